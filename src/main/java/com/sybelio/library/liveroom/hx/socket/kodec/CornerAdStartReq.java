/*
 * Represents a protobuf message holding a nested CornerAdInfo (tag 1) and a CornerAdStatus (tag
 * 2), either of which may be null. Builder gathers the values and build() creates the message with
 * no conversion. ADAPTER writes only the non-null fields, in tag order, followed by the preserved
 * unknown-field bytes. Decoding reverses this, and a status number outside the enum is kept as an
 * unknown varint instead of being dropped.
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

public final class CornerAdStartReq extends Message<CornerAdStartReq, CornerAdStartReq.Builder> {
  public static final ProtoAdapter<CornerAdStartReq> ADAPTER = new ProtoAdapter_CornerAdStartReq();

  private static final long serialVersionUID = 0L;

  public static final CornerAdStatus DEFAULT_STATUS = CornerAdStatus.AD_DEFAULT;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdInfo#ADAPTER"
  )
  @Nullable
  public CornerAdInfo ad_info;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdStatus#ADAPTER"
  )
  @Nullable
  public CornerAdStatus status;

  public CornerAdStartReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ad_info = builder.ad_info;
    this.status = builder.status;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdStartReq)) return false;
    CornerAdStartReq o = (CornerAdStartReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_info, o.ad_info)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Absent fields add 0 before the next multiply by 37; the cached value in the inherited
      // hashCode field is reused unless it is 0.
      result = result * 37 + (ad_info != null ? ad_info.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_info != null) builder.append(", ad_info=").append(ad_info);
    if (status != null) builder.append(", status=").append(status);
    // The leading ", " of the first appended field is replaced by the class name; with both fields
    // null the result is "CornerAdStartReq{}".
    return builder.replace(0, 2, "CornerAdStartReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_info = ad_info;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdStartReq, Builder> {
    public CornerAdInfo ad_info;

    public CornerAdStatus status;

    public Builder() {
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
    public CornerAdStartReq build() {
      return new CornerAdStartReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdStartReq extends ProtoAdapter<CornerAdStartReq> {
    ProtoAdapter_CornerAdStartReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdStartReq.class);
    }

    @Override
    public int encodedSize(CornerAdStartReq value) {
      // The total must match what encode writes. For example, status AD_COLLAPSE adds a 1-byte tag
      // and a 1-byte varint, 2 bytes, and a null ad_info adds nothing.
      return (value.ad_info != null ? CornerAdInfo.ADAPTER.encodedSizeWithTag(1, value.ad_info) : 0)
          + (value.status != null ? CornerAdStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdStartReq value) throws IOException {
      if (value.ad_info != null) CornerAdInfo.ADAPTER.encodeWithTag(writer, 1, value.ad_info);
      if (value.status != null) CornerAdStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdStartReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier ad_info rather than combining the two.
          case 1: builder.ad_info(CornerAdInfo.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // An unknown status number, such as 5, raises EnumConstantNotFoundException; status
              // stays null and the raw number is kept under tag 2 as a varint.
              builder.status(CornerAdStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 and 2 are decoded according to their wire type and kept, so
            // re-encoding the message writes them back.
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
    public CornerAdStartReq redact(CornerAdStartReq value) {
      Builder builder = value.newBuilder();
      // Only the nested message passes through its adapter's redact; status is left as is and
      // unknown fields are removed.
      if (builder.ad_info != null) builder.ad_info = CornerAdInfo.ADAPTER.redact(builder.ad_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
