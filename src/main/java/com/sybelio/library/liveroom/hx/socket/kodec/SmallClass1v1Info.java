/*
 * Holds one snapshot of five scalar values: a status, a countdown and three yes/no flags. It
 * converts that snapshot to and from protobuf bytes through the Wire runtime. The static ADAPTER
 * does the byte work for the Message superclass: encode writes only fields that differ from 0 or
 * false, and decode fills a fresh Builder tag by tag. Unrecognised tags are carried in
 * unknownFields, so a decode-then-encode round trip keeps them. build() turns a Builder into a
 * message, and newBuilder copies a message back into a Builder so an edited copy can be made.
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

public final class SmallClass1v1Info extends Message<SmallClass1v1Info, SmallClass1v1Info.Builder> {
  public static final ProtoAdapter<SmallClass1v1Info> ADAPTER = new ProtoAdapter_SmallClass1v1Info();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants match the Builder's starting values. The adapter checks fields against
   * 0 and false, so a field holding its default is never written, and a decoder cannot tell it
   * apart from an absent field.
   */
  public static final int DEFAULT_STATUS = 0;

  public static final int DEFAULT_TIME_COUNT_DOWN_LEFT = 0;

  public static final boolean DEFAULT_SELF_ENERGY = false;

  public static final boolean DEFAULT_SELF_STAR = false;

  public static final boolean DEFAULT_OPPONENT_MSG_HAS_PUSH = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int status;

  /**
   * 剩余倒计时
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int time_count_down_left;

  /**
   * 自己是否有能量块
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean self_energy;

  /**
   * 自己是否有星星
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean self_star;

  /**
   * 对方消息是否完毕
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean opponent_msg_has_push;

  /**
   * Takes each field from the Builder as it stands; build() supplies unknownFields from the
   * Builder's buildUnknownFields.
   */
  public SmallClass1v1Info(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = builder.status;
    this.time_count_down_left = builder.time_count_down_left;
    this.self_energy = builder.self_energy;
    this.self_star = builder.self_star;
    this.opponent_msg_has_push = builder.opponent_msg_has_push;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.time_count_down_left = time_count_down_left;
    builder.self_energy = self_energy;
    builder.self_star = self_star;
    builder.opponent_msg_has_push = opponent_msg_has_push;
    // Carries unrecognised tags over, so a message built from this Builder still emits them when
    // encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClass1v1Info)) return false;
    SmallClass1v1Info o = (SmallClass1v1Info) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && status == o.status
        && time_count_down_left == o.time_count_down_left
        && self_energy == o.self_energy
        && self_star == o.self_star
        && opponent_msg_has_push == o.opponent_msg_has_push;
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed. A result
    // that happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + status;
      result = result * 37 + time_count_down_left;
      result = result * 37 + (self_energy ? 1 : 0);
      result = result * 37 + (self_star ? 1 : 0);
      result = result * 37 + (opponent_msg_has_push ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", " and the first two characters are then replaced by the class
    // name, e.g. status=3 with all else default gives SmallClass1v1Info{status=3,
    // time_count_down_left=0, self_energy=false, ...}.
    builder.append(", status=").append(status);
    builder.append(", time_count_down_left=").append(time_count_down_left);
    builder.append(", self_energy=").append(self_energy);
    builder.append(", self_star=").append(self_star);
    builder.append(", opponent_msg_has_push=").append(opponent_msg_has_push);
    return builder.replace(0, 2, "SmallClass1v1Info{").append('}').toString();
  }

  private static final class ProtoAdapter_SmallClass1v1Info extends ProtoAdapter<SmallClass1v1Info> {
    ProtoAdapter_SmallClass1v1Info() {
      // LENGTH_DELIMITED is how this message is framed when it is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SmallClass1v1Info.class);
    }

    @Override
    public int encodedSize(SmallClass1v1Info value) {
      // Must total exactly what encode writes, field for field. For example, status=5 alone costs
      // one tag byte plus a one-byte varint, 2 bytes, and each true flag likewise adds 2 bytes.
      return (value.status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.status) : 0)
          + (value.time_count_down_left != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.time_count_down_left) : 0)
          + (value.self_energy ? ProtoAdapter.BOOL.encodedSizeWithTag(3, true) : 0)
          + (value.self_star ? ProtoAdapter.BOOL.encodedSizeWithTag(4, true) : 0)
          + (value.opponent_msg_has_push ? ProtoAdapter.BOOL.encodedSizeWithTag(5, true) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClass1v1Info value) throws IOException {
      if (value.status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.status);
      if (value.time_count_down_left != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.time_count_down_left);
      if (value.self_energy) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.self_energy);
      if (value.self_star) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.self_star);
      if (value.opponent_msg_has_push) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.opponent_msg_has_push);
      // Unknown fields go after the known ones, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClass1v1Info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice is applied twice,
      // so the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.time_count_down_left(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.self_energy(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          case 4: builder.self_star(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          case 5: builder.opponent_msg_has_push(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          default: {
            // The field's encoding is peeked first so that the raw adapter consumes exactly that
            // field and the value can be stored for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token that beginMessage returned for this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallClass1v1Info redact(SmallClass1v1Info value) {
      // Keeps all five known fields, because none is marked redacted, and drops only the unknown
      // tags.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SmallClass1v1Info, Builder> {
    public int status = 0;

    public int time_count_down_left = 0;

    public boolean self_energy = false;

    public boolean self_star = false;

    public boolean opponent_msg_has_push = false;

    public Builder() {
    }

    public Builder status(int status) {
      this.status = status;
      return this;
    }

    /**
     * 剩余倒计时
     */
    public Builder time_count_down_left(int time_count_down_left) {
      this.time_count_down_left = time_count_down_left;
      return this;
    }

    /**
     * 自己是否有能量块
     */
    public Builder self_energy(boolean self_energy) {
      this.self_energy = self_energy;
      return this;
    }

    /**
     * 自己是否有星星
     */
    public Builder self_star(boolean self_star) {
      this.self_star = self_star;
      return this;
    }

    /**
     * 对方消息是否完毕
     */
    public Builder opponent_msg_has_push(boolean opponent_msg_has_push) {
      this.opponent_msg_has_push = opponent_msg_has_push;
      return this;
    }

    @Override
    public SmallClass1v1Info build() {
      return new SmallClass1v1Info(this, super.buildUnknownFields());
    }
  }
}
