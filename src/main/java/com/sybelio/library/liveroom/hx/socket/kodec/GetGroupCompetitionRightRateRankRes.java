/*
 * Holds a protobuf response with an optional string at tag 1 and a repeated list of
 * GroupCompetitionInfo messages at tag 2, read and written by the shared ADAPTER, with
 * unrecognised tags kept as unknown fields. Builder collects values, starting with an empty
 * mutable list that decode appends to. build then passes them through the constructor, which
 * applies the same "null"-string rule to the id and freezes the list. newBuilder turns a message
 * back into a builder with its own mutable copy of the list, so edits there leave the original
 * message untouched.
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

public final class GetGroupCompetitionRightRateRankRes extends Message<GetGroupCompetitionRightRateRankRes, GetGroupCompetitionRightRateRankRes.Builder> {
  public static final ProtoAdapter<GetGroupCompetitionRightRateRankRes> ADAPTER = new ProtoAdapter_GetGroupCompetitionRightRateRankRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_COMPETITION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String group_competition_id;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<GroupCompetitionInfo> group_competition_right_rate_rank;

  public GetGroupCompetitionRightRateRankRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (in any case) is treated as an absent value
    this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id : null;
    // Wire's immutableCopyOf throws if the builder list is null and otherwise stores an
    // unmodifiable copy, so later changes to the builder's list do not reach the message.
    this.group_competition_right_rate_rank = Internal.immutableCopyOf("group_competition_right_rate_rank", builder.group_competition_right_rate_rank);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_competition_id = group_competition_id;
    builder.group_competition_right_rate_rank = Internal.copyOf("group_competition_right_rate_rank", group_competition_right_rate_rank);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupCompetitionRightRateRankRes)) return false;
    GetGroupCompetitionRightRateRankRes o = (GetGroupCompetitionRightRateRankRes) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_competition_id, o.group_competition_id)
        && group_competition_right_rate_rank.equals(o.group_competition_right_rate_rank);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
      result = result * 37 + (group_competition_right_rate_rank != null ? group_competition_right_rate_rank.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
    // An empty list is left out of the text, just like a null id, so a message holding only an
    // empty list prints as GetGroupCompetitionRightRateRankRes{}.
    if (group_competition_right_rate_rank != null && !group_competition_right_rate_rank.isEmpty()) builder.append(", group_competition_right_rate_rank=").append(group_competition_right_rate_rank);
    return builder.replace(0, 2, "GetGroupCompetitionRightRateRankRes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGroupCompetitionRightRateRankRes, Builder> {
    public String group_competition_id;

    public List<GroupCompetitionInfo> group_competition_right_rate_rank;

    public Builder() {
      // Starts as an empty mutable list because decode appends to it directly rather than going
      // through the setter.
      group_competition_right_rate_rank = Internal.newMutableList();
    }

    public Builder group_competition_id(String group_competition_id) {
      this.group_competition_id = group_competition_id;
      return this;
    }

    public Builder group_competition_right_rate_rank(List<GroupCompetitionInfo> group_competition_right_rate_rank) {
      // Rejects a null list or any null element up front. The list is then held by reference, so
      // changing it before build changes what build copies.
      Internal.checkElementsNotNull(group_competition_right_rate_rank);
      this.group_competition_right_rate_rank = group_competition_right_rate_rank;
      return this;
    }

    @Override
    public GetGroupCompetitionRightRateRankRes build() {
      return new GetGroupCompetitionRightRateRankRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGroupCompetitionRightRateRankRes extends ProtoAdapter<GetGroupCompetitionRightRateRankRes> {
    ProtoAdapter_GetGroupCompetitionRightRateRankRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionRightRateRankRes.class);
    }

    @Override
    public int encodedSize(GetGroupCompetitionRightRateRankRes value) {
      return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
          + GroupCompetitionInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_competition_right_rate_rank)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupCompetitionRightRateRankRes value) throws IOException {
      if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
      GroupCompetitionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_competition_right_rate_rank);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupCompetitionRightRateRankRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence decodes one element and appends it, so elements keep their wire
          // order and repeated entries are all kept.
          case 2: builder.group_competition_right_rate_rank.add(GroupCompetitionInfo.ADAPTER.decode(reader)); break;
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
    public GetGroupCompetitionRightRateRankRes redact(GetGroupCompetitionRightRateRankRes value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its own redacted form from GroupCompetitionInfo.ADAPTER, and
      // then the unknown fields are dropped; the id is kept as it is.
      Internal.redactElements(builder.group_competition_right_rate_rank, GroupCompetitionInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
