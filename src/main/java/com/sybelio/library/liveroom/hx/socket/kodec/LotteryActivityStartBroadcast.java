/*
 * Models one Wire protobuf message with a nullable string at tag 1 and three unsigned 32-bit
 * integers at tags 2 to 4. The nested adapter published as ADAPTER decodes by filling a Builder
 * tag by tag and calling build(), which passes the builder and the collected unknown fields to the
 * constructor, where the string is normalized. Encoding writes only non-default known fields and
 * then the raw unknown bytes, so fields this class does not know survive a decode-encode round
 * trip.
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

public final class LotteryActivityStartBroadcast extends Message<LotteryActivityStartBroadcast, LotteryActivityStartBroadcast.Builder> {
  public static final ProtoAdapter<LotteryActivityStartBroadcast> ADAPTER = new ProtoAdapter_LotteryActivityStartBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOTTERY_ID = "";

  public static final int DEFAULT_ACTIVITY_ID = 0;

  public static final int DEFAULT_TURN_ID = 0;

  public static final int DEFAULT_MAX_DELAY_MS = 0;

  /**
   * Null means absent. The constructor never stores "null" in any casing here, and encode skips
   * the tag when this is null, while an empty string is still written.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String lottery_id;

  /**
   * Zero is the default and is never written, so a sent zero and a missing tag decode to the same
   * value. The same holds for turn_id and max_delay_ms.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public int activity_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int turn_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public int max_delay_ms;

  public LotteryActivityStartBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The literal text "null" (any case) is treated as an absent value.
    String lottery_id = builder.lottery_id;
    // For example, a builder value of "NULL" becomes null here, so the built message drops tag 1
    // on encode and prints without lottery_id.
    if (lottery_id == null || "null".equals(lottery_id.toLowerCase())) {
      lottery_id = null;
    }
    this.lottery_id = lottery_id;
    this.activity_id = builder.activity_id;
    this.turn_id = builder.turn_id;
    this.max_delay_ms = builder.max_delay_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lottery_id = lottery_id;
    builder.activity_id = activity_id;
    builder.turn_id = turn_id;
    builder.max_delay_ms = max_delay_ms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryActivityStartBroadcast)) return false;
    LotteryActivityStartBroadcast o = (LotteryActivityStartBroadcast) other;
    // Unknown fields take part, so two messages with equal known fields but different unrecognized
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lottery_id, o.lottery_id)
        && activity_id == o.activity_id
        && turn_id == o.turn_id
        && max_delay_ms == o.max_delay_ms;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      result = result * 37 + activity_id;
      result = result * 37 + turn_id;
      result = result * 37 + max_delay_ms;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    builder.append(", activity_id=").append(activity_id);
    builder.append(", turn_id=").append(turn_id);
    builder.append(", max_delay_ms=").append(max_delay_ms);
    // Every piece starts with ", ", and replace(0, 2, ...) swaps the first one for the type name.
    // With lottery_id null and ints 5, 2, 0 this gives
    // LotteryActivityStartBroadcast{activity_id=5, turn_id=2, max_delay_ms=0}.
    return builder.replace(0, 2, "LotteryActivityStartBroadcast{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LotteryActivityStartBroadcast, Builder> {
    public String lottery_id;

    public int activity_id;

    public int turn_id;

    public int max_delay_ms;

    public Builder() {
      activity_id = 0;
      turn_id = 0;
      max_delay_ms = 0;
    }

    public Builder lottery_id(String lottery_id) {
      this.lottery_id = lottery_id;
      return this;
    }

    public Builder activity_id(int activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    public Builder turn_id(int turn_id) {
      this.turn_id = turn_id;
      return this;
    }

    public Builder max_delay_ms(int max_delay_ms) {
      this.max_delay_ms = max_delay_ms;
      return this;
    }

    @Override
    public LotteryActivityStartBroadcast build() {
      return new LotteryActivityStartBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LotteryActivityStartBroadcast extends ProtoAdapter<LotteryActivityStartBroadcast> {
    ProtoAdapter_LotteryActivityStartBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, LotteryActivityStartBroadcast.class);
    }

    @Override
    public int encodedSize(LotteryActivityStartBroadcast value) {
      // This must skip exactly the fields encode skips, because an enclosing message writes this
      // size as the length prefix before calling encode.
      return (value.lottery_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lottery_id) : 0)
          + (value.activity_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.activity_id) : 0)
          + (value.turn_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.turn_id) : 0)
          + (value.max_delay_ms != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_delay_ms) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryActivityStartBroadcast value) throws IOException {
      // Fields are written in tag order, each only when it differs from its default, and the
      // unknown bytes captured at decode follow.
      if (value.lottery_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lottery_id);
      if (value.activity_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.activity_id);
      if (value.turn_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.turn_id);
      if (value.max_delay_ms != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_delay_ms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryActivityStartBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice keeps its last value
      // because each setter overwrites, and a tag never seen leaves the Builder default of null or
      // 0.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lottery_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.activity_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.turn_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.max_delay_ms(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored on the
            // builder, so build() can hand it to the constructor.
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
    public LotteryActivityStartBroadcast redact(LotteryActivityStartBroadcast value) {
      Builder builder = value.newBuilder();
      // No known field is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
