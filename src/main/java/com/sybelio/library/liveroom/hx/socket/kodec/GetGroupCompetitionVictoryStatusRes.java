/*
 * Encodes and decodes a protobuf reply through the Wire runtime: an optional string id under tag 1
 * and a repeated list of GroupCompetitionCouple entries under tag 2. ADAPTER.decode fills a
 * Builder, whose list starts empty and gains one element for each tag-2 record read, and build()
 * turns the Builder into a message. The constructor normalizes a string "null" id to null and
 * stores the list through Internal.immutableCopyOf. encode writes the id when present, then one
 * tag-2 record per list element, then the preserved unknown fields. newBuilder gives the Builder
 * its own list via Internal.copyOf, so redact can rewrite elements without touching the source
 * message.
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

/**
 * 获取对抗赛胜负状态回复--下发
 */
public final class GetGroupCompetitionVictoryStatusRes extends Message<GetGroupCompetitionVictoryStatusRes, GetGroupCompetitionVictoryStatusRes.Builder> {
  public static final ProtoAdapter<GetGroupCompetitionVictoryStatusRes> ADAPTER = new ProtoAdapter_GetGroupCompetitionVictoryStatusRes();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies this default, so a missing id stays null.
   */
  public static final String DEFAULT_GROUP_COMPETITION_ID = "";

  /**
   * 竞赛活动Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public @Nullable
  String group_competition_id;

  /**
   * 胜负状态数据
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionCouple#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public @Nullable
  List<GroupCompetitionCouple> group_competition_victory_status;

  public GetGroupCompetitionVictoryStatusRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // the literal string "null" (any case) is treated as absent
    this.group_competition_id = builder.group_competition_id == null ? null : ("null".equals(builder.group_competition_id.toLowerCase())? null : builder.group_competition_id);
    // Internal.immutableCopyOf stores the list under the given field name, which Wire uses in its
    // error messages. The message therefore does not hold the Builder's own list object.
    this.group_competition_victory_status = Internal.immutableCopyOf("group_competition_victory_status", builder.group_competition_victory_status);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupCompetitionVictoryStatusRes)) return false;
    GetGroupCompetitionVictoryStatusRes o = (GetGroupCompetitionVictoryStatusRes) other;
    // The list is compared directly, without the null guard used for the id, because the
    // constructor always assigns it through immutableCopyOf. Element order matters, and unknown
    // fields count toward equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_competition_id, o.group_competition_id)
        && group_competition_victory_status.equals(o.group_competition_victory_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
      // The result is cached in the inherited hashCode field (0 means "not computed"), so changing
      // a public field after the first call leaves the cached hash stale.
      result = result * 37 + (group_competition_victory_status != null ? group_competition_victory_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
    // An empty list is left out of the text. With a null id and no entries the output is
    // "GetGroupCompetitionVictoryStatusRes{}".
    if (group_competition_victory_status != null && !group_competition_victory_status.isEmpty()) builder.append(", group_competition_victory_status=").append(group_competition_victory_status);
    return builder.replace(0, 2, "GetGroupCompetitionVictoryStatusRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_competition_id = group_competition_id;
    // The Builder gets its own mutable list, so add() calls or redactElements on it leave this
    // message's list as it was.
    builder.group_competition_victory_status = Internal.copyOf("group_competition_victory_status", group_competition_victory_status);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_GetGroupCompetitionVictoryStatusRes extends ProtoAdapter<GetGroupCompetitionVictoryStatusRes> {
    ProtoAdapter_GetGroupCompetitionVictoryStatusRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionVictoryStatusRes.class);
    }

    @Override
    public int encodedSize(GetGroupCompetitionVictoryStatusRes value) {
      return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
          + GroupCompetitionCouple.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_competition_victory_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupCompetitionVictoryStatusRes value) throws IOException {
      if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
      // Each element is written as its own length-delimited tag-2 record, in list order. Nothing
      // is written for an empty list.
      GroupCompetitionCouple.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_competition_victory_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupCompetitionVictoryStatusRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record appends one element, so entries keep their wire order. This add()
          // relies on the Builder's list being mutable, which the constructor ensures.
          case 2: builder.group_competition_victory_status.add(GroupCompetitionCouple.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the nested read opened by beginMessage. Without it, reading could run
      // past this message's bytes when the message is embedded in another.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetGroupCompetitionVictoryStatusRes redact(GetGroupCompetitionVictoryStatusRes value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each entry with the adapter's redacted form inside the Builder's
      // copied list. The id is kept, and unknown fields are then cleared.
      Internal.redactElements(builder.group_competition_victory_status, GroupCompetitionCouple.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGroupCompetitionVictoryStatusRes, Builder> {
     public String group_competition_id;

     public List<GroupCompetitionCouple> group_competition_victory_status;

    public Builder() {
      // The list starts empty and mutable, so decode can append to it right away.
      group_competition_victory_status = Internal.newMutableList();
    }

    /**
     * 竞赛活动Id
     */
    public Builder group_competition_id(String group_competition_id) {
      this.group_competition_id = group_competition_id;
      return this;
    }

    /**
     * 胜负状态数据
     */
    public Builder group_competition_victory_status(List<GroupCompetitionCouple> group_competition_victory_status) {
      Internal.checkElementsNotNull(group_competition_victory_status);
      // The caller's list object itself is stored here. Changes the caller makes to it before
      // build() reach the message, and later add() calls from decode would need it to be mutable.
      this.group_competition_victory_status = group_competition_victory_status;
      return this;
    }

    @Override
    public GetGroupCompetitionVictoryStatusRes build() {
      return new GetGroupCompetitionVictoryStatusRes(this, super.buildUnknownFields());
    }
  }
}
