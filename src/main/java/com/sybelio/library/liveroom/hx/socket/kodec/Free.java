/*
 * Carries a small protobuf message made of a Type tag, a signed 64-bit number and an opaque byte
 * payload. It is assembled through Builder and converted to and from wire bytes by the nested
 * adapter. Decode produces instances through Builder.build, and newBuilder copies every field plus
 * the unknown fields back into a builder. Encoding skips a null tp or d and a zero ct, writes tags
 * in order and appends unknown fields. Decoding keeps unrecognised tags and unrecognised Type
 * numbers as unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class Free extends Message<Free, Free.Builder> {
    public static final ProtoAdapter<Free> ADAPTER = new ProtoAdapter_Free();

    private static final long serialVersionUID = 0L;

    public static final Type DEFAULT_TP = Type.UNKNOWN;

    public static final long DEFAULT_CT = 0L;

    public static final ByteString DEFAULT_D = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Free$Type#ADAPTER"
    )
    @Nullable
    public Type tp;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long ct;

    /**
     * An empty ByteString is non-null, so encode still writes tag 3 as a key byte plus a zero
     * length (2 bytes). A null d writes nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @Nullable
    public ByteString d;

    public Free(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tp = builder.tp;
        this.ct = builder.ct;
        this.d = builder.d;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tp = tp;
        builder.ct = ct;
        builder.d = d;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Free)) return false;
        Free o = (Free) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(tp, o.tp)
                && ct == o.ct
                && Internal.equals(d, o.d);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (tp != null ? tp.hashCode() : 0);
            // Folds the 64-bit ct into an int by XORing its high and low halves. For example, ct =
            // 2^32 + 5 gives 1 ^ 5 = 4.
            result = result * 37 + (int) (ct ^ (ct >>> 32));
            result = result * 37 + (d != null ? d.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (tp != null) builder.append(", tp=").append(tp);
        // ct is a primitive and always appended, so the leading ", " that the replace swaps for
        // "Free{" always exists; an empty builder yields Free{ct=0}.
        builder.append(", ct=").append(ct);
        if (d != null) builder.append(", d=").append(d);
        return builder.replace(0, 2, "Free{").append('}').toString();
    }

    /**
     * 0 and 1 are the numbers written on the wire for tp; getValue hands them to the enum adapter.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),

        LASERPEN(1);

        /**
         * When this adapter meets a number it cannot map, it throws EnumConstantNotFoundException,
         * which ProtoAdapter_Free.decode catches.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return LASERPEN;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<Free, Builder> {
        public Type tp;

        public long ct = 0L;

        public ByteString d;

        public Builder() {
        }

        public Builder tp(Type tp) {
            this.tp = tp;
            return this;
        }

        public Builder ct(long ct) {
            this.ct = ct;
            return this;
        }

        public Builder d(ByteString d) {
            this.d = d;
            return this;
        }

        @Override
        public Free build() {
            return new Free(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Free extends ProtoAdapter<Free> {
        ProtoAdapter_Free() {
            super(FieldEncoding.LENGTH_DELIMITED, Free.class);
        }

        @Override
        public int encodedSize(Free value) {
            // tp is tested against null, not against UNKNOWN, so tp = UNKNOWN still costs 2 bytes
            // (key plus varint 0). ct = -1 costs 11 bytes, because a negative INT64 is a 10-byte
            // varint after the 1-byte key.
            return (value.tp != null ? Type.ADAPTER.encodedSizeWithTag(1, value.tp) : 0)
                    + (value.ct != 0L ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.ct) : 0)
                    + (value.d != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.d) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Free value) throws IOException {
            if (value.tp != null) {
                Type.ADAPTER.encodeWithTag(writer, 1, value.tp);
            }
            // A ct of 0 is not written and decodes back as the builder default 0, so zero and
            // absent cannot be told apart.
            if (value.ct != 0L) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ct);
            }
            if (value.d != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.d);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Free decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            // An absent tag 1 leaves tp null rather than UNKNOWN. A message
                            // encoded with tp = UNKNOWN and one with no tp therefore differ after
                            // decoding.
                            builder.tp(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Unmapped Type numbers are kept as tag-1 unknown varints and written
                            // back on encode, after the known fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // INT64 decodes to a Long, and longValue unboxes it into the primitive builder
                    // field.
                    case 2: builder.ct(ProtoAdapter.INT64.decode(reader).longValue()); break;
                    case 3: builder.d(ProtoAdapter.BYTES.decode(reader)); break;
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
        public Free redact(Free value) {
            // Drops only unknown fields; tp, ct and d are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
