/*
 * Defines the protobuf request message that carries one optional ad id as string tag 1, built with
 * the Wire library. Callers fill a Builder, and build() runs the constructor, which normalizes the
 * id. The nested adapter turns instances into bytes and back. Fields with tags other than 1 are
 * kept as unknown fields, so they survive a decode and re-encode round trip unchanged.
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

public final class LiveMiddleAdShowReq extends Message<LiveMiddleAdShowReq, LiveMiddleAdShowReq.Builder> {
	private static final long serialVersionUID = 0L;
	public static final ProtoAdapter<LiveMiddleAdShowReq> ADAPTER = new ProtoAdapter_LiveMiddleAdShowReq();

	public static final String DEFAULT_AD_ID = "";

	/**
	 * 广告id
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	public String ad_id;

	public LiveMiddleAdShowReq(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// An id equal to "null" in any letter case counts as absent: a builder holding "NULL"
		// yields ad_id == null, and encode then writes no tag 1 at all.
		this.ad_id = (null == builder.ad_id || "null".equals(builder.ad_id.toLowerCase())) ? null : builder.ad_id;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof LiveMiddleAdShowReq))
			return false;
		LiveMiddleAdShowReq o = (LiveMiddleAdShowReq) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(ad_id, o.ad_id);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
		// hash that really works out to 0 is simply recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (ad_id != null)
			builder.append(", ad_id=").append(ad_id);
		// Every appended part starts with ", ", so replacing the first two characters turns the
		// leading separator into the prefix, giving "LiveMiddleAdShowReq{ad_id=x}"; with no id it
		// yields "LiveMiddleAdShowReq{}".
		return builder.replace(0, 2, "LiveMiddleAdShowReq{").append('}')
				.toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.ad_id = ad_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public static final class Builder extends
			Message.Builder<LiveMiddleAdShowReq, Builder> {
		public String ad_id;

		public Builder ad_id(String ad_id) {
			this.ad_id = ad_id;
			return this;
		}

		@Override
		public LiveMiddleAdShowReq build() {
			return new LiveMiddleAdShowReq(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_LiveMiddleAdShowReq extends
			ProtoAdapter<LiveMiddleAdShowReq> {
		ProtoAdapter_LiveMiddleAdShowReq() {
			super(FieldEncoding.LENGTH_DELIMITED, LiveMiddleAdShowReq.class);
		}

		@Override
		public LiveMiddleAdShowReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 once the message ends; a repeated tag 1 overwrites the earlier
			// value, so the last one read wins.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					builder.ad_id(ProtoAdapter.STRING.decode(reader));
					break;
				default:
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					builder.addUnknownField(tag, fieldEncoding, fieldEncoding
							.rawProtoAdapter().decode(reader));
				}

			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, LiveMiddleAdShowReq value)
				throws IOException {
			if (value.ad_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(LiveMiddleAdShowReq value) {
			// This must apply the same null test as encode, or the length prefix written by an
			// enclosing message would not match; for example ad_id "abc" costs 1 key byte + 1
			// length byte + 3 = 5.
			return (value.ad_id != null ? ProtoAdapter.STRING
					.encodedSizeWithTag(1, value.ad_id) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public LiveMiddleAdShowReq redact(LiveMiddleAdShowReq value) {
			// Redaction keeps ad_id and drops only the unknown fields.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
