/*
 * Carries one team's first-round PK tally as a Wire protobuf message: a team id, an optional team
 * name and eight unsigned counters under tags 1 to 10. Builder collects the values, and build()
 * passes them to the constructor, which turns a name spelled "null" in any letter case into a real
 * null. ADAPTER writes only the fields that differ from 0 or null, then appends any unknown fields
 * kept from decoding. Its decode feeds each tag back through the Builder, so unrecognized tags
 * survive a decode and re-encode.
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

public final class SmallClassFirstRoundPkResult extends Message<SmallClassFirstRoundPkResult, SmallClassFirstRoundPkResult.Builder> {
  /**
   * Single adapter instance, handed to the Message superclass in the constructor and used for
   * every encode, decode and size calculation of this type.
   */
  public static final ProtoAdapter<SmallClassFirstRoundPkResult> ADAPTER = new ProtoAdapter_SmallClassFirstRoundPkResult();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_TEAM_ID = 0;

  public static final String DEFAULT_TEAM_NAME = "";

  public static final int DEFAULT_SIGN_IN = 0;

  public static final int DEFAULT_PLAYBACK = 0;

  public static final int DEFAULT_INVITATION = 0;

  public static final int DEFAULT_CONTRACT = 0;

  public static final int DEFAULT_ATTENDANCE = 0;

  public static final int DEFAULT_TOTAL_ENERGY = 0;

  public static final int DEFAULT_PK_RESULT = 0;

  public static final int DEFAULT_WIN_ROUND_COUNT = 0;

  /**
   * Written as an unsigned varint under tag 1, but the value 0 is never written, so 0 and absent
   * cannot be told apart after a round trip; every int field below follows the same rule under its
   * own tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int team_id;

  /**
   * Null means absent and is skipped when encoding, while an empty string is still written as tag
   * 2 with length 0.
   */
  @Nullable
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String team_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int sign_in;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int playback;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int invitation;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int contract;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int attendance;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int total_energy;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pk_result;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int win_round_count;

  /**
   * Takes every known value from the builder plus the unknown-field bytes built from it; the
   * superclass stores those bytes so encode can write them out again.
   */
  public SmallClassFirstRoundPkResult(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_id = builder.team_id;
    String team_name = builder.team_name;
    // Case-insensitive filter: a builder value of "null" or "NULL" becomes null and is then
    // neither encoded nor printed, while "" and "nullx" are kept as given; a null builder value
    // stops the check before toLowerCase is called.
    this.team_name = team_name!=null&&!"null".equals(team_name.toLowerCase())?builder.team_name:null;
    this.sign_in = builder.sign_in;
    this.playback = builder.playback;
    this.invitation = builder.invitation;
    this.contract = builder.contract;
    this.attendance = builder.attendance;
    this.total_energy = builder.total_energy;
    this.pk_result = builder.pk_result;
    this.win_round_count = builder.win_round_count;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so build() on it yields an
   * equal message; the name filter runs again but changes nothing, because the stored name already
   * passed it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_id = team_id;
    builder.team_name = team_name;
    builder.sign_in = sign_in;
    builder.playback = playback;
    builder.invitation = invitation;
    builder.contract = contract;
    builder.attendance = attendance;
    builder.total_energy = total_energy;
    builder.pk_result = pk_result;
    builder.win_round_count = win_round_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassFirstRoundPkResult)) return false;
    SmallClassFirstRoundPkResult o = (SmallClassFirstRoundPkResult) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different extra tags from the wire are not equal.
    return unknownFields().equals(o.unknownFields())
        && team_id == o.team_id
        && Internal.equals(team_name, o.team_name)
        && sign_in == o.sign_in
        && playback == o.playback
        && invitation == o.invitation
        && contract == o.contract
        && attendance == o.attendance
        && total_energy == o.total_energy
        && pk_result == o.pk_result
        && win_round_count == o.win_round_count;
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call; each step multiplies by 37 and
    // adds the next field, letting int overflow wrap.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + team_id;
      result = result * 37 + (team_name != null ? team_name.hashCode() : 0);
      result = result * 37 + sign_in;
      result = result * 37 + playback;
      result = result * 37 + invitation;
      result = result * 37 + contract;
      result = result * 37 + attendance;
      result = result * 37 + total_energy;
      result = result * 37 + pk_result;
      result = result * 37 + win_round_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", team_id=").append(team_id);
    if (team_name != null) builder.append(", team_name=").append(team_name);
    builder.append(", sign_in=").append(sign_in);
    builder.append(", playback=").append(playback);
    builder.append(", invitation=").append(invitation);
    builder.append(", contract=").append(contract);
    builder.append(", attendance=").append(attendance);
    builder.append(", total_energy=").append(total_energy);
    builder.append(", pk_result=").append(pk_result);
    builder.append(", win_round_count=").append(win_round_count);
    // Every part starts with ", " and team_id is always appended first, so replacing the first two
    // characters with the class name and a brace gives, e.g.,
    // SmallClassFirstRoundPkResult{team_id=3, sign_in=0, ...}; a null team_name is left out
    // entirely.
    return builder.replace(0, 2, "SmallClassFirstRoundPkResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmallClassFirstRoundPkResult, Builder> {
    /**
     * These defaults match what the adapter treats as absent, so counters that are never set are
     * not encoded.
     */
    public int team_id = 0;

    public String team_name;

    public int sign_in = 0;

    public int playback = 0;

    public int invitation = 0;

    public int contract = 0;

    public int attendance = 0;

    public int total_energy = 0;

    public int pk_result = 0;

    public int win_round_count = 0;

    /**
     * Setters return this for chaining, and a later call overwrites the earlier value, which is
     * how a tag repeated on the wire ends up holding its last value.
     */
    public Builder team_id(int team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder team_name(String team_name) {
      this.team_name = team_name;
      return this;
    }

    public Builder sign_in(int sign_in) {
      this.sign_in = sign_in;
      return this;
    }

    public Builder playback(int playback) {
      this.playback = playback;
      return this;
    }

    public Builder invitation(int invitation) {
      this.invitation = invitation;
      return this;
    }

    public Builder contract(int contract) {
      this.contract = contract;
      return this;
    }

    public Builder attendance(int attendance) {
      this.attendance = attendance;
      return this;
    }

    public Builder total_energy(int total_energy) {
      this.total_energy = total_energy;
      return this;
    }

    public Builder pk_result(int pk_result) {
      this.pk_result = pk_result;
      return this;
    }

    public Builder win_round_count(int win_round_count) {
      this.win_round_count = win_round_count;
      return this;
    }

    @Override
    public SmallClassFirstRoundPkResult build() {
      // Passes the collected unknown fields to the constructor, which then applies the name
      // filter.
      return new SmallClassFirstRoundPkResult(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassFirstRoundPkResult extends ProtoAdapter<SmallClassFirstRoundPkResult> {
    ProtoAdapter_SmallClassFirstRoundPkResult() {
      // LENGTH_DELIMITED is how this message is framed when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassFirstRoundPkResult.class);
    }

    @Override
    public int encodedSize(SmallClassFirstRoundPkResult value) {
      // Must add up exactly what encode writes, field by field and under the same conditions; for
      // example, team_id 300 with everything else unset gives 1 tag byte plus 2 varint bytes, so
      // 3.
      return (value.team_id != 0?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.team_id):0)
           + (value.team_name != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.team_name):0)
           + (value.sign_in != 0?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sign_in):0)
           + (value.playback != 0?ProtoAdapter.UINT32.encodedSizeWithTag(4, value.playback):0)
           + (value.invitation != 0?ProtoAdapter.UINT32.encodedSizeWithTag(5, value.invitation):0)
           + (value.contract != 0?ProtoAdapter.UINT32.encodedSizeWithTag(6, value.contract):0)
           + (value.attendance != 0?ProtoAdapter.UINT32.encodedSizeWithTag(7, value.attendance):0)
           + (value.total_energy != 0?ProtoAdapter.UINT32.encodedSizeWithTag(8, value.total_energy):0)
           + (value.pk_result != 0?ProtoAdapter.UINT32.encodedSizeWithTag(9, value.pk_result):0)
           + (value.win_round_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(10, value.win_round_count):0)
           + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassFirstRoundPkResult value) throws IOException {
      // Fields are written in tag order and are skipped under the same zero or null tests that
      // encodedSize uses.
      if(value.team_id != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.team_id);
      if(value.team_name != null)ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team_name);
      if(value.sign_in != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sign_in);
      if(value.playback != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.playback);
      if(value.invitation != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.invitation);
      if(value.contract != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.contract);
      if(value.attendance != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.attendance);
      if(value.total_energy != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.total_energy);
      if(value.pk_result != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.pk_result);
      if(value.win_round_count != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.win_round_count);
      // Unknown fields kept from decoding are appended, unchanged, after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassFirstRoundPkResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop, so the
      // reader returns to the bounds of the enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // UINT32 decodes to an Integer, and intValue stores it in the primitive field.
            builder.team_id(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 2: {
            builder.team_name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.sign_in(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 4: {
            builder.playback(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 5: {
            builder.invitation(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 6: {
            builder.contract(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 7: {
            builder.attendance(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 8: {
            builder.total_energy(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 9: {
            builder.pk_result(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          case 10: {
            builder.win_round_count(ProtoAdapter.UINT32.decode(reader).intValue());
            break;
          }
          default: {
            // Any other tag is read raw according to its wire encoding and stored on the builder,
            // so encode writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the constructor, so a decoded name of "null" also ends up as null here.
      return builder.build();
    }

    @Override
    public SmallClassFirstRoundPkResult redact(SmallClassFirstRoundPkResult value) {
      // Redaction here only drops unknown fields; every known field is copied as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
