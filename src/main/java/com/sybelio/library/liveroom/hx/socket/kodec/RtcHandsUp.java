/*
 * Holds a protobuf message with one optional enum field naming a hands-up operation, plus its
 * Builder and Wire ProtoAdapter. The field is encoded only when it is non-null, and decoding reads
 * it through the HandsUpOperationType adapter. Numbers that adapter does not recognise are kept as
 * unknown varints instead of failing the decode. Other unknown tags are kept as well, and encode()
 * writes both kinds back out.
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

public final class RtcHandsUp extends Message<RtcHandsUp, RtcHandsUp.Builder> {
  public static final ProtoAdapter<RtcHandsUp> ADAPTER = new ProtoAdapter_RtcHandsUp();

  private static final long serialVersionUID = 0L;

  /**
   * Builders start with operation null, not this constant, so a message built without setting
   * operation reads back as null rather than HANDS_DOWN, and tag 1 is not written.
   */
  public static final HandsUpOperationType DEFAULT_OPERATION = HandsUpOperationType.HANDS_DOWN;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HandsUpOperationType#ADAPTER"
  )
  @Nullable
  public HandsUpOperationType operation;

  public RtcHandsUp(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operation = builder.operation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operation = operation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RtcHandsUp)) return false;
    RtcHandsUp o = (RtcHandsUp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(operation, o.operation);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null operation contributes 0 to the hash, matching equals(), which treats two null
      // operations as equal.
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operation != null) builder.append(", operation=").append(operation);
    return builder.replace(0, 2, "RtcHandsUp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RtcHandsUp, Builder> {
    public HandsUpOperationType operation;

    public Builder() {
    }

    public Builder operation(HandsUpOperationType operation) {
      this.operation = operation;
      return this;
    }

    @Override
    public RtcHandsUp build() {
      return new RtcHandsUp(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RtcHandsUp extends ProtoAdapter<RtcHandsUp> {
    ProtoAdapter_RtcHandsUp() {
      super(FieldEncoding.LENGTH_DELIMITED, RtcHandsUp.class);
    }

    @Override
    public int encodedSize(RtcHandsUp value) {
      // A null operation costs 0 bytes; otherwise the enum adapter sizes its number with tag 1,
      // and encode() writes the same field under the same condition.
      return (value.operation != null ? HandsUpOperationType.ADAPTER.encodedSizeWithTag(1, value.operation) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RtcHandsUp value) throws IOException {
      if (value.operation != null) HandsUpOperationType.ADAPTER.encodeWithTag(writer, 1, value.operation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RtcHandsUp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.operation(HandsUpOperationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised number, e.g. 7, leaves operation unchanged (null if tag 1 appears
              // only once) and is stored as an unknown varint under tag 1. encode() then writes 7
              // back, so the value is not lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read according to its wire type and kept, so that encode() can emit
            // it again after operation.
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
    public RtcHandsUp redact(RtcHandsUp value) {
      // Redaction drops unknown fields, which includes any unrecognised operation numbers saved
      // during decode; a recognised operation is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
