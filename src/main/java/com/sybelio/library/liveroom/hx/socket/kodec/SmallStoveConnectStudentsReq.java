/*
 * Carries a request with two optional strings, user_id and stage_id, and serializes it as a
 * protobuf message through the Wire library. Values go into the Builder, and build() hands them to
 * the constructor, which drops null or "null" values. Decoding fills a fresh Builder tag by tag
 * and calls build() the same way. Tags 1 and 2 are the only known fields; any other tag is kept as
 * unknown bytes and written back after them on encode.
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

public final class SmallStoveConnectStudentsReq extends Message<SmallStoveConnectStudentsReq, SmallStoveConnectStudentsReq.Builder> {
  public static final ProtoAdapter<SmallStoveConnectStudentsReq> ADAPTER = new ProtoAdapter_SmallStoveConnectStudentsReq();
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_STAGE_ID = "";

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

  public SmallStoveConnectStudentsReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" string (any case) is stored as an absent value
    this.user_id = null == builder.user_id || "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
    this.stage_id = null == builder.stage_id || "null".equals(builder.stage_id.toLowerCase()) ? null : builder.stage_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveConnectStudentsReq)) return false;
    SmallStoveConnectStudentsReq o = (SmallStoveConnectStudentsReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(stage_id, o.stage_id);
  }

  @Override
  public int hashCode() {
    // With only user_id set to hash h and unknown-field hash u, the result is (u*37 + h)*37 + 0,
    // that is u*1369 + 37*h.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    // With only stage_id set to "s1" the text is ", stage_id=s1", which becomes
    // "SmallStoveConnectStudentsReq{stage_id=s1}".
    return builder.replace(0, 2, "SmallStoveConnectStudentsReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies both ids and the unknown fields into a fresh builder, so a caller can change one
    // field and build a new message without touching this one.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.stage_id = stage_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * The public fields can also be assigned directly, and build() reads whatever they hold when it
   * is called.
   */
  public static final class Builder extends Message.Builder<SmallStoveConnectStudentsReq, Builder> {
    public String user_id;

    public String stage_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    @Override
    public SmallStoveConnectStudentsReq build() {
      return new SmallStoveConnectStudentsReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveConnectStudentsReq extends ProtoAdapter<SmallStoveConnectStudentsReq> {
    ProtoAdapter_SmallStoveConnectStudentsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveConnectStudentsReq.class);
    }

    @Override
    public SmallStoveConnectStudentsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message's bytes end, and endMessage must receive the same
      // token after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or 2 appears more than once, the later value replaces the earlier one.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public void encode(ProtoWriter writer, SmallStoveConnectStudentsReq value) throws IOException {
      // A null field produces no bytes at all, so it decodes back to null rather than to an empty
      // string.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stage_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SmallStoveConnectStudentsReq value) {
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.stage_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public SmallStoveConnectStudentsReq redact(SmallStoveConnectStudentsReq value) {
      // Only the unknown fields are cleared, so the result still carries both ids.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
