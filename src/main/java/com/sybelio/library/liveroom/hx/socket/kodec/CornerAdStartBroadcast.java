/*
 * Represents a protobuf message carrying an ad id string (tag 1), a nested CornerAdInfo (tag 2)
 * and a CornerAdStatus (tag 3), each of which may be absent. Builder collects the values, and the
 * constructor normalises ad_id before storing it. ADAPTER sizes, writes and reads the fields in
 * tag order, skipping any that are null. A status number the enum does not know is not lost: it is
 * kept as an unknown field. equals and hashCode cover all three fields plus the unknown-field
 * bytes.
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

public final class CornerAdStartBroadcast extends Message<CornerAdStartBroadcast, CornerAdStartBroadcast.Builder> {
  public static final ProtoAdapter<CornerAdStartBroadcast> ADAPTER = new ProtoAdapter_CornerAdStartBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AD_ID = "";

  public static final CornerAdStatus DEFAULT_STATUS = CornerAdStatus.AD_DEFAULT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String ad_id;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdInfo#ADAPTER"
  )
  @Nullable
  public CornerAdInfo ad_info;

  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdStatus#ADAPTER"
  )
  @Nullable
  public CornerAdStatus status;

  public CornerAdStartBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A value that reads "null" in any letter case, such as "NULL", is stored as null, so encode
    // then omits tag 1 entirely; any other string, including "", is kept as given.
    this.ad_id = builder.ad_id != null && !"null".equals(builder.ad_id.toLowerCase())?builder.ad_id:null;
    this.ad_info = builder.ad_info;
    this.status = builder.status;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdStartBroadcast)) return false;
    CornerAdStartBroadcast o = (CornerAdStartBroadcast) other;
    // Internal.equals treats two nulls as equal, so two messages that both lack a field still
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_id, o.ad_id)
        && Internal.equals(ad_info, o.ad_info)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 plus its hash, with an absent field adding 0; the
      // total is cached and recomputed only while it stays 0.
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      result = result * 37 + (ad_info != null ? ad_info.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    if (ad_info != null) builder.append(", ad_info=").append(ad_info);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "CornerAdStartBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested ad_info is passed by reference, not copied.
    builder.ad_id = ad_id;
    builder.ad_info = ad_info;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdStartBroadcast, Builder> {
    public String ad_id;

    public CornerAdInfo ad_info;

    public CornerAdStatus status;

    public Builder() {
    }

    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    public Builder ad_info(CornerAdInfo ad_info) {
      this.ad_info = ad_info;
      return this;
    }

    public Builder status(CornerAdStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public CornerAdStartBroadcast build() {
      return new CornerAdStartBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdStartBroadcast extends ProtoAdapter<CornerAdStartBroadcast> {
    ProtoAdapter_CornerAdStartBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdStartBroadcast.class);
    }

    @Override
    public int encodedSize(CornerAdStartBroadcast value) {
      // Absent fields add 0 bytes. For example, ad_id "abc" costs 1 tag byte, 1 length byte and 3
      // data bytes, 5 in all; status AD_EXPAND costs 1 tag byte plus a 1-byte varint, 2 in all.
      return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
          + (value.ad_info != null ? CornerAdInfo.ADAPTER.encodedSizeWithTag(2, value.ad_info) : 0)
          + (value.status != null ? CornerAdStatus.ADAPTER.encodedSizeWithTag(3, value.status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdStartBroadcast value) throws IOException {
      // Known fields are written in tag order and unknown fields last, so after a decode and
      // encode round trip, unknown fields follow the known ones.
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
      if (value.ad_info != null) CornerAdInfo.ADAPTER.encodeWithTag(writer, 2, value.ad_info);
      if (value.status != null) CornerAdStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdStartBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each setter call replaces the previous value and the
          // last one wins; the same holds for tag 2.
          case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ad_info(CornerAdInfo.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              // A number with no CornerAdStatus constant, such as 7, leaves status null and is
              // stored as an unknown varint under tag 3, so it survives re-encoding.
              builder.status(CornerAdStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public CornerAdStartBroadcast redact(CornerAdStartBroadcast value) {
      Builder builder = value.newBuilder();
      // Only the nested ad_info is redacted through its adapter; ad_id and status are kept, while
      // unknown fields are dropped.
      if (builder.ad_info != null) builder.ad_info = CornerAdInfo.ADAPTER.redact(builder.ad_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
