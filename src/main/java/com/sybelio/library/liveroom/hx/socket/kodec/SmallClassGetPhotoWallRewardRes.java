/*
 * Carries two unsigned counts as a protobuf message and converts it to and from wire bytes. A
 * Builder collects the values, and build() passes them with any unrecognized fields to the
 * constructor. ADAPTER then sizes, writes and reads the message, and newBuilder() copies an
 * instance back into a Builder for changes. Zero counts are never written, so an absent tag and an
 * explicit zero decode to the same message.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassGetPhotoWallRewardRes extends Message<SmallClassGetPhotoWallRewardRes, SmallClassGetPhotoWallRewardRes.Builder> {
  /**
   * Codec shared by the base Message for serialization; encode() and encodedSize() below must skip
   * exactly the same fields, because a nested copy of this message is length-prefixed with the
   * size encodedSize() reports.
   */
  public static final ProtoAdapter<SmallClassGetPhotoWallRewardRes> ADAPTER = new ProtoAdapter_SmallClassGetPhotoWallRewardRes();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_COUNT = 0;

  public static final int DEFAULT_PET_REWARD_COUNT = 0;

  /**
   * UINT32 on the wire but held in a signed int, so values above 2147483647 read back as negative
   * numbers; zero means absent.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public int count;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public int pet_reward_count;

  public SmallClassGetPhotoWallRewardRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.count = builder.count;
    this.pet_reward_count = builder.pet_reward_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassGetPhotoWallRewardRes)) return false;
    SmallClassGetPhotoWallRewardRes o = (SmallClassGetPhotoWallRewardRes) other;
    return unknownFields().equals(o.unknownFields())
        && count == o.count
        && pet_reward_count == o.pet_reward_count;
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class field; a result of exactly zero cannot be told
    // apart from "not yet computed", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + count;
      result = result * 37 + pet_reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", count=").append(count);
    builder.append(", pet_reward_count=").append(pet_reward_count);
    // Each append starts with ", ", so replacing the first two characters with the class name
    // gives e.g. SmallClassGetPhotoWallRewardRes{count=3, pet_reward_count=1}.
    return builder.replace(0, 2, "SmallClassGetPhotoWallRewardRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.count = count;
    builder.pet_reward_count = pet_reward_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassGetPhotoWallRewardRes, Builder> {
    public int count = 0;

    public int pet_reward_count = 0;

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public Builder pet_reward_count(int pet_reward_count) {
      this.pet_reward_count = pet_reward_count;
      return this;
    }

    @Override
    public SmallClassGetPhotoWallRewardRes build() {
      return new SmallClassGetPhotoWallRewardRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassGetPhotoWallRewardRes extends ProtoAdapter<SmallClassGetPhotoWallRewardRes> {
    ProtoAdapter_SmallClassGetPhotoWallRewardRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassGetPhotoWallRewardRes.class);
    }

    @Override
    public int encodedSize(SmallClassGetPhotoWallRewardRes value) {
      // Example: count=5 and pet_reward_count=0 give 1 key byte plus 1 varint byte for tag 1 and
      // nothing for tag 2, so 2 plus the unknown-field bytes.
      return (value.count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.count) : 0)
          + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pet_reward_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassGetPhotoWallRewardRes value) throws IOException {
      if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.count);
      if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pet_reward_count);
      // Unknown fields are written last, so a message decoded from input with extra tags
      // re-encodes with those tags intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassGetPhotoWallRewardRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the bounds set by beginMessage(); endMessage(token)
      // must follow to restore the outer limit.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags other than 1 and 2 are read by their wire type and kept as unknown fields instead
          // of being dropped.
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
    public SmallClassGetPhotoWallRewardRes redact(SmallClassGetPhotoWallRewardRes value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both counts are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
