/*
 * Holds a message with one optional string at tag 1 and converts it to and from protobuf bytes
 * through Wire. Callers fill a Builder and call build(). The constructor turns a literal "null"
 * string into a real null. ADAPTER's encode, encodedSize and decode handle field 1 plus any
 * unknown fields kept from an earlier decode.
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

public final class DoRushRewardReq extends Message<DoRushRewardReq, DoRushRewardReq.Builder> {
  /**
   * Single stateless codec for this type; being length-delimited, it is written with a length
   * prefix when another message embeds it.
   */
  public static final ProtoAdapter<DoRushRewardReq> ADAPTER = new ProtoAdapter_DoRushRewardReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RUSH_REWARD_ID = "";

  /**
   * 抢奖励ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String rush_reward_id;

  public DoRushRewardReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String rush_reward_id = builder.rush_reward_id;
    // Any casing of the text "null" counts as absent, so "NULL" becomes null and is then skipped
    // on encode; "nullable" and "" are kept unchanged.
    if (null != rush_reward_id && "null".equals(rush_reward_id.toLowerCase()))
    {
    	rush_reward_id = null;
    }
    this.rush_reward_id = rush_reward_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoRushRewardReq)) return false;
    DoRushRewardReq o = (DoRushRewardReq) other;
    // Preserved unknown fields take part in equality, so two messages with the same ID but
    // different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rush_reward_id, o.rush_reward_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
    // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the prefix;
    // with no ID the buffer is empty, the end index is clamped to 0, and the result is
    // "DoRushRewardReq{}".
    return builder.replace(0, 2, "DoRushRewardReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rush_reward_id = rush_reward_id;
    // Copying unknown fields lets a rebuilt message re-encode tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DoRushRewardReq, Builder> {
    public String rush_reward_id;

    public Builder() {
    }

    public Builder rush_reward_id(String rush_reward_id) {
      this.rush_reward_id = rush_reward_id;
      return this;
    }

    @Override
    public DoRushRewardReq build() {
      return new DoRushRewardReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoRushRewardReq extends ProtoAdapter<DoRushRewardReq> {
    ProtoAdapter_DoRushRewardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoRushRewardReq.class);
    }

    @Override
    public int encodedSize(DoRushRewardReq value) {
      // Must match encode byte for byte: an ID "abc" costs 1 key byte (tag 1, wire type 2 gives
      // 10), 1 length byte and 3 UTF-8 bytes, 5 in all; a null ID costs 0.
      return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoRushRewardReq value) throws IOException {
      if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoRushRewardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so a
            // decode then encode round trip keeps them.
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
    public DoRushRewardReq redact(DoRushRewardReq value) {
      Builder builder = value.newBuilder();
      // The ID is kept as is; only the preserved unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
