/*
 * Defines a Wire protobuf message with three optional string fields on tags 1 to 3. Builder
 * collects values and build() passes them, with any unknown fields, to the constructor, which
 * turns a null or any-case "null" string into a real null. The nested adapter writes the non-null
 * fields in tag order and then the unknown bytes. Its decode fills a fresh Builder, so decoded
 * messages pass through the same normalization.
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

public final class SmallStoveConnectUserOffLineP2P extends Message<SmallStoveConnectUserOffLineP2P, SmallStoveConnectUserOffLineP2P.Builder> {
  public static final ProtoAdapter<SmallStoveConnectUserOffLineP2P> ADAPTER = new ProtoAdapter_SmallStoveConnectUserOffLineP2P();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STAGE_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  /**
   * The annotation binds this field to wire tag 1 and the string adapter; both ends must use the
   * same number or the value lands in another field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String stage_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String channel_id;

  public SmallStoveConnectUserOffLineP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);

    this.stage_id = builder.stage_id;
    // The match ignores case, so "null", "NULL" or "Null" all become null; the field is then
    // skipped by encode, equals and toString, and a decoded "Null" is not written back on
    // re-encode.
    if(this.stage_id == null || "null".equals(stage_id.toLowerCase())){
      this.stage_id = null;
    }else{
      this.stage_id = builder.stage_id;
    }
    this.user_id = builder.user_id;
    if(this.user_id == null || "null".equals(user_id.toLowerCase())){
      this.user_id = null;
    }else{
      this.user_id = builder.user_id;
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
    if (!(other instanceof SmallStoveConnectUserOffLineP2P)) return false;
    SmallStoveConnectUserOffLineP2P o = (SmallStoveConnectUserOffLineP2P) other;
    // Unknown fields count toward equality, so equal known fields with different leftover tags
    // still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stage_id, o.stage_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(channel_id, o.channel_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. Because the
    // fields are public and assignable, set them before the first call or the cached value goes
    // stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    // Each present field starts with ", ", and replace(0, 2, ...) swaps the first one for the
    // class name and brace. With no fields set, the range is clamped to the empty content, giving
    // "SmallStoveConnectUserOffLineP2P{}".
    return builder.replace(0, 2, "SmallStoveConnectUserOffLineP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stage_id = stage_id;
    builder.user_id = user_id;
    builder.channel_id = channel_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveConnectUserOffLineP2P, Builder> {
    public String stage_id;

    public String user_id;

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
    public SmallStoveConnectUserOffLineP2P build() {
      // The setters store values as given; the "null" check happens only here, in the constructor.
      return new SmallStoveConnectUserOffLineP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveConnectUserOffLineP2P extends ProtoAdapter<SmallStoveConnectUserOffLineP2P> {
    ProtoAdapter_SmallStoveConnectUserOffLineP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveConnectUserOffLineP2P.class);
    }

    @Override
    public int encodedSize(SmallStoveConnectUserOffLineP2P value) {
      // Must match what encode writes: each present string costs a tag byte, a varint length and
      // its UTF-8 bytes. For example, stage_id "ab" costs 1 + 1 + 2 = 4.
      return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveConnectUserOffLineP2P value) throws IOException {
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveConnectUserOffLineP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 once this message's bytes are used up; a repeated tag overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and kept, so
          // re-encoding passes them through.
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
    public SmallStoveConnectUserOffLineP2P redact(SmallStoveConnectUserOffLineP2P value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all three strings survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
