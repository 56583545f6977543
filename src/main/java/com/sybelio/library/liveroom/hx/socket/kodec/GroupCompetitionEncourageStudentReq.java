/*
 * Wire-based protobuf message carrying an optional group competition id string at tag 1 and a
 * repeated unsigned 32-bit list at tag 2, with its Builder and the codec in ADAPTER. Decoding
 * fills a Builder from a ProtoReader, and build() passes it to the constructor, which normalizes
 * the id and freezes the list. newBuilder goes the other way and hands back a mutable copy.
 * Unrecognized tags are kept as raw unknown fields and written back after the known ones on
 * encode.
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

public final class GroupCompetitionEncourageStudentReq extends Message<GroupCompetitionEncourageStudentReq, GroupCompetitionEncourageStudentReq.Builder> {
  public static final ProtoAdapter<GroupCompetitionEncourageStudentReq> ADAPTER = new ProtoAdapter_GroupCompetitionEncourageStudentReq();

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
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public List<Integer> group_list;

  public GroupCompetitionEncourageStudentReq(GroupCompetitionEncourageStudentReq.Builder builder,
                                                   ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (any case) is treated as absent
    group_competition_id = (builder.group_competition_id == null || "null".equals(builder.group_competition_id.toLowerCase())) ? null : builder.group_competition_id;
    // Throws if the builder's list was set to null. The copy is immutable, so later changes to the
    // builder's list do not reach this message.
    group_list = Internal.immutableCopyOf("group_list", builder.group_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupCompetitionEncourageStudentReq)) return false;
    GroupCompetitionEncourageStudentReq o = (GroupCompetitionEncourageStudentReq) other;
    // The lists are compared element by element and in order, so [1, 2] and [2, 1] are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_competition_id, o.group_competition_id)
        && group_list.equals(o.group_list);
  }

  @Override
  public int hashCode() {
    // Cached like the broadcast message's hash, where 0 means not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
      result = result * 37 + (group_list != null ? group_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
    // An empty list is left out of the text, just as an absent id is. With id "g7" and list [3],
    // the result is GroupCompetitionEncourageStudentReq{group_competition_id=g7, group_list=[3]}.
    if (group_list != null && !group_list.isEmpty()) builder.append(", group_list=").append(group_list);
    return builder.replace(0, 2, "GroupCompetitionEncourageStudentReq{").append('}').toString();
  }

  @Override public GroupCompetitionEncourageStudentReq.Builder newBuilder() {
    GroupCompetitionEncourageStudentReq.Builder builder = new GroupCompetitionEncourageStudentReq.Builder();
    builder.group_competition_id = group_competition_id;
    // copyOf gives the builder its own mutable list, so edits made through the builder leave this
    // message's list untouched.
    builder.group_list = Internal.copyOf("group_list",group_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }


  public static final class Builder extends Message.Builder<GroupCompetitionEncourageStudentReq, GroupCompetitionEncourageStudentReq.Builder> {
    public String group_competition_id;
    public List<Integer> group_list;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      group_list = Internal.newMutableList();
    }

    public GroupCompetitionEncourageStudentReq.Builder group_competition_id(String group_competition_id) {
      this.group_competition_id = group_competition_id;
      return this;
    }

    public GroupCompetitionEncourageStudentReq.Builder group_list(List<Integer> group_list) {
      // Rejects a list that holds null elements. The caller's list itself is stored here, not a
      // copy, until build copies it.
      Internal.checkElementsNotNull(group_list);
      this.group_list = group_list;
      return this;
    }


    @Override
    public GroupCompetitionEncourageStudentReq build() {
      return new GroupCompetitionEncourageStudentReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupCompetitionEncourageStudentReq extends ProtoAdapter<GroupCompetitionEncourageStudentReq> {
    ProtoAdapter_GroupCompetitionEncourageStudentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionEncourageStudentReq.class);
    }

    @Override
    public int encodedSize(GroupCompetitionEncourageStudentReq value) {
      return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.group_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupCompetitionEncourageStudentReq value) throws IOException {
      if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
      // On the wire, tag 1 comes first, then every list element in order, then the unknown fields.
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.group_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupCompetitionEncourageStudentReq decode(ProtoReader reader) throws IOException {
      GroupCompetitionEncourageStudentReq.Builder builder = new GroupCompetitionEncourageStudentReq.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 value is appended in arrival order, so elements spread across the stream
          // end up in one list.
          case 2: builder.group_list.add(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GroupCompetitionEncourageStudentReq redact(GroupCompetitionEncourageStudentReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the id and the list are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
