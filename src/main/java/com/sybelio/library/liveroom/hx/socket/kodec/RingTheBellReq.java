/*
 * Holds a protobuf request message whose single field is a uint32 ring type, with its Builder and
 * the Wire ProtoAdapter that serialises it. A message is built from a Builder and encoded with
 * ring_type left out when it is 0. Decoding reads tag by tag back into a Builder before build()
 * creates the message. Unrecognised tags are kept as unknown fields and written back after
 * ring_type.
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

public final class RingTheBellReq extends Message<RingTheBellReq, RingTheBellReq.Builder> {
  public static final ProtoAdapter<RingTheBellReq> ADAPTER = new ProtoAdapter_RingTheBellReq();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_RING_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int ring_type;

  public RingTheBellReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ring_type = builder.ring_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ring_type = ring_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RingTheBellReq)) return false;
    RingTheBellReq o = (RingTheBellReq) other;
    return unknownFields().equals(o.unknownFields())
        && ring_type == o.ring_type;
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that is
    // truly 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ring_type;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ring_type=").append(ring_type);
    // Removes the leading ", " and adds the prefix; e.g. ring_type 3 prints
    // RingTheBellReq{ring_type=3}.
    return builder.replace(0, 2, "RingTheBellReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RingTheBellReq, Builder> {
    public int ring_type;

    public Builder() {
      ring_type = 0;
    }

    public Builder ring_type(int ring_type) {
      this.ring_type = ring_type;
      return this;
    }

    @Override
    public RingTheBellReq build() {
      return new RingTheBellReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RingTheBellReq extends ProtoAdapter<RingTheBellReq> {
    ProtoAdapter_RingTheBellReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RingTheBellReq.class);
    }

    @Override
    public int encodedSize(RingTheBellReq value) {
      // Must agree with encode(): a default request with no unknown fields sizes to 0 bytes, and
      // ring_type 5 sizes to 2 bytes (one key byte and one varint byte).
      return (value.ring_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ring_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RingTheBellReq value) throws IOException {
      if (value.ring_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ring_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RingTheBellReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 1 fills ring_type, and a later tag 1 overwrites an earlier one. Any other tag is read
      // by its wire type and kept so that encode() can emit it again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ring_type(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RingTheBellReq redact(RingTheBellReq value) {
      // Only unknown fields are dropped; ring_type is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
