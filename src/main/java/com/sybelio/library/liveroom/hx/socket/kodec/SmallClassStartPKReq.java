/*
 * Models a protobuf message with no declared fields, so all of its content lives in the unknown
 * fields. The static ADAPTER decodes every tag into the builder's unknown fields and encodes by
 * writing those bytes back as they are. Equality and the hash therefore depend on the unknown
 * fields alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 开始PK
 */
public final class SmallClassStartPKReq extends Message<SmallClassStartPKReq, SmallClassStartPKReq.Builder> {
	
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<SmallClassStartPKReq> ADAPTER = new ProtoAdapter_SmallClassStartPKReq();
	
	public SmallClassStartPKReq(Builder builder, ByteString unknownFields) {
        // The builder is accepted only to match the pattern of the other messages; its unknown
        // fields arrive separately through the second argument.
        super(ADAPTER, unknownFields);
	}
	
	@Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassStartPKReq)) return false;
        return unknownFields().equals(((SmallClassStartPKReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike messages with fields, this hash is not cached and is recomputed from the unknown
        // fields on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, and replace clamps its end to the length, so this always
        // returns SmallClassStartPKReq{}.
        return builder.replace(0, 2, "SmallClassStartPKReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }
	
	public static final class Builder extends Message.Builder<SmallClassStartPKReq, Builder> {

		@Override
		public SmallClassStartPKReq build() {
			return new SmallClassStartPKReq(this, super.buildUnknownFields());
		}
	}
	
	private static final class ProtoAdapter_SmallClassStartPKReq extends ProtoAdapter<SmallClassStartPKReq> {

		ProtoAdapter_SmallClassStartPKReq() {
			super(FieldEncoding.LENGTH_DELIMITED, SmallClassStartPKReq.class);
		}

		@Override
		public SmallClassStartPKReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				// With no declared tags, every tag takes this branch and is kept, so a decode
				// followed by an encode reproduces the known content.
				default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
				}
				
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, SmallClassStartPKReq value) throws IOException {
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(SmallClassStartPKReq value) {
			// The size is simply the length of the kept unknown bytes, matching what encode
			// writes.
			return value.unknownFields().size();
		}

		@Override
		public SmallClassStartPKReq redact(SmallClassStartPKReq value) {
			// Clearing the unknown fields leaves nothing, so the redacted message encodes to zero
			// bytes.
			Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
		}
		
	}

}
