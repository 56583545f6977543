/*
 * Defines an immutable Wire protobuf message with two optional string fields, tag 1 and tag 2,
 * plus its Builder and binary ADAPTER. Callers fill a Builder, whose build() hands the builder and
 * any collected unknown fields to the constructor. The constructor turns any value equal to
 * "null", ignoring case, into a real null. ADAPTER decodes bytes into a Builder and keeps
 * unrecognised tags as unknown fields. It encodes known fields first, then the preserved unknown
 * bytes. Equality and the cached hash both cover unknown fields, so two messages with equal
 * strings but different extra tags are not equal.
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

public final class DTSendMvpListBroadcast extends Message<DTSendMvpListBroadcast, DTSendMvpListBroadcast.Builder> {
  /**
   * Single adapter instance passed to the superclass by every constructor call, and the entry
   * point callers use to encode and decode this type.
   */
  public static final ProtoAdapter<DTSendMvpListBroadcast> ADAPTER = new ProtoAdapter_DTSendMvpListBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RANDOM_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String random_id;

  public static final String DEFAULT_TEACHER_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String teacher_id;

  public DTSendMvpListBroadcast(Builder builder,ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Example: "NULL" lowercases to "null" and is stored as null, so encode and toString then skip
    // field 1. An empty string "" is kept and is still written.
    this.random_id = builder.random_id == null? null : "null".equals(builder.random_id.toLowerCase())? null : builder.random_id;
    this.teacher_id = builder.teacher_id == null? null : "null".equals(builder.teacher_id.toLowerCase())? null : builder.teacher_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DTSendMvpListBroadcast)) return false;
    DTSendMvpListBroadcast o = (DTSendMvpListBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(random_id, o.random_id)
        && Internal.equals(teacher_id, o.teacher_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // combination that hashes to exactly 0 is recomputed on every call. Reassigning the public
    // fields after the first call leaves the cached value unchanged.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (random_id != null ? random_id.hashCode() : 0);
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (random_id != null) builder.append(", random_id=").append(random_id);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the type prefix. With no fields the buffer is empty, replace clamps its end to
    // 0, and the result is "DTSendMvpListBroadcast{}".
    return builder.replace(0, 2, "DTSendMvpListBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies the current values and unknown fields, so calling build() on an untouched builder
    // yields an equal message.
    Builder builder = new Builder();
    builder.random_id = random_id;
    builder.teacher_id = teacher_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DTSendMvpListBroadcast, Builder> {
    public String random_id;

    public String teacher_id;

    public Builder() {
    }

    public Builder random_id(String random_id) {
      this.random_id = random_id;
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    @Override
    public DTSendMvpListBroadcast build() {
      return new DTSendMvpListBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DTSendMvpListBroadcast extends ProtoAdapter<DTSendMvpListBroadcast> {
    ProtoAdapter_DTSendMvpListBroadcast() {
      // LENGTH_DELIMITED means that, when nested in another message, this type is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, DTSendMvpListBroadcast.class);
    }

    @Override
    public int encodedSize(DTSendMvpListBroadcast value) {
      // Must match exactly what encode writes. Example: random_id "ab" costs 1 tag byte + 1 length
      // byte + 2 data bytes = 4, an absent field adds 0, and unknown bytes add their raw length.
      return (value.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.random_id) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DTSendMvpListBroadcast value) throws IOException {
      if (value.random_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.random_id);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
      // Unknown bytes are written after the known tags, so a decode-then-encode round trip keeps
      // tags this class does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DTSendMvpListBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, bounded by the beginMessage token.
      // If tag 1 or 2 repeats, the setter overwrites the value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.random_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An undeclared tag is read with the raw adapter for its wire type, which moves the
            // reader past it and keeps its value for re-encoding.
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
    public DTSendMvpListBroadcast redact(DTSendMvpListBroadcast value) {
      // Redaction keeps both string fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
