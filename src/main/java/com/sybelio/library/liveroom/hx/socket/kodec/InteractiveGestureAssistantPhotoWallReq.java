/*
 * Describes a paging request for the photo wall: an optional question id plus a page number and a
 * page size, sent as a Wire protobuf message. Callers fill a Builder, and build() passes it to the
 * constructor, which treats a question id spelled "null" in any letter case as absent. The adapter
 * writes only fields that differ from their defaults (null or 0) and turns unrecognised tags into
 * unknown fields. So a decoded message keeps 0 and null for absent fields, and equals those that
 * started that way.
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

/**
 * 互动课堂--手势助手--照片墙分页请求
 */
public final class InteractiveGestureAssistantPhotoWallReq extends Message<InteractiveGestureAssistantPhotoWallReq, InteractiveGestureAssistantPhotoWallReq.Builder> {
  public static final ProtoAdapter<InteractiveGestureAssistantPhotoWallReq> ADAPTER = new ProtoAdapter_InteractiveGestureAssistantPhotoWallReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  /**
   * Zero is also the builder's starting value and the value the encoder leaves out.
   */
  public static final int DEFAULT_PAGE_NUM = 0;

  public static final int DEFAULT_PAGE_SIZE = 0;

  /**
   * 题目 ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  /**
   * 页码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_num;

  /**
   * 每页数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_size;

  /**
   * The builder's values are not checked here; only question_id is normalised.
   */
  public InteractiveGestureAssistantPhotoWallReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String question_id = builder.question_id;
    // Null, and any case variant of the text "null" such as "NULL", are stored as null, so such an
    // id is never encoded. This also applies to a decoded id, because decode builds through this
    // constructor.
    this.question_id = question_id==null||"null".equals(question_id.toLowerCase())?null:question_id;
    this.page_num = builder.page_num;
    this.page_size = builder.page_size;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InteractiveGestureAssistantPhotoWallReq)) return false;
    InteractiveGestureAssistantPhotoWallReq o = (InteractiveGestureAssistantPhotoWallReq) other;
    // The nullable question_id is compared with Internal.equals, and the ints are compared by
    // value; unknown fields count too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && page_num == o.page_num
        && page_size == o.page_size;
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // null question_id adds 0, and the ints are added directly after each multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + page_num;
      result = result * 37 + page_size;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    // The page fields are always printed, so the text is never empty before the replace. For
    // example, id "q1", page 2 and size 10 give
    // "InteractiveGestureAssistantPhotoWallReq{question_id=q1, page_num=2, page_size=10}".
    builder.append(", page_num=").append(page_num);
    builder.append(", page_size=").append(page_size);
    return builder.replace(0, 2, "InteractiveGestureAssistantPhotoWallReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies the normalised values and the unknown fields, so building the builder again gives an
    // equal message.
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.page_num = page_num;
    builder.page_size = page_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<InteractiveGestureAssistantPhotoWallReq, Builder> {
    public String question_id;

    /**
     * These start at 0, the protobuf default, so a field left unset is simply not written on
     * encode.
     */
    public int page_num = 0;

    public int page_size = 0;

    public Builder() {
    }

    /**
     * 题目 ID
     */
    public Builder question_id(String question_id) {
      // The raw value is kept as given; the "null" text check happens only when build() runs.
      this.question_id = question_id;
      return this;
    }

    /**
     * 页码
     */
    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    /**
     * 每页数量
     */
    public Builder page_size(int page_size) {
      this.page_size = page_size;
      return this;
    }

    @Override
    public InteractiveGestureAssistantPhotoWallReq build() {
      return new InteractiveGestureAssistantPhotoWallReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InteractiveGestureAssistantPhotoWallReq extends ProtoAdapter<InteractiveGestureAssistantPhotoWallReq> {
    ProtoAdapter_InteractiveGestureAssistantPhotoWallReq() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureAssistantPhotoWallReq.class);
    }

    @Override
    public int encodedSize(InteractiveGestureAssistantPhotoWallReq value) {
      // A null id or a zero page value adds nothing to the size, which matches exactly what encode
      // skips.
      return (value.question_id == null?0:ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id))
          + (value.page_num == 0?0:ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num))
          + (value.page_size == 0?0:ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_size))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureAssistantPhotoWallReq value) throws IOException {
      // Skipping the default values means a page_num of 0 is never sent; the decoder then leaves
      // the builder's 0 in place, so the value round-trips.
      if (value.question_id!=null)ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      if (value.page_num!=0)ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
      if (value.page_size!=0)ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureAssistantPhotoWallReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag occurs more than once, the setter runs again and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          // The UINT32 adapter returns a boxed Integer, which is unboxed for the int setter.
          case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.page_size(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire encoding and kept, so
            // encode can write them back.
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
    public InteractiveGestureAssistantPhotoWallReq redact(InteractiveGestureAssistantPhotoWallReq value) {
      // Only the unknown fields are removed; the id and paging values are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
