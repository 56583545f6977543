/*
 * Defines a protobuf message with a string id (tag 1) and two unsigned 32-bit counts (tags 2 and
 * 3). The nested Builder builds it, and the adapter in ADAPTER converts it to and from bytes.
 * Decoding fills a Builder tag by tag, and build hands it to the constructor, which turns a null
 * or case-insensitive "null" id into null. Encoding leaves out the id when it is null and each
 * count when it is 0, then appends the unknown fields kept from decoding, so absent and default
 * values read back the same.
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

public final class SignUpRewardAllBroadcast extends Message<SignUpRewardAllBroadcast, SignUpRewardAllBroadcast.Builder> {
  public static final ProtoAdapter<SignUpRewardAllBroadcast> ADAPTER = new ProtoAdapter_SignUpRewardAllBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STAKE_REWARD_ID = "";

  /**
   * 0 is both the Builder's starting count and the value the adapter skips, so a count of 0 is
   * never written and a missing tag 2 reads back as 0; DEFAULT_MAX_DELAY plays the same part for
   * tag 3.
   */
  public static final int DEFAULT_STARFISH_COUNT = 0;

  public static final int DEFAULT_MAX_DELAY = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public @Nullable String stake_reward_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int starfish_count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int max_delay;

  public SignUpRewardAllBroadcast(SignUpRewardAllBroadcast.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (any case) is treated as an absent value.
    this.stake_reward_id = builder.stake_reward_id==null||"null".equals(builder.stake_reward_id.toLowerCase())?null:builder.stake_reward_id;
    this.starfish_count = builder.starfish_count;
    this.max_delay = builder.max_delay;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignUpRewardAllBroadcast)) return false;
    SignUpRewardAllBroadcast o = (SignUpRewardAllBroadcast) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(stake_reward_id, o.stake_reward_id)
        && Internal.equals(starfish_count, o.starfish_count)
        && Internal.equals(max_delay, o.max_delay);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache field, where 0 means not yet computed; a result that itself
    // comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (stake_reward_id != null ? stake_reward_id.hashCode() : 0);
      result = result * 37 + starfish_count;
      result = result * 37 + max_delay;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stake_reward_id != null) {
      builder.append(", stake_reward_id=");
      builder.append(stake_reward_id);
    }
    builder.append(", starfish_count=");
    builder.append(starfish_count);
    builder.append(", max_delay=");
    builder.append(max_delay);
    // Each part begins with ", "; the replace turns the first two characters into the class name
    // and brace, e.g. SignUpRewardAllBroadcast{starfish_count=3, max_delay=0} with a null id.
    return builder.replace(0, 2, "SignUpRewardAllBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stake_reward_id = stake_reward_id;
    builder.starfish_count = starfish_count;
    builder.max_delay = max_delay;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SignUpRewardAllBroadcast, Builder> {
    public String stake_reward_id;

    public int starfish_count;

    public int max_delay;

    /**
     * stake_reward_id starts null, so it is omitted from the encoding unless set.
     */
    public Builder() {
      starfish_count = DEFAULT_STARFISH_COUNT;
      max_delay = DEFAULT_MAX_DELAY;
    }

    public Builder stake_reward_id(String stake_reward_id) {
      this.stake_reward_id = stake_reward_id;
      return this;
    }

    public Builder starfish_count(int starfish_count) {
      this.starfish_count = starfish_count;
      return this;
    }

    public Builder max_delay(int max_delay) {
      this.max_delay = max_delay;
      return this;
    }

    @Override
    public SignUpRewardAllBroadcast build() {
      return new SignUpRewardAllBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignUpRewardAllBroadcast extends ProtoAdapter<SignUpRewardAllBroadcast> {
    ProtoAdapter_SignUpRewardAllBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, SignUpRewardAllBroadcast.class);
    }

    @Override
    public int encodedSize(SignUpRewardAllBroadcast value) {
      // Must agree with encode: each term uses the same check that decides whether encode writes
      // that tag, and UINT32 sizes the int as an unsigned varint.
      return (value.stake_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stake_reward_id) : 0)
          + (value.starfish_count != DEFAULT_STARFISH_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.starfish_count) : 0)
          + (value.max_delay != DEFAULT_MAX_DELAY ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max_delay) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignUpRewardAllBroadcast value) throws IOException {
      if (value.stake_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stake_reward_id);
      if (value.starfish_count != DEFAULT_STARFISH_COUNT) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.starfish_count);
      if (value.max_delay != DEFAULT_MAX_DELAY) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_delay);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignUpRewardAllBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes end, and the token from beginMessage must
      // reach endMessage after the loop; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stake_reward_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.starfish_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.max_delay(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags other than 1 to 3 are read in the wire type they came with and kept, and encode
          // writes them back after the known fields.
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
    public SignUpRewardAllBroadcast redact(SignUpRewardAllBroadcast value) {
      // No field is marked redacted, so only the unknown fields are dropped and the id and both
      // counts are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
