/*
 * Defines a protobuf request message with two optional string fields under tags 1 and 2, encoded
 * and decoded through the Wire runtime. decode fills a Builder, and build() passes it to the
 * constructor. The constructor also turns the text "null", in any letter case, into a real null.
 * Encoding writes only the non-null fields plus any unknown tags kept from decoding, so those tags
 * survive a round trip.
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

public final class GetAnswerDataReq extends Message<GetAnswerDataReq, GetAnswerDataReq.Builder> {
    /**
     * Single codec shared by every instance, passed to the superclass by the constructor.
     */
    public static final ProtoAdapter<GetAnswerDataReq> ADAPTER = new ProtoAdapter_GetAnswerDataReq();

    public static final String DEFAULT_EXPERIENCE_ID = "";

    public static final String DEFAULT_COURSEWARE_EXERCISE_COMMON_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String experience_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String courseware_exercise_common_id;

    public GetAnswerDataReq(GetAnswerDataReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // For example, experience_id("Null") and experience_id(null) both give a null field, so
        // tag 1 is not written and toString leaves it out. Any other string, including "", is kept
        // unchanged.
        this.experience_id = builder.experience_id == null
                             || "null".equals(builder.experience_id.toLowerCase())
                             ? null : builder.experience_id;
        // The same rule applies to the tag-2 field.
        this.courseware_exercise_common_id = builder.courseware_exercise_common_id == null
                                             || "null".equals(builder.courseware_exercise_common_id.toLowerCase())
                                             ? null : builder.courseware_exercise_common_id;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof GetAnswerDataReq)) {
            return false;
        }
        GetAnswerDataReq o = (GetAnswerDataReq) object;
        // Null strings compare equal through Internal.equals, and the unknown fields must match
        // too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(experience_id, o.experience_id)
                && Internal.equals(courseware_exercise_common_id, o.courseware_exercise_common_id);
    }

    @Override
    public int hashCode() {
        // Zero marks the cached hash as not yet computed. A message whose hash is truly 0
        // recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (experience_id != null ? experience_id.hashCode() : 0);
            result = result * 37 + (courseware_exercise_common_id != null ? courseware_exercise_common_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (experience_id != null) builder.append(", experience_id=").append(experience_id);
        if (courseware_exercise_common_id != null) builder.append(", courseware_exercise_common_id=").append(courseware_exercise_common_id);
        // With both fields null the buffer stays empty, replace clamps its end, and the output is
        // "GetAnswerDataReq{}".
        return builder.replace(0, 2, "GetAnswerDataReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The values were already normalised, so rebuilding from this builder keeps them
        // unchanged.
        builder.experience_id = experience_id;
        builder.courseware_exercise_common_id = courseware_exercise_common_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetAnswerDataReq extends ProtoAdapter<GetAnswerDataReq> {
        ProtoAdapter_GetAnswerDataReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAnswerDataReq.class);
        }

        @Override
        public int encodedSize(GetAnswerDataReq value) {
            // Must equal the byte count that encode writes, so it skips null fields under the same
            // tests.
            return (value.experience_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experience_id) : 0)
                    + (value.courseware_exercise_common_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.courseware_exercise_common_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAnswerDataReq value) throws IOException {
            // Fields are written in tag order and null ones are skipped, so an absent field
            // decodes back to null.
            if (value.experience_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experience_id);
            if (value.courseware_exercise_common_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.courseware_exercise_common_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAnswerDataReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the later value replaces the earlier one in the
                    // builder.
                    case 1: builder.experience_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.courseware_exercise_common_id(ProtoAdapter.STRING.decode(reader)); break;
                    // An unknown tag is read raw and kept, so encode writes it back unchanged.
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
        public GetAnswerDataReq redact(GetAnswerDataReq value) {
            // Neither field is marked for redaction, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAnswerDataReq, Builder> {
        public String experience_id;

        public String courseware_exercise_common_id;

        /**
         * Both fields start null, which the adapter treats as absent.
         */
        public Builder() {
        }

        public Builder experience_id(String experience_id) {
            this.experience_id = experience_id;
            return this;
        }

        public Builder courseware_exercise_common_id(String courseware_exercise_common_id) {
            this.courseware_exercise_common_id = courseware_exercise_common_id;
            return this;
        }

        @Override
        public GetAnswerDataReq build() {
            // The constructor applies the "null"-text normalisation at this point, not in the
            // setters.
            return new GetAnswerDataReq(this, super.buildUnknownFields());
        }
    }
}
