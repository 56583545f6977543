/*
 * Models one courseware page tied to a question as a Wire protobuf message, holding a page number,
 * a page name, a question type and nested question content. Callers fill a Builder, and build()
 * runs the constructor, which drops a page name spelled "null". The nested adapter writes fields
 * in tag order and reads them back through a fresh Builder, keeping tags it does not recognise as
 * unknown fields. equals and hashCode cover the four fields plus those unknown fields, and
 * toString covers the four fields.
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

public final class ExaminationCoursewareInfo extends Message<ExaminationCoursewareInfo, ExaminationCoursewareInfo.Builder> {
  public static final ProtoAdapter<ExaminationCoursewareInfo> ADAPTER = new ProtoAdapter_ExaminationCoursewareInfo();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_PAGE_NUM = 0;

  public static final String DEFAULT_PAGE_NAME = "";

  public static final ExaminationCoursewareQuestionType DEFAULT_QUESTION_TYPE = ExaminationCoursewareQuestionType.EXAMINATION_COURSEWARE_QUESTION_TYPE_DEFAULT;

  /**
   * 当前题目需要展示的课件页面标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_num;

  /**
   * 当前题目需要展示的课件页面标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String page_name;

  /**
   * 当前页所展示的题目类型
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminationCoursewareQuestionType#ADAPTER"
  )
  @Nullable
  public ExaminationCoursewareQuestionType question_type;

  /**
   * Null means absent and is not encoded, while redact() keeps it and replaces it with the nested
   * adapter's redacted copy.
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminationCoursewareQuestionContent#ADAPTER"
  )
  @Nullable
  public ExaminationCoursewareQuestionContent question_content;

  /**
   * Reached through Builder.build(), which also hands over the unknown fields collected by
   * decode() or newBuilder().
   */
  public ExaminationCoursewareInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_num = builder.page_num;
    // the literal string "null" (any case) is treated as absent
    this.page_name = builder.page_name != null && !"null".equals(builder.page_name.toLowerCase()) ? builder.page_name : null;
    this.question_type = builder.question_type;
    this.question_content = builder.question_content;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExaminationCoursewareInfo)) return false;
    ExaminationCoursewareInfo o = (ExaminationCoursewareInfo) other;
    // Unknown fields take part, so two messages with equal known fields but different unrecognised
    // wire tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && page_num == o.page_num
        && Internal.equals(page_name, o.page_name)
        && Internal.equals(question_type, o.question_type)
        && Internal.equals(question_content, o.question_content);
  }

  @Override
  public int hashCode() {
    // The cache lives in the hashCode field inherited from Message, and a computed result of
    // exactly 0 looks uncached, so it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + page_num;
      result = result * 37 + (page_name != null ? page_name.hashCode() : 0);
      result = result * 37 + (question_type != null ? question_type.hashCode() : 0);
      result = result * 37 + (question_content != null ? question_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // page_num is always appended, so the leading ", " removed by replace always exists; page_num
    // 3 with page_name "p1" gives ExaminationCoursewareInfo{page_num=3, page_name=p1}.
    builder.append(", page_num=").append(page_num);
    if (page_name != null) builder.append(", page_name=").append(page_name);
    if (question_type != null) builder.append(", question_type=").append(question_type);
    if (question_content != null) builder.append(", question_content=").append(question_content);
    return builder.replace(0, 2, "ExaminationCoursewareInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies references, so question_content is shared with this message rather than copied.
    Builder builder = new Builder();
    builder.page_num = page_num;
    builder.page_name = page_name;
    builder.question_type = question_type;
    builder.question_content = question_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ExaminationCoursewareInfo, Builder> {
    public int page_num;

    public String page_name;

    public ExaminationCoursewareQuestionType question_type;

    public ExaminationCoursewareQuestionContent question_content;

    /**
     * Only the int needs a default, and the reference fields stay null to mean absent.
     */
    public Builder() {
      page_num = DEFAULT_PAGE_NUM;
    }

    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    public Builder page_name(String page_name) {
      this.page_name = page_name;
      return this;
    }

    public Builder question_type(ExaminationCoursewareQuestionType question_type) {
      this.question_type = question_type;
      return this;
    }

    public Builder question_content(ExaminationCoursewareQuestionContent question_content) {
      this.question_content = question_content;
      return this;
    }

    @Override
    public ExaminationCoursewareInfo build() {
      return new ExaminationCoursewareInfo(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExaminationCoursewareInfo extends ProtoAdapter<ExaminationCoursewareInfo> {
    ProtoAdapter_ExaminationCoursewareInfo() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ExaminationCoursewareInfo.class);
    }

    @Override
    public int encodedSize(ExaminationCoursewareInfo value) {
      // The skip conditions must match encode() exactly, because this total becomes the length
      // prefix when the message is nested.
      int size = 0;
      if (value.page_num != 0) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page_num);
      }
      if (value.page_name != null) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_name);
      }
      if (value.question_type != null) {
        size += ExaminationCoursewareQuestionType.ADAPTER.encodedSizeWithTag(3, value.question_type);
      }
      if (value.question_content != null) {
        size += ExaminationCoursewareQuestionContent.ADAPTER.encodedSizeWithTag(4, value.question_content);
      }
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ExaminationCoursewareInfo value) throws IOException {
      // Zero is the proto3 default and is not written, and decode() then leaves the Builder
      // default of 0, so it round-trips. An empty page_name is still written because only null is
      // skipped.
      if (value.page_num != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page_num);
      }
      if (value.page_name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_name);
      }
      if (value.question_type != null) {
        ExaminationCoursewareQuestionType.ADAPTER.encodeWithTag(writer, 3, value.question_type);
      }
      if (value.question_content != null) {
        ExaminationCoursewareQuestionContent.ADAPTER.encodeWithTag(writer, 4, value.question_content);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExaminationCoursewareInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message, and a repeated tag overwrites the earlier
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.page_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.page_name(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no constant, for example 7, throws. It is then kept as a VARINT
          // unknown field under tag 3 instead of setting question_type, so re-encoding still emits
          // it.
          case 3: {
            try {
              builder.question_type(ExaminationCoursewareQuestionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.question_content(ExaminationCoursewareQuestionContent.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // encode() writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Goes through the constructor, so a decoded page_name of "null" is dropped here too.
      return builder.build();
    }

    @Override
    public ExaminationCoursewareInfo redact(ExaminationCoursewareInfo value) {
      // Leaves the three scalar fields unchanged, redacts only the nested content, and discards
      // every unknown field.
      Builder builder = value.newBuilder();
      if (builder.question_content != null) builder.question_content = ExaminationCoursewareQuestionContent.ADAPTER.redact(builder.question_content);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
