/*
 * Carries an answers result as a Wire protobuf message: one StudentsAnswersResultType category
 * plus a list of AnswerStudentInfo entries. The Builder gathers values and the constructor freezes
 * the list. The nested adapter writes tag 1 and one nested tag-2 record per entry, and decode
 * rebuilds a message by filling a new Builder. Category numbers the enum cannot map, and
 * unrecognised tags, are kept as unknown fields so encoding writes them back.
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

public final class StudentsAnswersResult extends Message<StudentsAnswersResult, StudentsAnswersResult.Builder> {
  public static final ProtoAdapter<StudentsAnswersResult> ADAPTER = new ProtoAdapter_StudentsAnswersResult();

  private static final long serialVersionUID = 0L;

  public static final StudentsAnswersResultType DEFAULT_ANSWERS_RESULT_TYPE = StudentsAnswersResultType.STUDENTS_ANSWERS_OTHER;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentsAnswersResultType#ADAPTER"
  )
  @Nullable
  public StudentsAnswersResultType answers_result_type;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.AnswerStudentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<AnswerStudentInfo> student_list;

  public StudentsAnswersResult(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.answers_result_type = builder.answers_result_type;
    // The list is stored unmodifiable, and equals compares it directly without a null check.
    this.student_list = Internal.immutableCopyOf("student_list", builder.student_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StudentsAnswersResult)) return false;
    StudentsAnswersResult o = (StudentsAnswersResult) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answers_result_type, o.answers_result_type)
        && student_list.equals(o.student_list);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field and recomputed whenever the cache still reads 0. The
    // calculation starts from the unknown fields' hash and multiplies by 37 before adding each
    // field's hash, using 0 for a null type.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (answers_result_type != null ? answers_result_type.hashCode() : 0);
      result = result * 37 + (student_list != null ? student_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With no type and an empty list nothing is appended. replace(0, 2, ...) on the empty builder
    // then just inserts the prefix, giving StudentsAnswersResult{}.
    StringBuilder builder = new StringBuilder();
    if (answers_result_type != null) builder.append(", answers_result_type=").append(answers_result_type);
    if (student_list != null && !student_list.isEmpty()) builder.append(", student_list=").append(student_list);
    return builder.replace(0, 2, "StudentsAnswersResult{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answers_result_type = answers_result_type;
    // Internal.copyOf gives the builder a list it can change without touching this message's
    // unmodifiable one.
    builder.student_list = Internal.copyOf("student_list", student_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_StudentsAnswersResult extends ProtoAdapter<StudentsAnswersResult> {
    ProtoAdapter_StudentsAnswersResult() {
      super(FieldEncoding.LENGTH_DELIMITED, StudentsAnswersResult.class);
    }

    @Override
    public int encodedSize(StudentsAnswersResult value) {
      // Mirrors encode. A null type adds nothing, and each list entry adds its tag, length prefix
      // and nested size. The raw unknown-field bytes are added last.
      return (value.answers_result_type != null ? StudentsAnswersResultType.ADAPTER.encodedSizeWithTag(1, value.answers_result_type) : 0)
          + AnswerStudentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.student_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StudentsAnswersResult value) throws IOException {
      if (value.answers_result_type != null) StudentsAnswersResultType.ADAPTER.encodeWithTag(writer, 1, value.answers_result_type);
      AnswerStudentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.student_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StudentsAnswersResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the category number has no constant, the number is kept as an unknown varint
              // under tag 1 and answers_result_type stays null.
              builder.answers_result_type(StudentsAnswersResultType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-2 record is decoded as a nested AnswerStudentInfo and appended, so entries
          // keep their wire order.
          case 2: builder.student_list.add(AnswerStudentInfo.ADAPTER.decode(reader)); break;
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
    public StudentsAnswersResult redact(StudentsAnswersResult value) {
      Builder builder = value.newBuilder();
      // Each list entry is replaced by its redacted form through AnswerStudentInfo.ADAPTER before
      // the unknown fields are dropped.
      Internal.redactElements(builder.student_list, AnswerStudentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<StudentsAnswersResult, Builder> {
    public StudentsAnswersResultType answers_result_type;

    public List<AnswerStudentInfo> student_list;

    public Builder() {
      // Starts as an empty mutable list because decode appends to student_list directly.
      student_list = Internal.newMutableList();
    }

    public Builder answers_result_type(StudentsAnswersResultType answers_result_type) {
      this.answers_result_type = answers_result_type;
      return this;
    }

    /**
     * Rejects null entries, then uses the given list itself until the constructor makes its
     * unmodifiable copy.
     */
    public Builder student_list(List<AnswerStudentInfo> student_list) {
      Internal.checkElementsNotNull(student_list);
      this.student_list = student_list;
      return this;
    }

    @Override
    public StudentsAnswersResult build() {
      return new StudentsAnswersResult(this, buildUnknownFields());
    }
  }
}
