/*
 * Holds a request made of six optional strings and converts it to and from protobuf bytes through
 * the Wire runtime. Callers fill a Builder, and build() hands the buffered values and
 * unknown-field bytes to the constructor, which turns any value spelled "null" in any letter case
 * into a real null. The private adapter, shared as ADAPTER, writes each non-null field under tags
 * 1 to 6 and then the kept unknown bytes. Its decode refills a fresh Builder and ends in build(),
 * so received text gets the same null conversion.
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

public final class SmallStoveAgreeConnectReq extends Message<SmallStoveAgreeConnectReq, SmallStoveAgreeConnectReq.Builder> {
  /**
   * The one adapter instance, passed to the Message superclass and used by callers to encode or
   * decode; encodedSize and encode must agree on byte counts for the output to be valid.
   */
  public static final ProtoAdapter<SmallStoveAgreeConnectReq> ADAPTER = new ProtoAdapter_SmallStoveAgreeConnectReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  public static final String DEFAULT_STAGE_ID = "";

  public static final String DEFAULT_TEACHER_ID = "";

  /**
   * 房间号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String channel_id;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  /**
   * 呢称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String nickname;

  /**
   * 头像
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String avatar_url;

  /**
   * 环节ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String stage_id;

  /**
   * 老师用户Id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String teacher_id;

  public SmallStoveAgreeConnectReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null stays null, and a string equal to "null" ignoring case, such as "NULL" or "Null",
    // becomes null; other text is stored unchanged. Because both build() and decode end here, a
    // received "null" is never kept as text and is never re-encoded.
    this.channel_id = builder.channel_id == null ? builder.channel_id : "null".equals(builder.channel_id.toLowerCase())?null:builder.channel_id;
    this.user_id = builder.user_id == null ? builder.user_id : "null".equals(builder.user_id.toLowerCase())?null:builder.user_id;
    this.nickname = builder.nickname== null ? builder.nickname : "null".equals(builder.nickname.toLowerCase())?null:builder.nickname;
    this.avatar_url = builder.avatar_url== null ? builder.avatar_url : "null".equals(builder.avatar_url.toLowerCase())?null:builder.avatar_url;
    this.stage_id = builder.stage_id== null ? builder.stage_id : "null".equals(builder.stage_id.toLowerCase())?null:builder.stage_id;
    this.teacher_id = builder.teacher_id== null ? builder.teacher_id : "null".equals(builder.teacher_id.toLowerCase())?null:builder.teacher_id;
  }

  /**
   * Messages match only when their unknown-field bytes and all six fields match; Internal.equals
   * treats two nulls as equal, so a field missing on both sides counts as a match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveAgreeConnectReq)) return false;
    SmallStoveAgreeConnectReq o = (SmallStoveAgreeConnectReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar_url, o.avatar_url)
        && Internal.equals(stage_id, o.stage_id)
        && Internal.equals(teacher_id, o.teacher_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call; each field is folded in with
    // multiplier 37, and null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    // Each present field appends a leading ", ", and replacing the first two characters swaps it
    // for the class name and brace, so channel_id "r1" alone gives
    // SmallStoveAgreeConnectReq{channel_id=r1}; with no fields the empty builder yields
    // SmallStoveAgreeConnectReq{}.
    return builder.replace(0, 2, "SmallStoveAgreeConnectReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies the current values and unknown bytes into a new Builder, so a changed copy can be
    // built while this message stays as it is.
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.avatar_url = avatar_url;
    builder.stage_id = stage_id;
    builder.teacher_id = teacher_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder for the six values whose setters return the builder for chaining; the only
   * processing happens in the constructor reached through build().
   */
  public static final class Builder extends Message.Builder<SmallStoveAgreeConnectReq, Builder> {
    public String channel_id;

    public String user_id;

    public String nickname;

    public String avatar_url;

    public String stage_id;

    public String teacher_id;

    public Builder() {
    }

    /**
     * 房间号
     */
    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 呢称
     */
    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    /**
     * 头像
     */
    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    /**
     * 环节ID
     */
    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    /**
     * 老师用户Id
     */
    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    @Override
    public SmallStoveAgreeConnectReq build() {
      // buildUnknownFields supplies whatever unknown fields were added, for example by decode or
      // newBuilder.
      return new SmallStoveAgreeConnectReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveAgreeConnectReq extends ProtoAdapter<SmallStoveAgreeConnectReq> {
    ProtoAdapter_SmallStoveAgreeConnectReq() {
      // LENGTH_DELIMITED makes Wire embed this message as a length-prefixed field when it is
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveAgreeConnectReq.class);
    }

    @Override
    public int encodedSize(SmallStoveAgreeConnectReq value) {
      // Must count exactly the bytes encode writes: for each non-null field its tag key, length
      // prefix and UTF-8 bytes, plus the raw unknown bytes; channel_id "ab" costs 1 key byte, 1
      // length byte and 2 data bytes, 4 in total.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url) : 0)
          + (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.stage_id) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.teacher_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveAgreeConnectReq value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url);
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.stage_id);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.teacher_id);
      // Unknown fields are written last, after the known tags, so tags this class does not declare
      // survive a decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveAgreeConnectReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag calls the setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 6 are read with the raw adapter for their wire type and stored
            // on the builder, so equals and encode still see them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's bounds before
      // build() applies the "null" conversion.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallStoveAgreeConnectReq redact(SmallStoveAgreeConnectReq value) {
      // Redaction only drops unknown fields; all six known values are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
