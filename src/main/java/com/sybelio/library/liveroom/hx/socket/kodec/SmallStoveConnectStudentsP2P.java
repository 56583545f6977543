/*
 * Holds a message with three optional strings, channel_id, stage_id and teacher_id, and converts
 * it to and from protobuf bytes with the Wire library. A Builder collects the values, and its
 * build() passes them with any unknown fields to the constructor, which turns null or a literal
 * "null" into an absent field. The nested adapter decodes tags 1 to 3 into a Builder and writes
 * the fields that are present back in tag order, followed by the unknown-field bytes, so fields
 * this class does not know survive a decode and re-encode.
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

public final class SmallStoveConnectStudentsP2P extends Message<SmallStoveConnectStudentsP2P, SmallStoveConnectStudentsP2P.Builder> {
  public static final ProtoAdapter<SmallStoveConnectStudentsP2P> ADAPTER = new ProtoAdapter_SmallStoveConnectStudentsP2P();
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_STAGE_ID = "";

  public static final String DEFAULT_TEACHER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String channel_id;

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
  public String teacher_id;

  public SmallStoveConnectStudentsP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" string (any case) is stored as an absent value
    this.channel_id = null == builder.channel_id || "null".equals(builder.channel_id.toLowerCase()) ? null : builder.channel_id;
    this.stage_id = null == builder.stage_id || "null".equals(builder.stage_id.toLowerCase()) ? null : builder.stage_id;
    this.teacher_id = null == builder.teacher_id || "null".equals(builder.teacher_id.toLowerCase()) ? null : builder.teacher_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveConnectStudentsP2P)) return false;
    SmallStoveConnectStudentsP2P o = (SmallStoveConnectStudentsP2P) other;
    // Unknown fields count toward equality, so two messages with the same three ids but different
    // preserved extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(stage_id, o.stage_id)
        && Internal.equals(teacher_id, o.teacher_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 if absent; with
      // unknown-field hash u and only teacher_id set to hash t the result is u*37*37*37 + t,
      // wrapping on int overflow.
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class-name prefix; with no field set the empty text becomes just
    // "SmallStoveConnectStudentsP2P{}".
    return builder.replace(0, 2, "SmallStoveConnectStudentsP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.stage_id = stage_id;
    builder.teacher_id = teacher_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveConnectStudentsP2P, Builder> {
    public String channel_id;

    public String stage_id;

    public String teacher_id;

    public Builder() {
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    @Override
    public SmallStoveConnectStudentsP2P build() {
      return new SmallStoveConnectStudentsP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveConnectStudentsP2P extends ProtoAdapter<SmallStoveConnectStudentsP2P> {
    ProtoAdapter_SmallStoveConnectStudentsP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveConnectStudentsP2P.class);
    }

    @Override
    public SmallStoveConnectStudentsP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so encode
            // writes its bytes back unchanged.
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
    public void encode(ProtoWriter writer, SmallStoveConnectStudentsP2P value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stage_id);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SmallStoveConnectStudentsP2P value) {
      // Must add up to exactly what encode writes; a field holding "abcde" costs 1 tag byte, 1
      // length byte and 5 data bytes, 7 in all.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.stage_id) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public SmallStoveConnectStudentsP2P redact(SmallStoveConnectStudentsP2P value) {
      // Only the unknown fields are dropped; all three ids are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
