/*
 * Models a protobuf message with three optional string fields (tags 1 to 3) and converts it to and
 * from the wire format through the Wire runtime. The nested adapter's decode reads tags into a
 * Builder, and build() passes that Builder to the constructor. The constructor turns any value
 * equal to "null", ignoring case, into a real null. encode and encodedSize skip null fields, so
 * such a value is never written back. Unrecognized tags are kept as unknown fields and re-emitted
 * after the known ones.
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

public final class GetAnswerDataRes extends Message<GetAnswerDataRes, GetAnswerDataRes.Builder> {
    public static final ProtoAdapter<GetAnswerDataRes> ADAPTER = new ProtoAdapter_GetAnswerDataRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXPERIENCE_ID = "";

    public static final String DEFAULT_COURSEWARE_URL = "";

    public static final String DEFAULT_COURSEWARE_EXERCISE_ANSWERS_FILE_ADDR = "";

    /**
     * 体验课uid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String experience_id;

    /**
     * 体验课url
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String courseware_url;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @Nullable
    public String courseware_exercise_answers_file_addr;

    /**
     * Runs for both Builder.build() and decode, so the normalization below applies to every
     * instance; the Builder is only read, and the unknown-field bytes are stored by the
     * superclass.
     */
    public GetAnswerDataRes(Builder builder,ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A value such as "NULL" or "Null" lowercases to "null" and becomes a real null, which
        // encode then omits from the output; the same check repeats for the other two fields.
        if(null == builder.experience_id || "null".equals(builder.experience_id.toLowerCase())){
            this.experience_id = null;
        }else{
            this.experience_id = builder.experience_id;
        }

        if(null == builder.courseware_url || "null".equals(builder.courseware_url.toLowerCase())){
            this.courseware_url = null;
        }else{
            this.courseware_url = builder.courseware_url;
        }

        if(null == builder.courseware_exercise_answers_file_addr || "null".equals(builder.courseware_exercise_answers_file_addr.toLowerCase())){
            this.courseware_exercise_answers_file_addr = null;
        }else{
            this.courseware_exercise_answers_file_addr = builder.courseware_exercise_answers_file_addr;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two messages are equal only when their unknown-field bytes and all three fields match;
        // Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof GetAnswerDataRes)) return false;
        GetAnswerDataRes o = (GetAnswerDataRes) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(experience_id, o.experience_id)
                && Internal.equals(courseware_url, o.courseware_url)
                && Internal.equals(courseware_exercise_answers_file_addr, o.courseware_exercise_answers_file_addr);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that really is 0 is recomputed on every call. Each step multiplies by 37 and
        // adds the next field's hash, or 0 when it is null.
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
        // Each present field is appended with a leading ", ", and the replace swaps the first two
        // characters for the class name and brace. With only courseware_url set to "u" the result
        // is GetAnswerDataRes{courseware_url=u}; with no field set the empty text yields
        // GetAnswerDataRes{}.
        StringBuilder builder = new StringBuilder();
        if (experience_id != null) builder.append(", experience_id=").append(experience_id);
        if (courseware_url != null) builder.append(", courseware_url=").append(courseware_url);
        if (courseware_exercise_answers_file_addr != null) builder.append(", courseware_exercise_answers_file_addr=").append(courseware_exercise_answers_file_addr);
        return builder.replace(0, 2, "GetAnswerDataRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.experience_id = experience_id;
        builder.courseware_url = courseware_url;
        builder.courseware_exercise_answers_file_addr = courseware_exercise_answers_file_addr;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetAnswerDataRes extends ProtoAdapter<GetAnswerDataRes> {
        ProtoAdapter_GetAnswerDataRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAnswerDataRes.class);
        }

        @Override
        public int encodedSize(GetAnswerDataRes value) {
            // Must agree byte for byte with encode: each non-null string counts a one-byte key, a
            // varint length and its UTF-8 bytes, plus the raw unknown-field size. For
            // experience_id "abc" alone that is 1 + 1 + 3 = 5 bytes.
            return (value.experience_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experience_id) : 0)
                    + (value.courseware_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.courseware_url) : 0)
                    + (value.courseware_exercise_answers_file_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.courseware_exercise_answers_file_addr) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAnswerDataRes value) throws IOException {
            // Fields are written in tag order and null ones are skipped, so an absent field and a
            // normalized "null" look the same on the wire; unknown fields are appended last,
            // unchanged.
            if (value.experience_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experience_id);
            if (value.courseware_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.courseware_url);
            if (value.courseware_exercise_answers_file_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courseware_exercise_answers_file_addr);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAnswerDataRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice keeps the
            // later value because the setter overwrites it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.experience_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.courseware_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.courseware_exercise_answers_file_addr(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and stored, so they survive a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Going through build() applies the constructor's "null" check to decoded values too.
            return builder.build();
        }

        @Override
        public GetAnswerDataRes redact(GetAnswerDataRes value) {
            // Drops only the unknown fields; none of the three strings is marked as redacted, so
            // all are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields; the setters return the Builder for chaining and do no
     * checks, leaving normalization to the constructor.
     */
    public static final class Builder extends Message.Builder<GetAnswerDataRes, Builder> {
        public String experience_id;

        public String courseware_url;

        public String courseware_exercise_answers_file_addr;

        public Builder() {
        }

        /**
         * 体验课uid
         */
        public Builder experience_id(String experience_id) {
            this.experience_id = experience_id;
            return this;
        }

        /**
         * 体验课url
         */
        public Builder courseware_url(String courseware_url) {
            this.courseware_url = courseware_url;
            return this;
        }

        public Builder courseware_exercise_answers_file_addr(String courseware_exercise_answers_file_addr) {
            this.courseware_exercise_answers_file_addr = courseware_exercise_answers_file_addr;
            return this;
        }

        @Override
        public GetAnswerDataRes build() {
            return new GetAnswerDataRes(this, super.buildUnknownFields());
        }
    }
}
