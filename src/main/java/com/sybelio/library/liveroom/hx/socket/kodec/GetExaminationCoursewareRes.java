/*
 * Holds a response with a current id, name and page number, a list of ExaminationCourseware
 * entries and a list of ExaminationInfo records, and converts it to and from the protobuf wire
 * format. Instances come from Builder: build hands the builder and its collected unknown fields to
 * the constructor, which turns the literal string "null" into null and stores both lists through
 * Internal.immutableCopyOf. The nested adapter decodes each tag into a fresh Builder, writes tags
 * 1 to 5 followed by preserved unknown bytes, and sizes the output with the same per-field
 * conditions. newBuilder and redact go the other way, turning a message back into a Builder.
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

public final class GetExaminationCoursewareRes extends Message<GetExaminationCoursewareRes, GetExaminationCoursewareRes.Builder> {
  
  private static final long serialVersionUID = 0L;
  
  /**
   * The one shared adapter, passed to Message by the constructor, so every instance is serialized
   * through the nested adapter below.
   */
  public static final ProtoAdapter<GetExaminationCoursewareRes> ADAPTER = new ProtoAdapter_GetExaminationCoursewareRes();
  
  public static final String DEFAULT_CURRENT_ID = "";
  
  public static final String DEFAULT_CURRENT_NAME = "";
  
  /**
   * Matches the Builder's initial page_num and the value that encode leaves off the wire.
   */
  public static final int DEFAULT_PAGE_NUM = 0;
  
  /**
   * 正在使用的课件id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String current_id;
  
  /**
   * 正在使用的课件名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String current_name;
  
  /**
   * 正在使用的课件页
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int page_num;
  
  /**
   * 课件列表
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminationCourseware#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  @Nullable
  public List<ExaminationCourseware> coursewares;
  
  /**
   * 用户答题信息
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminationInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  @Nullable
  public List<ExaminationInfo> answered_questions;
  
  /**
   * Takes every value from the builder. A string equal to "null" in any letter case is stored as
   * null, so it is then left out of encode, encodedSize and toString. For example, a builder
   * current_id of "NULL" gives current_id == null.
   */
  public GetExaminationCoursewareRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (builder.current_id == null || "null".equals(builder.current_id.toLowerCase())) {
      this.current_id = null;
    } else {
      this.current_id = builder.current_id;
    }
    if (builder.current_name == null || "null".equals(builder.current_name.toLowerCase())) {
      this.current_name = null;
    } else {
      this.current_name = builder.current_name;
    }
    // Copied as-is, so it is 0 when the builder never set it or tag 3 was absent on decode.
    this.page_num = builder.page_num;
    this.coursewares = Internal.immutableCopyOf("coursewares", builder.coursewares);
    this.answered_questions = Internal.immutableCopyOf("answered_questions", builder.answered_questions);
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetExaminationCoursewareRes)) return false;
    GetExaminationCoursewareRes o = (GetExaminationCoursewareRes) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_id, o.current_id)
        && Internal.equals(current_name, o.current_name)
        && page_num == o.page_num
        && coursewares.equals(o.coursewares)
        && answered_questions.equals(o.answered_questions);
  }
  
  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means not yet computed. A result that
    // happens to be 0 is therefore recomputed on every call. Fields are folded in declaration
    // order with multiplier 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_id != null ? current_id.hashCode() : 0);
      result = result * 37 + (current_name != null ? current_name.hashCode() : 0);
      result = result * 37 + page_num;
      result = result * 37 + (coursewares != null ? coursewares.hashCode() : 0);
      result = result * 37 + (answered_questions != null ? answered_questions.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name and brace. page_num is always appended, so the buffer is never
    // empty; page_num 3 alone gives GetExaminationCoursewareRes{page_num=3}.
    StringBuilder builder = new StringBuilder();
    if (current_id != null) builder.append(", current_id=").append(current_id);
    if (current_name != null) builder.append(", current_name=").append(current_name);
    builder.append(", page_num=").append(page_num);
    if (coursewares != null && !coursewares.isEmpty()) builder.append(", coursewares=").append(coursewares);
    if (answered_questions != null && !answered_questions.isEmpty()) builder.append(", answered_questions=").append(answered_questions);
    return builder.replace(0, 2, "GetExaminationCoursewareRes{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_id = current_id;
    builder.current_name = current_name;
    builder.page_num = page_num;
    builder.coursewares = Internal.copyOf("coursewares", coursewares);
    builder.answered_questions = Internal.copyOf("answered_questions", answered_questions);
    // Carrying the unknown fields over lets a message rebuilt from this builder keep tags it did
    // not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public static final class Builder extends Message.Builder<GetExaminationCoursewareRes, Builder> {
    public String current_id;
    
    public String current_name;
    
    public int page_num = 0;
    
    /**
     * Both lists start empty and mutable so decode can add elements directly without the setters.
     */
    public List<ExaminationCourseware> coursewares = Internal.newMutableList();
    
    public List<ExaminationInfo> answered_questions = Internal.newMutableList();
    
    /**
     * 正在使用的课件id
     */
    public Builder current_id(String current_id) {
      this.current_id = current_id;
      return this;
    }
    
    /**
     * 正在使用的课件名称
     */
    public Builder current_name(String current_name) {
      this.current_name = current_name;
      return this;
    }
    
    /**
     * 正在使用的课件页
     */
    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }
    
    /**
     * 课件列表
     */
    public Builder coursewares(List<ExaminationCourseware> coursewares) {
      // Null elements are rejected here. The list reference itself is kept and goes through
      // Internal.immutableCopyOf only when build runs the constructor.
      Internal.checkElementsNotNull(coursewares);
      this.coursewares = coursewares;
      return this;
    }
    
    /**
     * 用户答题信息
     */
    public Builder answered_questions(List<ExaminationInfo> answered_questions) {
      Internal.checkElementsNotNull(answered_questions);
      this.answered_questions = answered_questions;
      return this;
    }
    
    @Override
    public GetExaminationCoursewareRes build() {
      // buildUnknownFields gathers whatever was added with addUnknownField, for instance by
      // decode's default branch.
      return new GetExaminationCoursewareRes(this, super.buildUnknownFields());
    }
  }
  
  private static final class ProtoAdapter_GetExaminationCoursewareRes extends ProtoAdapter<GetExaminationCoursewareRes> {
    ProtoAdapter_GetExaminationCoursewareRes() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, GetExaminationCoursewareRes.class);
    }
    
    @Override
    public GetExaminationCoursewareRes decode(ProtoReader reader) throws IOException {
      GetExaminationCoursewareRes.Builder builder = new GetExaminationCoursewareRes.Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setters overwrite, so if a scalar tag appears twice the last occurrence wins.
          case 1: builder.current_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.current_name(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 decodes to an Integer whose 32 bits are stored in the int field.
          case 3: builder.page_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // Each occurrence of a repeated tag appends one element, so elements keep their wire
          // order even when other tags come between them.
          case 4: builder.coursewares.add(ExaminationCourseware.ADAPTER.decode(reader)); break;
          case 5: builder.answered_questions.add(ExaminationInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so it
            // survives a decode and re-encode.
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
    public void encode(ProtoWriter writer, GetExaminationCoursewareRes value) throws IOException {
      // Null strings and a page_num of 0 are skipped, so a message decoded without them re-encodes
      // without them.
      if (value.current_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.current_id);
      if (value.current_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.current_name);
      if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_num);
      ExaminationCourseware.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.coursewares);
      ExaminationInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.answered_questions);
      // Unknown fields are written after all known fields, not at their original positions.
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(GetExaminationCoursewareRes value) {
      // Applies exactly the null and zero checks of encode. If the two disagreed, a length prefix
      // would not match the bytes written.
      return (value.current_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.current_id) : 0)
          + (value.current_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.current_name) : 0)
          + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_num) : 0)
          + ExaminationCourseware.ADAPTER.asRepeated().encodedSizeWithTag(4, value.coursewares)
          + ExaminationInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.answered_questions)
          + value.unknownFields().size();
    }
    
    @Override
    public GetExaminationCoursewareRes redact(GetExaminationCoursewareRes value) {
      // Redaction works on a builder from newBuilder. Nested elements are redacted with their own
      // adapters and unknown fields are dropped, while the scalar fields pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.coursewares, ExaminationCourseware.ADAPTER);
      Internal.redactElements(builder.answered_questions, ExaminationInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
