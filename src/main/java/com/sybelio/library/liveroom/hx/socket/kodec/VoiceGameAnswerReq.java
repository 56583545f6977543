/*
 * Carries a voice-quiz answer request: an exercise id, a sub-question index and a list of VoiceHit
 * word entries, encoded with the Wire protobuf runtime. Builder collects the values, and build()
 * produces an immutable message whose constructor maps the text "null" to a null id and freezes
 * the word list. ProtoAdapter_VoiceGameAnswerReq, exposed as ADAPTER, writes fields in tag order
 * 1, 2, 3 followed by any unknown fields. On decode it fills a fresh Builder and then calls
 * build().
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
 * 语音答题请求
 */
public final class VoiceGameAnswerReq extends Message<VoiceGameAnswerReq, VoiceGameAnswerReq.Builder> {
    /**
     * Shared adapter handed to the superclass by every instance and used for all encoding and
     * decoding of this type.
     */
    public static final ProtoAdapter<VoiceGameAnswerReq> ADAPTER = new ProtoAdapter_VoiceGameAnswerReq();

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
     * 小题索引
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int question_index;

    /**
     * 语音命中词列表
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceHit#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoiceHit> words;

    public VoiceGameAnswerReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An id spelled "null" in any letter case is turned into a real null, so it is never sent
        // and compares equal to a missing id.
        if (null == builder.courseware_exercise_id || "null".equals(builder.courseware_exercise_id.toLowerCase())) {
            this.courseware_exercise_id = null;
        } else {
            this.courseware_exercise_id = builder.courseware_exercise_id;
        }
        this.question_index = builder.question_index;
        // Freezes the builder's list into an unmodifiable one, so words is never null after
        // construction.
        this.words = Internal.immutableCopyOf("words", builder.words);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof VoiceGameAnswerReq))
            return false;
        VoiceGameAnswerReq o = (VoiceGameAnswerReq) other;
        // Unknown fields count toward equality alongside the three known fields.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
                && question_index == o.question_index && words.equals(o.words);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the superclass field; 0 means not yet computed, so a true
        // hash of 0 is recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
            result = result * 37 + question_index;
            result = result * 37 + (words != null ? words.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The leading ", " is cut off by the replace below; for id "e1", index 2 and no words the
        // result is VoiceGameAnswerReq{courseware_exercise_id=e1, question_index=2}.
        StringBuilder builder = new StringBuilder();
        if (courseware_exercise_id != null)
            builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
        builder.append(", question_index=").append(question_index);
        if (words != null && !words.isEmpty())
            builder.append(", words=").append(words);
        return builder.replace(0, 2, "VoiceGameAnswerReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.courseware_exercise_id = courseware_exercise_id;
        builder.question_index = question_index;
        // A mutable copy lets callers edit the word list on the builder while this message keeps
        // its own list.
        builder.words = Internal.copyOf("words", words);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoiceGameAnswerReq, Builder> {
        public String courseware_exercise_id;

        public int question_index = 0;

        public List<VoiceHit> words;

        public Builder() {
            // An empty mutable list lets decode append words directly without a setter call.
            words = Internal.newMutableList();
        }

        /**
         * 课件习题ID
         */
        public Builder courseware_exercise_id(String courseware_exercise_id) {
            this.courseware_exercise_id = courseware_exercise_id;
            return this;
        }

        /**
         * 小题索引
         */
        public Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        /**
         * 语音命中词列表
         */
        public Builder words(List<VoiceHit> words) {
            // Fails at once on a null list or a null entry; the caller's list is held by reference
            // until build() copies it.
            Internal.checkElementsNotNull(words);
            this.words = words;
            return this;
        }

        @Override
        public VoiceGameAnswerReq build() {
            return new VoiceGameAnswerReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoiceGameAnswerReq extends ProtoAdapter<VoiceGameAnswerReq> {
        ProtoAdapter_VoiceGameAnswerReq() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceGameAnswerReq.class);
        }

        @Override
        public int encodedSize(VoiceGameAnswerReq value) {
            // Sums the same parts encode writes. Index 300 with no id and no words costs 1 tag
            // byte + 2 varint bytes = 3, because 300 is at least 128 and needs a second varint
            // byte.
            return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0) + (
                    value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index) : 0) + VoiceHit.ADAPTER
                    .asRepeated().encodedSizeWithTag(3, value.words) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceGameAnswerReq value) throws IOException {
            // Only null is skipped, so an empty string id is still written as tag 1 with length 0.
            if (value.courseware_exercise_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
            // Index 0 is omitted and reads back as the builder default 0, the same as an absent
            // field.
            if (value.question_index != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
            // Writes one length-delimited tag-3 record per VoiceHit; an empty list adds no bytes.
            VoiceHit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.words);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceGameAnswerReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. Repeated scalar tags keep
            // their last value, and each tag-3 record adds one word.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        // The unsigned value is narrowed to a Java int, so anything above
                        // 2147483647 appears negative.
                        builder.question_index(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    }
                    case 3: {
                        // Adds to the builder's list directly; the element check in words() is not
                        // applied here.
                        builder.words.add(VoiceHit.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are read by their wire type and kept as unknown
                        // fields, so re-encoding passes them through.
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
        public VoiceGameAnswerReq redact(VoiceGameAnswerReq value) {
            Builder builder = value.newBuilder();
            // Redacts each VoiceHit through its own adapter and removes unknown fields; the id and
            // index are carried over unchanged.
            Internal.redactElements(builder.words, VoiceHit.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
