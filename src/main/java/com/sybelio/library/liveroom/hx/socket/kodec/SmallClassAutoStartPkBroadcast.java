/*
 * Announces the start of an automatic PK as a Wire protobuf message carrying a PK id plus energy
 * results for the player's side and the opposing side, as two nested messages of the same type. A
 * Builder gathers the values, build() passes them to the constructor, and the ADAPTER singleton
 * converts instances to and from bytes. newBuilder copies the values back out for editing. All
 * three fields are optional and stay null when absent, so the size, encode, hashCode and toString
 * code checks each one for null.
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

public final class SmallClassAutoStartPkBroadcast extends Message<SmallClassAutoStartPkBroadcast, SmallClassAutoStartPkBroadcast.Builder> {
  public static final ProtoAdapter<SmallClassAutoStartPkBroadcast> ADAPTER = new ProtoAdapter_SmallClassAutoStartPkBroadcast();

  private static final long serialVersionUID = 0L;

  /**
   * Holds the empty string, but the Builder never applies it. An unset pk_id stays null and is
   * left out of the encoding rather than written as an empty string.
   */
  public static final String DEFAULT_PK_ID = "";

  /**
   * pkId
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String pk_id;

  /**
   * 我方与各队成员所获能量 
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassFirstRoundPkResult#ADAPTER"
  )
  public SmallClassFirstRoundPkResult team_energy;

  /**
   * 对方与各队成员所获能量 
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassFirstRoundPkResult#ADAPTER"
  )
  public SmallClassFirstRoundPkResult opponent_team_energy;

  public SmallClassAutoStartPkBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String pk_id = builder.pk_id;
    // A pk_id equal to "null" in any letter case, such as "NULL", is stored as null. It is then
    // ignored by hashing, toString and encoding as if it had never been set. Any other string,
    // including an empty one, is kept as given.
    this.pk_id = pk_id != null && !"null".equals(pk_id.toLowerCase()) ? builder.pk_id : null;
    this.team_energy = builder.team_energy;
    this.opponent_team_energy = builder.opponent_team_energy;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pk_id = pk_id;
    builder.team_energy = team_energy;
    builder.opponent_team_energy = opponent_team_energy;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassAutoStartPkBroadcast)) return false;
    SmallClassAutoStartPkBroadcast o = (SmallClassAutoStartPkBroadcast) other;
    // Unknown fields count toward equality. Internal.equals accepts a null on either side, so two
    // messages that both lack the same field still compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pk_id, o.pk_id)
        && Internal.equals(team_energy, o.team_energy)
        && Internal.equals(opponent_team_energy, o.opponent_team_energy);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
      result = result * 37 + (team_energy != null ? team_energy.hashCode() : 0);
      result = result * 37 + (opponent_team_energy != null ? opponent_team_energy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only set fields are appended, and the first entry's leading ", " is swapped for the class
    // name. When nothing is set, replace on the empty buffer still yields
    // SmallClassAutoStartPkBroadcast{}.
    if (pk_id != null) builder.append(", pk_id=").append(pk_id);
    if (team_energy != null) builder.append(", team_energy=").append(team_energy);
    if (opponent_team_energy != null) builder.append(", opponent_team_energy=").append(opponent_team_energy);
    return builder.replace(0, 2, "SmallClassAutoStartPkBroadcast{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmallClassAutoStartPkBroadcast, Builder> {
    public String pk_id;

    public SmallClassFirstRoundPkResult team_energy;

    public SmallClassFirstRoundPkResult opponent_team_energy;

    /**
     * Leaves every field null, so a message built without calling any setter encodes to no field
     * bytes.
     */
    public Builder() {
    }

    /**
     * pkId
     */
    public Builder pk_id(String pk_id) {
      this.pk_id = pk_id;
      return this;
    }

    /**
     * 我方与各队成员所获能量 
     */
    public Builder team_energy(SmallClassFirstRoundPkResult team_energy) {
      this.team_energy = team_energy;
      return this;
    }

    /**
     * 对方与各队成员所获能量 
     */
    public Builder opponent_team_energy(SmallClassFirstRoundPkResult opponent_team_energy) {
      this.opponent_team_energy = opponent_team_energy;
      return this;
    }

    @Override
    public SmallClassAutoStartPkBroadcast build() {
      return new SmallClassAutoStartPkBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassAutoStartPkBroadcast extends ProtoAdapter<SmallClassAutoStartPkBroadcast> {
    ProtoAdapter_SmallClassAutoStartPkBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassAutoStartPkBroadcast.class);
    }

    @Override
    public int encodedSize(SmallClassAutoStartPkBroadcast value) {
      // Must match encode field for field. A null field adds 0, while an empty pk_id is non-null
      // and still costs a tag byte and a length byte.
      return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
          + (value.team_energy != null ? SmallClassFirstRoundPkResult.ADAPTER.encodedSizeWithTag(2, value.team_energy) : 0)
          + (value.opponent_team_energy != null ? SmallClassFirstRoundPkResult.ADAPTER.encodedSizeWithTag(3, value.opponent_team_energy) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassAutoStartPkBroadcast value) throws IOException {
      // Writes the fields in tag order and appends the unknown fields raw, so data under tags this
      // class does not know survives a round trip.
      if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
      if (value.team_energy != null) SmallClassFirstRoundPkResult.ADAPTER.encodeWithTag(writer, 2, value.team_energy);
      if (value.opponent_team_energy != null) SmallClassFirstRoundPkResult.ADAPTER.encodeWithTag(writer, 3, value.opponent_team_energy);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassAutoStartPkBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeat of any tag overwrites the earlier value. A decoded pk_id of "null" is turned into
      // null when build() runs the constructor.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.team_energy(SmallClassFirstRoundPkResult.ADAPTER.decode(reader)); break;
          case 3: builder.opponent_team_energy(SmallClassFirstRoundPkResult.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, so they
            // re-encode unchanged.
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
    public SmallClassAutoStartPkBroadcast redact(SmallClassAutoStartPkBroadcast value) {
      // Redacts both energy messages through their own adapter on a builder copy, keeps pk_id and
      // drops unknown fields. The input message is not changed.
      Builder builder = value.newBuilder();
      if (builder.team_energy != null) builder.team_energy = SmallClassFirstRoundPkResult.ADAPTER.redact(builder.team_energy);
      if (builder.opponent_team_energy != null) builder.opponent_team_energy = SmallClassFirstRoundPkResult.ADAPTER.redact(builder.opponent_team_energy);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
