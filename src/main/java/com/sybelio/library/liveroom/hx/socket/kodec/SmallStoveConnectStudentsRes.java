/*
 * Wraps a single optional channel_id string as a protobuf message handled by the Wire library. The
 * Builder feeds build(), and the constructor turns null or "null" into an absent value. The nested
 * adapter reads tag 1 into the Builder and writes it back, keeping the bytes of any other tag as
 * unknown fields that are appended after it.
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

public final class SmallStoveConnectStudentsRes extends Message<SmallStoveConnectStudentsRes, SmallStoveConnectStudentsRes.Builder> {
  public static final ProtoAdapter<SmallStoveConnectStudentsRes> ADAPTER = new ProtoAdapter_SmallStoveConnectStudentsRes();
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHANNEL_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String channel_id;

  public SmallStoveConnectStudentsRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" string (any case) is stored as an absent value
    this.channel_id = null == builder.channel_id || "null".equals(builder.channel_id.toLowerCase()) ? null : builder.channel_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveConnectStudentsRes)) return false;
    SmallStoveConnectStudentsRes o = (SmallStoveConnectStudentsRes) other;
    // Equality needs matching channel ids, with null matching null, and identical unknown-field
    // bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash u and channel id hash c the result is u*37 + c, or u*37 when the
      // id is absent.
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    return builder.replace(0, 2, "SmallStoveConnectStudentsRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    // Unknown fields are carried into the builder so they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveConnectStudentsRes, Builder> {
    public String channel_id;

    public Builder() {
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    @Override
    public SmallStoveConnectStudentsRes build() {
      // Each call creates a new message, so building twice from one builder gives two separate
      // instances with the same values.
      return new SmallStoveConnectStudentsRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveConnectStudentsRes extends ProtoAdapter<SmallStoveConnectStudentsRes> {
    ProtoAdapter_SmallStoveConnectStudentsRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveConnectStudentsRes.class);
    }

    @Override
    public SmallStoveConnectStudentsRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes; if tag 1 is seen
      // twice the last value is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public void encode(ProtoWriter writer, SmallStoveConnectStudentsRes value) throws IOException {
      // The channel id is written only when present, and the unknown bytes follow it.
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SmallStoveConnectStudentsRes value) {
      // An absent id adds nothing, so a message with no id and no unknown fields has an encoded
      // size of 0.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public SmallStoveConnectStudentsRes redact(SmallStoveConnectStudentsRes value) {
      // Only the unknown fields are removed; channel_id stays.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
