/*
 * Models an empty reply message. It declares no fields, so everything it decodes is held as
 * unknown bytes, and the adapter writes those bytes back out unchanged. Equality and hashing
 * depend only on those bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SendRemindRes extends Message<SendRemindRes, SendRemindRes.Builder> {
	public static final ProtoAdapter<SendRemindRes> ADAPTER = new ProtoAdapter_SendRemindRes();

                                                         private static final long serialVersionUID = 0L;

                                                         public SendRemindRes(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
	}

	@Override
    public Builder newBuilder() {
		Builder builder = new Builder();
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
    public boolean equals(Object other) {
		// Two replies are equal exactly when their retained unknown bytes match.
		return other instanceof SendRemindRes
			&& unknownFields().equals(((SendRemindRes) other).unknownFields());
	}

	@Override
    public int hashCode() {
		// Not cached, since it is just the hash of the unknown bytes.
		return unknownFields().hashCode();
	}

	@Override
    public String toString() {
		StringBuilder builder = new StringBuilder();
		// The builder is always empty here, so replace(0, 2, ...) on it simply yields
		// "SendRemindRes{}".
		return builder.replace(0, 2, "SendRemindRes{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<SendRemindRes, Builder> {
		public Builder() {
		}

		@Override
        public SendRemindRes build() {
			return new SendRemindRes(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_SendRemindRes extends ProtoAdapter<SendRemindRes> {
		ProtoAdapter_SendRemindRes() {
			super(FieldEncoding.LENGTH_DELIMITED, SendRemindRes.class);
		}

		@Override
        public int encodedSize(SendRemindRes value) {
			// The size is exactly the retained unknown bytes, matching encode, which writes only
			// those.
			return value.unknownFields().size();
		}

		@Override
        public void encode(ProtoWriter writer, SendRemindRes value) throws IOException {
			writer.writeBytes(value.unknownFields());
		}

		@Override
        public SendRemindRes decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				// With no known tags, every field read is kept raw under its original tag and
				// encoding, so a reply round-trips byte for byte.
				default: { FieldEncoding fieldEncoding = reader.peekFieldEncoding(); Object value = fieldEncoding.rawProtoAdapter().decode(reader); builder.addUnknownField(tag, fieldEncoding, value); }
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
        public SendRemindRes redact(SendRemindRes value) {
			// Clearing the unknown fields leaves a redacted reply with no content at all, and it
			// encodes to zero bytes.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
