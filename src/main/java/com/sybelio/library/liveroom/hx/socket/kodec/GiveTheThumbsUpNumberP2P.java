/*
 * Wraps one unsigned 32-bit count (tag 1) as a protobuf message and provides the adapter that
 * sizes, writes, reads and redacts it. A Builder, which starts the count at 0, is filled by
 * callers or by decode, and build() turns it into an immutable instance. A count of 0 is not
 * written at all, and tags other than 1 are carried along as unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class GiveTheThumbsUpNumberP2P extends Message<GiveTheThumbsUpNumberP2P, GiveTheThumbsUpNumberP2P.Builder> {
    public static final ProtoAdapter<GiveTheThumbsUpNumberP2P> ADAPTER = new ProtoAdapter_GiveTheThumbsUpNumberP2P();

    /**
     * This is also the Builder's starting value, and the value a decoded message has when tag 1 is
     * absent.
     */
    public static final int DEFAULT_LIKES_NUMBER = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int likes_number;

    public GiveTheThumbsUpNumberP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        likes_number = builder.likes_number;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiveTheThumbsUpNumberP2P)) return false;
        GiveTheThumbsUpNumberP2P o = (GiveTheThumbsUpNumberP2P) other;
        return !((!unknownFields().equals(o.unknownFields()))
                || (likes_number != o.likes_number));
    }

    @Override
    public int hashCode() {
        // This reads Message's cached hash, where 0 means not yet computed, so a message whose
        // combined hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + likes_number;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", likes_number=").append(likes_number);
        // The count is always appended, so there is always a leading ", " for replace to swap for
        // the class name; a count of 7 prints GiveTheThumbsUpNumberP2P{likes_number=7}.
        return builder.replace(0, 2, "GiveTheThumbsUpNumberP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.likes_number = likes_number;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GiveTheThumbsUpNumberP2P extends ProtoAdapter<GiveTheThumbsUpNumberP2P> {
        ProtoAdapter_GiveTheThumbsUpNumberP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, GiveTheThumbsUpNumberP2P.class);
        }

        @Override
        public int encodedSize(GiveTheThumbsUpNumberP2P value) {
            // This mirrors encode: a zero count adds no bytes. UINT32 treats the int as unsigned,
            // so -1 is sized and written as 4294967295.
            return (value.likes_number != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.likes_number) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiveTheThumbsUpNumberP2P value) throws IOException {
            // Skipping 0 loses nothing, because decode starts from the Builder default of 0.
            if (value.likes_number != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.likes_number);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiveTheThumbsUpNumberP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be returned to endMessage after the loop, which stops when nextTag
            // gives -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 repeats, each value overwrites the previous one, so the last
                        // one wins.
                        builder.likes_number(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw by its wire type and stored, so it is
                        // re-encoded unchanged.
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
        public GiveTheThumbsUpNumberP2P redact(GiveTheThumbsUpNumberP2P value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the count is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GiveTheThumbsUpNumberP2P, Builder> {
        public int likes_number;

        public Builder() {
            likes_number = DEFAULT_LIKES_NUMBER;
        }

        public Builder likes_number(int likes_number) {
            this.likes_number = likes_number;
            return this;
        }

        @Override
        public GiveTheThumbsUpNumberP2P build() {
            return new GiveTheThumbsUpNumberP2P(this, super.buildUnknownFields());
        }
    }
}
