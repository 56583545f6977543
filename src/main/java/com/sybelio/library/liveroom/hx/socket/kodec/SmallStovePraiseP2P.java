/*
 * Wire message type with no declared fields: every tag it receives is stored as an unknown field
 * and written back unchanged, so it acts as a typed wrapper around opaque bytes. The adapter's
 * decode sends every tag to the default branch, and encode writes only the kept bytes. Equality
 * and hashing look only at those bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallStovePraiseP2P extends Message<SmallStovePraiseP2P, SmallStovePraiseP2P.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SmallStovePraiseP2P> ADAPTER = new ProtoAdapter_SmallStovePraiseP2P();

    public SmallStovePraiseP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SmallStovePraiseP2P
                && unknownFields().equals(((SmallStovePraiseP2P) o).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached; it is just the hash of the kept bytes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace simply inserts the prefix; the result is always
        // "SmallStovePraiseP2P{}", even when unknown fields are present.
        return builder.replace(0, 2, "SmallStovePraiseP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallStovePraiseP2P, Builder> {

        public Builder() {
        }

        @Override
        public SmallStovePraiseP2P build() {
            return new SmallStovePraiseP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallStovePraiseP2P extends ProtoAdapter<SmallStovePraiseP2P> {
        ProtoAdapter_SmallStovePraiseP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStovePraiseP2P.class);
        }

        @Override
        public int encodedSize(SmallStovePraiseP2P value) {
            // The size is the raw byte count of the kept fields, for example 0 for an empty
            // message.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallStovePraiseP2P value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallStovePraiseP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // There are no case labels, so every tag is read by its wire type and kept.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallStovePraiseP2P redact(SmallStovePraiseP2P value) {
            // Redaction removes all unknown fields, so the result carries no data and encodes to
            // zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
