/*
 * Defines a response carrying a repeated list of GroupCompetitionCouple entries and an optional
 * string id, along with its Builder and wire adapter. The adapter's decode appends tag 1 entries,
 * sets tag 2 on the builder and keeps any other tag as an unknown field. build then hands the
 * builder to the constructor, which stores the list through Internal.immutableCopyOf and maps the
 * string "null" to null. Encoding writes the tag 1 entries, then tag 2 when present, then the
 * unknown bytes, and encodedSize mirrors those steps. newBuilder and redact turn a message back
 * into a Builder.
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

public final class GetGroupCompetitionConfigRes extends Message<GetGroupCompetitionConfigRes, GetGroupCompetitionConfigRes.Builder> {
  
  private static final long serialVersionUID = 0L;
  
  public static final ProtoAdapter<GetGroupCompetitionConfigRes> ADAPTER = new ProtoAdapter_GetGroupCompetitionConfigRes();
  
  /**
   * Instances represent a missing id as null rather than as this empty default.
   */
  public static final String DEFAULT_UNFINISHED_GROUP_COMPETITION_ID = "";
  
  /**
   * 匹配配置
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionCouple#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  @Nullable
  public List<GroupCompetitionCouple> group_competition_config;
  
  /**
   * Tag 2 holds a single string. It is null here when the tag was absent or was sent as "null" in
   * any letter case.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String unfinished_group_competition_id;
  
  public GetGroupCompetitionConfigRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_competition_config = Internal.immutableCopyOf("group_competition_config", builder.group_competition_config);
    // Example: a builder value of "Null" becomes null, so encode omits tag 2 and toString omits
    // the field.
    if (builder.unfinished_group_competition_id == null || "null".equals(builder.unfinished_group_competition_id.toLowerCase())) {
      this.unfinished_group_competition_id = null;
    } else {
      this.unfinished_group_competition_id = builder.unfinished_group_competition_id;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupCompetitionConfigRes)) return false;
    GetGroupCompetitionConfigRes o = (GetGroupCompetitionConfigRes) other;
    // Unknown fields count toward equality, and the list is compared element by element through
    // List.equals.
    return unknownFields().equals(o.unknownFields())
        && group_competition_config.equals(o.group_competition_config)
        && Internal.equals(unfinished_group_competition_id, o.unfinished_group_competition_id);
  }
  
  @Override
  public int hashCode() {
    // Uses the Message hashCode cache, where 0 means not computed, so a true result of 0 is
    // recomputed on each call.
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
    // With an empty list and a null id nothing is appended, and replace on the empty buffer yields
    // "GetGroupCompetitionConfigRes{}".
    StringBuilder builder = new StringBuilder();
    if (group_competition_config != null && !group_competition_config.isEmpty()) builder.append(", group_competition_config=").append(group_competition_config);
    if (unfinished_group_competition_id != null) builder.append(", unfinished_group_competition_id=").append(unfinished_group_competition_id);
    return builder.replace(0, 2, "GetGroupCompetitionConfigRes{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_competition_config = Internal.copyOf("group_competition_config", group_competition_config);
    builder.unfinished_group_competition_id = unfinished_group_competition_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public static final class Builder extends Message.Builder<GetGroupCompetitionConfigRes, Builder> {
    public List<GroupCompetitionCouple> group_competition_config;
    
    public String unfinished_group_competition_id;
    
    public Builder() {
      // Starting with an empty mutable list lets decode add entries without going through the
      // setter.
      group_competition_config = Internal.newMutableList();
    }
    
    /**
     * 匹配配置
     */
    public Builder group_competition_config(List<GroupCompetitionCouple> group_competition_config) {
      // Null elements are rejected up front. The list reference is stored and passed through
      // Internal.immutableCopyOf when build runs the constructor.
      Internal.checkElementsNotNull(group_competition_config);
      this.group_competition_config = group_competition_config;
      return this;
    }
    
    public Builder unfinished_group_competition_id(String unfinished_group_competition_id) {
      this.unfinished_group_competition_id = unfinished_group_competition_id;
      return this;
    }
    
    @Override
    public GetGroupCompetitionConfigRes build() {
      return new GetGroupCompetitionConfigRes(this, super.buildUnknownFields());
    }
  }
  
  private static final class ProtoAdapter_GetGroupCompetitionConfigRes extends ProtoAdapter<GetGroupCompetitionConfigRes> {
    ProtoAdapter_GetGroupCompetitionConfigRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionConfigRes.class);
    }
    
    @Override
    public GetGroupCompetitionConfigRes decode(ProtoReader reader) throws IOException {
      GetGroupCompetitionConfigRes.Builder builder = new GetGroupCompetitionConfigRes.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one decoded entry, keeping wire order.
          case 1: builder.group_competition_config.add(GroupCompetitionCouple.ADAPTER.decode(reader)); break;
          // The setter overwrites, so if tag 2 appears more than once the last value wins.
          case 2: builder.unfinished_group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetGroupCompetitionConfigRes value) throws IOException {
      // An empty list writes nothing for tag 1, and the id is written only when non-null.
      GroupCompetitionCouple.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.group_competition_config);
      if (value.unfinished_group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unfinished_group_competition_id);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(GetGroupCompetitionConfigRes value) {
      // Uses the same conditions as encode, so the size given for a length prefix matches the
      // bytes actually written.
      return GroupCompetitionCouple.ADAPTER.asRepeated().encodedSizeWithTag(1, value.group_competition_config)
          + (value.unfinished_group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.unfinished_group_competition_id) : 0)
          + value.unknownFields().size();
    }
    
    @Override
    public GetGroupCompetitionConfigRes redact(GetGroupCompetitionConfigRes value) {
      Builder builder = value.newBuilder();
      // Only the list entries are redacted through their own adapter. The id is kept unchanged,
      // and the unknown fields are dropped.
      Internal.redactElements(builder.group_competition_config, GroupCompetitionCouple.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
