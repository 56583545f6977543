/*
 * Wire protobuf message holding one unsigned 32-bit count at tag 1 plus unrecognised fields, with
 * its builder and codec. Decoding starts a Builder at the default of 0, sets the count if tag 1
 * appears, and builds. Encoding writes the count only when it is nonzero, then the retained
 * unknown bytes. Since a zero is never written and a missing tag decodes to 0, zero and absent
 * look the same on the wire and round-trip to equal messages.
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

public final class LuckyBagPartakeNumberRes extends Message<LuckyBagPartakeNumberRes, LuckyBagPartakeNumberRes.Builder> {
  public static final ProtoAdapter<LuckyBagPartakeNumberRes> ADAPTER = new ProtoAdapter_LuckyBagPartakeNumberRes();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_USER_COUNT = 0;

  /**
   * 参与人数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int user_count;

  public LuckyBagPartakeNumberRes(LuckyBagPartakeNumberRes.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_count = builder.user_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LuckyBagPartakeNumberRes)) return false;
    LuckyBagPartakeNumberRes o = (LuckyBagPartakeNumberRes) other;
    return unknownFields().equals(o.unknownFields())
        && user_count == o.user_count;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The count is added directly as an int, so a count of 0 leaves the unknown-field hash times
      // 37. The result is cached in the inherited field, as for the other messages.
      result = result * 37 + user_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The count is appended even when it is 0, so the leading ", " is always present and the
    // result reads "LuckyBagPartakeNumberRes{user_count=N}".
    builder.append(", user_count=").append(user_count);
    return builder.replace(0, 2, "LuckyBagPartakeNumberRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_count = user_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LuckyBagPartakeNumberRes, Builder> {
    public int user_count;

    public Builder() {
      // Setting the default here means a decoded payload without tag 1 yields user_count 0.
      user_count = DEFAULT_USER_COUNT;
    }

    /**
     * 参与人数
     */
    public Builder user_count(int user_count) {
      this.user_count = user_count;
      return this;
    }

    @Override
    public LuckyBagPartakeNumberRes build() {
      return new LuckyBagPartakeNumberRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LuckyBagPartakeNumberRes extends ProtoAdapter<LuckyBagPartakeNumberRes> {
    ProtoAdapter_LuckyBagPartakeNumberRes() {
      super(FieldEncoding.LENGTH_DELIMITED, LuckyBagPartakeNumberRes.class);
    }

    @Override
    public int encodedSize(LuckyBagPartakeNumberRes value) {
      // Must mirror encode(): both skip a count of 0. A nonzero count costs one tag byte plus its
      // varint length, so 5 costs 2 bytes and 300 costs 3.
      return (value.user_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LuckyBagPartakeNumberRes value) throws IOException {
      if (value.user_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LuckyBagPartakeNumberRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() reports -1 at the message end. Tags other than 1 keep their declared
      // encoding as unknown fields, so they are re-emitted by encode().
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_count(ProtoAdapter.UINT32.decode(reader)); break;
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
    public LuckyBagPartakeNumberRes redact(LuckyBagPartakeNumberRes value) {
      // Redaction removes only the unknown fields, so the count is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
