/*
 * Defines a Wire protobuf message with three optional string fields on tags 1 to 3, a Builder for
 * it, and the adapter that converts it to and from protobuf bytes. Callers fill a Builder and call
 * build(), which passes the values through the constructor's "null" check. The adapter's decode
 * goes the same way: it reads each tag into a fresh Builder and ends with build(). On output,
 * encodedSize and encode skip absent fields and append the retained unknown-field bytes, so tags
 * this class does not know survive a decode and re-encode.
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

public final class CheckParentExperienceRes extends Message<CheckParentExperienceRes, CheckParentExperienceRes.Builder> {
    /**
     * One adapter instance is shared by all messages of this type and handed to the Message base
     * in the constructor.
     */
    public static final ProtoAdapter<CheckParentExperienceRes> ADAPTER = new ProtoAdapter_CheckParentExperienceRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXPERIENCE_ID = "";

    public static final String DEFAULT_COURSEWARE_URL = "";

    public static final String DEFAULT_COURSEWARE_EXERCISE_ANSWERS_FILE_ADDR = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String experience_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_url;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_exercise_answers_file_addr;

    /**
     * toLowerCase runs only after the null test has failed, so a null builder field never throws
     * here.
     */
    public CheckParentExperienceRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (in any case) is treated as an absent value.
        this.experience_id = builder.experience_id == null || "null".equals(builder.experience_id.toLowerCase()) ? null : builder.experience_id;
        this.courseware_url = builder.courseware_url == null || "null".equals(builder.courseware_url.toLowerCase()) ? null : builder.courseware_url;
        this.courseware_exercise_answers_file_addr = builder.courseware_exercise_answers_file_addr == null || "null".equals(builder.courseware_exercise_answers_file_addr.toLowerCase()) ? null : builder.courseware_exercise_answers_file_addr;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckParentExperienceRes)) return false;
        CheckParentExperienceRes o = (CheckParentExperienceRes) other;
        // Unknown-field bytes take part in equality. A decoded message that carried an extra
        // unrecognised tag is therefore not equal to one built with the same three strings.
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(experience_id, o.experience_id)
                && Internal.equals(courseware_url, o.courseware_url)
                && Internal.equals(courseware_exercise_answers_file_addr, o.courseware_exercise_answers_file_addr);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means it has not been computed
        // yet. A hash that really works out to 0 is therefore recomputed on every call. Each
        // absent field adds 0 before the next multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (experience_id != null ? experience_id.hashCode() : 0);
            result = result * 37 + (courseware_url != null ? courseware_url.hashCode() : 0);
            result = result * 37 + (courseware_exercise_answers_file_addr != null ? courseware_exercise_answers_file_addr.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (experience_id != null) builder.append(", experience_id=").append(experience_id);
        if (courseware_url != null) builder.append(", courseware_url=").append(courseware_url);
        if (courseware_exercise_answers_file_addr != null) builder.append(", courseware_exercise_answers_file_addr=").append(courseware_exercise_answers_file_addr);
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the class name and brace. For example ", experience_id=abc" becomes
        // "CheckParentExperienceRes{experience_id=abc}". With no fields the builder is empty,
        // replace clamps its end to length 0, and the result is "CheckParentExperienceRes{}".
        return builder.replace(0, 2, "CheckParentExperienceRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.experience_id = experience_id;
        builder.courseware_url = courseware_url;
        builder.courseware_exercise_answers_file_addr = courseware_exercise_answers_file_addr;
        // Copying the unknown fields keeps unrecognised tags when a message is rebuilt. redact
        // starts from this builder and only then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The builder's fields are public and can be assigned directly. The "null" normalisation is
     * applied only when build() runs the constructor.
     */
    public static final class Builder extends Message.Builder<CheckParentExperienceRes, Builder> {
        public String experience_id;

        public String courseware_url;

        public String courseware_exercise_answers_file_addr;

        public Builder experience_id(String experience_id) {
            this.experience_id = experience_id;
            return this;
        }

        public Builder courseware_url(String courseware_url) {
            this.courseware_url = courseware_url;
            return this;
        }

        public Builder courseware_exercise_answers_file_addr(String courseware_exercise_answers_file_addr) {
            this.courseware_exercise_answers_file_addr = courseware_exercise_answers_file_addr;
            return this;
        }

        @Override
        public CheckParentExperienceRes build() {
            return new CheckParentExperienceRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckParentExperienceRes extends ProtoAdapter<CheckParentExperienceRes> {
        ProtoAdapter_CheckParentExperienceRes() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckParentExperienceRes.class);
        }

        @Override
        public int encodedSize(CheckParentExperienceRes value) {
            // This must equal the number of bytes encode writes. encodedSizeWithTag counts the
            // key, the length prefix and the UTF-8 bytes, so experience_id "abc" alone with no
            // unknown fields gives 1 + 1 + 3 = 5.
            return (value.experience_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experience_id) : 0)
                    + (value.courseware_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.courseware_url) : 0)
                    + (value.courseware_exercise_answers_file_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.courseware_exercise_answers_file_addr) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckParentExperienceRes value) throws IOException {
            // Known fields are written in tag order, with any retained unknown-field bytes
            // appended after them.
            if (value.experience_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experience_id);
            if (value.courseware_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.courseware_url);
            if (value.courseware_exercise_answers_file_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courseware_exercise_answers_file_addr);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckParentExperienceRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the setter
            // keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.experience_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.courseware_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.courseware_exercise_answers_file_addr(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag other than 1 to 3 is read as raw bytes using its wire encoding and
                    // kept on the builder, so encode can write it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoded strings also pass the constructor's check, so a wire value "NULL" decodes to
            // an absent field and is left out when re-encoded.
            return builder.build();
        }

        @Override
        public CheckParentExperienceRes redact(CheckParentExperienceRes value) {
            // None of the three strings is marked as redacted, so they are kept and only the
            // unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
