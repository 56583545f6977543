/*
 * Holds one flag saying whether the opponent is online, and turns it into protobuf bytes and back
 * through the shared ADAPTER. Decoding reads tags into a Builder, and build() hands that Builder
 * to the constructor. Encoding writes the flag only when it is true, then appends any unrecognised
 * fields kept from decoding. equals, hashCode and newBuilder all include those unknown fields, so
 * two messages that differ only in an unrecognised field are not equal.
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

public final class SmallClassCheckOpponentOnlineStatusRes extends Message<SmallClassCheckOpponentOnlineStatusRes, SmallClassCheckOpponentOnlineStatusRes.Builder> {
  /**
   * One adapter instance serves every message of this class; the constructor passes it to the
   * superclass.
   */
  public static final ProtoAdapter<SmallClassCheckOpponentOnlineStatusRes> ADAPTER = new ProtoAdapter_SmallClassCheckOpponentOnlineStatusRes();

  private static final long serialVersionUID = 0L;

  public static final boolean DEFAULT_IS_ONLINE = false;

  /**
   *是否在线
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public boolean is_online;

  /**
   * The flag is a primitive copied from the builder, so later changes to that builder do not reach
   * this message.
   */
  public SmallClassCheckOpponentOnlineStatusRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_online = builder.is_online;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassCheckOpponentOnlineStatusRes)) return false;
    SmallClassCheckOpponentOnlineStatusRes o = (SmallClassCheckOpponentOnlineStatusRes) other;
    return unknownFields().equals(o.unknownFields())
        && is_online == o.is_online;
  }

  @Override
  public int hashCode() {
    // The hashCode field lives in the superclass and is 0 until the hash is first computed. For
    // example, unknown fields hashing to h with is_online true give h*37+1. A result that is
    // itself 0 gets recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_online ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", is_online=").append(is_online);
    // The leading ", " is replaced by the class name, giving for example
    // "SmallClassCheckOpponentOnlineStatusRes{is_online=true}".
    return builder.replace(0, 2, "SmallClassCheckOpponentOnlineStatusRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_online = is_online;
    // Copying the unknown fields lets newBuilder().build() round-trip without losing tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassCheckOpponentOnlineStatusRes, Builder> {
    public boolean is_online;

    public Builder() {
      is_online = false;
    }

    /**
     *是否在线
     */
    public Builder is_online(boolean is_online) {
      this.is_online = is_online;
      return this;
    }

    @Override
    public SmallClassCheckOpponentOnlineStatusRes build() {
      return new SmallClassCheckOpponentOnlineStatusRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassCheckOpponentOnlineStatusRes extends ProtoAdapter<SmallClassCheckOpponentOnlineStatusRes> {
    ProtoAdapter_SmallClassCheckOpponentOnlineStatusRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckOpponentOnlineStatusRes.class);
    }

    @Override
    public int encodedSize(SmallClassCheckOpponentOnlineStatusRes value) {
      int size = 0;
      // This must skip false exactly as encode() does, or the reported size would not match the
      // bytes written. A false flag costs nothing, while true costs two bytes: one key byte and
      // one value byte.
      if (value.is_online) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_online);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassCheckOpponentOnlineStatusRes value) throws IOException {
      if (value.is_online) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_online);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassCheckOpponentOnlineStatusRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_online(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag other than 1 is read with its own wire encoding and kept as an unknown field,
          // so encoding the message again writes it back.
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
    public SmallClassCheckOpponentOnlineStatusRes redact(SmallClassCheckOpponentOnlineStatusRes value) {
      Builder builder = value.newBuilder();
      // The flag is kept; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
