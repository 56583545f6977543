/*
 * Defines a Wire protobuf message for a gesture-assistant photo wall response: a repeated list of
 * wall entries (tag 1) plus the current page and the total page count as uint32 fields (tags 2 and
 * 3). Each entry is a nested message with user id, nickname and snapshot URL strings. ADAPTER
 * encodes and decodes the outer message and delegates each tag-1 record to the nested ADAPTER.
 * Both messages are built through their mutable Builder, whose build() passes the builder to the
 * immutable message's constructor together with any unknown fields collected during decoding.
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

/**
 * 手势助手 照片墙响应
 */
public final class InteractiveGestureAssistantPhotoWallRes extends Message<InteractiveGestureAssistantPhotoWallRes, InteractiveGestureAssistantPhotoWallRes.Builder> {
  /**
   * Shared adapter used by the superclass constructor and by callers that encode, decode or redact
   * this message; the nested entry type has its own adapter for each tag-1 element.
   */
  public static final ProtoAdapter<InteractiveGestureAssistantPhotoWallRes> ADAPTER = new ProtoAdapter_InteractiveGestureAssistantPhotoWallRes();

  private static final long serialVersionUID = 0L;

  /**
   * Both page defaults are zero, and the encoder skips any page field equal to zero, so a page
   * number of 0 is never written and a decoder that finds no tag 2 leaves it at 0 again.
   */
  public static final int DEFAULT_PAGE_NUM = 0;

  public static final int DEFAULT_PAGE_TOTAL = 0;

  /**
   * 照片墙
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureAssistantPhotoWallRes$InteractiveGestureWall#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<InteractiveGestureWall> photo_wall;

  /**
   * 当前页面
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_num;

  /**
   * 总页数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_total;

  public InteractiveGestureAssistantPhotoWallRes(Builder builder,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The builder's mutable list is copied into an immutable list, so later changes to the builder
    // do not reach a built message.
    this.photo_wall = Internal.immutableCopyOf("photo_wall", builder.photo_wall);
    this.page_num = builder.page_num;
    this.page_total = builder.page_total;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InteractiveGestureAssistantPhotoWallRes)) return false;
    InteractiveGestureAssistantPhotoWallRes o = (InteractiveGestureAssistantPhotoWallRes) other;
    // Two responses are equal only if their unknown fields match too, so messages that differ only
    // in unrecognised tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && photo_wall.equals(o.photo_wall)
        && page_num==o.page_num
        && page_total==o.page_total
    ;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (photo_wall != null ? photo_wall.hashCode() : 0);
      result = result * 37 + page_num;
      result = result * 37 + page_total;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the final replace swaps the first two characters for the
    // class name and brace; an empty photo wall is left out, so page 1 of 3 prints as
    // InteractiveGestureAssistantPhotoWallRes{page_num=1, page_total=3}.
    if (photo_wall != null && !photo_wall.isEmpty()) builder.append(", photo_wall=").append(photo_wall);
    builder.append(", page_num=").append(page_num);
    builder.append(", page_total=").append(page_total);
    return builder.replace(0, 2, "InteractiveGestureAssistantPhotoWallRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy of the list goes to the builder so that editing it cannot change this
    // immutable message.
    builder.photo_wall = Internal.copyOf("photo_wall", photo_wall);
    builder.page_num = page_num;
    builder.page_total = page_total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_InteractiveGestureAssistantPhotoWallRes extends ProtoAdapter<InteractiveGestureAssistantPhotoWallRes> {
    ProtoAdapter_InteractiveGestureAssistantPhotoWallRes() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureAssistantPhotoWallRes.class);
    }

    @Override
    public int encodedSize(InteractiveGestureAssistantPhotoWallRes value) {
      // The size must match what encode writes byte for byte, so the same zero checks are applied
      // here; an empty photo list contributes 0 bytes.
      return InteractiveGestureWall.ADAPTER.asRepeated().encodedSizeWithTag(1, value.photo_wall)
          + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num) : 0)
          + (value.page_total != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureAssistantPhotoWallRes value) throws IOException {
      // Each list element is written as its own tag-1 record in list order; an empty list writes
      // nothing.
      InteractiveGestureWall.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.photo_wall);
      if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
      if (value.page_total != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_total);
      // Unknown fields captured when decoding are appended after the known ones, so they survive a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureAssistantPhotoWallRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is appended to the builder's list, so repeated entries accumulate in
          // the order they arrive.
          case 1: builder.photo_wall.add(InteractiveGestureWall.ADAPTER.decode(reader)); break;
          case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.page_total(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here so the reader can close this
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InteractiveGestureAssistantPhotoWallRes redact(InteractiveGestureAssistantPhotoWallRes value) {
      Builder builder = value.newBuilder();
      // Every wall entry is redacted through the nested adapter, and unknown fields are cleared
      // because their contents cannot be inspected.
      Internal.redactElements(builder.photo_wall, InteractiveGestureWall.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  @SuppressWarnings("HiddenField")
  public static final class Builder extends Message.Builder<InteractiveGestureAssistantPhotoWallRes, Builder> {
    public List<InteractiveGestureWall> photo_wall;

    public int page_num;

    public int page_total;

    public Builder() {
      photo_wall = Internal.newMutableList();
      page_num = DEFAULT_PAGE_NUM;
      page_total = DEFAULT_PAGE_TOTAL;
    }

    /**
     * 照片墙
     */
    public Builder photo_wall(List<InteractiveGestureWall> photo_wall) {
      // Null elements are rejected, but the given list is stored as is rather than copied; the
      // copy happens in build.
      Internal.checkElementsNotNull(photo_wall);
      this.photo_wall = photo_wall;
      return this;
    }

    /**
     * 当前页面
     */
    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    /**
     * 总页数
     */
    public Builder page_total(int page_total) {
      this.page_total = page_total;
      return this;
    }

    @Override
    public InteractiveGestureAssistantPhotoWallRes build() {
      return new InteractiveGestureAssistantPhotoWallRes(this, super.buildUnknownFields());
    }
  }

  /**
   * One photo wall entry holding a user id, nickname and snapshot URL. Unset fields are null and
   * are left out of the encoding, and the constructor turns the text "null" into null.
   */
  public static final class InteractiveGestureWall extends Message<InteractiveGestureWall, InteractiveGestureWall.Builder> {
    public static final ProtoAdapter<InteractiveGestureWall> ADAPTER = new ProtoAdapter_InteractiveGestureWall();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_GESTURE_SNAPSHOT_URL = "";

    /**
     * 用户id
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    /**
     * 用户昵称
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    /**
     * 截图地址
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String gesture_snapshot_url;

    public InteractiveGestureWall(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // A null value or any casing of the text "null" becomes null, for example "NULL" or "Null";
      // such a field is then left out of toString and of the encoding.
      if (builder.user_id==null || "null".equals(builder.user_id.toLowerCase())) {
        this.user_id = null;
      } else {
        this.user_id = builder.user_id;
      }
      if (builder.nickname==null || "null".equals(builder.nickname.toLowerCase())) {
        this.nickname = null;
      } else {
        this.nickname = builder.nickname;
      }
      if (builder.gesture_snapshot_url==null || "null".equals(builder.gesture_snapshot_url.toLowerCase())) {
        this.gesture_snapshot_url = null;
      } else {
        this.gesture_snapshot_url = builder.gesture_snapshot_url;
      }
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InteractiveGestureWall)) return false;
      InteractiveGestureWall o = (InteractiveGestureWall) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(gesture_snapshot_url, o.gesture_snapshot_url)
      ;
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // Same caching as the outer message: 0 marks an uncomputed hash, and each null field adds 0
      // before the next multiply by 37.
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (gesture_snapshot_url != null ? gesture_snapshot_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (gesture_snapshot_url != null) builder.append(", gesture_snapshot_url=").append(gesture_snapshot_url);
      // With all three fields null the buffer is empty, and replace on the range 0 to 2 still
      // works, giving InteractiveGestureWall{}.
      return builder.replace(0, 2, "InteractiveGestureWall{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.gesture_snapshot_url = gesture_snapshot_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    private static final class ProtoAdapter_InteractiveGestureWall extends ProtoAdapter<InteractiveGestureWall> {
      ProtoAdapter_InteractiveGestureWall() {
        super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureWall.class);
      }

      @Override
      public int encodedSize(InteractiveGestureWall value) {
        // Only non-null strings are sized, matching the null checks in encode.
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + (value.gesture_snapshot_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.gesture_snapshot_url) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InteractiveGestureWall value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        if (value.gesture_snapshot_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gesture_snapshot_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public InteractiveGestureWall decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Decoded strings pass through the builder unchanged; the "null" filtering happens
            // only when build calls the constructor.
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.gesture_snapshot_url(ProtoAdapter.STRING.decode(reader)); break;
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
      public InteractiveGestureWall redact(InteractiveGestureWall value) {
        // No field of this entry is marked as redacted, so redaction only drops the unknown
        // fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    @SuppressWarnings("HiddenField")
    public static final class Builder extends Message.Builder<InteractiveGestureWall, Builder> {
      public String user_id;

      public String nickname;

      public String gesture_snapshot_url;

      public Builder() {
      }

      /**
       * 用户id
       */
      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      /**
       * 用户昵称
       */
      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      /**
       * 截图地址
       */
      public Builder gesture_snapshot_url(String gesture_snapshot_url) {
        this.gesture_snapshot_url = gesture_snapshot_url;
        return this;
      }

      @Override
      public InteractiveGestureWall build() {
        // build can be called more than once, and each call creates a new message from the
        // builder's current values.
        return new InteractiveGestureWall(this, super.buildUnknownFields());
      }
    }
  }
}
