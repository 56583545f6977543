/*
 * Encodes and decodes one protobuf message through the Wire runtime: an optional nested
 * GroupCompetitionCouple under tag 1 and an optional string under tag 2. Incoming bytes go through
 * ADAPTER.decode, which fills a Builder tag by tag and then calls build(). build() runs the
 * constructor, which copies the fields and turns a string equal to "null" in any case into a real
 * null. Output runs the other way: encodedSize and encode skip null fields and append any unknown
 * fields kept from decoding. newBuilder and redact both work on a fresh Builder filled from an
 * existing message, so they leave that instance unchanged.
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

/**
 * 学生获取竞赛配置，下发
 */
public final class GetGroupCompetitionStudentConfigRes extends Message<GetGroupCompetitionStudentConfigRes, GetGroupCompetitionStudentConfigRes.Builder> {
  public static final ProtoAdapter<GetGroupCompetitionStudentConfigRes> ADAPTER = new ProtoAdapter_GetGroupCompetitionStudentConfigRes();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies this default, so a message without tag 2 keeps the field null,
   * not "".
   */
  public static final String DEFAULT_UNFINISHED_GROUP_COMPETITION_ID = "";

  /**
   * 竞赛配置
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionCouple#ADAPTER"
  )
  public @Nullable
  GroupCompetitionCouple group_competition_config;

  /**
   * 未完成的竞赛活动ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public @Nullable
  String unfinished_group_competition_id;

  public GetGroupCompetitionStudentConfigRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The nested message reference is stored as given, with no check or normalization.
    this.group_competition_config = builder.group_competition_config;
    // the literal string "null" (any case) is treated as absent
    this.unfinished_group_competition_id = builder.unfinished_group_competition_id == null ? null : ("null".equals(builder.unfinished_group_competition_id.toLowerCase())? null : builder.unfinished_group_competition_id);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupCompetitionStudentConfigRes)) return false;
    GetGroupCompetitionStudentConfigRes o = (GetGroupCompetitionStudentConfigRes) other;
    // Unknown fields count toward equality, so two messages whose known fields match but which
    // carry different unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_competition_config, o.group_competition_config)
        && Internal.equals(unfinished_group_competition_id, o.unfinished_group_competition_id);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means "not computed yet".
    // A message whose real hash is 0 recomputes it on every call. Because the fields are public
    // and not final, assigning one after the first hashCode() call leaves the cached value stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_competition_config != null ? group_competition_config.hashCode() : 0);
      result = result * 37 + (unfinished_group_competition_id != null ? unfinished_group_competition_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_competition_config != null) builder.append(", group_competition_config=").append(group_competition_config);
    if (unfinished_group_competition_id != null) builder.append(", unfinished_group_competition_id=").append(unfinished_group_competition_id);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name. With both fields null the buffer is empty, the end index is clamped to 0,
    // and the result is "GetGroupCompetitionStudentConfigRes{}".
    return builder.replace(0, 2, "GetGroupCompetitionStudentConfigRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_competition_config = group_competition_config;
    builder.unfinished_group_competition_id = unfinished_group_competition_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_GetGroupCompetitionStudentConfigRes extends ProtoAdapter<GetGroupCompetitionStudentConfigRes> {
    ProtoAdapter_GetGroupCompetitionStudentConfigRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionStudentConfigRes.class);
    }

    @Override
    public int encodedSize(GetGroupCompetitionStudentConfigRes value) {
      // Each present field costs a key byte, a length prefix and its payload. For example, an id
      // "abc" at tag 2 adds 1 + 1 + 3 = 5 bytes.
      return (value.group_competition_config != null ? GroupCompetitionCouple.ADAPTER.encodedSizeWithTag(1, value.group_competition_config) : 0)
          + (value.unfinished_group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.unfinished_group_competition_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupCompetitionStudentConfigRes value) throws IOException {
      if (value.group_competition_config != null) GroupCompetitionCouple.ADAPTER.encodeWithTag(writer, 1, value.group_competition_config);
      if (value.unfinished_group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unfinished_group_competition_id);
      // Unknown fields are written after the known ones, so re-encoding a decoded message can
      // order its bytes differently from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupCompetitionStudentConfigRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 when this message's bytes end. A tag that appears twice overwrites
      // the earlier value through the setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_competition_config(GroupCompetitionCouple.ADAPTER.decode(reader)); break;
          case 2: builder.unfinished_group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any unrecognized tag is read raw according to its wire type and kept, so encode can
          // write it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The decoded values pass through the constructor here, so a received "NULL" id comes out as
      // null, and re-encoding then omits tag 2.
      return builder.build();
    }

    @Override
    public GetGroupCompetitionStudentConfigRes redact(GetGroupCompetitionStudentConfigRes value) {
      Builder builder = value.newBuilder();
      // Only the nested config goes through its own adapter's redact. The string id is kept as
      // received, and unknown fields are then dropped.
      if (builder.group_competition_config != null) builder.group_competition_config = GroupCompetitionCouple.ADAPTER.redact(builder.group_competition_config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGroupCompetitionStudentConfigRes, Builder> {
     public GroupCompetitionCouple group_competition_config;

     public String unfinished_group_competition_id;

    public Builder() {
    }

    /**
     * 竞赛配置
     */
    public Builder group_competition_config(GroupCompetitionCouple group_competition_config) {
      this.group_competition_config = group_competition_config;
      return this;
    }

    /**
     * 未完成的竞赛活动ID
     */
    public Builder unfinished_group_competition_id(String unfinished_group_competition_id) {
      this.unfinished_group_competition_id = unfinished_group_competition_id;
      return this;
    }

    @Override
    public GetGroupCompetitionStudentConfigRes build() {
      return new GetGroupCompetitionStudentConfigRes(this, super.buildUnknownFields());
    }
  }
}
