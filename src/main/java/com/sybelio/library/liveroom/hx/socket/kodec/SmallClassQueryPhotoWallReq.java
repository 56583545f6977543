/*
 * Carries a paged query for one photo wall, made of an id, a page number and a page size, as a
 * Wire protobuf message. Callers fill a Builder and call build(), and the constructor copies the
 * builder's values into the message. The nested adapter writes each field under its tag only when
 * the field differs from its default. Decoding rebuilds the message through a fresh Builder and
 * keeps unrecognized tags as unknown fields, so they survive a later re-encode.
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

public final class SmallClassQueryPhotoWallReq extends Message<SmallClassQueryPhotoWallReq, SmallClassQueryPhotoWallReq.Builder> {
  /**
   * One shared adapter instance. The constructor hands it to Message, and it does all encoding,
   * decoding and redaction for this type.
   */
  public static final ProtoAdapter<SmallClassQueryPhotoWallReq> ADAPTER = new ProtoAdapter_SmallClassQueryPhotoWallReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are the values that encode() leaves off the wire, so a decoded message reports
   * them when the field was absent.
   */
  public static final String DEFAULT_PHOTO_WALL_ID = "";

  public static final int DEFAULT_PAGE = 0;

  public static final int DEFAULT_LIMIT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String photo_wall_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int page;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int limit;

  public SmallClassQueryPhotoWallReq(SmallClassQueryPhotoWallReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A photo_wall_id spelled "null" in any letter case is stored as a real null, so it is neither
    // encoded nor printed. For example "NULL" becomes null, while "abc" is kept as given.
    this.photo_wall_id = builder.photo_wall_id != null && !"null".equals(builder.photo_wall_id.toLowerCase()) ? builder.photo_wall_id : null;
    this.page = builder.page;
    this.limit = builder.limit;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassQueryPhotoWallReq)) return false;
    SmallClassQueryPhotoWallReq o = (SmallClassQueryPhotoWallReq) other;
    // Retained unknown fields take part in equality. Two messages with the same id, page and limit
    // are unequal if they carry different unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(photo_wall_id, o.photo_wall_id)
        && page == o.page
        && limit == o.limit;
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field after the first call. A hash that works out
    // to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
      result = result * 37 + page;
      result = result * 37 + limit;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
    builder.append(", page=").append(page);
    builder.append(", limit=").append(limit);
    // Each part is appended with a leading ", ". The first two characters are then replaced by the
    // type name, giving for example "SmallClassQueryPhotoWallReq{page=1, limit=20}".
    return builder.replace(0, 2, "SmallClassQueryPhotoWallReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.photo_wall_id = photo_wall_id;
    builder.page = page;
    builder.limit = limit;
    // Unknown fields are carried into the builder, so a rebuilt message re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_SmallClassQueryPhotoWallReq extends ProtoAdapter<SmallClassQueryPhotoWallReq> {
    ProtoAdapter_SmallClassQueryPhotoWallReq() {
      // LENGTH_DELIMITED is how a message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassQueryPhotoWallReq.class);
    }

    @Override
    public int encodedSize(SmallClassQueryPhotoWallReq value) {
      // This must mirror encode() field by field, with the same skips for null and zero, or size
      // prefixes will disagree with the bytes written.
      return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
          + (value.page != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.page) : 0)
          + (value.limit != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassQueryPhotoWallReq value) throws IOException {
      // Null ids and zero page or limit values are omitted. A reader therefore cannot tell an
      // explicit 0 from an absent field.
      if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
      if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page);
      if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassQueryPhotoWallReq decode(ProtoReader reader) throws IOException {
      SmallClassQueryPhotoWallReq.Builder builder = new SmallClassQueryPhotoWallReq.Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.page(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept rather
            // than dropped.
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
    public SmallClassQueryPhotoWallReq redact(SmallClassQueryPhotoWallReq value) {
      Builder builder = value.newBuilder();
      // No field is marked as redacted, so redaction only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SmallClassQueryPhotoWallReq, Builder> {
    public String photo_wall_id;

    public int page = 0;

    public int limit = 0;

    public Builder photo_wall_id(String photo_wall_id) {
      this.photo_wall_id = photo_wall_id;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public SmallClassQueryPhotoWallReq build() {
      // Unknown fields gathered by addUnknownField during decode are passed to the message here.
      return new SmallClassQueryPhotoWallReq(this, super.buildUnknownFields());
    }
  }
}
