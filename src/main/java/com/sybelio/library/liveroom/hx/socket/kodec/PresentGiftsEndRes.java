/*
 * Wire protobuf message for the gift-end response, holding one optional string id at tag 1. A
 * Builder collects the id, and build() passes it with any unknown fields to the constructor, which
 * normalises it. ADAPTER sizes, writes and reads the wire form: on read, tag 1 goes into the
 * builder and any other tag is kept as an unknown field. The output then re-emits those unknown
 * bytes after tag 1, and equality and hashing cover them too.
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
 * 礼物结束响应
 */
public final class PresentGiftsEndRes extends Message<PresentGiftsEndRes, PresentGiftsEndRes.Builder> {

  /**
   * Single shared adapter for this type, framed as LENGTH_DELIMITED when nested.
   */
  public static final ProtoAdapter<PresentGiftsEndRes> ADAPTER = new ProtoAdapter_PresentGiftsEndRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRESENT_GIFT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String present_gift_id;

  public PresentGiftsEndRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String present_gift_id = builder.present_gift_id;
    // A null id, or text that lowercases to "null" such as "NULL", is stored as null and so is
    // never written; an empty string is kept.
    this.present_gift_id = (present_gift_id != null && !"null".equals(present_gift_id.toLowerCase()))?builder.present_gift_id:null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PresentGiftsEndRes)) return false;
    PresentGiftsEndRes o = (PresentGiftsEndRes) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(present_gift_id, o.present_gift_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is built from the unknown fields and then the id (null counts as 0), each step
      // multiplied by 37. It is cached in the inherited field, where 0 means not yet computed.
      result = result * 37 + (present_gift_id != null ? present_gift_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
    // The leading ", " of the first field becomes "PresentGiftsEndRes{"; with no id, replace
    // clamps to the empty buffer and the result is "PresentGiftsEndRes{}".
    return builder.replace(0, 2, "PresentGiftsEndRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.present_gift_id = present_gift_id;
    // The builder copies the unknown fields so they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PresentGiftsEndRes, Builder> {
    public String present_gift_id;

    public Builder present_gift_id(String present_gift_id) {
      this.present_gift_id = present_gift_id;
      return this;
    }

    @Override
    public PresentGiftsEndRes build() {
      return new PresentGiftsEndRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PresentGiftsEndRes extends ProtoAdapter<PresentGiftsEndRes> {
    ProtoAdapter_PresentGiftsEndRes() {
      super(FieldEncoding.LENGTH_DELIMITED, PresentGiftsEndRes.class);
    }

    @Override
    public int encodedSize(PresentGiftsEndRes value) {
      // Must match encode: the bytes for tag 1 (only when the id is non-null) plus the raw size of
      // the unknown fields.
      return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PresentGiftsEndRes value) throws IOException {
      if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PresentGiftsEndRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; beginMessage and endMessage bracket the read with
      // the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.present_gift_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by their wire encoding and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PresentGiftsEndRes redact(PresentGiftsEndRes value) {
      // Redaction removes only the unknown fields and keeps the id.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
