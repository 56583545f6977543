/*
 * Wire protobuf message pairing an optional photo wall id string at tag 1 with an unsigned
 * interval at tag 2. Values flow from Builder setters through build() into the constructor, and
 * the private adapter converts between wire bytes and messages by way of a Builder. A null id and
 * a zero interval are not encoded, and decoding leaves those defaults in place when their tags are
 * absent. Unknown tags are carried in unknownFields, count in equals and hashCode, and are written
 * back after the known fields.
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

public final class SmallClassStartPhotoWallRes extends Message<SmallClassStartPhotoWallRes, SmallClassStartPhotoWallRes.Builder> {
  public static final ProtoAdapter<SmallClassStartPhotoWallRes> ADAPTER = new ProtoAdapter_SmallClassStartPhotoWallRes();
  
  private static final long serialVersionUID = 0L;
  
  public static final String DEFAULT_PHOTO_WALL_ID = "";
  
  public static final int DEFAULT_TAB_PHOTO_INTERVAL = 0;
  
  /**
   * 照片墙ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String photo_wall_id;
  
  /**
   * 切换照片墙画面间隔
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int tab_photo_interval;
  
  public SmallClassStartPhotoWallRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Any casing of "null" is turned into Java null before storage, so a received id of "NULL"
    // reads back as null and is not re-encoded.
    this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null : builder.photo_wall_id;
    this.tab_photo_interval = builder.tab_photo_interval;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassStartPhotoWallRes)) return false;
    SmallClassStartPhotoWallRes o = (SmallClassStartPhotoWallRes)other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(photo_wall_id, o.photo_wall_id)
        && tab_photo_interval == o.tab_photo_interval;
  }
  
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The id is hashed first, then the interval, each with multiplier 37: for unknown-field hash
      // h, id null and interval 5, the result is (h*37+0)*37+5.
      result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
      result = result * 37 + tab_photo_interval;
      hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id is printed only when it is not null, the interval always; replace(0, 2, ...) then
    // overwrites the first ", ", so id null and interval 5 give
    // SmallClassStartPhotoWallRes{tab_photo_interval=5}.
    if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
    builder.append(", tab_photo_interval=").append(tab_photo_interval);
    return builder.replace(0, 2, "SmallClassStartPhotoWallRes{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.photo_wall_id = photo_wall_id;
    builder.tab_photo_interval = tab_photo_interval;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  private static final class ProtoAdapter_SmallClassStartPhotoWallRes extends ProtoAdapter<SmallClassStartPhotoWallRes> {
    ProtoAdapter_SmallClassStartPhotoWallRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassStartPhotoWallRes.class);
    }
    
    @Override
    public SmallClassStartPhotoWallRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; tags may arrive in any order,
      // and a later duplicate overwrites an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unsigned values above 2147483647 end up as negative ints after unboxing.
          case 2: builder.tab_photo_interval(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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
    public void encode(ProtoWriter writer, SmallClassStartPhotoWallRes value) throws IOException {
      // Fields are written in tag order, skipping a null id and a zero interval, with the unknown
      // field bytes appended last.
      if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
      if (value.tab_photo_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.tab_photo_interval);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(SmallClassStartPhotoWallRes value) {
      // Mirrors encode's checks term by term; a mismatch would give a wrong length prefix when
      // this message is nested.
      return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
          + (value.tab_photo_interval != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.tab_photo_interval) : 0)
          + value.unknownFields().size();
    }
    
    @Override
    public SmallClassStartPhotoWallRes redact(SmallClassStartPhotoWallRes value) {
      // Keeps the id and interval and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder extends Message.Builder<SmallClassStartPhotoWallRes, Builder> {
    public String photo_wall_id;
    
    public int tab_photo_interval = 0;
    
    public Builder photo_wall_id(String photo_wall_id) {
      this.photo_wall_id = photo_wall_id;
      return this;
    }
    
    public Builder tab_photo_interval(int tab_photo_interval) {
      this.tab_photo_interval = tab_photo_interval;
      return this;
    }
    
    @Override
    public SmallClassStartPhotoWallRes build() {
      return new SmallClassStartPhotoWallRes(this, super.buildUnknownFields());
    }
  }
}
