/*
 * Carries one courseware question as a Wire protobuf message, holding a question id, its order
 * number and nested vote content. It follows the same flow as the page message. Setters fill a
 * Builder, and build() runs the constructor, which discards an id spelled "null". The nested
 * adapter writes fields in tag order and decodes them back through a new Builder, keeping
 * unrecognised tags as unknown fields that are written out again after the known ones.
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

public final class ExaminationCoursewareQuestionContent extends Message<ExaminationCoursewareQuestionContent, ExaminationCoursewareQuestionContent.Builder> {
  public static final ProtoAdapter<ExaminationCoursewareQuestionContent> ADAPTER = new ProtoAdapter_ExaminationCoursewareQuestionContent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EXERCISE_QUESTION_ID = "";

  public static final int DEFAULT_QUESTION_INDEX = 0;

  /**
   * Null means absent and is not encoded, while an empty string is still written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String exercise_question_id;

  /**
   * An unsigned 32-bit wire value held in a Java int, so 0 is never written and a wire value above
   * 2147483647 reads back as a negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int question_index;

  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteContent#ADAPTER"
  )
  @Nullable
  public VoteContent vote_content;

  /**
   * Runs on every build(), including the one at the end of decode(), so the id filter below also
   * applies to bytes read from the wire.
   */
  public ExaminationCoursewareQuestionContent(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // the literal string "null" (any case) is treated as absent
    this.exercise_question_id = builder.exercise_question_id != null && !"null".equals(builder.exercise_question_id.toLowerCase()) ? builder.exercise_question_id : null;
    this.question_index = builder.question_index;
    this.vote_content = builder.vote_content;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExaminationCoursewareQuestionContent)) return false;
    ExaminationCoursewareQuestionContent o = (ExaminationCoursewareQuestionContent) other;
    // Unknown fields take part, so messages that differ only in unrecognised tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(exercise_question_id, o.exercise_question_id)
        && question_index == o.question_index
        && Internal.equals(vote_content, o.vote_content);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, and a computed value of 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (exercise_question_id != null ? exercise_question_id.hashCode() : 0);
      result = result * 37 + question_index;
      result = result * 37 + (vote_content != null ? vote_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (exercise_question_id != null) builder.append(", exercise_question_id=").append(exercise_question_id);
    // Always appended, so replace always finds a leading ", " to strip; an empty message prints
    // ExaminationCoursewareQuestionContent{question_index=0}.
    builder.append(", question_index=").append(question_index);
    if (vote_content != null) builder.append(", vote_content=").append(vote_content);
    return builder.replace(0, 2, "ExaminationCoursewareQuestionContent{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // vote_content is shared by reference, not copied.
    Builder builder = new Builder();
    builder.exercise_question_id = exercise_question_id;
    builder.question_index = question_index;
    builder.vote_content = vote_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ExaminationCoursewareQuestionContent, Builder> {
    public String exercise_question_id;

    public int question_index;

    public VoteContent vote_content;

    public Builder() {
      // Only the int needs an explicit default, and the id and vote content stay null to mean
      // absent.
      question_index = DEFAULT_QUESTION_INDEX;
    }

    /**
     * 练习题目id
     */
    public Builder exercise_question_id(String exercise_question_id) {
      this.exercise_question_id = exercise_question_id;
      return this;
    }

    /**
     * 题目在本课件中的顺序号
     */
    public Builder question_index(int question_index) {
      this.question_index = question_index;
      return this;
    }

    /**
     * 投票内容
     */
    public Builder vote_content(VoteContent vote_content) {
      this.vote_content = vote_content;
      return this;
    }

    @Override
    public ExaminationCoursewareQuestionContent build() {
      return new ExaminationCoursewareQuestionContent(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExaminationCoursewareQuestionContent extends ProtoAdapter<ExaminationCoursewareQuestionContent> {
    ProtoAdapter_ExaminationCoursewareQuestionContent() {
      // LENGTH_DELIMITED because the message is embedded with a length prefix inside the page
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ExaminationCoursewareQuestionContent.class);
    }

    @Override
    public int encodedSize(ExaminationCoursewareQuestionContent value) {
      // Must skip exactly what encode() skips, because the enclosing message uses this total as
      // the length prefix.
      int size = 0;
      if (value.exercise_question_id != null) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.exercise_question_id);
      }
      if (value.question_index != 0) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index);
      }
      if (value.vote_content != null) {
        size += VoteContent.ADAPTER.encodedSizeWithTag(3, value.vote_content);
      }
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ExaminationCoursewareQuestionContent value) throws IOException {
      if (value.exercise_question_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.exercise_question_id);
      }
      // Zero is skipped, and decoding falls back to the Builder default of 0, so the value still
      // round-trips.
      if (value.question_index != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
      }
      if (value.vote_content != null) {
        VoteContent.ADAPTER.encodeWithTag(writer, 3, value.vote_content);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExaminationCoursewareQuestionContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // There is no enum here, so each known tag decodes directly, and a repeated tag 3 replaces
      // the earlier vote_content instead of merging.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.exercise_question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.question_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.vote_content(VoteContent.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags keep their wire type and value, so encode() writes them back
            // unchanged.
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
    public ExaminationCoursewareQuestionContent redact(ExaminationCoursewareQuestionContent value) {
      // Keeps the id and index, redacts the nested vote content and drops all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.vote_content != null) builder.vote_content = VoteContent.ADAPTER.redact(builder.vote_content);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
