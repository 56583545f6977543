/*
 * Represents a protobuf broadcast with an advertisement id string and a CornerAdStatus value,
 * encoded and decoded through Wire. The adapter reads tags into a Builder, and build() passes it
 * to the constructor, which turns an id spelled "null" in any letter case into null. If the
 * CornerAdStatus adapter cannot map an enum number, the number is kept as an unknown varint field
 * under tag 2, and encode writes it back after the known fields.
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

public final class CornerAdChangeBroadcast extends Message<CornerAdChangeBroadcast, CornerAdChangeBroadcast.Builder> {
  public static final ProtoAdapter<CornerAdChangeBroadcast> ADAPTER = new ProtoAdapter_CornerAdChangeBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AD_ID = "";

  public static final CornerAdStatus DEFAULT_STATUS = CornerAdStatus.AD_DEFAULT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String ad_id;

  /**
   * 角标广告状态
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdStatus#ADAPTER"
  )
  @Nullable
  public CornerAdStatus status;

  /**
   * The id check matches the other messages here: a lower-cased value of "null" becomes null.
   * status is copied as is and may be null.
   */
  public CornerAdChangeBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
		this.ad_id = (builder.ad_id == null || "null".equals(builder.ad_id.toLowerCase())) ? null : builder.ad_id;
		this.status = builder.status;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdChangeBroadcast)) return false;
    CornerAdChangeBroadcast o = (CornerAdChangeBroadcast) other;
    // A status number that could not be mapped lives in the unknown fields. So two messages with
    // different unmapped numbers are unequal, even though both have a null status.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_id, o.ad_id)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    if (status != null) builder.append(", status=").append(status);
    // When both fields are null the StringBuilder is empty, and replace clamps its end to the
    // length, giving CornerAdChangeBroadcast{}.
    return builder.replace(0, 2, "CornerAdChangeBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_id = ad_id;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_CornerAdChangeBroadcast extends ProtoAdapter<CornerAdChangeBroadcast> {
    ProtoAdapter_CornerAdChangeBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdChangeBroadcast.class);
    }

    @Override
    public int encodedSize(CornerAdChangeBroadcast value) {
      // Mirrors encode: a null id or a null status adds no bytes, so the size stays in step with
      // what is written.
      return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
          + (value.status != null ? CornerAdStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdChangeBroadcast value) throws IOException {
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
      if (value.status != null) CornerAdStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdChangeBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An unmapped enum number throws EnumConstantNotFoundException. Its number is then
            // stored as a VARINT unknown field with tag 2, status keeps its previous value (null
            // on a fresh Builder), and encode writes the original number back out.
            try {
              builder.status(CornerAdStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw by wire type and kept, to be written back after the known
            // fields.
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
    public CornerAdChangeBroadcast redact(CornerAdChangeBroadcast value) {
      // Clearing unknown fields also drops any unmapped status number kept under tag 2.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CornerAdChangeBroadcast, Builder> {
    public String ad_id;

    public CornerAdStatus status;

    /**
     * Sets nothing, so status stays null unless it is set or decoded, and a null status is left
     * out of both encodedSize and encode.
     */
    public Builder() {
		}

    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    /**
     * 角标广告状态
     */
    public Builder status(CornerAdStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public CornerAdChangeBroadcast build() {
      return new CornerAdChangeBroadcast(this, super.buildUnknownFields());
    }
  }
}
