/*
 * Defines a protobuf message with a single unsigned 32-bit field, type, along with its builder and
 * Wire adapter. Builder.build passes the builder's value and any collected unknown fields to the
 * constructor. The adapter converts instances to bytes and back, decoding into a fresh Builder.
 * Unknown fields read from the wire are kept and written out again on encode, so they survive a
 * decode–encode round trip.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class RecessReq extends Message<RecessReq, RecessReq.Builder> {
  public static final ProtoAdapter<RecessReq> ADAPTER = new ProtoAdapter_RecessReq();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int type;

  public RecessReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = builder.type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecessReq)) return false;
    RecessReq o = (RecessReq) other;
    return unknownFields().equals(o.unknownFields())
        && type == o.type;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet. With unknown-field hash h and
    // type 5 the result is h*37+5, and a result that is itself 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type;
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the class prefix, giving for example RecessReq{type=3}.
    return builder.replace(0, 2, "RecessReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RecessReq, Builder> {
    public int type;

    public Builder() {
      type = DEFAULT_TYPE;
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    @Override
    public RecessReq build() {
      return new RecessReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecessReq extends ProtoAdapter<RecessReq> {
    ProtoAdapter_RecessReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RecessReq.class);
    }

    @Override
    public int encodedSize(RecessReq value) {
      // The zero default is omitted, matching encode, so a message with type 0 and no unknown
      // fields has size 0.
      return (value.type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecessReq value) throws IOException {
      if (value.type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecessReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. Any tag other than 1
      // is read with its own wire encoding and stored as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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
    public RecessReq redact(RecessReq value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; newBuilder copies type unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
