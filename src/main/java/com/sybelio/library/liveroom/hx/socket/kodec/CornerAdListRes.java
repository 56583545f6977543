/*
 * Represents a protobuf message with a single repeated field: a list of CornerAdInfo entries under
 * tag 1. Instances are made by Builder.build(), or by ADAPTER.decode, which appends one entry to a
 * fresh builder's mutable list for each tag-1 record. build() freezes that list into an immutable
 * copy. newBuilder() hands back a mutable copy, so editing a builder never changes the message it
 * came from. Tags the class does not know are kept as unknown fields and written back after the
 * list.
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

public final class CornerAdListRes extends Message<CornerAdListRes, CornerAdListRes.Builder> {
  public static final ProtoAdapter<CornerAdListRes> ADAPTER = new ProtoAdapter_CornerAdListRes();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<CornerAdInfo> ad_list;

  public CornerAdListRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means later changes to the builder's list, such as elements a decode appends,
    // cannot alter this built message.
    this.ad_list = Internal.immutableCopyOf("ad_list", builder.ad_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdListRes)) return false;
    CornerAdListRes o = (CornerAdListRes) other;
    return unknownFields().equals(o.unknownFields())
        && ad_list.equals(o.ad_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
      // message whose hash really is 0 recomputes it on every call.
      result = result * 37 + (ad_list != null ? ad_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_list != null && !ad_list.isEmpty()) builder.append(", ad_list=").append(ad_list);
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
    // one for the class name; with an empty list the builder is empty, the end index is clamped to
    // 0, and the result is "CornerAdListRes{}".
    return builder.replace(0, 2, "CornerAdListRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_list = Internal.copyOf("ad_list", ad_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdListRes, Builder> {
    public List<CornerAdInfo> ad_list;

    public Builder() {
      ad_list = Internal.newMutableList();
    }

    public Builder ad_list(List<CornerAdInfo> ad_list) {
      // Null elements are rejected here, but the list itself is stored without copying until
      // build() copies it.
      Internal.checkElementsNotNull(ad_list);
      this.ad_list = ad_list;
      return this;
    }

    @Override
    public CornerAdListRes build() {
      return new CornerAdListRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdListRes extends ProtoAdapter<CornerAdListRes> {
    ProtoAdapter_CornerAdListRes() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdListRes.class);
    }

    @Override
    public int encodedSize(CornerAdListRes value) {
      // Each element is sized as its own tag-1 record and an empty list adds 0; this total must
      // equal what encode writes, since length-delimited framing relies on it.
      return CornerAdInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ad_list) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdListRes value) throws IOException {
      CornerAdInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ad_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdListRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated message field arrives as one tag-1 record per element, so each record is
          // appended rather than replacing earlier ones.
          case 1: builder.ad_list.add(CornerAdInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and kept as an unknown field,
            // so encoding the message again reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-limited scope opened by beginMessage; the two calls must pair up before
      // build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CornerAdListRes redact(CornerAdListRes value) {
      Builder builder = value.newBuilder();
      // Each nested entry is redacted through its own adapter, and unknown fields are dropped
      // because their meaning cannot be known.
      Internal.redactElements(builder.ad_list, CornerAdInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
