/*
 * Holds a protobuf message of three unsigned counters and three repeated sub-message lists, and
 * converts it to and from the Wire binary format. The nested adapter drives both directions:
 * decode fills a Builder tag by tag and then calls build, while encode and encodedSize walk the
 * same six fields in tag order and then append the retained unknown fields. Wire finds each nested
 * adapter through the ADAPTER field named in a WireField annotation, as tags 4 to 6 do here. The
 * constructor and newBuilder move every field between message and builder. A new field therefore
 * has to be added to them and also to equals, hashCode, toString and all four adapter methods.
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
import java.util.List;

import okio.ByteString;

public final class DTQueryVoteStatisticsRes extends Message<DTQueryVoteStatisticsRes, DTQueryVoteStatisticsRes.Builder> {
  /**
   * One shared adapter instance; the constructor hands it to the Message superclass, so every
   * encode of an instance goes through this object.
   */
  public static final ProtoAdapter<DTQueryVoteStatisticsRes> ADAPTER = new ProtoAdapter_DTQueryVoteStatisticsRes();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_LIVE_RIGHT_COUNT = 0;

  public static final int DEFAULT_LIVE_SUBMIT_COUNT = 0;

  public static final int DEFAULT_LIVE_CHECKIN_COUNT = 0;

  /**
   * Tag 1, an unsigned 32-bit varint held in a Java int; zero is the default and is never written
   * to the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int live_right_count;

  /**
   * Tag 2, same encoding and zero rule as tag 1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int live_submit_count;

  /**
   * Tag 3, same encoding and zero rule as tag 1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int live_checkin_count;

  /**
   * 投票选项分布
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteOptionDistribution#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<DTVoteOptionDistribution> dt_vote_option_distribution;

  /**
   * 小组排名
   */
  @WireField(
      tag = 5,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTGroupRankingList#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<DTGroupRankingList> dt_group_ranking_list;

  /**
   * 极速答题正确用户
   */
  @WireField(
      tag = 6,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTFastRightUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<DTFastRightUser> dt_fast_right_user;

  /**
   * Called by Builder.build with the unknown fields the builder collected; counts are taken as
   * they are, and each list goes through Internal.immutableCopyOf so the message holds its own
   * read-only list rather than the builder's.
   */
  public DTQueryVoteStatisticsRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.live_right_count = builder.live_right_count;
    this.live_submit_count = builder.live_submit_count;
    this.live_checkin_count = builder.live_checkin_count;
    this.dt_vote_option_distribution = Internal.immutableCopyOf("dt_vote_option_distribution", builder.dt_vote_option_distribution);
    this.dt_group_ranking_list = Internal.immutableCopyOf("dt_group_ranking_list", builder.dt_group_ranking_list);
    this.dt_fast_right_user = Internal.immutableCopyOf("dt_fast_right_user", builder.dt_fast_right_user);
  }

  /**
   * Reverse of the constructor: Internal.copyOf gives the builder mutable lists, so editing them
   * leaves this message unchanged, and unknown fields are carried over so a rebuilt message
   * re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.live_right_count = live_right_count;
    builder.live_submit_count = live_submit_count;
    builder.live_checkin_count = live_checkin_count;
    builder.dt_vote_option_distribution = Internal.copyOf("dt_vote_option_distribution", dt_vote_option_distribution);
    builder.dt_group_ranking_list = Internal.copyOf("dt_group_ranking_list", dt_group_ranking_list);
    builder.dt_fast_right_user = Internal.copyOf("dt_fast_right_user", dt_fast_right_user);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when unknown fields, all three counts and all three lists match, the lists element
   * by element and in order through each element type's equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DTQueryVoteStatisticsRes)) return false;
    DTQueryVoteStatisticsRes o = (DTQueryVoteStatisticsRes) other;
    return unknownFields().equals(o.unknownFields())
        && live_right_count == o.live_right_count
        && live_submit_count == o.live_submit_count
        && live_checkin_count == o.live_checkin_count
        && dt_vote_option_distribution.equals(o.dt_vote_option_distribution)
        && dt_group_ranking_list.equals(o.dt_group_ranking_list)
        && dt_fast_right_user.equals(o.dt_fast_right_user);
  }

  /**
   * The inherited hashCode field caches the result with 0 meaning not yet computed, so a hash that
   * really comes out as 0 is recomputed on every call; each step multiplies by 37 and adds the
   * next field in the same order as equals.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + live_right_count;
      result = result * 37 + live_submit_count;
      result = result * 37 + live_checkin_count;
      result = result * 37 + (dt_vote_option_distribution != null ? dt_vote_option_distribution.hashCode() : 0);
      result = result * 37 + (dt_group_ranking_list != null ? dt_group_ranking_list.hashCode() : 0);
      result = result * 37 + (dt_fast_right_user != null ? dt_fast_right_user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with a comma and a space, and the final replace swaps the first two
    // characters for the class name; counts 3, 5, 7 with empty lists give
    // DTQueryVoteStatisticsRes{live_right_count=3, live_submit_count=5, live_checkin_count=7}.
    builder.append(", live_right_count=").append(live_right_count);
    builder.append(", live_submit_count=").append(live_submit_count);
    builder.append(", live_checkin_count=").append(live_checkin_count);
    // Lists are printed only when non-empty, so an empty list and a null one print the same.
    if (dt_vote_option_distribution != null && !dt_vote_option_distribution.isEmpty()) builder.append(", dt_vote_option_distribution=").append(dt_vote_option_distribution);
    if (dt_group_ranking_list != null && !dt_group_ranking_list.isEmpty()) builder.append(", dt_group_ranking_list=").append(dt_group_ranking_list);
    if (dt_fast_right_user != null && !dt_fast_right_user.isEmpty()) builder.append(", dt_fast_right_user=").append(dt_fast_right_user);
    return builder.replace(0, 2, "DTQueryVoteStatisticsRes{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED is the wire type this message takes when it is embedded as a field of another
   * message.
   */
  private static final class ProtoAdapter_DTQueryVoteStatisticsRes extends ProtoAdapter<DTQueryVoteStatisticsRes> {
    ProtoAdapter_DTQueryVoteStatisticsRes() {
      super(FieldEncoding.LENGTH_DELIMITED, DTQueryVoteStatisticsRes.class);
    }

    @Override
    public int encodedSize(DTQueryVoteStatisticsRes value) {
      // Each term mirrors a step in encode, so the total matches the bytes written; for example,
      // live_right_count 300 alone costs one key byte plus a two-byte varint, 3 bytes in all.
      return (value.live_right_count != 0 ? UINT32.encodedSizeWithTag(1, value.live_right_count) : 0)
          + (value.live_submit_count != 0 ? UINT32.encodedSizeWithTag(2, value.live_submit_count) : 0)
          + (value.live_checkin_count != 0 ? UINT32.encodedSizeWithTag(3, value.live_checkin_count) : 0)
          + DTVoteOptionDistribution.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dt_vote_option_distribution)
          + DTGroupRankingList.ADAPTER.asRepeated().encodedSizeWithTag(5, value.dt_group_ranking_list)
          + DTFastRightUser.ADAPTER.asRepeated().encodedSizeWithTag(6, value.dt_fast_right_user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DTQueryVoteStatisticsRes value) throws IOException {
      // Fields go out in tag order; a zero count is left out, and a reader falls back to the
      // default 0 for it.
      if (value.live_right_count != 0) UINT32.encodeWithTag(writer, 1, value.live_right_count);
      if (value.live_submit_count != 0) UINT32.encodeWithTag(writer, 2, value.live_submit_count);
      if (value.live_checkin_count != 0) UINT32.encodeWithTag(writer, 3, value.live_checkin_count);
      // Each list element is written as its own tag-4 record, and an empty list writes nothing.
      DTVoteOptionDistribution.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dt_vote_option_distribution);
      DTGroupRankingList.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.dt_group_ranking_list);
      DTFastRightUser.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.dt_fast_right_user);
      // Unknown fields kept from decode are appended raw after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DTQueryVoteStatisticsRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so reading stops at this message's end, where
      // nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 yields an Integer, which is unboxed into the int field.
          case 1: builder.live_right_count(UINT32.decode(reader).intValue()); break;
          case 2: builder.live_submit_count(UINT32.decode(reader).intValue()); break;
          case 3: builder.live_checkin_count(UINT32.decode(reader).intValue()); break;
          // Each occurrence of tag 4 appends one element, in arrival order, to the mutable list
          // that the Builder constructor created.
          case 4: builder.dt_vote_option_distribution.add(DTVoteOptionDistribution.ADAPTER.decode(reader)); break;
          case 5: builder.dt_group_ranking_list.add(DTGroupRankingList.ADAPTER.decode(reader)); break;
          case 6: builder.dt_fast_right_user.add(DTFastRightUser.ADAPTER.decode(reader)); break;
          default: {
            // Tags not listed here are decoded by their wire type and stored as unknown fields, so
            // they survive a decode and re-encode.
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
    public DTQueryVoteStatisticsRes redact(DTQueryVoteStatisticsRes value) {
      // The three counts are kept, each list element is redacted through its own adapter, and the
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.dt_vote_option_distribution, DTVoteOptionDistribution.ADAPTER);
      Internal.redactElements(builder.dt_group_ranking_list, DTGroupRankingList.ADAPTER);
      Internal.redactElements(builder.dt_fast_right_user, DTFastRightUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area used by decode and by callers; build can run more than once because the
   * constructor copies the lists.
   */
  public static final class Builder extends Message.Builder<DTQueryVoteStatisticsRes, Builder> {
    public int live_right_count = 0;

    public int live_submit_count = 0;

    public int live_checkin_count = 0;

    public List<DTVoteOptionDistribution> dt_vote_option_distribution;

    public List<DTGroupRankingList> dt_group_ranking_list;

    public List<DTFastRightUser> dt_fast_right_user;

    /**
     * The lists start empty and mutable because decode appends to them directly rather than
     * calling the list setters.
     */
    public Builder() {
      dt_vote_option_distribution = Internal.newMutableList();
      dt_group_ranking_list = Internal.newMutableList();
      dt_fast_right_user = Internal.newMutableList();
    }

    public Builder live_right_count(int live_right_count) {
      this.live_right_count = live_right_count;
      return this;
    }

    public Builder live_submit_count(int live_submit_count) {
      this.live_submit_count = live_submit_count;
      return this;
    }

    public Builder live_checkin_count(int live_checkin_count) {
      this.live_checkin_count = live_checkin_count;
      return this;
    }

    /**
     * 投票选项分布
     */
    public Builder dt_vote_option_distribution(List<DTVoteOptionDistribution> dt_vote_option_distribution) {
      // Only the elements are checked for null; the caller's list itself is stored, so changes the
      // caller makes to it before build show up in the built message.
      Internal.checkElementsNotNull(dt_vote_option_distribution);
      this.dt_vote_option_distribution = dt_vote_option_distribution;
      return this;
    }

    /**
     * 小组排名
     */
    public Builder dt_group_ranking_list(List<DTGroupRankingList> dt_group_ranking_list) {
      // Same element check and shared-list rule as the tag-4 setter.
      Internal.checkElementsNotNull(dt_group_ranking_list);
      this.dt_group_ranking_list = dt_group_ranking_list;
      return this;
    }

    /**
     * 极速答题正确用户
     */
    public Builder dt_fast_right_user(List<DTFastRightUser> dt_fast_right_user) {
      // Same element check and shared-list rule as the tag-4 setter.
      Internal.checkElementsNotNull(dt_fast_right_user);
      this.dt_fast_right_user = dt_fast_right_user;
      return this;
    }

    @Override
    public DTQueryVoteStatisticsRes build() {
      // Passes on the unknown fields gathered through addUnknownField or addUnknownFields.
      return new DTQueryVoteStatisticsRes(this, super.buildUnknownFields());
    }
  }
}
