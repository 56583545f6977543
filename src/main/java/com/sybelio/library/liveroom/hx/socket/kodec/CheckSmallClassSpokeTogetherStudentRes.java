/*
 * Holds a protobuf message with an optional string id at tag 1 and an unsigned 32-bit count at tag
 * 2, and converts it to and from the wire through the nested adapter. build() and the adapter's
 * decode both fill a Builder and pass it to the constructor. newBuilder copies an instance back
 * into a Builder for edits. Tags this class does not know survive a decode and re-encode as raw
 * bytes written after the known fields. A null id or zero count is omitted on the wire and decodes
 * back to that value.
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

public final class CheckSmallClassSpokeTogetherStudentRes extends Message<CheckSmallClassSpokeTogetherStudentRes, CheckSmallClassSpokeTogetherStudentRes.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec that the constructor passes to Message.
     */
    public static final ProtoAdapter<CheckSmallClassSpokeTogetherStudentRes> ADAPTER = new ProtoAdapter_CheckSmallClassSpokeTogetherStudentRes();

    /**
     * Builder's starting count; zero is also what encode omits, so a missing tag 2 decodes to it.
     */
    public static final int DEFAULT_LEFT_VOICE_TIME = 0;

    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";

    /**
     * Wire tag 1; null means absent and is not written.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String spoke_together_id;

    /**
     * Tag 2, a protobuf uint32 kept in a signed int, so wire values from 2^31 upward read back
     * negative; for example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int left_voice_time;

    public CheckSmallClassSpokeTogetherStudentRes(CheckSmallClassSpokeTogetherStudentRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String spoke_together_id = builder.spoke_together_id;
        // Maps the text "null" in any letter case, such as "NULL", to a real null, so every method
        // here treats it as absent.
        if (spoke_together_id == null || "null".equals(spoke_together_id.toLowerCase())) {
            this.spoke_together_id = null;
        } else {
            this.spoke_together_id = builder.spoke_together_id;
        }
        this.left_voice_time = builder.left_voice_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckSmallClassSpokeTogetherStudentRes)) return false;
        CheckSmallClassSpokeTogetherStudentRes o = (CheckSmallClassSpokeTogetherStudentRes) other;
        // Unknown bytes and both fields must match, with two null ids counted as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(spoke_together_id, o.spoke_together_id)
                && left_voice_time == o.left_voice_time;
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode cache, where 0 means not yet computed, so a true hash of 0
        // is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Running value times 37 plus the next field, in declaration order; a null id adds 0.
            result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
            result = result * 37 + left_voice_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (spoke_together_id != null) builder.append(", spoke_together_id=").append(spoke_together_id);
        builder.append(", left_voice_time=").append(left_voice_time);
        // The leading ", " becomes the class name. A null id with count 7 yields
        // CheckSmallClassSpokeTogetherStudentRes{left_voice_time=7}.
        return builder.replace(0, 2, "CheckSmallClassSpokeTogetherStudentRes{").append('}').toString();
    }

    @Override
    public CheckSmallClassSpokeTogetherStudentRes.Builder newBuilder() {
        // Copies both fields and the unknown bytes, so an unchanged builder rebuilds an equal
        // instance.
        Builder builder = new Builder();
        builder.spoke_together_id = spoke_together_id;
        builder.left_voice_time = left_voice_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area; its setters return this for chaining.
     */
    public static final class Builder extends Message.Builder<CheckSmallClassSpokeTogetherStudentRes, CheckSmallClassSpokeTogetherStudentRes.Builder> {
        public String spoke_together_id;

        public int left_voice_time;

        /**
         * The count starts at its default and the id starts null.
         */
        public Builder() {
            left_voice_time = DEFAULT_LEFT_VOICE_TIME;
        }

        public Builder spoke_together_id(String spoke_together_id) {
            this.spoke_together_id = spoke_together_id;
            return this;
        }

        public Builder left_voice_time(int left_voice_time) {
            this.left_voice_time = left_voice_time;
            return this;
        }

        @Override
        public CheckSmallClassSpokeTogetherStudentRes build() {
            // Passes the collected unknown fields; the constructor then applies the "null"-text
            // rule.
            return new CheckSmallClassSpokeTogetherStudentRes(this, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because this message is written as a length-prefixed block when nested.
     */
    private static final class ProtoAdapter_CheckSmallClassSpokeTogetherStudentRes extends ProtoAdapter<CheckSmallClassSpokeTogetherStudentRes> {
        ProtoAdapter_CheckSmallClassSpokeTogetherStudentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSmallClassSpokeTogetherStudentRes.class);
        }

        @Override
        public int encodedSize(CheckSmallClassSpokeTogetherStudentRes value) {
            // Must omit exactly what encode omits, or a length prefix computed from it would
            // disagree with the bytes. For example, a null id, count 5 and no unknown bytes gives
            // 2: a one-byte key and a one-byte varint.
            return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0)
                    + (value.left_voice_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.left_voice_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSmallClassSpokeTogetherStudentRes value) throws IOException {
            // Known fields are written in tag order, followed by the unknown bytes as they are.
            if (value.spoke_together_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            if (value.left_voice_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.left_voice_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSmallClassSpokeTogetherStudentRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must reach endMessage to close the bounds that beginMessage opened.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.spoke_together_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.left_voice_time(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CheckSmallClassSpokeTogetherStudentRes redact(CheckSmallClassSpokeTogetherStudentRes value) {
            // Keeps both known fields and strips only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
