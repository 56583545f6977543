/*
 * Holds one player's result for a round of an automatic PK as a Wire protobuf message: their own
 * score, their team's and the opposing team's round scores as nested messages, and a repeated list
 * of super energy stars. Values are set on the mutable Builder, and build() passes them to the
 * constructor, which copies only the star list. The ADAPTER singleton turns instances into bytes
 * and back. newBuilder works in reverse to build(), so a message can be edited and rebuilt with
 * its unknown fields kept.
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
import java.util.List;

import okio.ByteString;

public final class SmallClassAutoPKRoundResultP2P extends Message<SmallClassAutoPKRoundResultP2P, SmallClassAutoPKRoundResultP2P.Builder> {
  public static final ProtoAdapter<SmallClassAutoPKRoundResultP2P> ADAPTER = new ProtoAdapter_SmallClassAutoPKRoundResultP2P();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_SELF_SCORE = 0;

  /**
   * 自己所得分数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int self_score;

  /**
   * 自己队伍本轮得分
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
  )
  public PKTeamScore team_score;

  /**
   * 对手队伍本轮得分
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
  )
  public PKTeamScore opponent_team_score;

  /**
   * 超级能量星星列表
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSuperEnergyStar#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public List<SmallClassSuperEnergyStar> super_energy_star;

  public SmallClassAutoPKRoundResultP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.self_score = builder.self_score;
    this.team_score = builder.team_score;
    this.opponent_team_score = builder.opponent_team_score;
    // The star list is copied into an immutable list, so later changes to the builder's list do
    // not reach this message and the message's own list cannot be modified.
    this.super_energy_star = Internal.immutableCopyOf("super_energy_star", builder.super_energy_star);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.self_score = self_score;
    builder.team_score = team_score;
    builder.opponent_team_score = opponent_team_score;
    // Gives the builder its own mutable copy of the stars, so adding to it leaves this message
    // unchanged. The nested score messages are handed over by reference.
    builder.super_energy_star = Internal.copyOf("super_energy_star", super_energy_star);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassAutoPKRoundResultP2P)) return false;
    SmallClassAutoPKRoundResultP2P o = (SmallClassAutoPKRoundResultP2P) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognized tags are unequal. The star list is compared without a null guard
    // because the constructor stores a copy.
    return unknownFields().equals(o.unknownFields())
        && self_score == o.self_score
        && Internal.equals(team_score, o.team_score)
        && Internal.equals(opponent_team_score, o.opponent_team_score)
        && super_energy_star.equals(o.super_energy_star);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + self_score;
      result = result * 37 + (team_score != null ? team_score.hashCode() : 0);
      result = result * 37 + (opponent_team_score != null ? opponent_team_score.hashCode() : 0);
      result = result * 37 + (super_energy_star != null ? super_energy_star.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // self_score is appended even when it is 0, while the other fields appear only when set. The
    // leading ", " of the first entry is then replaced by the class name, so a message with only
    // self_score 3 prints SmallClassAutoPKRoundResultP2P{self_score=3}.
    builder.append(", self_score=").append(self_score);
    if (team_score != null) builder.append(", team_score=").append(team_score);
    if (opponent_team_score != null) builder.append(", opponent_team_score=").append(opponent_team_score);
    if (super_energy_star != null && !super_energy_star.isEmpty()) builder.append(", super_energy_star=").append(super_energy_star);
    return builder.replace(0, 2, "SmallClassAutoPKRoundResultP2P{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmallClassAutoPKRoundResultP2P, Builder> {
    public int self_score;

    public PKTeamScore team_score;

    public PKTeamScore opponent_team_score;

    public List<SmallClassSuperEnergyStar> super_energy_star;

    /**
     * Starts from a score of 0 and an empty mutable list, so decode can append stars straight into
     * the list and build() always has a list to copy.
     */
    public Builder() {
      self_score = DEFAULT_SELF_SCORE;
      super_energy_star = Internal.newMutableList();
    }

    /**
     * 自己所得分数
     */
    public Builder self_score(int self_score) {
      this.self_score = self_score;
      return this;
    }

    /**
     * 自己队伍本轮得分
     */
    public Builder team_score(PKTeamScore team_score) {
      this.team_score = team_score;
      return this;
    }

    /**
     * 对手队伍本轮得分
     */
    public Builder opponent_team_score(PKTeamScore opponent_team_score) {
      this.opponent_team_score = opponent_team_score;
      return this;
    }

    /**
     * 超级能量星星列表
     */
    public Builder super_energy_star(List<SmallClassSuperEnergyStar> super_energy_star) {
      // Rejects a list that holds null elements. The list itself is kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(super_energy_star);
      this.super_energy_star = super_energy_star;
      return this;
    }

    @Override
    public SmallClassAutoPKRoundResultP2P build() {
      return new SmallClassAutoPKRoundResultP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassAutoPKRoundResultP2P extends ProtoAdapter<SmallClassAutoPKRoundResultP2P> {
    ProtoAdapter_SmallClassAutoPKRoundResultP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassAutoPKRoundResultP2P.class);
    }

    @Override
    public int encodedSize(SmallClassAutoPKRoundResultP2P value) {
      // Must count exactly what encode writes. A self_score of 0 is skipped as the proto3 default.
      // A self_score of 5 costs 2 bytes, one tag byte and one varint byte, while 300 costs 3. The
      // repeated adapter sizes each star with its own tag and gives 0 for an empty list.
      return (value.self_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.self_score) : 0)
          + (value.team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(2, value.team_score) : 0)
          + (value.opponent_team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(3, value.opponent_team_score) : 0)
          + SmallClassSuperEnergyStar.ADAPTER.asRepeated().encodedSizeWithTag(4, value.super_energy_star)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassAutoPKRoundResultP2P value) throws IOException {
      // Writes the fields in tag order and appends the unknown fields last as raw bytes, so
      // unrecognized data that was received is sent on unchanged.
      if (value.self_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.self_score);
      if (value.team_score != null) PKTeamScore.ADAPTER.encodeWithTag(writer, 2, value.team_score);
      if (value.opponent_team_score != null) PKTeamScore.ADAPTER.encodeWithTag(writer, 3, value.opponent_team_score);
      SmallClassSuperEnergyStar.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.super_energy_star);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassAutoPKRoundResultP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop to close this
      // message's bounds within the stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes to an Integer, and values above Integer.MAX_VALUE come out negative in
          // the int. A repeated tag 1, 2 or 3 overwrites the earlier value.
          case 1: builder.self_score(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.team_score(PKTeamScore.ADAPTER.decode(reader)); break;
          case 3: builder.opponent_team_score(PKTeamScore.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 4 decodes one star and appends it to the builder's list
          // directly, bypassing the setter.
          case 4: builder.super_energy_star.add(SmallClassSuperEnergyStar.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept as
            // unknown fields, so re-encoding preserves them.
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
    public SmallClassAutoPKRoundResultP2P redact(SmallClassAutoPKRoundResultP2P value) {
      // Works on a builder copy, so the original message is untouched. Both nested scores and each
      // star are replaced by their own redacted forms, self_score is kept, and unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      if (builder.team_score != null) builder.team_score = PKTeamScore.ADAPTER.redact(builder.team_score);
      if (builder.opponent_team_score != null) builder.opponent_team_score = PKTeamScore.ADAPTER.redact(builder.opponent_team_score);
      Internal.redactElements(builder.super_energy_star, SmallClassSuperEnergyStar.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
