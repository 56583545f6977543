/*
 * A Wire protobuf message that holds one repeated field (tag 1, a list of LiveMiddleAd entries)
 * plus any unknown fields read from the wire. A value is put together in the nested Builder, which
 * collects a mutable list that the constructor turns into the message's list. newBuilder goes the
 * other way, copying the list and the unknown fields into a fresh Builder. The private adapter
 * writes the list followed by the unknown bytes. It decodes by appending one element per tag-1
 * record, and it redacts by redacting every element and dropping the unknown fields.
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

public final class GetLiveMiddleAdListRes extends Message<GetLiveMiddleAdListRes, GetLiveMiddleAdListRes.Builder> {
  public static final ProtoAdapter<GetLiveMiddleAdListRes> ADAPTER = new ProtoAdapter_GetLiveMiddleAdListRes();
  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<LiveMiddleAd> ad_list;

  public GetLiveMiddleAdListRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    ad_list = Internal.immutableCopyOf("ad_list", builder.ad_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLiveMiddleAdListRes)) return false;
    GetLiveMiddleAdListRes o = (GetLiveMiddleAdListRes) other;
    return unknownFields().equals(o.unknownFields())
        && ad_list.equals(o.ad_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed value of 0 looks the same as
    // "not yet computed", so in that case the hash is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_list != null ? ad_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With two ads, this appends ", ad_list=[...]", and the replace below swaps the leading ", "
    // for the class name. With an empty list, the builder stays empty, replace just inserts at 0,
    // and the result is "GetLiveMiddleAdListRes{}".
    if (ad_list != null && !ad_list.isEmpty()) builder.append(", ad_list=").append(ad_list);
    return builder.replace(0, 2, "GetLiveMiddleAdListRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_list = Internal.copyOf("ad_list", ad_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetLiveMiddleAdListRes, Builder> {
    public List<LiveMiddleAd> ad_list;

    public Builder() {
      ad_list = Internal.newMutableList();
    }

    public Builder ad_list(List<LiveMiddleAd> ad_list) {
      // After the elements are checked, the caller's list object itself is stored, not a copy of
      // it.
      Internal.checkElementsNotNull(ad_list);
      this.ad_list = ad_list;
      return this;
    }

    @Override
    public GetLiveMiddleAdListRes build() {
      return new GetLiveMiddleAdListRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLiveMiddleAdListRes extends ProtoAdapter<GetLiveMiddleAdListRes> {
    ProtoAdapter_GetLiveMiddleAdListRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLiveMiddleAdListRes.class);
    }

    @Override
    public int encodedSize(GetLiveMiddleAdListRes value) {
      // The size is the tagged length of every list element plus the raw unknown bytes. It has to
      // match what encode writes: field 1 first, then the unknown bytes.
      return LiveMiddleAd.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ad_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLiveMiddleAdListRes value) throws IOException {
      LiveMiddleAd.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ad_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLiveMiddleAdListRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one element, so repeated records accumulate in wire order.
          // Input with no tag-1 records yields an empty list.
          case 1: builder.ad_list.add(LiveMiddleAd.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read in its raw encoding and kept as an unknown field, so encode
            // writes it back after the list.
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
    public GetLiveMiddleAdListRes redact(GetLiveMiddleAdListRes value) {
      Builder builder = value.newBuilder();
      // Each element is redacted with its own adapter, and the unknown fields are then dropped
      // entirely.
      Internal.redactElements(builder.ad_list, LiveMiddleAd.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
