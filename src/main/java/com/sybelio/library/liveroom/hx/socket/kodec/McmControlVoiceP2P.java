/*
 * Carries one operation-type number as a Wire protobuf message and converts it to and from bytes.
 * A Builder holds the number, and build() passes it with any unknown fields to the constructor.
 * The nested adapter encodes, sizes, decodes and redacts through that Builder. A value of 0 is
 * never written, so 0 and an absent field decode alike, and unrecognised tags are kept and written
 * back after tag 1.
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

public final class McmControlVoiceP2P extends Message<McmControlVoiceP2P, McmControlVoiceP2P.Builder> {
  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_OPERATION_TYPE = 0;

  public static final ProtoAdapter<McmControlVoiceP2P> ADAPTER = new ProtoAdapter_McmControlVoiceP2P();

  /**
   * 操作类型
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
  public int operation_type;

  public McmControlVoiceP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The uint32 wire value is held in a signed int, so a wire value above 2147483647 shows up
    // here as negative, and any non-zero int, negative included, is encoded.
    this.operation_type = builder.operation_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmControlVoiceP2P)) return false;
    McmControlVoiceP2P o = (McmControlVoiceP2P) other;
    // Unknown fields count toward equality, so messages that differ only in unrecognised tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
            && operation_type == o.operation_type;
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. The value is the
    // unknown-field hash h times 37 plus the type, e.g. h*37+4 for type 4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + operation_type;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // operation_type is always appended, so the leading ", " always exists for replace to swap,
    // giving e.g. "McmControlVoiceP2P{operation_type=2}".
    builder.append(", operation_type=").append(operation_type);
    return builder.replace(0, 2, "McmControlVoiceP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operation_type = this.operation_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_McmControlVoiceP2P extends ProtoAdapter<McmControlVoiceP2P> {
    ProtoAdapter_McmControlVoiceP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, McmControlVoiceP2P.class);
    }

    @Override
    public int encodedSize(McmControlVoiceP2P value) {
      // Counts tag 1 only when it is non-zero, mirroring encode, plus the raw unknown bytes. For
      // type 0 with no unknown fields the size is 0.
      return (value.operation_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operation_type) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmControlVoiceP2P value) throws IOException {
      if (value.operation_type != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operation_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmControlVoiceP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each value overwrites the last, so the final one read
          // wins.
          case 1: builder.operation_type(ProtoAdapter.UINT32.decode(reader)); break;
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
    public McmControlVoiceP2P redact(McmControlVoiceP2P value) {
      // Keeps operation_type and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<McmControlVoiceP2P, Builder> {
    /**
     * Defaults to 0, the value encode skips.
     */
    public int operation_type = 0;

    public Builder() {
    }

    public Builder operation_type(int operation_type) {
      this.operation_type = operation_type;
      return this;
    }

    @Override
    public McmControlVoiceP2P build() {
      return new McmControlVoiceP2P(this, super.buildUnknownFields());
    }
  }
}
