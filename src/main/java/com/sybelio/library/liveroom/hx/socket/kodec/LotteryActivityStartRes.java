/*
 * Models a one-field Wire protobuf message holding a nullable string at tag 1. The nested adapter
 * published as ADAPTER decodes into a Builder and builds through the constructor, which turns
 * "null" in any casing into null. Encoding writes the string only when it is non-null and then
 * appends any unknown bytes from decoding.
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

public final class LotteryActivityStartRes extends Message<LotteryActivityStartRes, LotteryActivityStartRes.Builder> {
  public static final ProtoAdapter<LotteryActivityStartRes> ADAPTER = new ProtoAdapter_LotteryActivityStartRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOTTERY_ID = "";

  /**
   * Null means the tag is absent on the wire. An empty string is not null, so it is still encoded.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String lottery_id;

  public LotteryActivityStartRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The literal text "null" (any case) is treated as an absent value.
    String lottery_id = builder.lottery_id;
    // For instance, "NULL" is stored as null, so an instance built from it encodes as only its
    // unknown bytes.
    if (lottery_id == null || "null".equals(lottery_id.toLowerCase())) {
      lottery_id = null;
    }
    this.lottery_id = lottery_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lottery_id = lottery_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryActivityStartRes)) return false;
    LotteryActivityStartRes o = (LotteryActivityStartRes) other;
    // Unknown fields count toward equality, so equal lottery_id values alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lottery_id, o.lottery_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. Because 0 marks "not computed", a hash
    // that comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    // When lottery_id is null the StringBuilder is empty, and replace(0, 2, ...) clamps its end to
    // the length, giving LotteryActivityStartRes{}.
    return builder.replace(0, 2, "LotteryActivityStartRes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LotteryActivityStartRes, Builder> {
    public String lottery_id;

    public Builder() {
    }

    public Builder lottery_id(String lottery_id) {
      this.lottery_id = lottery_id;
      return this;
    }

    @Override
    public LotteryActivityStartRes build() {
      return new LotteryActivityStartRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LotteryActivityStartRes extends ProtoAdapter<LotteryActivityStartRes> {
    ProtoAdapter_LotteryActivityStartRes() {
      super(FieldEncoding.LENGTH_DELIMITED, LotteryActivityStartRes.class);
    }

    @Override
    public int encodedSize(LotteryActivityStartRes value) {
      // The size counts the same parts encode writes, and an enclosing message uses it as this
      // message's length prefix.
      return (value.lottery_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lottery_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryActivityStartRes value) throws IOException {
      if (value.lottery_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lottery_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryActivityStartRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag 1 seen twice keeps the later string. Any other tag is read raw by its wire type and
      // kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lottery_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public LotteryActivityStartRes redact(LotteryActivityStartRes value) {
      // Only the unknown fields are removed, and lottery_id is copied as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
