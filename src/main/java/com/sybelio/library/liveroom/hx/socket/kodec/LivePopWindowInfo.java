/*
 * Defines the protobuf message that describes an ad to show, for the Wire library. It holds an ad
 * type enum plus either a pop-up window or a mid-stream ad, never both. The Builder setters keep
 * that choice exclusive, and the constructor rejects any builder where both are set. The nested
 * adapter encodes the enum and both nested messages through their own adapters. An enum number it
 * does not know, like any unrecognized tag, is kept as an unknown field.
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

public final class LivePopWindowInfo extends Message<LivePopWindowInfo, LivePopWindowInfo.Builder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<LivePopWindowInfo> ADAPTER = new ProtoAdapter_LivePopWindowInfo();

	/**
	 * The constructor does not apply this default, so ad_type stays null when tag 1 is missing.
	 */
	public static final AdType DEFAULT_AD_TYPE = AdType.AD_OTHER;

	/**
	 * 广告类型
	 */
	@WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.AdType#ADAPTER", tag = 1)
	public AdType ad_type;

	/**
	 * 弹窗广告
	 */
	@WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindow#ADAPTER", tag = 2)
	public LivePopWindow pop_window;

	/**
	 * 插播广告
	 */
	@WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd#ADAPTER", tag = 3)
	public LiveMiddleAd middle_ad;

	public LivePopWindowInfo(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// The setters already clear the other field, so this only fails when a caller assigns the
		// public builder fields directly, for example pop_window and middle_ad both non-null.
		if (Internal.countNonNull(builder.pop_window, builder.middle_ad) > 1) {
			throw new IllegalArgumentException("at most one of builder.pop_window, builder.middle_ad may be non-null");
		}
		// Unlike the string messages, these values are copied as they are, with no "null" text
		// filter.
		this.ad_type = builder.ad_type;
		this.pop_window = builder.pop_window;
		this.middle_ad = builder.middle_ad;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof LivePopWindowInfo))
			return false;
		LivePopWindowInfo o = (LivePopWindowInfo) other;
		// The nested messages are compared through their own equals, so their unknown fields count
		// as well.
		return unknownFields().equals(o.unknownFields()) && Internal.equals(ad_type, o.ad_type)
				&& Internal.equals(pop_window, o.pop_window) && Internal.equals(middle_ad, o.middle_ad);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (ad_type != null ? ad_type.hashCode() : 0);
			result = result * 37 + (pop_window != null ? pop_window.hashCode() : 0);
			result = result * 37 + (middle_ad != null ? middle_ad.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (ad_type != null)
			builder.append(", ad_type=").append(ad_type);
		if (pop_window != null)
			builder.append(", pop_window=").append(pop_window);
		if (middle_ad != null)
			builder.append(", middle_ad=").append(middle_ad);
		return builder.replace(0, 2, "LivePopWindowInfo{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.ad_type = ad_type;
		builder.pop_window = pop_window;
		builder.middle_ad = middle_ad;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public static final class Builder extends Message.Builder<LivePopWindowInfo, Builder> {
		public AdType ad_type;
		public LivePopWindow pop_window;
		public LiveMiddleAd middle_ad;

		public Builder ad_type(AdType ad_type) {
			this.ad_type = ad_type;
			return this;
		}

		/**
		 * 弹窗广告；与插播广告互斥
		 */
		public Builder pop_window(LivePopWindow pop_window) {
			// Setting the pop-up window clears any mid-stream ad, so the one set last wins;
			// passing null here leaves neither set.
			this.pop_window = pop_window;
			this.middle_ad = null;
			return this;
		}

		/**
		 * 插播广告；与弹窗广告互斥
		 */
		public Builder middle_ad(LiveMiddleAd middle_ad) {
			// Mirrors pop_window(): it clears the window so that at most one of the two is ever
			// non-null.
			this.middle_ad = middle_ad;
			this.pop_window = null;
			return this;
		}

		@Override
		public LivePopWindowInfo build() {
			return new LivePopWindowInfo(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_LivePopWindowInfo extends ProtoAdapter<LivePopWindowInfo> {
		ProtoAdapter_LivePopWindowInfo() {
			super(FieldEncoding.LENGTH_DELIMITED, LivePopWindowInfo.class);
		}

		@Override
		public LivePopWindowInfo decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					try {
						// When the enum adapter rejects the number, the raw value is stored as a
						// varint unknown field under tag 1, so re-encoding still writes it even
						// though ad_type stays null.
						builder.ad_type(AdType.ADAPTER.decode(reader));
					} catch (EnumConstantNotFoundException e) {
						builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
					}
					break;
				case 2:
					// If the input holds both tag 2 and tag 3, the setter clears the earlier one,
					// so only the field read last survives and the constructor check passes.
					builder.pop_window(LivePopWindow.ADAPTER.decode(reader));
					break;
				case 3:
					builder.middle_ad(LiveMiddleAd.ADAPTER.decode(reader));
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
		public void encode(ProtoWriter writer, LivePopWindowInfo value) throws IOException {
			// Nested messages are written length-delimited through their adapters, which size them
			// with encodedSize first.
			if (value.ad_type != null)
				AdType.ADAPTER.encodeWithTag(writer, 1, value.ad_type);
			if (value.pop_window != null)
				LivePopWindow.ADAPTER.encodeWithTag(writer, 2, value.pop_window);
			if (value.middle_ad != null)
				LiveMiddleAd.ADAPTER.encodeWithTag(writer, 3, value.middle_ad);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(LivePopWindowInfo value) {
			// Each term applies the null test used in encode, and the nested sizes include their
			// own unknown fields.
			return (value.ad_type != null ? AdType.ADAPTER.encodedSizeWithTag(1, value.ad_type) : 0)
					+ (value.pop_window != null ? LivePopWindow.ADAPTER.encodedSizeWithTag(2, value.pop_window) : 0)
					+ (value.middle_ad != null ? LiveMiddleAd.ADAPTER.encodedSizeWithTag(3, value.middle_ad) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public LivePopWindowInfo redact(LivePopWindowInfo value) {
			Builder builder = value.newBuilder();
			// Redaction recurses into whichever nested ad is present before dropping this
			// message's own unknown fields; ad_type is kept.
			if (builder.pop_window != null)
				builder.pop_window = LivePopWindow.ADAPTER.redact(builder.pop_window);
			if (builder.middle_ad != null)
				builder.middle_ad = LiveMiddleAd.ADAPTER.redact(builder.middle_ad);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
