/*
 * Defines a Wire protobuf message holding a question id, a message time string, a repeated list of
 * StudentsAnswersResult entries and an unsigned 32-bit question number. Callers or the adapter's
 * decode loop fill a Builder, and the constructor turns its values into the message's fields. The
 * adapter writes fields 1 to 4 and keeps any other tag as an unknown field, so that data survives
 * a decode and re-encode.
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

public final class SendStudentAnswerAnalysisToAssistantP2P extends Message<SendStudentAnswerAnalysisToAssistantP2P, SendStudentAnswerAnalysisToAssistantP2P.Builder> {
  public static final ProtoAdapter<SendStudentAnswerAnalysisToAssistantP2P> ADAPTER = new ProtoAdapter_SendStudentAnswerAnalysisToAssistantP2P();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  public static final String DEFAULT_MSG_TIME = "";

  /**
   * Unlike the string defaults, this value is used: the Builder starts question_num at 0. Encode
   * also leaves 0 out, so an unset number and a sent 0 decode the same way.
   */
  public static final int DEFAULT_QUESTION_NUM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String msg_time;

  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentsAnswersResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<StudentsAnswersResult> answers_result;

  /**
   * 题目序号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int question_num;

  /**
   * question_id and msg_time become null when the builder holds null or the text "null" in any
   * letter case, including values just decoded from the wire. question_num is a plain int and is
   * taken as it is.
   */
  public SendStudentAnswerAnalysisToAssistantP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_id = (builder.question_id==null || "null".equals(builder.question_id.toLowerCase()))?null: builder.question_id;
    this.msg_time = (builder.msg_time==null || "null".equals(builder.msg_time.toLowerCase()))?null: builder.msg_time;
    this.answers_result = Internal.immutableCopyOf("answers_result", builder.answers_result);
    this.question_num = builder.question_num;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendStudentAnswerAnalysisToAssistantP2P)) return false;
    SendStudentAnswerAnalysisToAssistantP2P o = (SendStudentAnswerAnalysisToAssistantP2P) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(msg_time, o.msg_time)
        && answers_result.equals(o.answers_result)
        && question_num == o.question_num;
  }

  /**
   * The hash is cached in the inherited field, and 0 means not yet computed. question_num is added
   * directly as result * 37 + question_num, so two messages that differ only by 1 in question_num
   * get hashes that differ by 1.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (msg_time != null ? msg_time.hashCode() : 0);
      result = result * 37 + (answers_result != null ? answers_result.hashCode() : 0);
      result = result * 37 + question_num;
      hashCode = result;
    }
    return result;
  }

  /**
   * question_num is always printed, even when it is 0, while null strings and an empty list are
   * left out. With only defaults the result is
   * SendStudentAnswerAnalysisToAssistantP2P{question_num=0}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (msg_time != null) builder.append(", msg_time=").append(msg_time);
    if (answers_result != null && !answers_result.isEmpty()) builder.append(", answers_result=").append(answers_result);
    builder.append(", question_num=").append(question_num);
    return builder.replace(0, 2, "SendStudentAnswerAnalysisToAssistantP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.msg_time = msg_time;
    builder.answers_result = Internal.copyOf("answers_result", answers_result);
    builder.question_num = question_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SendStudentAnswerAnalysisToAssistantP2P, Builder> {
    public String question_id;

    public String msg_time;

    public List<StudentsAnswersResult> answers_result;

    public int question_num;

    /**
     * Starts with an empty mutable list for decode's add calls and sets question_num to 0. The
     * strings start null.
     */
    public Builder() {
      answers_result = Internal.newMutableList();
      question_num = DEFAULT_QUESTION_NUM;
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    public Builder msg_time(String msg_time) {
      this.msg_time = msg_time;
      return this;
    }

    /**
     * Rejects a list that contains null elements, then keeps the caller's list object until
     * build().
     */
    public Builder answers_result(List<StudentsAnswersResult> answers_result) {
      Internal.checkElementsNotNull(answers_result);
      this.answers_result = answers_result;
      return this;
    }

    public Builder question_num(int question_num) {
      this.question_num = question_num;
      return this;
    }

    @Override
    public SendStudentAnswerAnalysisToAssistantP2P build() {
      return new SendStudentAnswerAnalysisToAssistantP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendStudentAnswerAnalysisToAssistantP2P extends ProtoAdapter<SendStudentAnswerAnalysisToAssistantP2P> {
    ProtoAdapter_SendStudentAnswerAnalysisToAssistantP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, SendStudentAnswerAnalysisToAssistantP2P.class);
    }

    /**
     * This must agree with encode. A zero question_num and null strings add 0 bytes, so with all
     * defaults, an empty list and no unknown fields the size is 0.
     */
    @Override
    public int encodedSize(SendStudentAnswerAnalysisToAssistantP2P value) {
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.msg_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_time) : 0)
          + StudentsAnswersResult.ADAPTER.asRepeated().encodedSizeWithTag(3, value.answers_result)
          + (value.question_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.question_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendStudentAnswerAnalysisToAssistantP2P value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      if (value.msg_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_time);
      StudentsAnswersResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.answers_result);
      // question_num is written only when it is non-zero, matching the size computed above.
      if (value.question_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.question_num);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendStudentAnswerAnalysisToAssistantP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 3 record appends one element in arrival order. A repeated tag 1, 2 or 4
      // overwrites the earlier value, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.msg_time(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.answers_result.add(StudentsAnswersResult.ADAPTER.decode(reader)); break;
          // The UINT32 value lands in a signed int, so numbers above 2147483647 appear negative.
          case 4: builder.question_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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

    /**
     * Only the answers_result elements pass through their adapter's redaction, and the unknown
     * fields are dropped. question_id, msg_time and question_num are kept.
     */
    @Override
    public SendStudentAnswerAnalysisToAssistantP2P redact(SendStudentAnswerAnalysisToAssistantP2P value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.answers_result, StudentsAnswersResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
