/*
 * Holds a protobuf message with an optional string at tag 1 and an unsigned 32-bit count at tag 2,
 * built on the Wire runtime. Values are set on the nested Builder and fixed into a message by
 * build(), whose constructor normalizes the string. The shared ADAPTER measures, encodes, decodes
 * and redacts instances. Tags that decode does not recognise are kept as unknown fields, which
 * equals compares and encode writes back out, so they survive a round trip.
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

public final class CheckSmallClassSpokeTogetherTeacherRes extends Message<CheckSmallClassSpokeTogetherTeacherRes, CheckSmallClassSpokeTogetherTeacherRes.Builder> {
    /**
     * Single adapter instance handed to the superclass by every constructor; being static, it
     * exists before the first message is built.
     */
    public static final ProtoAdapter<CheckSmallClassSpokeTogetherTeacherRes> ADAPTER = new ProtoAdapter_CheckSmallClassSpokeTogetherTeacherRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";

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
    public int opened_total_time;

    public CheckSmallClassSpokeTogetherTeacherRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null id, or the text "null" in any casing such as "NULL", is stored as null, so encode
        // and encodedSize skip tag 1 for it. An empty string stays "" and is still encoded.
        spoke_together_id = (builder.spoke_together_id==null||"null".equals(builder.spoke_together_id.toLowerCase()))?null:builder.spoke_together_id;
        this.opened_total_time = builder.opened_total_time;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckSmallClassSpokeTogetherTeacherRes)) return false;
        CheckSmallClassSpokeTogetherTeacherRes other = (CheckSmallClassSpokeTogetherTeacherRes) o;
        // Unknown fields take part, so two messages whose known fields match are unequal if they
        // carried different unrecognised tags.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(spoke_together_id, other.spoke_together_id)
                && opened_total_time == other.opened_total_time;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where zero means not yet computed.
        // Each field is folded in with multiplier 37: a null id and time 5 give unknownHash*37*37
        // + 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
            result = result * 37 + opened_total_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (spoke_together_id != null) builder.append(", spoke_together_id=").append(spoke_together_id);
        builder.append(", opened_total_time=").append(opened_total_time);
        // opened_total_time is always appended, so the text always starts with ", ", which this
        // replace swaps for the class prefix. For example ", opened_total_time=5" becomes
        // "CheckSmallClassSpokeTogetherTeacherRes{opened_total_time=5}".
        return builder.replace(0, 2, "CheckSmallClassSpokeTogetherTeacherRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = spoke_together_id;
        builder.opened_total_time = opened_total_time;
        // Copying the unknown fields lets newBuilder().build() produce an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckSmallClassSpokeTogetherTeacherRes, Builder> {
        public String spoke_together_id;

        public int opened_total_time;

        public Builder() {
            opened_total_time = 0;
        }

        public Builder spoke_together_id(String spoke_together_id) {
            this.spoke_together_id = spoke_together_id;
            return this;
        }

        public Builder opened_total_time(int opened_total_time) {
            this.opened_total_time = opened_total_time;
            return this;
        }

        @Override
        public CheckSmallClassSpokeTogetherTeacherRes build() {
            return new CheckSmallClassSpokeTogetherTeacherRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckSmallClassSpokeTogetherTeacherRes extends ProtoAdapter<CheckSmallClassSpokeTogetherTeacherRes> {
        ProtoAdapter_CheckSmallClassSpokeTogetherTeacherRes() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSmallClassSpokeTogetherTeacherRes.class);
        }

        @Override
        public int encodedSize(CheckSmallClassSpokeTogetherTeacherRes value) {
            // Must agree with what encode writes: a null id and a zero time are both left out. For
            // id "ab" and time 300 this is 1 key + 1 length + 2 bytes, plus 1 key + 2 varint
            // bytes, which is 7 before unknown fields.
            return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0)
                    + (value.opened_total_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.opened_total_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSmallClassSpokeTogetherTeacherRes value) throws IOException {
            if (value.spoke_together_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            if (value.opened_total_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.opened_total_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSmallClassSpokeTogetherTeacherRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, bounded by the token from
            // beginMessage, which endMessage must then receive. A repeated tag overwrites the
            // earlier value in the builder, and an absent tag leaves null or 0.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.spoke_together_id(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 is read into a Java int, so a wire value above 2147483647 shows up as
                    // negative.
                    case 2: builder.opened_total_time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, so encode can write them back.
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
        public CheckSmallClassSpokeTogetherTeacherRes redact(CheckSmallClassSpokeTogetherTeacherRes value) {
            // Both known fields are kept; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
