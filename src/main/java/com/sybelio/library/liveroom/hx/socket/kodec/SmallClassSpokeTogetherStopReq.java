/*
 * Represents a protobuf request with an optional string id in tag 1 and an unsigned 32-bit count
 * in tag 2, stored in a Java int, using the Wire runtime. A Builder gathers both values, and
 * build() passes them with buffered unknown fields to the constructor. The nested adapter writes
 * each field only when it differs from its empty value (null or 0). It reads fields back in any
 * order into a fresh Builder.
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

public final class SmallClassSpokeTogetherStopReq extends Message<SmallClassSpokeTogetherStopReq, SmallClassSpokeTogetherStopReq.Builder> {
    /**
     * Used by the constructor's super call, and the entry point for encoding and decoding this
     * type.
     */
    public static final ProtoAdapter<SmallClassSpokeTogetherStopReq> ADAPTER = new ProtoAdapter_SmallClassSpokeTogetherStopReq();
    public static final int DEFAULT_OPENED_TOTAL_TIME = 0;
    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 2 with UINT32 encoding; a value of 0 is never written, so an explicit 0 and an absent
     * field decode to the same message.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int opened_total_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String spoke_together_id;

    /**
     * Copies both values out of the builder; the count is taken as is, while the id gets the
     * "null" text check.
     */
    public SmallClassSpokeTogetherStopReq(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // The literal text "null" (any case) is treated as an absent id
        this.spoke_together_id = (builder.spoke_together_id == null || "null".equals(builder.spoke_together_id.toLowerCase())) ? null : builder.spoke_together_id;
        // No check is made on the count, so any int the builder holds, including a negative one,
        // is stored.
        this.opened_total_time = builder.opened_total_time;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassSpokeTogetherStopReq)) {
            return false;
        }
        SmallClassSpokeTogetherStopReq o = (SmallClassSpokeTogetherStopReq) other;
        // The comparison covers the unknown-field bytes, the id (null-safe), and the count by
        // plain int equality.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.spoke_together_id, o.spoke_together_id) && this.opened_total_time == o.opened_total_time) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        // A non-zero cached value is returned at once; fields cannot change after construction, so
        // it stays correct.
        if (result != 0) {
            return result;
        }
        int hashCode2 = unknownFields().hashCode() * 37;
        String str = this.spoke_together_id;
        // The hash is ((unknownHash * 37 + idHash) * 37) + count; with a null id and a count of 5
        // this gives unknownHash * 1369 + 5.
        int result2 = ((hashCode2 + (str != null ? str.hashCode() : 0)) * 37) + this.opened_total_time;
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.spoke_together_id != null) {
            builder.append(", spoke_together_id=");
            builder.append(this.spoke_together_id);
        }
        // The count is always printed, even when it is 0, while the id appears only when it is
        // non-null.
        builder.append(", opened_total_time=");
        builder.append(this.opened_total_time);
        // With a null id the text starts ", opened_total_time=", and those first two characters
        // are the ones replaced by the class name and "{".
        return builder.replace(0, 2, "SmallClassSpokeTogetherStopReq{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = this.spoke_together_id;
        builder.opened_total_time = this.opened_total_time;
        // A builder made this way reproduces the message, unknown tags included, when built
        // without changes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassSpokeTogetherStopReq, Builder> {
        /**
         * Starts at 0, the value that encode leaves out, so a builder that never sets it yields a
         * message with no tag 2 on the wire.
         */
        public int opened_total_time = 0;
        public String spoke_together_id;

        public Builder opened_total_time(int opened_total_time2) {
            this.opened_total_time = opened_total_time2;
            return this;
        }

        public Builder spoke_together_id(String spoke_together_id2) {
            this.spoke_together_id = spoke_together_id2;
            return this;
        }

        public SmallClassSpokeTogetherStopReq build() {
            return new SmallClassSpokeTogetherStopReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassSpokeTogetherStopReq extends ProtoAdapter<SmallClassSpokeTogetherStopReq> {
        ProtoAdapter_SmallClassSpokeTogetherStopReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassSpokeTogetherStopReq.class);
        }

        public int encodedSize(SmallClassSpokeTogetherStopReq value) {
            // Each part must match a branch in encode: the id when non-null, the count when
            // non-zero, then the full unknown-field bytes.
            return (value.spoke_together_id != null ? STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0) + (value.opened_total_time != 0 ? UINT32.encodedSizeWithTag(2, value.opened_total_time) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SmallClassSpokeTogetherStopReq value) throws IOException {
            if (value.spoke_together_id != null) {
                STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            }
            // Checks against 0 rather than the default constant, which has the same value.
            if (value.opened_total_time != 0) {
                UINT32.encodeWithTag(writer, 2, value.opened_total_time);
            }
            // Unknown fields go last, after tag 1 and tag 2.
            writer.writeBytes(value.unknownFields());
        }

        public SmallClassSpokeTogetherStopReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this decode to its message bounds and must be given back to
            // endMessage.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.spoke_together_id((String) STRING.decode(reader));
                            break;
                        case 2:
                            // UINT32.decode yields a boxed Integer, which is unboxed into the
                            // builder's int field.
                            builder.opened_total_time(UINT32.decode(reader).intValue());
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            // Tags other than 1 and 2 are kept raw under their number and wire
                            // type instead of being rejected.
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Reached when nextTag returns -1; fields never seen keep their builder
                    // defaults of null and 0.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SmallClassSpokeTogetherStopReq redact(SmallClassSpokeTogetherStopReq value) {
            // Keeps both the id and the count and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
