/*
 * Defines a Wire protobuf message carrying three optional strings: user_id on tag 1, stage_id on
 * tag 2 and channel_id on tag 3. This tag order differs from the connect message's. Builder values
 * reach the constructor through build(), where a null or case-insensitive "null" string becomes
 * null. The private adapter encodes present fields in tag order plus preserved unknown bytes, and
 * decodes into a Builder whose build() applies the same mapping.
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

public final class SmallStoveDisconnectStudentsReq extends Message<SmallStoveDisconnectStudentsReq, SmallStoveDisconnectStudentsReq.Builder> {
  public static final ProtoAdapter<SmallStoveDisconnectStudentsReq> ADAPTER = new ProtoAdapter_SmallStoveDisconnectStudentsReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_STAGE_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  /**
   * Tag 1 holds user_id here, not stage_id; peers must use this numbering or the values swap.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String stage_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String channel_id;

  public SmallStoveDisconnectStudentsReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = builder.user_id;
    // Any casing of "null" becomes null, so that field is left out of encoding, equality and
    // toString.
    if(this.user_id == null || "null".equals(user_id.toLowerCase())){
      this.user_id = null;
    }else{
      this.user_id = builder.user_id;
    }

    this.stage_id = builder.stage_id;
    if(this.stage_id == null || "null".equals(stage_id.toLowerCase())){
      this.stage_id = null;
    }else{
      this.stage_id = builder.stage_id;
    }

    this.channel_id = builder.channel_id;
    if(this.channel_id == null || "null".equals(channel_id.toLowerCase())){
      this.channel_id = null;
    }else{
      this.channel_id = builder.channel_id;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveDisconnectStudentsReq)) return false;
    SmallStoveDisconnectStudentsReq o = (SmallStoveDisconnectStudentsReq) other;
    // Messages are equal only when the unknown bytes and all three strings match; a null field
    // equals only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(stage_id, o.stage_id)
        && Internal.equals(channel_id, o.channel_id);
  }

  @Override
  public int hashCode() {
    // Computed lazily and cached in the inherited hashCode field, where 0 means not yet computed;
    // public fields assigned after the first call are not reflected.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    // Drops the leading ", " of the first present field by overwriting two characters with the
    // header. With all fields null, the builder is empty and the result is
    // "SmallStoveDisconnectStudentsReq{}".
    return builder.replace(0, 2, "SmallStoveDisconnectStudentsReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.stage_id = stage_id;
    builder.channel_id = channel_id;
    // Unknown fields are carried over, so a builder round trip keeps tags this class does not
    // define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveDisconnectStudentsReq, Builder> {
    public String user_id;

    public String stage_id;

    public String channel_id;

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public SmallStoveDisconnectStudentsReq build() {
      // This is the one place where builder values get checked; the setters above accept any
      // string, including "null".
      return new SmallStoveDisconnectStudentsReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveDisconnectStudentsReq extends ProtoAdapter<SmallStoveDisconnectStudentsReq> {
    ProtoAdapter_SmallStoveDisconnectStudentsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveDisconnectStudentsReq.class);
    }

    @Override
    public int encodedSize(SmallStoveDisconnectStudentsReq value) {
      // Must equal the byte count encode produces. For example, user_id "u1" and channel_id "c"
      // with no stage_id gives (1 + 1 + 2) + (1 + 1 + 1) = 7.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.stage_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveDisconnectStudentsReq value) throws IOException {
      // Fields are written in ascending tag order and skipped when null, then the unknown bytes
      // are appended.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stage_id);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveDisconnectStudentsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded raw by their wire encoding and saved as unknown fields
          // instead of being discarded.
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
    public SmallStoveDisconnectStudentsReq redact(SmallStoveDisconnectStudentsReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps all three strings and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
