/*
 * Carries one optional string, stage_id, under tag 1 and converts it to and from protobuf bytes
 * through the nested adapter exposed as ADAPTER. A Builder collects the value, and build() passes
 * it to the constructor, which turns any letter-case variant of "null" into a real null. Decode
 * also ends in build(), so received text gets the same treatment, and unknown tags are kept and
 * written back after stage_id.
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

public final class SmallStoveAskAuthorityBroadcast extends Message<SmallStoveAskAuthorityBroadcast, SmallStoveAskAuthorityBroadcast.Builder> {
  public static final ProtoAdapter<SmallStoveAskAuthorityBroadcast> ADAPTER = new ProtoAdapter_SmallStoveAskAuthorityBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STAGE_ID = "";

  /**
   * 环节id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String stage_id;

  public SmallStoveAskAuthorityBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A stage_id of "NULL" or "null" is stored as null and then left out of encoding, toString and
    // the hash, while other text is kept as given.
    this.stage_id = builder.stage_id == null ? builder.stage_id : "null".equals(builder.stage_id.toLowerCase())?null:builder.stage_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveAskAuthorityBroadcast)) return false;
    SmallStoveAskAuthorityBroadcast o = (SmallStoveAskAuthorityBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stage_id, o.stage_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached after first use, with 0 meaning not yet computed; a null stage_id adds 0 to the
      // 37-based sum.
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    // A present stage_id "s2" yields SmallStoveAskAuthorityBroadcast{stage_id=s2}, since the
    // replace drops the leading ", " separator.
    return builder.replace(0, 2, "SmallStoveAskAuthorityBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stage_id = stage_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveAskAuthorityBroadcast, Builder> {
    public String stage_id;

    public Builder() {
    }

    /**
     * 环节id
     */
    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    @Override
    public SmallStoveAskAuthorityBroadcast build() {
      return new SmallStoveAskAuthorityBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveAskAuthorityBroadcast extends ProtoAdapter<SmallStoveAskAuthorityBroadcast> {
    ProtoAdapter_SmallStoveAskAuthorityBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveAskAuthorityBroadcast.class);
    }

    @Override
    public int encodedSize(SmallStoveAskAuthorityBroadcast value) {
      // Matches encode byte for byte: stage_id "abc" costs 1 key byte, 1 length byte and 3 data
      // bytes, 5 in all, plus the unknown bytes.
      return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveAskAuthorityBroadcast value) throws IOException {
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveAskAuthorityBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; tag 1 sets stage_id, a repeated tag 1 overwrites it, and
      // any other tag is stored as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public SmallStoveAskAuthorityBroadcast redact(SmallStoveAskAuthorityBroadcast value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; stage_id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
