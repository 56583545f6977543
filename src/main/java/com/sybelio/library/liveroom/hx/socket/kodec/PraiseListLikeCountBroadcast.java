/*
 * Defines a protobuf message, built on the Wire library, that carries one unsigned 32-bit like
 * count under tag 1. Instances are immutable and are made through Builder, either by callers or by
 * the nested adapter while it reads bytes; newBuilder copies a message back into an editable
 * builder. The adapter writes the count only when it is nonzero, then appends any unknown fields
 * kept from decoding, so fields with other tags survive a decode and re-encode round trip. The
 * message passes its static ADAPTER to its superclass as its codec.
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

public final class PraiseListLikeCountBroadcast extends Message<PraiseListLikeCountBroadcast, PraiseListLikeCountBroadcast.Builder> {
  public static final ProtoAdapter<PraiseListLikeCountBroadcast> ADAPTER = new ProtoAdapter_PraiseListLikeCountBroadcast();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_LIKE_COUNT = 0;

  /**
   * 此次广播包含的点赞数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int like_count;

  /**
   * The count is taken from the builder unchanged; unknownFields holds the raw bytes of any tags
   * other than 1 that were gathered during decoding.
   */
  public PraiseListLikeCountBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.like_count = builder.like_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.like_count = like_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseListLikeCountBroadcast)) return false;
    PraiseListLikeCountBroadcast o = (PraiseListLikeCountBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && like_count == o.like_count;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that comes out 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + like_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", like_count=").append(like_count);
    // Text is built with a leading ", " that replace swaps for the class name, giving for example
    // PraiseListLikeCountBroadcast{like_count=7}.
    return builder.replace(0, 2, "PraiseListLikeCountBroadcast{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PraiseListLikeCountBroadcast, Builder> {
    public int like_count;

    public Builder(){
    	like_count = 0;
    }
    
    public Builder like_count(int like_count) {
      this.like_count = like_count;
      return this;
    }

    @Override
    public PraiseListLikeCountBroadcast build() {
      return new PraiseListLikeCountBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseListLikeCountBroadcast extends ProtoAdapter<PraiseListLikeCountBroadcast> {
    ProtoAdapter_PraiseListLikeCountBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseListLikeCountBroadcast.class);
    }

    @Override
    public int encodedSize(PraiseListLikeCountBroadcast value) {
      // This must match encode byte for byte: a count of 5 takes 1 key byte plus 1 varint byte, 2
      // in total; 300 takes 3; 0 adds nothing.
      return (value.like_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.like_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseListLikeCountBroadcast value) throws IOException {
      if (value.like_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.like_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseListLikeCountBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // count, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.like_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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
    public PraiseListLikeCountBroadcast redact(PraiseListLikeCountBroadcast value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
