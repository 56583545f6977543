/*
 * Defines the group-praise request as a Wire protobuf message with three optional string fields:
 * question id at tag 1, group id at tag 2 and group name at tag 3. Values reach an instance
 * through the nested Builder, either set by the caller or filled tag by tag by the adapter's
 * decode. The constructor turns any string that equals "null" ignoring case into Java null. The
 * static ADAPTER writes only non-null fields, then any unknown fields kept from decoding, so a
 * decode-encode round trip keeps tags this class does not know.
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
 * 分组点赞请求
 */
public final class PraiseGroupReq extends Message<PraiseGroupReq, PraiseGroupReq.Builder> {
  /**
   * Every PraiseGroupReq shares this one adapter instance, and the superclass constructor receives
   * it, so encoding any instance goes through ProtoAdapter_PraiseGroupReq below.
   */
  public static final ProtoAdapter<PraiseGroupReq> ADAPTER = new ProtoAdapter_PraiseGroupReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  public static final String DEFAULT_GROUP_NAME = "";

  /**
   * 题目id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  /**
   * 分组id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String group_id;

  /**
   * 分组名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String group_name;

  public PraiseGroupReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Any casing of the word null, such as "NULL" or "Null", becomes Java null, so that field adds
    // 0 to encodedSize and is not written at all.
    this.question_id = (builder.question_id==null||"null".equals(builder.question_id.toLowerCase()))?null:builder.question_id;
    this.group_id = (builder.group_id==null||"null".equals(builder.group_id.toLowerCase()))?null:builder.group_id;
    this.group_name = (builder.group_name==null||"null".equals(builder.group_name.toLowerCase()))?null:builder.group_name;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseGroupReq)) return false;
    PraiseGroupReq o = (PraiseGroupReq) other;
    // Unknown fields take part in equality, so two requests with the same three strings but
    // different unrecognised tags are not equal; Internal.equals accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(group_name, o.group_name);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; the
    // steps give unknown*37^3 + question*37^2 + group*37 + name, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (group_name != null) builder.append(", group_name=").append(group_name);
    // Each present field appends a leading ", " and replace swaps those first two characters for
    // the class name; with every field null the builder is empty, replace clamps the range, and
    // the result is PraiseGroupReq{}.
    return builder.replace(0, 2, "PraiseGroupReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.group_id = group_id;
    builder.group_name = group_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PraiseGroupReq, Builder> {
    public String question_id;

    public String group_id;

    public String group_name;

    /**
     * 题目id
     */
    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    /**
     * 分组id
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    /**
     * 分组名称
     */
    public Builder group_name(String group_name) {
      this.group_name = group_name;
      return this;
    }

    @Override
    public PraiseGroupReq build() {
      return new PraiseGroupReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseGroupReq extends ProtoAdapter<PraiseGroupReq> {
    ProtoAdapter_PraiseGroupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseGroupReq.class);
    }

    @Override
    public int encodedSize(PraiseGroupReq value) {
      // This must match the bytes encode writes, field for field; for example question_id "abc"
      // costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0)
          + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseGroupReq value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a known tag repeats, the setter
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 to 3 are read in their own wire format and stored on the builder
            // instead of being dropped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value); 
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PraiseGroupReq redact(PraiseGroupReq value) {
      Builder builder = value.newBuilder();
      // The three strings pass through unchanged, so redaction here only removes the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
