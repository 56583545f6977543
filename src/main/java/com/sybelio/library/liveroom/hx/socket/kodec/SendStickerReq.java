/*
 * Defines a Wire protobuf message for a sticker send request. It holds a repeated list of
 * StudentGroupInfo entries, a StickerType enum and three strings: the sticker image URL, the
 * background URL and a question id. Callers or the nested adapter's decode loop fill a Builder,
 * and the constructor turns the builder's values into the message's fields. The adapter writes and
 * reads fields 1 to 5 and keeps any other tag as an unknown field, so that data survives a decode
 * and re-encode.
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

public final class SendStickerReq extends Message<SendStickerReq, SendStickerReq.Builder> {
  public static final ProtoAdapter<SendStickerReq> ADAPTER = new ProtoAdapter_SendStickerReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published constants, and the Builder never assigns them. An unset
   * sticker_type therefore stays null and is left out of the encoding rather than sent as
   * STICKER_OTHER.
   */
  public static final StickerType DEFAULT_STICKER_TYPE = StickerType.STICKER_OTHER;

  public static final String DEFAULT_STICKER_URL = "";

  public static final String DEFAULT_BACKGROUND_URL = "";

  public static final String DEFAULT_QUESTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentGroupInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<StudentGroupInfo> to_student_group_info_array;

  /**
   * 贴纸类型
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StickerType#ADAPTER"
  )
  @Nullable
  public StickerType sticker_type;

  /**
   * 贴纸图片URL
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String sticker_url;

  /**
   * 背景视图URL
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String background_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  /**
   * Each string field becomes null when the builder holds null or the text "null" in any letter
   * case, such as "NULL" or "Null". This also applies to strings just decoded from the wire, so a
   * sent "null" comes back as an absent field. sticker_type is taken as it is.
   */
  public SendStickerReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.to_student_group_info_array = Internal.immutableCopyOf("to_student_group_info_array", builder.to_student_group_info_array);
    this.sticker_type = builder.sticker_type;
    this.sticker_url = (builder.sticker_url==null || "null".equals(builder.sticker_url.toLowerCase()))?null: builder.sticker_url;
    this.background_url = (builder.background_url==null || "null".equals(builder.background_url.toLowerCase()))?null: builder.background_url;
    this.question_id = (builder.question_id==null || "null".equals(builder.question_id.toLowerCase()))?null: builder.question_id;

  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendStickerReq)) return false;
    SendStickerReq o = (SendStickerReq) other;
    return unknownFields().equals(o.unknownFields())
        && to_student_group_info_array.equals(o.to_student_group_info_array)
        && Internal.equals(sticker_type, o.sticker_type)
        && Internal.equals(sticker_url, o.sticker_url)
        && Internal.equals(background_url, o.background_url)
        && Internal.equals(question_id, o.question_id);
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each field
   * is folded in as result * 37 + fieldHash, using 0 for a null field. A message whose real hash
   * is 0 is therefore recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (to_student_group_info_array != null ? to_student_group_info_array.hashCode() : 0);
      result = result * 37 + (sticker_type != null ? sticker_type.hashCode() : 0);
      result = result * 37 + (sticker_url != null ? sticker_url.hashCode() : 0);
      result = result * 37 + (background_url != null ? background_url.hashCode() : 0);
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present part gets a ", " prefix, and replace(0, 2, ...) swaps the first prefix for the
   * class name. With sticker_type and question_id set this gives SendStickerReq{sticker_type=...,
   * question_id=...}. With nothing set, the empty buffer gives SendStickerReq{}. Null values and
   * an empty list are omitted.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (to_student_group_info_array != null && !to_student_group_info_array.isEmpty()) builder.append(", to_student_group_info_array=").append(to_student_group_info_array);
    if (sticker_type != null) builder.append(", sticker_type=").append(sticker_type);
    if (sticker_url != null) builder.append(", sticker_url=").append(sticker_url);
    if (background_url != null) builder.append(", background_url=").append(background_url);
    if (question_id != null) builder.append(", question_id=").append(question_id);
    return builder.replace(0, 2, "SendStickerReq{").append('}').toString();
  }

  /**
   * Returns a builder loaded with this message's values and unknown fields. Changing one field and
   * calling build() then makes a new message and leaves this one as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.to_student_group_info_array = Internal.copyOf("to_student_group_info_array", to_student_group_info_array);
    builder.sticker_type = sticker_type;
    builder.sticker_url = sticker_url;
    builder.background_url = background_url;
    builder.question_id = question_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SendStickerReq, Builder> {
    public List<StudentGroupInfo> to_student_group_info_array;

    public StickerType sticker_type;

    public String sticker_url;

    public String background_url;

    public String question_id;

    public Builder() {
      to_student_group_info_array = Internal.newMutableList();
    }

    /**
     * Rejects a list that contains null elements, then keeps the caller's list object itself until
     * build().
     */
    public Builder to_student_group_info_array(List<StudentGroupInfo> to_student_group_info_array) {
      Internal.checkElementsNotNull(to_student_group_info_array);
      this.to_student_group_info_array = to_student_group_info_array;
      return this;
    }

    public Builder sticker_type(StickerType sticker_type) {
      this.sticker_type = sticker_type;
      return this;
    }

    public Builder sticker_url(String sticker_url) {
      this.sticker_url = sticker_url;
      return this;
    }

    public Builder background_url(String background_url) {
      this.background_url = background_url;
      return this;
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    @Override
    public SendStickerReq build() {
      return new SendStickerReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendStickerReq extends ProtoAdapter<SendStickerReq> {
    ProtoAdapter_SendStickerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SendStickerReq.class);
    }

    /**
     * The size must match exactly what encode writes. Each null field adds 0 bytes, the list adds
     * one tagged record per element, and the unknown-field bytes are counted because encode
     * appends them last.
     */
    @Override
    public int encodedSize(SendStickerReq value) {
      return StudentGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.to_student_group_info_array)
          + (value.sticker_type != null ? StickerType.ADAPTER.encodedSizeWithTag(2, value.sticker_type) : 0)
          + (value.sticker_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sticker_url) : 0)
          + (value.background_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.background_url) : 0)
          + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.question_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendStickerReq value) throws IOException {
      StudentGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.to_student_group_info_array);
      if (value.sticker_type != null) StickerType.ADAPTER.encodeWithTag(writer, 2, value.sticker_type);
      if (value.sticker_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sticker_url);
      if (value.background_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.background_url);
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.question_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendStickerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at its end
      // instead of reading into the enclosing data.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.to_student_group_info_array.add(StudentGroupInfo.ADAPTER.decode(reader)); break;
          // A number that StickerType does not know throws EnumConstantNotFoundException. The raw
          // number is then stored as a VARINT unknown field under tag 2, so it is re-encoded
          // instead of lost, and sticker_type stays null.
          case 2: {
            try {
              builder.sticker_type(StickerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.sticker_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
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
     * Passes each list element through StudentGroupInfo's redaction and drops the unknown fields.
     * The enum and string fields are kept unchanged.
     */
    @Override
    public SendStickerReq redact(SendStickerReq value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.to_student_group_info_array, StudentGroupInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
