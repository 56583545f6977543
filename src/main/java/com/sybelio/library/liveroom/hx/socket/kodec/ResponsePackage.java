/*
 * Defines the protobuf message for an incoming package with three optional nested parts: a
 * CommunicationFrame header, a Result frame and a ResponseMessage payload. ADAPTER.decode reads
 * tagged fields into a Builder, hands each nested part to that part's own adapter, and ends with
 * build(). Encoding writes the non-null parts in tag order 1, 2, 3 and then the preserved unknown
 * bytes, and encodedSize has to match that exactly. redact walks each present part through its own
 * adapter's redact and clears unknown fields at this level.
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

public final class ResponsePackage extends Message<ResponsePackage, ResponsePackage.Builder> {
  public static final ProtoAdapter<ResponsePackage> ADAPTER = new ProtoAdapter_ResponsePackage();

  private static final long serialVersionUID = 0L;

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
   * 返回帧
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Result#ADAPTER"
  )
  @Nullable
  public Result result_frame;

  /**
   * 逻辑帧
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage#ADAPTER"
  )
  @Nullable
  public ResponseMessage logical_frame;

  /**
   * References are stored directly. Any part not set on the Builder stays null and is left out
   * when encoding.
   */
  public ResponsePackage(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head_frame = builder.head_frame;
    this.result_frame = builder.result_frame;
    this.logical_frame = builder.logical_frame;
  }

  /**
   * All three parts are compared through their own equals, along with the unknown fields, so a
   * difference inside any nested frame makes the packages unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponsePackage)) return false;
    ResponsePackage o = (ResponsePackage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head_frame, o.head_frame)
        && Internal.equals(result_frame, o.result_frame)
        && Internal.equals(logical_frame, o.logical_frame);
  }

  /**
   * Each part adds to a 37-based running hash that starts from the unknown fields. The result is
   * cached, except when it comes out as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head_frame != null ? head_frame.hashCode() : 0);
      result = result * 37 + (result_frame != null ? result_frame.hashCode() : 0);
      result = result * 37 + (logical_frame != null ? logical_frame.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Absent parts are left out. With only result_frame set, the output is
   * "ResponsePackage{result_frame=…}", with the leading ", " cut by replace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head_frame != null) builder.append(", head_frame=").append(head_frame);
    if (result_frame != null) builder.append(", result_frame=").append(result_frame);
    if (logical_frame != null) builder.append(", logical_frame=").append(logical_frame);
    return builder.replace(0, 2, "ResponsePackage{").append('}').toString();
  }

  /**
   * Nested messages are shared, not copied, since only the references are placed in the new
   * Builder.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head_frame = head_frame;
    builder.result_frame = result_frame;
    builder.logical_frame = logical_frame;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ResponsePackage, Builder> {
    public CommunicationFrame head_frame;

    public Result result_frame;

    public ResponseMessage logical_frame;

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
     * 返回帧
     */
    public Builder result_frame(Result result_frame) {
      this.result_frame = result_frame;
      return this;
    }

    /**
     * 逻辑帧
     */
    public Builder logical_frame(ResponseMessage logical_frame) {
      this.logical_frame = logical_frame;
      return this;
    }

    @Override
    public ResponsePackage build() {
      return new ResponsePackage(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResponsePackage extends ProtoAdapter<ResponsePackage> {
    ProtoAdapter_ResponsePackage() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponsePackage.class);
    }

    @Override
    public int encodedSize(ResponsePackage value) {
      // Each nested part adds its key, its length prefix and its own encoded size as worked out by
      // its adapter. Null parts add nothing, and the preserved unknown bytes are added last.
      return (value.head_frame != null ? CommunicationFrame.ADAPTER.encodedSizeWithTag(1, value.head_frame) : 0)
          + (value.result_frame != null ? Result.ADAPTER.encodedSizeWithTag(2, value.result_frame) : 0)
          + (value.logical_frame != null ? ResponseMessage.ADAPTER.encodedSizeWithTag(3, value.logical_frame) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponsePackage value) throws IOException {
      // The write order follows tag order. The unknown bytes go at the end, which is where a
      // decoder would have met them as trailing fields.
      if (value.head_frame != null) CommunicationFrame.ADAPTER.encodeWithTag(writer, 1, value.head_frame);
      if (value.result_frame != null) Result.ADAPTER.encodeWithTag(writer, 2, value.result_frame);
      if (value.logical_frame != null) ResponseMessage.ADAPTER.encodeWithTag(writer, 3, value.logical_frame);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tags 1 to 3 go to the nested adapters, which read from the same reader inside this message's
     * bounds. endMessage closes those bounds once nextTag returns -1.
     */
    @Override
    public ResponsePackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head_frame(CommunicationFrame.ADAPTER.decode(reader)); break;
          case 2: builder.result_frame(Result.ADAPTER.decode(reader)); break;
          case 3: builder.logical_frame(ResponseMessage.ADAPTER.decode(reader)); break;
          // Unknown tags keep their raw encoding, so a peer that sends newer fields does not lose
          // them on a round trip through this class.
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
    public ResponsePackage redact(ResponsePackage value) {
      // Each present part is replaced by its redacted copy from its own adapter. Null parts stay
      // null.
      Builder builder = value.newBuilder();
      if (builder.head_frame != null) builder.head_frame = CommunicationFrame.ADAPTER.redact(builder.head_frame);
      if (builder.result_frame != null) builder.result_frame = Result.ADAPTER.redact(builder.result_frame);
      if (builder.logical_frame != null) builder.logical_frame = ResponseMessage.ADAPTER.redact(builder.logical_frame);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
