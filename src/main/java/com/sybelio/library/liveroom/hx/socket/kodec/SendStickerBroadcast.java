/*
 * Models a sticker broadcast as a Wire protobuf message with five optional fields: a recipient id,
 * a sticker type enum, an unsigned 32-bit expire time and two URLs (tags 1 to 5). A Builder
 * collects values, and build() runs the constructor, which turns "null" text in the three string
 * fields into null. The nested adapter writes only the fields that are set, then retained unknown
 * bytes. Decode fills a new Builder and ends in build(). Equality and a cached hash cover every
 * field and the unknown bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class SendStickerBroadcast extends Message<SendStickerBroadcast, SendStickerBroadcast.Builder> {
	public static final ProtoAdapter<SendStickerBroadcast> ADAPTER = new ProtoAdapter_SendStickerBroadcast();

                                                         private static final long serialVersionUID = 0L;

                                                         public static final String DEFAULT_TO_USER_ID = "";

                                                         public static final StickerType DEFAULT_STICKER_TYPE = StickerType.STICKER_OTHER;

                                                         public static final int DEFAULT_EXPIRE_TIME = 0;

                                                         public static final String DEFAULT_STICKER_URL = "";

                                                         public static final String DEFAULT_BACKGROUND_URL = "";

                                                         @WireField(
                                                        tag = 1,
                                                        adapter = "com.squareup.wire.ProtoAdapter#STRING")
                                                        @Nullable
                                                        public String to_user_id;

                                                         @WireField(
                                                        tag = 2,
                                                        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StickerType#ADAPTER")
                                                        @Nullable
                                                        public StickerType sticker_type;

                                                         /**
                                                          * Primitive int, so it is never null. 0 doubles as
                                                          * "not set": encode omits it, and a missing tag 3
                                                          * decodes to the Builder's default of 0.
                                                          */
                                                         @WireField(
                                                        tag = 3,
                                                        adapter = "com.squareup.wire.ProtoAdapter#UINT32")
                                                        
                                                        public int expire_time;

                                                         @WireField(
                                                        tag = 4,
                                                        adapter = "com.squareup.wire.ProtoAdapter#STRING")
                                                        @Nullable
                                                        public String sticker_url;

                                                         @WireField(
                                                        tag = 5,
                                                        adapter = "com.squareup.wire.ProtoAdapter#STRING")
                                                        @Nullable
                                                        public String background_url;

                                                         public SendStickerBroadcast(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// the literal text "null" (any case) is treated as an absent value
		this.to_user_id = (builder.to_user_id == null || "null".equals(builder.to_user_id.toLowerCase())) ? null : builder.to_user_id;
		this.sticker_type = builder.sticker_type;
		this.expire_time = builder.expire_time;
		this.sticker_url = (builder.sticker_url == null || "null".equals(builder.sticker_url.toLowerCase())) ? null : builder.sticker_url;
		this.background_url = (builder.background_url == null || "null".equals(builder.background_url.toLowerCase())) ? null : builder.background_url;
	}

	@Override
    public Builder newBuilder() {
		Builder builder = new Builder();
		// Copies values straight across; the strings were already normalised at construction, so
		// rebuilding yields an equal message.
		builder.to_user_id = to_user_id;
		builder.sticker_type = sticker_type;
		builder.expire_time = expire_time;
		builder.sticker_url = sticker_url;
		builder.background_url = background_url;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
    public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof SendStickerBroadcast)) return false;
		SendStickerBroadcast o = (SendStickerBroadcast) other;
		// expire_time is compared by value; the other fields use null-tolerant comparison, so two
		// unset fields count as equal.
		return unknownFields().equals(o.unknownFields())
		    && Internal.equals(to_user_id, o.to_user_id)
		    && Internal.equals(sticker_type, o.sticker_type)
		    && expire_time == o.expire_time
		    && Internal.equals(sticker_url, o.sticker_url)
		    && Internal.equals(background_url, o.background_url);
	}

	@Override
    public int hashCode() {
		// Cached in the inherited hashCode field, with 0 meaning not yet computed. expire_time is
		// added as its raw int, and two more fields are folded after it, so an expire time of 5
		// contributes 5*37*37 = 6845; int overflow simply wraps.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
			result = result * 37 + (sticker_type != null ? sticker_type.hashCode() : 0);
			result = result * 37 + expire_time;
			result = result * 37 + (sticker_url != null ? sticker_url.hashCode() : 0);
			result = result * 37 + (background_url != null ? background_url.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
    public String toString() {
		StringBuilder builder = new StringBuilder();
		if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
		if (sticker_type != null) builder.append(", sticker_type=").append(sticker_type);
		// Always printed, even when 0. This also guarantees a leading ", " for replace(0, 2, ...)
		// to swap for the class name when the first two fields are null.
		builder.append(", expire_time=").append(expire_time);
		if (sticker_url != null) builder.append(", sticker_url=").append(sticker_url);
		if (background_url != null) builder.append(", background_url=").append(background_url);
		return builder.replace(0, 2, "SendStickerBroadcast{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<SendStickerBroadcast, Builder> {
		public String to_user_id;

		public StickerType sticker_type;

		public int expire_time;

		public String sticker_url;

		public String background_url;

		public Builder() {
			// Sets the proto default explicitly, so an absent tag 3 leaves expire_time at 0 after
			// decode.
			expire_time = DEFAULT_EXPIRE_TIME;
		}

		public Builder to_user_id(String to_user_id) {
			this.to_user_id = to_user_id;
			return this;
		}

		public Builder sticker_type(StickerType sticker_type) {
			this.sticker_type = sticker_type;
			return this;
		}

		public Builder expire_time(int expire_time) {
			this.expire_time = expire_time;
			return this;
		}

		public Builder sticker_url(String sticker_url) {
			this.sticker_url = sticker_url;
			return this;
		}

		public Builder background_url(String background_url) {
			this.background_url = background_url;
			return this;
		}

		@Override
        public SendStickerBroadcast build() {
			return new SendStickerBroadcast(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_SendStickerBroadcast extends ProtoAdapter<SendStickerBroadcast> {
		ProtoAdapter_SendStickerBroadcast() {
			super(FieldEncoding.LENGTH_DELIMITED, SendStickerBroadcast.class);
		}

		@Override
        public int encodedSize(SendStickerBroadcast value) {
			// Each term mirrors a guard in encode, including skipping expire_time when it is 0, so
			// the computed size matches the bytes written.
			return (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.to_user_id) : 0)
			    + (value.sticker_type != null ? StickerType.ADAPTER.encodedSizeWithTag(2, value.sticker_type) : 0)
			    + (value.expire_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.expire_time) : 0)
			    + (value.sticker_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sticker_url) : 0)
			    + (value.background_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.background_url) : 0)
			    + value.unknownFields().size();
		}

		@Override
        public void encode(ProtoWriter writer, SendStickerBroadcast value) throws IOException {
			if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.to_user_id);
			if (value.sticker_type != null) StickerType.ADAPTER.encodeWithTag(writer, 2, value.sticker_type);
			// A 0 expire time is never written, so a receiver cannot tell 0 from absent. Values
			// above Integer.MAX_VALUE are held as negatives and are still written, because the
			// check is != 0.
			if (value.expire_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.expire_time);
			if (value.sticker_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sticker_url);
			if (value.background_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.background_url);
			writer.writeBytes(value.unknownFields());
		}

		@Override
        public SendStickerBroadcast decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
				// An unknown sticker type number is kept as a varint unknown field and
				// sticker_type stays null, so re-encoding still carries the number.
				case 2: try { builder.sticker_type(StickerType.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value); } break;
				// UINT32 decodes into the signed int, so a wire value of 3000000000 reads back as
				// -1294967296.
				case 3: builder.expire_time(ProtoAdapter.UINT32.decode(reader)); break;
				case 4: builder.sticker_url(ProtoAdapter.STRING.decode(reader)); break;
				case 5: builder.background_url(ProtoAdapter.STRING.decode(reader)); break;
				// Other tags are stored raw under their own encoding, so they survive re-encoding.
				default: { FieldEncoding fieldEncoding = reader.peekFieldEncoding(); Object value = fieldEncoding.rawProtoAdapter().decode(reader); builder.addUnknownField(tag, fieldEncoding, value); }
				}
			}
			reader.endMessage(token);
			// build() applies the constructor's "null" text rule, so a decoded recipient id or URL
			// spelled "null" is dropped and not re-encoded.
			return builder.build();
		}

		@Override
        public SendStickerBroadcast redact(SendStickerBroadcast value) {
			// No field is marked for redaction, so redaction only strips unknown bytes and keeps
			// every known value.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
