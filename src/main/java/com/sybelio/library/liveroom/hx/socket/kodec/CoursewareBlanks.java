/*
 * Protobuf message for one blank, with an optional name string and a uint32 right count, a Builder
 * for construction and a private Wire adapter for sizing, encoding, decoding and redaction. The
 * constructor treats a name that reads null in any letter case as no name, so such a name is never
 * stored, sized or encoded. Zero counts and absent names are left off the wire, and unknown tags
 * are carried through as unknown fields.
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

public final class CoursewareBlanks extends Message<CoursewareBlanks, CoursewareBlanks.Builder> {
    public static final ProtoAdapter<CoursewareBlanks> ADAPTER = new ProtoAdapter_CoursewareBlanks();

    public static final String DEFAULT_COURSEWARE_BLANK_NAME = "";

    public static final int DEFAULT_COURSEWARE_BLANK_RIGHT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String courseware_blank_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int courseware_blank_right_count;

    public CoursewareBlanks(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: a builder name of NULL or Null becomes null here, while nullable is kept,
        // because the whole lowered string must equal null. The null check comes first so
        // toLowerCase is never called on a missing name.
        this.courseware_blank_name = (null != builder.courseware_blank_name && !"null".equals(builder.courseware_blank_name.toLowerCase())) ?
                builder.courseware_blank_name : null;
        this.courseware_blank_right_count = builder.courseware_blank_right_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoursewareBlanks)) return false;
        CoursewareBlanks o = (CoursewareBlanks) other;
        // Internal.equals compares names with nulls allowed, so two messages without a name are
        // equal when their counts and unknown fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(courseware_blank_name, o.courseware_blank_name)
                && courseware_blank_right_count == o.courseware_blank_right_count;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field and recomputed whenever it is still zero; a
        // missing name adds 0. Example: unknown fields hashing to h, no name and count 4 give
        // (h*37+0)*37+4.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_blank_name != null ? courseware_blank_name.hashCode() : 0);
            result = result * 37 + courseware_blank_right_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The count is always appended, so the leading comma replaced by the class name always
        // exists. Example: no name and count 3 print
        // CoursewareBlanks{courseware_blank_right_count=3}.
        if (courseware_blank_name != null) builder.append(", courseware_blank_name=").append(courseware_blank_name);
        builder.append(", courseware_blank_right_count=").append(courseware_blank_right_count);
        return builder.replace(0, 2, "CoursewareBlanks{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The name has already passed the constructor's filter, so rebuilding keeps it unchanged.
        builder.courseware_blank_name = courseware_blank_name;
        builder.courseware_blank_right_count = courseware_blank_right_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareBlanks, Builder> {
        public String courseware_blank_name;

        public int courseware_blank_right_count;

        /**
         * Only the count gets an explicit start value; the name stays null until set.
         */
        public Builder() {
            courseware_blank_right_count = 0;
        }

        /**
         * Any string is accepted here, including one spelling null; the filtering happens only in
         * the constructor during build.
         */
        public Builder courseware_blank_name(String courseware_blank_name) {
            this.courseware_blank_name = courseware_blank_name;
            return this;
        }

        public Builder courseware_blank_right_count(int courseware_blank_right_count) {
            this.courseware_blank_right_count = courseware_blank_right_count;
            return this;
        }

        @Override
        public CoursewareBlanks build() {
            return new CoursewareBlanks(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CoursewareBlanks extends ProtoAdapter<CoursewareBlanks> {
        ProtoAdapter_CoursewareBlanks() {
            super(FieldEncoding.LENGTH_DELIMITED, CoursewareBlanks.class);
        }

        @Override
        public int encodedSize(CoursewareBlanks value) {
            // Must match encode: a name costs a key byte, a length varint and its UTF-8 bytes, so
            // a three-letter ASCII name takes five bytes; a non-zero count costs a key byte plus
            // its varint.
            return (value.courseware_blank_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_blank_name) : 0)
                    + (value.courseware_blank_right_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.courseware_blank_right_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CoursewareBlanks value) throws IOException {
            if (value.courseware_blank_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_blank_name);
            if (value.courseware_blank_right_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.courseware_blank_right_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CoursewareBlanks decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 or 2 overwrites the earlier value, so the last one read
                    // wins.
                    case 1: builder.courseware_blank_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.courseware_blank_right_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Undeclared tags are read by wire type and saved so encode writes them
                        // back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CoursewareBlanks redact(CoursewareBlanks value) {
            // No declared field has a redaction step, so redaction here only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
