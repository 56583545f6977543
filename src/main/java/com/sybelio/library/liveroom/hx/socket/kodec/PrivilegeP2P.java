/*
 * Wraps a single unsigned numeric type in a protobuf message and converts it to and from bytes
 * using the Wire library. Builder holds the value, build() creates the immutable-shaped message,
 * and ADAPTER reads tag 1 into a Builder and writes it back only when it is non-zero. Unrecognized
 * tags are carried along in unknown fields, so they survive a decode followed by an encode.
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

public final class PrivilegeP2P extends Message<PrivilegeP2P, PrivilegeP2P.Builder> {
  public static final ProtoAdapter<PrivilegeP2P> ADAPTER = new ProtoAdapter_PrivilegeP2P();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_TYPE = 0;

  /**
   * The value is an unsigned 32-bit varint held in an int, so wire values above 2147483647 read
   * back as negative; 0 is skipped on encode and so cannot be told apart from absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int type;

  public PrivilegeP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = builder.type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivilegeP2P)) return false;
    PrivilegeP2P o = (PrivilegeP2P) other;
    // Two messages with the same type are still unequal if their unknown fields differ.
    return unknownFields().equals(o.unknownFields())
        && type == o.type;
  }

  @Override
  public int hashCode() {
    // A hash of 0 is treated as uncomputed, so a message with type 0 and no unknown fields
    // recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Because this append always happens, replacing the first two characters always removes the ",
    // " separator, for example producing PrivilegeP2P{type=3}.
    builder.append(", type=").append(type);
    return builder.replace(0, 2, "PrivilegeP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PrivilegeP2P, Builder> {
    public int type;

    public Builder() {
      type = 0;
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    @Override
    public PrivilegeP2P build() {
      return new PrivilegeP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PrivilegeP2P extends ProtoAdapter<PrivilegeP2P> {
    ProtoAdapter_PrivilegeP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, PrivilegeP2P.class);
    }

    @Override
    public int encodedSize(PrivilegeP2P value) {
      // This must mirror the skip rule in encode, so that an enclosing message's length prefix
      // equals the bytes actually written.
      return (value.type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrivilegeP2P value) throws IOException {
      if (value.type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrivilegeP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1; if tag 1 repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is decoded raw by its wire type and kept for re-encoding instead of
            // being discarded.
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
    public PrivilegeP2P redact(PrivilegeP2P value) {
      // Clears only the unknown fields; type is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
