/*
 * Carries three lists from one response in protobuf form through the Wire runtime: pop-up windows
 * (tag 1), middle ads (tag 2) and corner ads (tag 3). The nested adapter decodes into a fresh
 * Builder, appending one element per record, and build() hands those lists to the constructor,
 * which gives the message its own unmodifiable lists. newBuilder() goes the other way, handing out
 * mutable copies for edits. Unknown tags survive a decode and are written after the known fields
 * on encode, while redact drops them.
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

public final class LivePopWindowListRes extends Message<LivePopWindowListRes, LivePopWindowListRes.Builder> {
  public static final ProtoAdapter<LivePopWindowListRes> ADAPTER = new ProtoAdapter_LivePopWindowListRes();

  private static final long serialVersionUID = 0L;

  /**
   * Each tag-1 record in the input becomes one element, in arrival order. An empty list writes no
   * bytes, so empty and absent look the same on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindow#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<LivePopWindow> pop_window_list;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<LiveMiddleAd> ad_list;

  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<CornerAdInfo> corner_ad_list;

  /**
   * Internal.immutableCopyOf gives the message unmodifiable lists, so later changes to the
   * builder's lists do not show through here.
   */
  public LivePopWindowListRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pop_window_list = Internal.immutableCopyOf("pop_window_list", builder.pop_window_list);
    this.ad_list = Internal.immutableCopyOf("ad_list", builder.ad_list);
    this.corner_ad_list = Internal.immutableCopyOf("corner_ad_list", builder.corner_ad_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePopWindowListRes)) return false;
    LivePopWindowListRes o = (LivePopWindowListRes) other;
    // Unknown fields count toward equality, so two messages with the same lists but different
    // extra tags are unequal. Lists compare element by element, in order.
    return unknownFields().equals(o.unknownFields())
        && pop_window_list.equals(o.pop_window_list)
        && ad_list.equals(o.ad_list)
        && corner_ad_list.equals(o.corner_ad_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on each call. Each step multiplies by 37 and adds
    // the next part. For example, an unknown-fields hash of 0 and list hashes 1, 1, 1 give
    // ((0*37+1)*37+1)*37+1 = 1407.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pop_window_list != null ? pop_window_list.hashCode() : 0);
      result = result * 37 + (ad_list != null ? ad_list.hashCode() : 0);
      result = result * 37 + (corner_ad_list != null ? corner_ad_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pop_window_list != null && !pop_window_list.isEmpty()) builder.append(", pop_window_list=").append(pop_window_list);
    if (ad_list != null && !ad_list.isEmpty()) builder.append(", ad_list=").append(ad_list);
    if (corner_ad_list != null && !corner_ad_list.isEmpty()) builder.append(", corner_ad_list=").append(corner_ad_list);
    // Each non-empty list adds a part that starts with ", ", and replace(0, 2, ...) swaps the
    // first separator for the class name. With every list empty the buffer is empty, replace
    // clamps its end, and the result is "LivePopWindowListRes{}".
    return builder.replace(0, 2, "LivePopWindowListRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the builder mutable copies, so adding to the builder's lists does not
    // alter this message.
    builder.pop_window_list = Internal.copyOf("pop_window_list", pop_window_list);
    builder.ad_list = Internal.copyOf("ad_list", ad_list);
    builder.corner_ad_list = Internal.copyOf("corner_ad_list", corner_ad_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LivePopWindowListRes, Builder> {
    public List<LivePopWindow> pop_window_list;

    public List<LiveMiddleAd> ad_list;

    public List<CornerAdInfo> corner_ad_list;

    public Builder() {
      pop_window_list = Internal.newMutableList();
      ad_list = Internal.newMutableList();
      corner_ad_list = Internal.newMutableList();
    }

    /**
     * A null list or a null element throws NullPointerException. Otherwise the caller's list
     * itself is kept until build() snapshots it.
     */
    public Builder pop_window_list(List<LivePopWindow> pop_window_list) {
      Internal.checkElementsNotNull(pop_window_list);
      this.pop_window_list = pop_window_list;
      return this;
    }

    public Builder ad_list(List<LiveMiddleAd> ad_list) {
      Internal.checkElementsNotNull(ad_list);
      this.ad_list = ad_list;
      return this;
    }

    public Builder corner_ad_list(List<CornerAdInfo> corner_ad_list) {
      Internal.checkElementsNotNull(corner_ad_list);
      this.corner_ad_list = corner_ad_list;
      return this;
    }

    @Override
    public LivePopWindowListRes build() {
      return new LivePopWindowListRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePopWindowListRes extends ProtoAdapter<LivePopWindowListRes> {
    ProtoAdapter_LivePopWindowListRes() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePopWindowListRes.class);
    }

    @Override
    public int encodedSize(LivePopWindowListRes value) {
      // This must equal exactly the bytes encode writes, field by field, because a writer nesting
      // this message uses it for the length prefix. Empty lists add 0.
      return LivePopWindow.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pop_window_list)
          + LiveMiddleAd.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ad_list)
          + CornerAdInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.corner_ad_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePopWindowListRes value) throws IOException {
      LivePopWindow.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pop_window_list);
      LiveMiddleAd.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ad_list);
      CornerAdInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.corner_ad_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePopWindowListRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The token from beginMessage must be
      // passed to endMessage so a nested read stops at its own boundary. Repeated tags keep
      // appending rather than replacing.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pop_window_list.add(LivePopWindow.ADAPTER.decode(reader)); break;
          case 2: builder.ad_list.add(LiveMiddleAd.ADAPTER.decode(reader)); break;
          case 3: builder.corner_ad_list.add(CornerAdInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode writes it back after the known fields.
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
    public LivePopWindowListRes redact(LivePopWindowListRes value) {
      // Redaction works on the builder's copied lists, so the message passed in keeps its
      // contents. Each element is replaced by its own adapter's redacted form, and unknown fields
      // are cleared.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.pop_window_list, LivePopWindow.ADAPTER);
      Internal.redactElements(builder.ad_list, LiveMiddleAd.ADAPTER);
      Internal.redactElements(builder.corner_ad_list, CornerAdInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
