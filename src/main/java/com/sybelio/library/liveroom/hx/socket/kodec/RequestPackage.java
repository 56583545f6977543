/*
 * Defines the protobuf message for an outgoing package, made of a nested CommunicationFrame header
 * and an opaque byte payload. Callers fill a Builder and call build(), or ADAPTER.decode rebuilds
 * one from bytes. ADAPTER's encodedSize and encode write only the fields that are non-null, and
 * they must stay consistent. Unknown tags seen while decoding are kept and written back after the
 * known fields. redact passes the header through CommunicationFrame's own redaction and drops
 * unknown fields.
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

public final class RequestPackage extends Message<RequestPackage, RequestPackage.Builder> {
  public static final ProtoAdapter<RequestPackage> ADAPTER = new ProtoAdapter_RequestPackage();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_LOGICAL_FRAME = ByteString.EMPTY;

  /**
   * 头帧
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CommunicationFrame#ADAPTER"
  )
  @Nullable
  public CommunicationFrame head_frame;

  /**
   * 逻辑帧
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @Nullable
  public ByteString logical_frame;

  /**
   * Both fields are stored as given, with no conversion of "null" strings. A missing field stays
   * null.
   */
  public RequestPackage(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head_frame = builder.head_frame;
    this.logical_frame = builder.logical_frame;
  }

  /**
   * The check includes unknown fields, and it compares head_frame through CommunicationFrame's own
   * equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestPackage)) return false;
    RequestPackage o = (RequestPackage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head_frame, o.head_frame)
        && Internal.equals(logical_frame, o.logical_frame);
  }

  /**
   * Computed once and cached in the inherited field. A computed value of 0 is not cached and gets
   * recomputed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head_frame != null ? head_frame.hashCode() : 0);
      result = result * 37 + (logical_frame != null ? logical_frame.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // If both fields are null the buffer is empty, replace(0, 2, …) clamps its end to the length,
    // and the result is "RequestPackage{}".
    StringBuilder builder = new StringBuilder();
    if (head_frame != null) builder.append(", head_frame=").append(head_frame);
    if (logical_frame != null) builder.append(", logical_frame=").append(logical_frame);
    return builder.replace(0, 2, "RequestPackage{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head_frame = head_frame;
    builder.logical_frame = logical_frame;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RequestPackage, Builder> {
    public CommunicationFrame head_frame;

    public ByteString logical_frame;

    public Builder() {
    }

    /**
     * 头帧
     */
    public Builder head_frame(CommunicationFrame head_frame) {
      this.head_frame = head_frame;
      return this;
    }

    /**
     * 逻辑帧
     */
    public Builder logical_frame(ByteString logical_frame) {
      this.logical_frame = logical_frame;
      return this;
    }

    @Override
    public RequestPackage build() {
      return new RequestPackage(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestPackage extends ProtoAdapter<RequestPackage> {
    ProtoAdapter_RequestPackage() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestPackage.class);
    }

    /**
     * The header counts as a nested length-delimited field: CommunicationFrame.ADAPTER adds its
     * key and length prefix. An empty but non-null logical_frame still costs a key byte and a zero
     * length byte.
     */
    @Override
    public int encodedSize(RequestPackage value) {
      return (value.head_frame != null ? CommunicationFrame.ADAPTER.encodedSizeWithTag(1, value.head_frame) : 0)
          + (value.logical_frame != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.logical_frame) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestPackage value) throws IOException {
      if (value.head_frame != null) CommunicationFrame.ADAPTER.encodeWithTag(writer, 1, value.head_frame);
      // A non-null but empty ByteString is written, so on decode it comes back as empty rather
      // than null.
      if (value.logical_frame != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.logical_frame);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Decoding of the nested header is handed to CommunicationFrame.ADAPTER on the same reader. A
     * repeated tag overwrites the earlier value.
     */
    @Override
    public RequestPackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head_frame(CommunicationFrame.ADAPTER.decode(reader)); break;
          case 2: builder.logical_frame(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are stored as raw values so encode can reproduce them.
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
    public RequestPackage redact(RequestPackage value) {
      // logical_frame bytes are copied unchanged. Only the header is redacted, and only when it is
      // present.
      Builder builder = value.newBuilder();
      if (builder.head_frame != null) builder.head_frame = CommunicationFrame.ADAPTER.redact(builder.head_frame);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
