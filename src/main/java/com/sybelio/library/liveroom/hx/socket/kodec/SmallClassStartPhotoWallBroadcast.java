/*
 * Wire protobuf message with three fields: an unsigned duration at tag 1, an optional photo wall
 * id string at tag 2 and a student like flag at tag 3. Builder setters gather the values, build()
 * hands them with any unknown fields to the constructor, and the private adapter turns wire bytes
 * into a Builder and back. Encoding omits a field whose value is 0, null or false, and decoding
 * leaves the Builder default for any absent tag, so those defaults round-trip as an equal message.
 * Unrecognised tags are stored as unknown fields and written out again after the known ones.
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

public final class SmallClassStartPhotoWallBroadcast extends Message<SmallClassStartPhotoWallBroadcast, SmallClassStartPhotoWallBroadcast.Builder> {
  public static final ProtoAdapter<SmallClassStartPhotoWallBroadcast> ADAPTER = new ProtoAdapter_SmallClassStartPhotoWallBroadcast();
  
  private static final long serialVersionUID = 0L;
  
  public static final int DEFAULT_DURATION = 0;
  
  public static final String DEFAULT_PHOTO_WALL_ID = "";
  
  public static final boolean DEFAULT_STUDENT_LIKE_ENABLED = false;
  
  /**
   * 持续时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int duration;
  
  /**
   * 照片墙id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String photo_wall_id;
  
  /**
   * 学生是否可以点赞
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean student_like_enabled;
  
  public SmallClassStartPhotoWallBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.duration = builder.duration;
    // Any casing of "null" becomes Java null, so such an id is neither encoded nor shown in
    // toString.
    this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null : builder.photo_wall_id;
    this.student_like_enabled = builder.student_like_enabled;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassStartPhotoWallBroadcast)) return false;
    SmallClassStartPhotoWallBroadcast o = (SmallClassStartPhotoWallBroadcast)other;
    return unknownFields().equals(o.unknownFields())
        && duration == o.duration
        && Internal.equals(photo_wall_id, o.photo_wall_id)
        && student_like_enabled == o.student_like_enabled;
  }
  
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with multiplier 37, the boolean counting as 1 or 0;
      // for example, with unknown fields hashing to h, duration 30, id null and the flag true, the
      // result is ((h*37+30)*37+0)*37+1.
      result = result * 37 + duration;
      result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
      result = result * 37 + (student_like_enabled ? 1 : 0);
      hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // duration and the flag are always printed, even at 0 or false, while a null id is left out;
    // the leading ", " of the first entry is then replaced by the class name.
    builder.append(", duration=").append(duration);
    if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
    builder.append(", student_like_enabled=").append(student_like_enabled);
    return builder.replace(0, 2, "SmallClassStartPhotoWallBroadcast{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.duration = duration;
    builder.photo_wall_id = photo_wall_id;
    builder.student_like_enabled = student_like_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  private static final class ProtoAdapter_SmallClassStartPhotoWallBroadcast extends ProtoAdapter<SmallClassStartPhotoWallBroadcast> {
    ProtoAdapter_SmallClassStartPhotoWallBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassStartPhotoWallBroadcast.class);
    }
    
    @Override
    public SmallClassStartPhotoWallBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 is unboxed to an int, so a wire value above 2147483647 appears here as a
          // negative number.
          case 1: builder.duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.student_like_enabled(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          // Tags other than 1 to 3 are read with the raw adapter for their wire encoding and kept
          // as unknown fields instead of being dropped.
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
    public void encode(ProtoWriter writer, SmallClassStartPhotoWallBroadcast value) throws IOException {
      // Zero, null and false are not written, so a receiver sees them only as missing tags and
      // falls back to its defaults.
      if (value.duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.duration);
      if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.photo_wall_id);
      if (value.student_like_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.student_like_enabled);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(SmallClassStartPhotoWallBroadcast value) {
      return (value.duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.duration) : 0)
          + (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.photo_wall_id) : 0)
          + (value.student_like_enabled ? ProtoAdapter.BOOL.encodedSizeWithTag(3, true) : 0)
          + value.unknownFields().size();
    }
    
    @Override
    public SmallClassStartPhotoWallBroadcast redact(SmallClassStartPhotoWallBroadcast value) {
      // Drops unknown fields only; all three known fields survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder extends Message.Builder<SmallClassStartPhotoWallBroadcast, Builder> {
    /**
     * These defaults match the values encode skips, so a Builder left untouched builds a message
     * that encodes to no known-field bytes.
     */
    public int duration = 0;
    
    public String photo_wall_id;
    
    public boolean student_like_enabled = false;
    
    public Builder duration(int duration) {
      this.duration = duration;
      return this;
    }
    
    public Builder photo_wall_id(String photo_wall_id) {
      this.photo_wall_id = photo_wall_id;
      return this;
    }
    
    public Builder student_like_enabled(boolean student_like_enabled) {
      this.student_like_enabled = student_like_enabled;
      return this;
    }
    
    @Override
    public SmallClassStartPhotoWallBroadcast build() {
      return new SmallClassStartPhotoWallBroadcast(this, super.buildUnknownFields());
    }
  }
}
