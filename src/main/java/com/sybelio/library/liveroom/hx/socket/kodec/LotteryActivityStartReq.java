/*
 * Models one Wire protobuf message with four unsigned 32-bit integers at tags 1, 2, 3 and 5 and a
 * nullable string at tag 4. The nested adapter published as ADAPTER reads tags into a Builder and
 * calls build(), and the constructor then normalizes turn_name before storing it. On encode, only
 * non-zero integers and a non-null string are written, in tag order, followed by any unknown bytes
 * kept from decoding. Because zero is never sent, a receiver cannot tell an explicit 0 from a
 * missing field.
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

public final class LotteryActivityStartReq extends Message<LotteryActivityStartReq, LotteryActivityStartReq.Builder> {
  /**
   * The constructor passes this shared adapter to the Message base, so base-class encoding follows
   * the same rules as the methods below.
   */
  public static final ProtoAdapter<LotteryActivityStartReq> ADAPTER = new ProtoAdapter_LotteryActivityStartReq();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_ACTIVITY_ID = 0;

  public static final int DEFAULT_TURN_ID = 0;

  public static final int DEFAULT_TURN_NO = 0;

  public static final String DEFAULT_TURN_NAME = "";

  public static final int DEFAULT_MAX_DELAY_MS = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public int activity_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public int turn_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int turn_no;

  /**
   * After construction this is null or a string other than "null" in any casing. An empty string
   * is kept and written as tag 4 with no bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  @Nullable
  public String turn_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public int max_delay_ms;

  public LotteryActivityStartReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activity_id = builder.activity_id;
    this.turn_id = builder.turn_id;
    this.turn_no = builder.turn_no;
    // The literal text "null" (any case) is treated as an absent value.
    String turn_name = builder.turn_name;
    // For example, "Null" and "NULL" both become null, so tag 4 is left out of encode and
    // turn_name is left out of toString.
    if (turn_name == null || "null".equals(turn_name.toLowerCase())) {
      turn_name = null;
    }
    this.turn_name = turn_name;
    this.max_delay_ms = builder.max_delay_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity_id = activity_id;
    builder.turn_id = turn_id;
    builder.turn_no = turn_no;
    builder.turn_name = turn_name;
    builder.max_delay_ms = max_delay_ms;
    // The unknown fields are carried over so that a message rebuilt from this builder re-encodes
    // them. The copied turn_name is already normalized, so rebuilding leaves it unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryActivityStartReq)) return false;
    LotteryActivityStartReq o = (LotteryActivityStartReq) other;
    // Equality also compares the unknown fields, so a message that kept extra tags from the wire
    // differs from one built locally with the same known values.
    return unknownFields().equals(o.unknownFields())
        && activity_id == o.activity_id
        && turn_id == o.turn_id
        && turn_no == o.turn_no
        && Internal.equals(turn_name, o.turn_name)
        && max_delay_ms == o.max_delay_ms;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field. A result of 0 is
    // stored as 0, so it counts as "not computed" and is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + activity_id;
      result = result * 37 + turn_id;
      result = result * 37 + turn_no;
      result = result * 37 + (turn_name != null ? turn_name.hashCode() : 0);
      result = result * 37 + max_delay_ms;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", activity_id=").append(activity_id);
    builder.append(", turn_id=").append(turn_id);
    builder.append(", turn_no=").append(turn_no);
    if (turn_name != null) builder.append(", turn_name=").append(turn_name);
    builder.append(", max_delay_ms=").append(max_delay_ms);
    // Each append starts with ", ", and the replace turns the first two characters into the type
    // name and brace. With ids 1, 2, 3, no turn_name and delay 0 this prints
    // LotteryActivityStartReq{activity_id=1, turn_id=2, turn_no=3, max_delay_ms=0}.
    return builder.replace(0, 2, "LotteryActivityStartReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LotteryActivityStartReq, Builder> {
    public int activity_id;

    public int turn_id;

    public int turn_no;

    public String turn_name;

    public int max_delay_ms;

    /**
     * Setting the integers to 0 matches the values a decode produces when a tag is absent.
     */
    public Builder() {
      activity_id = 0;
      turn_id = 0;
      turn_no = 0;
      max_delay_ms = 0;
    }

    public Builder activity_id(int activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    public Builder turn_id(int turn_id) {
      this.turn_id = turn_id;
      return this;
    }

    public Builder turn_no(int turn_no) {
      this.turn_no = turn_no;
      return this;
    }

    public Builder turn_name(String turn_name) {
      this.turn_name = turn_name;
      return this;
    }

    public Builder max_delay_ms(int max_delay_ms) {
      this.max_delay_ms = max_delay_ms;
      return this;
    }

    @Override
    public LotteryActivityStartReq build() {
      return new LotteryActivityStartReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LotteryActivityStartReq extends ProtoAdapter<LotteryActivityStartReq> {
    ProtoAdapter_LotteryActivityStartReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LotteryActivityStartReq.class);
    }

    @Override
    public int encodedSize(LotteryActivityStartReq value) {
      // Each term must match a write in encode, because this total becomes the length prefix when
      // the message is nested. A mismatch would misalign the reader of the enclosing message.
      return (value.activity_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.activity_id) : 0)
          + (value.turn_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.turn_id) : 0)
          + (value.turn_no != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.turn_no) : 0)
          + (value.turn_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.turn_name) : 0)
          + (value.max_delay_ms != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.max_delay_ms) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryActivityStartReq value) throws IOException {
      if (value.activity_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.activity_id);
      if (value.turn_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.turn_id);
      if (value.turn_no != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.turn_no);
      if (value.turn_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.turn_name);
      if (value.max_delay_ms != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.max_delay_ms);
      // Unknown fields go last as raw bytes, already tagged from when they were decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryActivityStartReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the message end. A repeated tag overwrites the
      // earlier value, and a missing one keeps the Builder default.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.activity_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.turn_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.turn_no(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.turn_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.max_delay_ms(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The field's wire type is peeked so that the matching raw adapter can consume an
            // unrecognized tag, which is then kept as an unknown field.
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
    public LotteryActivityStartReq redact(LotteryActivityStartReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped. Every known field is copied unchanged because none is
      // marked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
