/*
 * Holds a protobuf message with an optional string at tag 1 and two unsigned 32-bit counts at tags
 * 2 and 3, built on the Wire runtime. Callers fill the nested Builder and call build(), whose
 * constructor turns a "null" string into a real null. The shared ADAPTER then measures, encodes,
 * decodes and redacts instances. decode routes known tags to builder setters and keeps
 * unrecognised ones as unknown fields, which equals, hashCode and encode all take into account.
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

public final class CheckSpokeTogetherRes extends Message<CheckSpokeTogetherRes, CheckSpokeTogetherRes.Builder> {
    /**
     * Single adapter passed to the superclass by each constructor and used for all byte conversion
     * of this type.
     */
    public static final ProtoAdapter<CheckSpokeTogetherRes> ADAPTER = new ProtoAdapter_CheckSpokeTogetherRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";

    /**
     * Zero is also the value encode leaves out and the Builder starts from, so a missing tag 2 and
     * an explicit 0 decode the same.
     */
    public static final int DEFAULT_LEFT_VOICE_TIME = 0;

    public static final int DEFAULT_OPENED_TOTAL_TIME = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String spoke_together_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int left_voice_time;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opened_total_time;

    public CheckSpokeTogetherRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The text "null" in any casing counts as absent: the field becomes null and tag 1 is not
        // written. Only a non-null id reaches toLowerCase, so a null id does not throw here.
        spoke_together_id = (builder.spoke_together_id==null||"null".equals(builder.spoke_together_id.toLowerCase()))?null:builder.spoke_together_id;
        this.left_voice_time = builder.left_voice_time;
        this.opened_total_time = builder.opened_total_time;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckSpokeTogetherRes)) return false;
        CheckSpokeTogetherRes other = (CheckSpokeTogetherRes) o;
        // Unknown fields are compared as well, so messages differing only in unrecognised tags are
        // not equal.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(spoke_together_id, other.spoke_together_id)
                && left_voice_time == other.left_voice_time
                && opened_total_time == other.opened_total_time;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the inherited hashCode field; a sum of exactly 0
        // is recomputed on each call. With a null id, left_voice_time 2 and opened_total_time 3,
        // the result is ((u*37)*37 + 2)*37 + 3, where u is the unknown field hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
            result = result * 37 + left_voice_time;
            result = result * 37 + opened_total_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (spoke_together_id != null) builder.append(", spoke_together_id=").append(spoke_together_id);
        builder.append(", left_voice_time=").append(left_voice_time);
        builder.append(", opened_total_time=").append(opened_total_time);
        // left_voice_time is always written, so the text starts with ", ", and replacing those two
        // characters gives, for an empty message, "CheckSpokeTogetherRes{left_voice_time=0,
        // opened_total_time=0}".
        return builder.replace(0, 2, "CheckSpokeTogetherRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = spoke_together_id;
        builder.left_voice_time = left_voice_time;
        builder.opened_total_time = opened_total_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckSpokeTogetherRes, Builder> {
        public String spoke_together_id;

        public int left_voice_time;

        public int opened_total_time;

        /**
         * Starting both counts at 0 matches the value skipped on encode, so a decoded message
         * without tag 2 or 3 reads 0 there.
         */
        public Builder() {
            left_voice_time = 0;
            opened_total_time = 0;
        }

        public Builder spoke_together_id(String spoke_together_id) {
            this.spoke_together_id = spoke_together_id;
            return this;
        }

        public Builder left_voice_time(int left_voice_time) {
            this.left_voice_time = left_voice_time;
            return this;
        }

        public Builder opened_total_time(int opened_total_time) {
            this.opened_total_time = opened_total_time;
            return this;
        }

        @Override
        public CheckSpokeTogetherRes build() {
            return new CheckSpokeTogetherRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckSpokeTogetherRes extends ProtoAdapter<CheckSpokeTogetherRes> {
        ProtoAdapter_CheckSpokeTogetherRes() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSpokeTogetherRes.class);
        }

        @Override
        public int encodedSize(CheckSpokeTogetherRes value) {
            // Each term mirrors a condition in encode, and the two must stay in step for a length
            // prefix to match the bytes written. For example, a null id, left_voice_time 10 and
            // opened_total_time 0 give 1 key byte + 1 varint byte = 2, plus unknown fields.
            return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0)
                    + (value.left_voice_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.left_voice_time) : 0)
                    + (value.opened_total_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.opened_total_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSpokeTogetherRes value) throws IOException {
            if (value.spoke_together_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            if (value.left_voice_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.left_voice_time);
            if (value.opened_total_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.opened_total_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSpokeTogetherRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the end of the span opened by
            // beginMessage. A duplicate tag overwrites the earlier value, and a UINT32 above
            // 2147483647 arrives as a negative int.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.spoke_together_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.left_voice_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.opened_total_time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded by their wire type and kept, so re-encoding
                        // reproduces them.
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
        public CheckSpokeTogetherRes redact(CheckSpokeTogetherRes value) {
            // Known fields are kept as they are; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
