/*
 * Wire protobuf message for the gift-end request, with one optional string id at tag 1. Builder
 * gathers the value, and build() passes it with the unknown fields to the constructor, which
 * normalises the id. The nested adapter writes tag 1 followed by the stored unknown bytes, and it
 * reads by looping over tags into a new Builder. Unrecognised tags are carried through, so two
 * messages are equal only if their unknown fields also match.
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
 * 礼物结束请求
 */
public final class PresentGiftsEndReq extends Message<PresentGiftsEndReq, PresentGiftsEndReq.Builder> {

  /**
   * Shared adapter, LENGTH_DELIMITED, used by Message for encode and toString support.
   */
  public static final ProtoAdapter<PresentGiftsEndReq> ADAPTER = new ProtoAdapter_PresentGiftsEndReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRESENT_GIFT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String present_gift_id;

  public PresentGiftsEndReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String present_gift_id = builder.present_gift_id;
    // Null, and any value equal to "null" once lowercased, become null; e.g. "Null" is dropped
    // while "" or "abc" are kept unchanged.
    this.present_gift_id = (present_gift_id != null && !"null".equals(present_gift_id.toLowerCase()))?builder.present_gift_id:null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PresentGiftsEndReq)) return false;
    PresentGiftsEndReq o = (PresentGiftsEndReq) other;
    // Internal.equals treats two null ids as equal, so messages with no id compare by their
    // unknown fields alone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(present_gift_id, o.present_gift_id);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field; 0 means not yet computed, so a real
    // hash of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (present_gift_id != null ? present_gift_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
    // The first ", " is replaced by the class header; when the id is null the empty buffer still
    // yields "PresentGiftsEndReq{}" because replace clamps its end to the buffer length.
    return builder.replace(0, 2, "PresentGiftsEndReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.present_gift_id = present_gift_id;
    // Unknown fields are copied so that a rebuilt request keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PresentGiftsEndReq, Builder> {
    public String present_gift_id;

    public Builder present_gift_id(String present_gift_id) {
      this.present_gift_id = present_gift_id;
      return this;
    }

    @Override
    public PresentGiftsEndReq build() {
      return new PresentGiftsEndReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PresentGiftsEndReq extends ProtoAdapter<PresentGiftsEndReq> {
    ProtoAdapter_PresentGiftsEndReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PresentGiftsEndReq.class);
    }

    @Override
    public int encodedSize(PresentGiftsEndReq value) {
      // Must agree with encode: the tag 1 size counts only for a non-null id, plus the byte length
      // of the unknown fields.
      return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PresentGiftsEndReq value) throws IOException {
      if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PresentGiftsEndReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, the end of this message; the token from beginMessage is
      // closed by endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.present_gift_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded raw by their wire encoding and stored as unknown fields.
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
    public PresentGiftsEndReq redact(PresentGiftsEndReq value) {
      // Keeps the id; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
