/*
 * Carries a photo wall id with two unsigned counts as a Wire protobuf message using tags 1 to 3.
 * ADAPTER.decode fills a Builder tag by tag, keeps tags it does not handle as unknown fields, and
 * Builder.build produces the message. encode and encodedSize both skip a null id and zero counts,
 * so a message whose counts are 0 encodes only its id and unknown bytes.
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

public final class HomeworkPhotoWallGetStarRes extends Message<HomeworkPhotoWallGetStarRes, HomeworkPhotoWallGetStarRes.Builder> {
  public static final ProtoAdapter<HomeworkPhotoWallGetStarRes> ADAPTER = new ProtoAdapter_HomeworkPhotoWallGetStarRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHOTO_WALL_ID = "";

  public static final int DEFAULT_COUNT = 0;

  public static final int DEFAULT_PET_REWARD_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String photo_wall_id;

  /**
   * Sent as UINT32 but held as an int, so a wire value above 2147483647 reads back as a negative
   * number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_reward_count;

  public HomeworkPhotoWallGetStarRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null id, or "null" in any casing, becomes null; other strings are kept unchanged.
    this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null:builder.photo_wall_id ;
    this.count = builder.count;
    this.pet_reward_count = builder.pet_reward_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeworkPhotoWallGetStarRes)) return false;
    HomeworkPhotoWallGetStarRes o = (HomeworkPhotoWallGetStarRes) other;
    // Unknown fields count toward equality alongside the id and both counts.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(photo_wall_id, o.photo_wall_id)
        && count == o.count
        && pet_reward_count == o.pet_reward_count;
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a hash that is
    // genuinely 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
      // Each count is added after multiplying the running value by 37; for example, with the
      // unknown-field hash h and a null id, count 2 gives (h*37+0)*37+2.
      result = result * 37 + count;
      result = result * 37 + pet_reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
    builder.append(", count=").append(count);
    builder.append(", pet_reward_count=").append(pet_reward_count);
    // Both counts are always appended, so the leading ", " that replace swaps out is always there;
    // for example, count=3 and pet_reward_count=0 gives "HomeworkPhotoWallGetStarRes{count=3,
    // pet_reward_count=0}".
    return builder.replace(0, 2, "HomeworkPhotoWallGetStarRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.photo_wall_id = photo_wall_id;
    builder.count = count;
    builder.pet_reward_count = pet_reward_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<HomeworkPhotoWallGetStarRes, Builder> {
    public String photo_wall_id;

    /**
     * Starts at 0, the value encode omits, so a decoded message with no tag 2 reports a count of
     * 0.
     */
    public int count = 0;

    public int pet_reward_count = 0;

    public Builder() {
    }

    public Builder photo_wall_id(String photo_wall_id) {
      this.photo_wall_id = photo_wall_id;
      return this;
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public Builder pet_reward_count(int pet_reward_count) {
      this.pet_reward_count = pet_reward_count;
      return this;
    }

    @Override
    public HomeworkPhotoWallGetStarRes build() {
      // buildUnknownFields turns the collected unknown fields into the ByteString the message
      // keeps.
      return new HomeworkPhotoWallGetStarRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeworkPhotoWallGetStarRes extends ProtoAdapter<HomeworkPhotoWallGetStarRes> {
    ProtoAdapter_HomeworkPhotoWallGetStarRes() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallGetStarRes.class);
    }

    @Override
    public int encodedSize(HomeworkPhotoWallGetStarRes value) {
      // Must mirror encode: a null id and any count equal to 0 add no bytes, while unknown fields
      // add their raw length.
      return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
          + (value.count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count) : 0)
          + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pet_reward_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeworkPhotoWallGetStarRes value) throws IOException {
      if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
      // A count of 0 is not written, so a reader cannot tell an explicit 0 from an absent tag.
      if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count);
      if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pet_reward_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeworkPhotoWallGetStarRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 decodes to an Integer that is unboxed here; a later occurrence of the same tag
          // replaces the earlier value.
          case 2: builder.count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // Any other tag is read raw according to its peeked wire type and stored, so it is
            // written back after the known tags on encode.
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
    public HomeworkPhotoWallGetStarRes redact(HomeworkPhotoWallGetStarRes value) {
      // No field is marked redacted, so the id and both counts survive and only unknown fields are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
