/*
 * Carries a list of user id strings under repeated tag 1 and converts it to and from protobuf
 * bytes. The builder holds a mutable list that decode appends to. Building takes an immutable
 * copy, so a built message's list cannot be changed, and newBuilder hands out a fresh mutable
 * copy. The list in a built message is never null, so equals, hashCode and toString use it without
 * null checks. Unknown tags are kept raw for re-encoding.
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

/**
 * 需要上报网络状态的学生
 */
public final class McmStudentNetworkRefreshBroadcast extends Message<McmStudentNetworkRefreshBroadcast, McmStudentNetworkRefreshBroadcast.Builder> {
  public static final ProtoAdapter<McmStudentNetworkRefreshBroadcast> ADAPTER = new ProtoAdapter_McmStudentNetworkRefreshBroadcast();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public List<String> user_ids;

  public McmStudentNetworkRefreshBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf takes a snapshot of the builder's list, so later changes to that list do not
    // show through; order and duplicates are kept.
    this.user_ids = Internal.immutableCopyOf("user_ids", builder.user_ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmStudentNetworkRefreshBroadcast)) return false;
    McmStudentNetworkRefreshBroadcast o = (McmStudentNetworkRefreshBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && user_ids.equals(o.user_ids);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_ids.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving McmStudentNetworkRefreshBroadcast{}; otherwise the list
    // prints in its own format, for example user_ids=[a, b].
    if (!user_ids.isEmpty()) builder.append(", user_ids=").append(user_ids);
    return builder.replace(0, 2, "McmStudentNetworkRefreshBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the new builder its own mutable list, so appending to it leaves this message
    // unchanged.
    builder.user_ids = Internal.copyOf("user_ids", user_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmStudentNetworkRefreshBroadcast, Builder> {
    public List<String> user_ids = Internal.newMutableList();

    public Builder() {
    }

    /**
     * Rejects a list that has null elements. The list itself is stored, not copied, so changes the
     * caller makes to it before build() are included.
     */
    public Builder user_ids(List<String> user_ids) {
      Internal.checkElementsNotNull(user_ids);
      this.user_ids = user_ids;
      return this;
    }

    @Override
    public McmStudentNetworkRefreshBroadcast build() {
      return new McmStudentNetworkRefreshBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmStudentNetworkRefreshBroadcast extends ProtoAdapter<McmStudentNetworkRefreshBroadcast> {
    ProtoAdapter_McmStudentNetworkRefreshBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, McmStudentNetworkRefreshBroadcast.class);
    }

    @Override
    public int encodedSize(McmStudentNetworkRefreshBroadcast value) {
      // Each id is a separate tag-1 entry of key, length and bytes: ids "a" and "bc" cost (1+1+1)
      // + (1+1+2) = 7 bytes, and an empty list costs 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.user_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmStudentNetworkRefreshBroadcast value) throws IOException {
      // Writes one tag-1 entry per id in list order; an empty list writes no bytes for this field.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmStudentNetworkRefreshBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field appends one id, so ids arrive in wire order and repeats are kept as
          // separate entries.
          case 1: builder.user_ids.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public McmStudentNetworkRefreshBroadcast redact(McmStudentNetworkRefreshBroadcast value) {
      Builder builder = value.newBuilder();
      // Clears only the unknown fields; the copied id list is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
