/*
 * Holds one int32 count at tag 1 and converts it between Java objects and protobuf bytes. Builder
 * collects the value, and build() fixes it into an instance together with any bytes from fields
 * this class does not declare. The private adapter sizes, writes, reads and redacts instances.
 * newBuilder hands the value and the unknown bytes back, so a decoded message can be edited and
 * encoded again without losing fields it does not know. A count of 0 is never written, so 0 and a
 * missing field decode the same.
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

/**
 * 连麦举手总数刷新广播
 */
public final class McmTotalRefreshBroadcast extends Message<McmTotalRefreshBroadcast, McmTotalRefreshBroadcast.Builder> {
  /**
   * The one adapter instance. The constructor passes it to the Message base, and encoding,
   * decoding and redaction all run through it.
   */
  public static final ProtoAdapter<McmTotalRefreshBroadcast> ADAPTER = new ProtoAdapter_McmTotalRefreshBroadcast();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_HANDS_UP_NUMS = 0;

  /**
   * Tag 1, int32. Builder starts it at DEFAULT_HANDS_UP_NUMS (0), and 0 is the value the adapter
   * leaves off the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int hands_up_nums;

  public McmTotalRefreshBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hands_up_nums = builder.hands_up_nums;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmTotalRefreshBroadcast)) return false;
    McmTotalRefreshBroadcast o = (McmTotalRefreshBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && hands_up_nums == o.hands_up_nums;
  }

  @Override
  public int hashCode() {
    // The base class caches the hash, and 0 means not yet computed. With unknown-field hash U and
    // a count of 5 the result is U*37+5, wrapping on int overflow. A hash that works out to 0 is
    // recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + Integer.hashCode(hands_up_nums);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hands_up_nums != DEFAULT_HANDS_UP_NUMS) builder.append(", hands_up_nums=").append(hands_up_nums);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name. A count of 5 gives McmTotalRefreshBroadcast{hands_up_nums=5}.
    // A count of 0 appends nothing, and the replace on the empty builder gives
    // McmTotalRefreshBroadcast{}.
    return builder.replace(0, 2, "McmTotalRefreshBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hands_up_nums = hands_up_nums;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmTotalRefreshBroadcast, Builder> {
    public int hands_up_nums = DEFAULT_HANDS_UP_NUMS;

    public Builder() {
    }

    public Builder hands_up_nums(int hands_up_nums) {
      this.hands_up_nums = hands_up_nums;
      return this;
    }

    @Override
    public McmTotalRefreshBroadcast build() {
      return new McmTotalRefreshBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmTotalRefreshBroadcast extends ProtoAdapter<McmTotalRefreshBroadcast> {
    ProtoAdapter_McmTotalRefreshBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, McmTotalRefreshBroadcast.class);
    }

    @Override
    public int encodedSize(McmTotalRefreshBroadcast value) {
      // This must test the same condition as encode, because when the message is nested this size
      // becomes its length prefix. A count of 5 costs one key byte plus one varint byte, so 2
      // bytes. A count of 300 costs 3 bytes, and a negative count costs 11.
      return (value.hands_up_nums != DEFAULT_HANDS_UP_NUMS ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.hands_up_nums) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmTotalRefreshBroadcast value) throws IOException {
      if (value.hands_up_nums != DEFAULT_HANDS_UP_NUMS) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hands_up_nums);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmTotalRefreshBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hands_up_nums(ProtoAdapter.INT32.decode(reader)); break;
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
    public McmTotalRefreshBroadcast redact(McmTotalRefreshBroadcast value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
