/*
 * Request message asking for the photo wall reward, carrying a success flag and an optional photo
 * wall id as Wire protobuf tags 1 and 2. Builder collects the two values, and build() passes them
 * to the constructor, which replaces an id spelled "null" in any letter case with null. ADAPTER
 * writes the flag only when it is true and the id only when it is non-null, then appends unknown
 * fields kept from decoding. Its decode rebuilds the message through the Builder.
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

/**
 * 获取照片墙奖励
 */
public final class SmallClassGetPhotoWallRewardReq extends Message<SmallClassGetPhotoWallRewardReq, SmallClassGetPhotoWallRewardReq.Builder> {
  public static final ProtoAdapter<SmallClassGetPhotoWallRewardReq> ADAPTER = new ProtoAdapter_SmallClassGetPhotoWallRewardReq();

  private static final long serialVersionUID = 0L;

  public static final boolean DEFAULT_UPLOAD_SUCCESS = false;

  public static final String DEFAULT_PHOTO_WALL_ID = "";

  /**
   * Only true is written on the wire, so false and absent decode to the same value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean upload_success;

  @Nullable
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String photo_wall_id;

  public SmallClassGetPhotoWallRewardReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.upload_success = builder.upload_success;
    String photo_wall_id = builder.photo_wall_id;
    // A builder value of "Null" or "null" becomes null and is then neither encoded nor printed,
    // while "" is kept and encoded as an empty string; a null value stops the check before
    // toLowerCase.
    this.photo_wall_id = photo_wall_id!=null&&!"null".equals(photo_wall_id.toLowerCase())?builder.photo_wall_id:null;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.upload_success = upload_success;
    builder.photo_wall_id = photo_wall_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassGetPhotoWallRewardReq)) return false;
    SmallClassGetPhotoWallRewardReq o = (SmallClassGetPhotoWallRewardReq) other;
    // Unknown fields count toward equality alongside both known fields.
    return unknownFields().equals(o.unknownFields())
        && upload_success == o.upload_success
        && Internal.equals(photo_wall_id, o.photo_wall_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The flag adds 1 or 0; the result is cached in the inherited hashCode field, with 0 meaning
      // not yet computed.
      result = result * 37 + (upload_success ? 1 : 0);
      result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", upload_success=").append(upload_success);
    if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
    // upload_success is always appended first, so cutting its leading ", " gives, e.g.,
    // SmallClassGetPhotoWallRewardReq{upload_success=true, photo_wall_id=abc}.
    return builder.replace(0, 2, "SmallClassGetPhotoWallRewardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmallClassGetPhotoWallRewardReq, Builder> {
    public boolean upload_success = false;

    public String photo_wall_id;

    public Builder upload_success(boolean upload_success) {
      this.upload_success = upload_success;
      return this;
    }

    public Builder photo_wall_id(String photo_wall_id) {
      this.photo_wall_id = photo_wall_id;
      return this;
    }

    @Override
    public SmallClassGetPhotoWallRewardReq build() {
      return new SmallClassGetPhotoWallRewardReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassGetPhotoWallRewardReq extends ProtoAdapter<SmallClassGetPhotoWallRewardReq> {
    ProtoAdapter_SmallClassGetPhotoWallRewardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassGetPhotoWallRewardReq.class);
    }

    @Override
    public int encodedSize(SmallClassGetPhotoWallRewardReq value) {
      // Mirrors encode: a true flag costs 2 bytes (tag and value), and an id of "abc" costs 1 tag
      // byte, 1 length byte and 3 content bytes, so 5.
      return (value.upload_success?ProtoAdapter.BOOL.encodedSizeWithTag(1, true):0)
           + (value.photo_wall_id != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.photo_wall_id):0)
           + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassGetPhotoWallRewardReq value) throws IOException {
      // Written in tag order, followed by the unknown fields exactly as they were read.
      if(value.upload_success)ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.upload_success);
      if(value.photo_wall_id != null)ProtoAdapter.STRING.encodeWithTag(writer, 2, value.photo_wall_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassGetPhotoWallRewardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; a repeated tag overwrites the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.upload_success(ProtoAdapter.BOOL.decode(reader).booleanValue());
            break;
          }
          case 2: {
            builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are kept raw with their wire encoding, so encode can write them
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() applies the "null" id filter to decoded values too.
      return builder.build();
    }

    @Override
    public SmallClassGetPhotoWallRewardReq redact(SmallClassGetPhotoWallRewardReq value) {
      // Only unknown fields are dropped; the flag and the id are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
