/*
 * Holds one optional string field, tag 1, as a Wire protobuf message for the gift-end broadcast.
 * Callers set the field on Builder, and build() hands the builder and its collected unknown fields
 * to the constructor. ADAPTER turns instances into wire bytes and back, and its decode fills a
 * fresh Builder tag by tag. Tags other than 1 are kept as unknownFields and written back after
 * field 1, so they also count in equals, hashCode and the encoded size.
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
 * 礼物结束广播
 */
public final class PresentGiftsEndBroadcast extends Message<PresentGiftsEndBroadcast, PresentGiftsEndBroadcast.Builder> {

  /**
   * One shared adapter serves every instance; it declares the message as LENGTH_DELIMITED, which
   * is how it is framed when nested inside another message.
   */
  public static final ProtoAdapter<PresentGiftsEndBroadcast> ADAPTER = new ProtoAdapter_PresentGiftsEndBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRESENT_GIFT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String present_gift_id;

  public PresentGiftsEndBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String present_gift_id = builder.present_gift_id;
    // Both a null value and any casing of the text "null" (for example "NULL" or "Null") are
    // stored as null, so the adapter then writes no tag 1. An empty string is not matched and
    // stays "".
    this.present_gift_id = (present_gift_id != null && !"null".equals(present_gift_id.toLowerCase()))?builder.present_gift_id:null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PresentGiftsEndBroadcast)) return false;
    PresentGiftsEndBroadcast o = (PresentGiftsEndBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(present_gift_id, o.present_gift_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message, used as a cache where 0 means not yet
    // computed. A hash that really works out to 0 is therefore recomputed on every call.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, …) swaps those two
    // characters for the class name and brace, e.g.
    // "PresentGiftsEndBroadcast{present_gift_id=abc}". With a null id the buffer is empty, replace
    // clamps its end to length 0, and the result is "PresentGiftsEndBroadcast{}".
    return builder.replace(0, 2, "PresentGiftsEndBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.present_gift_id = present_gift_id;
    // Unknown fields are copied over so that a message rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PresentGiftsEndBroadcast, Builder> {
    public String present_gift_id;

    public Builder present_gift_id(String present_gift_id) {
      this.present_gift_id = present_gift_id;
      return this;
    }

    @Override
    public PresentGiftsEndBroadcast build() {
      return new PresentGiftsEndBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PresentGiftsEndBroadcast extends ProtoAdapter<PresentGiftsEndBroadcast> {
    ProtoAdapter_PresentGiftsEndBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, PresentGiftsEndBroadcast.class);
    }

    @Override
    public int encodedSize(PresentGiftsEndBroadcast value) {
      // This must match encode byte for byte: tag 1 counts only when the id is non-null, plus the
      // raw length of the unknown fields.
      return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PresentGiftsEndBroadcast value) throws IOException {
      if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PresentGiftsEndBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. The token from beginMessage must
      // be handed to endMessage to close the nested read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.present_gift_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 is read raw according to its wire encoding and kept on the
            // builder, so it survives a round trip.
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
    public PresentGiftsEndBroadcast redact(PresentGiftsEndBroadcast value) {
      // Redaction keeps the id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
