/*
 * Wire protobuf message with one unsigned integer field, duration, at tag 1, plus its builder and
 * adapter. A Builder holds the value, build() joins it with any unknown fields, and the adapter
 * decodes bytes into a Builder and encodes a message back. Tag 1 is written only when duration is
 * nonzero. Tags the adapter does not recognise are kept as unknown fields and re-emitted after
 * duration.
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

public final class SmallClassStartPhotoWallReq extends Message<SmallClassStartPhotoWallReq, SmallClassStartPhotoWallReq.Builder> {
  public static final ProtoAdapter<SmallClassStartPhotoWallReq> ADAPTER = new ProtoAdapter_SmallClassStartPhotoWallReq();
  
  private static final long serialVersionUID = 0L;
  
  public static final int DEFAULT_DURATION = 0;
  
  /**
   * 持续时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int duration;
  
  public SmallClassStartPhotoWallReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No conversion is applied here: any int, negatives included, is taken as is.
    this.duration = builder.duration;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassStartPhotoWallReq)) return false;
    SmallClassStartPhotoWallReq o = (SmallClassStartPhotoWallReq)other;
    return unknownFields().equals(o.unknownFields())
        && duration == o.duration;
  }
  
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown fields hashing to h and duration 60, the cached hash is h*37+60; a duration
      // of 0 adds nothing to h*37.
      result = result * 37 + duration;
      hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // duration is always appended, so the ", " that replace removes is always present; a duration
    // of 60 prints SmallClassStartPhotoWallReq{duration=60}.
    builder.append(", duration=").append(duration);
    return builder.replace(0, 2, "SmallClassStartPhotoWallReq{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  private static final class ProtoAdapter_SmallClassStartPhotoWallReq extends ProtoAdapter<SmallClassStartPhotoWallReq> {
    ProtoAdapter_SmallClassStartPhotoWallReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassStartPhotoWallReq.class);
    }
    
    @Override
    public SmallClassStartPhotoWallReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The decoded unsigned value is unboxed to an int, so values above 2147483647 become
          // negative; if tag 1 repeats, the last value wins.
          case 1: builder.duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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
    public void encode(ProtoWriter writer, SmallClassStartPhotoWallReq value) throws IOException {
      // Skipping 0 keeps the default off the wire; a decoder that sees no tag 1 leaves the Builder
      // default of 0, which gives an equal message.
      if (value.duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.duration);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(SmallClassStartPhotoWallReq value) {
      // Has to agree with encode, including the 0 check, because this size is written as the
      // length prefix when the message is nested in another.
      return (value.duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.duration) : 0)
          + value.unknownFields().size();
    }
    
    @Override
    public SmallClassStartPhotoWallReq redact(SmallClassStartPhotoWallReq value) {
      // Only unknown fields are removed; duration is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder extends Message.Builder<SmallClassStartPhotoWallReq, Builder> {
    public int duration = 0;
    
    public Builder duration(int duration) {
      this.duration = duration;
      return this;
    }
    
    @Override
    public SmallClassStartPhotoWallReq build() {
      return new SmallClassStartPhotoWallReq(this, super.buildUnknownFields());
    }
  }
}
