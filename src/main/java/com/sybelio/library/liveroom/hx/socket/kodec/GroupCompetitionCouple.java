/*
 * Defines a Wire protobuf message that pairs two optional GroupCompetitionInfo sub-messages at
 * tags 1 and 2, with its builder and adapter. Unlike the string messages, the constructor copies
 * both references from the builder as they are, with no check for the text "null". The adapter
 * hands each present sub-message to GroupCompetitionInfo.ADAPTER for size, encoding, decoding and
 * redaction. This class itself only frames the sub-messages by tag and carries unknown fields.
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

public final class GroupCompetitionCouple extends Message<GroupCompetitionCouple, GroupCompetitionCouple.Builder> {
  public static final ProtoAdapter<GroupCompetitionCouple> ADAPTER = new ProtoAdapter_GroupCompetitionCouple();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionInfo#ADAPTER"
  )
  @Nullable
  public GroupCompetitionInfo group_one;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionInfo#ADAPTER"
  )
  @Nullable
  public GroupCompetitionInfo group_two;

  public GroupCompetitionCouple(GroupCompetitionCouple.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The references are stored as given, so this instance and its builder hold the same
    // GroupCompetitionInfo objects.
    group_one = builder.group_one;
    group_two = builder.group_two;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupCompetitionCouple)) return false;
    GroupCompetitionCouple o = (GroupCompetitionCouple) other;
    // Sub-messages are compared with their own equals, through Internal.equals, which treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_one, o.group_one)
        && Internal.equals(group_two, o.group_two);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed. Nested hashes come from
    // GroupCompetitionInfo.hashCode.
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    result = result * 37 + (group_one != null ? group_one.hashCode() : 0);
    result = result * 37 + (group_two != null ? group_two.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested messages print through their own toString. The leading ", " is cut by the replace
    // below, and with both groups null the output is GroupCompetitionCouple{}.
    if (group_one != null) builder.append(", group_one=").append(group_one);
    if (group_two != null) builder.append(", group_two=").append(group_two);
    return builder.replace(0, 2, "GroupCompetitionCouple{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies references, not the sub-messages, so the new builder starts with the same objects.
    builder.group_one = group_one;
    builder.group_two = group_two;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GroupCompetitionCouple, Builder> {
    public GroupCompetitionInfo group_one;

    public GroupCompetitionInfo group_two;

    public Builder() {
    }

    public Builder group_one(GroupCompetitionInfo group_one) {
      this.group_one = group_one;
      return this;
    }

    public Builder group_two(GroupCompetitionInfo group_two) {
      this.group_two = group_two;
      return this;
    }

    @Override
    public GroupCompetitionCouple build() {
      return new GroupCompetitionCouple(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupCompetitionCouple extends ProtoAdapter<GroupCompetitionCouple> {
    ProtoAdapter_GroupCompetitionCouple() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionCouple.class);
    }

    @Override
    public int encodedSize(GroupCompetitionCouple value) {
      // Each present sub-message counts its tag, a length prefix and its own size from
      // GroupCompetitionInfo.ADAPTER. The sum must equal what encode writes.
      return (value.group_one != null ? GroupCompetitionInfo.ADAPTER.encodedSizeWithTag(1, value.group_one) : 0)
          + (value.group_two != null ? GroupCompetitionInfo.ADAPTER.encodedSizeWithTag(2, value.group_two) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupCompetitionCouple value) throws IOException {
      // group_one is written before group_two, then the raw unknown-field bytes follow.
      if (value.group_one != null) GroupCompetitionInfo.ADAPTER.encodeWithTag(writer, 1, value.group_one);
      if (value.group_two != null) GroupCompetitionInfo.ADAPTER.encodeWithTag(writer, 2, value.group_two);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupCompetitionCouple decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each sub-message is read within its own length-delimited bounds by the nested adapter.
          // A repeated tag replaces the earlier group instead of merging with it.
          case 1: builder.group_one(GroupCompetitionInfo.ADAPTER.decode(reader)); break;
          case 2: builder.group_two(GroupCompetitionInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire type and kept for re-encoding.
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
    public GroupCompetitionCouple redact(GroupCompetitionCouple value) {
      Builder builder = value.newBuilder();
      // Present sub-messages are redacted by their own adapter before this level's unknown fields
      // are cleared; null groups stay null.
      if (builder.group_one != null) builder.group_one = GroupCompetitionInfo.ADAPTER.redact(builder.group_one);
      if (builder.group_two != null) builder.group_two = GroupCompetitionInfo.ADAPTER.redact(builder.group_two);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
