/*
 * Carries the answer to a photo wall query, made of two repeated lists of PhotoWallInfo and a page
 * count, as a Wire protobuf message. The Builder starts with empty mutable lists so the adapter's
 * decode can append one element per occurrence of tag 1 or 2. The constructor then freezes both
 * lists as immutable copies, and newBuilder() hands back mutable copies for editing. Encoding
 * writes every list element under its tag, writes page_count only when it is nonzero, and writes
 * any retained unknown fields after them.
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
import java.util.List;

import okio.ByteString;

public final class SmallClassQueryPhotoWallRes extends Message<SmallClassQueryPhotoWallRes, SmallClassQueryPhotoWallRes.Builder> {
  public static final ProtoAdapter<SmallClassQueryPhotoWallRes> ADAPTER = new ProtoAdapter_SmallClassQueryPhotoWallRes();

  private static final long serialVersionUID = 0L;

  /**
   * A page_count of 0 is never written, so a decoded message shows 0 when the field was absent.
   */
  public static final int DEFAULT_PAGE_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PhotoWallInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<PhotoWallInfo> photo_wall_list;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PhotoWallInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<PhotoWallInfo> front_photo_wall_list;

  /**
   * The declared wire type is UINT32 but the Java field is an int. ProtoAdapter.UINT32 encodes the
   * int's bits as an unsigned varint.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_count;

  public SmallClassQueryPhotoWallRes(SmallClassQueryPhotoWallRes.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copies stop later changes to the builder's lists from showing through in a
    // built message.
    this.photo_wall_list = Internal.immutableCopyOf("photo_wall_list", builder.photo_wall_list);
    this.front_photo_wall_list = Internal.immutableCopyOf("front_photo_wall_list", builder.front_photo_wall_list);
    this.page_count = builder.page_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassQueryPhotoWallRes)) return false;
    SmallClassQueryPhotoWallRes o = (SmallClassQueryPhotoWallRes) other;
    // The lists are compared element by element, in order, together with page_count and the
    // unknown fields.
    return unknownFields().equals(o.unknownFields())
        && photo_wall_list.equals(o.photo_wall_list)
        && front_photo_wall_list.equals(o.front_photo_wall_list)
        && page_count == o.page_count;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is cached like the request's hash. A list hash depends on element order.
      result = result * 37 + (photo_wall_list != null ? photo_wall_list.hashCode() : 0);
      result = result * 37 + (front_photo_wall_list != null ? front_photo_wall_list.hashCode() : 0);
      result = result * 37 + page_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out of the text, but page_count is always printed.
    if (photo_wall_list != null && !photo_wall_list.isEmpty()) builder.append(", photo_wall_list=").append(photo_wall_list);
    if (front_photo_wall_list != null && !front_photo_wall_list.isEmpty()) builder.append(", front_photo_wall_list=").append(front_photo_wall_list);
    builder.append(", page_count=").append(page_count);
    return builder.replace(0, 2, "SmallClassQueryPhotoWallRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let a caller add or remove elements on the builder without touching this
    // immutable message.
    builder.photo_wall_list = Internal.copyOf("photo_wall_list", photo_wall_list);
    builder.front_photo_wall_list = Internal.copyOf("front_photo_wall_list", front_photo_wall_list);
    builder.page_count = page_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_SmallClassQueryPhotoWallRes extends ProtoAdapter<SmallClassQueryPhotoWallRes> {
    ProtoAdapter_SmallClassQueryPhotoWallRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassQueryPhotoWallRes.class);
    }

    @Override
    public int encodedSize(SmallClassQueryPhotoWallRes value) {
      // The repeated adapter sums each element's size with its tag and length prefix, so an empty
      // list adds 0. This must stay in step with encode().
      return PhotoWallInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.photo_wall_list)
          + PhotoWallInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.front_photo_wall_list)
          + (value.page_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassQueryPhotoWallRes value) throws IOException {
      // Each element is written as its own tag-1 record, in list order. Decode restores that same
      // order.
      PhotoWallInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.photo_wall_list);
      PhotoWallInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.front_photo_wall_list);
      if (value.page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassQueryPhotoWallRes decode(ProtoReader reader) throws IOException {
      SmallClassQueryPhotoWallRes.Builder builder = new SmallClassQueryPhotoWallRes.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every occurrence of tag 1 appends one element, so the list grows in wire order. This
          // relies on the Builder constructor having made a mutable list.
          case 1: builder.photo_wall_list.add(PhotoWallInfo.ADAPTER.decode(reader)); break;
          case 2: builder.front_photo_wall_list.add(PhotoWallInfo.ADAPTER.decode(reader)); break;
          // The value decoded as UINT32 is stored through the setter. Repeating tag 3 keeps only
          // the last value.
          case 3: builder.page_count(ProtoAdapter.UINT32.decode(reader)); break;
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
    public SmallClassQueryPhotoWallRes redact(SmallClassQueryPhotoWallRes value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form through PhotoWallInfo's adapter. The
      // builder's lists must be mutable for this, which newBuilder() ensures.
      Internal.redactElements(builder.photo_wall_list, PhotoWallInfo.ADAPTER);
      Internal.redactElements(builder.front_photo_wall_list, PhotoWallInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SmallClassQueryPhotoWallRes, Builder> {
    public List<PhotoWallInfo> photo_wall_list;

    public List<PhotoWallInfo> front_photo_wall_list;

    public int page_count = 0;

    /**
     * The lists start empty and mutable so that decode() and redact() can change them in place.
     */
    public Builder() {
      this.photo_wall_list = Internal.newMutableList();
      this.front_photo_wall_list = Internal.newMutableList();
    }

    public Builder photo_wall_list(List<PhotoWallInfo> photo_wall_list) {
      // A list holding a null element is rejected here, before it can reach encoding. The list is
      // stored as passed, not copied, until build() copies it.
      Internal.checkElementsNotNull(photo_wall_list);
      this.photo_wall_list = photo_wall_list;
      return this;
    }

    public Builder front_photo_wall_list(List<PhotoWallInfo> front_photo_wall_list) {
      Internal.checkElementsNotNull(front_photo_wall_list);
      this.front_photo_wall_list = front_photo_wall_list;
      return this;
    }

    public Builder page_count(int page_count) {
      this.page_count = page_count;
      return this;
    }

    @Override
    public SmallClassQueryPhotoWallRes build() {
      // The constructor makes immutable copies of both lists, so the builder can still be changed
      // and reused after this call.
      return new SmallClassQueryPhotoWallRes(this, super.buildUnknownFields());
    }
  }
}
