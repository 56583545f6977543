/*
 * A Wire protobuf message with one boolean field at tag 1. The boolean is written only when it is
 * true, and tags the adapter does not recognise are kept as unknown fields and written back out
 * unchanged. The Builder, constructor and adapter work together in the same way as for any Wire
 * message with a single field.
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

public final class AvatarDecorationReq extends Message<AvatarDecorationReq, AvatarDecorationReq.Builder> {
  /**
   * Shared codec instance, handed to the Message base class by the constructor.
   */
  public static final ProtoAdapter<AvatarDecorationReq> ADAPTER = new ProtoAdapter_AvatarDecorationReq();

  private static final long serialVersionUID = 0L;

  public static final boolean DEFAULT_DECORATION_ENABLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean decoration_enable;

  /**
   * No normalisation is needed, since the only field is a primitive copied as is.
   */
  public AvatarDecorationReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.decoration_enable = builder.decoration_enable;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AvatarDecorationReq)) return false;
    AvatarDecorationReq o = (AvatarDecorationReq) other;
    return unknownFields().equals(o.unknownFields())
        && decoration_enable == o.decoration_enable;
  }

  /**
   * The hash is cached, with 0 meaning not yet computed. For example, a true flag gives
   * unknownHash * 37 + 1.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (decoration_enable ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Produces, for example, "AvatarDecorationReq{decoration_enable=true}" after the leading ", " is
   * replaced with the class prefix.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", decoration_enable=").append(decoration_enable);
    return builder.replace(0, 2, "AvatarDecorationReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.decoration_enable = decoration_enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<AvatarDecorationReq, Builder> {
    public boolean decoration_enable;

    public Builder() {
      decoration_enable = false;
    }

    public Builder decoration_enable(boolean decoration_enable) {
      this.decoration_enable = decoration_enable;
      return this;
    }

    @Override
    public AvatarDecorationReq build() {
      return new AvatarDecorationReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AvatarDecorationReq extends ProtoAdapter<AvatarDecorationReq> {
    ProtoAdapter_AvatarDecorationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AvatarDecorationReq.class);
    }

    /**
     * Must match encode(): a false flag and no unknown fields give size 0, and a true flag gives 2
     * bytes.
     */
    @Override
    public int encodedSize(AvatarDecorationReq value) {
      // The flag is only written when true.
      return (value.decoration_enable ? ProtoAdapter.BOOL.encodedSizeWithTag(1, true) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AvatarDecorationReq value) throws IOException {
      // A false flag writes nothing, so the decoder falls back to the builder default of false and
      // the value still round-trips.
      if (value.decoration_enable) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.decoration_enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AvatarDecorationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears more than once, the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.decoration_enable(ProtoAdapter.BOOL.decode(reader)); break;
          // Unknown tags are kept in raw form so that encode can write them back unchanged.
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
     * Only the unknown fields are removed, and the flag is kept.
     */
    @Override
    public AvatarDecorationReq redact(AvatarDecorationReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
