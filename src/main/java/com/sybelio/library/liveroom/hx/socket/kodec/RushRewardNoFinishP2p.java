/*
 * Wraps a repeated list of NoFinishRushRewardList messages as an immutable Wire protobuf message.
 * The builder holds a mutable list, and build hands it to the constructor, which stores an
 * immutable copy. newBuilder gives back a fresh mutable copy, so edits through a builder never
 * reach an existing message. The nested adapter encodes each element under tag 1, followed by any
 * unknown fields. It decodes by appending one element per tag-1 entry in arrival order, and it
 * redacts by applying the element adapter to every entry.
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

public final class RushRewardNoFinishP2p extends Message<RushRewardNoFinishP2p, RushRewardNoFinishP2p.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RushRewardNoFinishP2p> ADAPTER = new ProtoAdapter_RushRewardNoFinishP2p();

  @Nullable
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.NoFinishRushRewardList#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public List<NoFinishRushRewardList> no_finish_rush_reward_list;

  public RushRewardNoFinishP2p(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copied here so later changes to the builder's list cannot alter this message.
    this.no_finish_rush_reward_list = Internal.immutableCopyOf("no_finish_rush_reward_list", builder.no_finish_rush_reward_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RushRewardNoFinishP2p)) return false;
    RushRewardNoFinishP2p o = (RushRewardNoFinishP2p) other;
    return unknownFields().equals(o.unknownFields())
        && no_finish_rush_reward_list.equals(o.no_finish_rush_reward_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (no_finish_rush_reward_list != null ? no_finish_rush_reward_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (no_finish_rush_reward_list != null && !no_finish_rush_reward_list.isEmpty()) builder.append(", no_finish_rush_reward_list=").append(no_finish_rush_reward_list);
    // With an empty list nothing is appended, and replace on the empty buffer just inserts the
    // prefix, giving RushRewardNoFinishP2p{}.
    return builder.replace(0, 2, "RushRewardNoFinishP2p{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so the builder can add, remove or redact elements without touching this
    // message's list.
    builder.no_finish_rush_reward_list = Internal.copyOf("no_finish_rush_reward_list", no_finish_rush_reward_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RushRewardNoFinishP2p, Builder> {
    public List<NoFinishRushRewardList> no_finish_rush_reward_list;

    public Builder() {
      // Starts as an empty mutable list so decode can add elements to it directly.
      no_finish_rush_reward_list = Internal.newMutableList();
    }

    public Builder no_finish_rush_reward_list(List<NoFinishRushRewardList> no_finish_rush_reward_list) {
      // Rejects a list that contains null elements; the list itself is kept by reference until
      // build copies it.
      Internal.checkElementsNotNull(no_finish_rush_reward_list);
      this.no_finish_rush_reward_list = no_finish_rush_reward_list;
      return this;
    }

    @Override
    public RushRewardNoFinishP2p build() {
      return new RushRewardNoFinishP2p(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RushRewardNoFinishP2p extends ProtoAdapter<RushRewardNoFinishP2p> {
    ProtoAdapter_RushRewardNoFinishP2p() {
      super(FieldEncoding.LENGTH_DELIMITED, RushRewardNoFinishP2p.class);
    }

    @Override
    public int encodedSize(RushRewardNoFinishP2p value) {
      // The repeated adapter sums the tagged size of each element; an empty list adds nothing,
      // leaving only the unknown fields' size.
      return NoFinishRushRewardList.ADAPTER.asRepeated().encodedSizeWithTag(1, value.no_finish_rush_reward_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RushRewardNoFinishP2p value) throws IOException {
      NoFinishRushRewardList.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.no_finish_rush_reward_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RushRewardNoFinishP2p decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each element arrives as its own tag-1 entry, so the list grows by one decoded element
          // per occurrence and keeps wire order.
          case 1: builder.no_finish_rush_reward_list.add(NoFinishRushRewardList.ADAPTER.decode(reader)); break;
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
    public RushRewardNoFinishP2p redact(RushRewardNoFinishP2p value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form in place; this needs the mutable list that
      // newBuilder supplies.
      Internal.redactElements(builder.no_finish_rush_reward_list, NoFinishRushRewardList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
