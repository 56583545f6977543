/*
 * Defines a Wire protobuf message with no declared fields, so all of its content is whatever
 * tagged fields arrive on the wire. The nested adapter decodes every tag into the builder's
 * unknown-field buffer, and the builder hands those bytes to the constructor. Encode writes them
 * back unchanged, so a decode-then-encode round trip keeps the original fields. Equality, hashing
 * and size depend only on those retained bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class NotifyStudentVideoViolationP2p extends Message<NotifyStudentVideoViolationP2p, NotifyStudentVideoViolationP2p.Builder> {
    public static final ProtoAdapter<NotifyStudentVideoViolationP2p> ADAPTER = new ProtoAdapter_NotifyStudentVideoViolationP2p();
    private static final long serialVersionUID = 0L;

    /**
     * The builder carries no field values, so only the unknown-field bytes reach the instance.
     */
    public NotifyStudentVideoViolationP2p(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        return other instanceof NotifyStudentVideoViolationP2p
            && unknownFields().equals(((NotifyStudentVideoViolationP2p) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Recomputed from the unknown-field bytes on every call rather than cached in the
        // inherited hash field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace on the empty builder just inserts the prefix, giving
        // NotifyStudentVideoViolationP2p{}; unknown fields are never printed.
        return builder.replace(0, 2, "NotifyStudentVideoViolationP2p{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_NotifyStudentVideoViolationP2p extends ProtoAdapter<NotifyStudentVideoViolationP2p> {
        ProtoAdapter_NotifyStudentVideoViolationP2p() {
            super(FieldEncoding.LENGTH_DELIMITED, NotifyStudentVideoViolationP2p.class);
        }

        @Override
        public NotifyStudentVideoViolationP2p decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // There are no case labels, so every tag falls to the default branch; nextTag returns
            // -1 at the end of the message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked encoding reads the value so that encode
                        // can later re-emit the tag and its bytes.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, NotifyStudentVideoViolationP2p value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(NotifyStudentVideoViolationP2p value) {
            return value.unknownFields().size();
        }

        @Override
        public NotifyStudentVideoViolationP2p redact(NotifyStudentVideoViolationP2p value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves an empty message, since they are its only
            // content.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<NotifyStudentVideoViolationP2p, Builder> {
        @Override
        public NotifyStudentVideoViolationP2p build() {
            return new NotifyStudentVideoViolationP2p(this, super.buildUnknownFields());
        }
    }
}
