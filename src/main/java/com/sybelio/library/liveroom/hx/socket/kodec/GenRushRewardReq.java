/*
 * Protocol Buffers message with three unsigned 32-bit fields, together with the builder that
 * creates it and the Wire adapter that encodes and decodes it. A caller sets values on Builder and
 * calls build(), which copies them and any unknown fields into a new message. newBuilder() goes
 * the other way for edits. ADAPTER writes only nonzero fields, followed by the preserved unknown
 * bytes. decode fills a fresh Builder, so fields absent from the wire keep their zero defaults,
 * and equals and hashCode cover the unknown fields as well as the three values.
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

public final class GenRushRewardReq extends Message<GenRushRewardReq, GenRushRewardReq.Builder> {
  /**
   * Single adapter handed to every instance through super(), so all encoding and decoding of this
   * message goes through ProtoAdapter_GenRushRewardReq.
   */
  public static final ProtoAdapter<GenRushRewardReq> ADAPTER = new ProtoAdapter_GenRushRewardReq();

  private static final long serialVersionUID = 0L;

  /**
   * A zero default matches the encode rule of skipping a field equal to 0. decode starts from this
   * default, so a 0 round-trips without ever being written.
   */
  public static final int DEFAULT_RUSH_RATIO = 0;

  public static final int DEFAULT_REWARD_LIMIT_START = 0;

  public static final int DEFAULT_REWARD_LIMIT_END = 0;

  /**
   * 抢红包占比
   * 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int rush_ratio;

  /**
   * 金额上限-起
   * 
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_limit_start;

  /**
   * 金额上限-止
   * 
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_limit_end;

  public GenRushRewardReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rush_ratio = builder.rush_ratio;
    this.reward_limit_start = builder.reward_limit_start;
    this.reward_limit_end = builder.reward_limit_end;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GenRushRewardReq)) return false;
    GenRushRewardReq o = (GenRushRewardReq) other;
    return unknownFields().equals(o.unknownFields())
        && rush_ratio == o.rush_ratio
        && reward_limit_start == o.reward_limit_start
        && reward_limit_end == o.reward_limit_end;
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message where 0 means not yet computed, so a message
    // whose hash really comes out as 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rush_ratio;
      result = result * 37 + reward_limit_start;
      result = result * 37 + reward_limit_end;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended with a leading ", ", and the final replace swaps those first two
    // characters for the class name, e.g. "GenRushRewardReq{rush_ratio=5, reward_limit_start=0,
    // reward_limit_end=0}".
    builder.append(", rush_ratio=").append(rush_ratio);
    builder.append(", reward_limit_start=").append(reward_limit_start);
    builder.append(", reward_limit_end=").append(reward_limit_end);
    return builder.replace(0, 2, "GenRushRewardReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rush_ratio = rush_ratio;
    builder.reward_limit_start = reward_limit_start;
    builder.reward_limit_end = reward_limit_end;
    // Carrying the unknown fields into the builder keeps tags this class does not declare, so a
    // rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GenRushRewardReq, Builder> {
    public int rush_ratio;

    public int reward_limit_start;

    public int reward_limit_end;

    public Builder() {
      rush_ratio = DEFAULT_RUSH_RATIO;
      reward_limit_start = DEFAULT_REWARD_LIMIT_START;
      reward_limit_end = DEFAULT_REWARD_LIMIT_END;
    }

    /**
     * 抢红包占比
     * 
     */
    public Builder rush_ratio(int rush_ratio) {
      this.rush_ratio = rush_ratio;
      return this;
    }

    /**
     * 金额上限-起
     * 
     */
    public Builder reward_limit_start(int reward_limit_start) {
      this.reward_limit_start = reward_limit_start;
      return this;
    }

    /**
     * 金额上限-止
     * 
     */
    public Builder reward_limit_end(int reward_limit_end) {
      this.reward_limit_end = reward_limit_end;
      return this;
    }

    @Override
    public GenRushRewardReq build() {
      return new GenRushRewardReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GenRushRewardReq extends ProtoAdapter<GenRushRewardReq> {
    ProtoAdapter_GenRushRewardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GenRushRewardReq.class);
    }

    @Override
    public int encodedSize(GenRushRewardReq value) {
      // Must follow the same skip rules as encode. Worked size: rush_ratio 5 costs a 1-byte key
      // plus a 1-byte varint (2), reward_limit_start 0 costs nothing, and reward_limit_end 300
      // costs 1 plus 2 (3), giving 5 bytes plus the unknown-field bytes.
      return (value.rush_ratio != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rush_ratio) : 0)
          + (value.reward_limit_start != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reward_limit_start) : 0)
          + (value.reward_limit_end != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_limit_end) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GenRushRewardReq value) throws IOException {
      if (value.rush_ratio != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rush_ratio);
      if (value.reward_limit_start != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reward_limit_start);
      if (value.reward_limit_end != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_limit_end);
      // Unknown fields are always written after the known ones, whatever their position in the
      // decoded input was.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GenRushRewardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A tag that appears
      // twice keeps its last value, because the builder setters just assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rush_ratio(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.reward_limit_start(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.reward_limit_end(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read raw according to their wire type and stored, so they
            // survive a later re-encode.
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
    public GenRushRewardReq redact(GenRushRewardReq value) {
      // Redaction here only drops the unknown fields; the three known values are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
