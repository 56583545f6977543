/*
 * Holds where a courseware voice item sits, as a page name, a courseware id and an unsigned
 * question index, and converts it to and from protobuf bytes through the Wire library. The Builder
 * is filled by hand or by ADAPTER.decode, and build() passes its values with any unknown fields to
 * the constructor. For both strings, the constructor maps null or the text "null" in any case to
 * null, and ADAPTER omits null strings and a zero index on encode. Unknown fields are kept through
 * decode and encode and take part in equals and hashCode.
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

/**
 * Courseware voice info
 */
public final class CoursewareVoiceInfo extends Message<CoursewareVoiceInfo, CoursewareVoiceInfo.Builder> {
    public static final ProtoAdapter<CoursewareVoiceInfo> ADAPTER = new ProtoAdapter_CoursewareVoiceInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PAGE_NAME = "";

    public static final String DEFAULT_COURSEWARE_ID = "";

    public static final int DEFAULT_QUESTION_INDEX = 0;

    /**
     * Courseware page name
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String page_name;

    /**
     * Courseware id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_id;

    /**
     * Question index
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int question_index;

    public CoursewareVoiceInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The value is lower-cased before the comparison, so a decoded "Null" page name ends up
        // null and is left out when this message is encoded again.
        this.page_name = (builder.page_name == null || "null".equals(builder.page_name.toLowerCase()))?null:builder.page_name;
        // The same rule applies to the id, checked on its own, so one string can be dropped while
        // the other is kept.
        this.courseware_id = (builder.courseware_id == null || "null".equals(builder.courseware_id.toLowerCase()))?null:builder.courseware_id;
        this.question_index = builder.question_index;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoursewareVoiceInfo)) return false;
        CoursewareVoiceInfo o = (CoursewareVoiceInfo) other;
        // Unknown fields take part, so two messages with the same three fields but different
        // unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(page_name, o.page_name)
                && Internal.equals(courseware_id, o.courseware_id)
                && question_index == o.question_index;
    }

    @Override
    public int hashCode() {
        // Cached in the Message hashCode field. Zero means not yet computed, so a true hash of 0
        // is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (page_name != null ? page_name.hashCode() : 0);
            result = result * 37 + (courseware_id != null ? courseware_id.hashCode() : 0);
            result = result * 37 + question_index;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (page_name != null) builder.append(", page_name=").append(page_name);
        if (courseware_id != null) builder.append(", courseware_id=").append(courseware_id);
        builder.append(", question_index=").append(question_index);
        // Cuts the leading ", " of the first part. With both strings null the result is
        // CoursewareVoiceInfo{question_index=0}.
        return builder.replace(0, 2, "CoursewareVoiceInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.page_name = page_name;
        builder.courseware_id = courseware_id;
        builder.question_index = question_index;
        // Unknown fields come along, so a copy made through the builder still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareVoiceInfo, Builder> {
        public String page_name;

        public String courseware_id;

        public int question_index;

        public Builder() {
            question_index = DEFAULT_QUESTION_INDEX;
        }

        /**
         * Courseware page name
         */
        public Builder page_name(String page_name) {
            this.page_name = page_name;
            return this;
        }

        /**
         * Courseware id
         */
        public Builder courseware_id(String courseware_id) {
            this.courseware_id = courseware_id;
            return this;
        }

        /**
         * Question index
         */
        public Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        @Override
        public CoursewareVoiceInfo build() {
            return new CoursewareVoiceInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CoursewareVoiceInfo extends ProtoAdapter<CoursewareVoiceInfo> {
        ProtoAdapter_CoursewareVoiceInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CoursewareVoiceInfo.class);
        }

        @Override
        public int encodedSize(CoursewareVoiceInfo value) {
            // Must match encode. An empty but non-null page name still costs 1 key byte + 1 length
            // byte + 0 = 2, while question index 7 costs 1 + 1 = 2.
            return (value.page_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_name) : 0)
                    + (value.courseware_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.courseware_id) : 0)
                    + (value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.question_index) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CoursewareVoiceInfo value) throws IOException {
            if (value.page_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_name);
            }
            if (value.courseware_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.courseware_id);
            }
            if (value.question_index != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.question_index);
            }
            // Unknown fields are appended after tags 1 to 3, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CoursewareVoiceInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1 at the end of this message. A repeated tag overwrites
            // through its setter, so the last value wins, and a missing one keeps its default.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.page_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.courseware_id(ProtoAdapter.STRING.decode(reader)); break;
                    // The index comes back as a Java int, so values above 2147483647 appear
                    // negative.
                    case 3: builder.question_index(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and kept for re-encoding.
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
        public CoursewareVoiceInfo redact(CoursewareVoiceInfo value) {
            // Only unknown fields are cleared. Page name, id and index are not marked redacted and
            // pass through.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
