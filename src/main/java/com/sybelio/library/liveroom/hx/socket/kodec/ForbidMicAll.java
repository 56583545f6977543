/*
 * Defines a Wire protobuf message whose only field is a MicOperationType at tag 1. Instances are
 * built through Builder.build() and encoded or decoded by the nested adapter. An unset operation
 * stays null and is not written, so such a message encodes to nothing but its preserved unknown
 * fields. Decoding keeps unrecognised tags and enum numbers as unknown fields, and encode writes
 * them back after tag 1.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

//禁麦所有人消息
public final class ForbidMicAll extends Message<ForbidMicAll, ForbidMicAll.Builder> {
  public static final ProtoAdapter<ForbidMicAll> ADAPTER = new ProtoAdapter_ForbidMicAll();

  private static final long serialVersionUID = 0L;

  public static final MicOperationType DEFAULT_OPERATION = MicOperationType.MIC_ENABLE;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MicOperationType#ADAPTER"
  )
  public MicOperationType operation;

  public ForbidMicAll(Builder builder, ByteString unknownFields) {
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
    if (!(other instanceof ForbidMicAll)) return false;
    ForbidMicAll o = (ForbidMicAll) other;
    // Preserved unknown fields count toward equality as well as operation.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(operation, o.operation);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operation != null) builder.append(", operation=").append(operation);
    // When operation is null the builder is empty, and replace on range 0 to 2 clamps to the empty
    // length, so the result is "ForbidMicAll{}".
    return builder.replace(0, 2, "ForbidMicAll{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ForbidMicAll, Builder> {
    public MicOperationType operation;

    public Builder() {
    }

    public Builder operation(MicOperationType operation) {
      this.operation = operation;
      return this;
    }

    @Override
    public ForbidMicAll build() {
      return new ForbidMicAll(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ForbidMicAll extends ProtoAdapter<ForbidMicAll> {
    ProtoAdapter_ForbidMicAll() {
      super(FieldEncoding.LENGTH_DELIMITED, ForbidMicAll.class);
    }

    @Override
    public int encodedSize(ForbidMicAll value) {
      // This mirrors encode's null test; the two must stay in step, or the reported size will not
      // match the bytes written.
      return (value.operation != null ? MicOperationType.ADAPTER.encodedSizeWithTag(1, value.operation) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ForbidMicAll value) throws IOException {
      if (value.operation != null) MicOperationType.ADAPTER.encodeWithTag(writer, 1, value.operation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ForbidMicAll decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message; if tag 1 appears more
      // than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.operation(MicOperationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that MicOperationType.ADAPTER cannot map is stored as an unknown varint,
              // so it is re-sent on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and passed through
            // unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ForbidMicAll redact(ForbidMicAll value) {
      // Only the unknown fields are cleared; operation is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
