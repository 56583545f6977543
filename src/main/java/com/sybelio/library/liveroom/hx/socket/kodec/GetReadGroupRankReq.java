/*
 * Wire protobuf request message asking for a read-group rank page, with an optional question_id
 * string under tag 1 and unsigned page_num and page_size under tags 2 and 3. The Builder collects
 * values and build() runs them through the constructor, which maps a "null" question_id to null.
 * The nested adapter writes only a non-null string and non-zero integers, each with its tag, then
 * any unknown fields. Its decode fills a Builder and keeps unrecognised tags.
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

public final class GetReadGroupRankReq extends Message<GetReadGroupRankReq, GetReadGroupRankReq.Builder> {
  public static final ProtoAdapter<GetReadGroupRankReq> ADAPTER = new ProtoAdapter_GetReadGroupRankReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  public static final int DEFAULT_PAGE_NUM = 0;

  public static final int DEFAULT_PAGE_SIZE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String question_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public int page_num;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int page_size;

  /**
   * Decoded messages also come through here, so a question_id of "null" in any letter case read
   * off the wire becomes null. The null test guards toLowerCase.
   */
  public GetReadGroupRankReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" string (any case) is treated as absent
    this.question_id = (builder.question_id == null || "null".equals(builder.question_id.toLowerCase()))?null:builder.question_id;
    this.page_num = builder.page_num;
    this.page_size = builder.page_size;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetReadGroupRankReq)) return false;
    GetReadGroupRankReq o = (GetReadGroupRankReq) other;
    // Unknown fields are compared as well, so equal known values with different preserved extra
    // tags do not make the messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && page_num == o.page_num
        && page_size == o.page_size;
  }

  @Override
  public int hashCode() {
    // The cached value 0 means "not computed", so a message whose hash works out to 0 is rehashed
    // on every call. The public fields can still change after the first call without the cache
    // noticing.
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
    builder.append(", page_num=").append(page_num);
    builder.append(", page_size=").append(page_size);
    // When question_id is null, the first part is ", page_num=", which still begins with the two
    // characters that replace() swaps for the type name.
    return builder.replace(0, 2, "GetReadGroupRankReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.page_num = page_num;
    builder.page_size = page_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetReadGroupRankReq, Builder> {
    public String question_id;

    public int page_num;

    public int page_size;

    /**
     * question_id is left null, so a request built without it omits tag 1, while a page_num or
     * page_size left at 0 omits tags 2 and 3.
     */
    public Builder() {
      page_num = DEFAULT_PAGE_NUM;
      page_size = DEFAULT_PAGE_SIZE;
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    public Builder page_size(int page_size) {
      this.page_size = page_size;
      return this;
    }

    @Override
    public GetReadGroupRankReq build() {
      return new GetReadGroupRankReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetReadGroupRankReq extends ProtoAdapter<GetReadGroupRankReq> {
    ProtoAdapter_GetReadGroupRankReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetReadGroupRankReq.class);
    }

    @Override
    public int encodedSize(GetReadGroupRankReq value) {
      // These conditions have to mirror encode, since the size is used to frame the message. For
      // example, page_num=1 and page_size=20 with no question_id and no unknown fields gives 4
      // bytes, two tag bytes and two single-byte varints.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num) : 0)
          + (value.page_size != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_size) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetReadGroupRankReq value) throws IOException {
      if(value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      if(value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
      if(value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetReadGroupRankReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of the message; a repeated tag keeps only its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.page_size(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw value is consumed and stored, so tags this class does not know are written
            // back out by encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetReadGroupRankReq redact(GetReadGroupRankReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped here; question_id, page_num and page_size pass through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
