/*
 * Carries one broadcast of voice-quiz answers: an exercise id, a list of VoiceGameAnswer entries
 * and a sub-question index, encoded with the Wire protobuf runtime. Values are gathered in
 * Builder, and build() turns them into an immutable message. The constructor maps the text "null"
 * to a null id and freezes the answer list. ProtoAdapter_VoiceGameAnswerBroadcast, exposed as
 * ADAPTER, sizes, writes and reads the wire form, going through Builder on decode. Tags it does
 * not know are kept as unknown fields, so a decode followed by an encode carries them along.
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
import java.util.List;

import okio.ByteString;

/**
 * 语音答题广播
 */
public final class VoiceGameAnswerBroadcast extends Message<VoiceGameAnswerBroadcast, VoiceGameAnswerBroadcast.Builder> {
    /**
     * Shared adapter handed to the superclass by every instance; it is the entry point for
     * encoding and decoding this type.
     */
    public static final ProtoAdapter<VoiceGameAnswerBroadcast> ADAPTER = new ProtoAdapter_VoiceGameAnswerBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    public static final int DEFAULT_QUESTION_INDEX = 0;

    /**
     * 课件习题ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_exercise_id;

    /**
     * 回答列表
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswer#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoiceGameAnswer> answers;

    /**
     * 小题索引
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int question_index;

    public VoiceGameAnswerBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any id that lower-cases to "null", such as "NULL" or "Null", is stored as null. It is
        // then left out of encoding and treated by equals, hashCode and toString exactly like a
        // missing id.
        if (null == builder.courseware_exercise_id || "null".equals(builder.courseware_exercise_id.toLowerCase())) {
            this.courseware_exercise_id = null;
        } else {
            this.courseware_exercise_id = builder.courseware_exercise_id;
        }
        // The builder's list becomes an unmodifiable list here, so answers is non-null after
        // construction and equals can call answers.equals without a null check.
        this.answers = Internal.immutableCopyOf("answers", builder.answers);
        this.question_index = builder.question_index;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof VoiceGameAnswerBroadcast))
            return false;
        VoiceGameAnswerBroadcast o = (VoiceGameAnswerBroadcast) other;
        // Unknown fields take part in equality, so a message decoded with extra tags differs from
        // one built with the same known fields.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(courseware_exercise_id, o.courseware_exercise_id) && answers
                .equals(o.answers) && question_index == o.question_index;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, with 0 meaning not yet computed; a hash that
        // really comes out as 0 is simply computed again on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
            result = result * 37 + (answers != null ? answers.hashCode() : 0);
            result = result * 37 + question_index;
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with ", " and the first two characters are then replaced by the class
        // name. This works because question_index is always appended, so the buffer is never
        // empty; with no id and no answers the result is
        // VoiceGameAnswerBroadcast{question_index=0}.
        StringBuilder builder = new StringBuilder();
        if (courseware_exercise_id != null)
            builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
        if (answers != null && !answers.isEmpty())
            builder.append(", answers=").append(answers);
        builder.append(", question_index=").append(question_index);
        return builder.replace(0, 2, "VoiceGameAnswerBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.courseware_exercise_id = courseware_exercise_id;
        // Gives the builder its own mutable list, so answers can be added or removed there while
        // this message keeps its unmodifiable one.
        builder.answers = Internal.copyOf("answers", answers);
        builder.question_index = question_index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoiceGameAnswerBroadcast, Builder> {
        public String courseware_exercise_id;

        public List<VoiceGameAnswer> answers;

        public int question_index = 0;

        public Builder() {
            // Starts with an empty mutable list so decode can append answers one by one without
            // setting the list first.
            answers = Internal.newMutableList();
        }

        /**
         * 课件习题ID
         */
        public Builder courseware_exercise_id(String courseware_exercise_id) {
            this.courseware_exercise_id = courseware_exercise_id;
            return this;
        }

        /**
         * 回答列表
         */
        public Builder answers(List<VoiceGameAnswer> answers) {
            // Rejects a null list or a null element up front; the list is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(answers);
            this.answers = answers;
            return this;
        }

        /**
         * 小题索引
         */
        public Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        @Override
        public VoiceGameAnswerBroadcast build() {
            return new VoiceGameAnswerBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoiceGameAnswerBroadcast extends ProtoAdapter<VoiceGameAnswerBroadcast> {
        ProtoAdapter_VoiceGameAnswerBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceGameAnswerBroadcast.class);
        }

        @Override
        public int encodedSize(VoiceGameAnswerBroadcast value) {
            // Mirrors encode: the id counts only when non-null, an empty answer list adds nothing,
            // and index 0 adds nothing. For id "ab", index 5 and no answers that is 1 tag + 1
            // length + 2 bytes = 4, plus 1 tag + 1 varint byte = 2, so 6 in total.
            return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
                    + VoiceGameAnswer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.answers) + (
                    value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.question_index) : 0) + value
                    .unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceGameAnswerBroadcast value) throws IOException {
            if (value.courseware_exercise_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
            // Writes one length-delimited tag-2 record per answer; an empty list writes nothing.
            VoiceGameAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.answers);
            // Index 0 is not written, so a decoder cannot tell 0 from an absent field, and both
            // read back as the builder default 0.
            if (value.question_index != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.question_index);
            // Unknown fields kept from decoding are written back after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceGameAnswerBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this message. A repeated tag 1 keeps its last
            // value, while each tag-2 record appends one more answer.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        // Appends straight to the builder's list without the answers() setter; the
                        // list is frozen only in build().
                        builder.answers.add(VoiceGameAnswer.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        // UINT32 is unsigned but held in a Java int, so values above 2147483647
                        // come out negative; for example, 4294967295 becomes -1.
                        builder.question_index(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage; the token must be the one that call
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VoiceGameAnswerBroadcast redact(VoiceGameAnswerBroadcast value) {
            Builder builder = value.newBuilder();
            // Each answer is replaced by its own redacted form and unknown fields are dropped,
            // while the id and index are kept unchanged.
            Internal.redactElements(builder.answers, VoiceGameAnswer.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
