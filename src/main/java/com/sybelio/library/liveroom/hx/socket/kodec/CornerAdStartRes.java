/*
 * Represents a protobuf message with a single optional string field, ad_id, under tag 1. The
 * constructor turns the literal text "null", in any letter case, into a real null, and ADAPTER
 * then omits the field when writing. On decode, any other tag becomes an unknown field, which is
 * written back after ad_id on encode.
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

public final class CornerAdStartRes extends Message<CornerAdStartRes, CornerAdStartRes.Builder> {
  public static final ProtoAdapter<CornerAdStartRes> ADAPTER = new ProtoAdapter_CornerAdStartRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AD_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String ad_id;

  public CornerAdStartRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // "Null" and "NULL" become null and are therefore not encoded; "" and every other string are
    // kept as they are.
    this.ad_id = builder.ad_id != null && !"null".equals(builder.ad_id.toLowerCase())?builder.ad_id:null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdStartRes)) return false;
    CornerAdStartRes o = (CornerAdStartRes) other;
    // Internal.equals compares the ad_id values with nulls allowed, and the unknown-field bytes
    // must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_id, o.ad_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Only ad_id and the unknown fields feed the hash; it is cached while non-zero.
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    // With ad_id null the builder is empty and the output is "CornerAdStartRes{}".
    return builder.replace(0, 2, "CornerAdStartRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_id = ad_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdStartRes, Builder> {
    public String ad_id;

    public Builder() {
    }

    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    @Override
    public CornerAdStartRes build() {
      return new CornerAdStartRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdStartRes extends ProtoAdapter<CornerAdStartRes> {
    ProtoAdapter_CornerAdStartRes() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdStartRes.class);
    }

    @Override
    public int encodedSize(CornerAdStartRes value) {
      // Sized as tag plus length plus UTF-8 bytes; "ad1" gives 1 + 1 + 3 = 5 bytes, and a null
      // ad_id gives 0.
      return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdStartRes value) throws IOException {
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdStartRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The raw decoded string goes through the builder, so the "null" check in the
          // constructor also applies to received data.
          case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public CornerAdStartRes redact(CornerAdStartRes value) {
      Builder builder = value.newBuilder();
      // The message has no nested messages to redact, so clearing unknown fields is the only
      // change.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
