/*
 * Defines the protobuf message for one pop-up window, carrying four optional string fields (ad id,
 * window type, name and url) as tags 1 to 4, for the Wire library. The constructor normalizes each
 * string, and the nested adapter maps these fields to and from bytes. Tags it does not recognize
 * are kept as unknown fields and re-emitted after the known ones. equals, hashCode, toString and
 * newBuilder each cover the same four fields plus the unknown bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LivePopWindow extends Message<LivePopWindow, LivePopWindow.Builder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<LivePopWindow> ADAPTER = new ProtoAdapter_LivePopWindow();

	/**
	 * None of these defaults is applied by the constructor; a field that was never set stays null
	 * rather than taking the empty string.
	 */
	public static final String DEFAULT_AD_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_WINDOW_TYPE = "";

	/**
	 * 广告id
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	public String ad_id;

	/**
	 * 窗口类型
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
	public String window_type;

	/**
	 * 名称
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
	public String name;

	/**
	 * 弹窗地址
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
	public String url;

	public LivePopWindow(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// Each string equal to "null" in any letter case becomes null. For example, url "Null" is
		// dropped, so encode omits tag 4, while an empty string is kept and still encoded.
		this.ad_id = (null == builder.ad_id || "null".equals(builder.ad_id.toLowerCase())) ? null : builder.ad_id;
		this.window_type = (null == builder.window_type || "null".equals(builder.window_type.toLowerCase())) ? null
				: builder.window_type;
		this.name = (null == builder.name || "null".equals(builder.name.toLowerCase())) ? null : builder.name;
		this.url = (null == builder.url || "null".equals(builder.url.toLowerCase())) ? null : builder.url;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof LivePopWindow))
			return false;
		LivePopWindow o = (LivePopWindow) other;
		// The unknown fields take part in equality, so two windows with the same four strings but
		// different extra tags are not equal.
		return unknownFields().equals(o.unknownFields()) && Internal.equals(ad_id, o.ad_id)
				&& Internal.equals(window_type, o.window_type) && Internal.equals(name, o.name)
				&& Internal.equals(url, o.url);
	}

	@Override
	public int hashCode() {
		// The hash is built as result * 37 + fieldHash, taking the fields in tag order and
		// starting from the unknown-field hash. It is cached in the inherited field, where 0 marks
		// it as not yet computed.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
			result = result * 37 + (window_type != null ? window_type.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (ad_id != null)
			builder.append(", ad_id=").append(ad_id);
		if (window_type != null)
			builder.append(", window_type=").append(window_type);
		if (name != null)
			builder.append(", name=").append(name);
		if (url != null)
			builder.append(", url=").append(url);
		// Only non-null fields appear, each led by ", ", and the first two characters are then
		// swapped for the prefix; with only name "a" this gives "LivePopWindow{name=a}".
		return builder.replace(0, 2, "LivePopWindow{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.ad_id = ad_id;
		builder.window_type = window_type;
		builder.name = name;
		builder.url = url;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	/**
	 * The setters store the value as given; the check against "null" happens only in build(),
	 * through the constructor.
	 */
	public static final class Builder extends Message.Builder<LivePopWindow, Builder> {
		public String ad_id;
		public String window_type;
		public String name;
		public String url;

		public Builder ad_id(String ad_id) {
			this.ad_id = ad_id;
			return this;
		}

		public Builder window_type(String window_type) {
			this.window_type = window_type;
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		@Override
		public LivePopWindow build() {
			return new LivePopWindow(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_LivePopWindow extends ProtoAdapter<LivePopWindow> {
		ProtoAdapter_LivePopWindow() {
			super(FieldEncoding.LENGTH_DELIMITED, LivePopWindow.class);
		}

		@Override
		public LivePopWindow decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// A tag seen twice keeps its last value, and any tag above 4 is read raw by its wire
			// encoding and stored so it can be written back.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					builder.ad_id(ProtoAdapter.STRING.decode(reader));
					break;
				case 2:
					builder.window_type(ProtoAdapter.STRING.decode(reader));
					break;
				case 3:
					builder.name(ProtoAdapter.STRING.decode(reader));
					break;
				case 4:
					builder.url(ProtoAdapter.STRING.decode(reader));
					break;
				default:
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, LivePopWindow value) throws IOException {
			// Fields are written in tag order and null ones are skipped; the unknown fields go
			// last, even if they came between known tags in the input.
			if (value.ad_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
			if (value.window_type != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 2, value.window_type);
			if (value.name != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
			if (value.url != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(LivePopWindow value) {
			// Each term uses the same null test as encode. A field with tag 1 to 4 and a short
			// string has a one-byte key, so url "ab" adds 1 + 1 + 2 = 4.
			return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
					+ (value.window_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.window_type) : 0)
					+ (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
					+ (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public LivePopWindow redact(LivePopWindow value) {
			// Redaction keeps all four strings and removes only the unknown fields.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
