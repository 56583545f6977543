/*
 * Defines a protobuf broadcast message holding a repeated list of BubbleInfo entries under tag 1,
 * with builder and Wire adapter. Decode appends each tag-1 occurrence to the builder's mutable
 * list in wire order. The constructor then takes an immutable copy, so later changes to the
 * builder's list do not reach a built message. Encode writes each element as its own tag-1 field,
 * followed by the unknown-field bytes.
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
 * 广播气泡信息
 */
public final class RedPacketBubbleBroadcast extends Message<RedPacketBubbleBroadcast, RedPacketBubbleBroadcast.Builder> {
  public static final ProtoAdapter<RedPacketBubbleBroadcast> ADAPTER = new ProtoAdapter_RedPacketBubbleBroadcast();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.BubbleInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<BubbleInfo> bubble_info;

  public RedPacketBubbleBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bubble_info = Internal.immutableCopyOf("bubble_info", builder.bubble_info);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketBubbleBroadcast)) return false;
    RedPacketBubbleBroadcast o = (RedPacketBubbleBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && bubble_info.equals(o.bubble_info);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bubble_info != null ? bubble_info.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, so a message with no bubbles prints as
    // RedPacketBubbleBroadcast{}.
    if (bubble_info != null && !bubble_info.isEmpty()) builder.append(", bubble_info=").append(bubble_info);
    return builder.replace(0, 2, "RedPacketBubbleBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding to or removing from its list does not touch this
    // instance's immutable list.
    builder.bubble_info = Internal.copyOf("bubble_info", bubble_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RedPacketBubbleBroadcast, Builder> {
    public List<BubbleInfo> bubble_info;

    public Builder() {
      // Starting with an empty mutable list lets decode call add on it directly for each element.
      bubble_info = Internal.newMutableList();
    }

    /**
     * 气泡信息
     */
    public Builder bubble_info(List<BubbleInfo> bubble_info) {
      // Rejects a list containing null elements. The list is then held by reference until build
      // copies it.
      Internal.checkElementsNotNull(bubble_info);
      this.bubble_info = bubble_info;
      return this;
    }

    @Override
    public RedPacketBubbleBroadcast build() {
      return new RedPacketBubbleBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedPacketBubbleBroadcast extends ProtoAdapter<RedPacketBubbleBroadcast> {
    ProtoAdapter_RedPacketBubbleBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, RedPacketBubbleBroadcast.class);
    }

    @Override
    public int encodedSize(RedPacketBubbleBroadcast value) {
      // The repeated adapter sums the tagged size of every element; an empty list contributes 0.
      return BubbleInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bubble_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedPacketBubbleBroadcast value) throws IOException {
      BubbleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bubble_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedPacketBubbleBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one element, so three tag-1 fields on the wire yield a
          // three-element list in that order.
          case 1: builder.bubble_info.add(BubbleInfo.ADAPTER.decode(reader)); break;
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
    public RedPacketBubbleBroadcast redact(RedPacketBubbleBroadcast value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by the result of BubbleInfo.ADAPTER's redact before the unknown
      // fields are cleared.
      Internal.redactElements(builder.bubble_info, BubbleInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
