/*
 * Holds a courseware option, a name and an unsigned count, and converts it to and from protobuf
 * bytes through the Wire library. Messages are made by the Builder, filled by hand or by
 * ADAPTER.decode, and build() passes the builder's fields with any unknown fields gathered while
 * decoding to the constructor. The constructor turns a null name or the text "null" in any letter
 * case into null, and ADAPTER skips a null name and a zero count on encode, so both read back as
 * absent. Unknown fields survive decode and encode and count in equals and hashCode.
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
 * Courseware option
 */
public final class CoursewareOptions extends Message<CoursewareOptions, CoursewareOptions.Builder> {
    public static final ProtoAdapter<CoursewareOptions> ADAPTER = new ProtoAdapter_CoursewareOptions();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_OPTION_NAME = "";

    public static final int DEFAULT_COURSEWARE_OPTION_COUNT = 0;

    /**
     * Courseware option name
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_option_name;

    /**
     * Courseware option count
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int courseware_option_count;

    public CoursewareOptions(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The name is lower-cased before the comparison, so "NULL" and "Null" are dropped as well.
        // A dropped name is then left out of the encoding and out of toString.
        this.courseware_option_name = (builder.courseware_option_name == null || "null".equals(builder.courseware_option_name.toLowerCase()))?null:builder.courseware_option_name;
        this.courseware_option_count = builder.courseware_option_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoursewareOptions)) return false;
        CoursewareOptions o = (CoursewareOptions) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(courseware_option_name, o.courseware_option_name)
                && courseware_option_count == o.courseware_option_count;
    }

    @Override
    public int hashCode() {
        // Caches the result in the Message hashCode field. Zero means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_option_name != null ? courseware_option_name.hashCode() : 0);
            result = result * 37 + courseware_option_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (courseware_option_name != null) builder.append(", courseware_option_name=").append(courseware_option_name);
        builder.append(", courseware_option_count=").append(courseware_option_count);
        // Every part starts with ", " and replace(0, 2, ...) swaps the first one for the class
        // name. For example, name "a" and count 3 give CoursewareOptions{courseware_option_name=a,
        // courseware_option_count=3}.
        return builder.replace(0, 2, "CoursewareOptions{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.courseware_option_name = courseware_option_name;
        builder.courseware_option_count = courseware_option_count;
        // Copies the unknown fields too, so a rebuilt message still writes back the tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareOptions, Builder> {
        public String courseware_option_name;

        public int courseware_option_count;

        public Builder() {
            courseware_option_count = DEFAULT_COURSEWARE_OPTION_COUNT;
        }

        /**
         * Courseware option name
         */
        public Builder courseware_option_name(String courseware_option_name) {
            this.courseware_option_name = courseware_option_name;
            return this;
        }

        /**
         * Courseware option count
         */
        public Builder courseware_option_count(int courseware_option_count) {
            this.courseware_option_count = courseware_option_count;
            return this;
        }

        @Override
        public CoursewareOptions build() {
            return new CoursewareOptions(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CoursewareOptions extends ProtoAdapter<CoursewareOptions> {
        ProtoAdapter_CoursewareOptions() {
            super(FieldEncoding.LENGTH_DELIMITED, CoursewareOptions.class);
        }

        @Override
        public int encodedSize(CoursewareOptions value) {
            // Has to match encode byte for byte. Name "math" costs 1 key byte, 1 length byte and 4
            // bytes = 6, and count 3 costs 1 + 1 = 2, so 8 plus the unknown bytes.
            return (value.courseware_option_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_option_name) : 0)
                    + (value.courseware_option_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.courseware_option_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CoursewareOptions value) throws IOException {
            if (value.courseware_option_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_option_name);
            }
            if (value.courseware_option_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.courseware_option_count);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CoursewareOptions decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag goes through the
            // setter again, so the last value wins, and an absent tag leaves the builder default.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.courseware_option_name(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 yields the raw 32 bits as an Integer, so counts above 2147483647 come
                    // out negative.
                    case 2: builder.courseware_option_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so encode can write it back after the known fields.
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
        public CoursewareOptions redact(CoursewareOptions value) {
            // Only the unknown fields are cleared. Neither known field is marked as redacted, so
            // the name and count are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
