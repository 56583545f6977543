/*
 * Defines a Wire protobuf message holding an optional string under tag 1 and a repeated list of
 * GroupMVPList messages under tag 2, with its Builder and ADAPTER. The Builder starts with an
 * empty mutable list, and decode appends one element for each tag-2 field it meets. The
 * constructor freezes that list as an immutable copy, and newBuilder hands back a fresh mutable
 * copy, so builders and built messages never share a list. Tag 1 gets the same "null"
 * normalisation as other messages. Redaction also redacts each list element through
 * GroupMVPList.ADAPTER.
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

public final class DTSendMvpListRes extends Message<DTSendMvpListRes, DTSendMvpListRes.Builder> {
  public static final ProtoAdapter<DTSendMvpListRes> ADAPTER = new ProtoAdapter_DTSendMvpListRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RANDOM_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String random_id;

  /**
   * Set from an immutable copy in the constructor, so adding to a builder's list after build()
   * does not change an existing message.
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupMVPList#ADAPTER",
      tag = 2,
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<GroupMVPList> group_mvp_list;

  public DTSendMvpListRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Example: "Null" becomes null and is then left out of encode and toString, while "" is kept
    // and still written.
    this.random_id = builder.random_id == null? null : "null".equals(builder.random_id.toLowerCase())? null : builder.random_id;
    // The copy decouples the message from builder.group_mvp_list, which the builder can keep
    // changing.
    this.group_mvp_list = Internal.immutableCopyOf("group_mvp_list", builder.group_mvp_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DTSendMvpListRes)) return false;
    DTSendMvpListRes o = (DTSendMvpListRes) other;
    // List equality compares elements in order, so the same groups in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(random_id, o.random_id)
        && group_mvp_list.equals(o.group_mvp_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (random_id != null ? random_id.hashCode() : 0);
      result = result * 37 + (group_mvp_list != null ? group_mvp_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (random_id != null) builder.append(", random_id=").append(random_id);
    // An empty list is left out of the text just like a null random_id, giving
    // "DTSendMvpListRes{}" when both are absent.
    if (group_mvp_list != null && !group_mvp_list.isEmpty()) builder.append(", group_mvp_list=").append(group_mvp_list);
    return builder.replace(0, 2, "DTSendMvpListRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.random_id = random_id;
    // A mutable copy lets the builder add or redact elements without touching this message's
    // immutable list.
    builder.group_mvp_list = Internal.copyOf("group_mvp_list", group_mvp_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DTSendMvpListRes, Builder> {
    public String random_id;

    public List<GroupMVPList> group_mvp_list;

    public Builder() {
      // Starting with an empty list lets decode append directly, and gives a message built without
      // setting the list an empty list.
      group_mvp_list = Internal.newMutableList();
    }

    public Builder random_id(String random_id) {
      this.random_id = random_id;
      return this;
    }

    public Builder group_mvp_list(List<GroupMVPList> group_mvp_list) {
      // Rejects a list containing null elements before storing it. The list itself is stored as
      // given and is only copied when build() runs.
      Internal.checkElementsNotNull(group_mvp_list);
      this.group_mvp_list = group_mvp_list;
      return this;
    }

    @Override
    public DTSendMvpListRes build() {
      return new DTSendMvpListRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DTSendMvpListRes extends ProtoAdapter<DTSendMvpListRes> {
    ProtoAdapter_DTSendMvpListRes() {
      super(FieldEncoding.LENGTH_DELIMITED, DTSendMvpListRes.class);
    }

    @Override
    public int encodedSize(DTSendMvpListRes value) {
      // Each element costs its tag, its length prefix and its own encoded size. Example: two
      // elements of 5 bytes each add 2 × (1 + 1 + 5) = 14 bytes, and an empty list adds 0.
      return (value.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.random_id) : 0)
          + GroupMVPList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_mvp_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DTSendMvpListRes value) throws IOException {
      if (value.random_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.random_id);
      // Each element is written as its own tag-2 field in list order, which decode rebuilds in the
      // same order.
      GroupMVPList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_mvp_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DTSendMvpListRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.random_id(ProtoAdapter.STRING.decode(reader)); break;
          // One tag-2 field decodes to exactly one element, appended in wire order.
          case 2: builder.group_mvp_list.add(GroupMVPList.ADAPTER.decode(reader)); break;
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
    public DTSendMvpListRes redact(DTSendMvpListRes value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copied list with its redacted form, leaving the
      // original message's list untouched.
      Internal.redactElements(builder.group_mvp_list, GroupMVPList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
