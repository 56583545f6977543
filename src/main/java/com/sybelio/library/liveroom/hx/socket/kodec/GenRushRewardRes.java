/*
 * Protocol Buffers message carrying one optional string, with its builder and Wire adapter. Values
 * flow from Builder through build() into the constructor, which stores a null id, or the text
 * "null" in any letter case, as null. decode feeds the same constructor, so a decoded "null" also
 * comes out as null. Encoding writes field 1 only when it is non-null, followed by the preserved
 * unknown fields.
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

public final class GenRushRewardRes extends Message<GenRushRewardRes, GenRushRewardRes.Builder> {
  public static final ProtoAdapter<GenRushRewardRes> ADAPTER = new ProtoAdapter_GenRushRewardRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RUSH_REWARD_ID = "";

  /**
   * 抢红包ID
   * 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String rush_reward_id;

  public GenRushRewardRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String rush_reward_id = builder.rush_reward_id;
    // Example: "NULL" and "Null" lowercase to "null" and are stored as null, so re-encoding such a
    // message omits field 1, while "nul" or "abc" are kept as given.
    this.rush_reward_id = (rush_reward_id == null || "null".equals(rush_reward_id.toLowerCase())) ? null : builder.rush_reward_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GenRushRewardRes)) return false;
    GenRushRewardRes o = (GenRushRewardRes) other;
    // Internal.equals treats two null ids as equal, so two messages lacking an id compare by their
    // unknown fields alone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rush_reward_id, o.rush_reward_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null id adds 0, so the hash is then just the unknown-field hash times 37. As in other
      // Wire messages, a computed 0 is not cached.
      result = unknownFields().hashCode() * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null id nothing is appended, and replace on the empty builder clamps its end index
    // and just inserts the prefix, giving "GenRushRewardRes{}".
    if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
    return builder.replace(0, 2, "GenRushRewardRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rush_reward_id = rush_reward_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GenRushRewardRes, Builder> {
    public String rush_reward_id;

    public Builder() {
    }

    /**
     * 抢红包ID
     * 
     */
    public Builder rush_reward_id(String rush_reward_id) {
      this.rush_reward_id = rush_reward_id;
      return this;
    }

    @Override
    public GenRushRewardRes build() {
      return new GenRushRewardRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GenRushRewardRes extends ProtoAdapter<GenRushRewardRes> {
    ProtoAdapter_GenRushRewardRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GenRushRewardRes.class);
    }

    @Override
    public int encodedSize(GenRushRewardRes value) {
      // Mirrors encode: field 1 is counted only when the id is non-null.
      return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GenRushRewardRes value) throws IOException {
      if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GenRushRewardRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins because the setter overwrites.
          case 1: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public GenRushRewardRes redact(GenRushRewardRes value) {
      // Redaction drops only the unknown fields; the id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
