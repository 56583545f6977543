/*
 * Defines a Wire protobuf message holding one user's identity strings and a voice clip's URL,
 * duration and encoding. Values are set on a Builder, and build() passes them with any collected
 * unknown fields to the constructor. The constructor copies them into the public fields. The
 * nested adapter writes those fields as tags 1 to 7 and reads them back by filling a fresh
 * Builder. Decoded instances therefore pass through the same constructor as hand-built ones. Null
 * or zero fields are left off the wire, and unrecognised tags are kept as unknown fields and
 * written back out on encode.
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

public final class VoiceReadUserResultItem extends Message<VoiceReadUserResultItem, VoiceReadUserResultItem.Builder> {
  /**
   * Shared codec instance; the constructor hands it to Message, so every instance is encoded and
   * decoded through the nested adapter below.
   */
  public static final ProtoAdapter<VoiceReadUserResultItem> ADAPTER = new ProtoAdapter_VoiceReadUserResultItem();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  public static final int DEFAULT_TIME = 0;

  public static final String DEFAULT_VOICE_URL = "";

  public static final long DEFAULT_VOICE_DURATION = 0L;

  /**
   * The Builder does not apply this: voice_type starts null, so a message decoded without tag 7
   * has voice_type null rather than MP3.
   */
  public static final VoiceType DEFAULT_VOICE_TYPE = VoiceType.MP3;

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
   * 用户名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String nickname;

  /**
   * 用户头像
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String avatar_url;

  /**
   * Read as protobuf uint32 into a signed int, so wire values above 2147483647 appear negative,
   * e.g. 4294967295 becomes -1; zero is treated as absent and not encoded.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int time;

  /**
   * 语音url
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String voice_url;

  /**
   * Read as protobuf uint64 into a signed long, so wire values of 2^63 or more appear negative;
   * zero is not encoded.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long voice_duration;

  /**
   * MP3 has wire number 0 but is still written, because encode checks this field for null rather
   * than zero.
   */
  @WireField(
      tag = 7,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceType#ADAPTER"
  )
  @Nullable
  public VoiceType voice_type;

  /**
   * The "null"-text rule below runs on every path that builds an instance, including decode and
   * newBuilder().build(). For example, a nickname of "Null" read from the wire comes out null and
   * is then omitted on the next encode.
   */
  public VoiceReadUserResultItem(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The literal text "null" (any case) is treated as an absent value
    this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
    this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase()) ? null : builder.nickname;
    this.avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase()) ? null : builder.avatar_url;
    // Numeric and enum fields are copied with no filtering.
    this.time = builder.time;
    this.voice_url = builder.voice_url == null || "null".equals(builder.voice_url.toLowerCase()) ? null : builder.voice_url;
    this.voice_duration = builder.voice_duration;
    this.voice_type = builder.voice_type;
  }

  /**
   * Copies the current fields and the retained unknown fields, so newBuilder().build() produces an
   * instance equal to this one, unknown tags included.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.avatar_url = avatar_url;
    builder.time = time;
    builder.voice_url = voice_url;
    builder.voice_duration = voice_duration;
    builder.voice_type = voice_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceReadUserResultItem)) return false;
    VoiceReadUserResultItem o = (VoiceReadUserResultItem) other;
    // Unknown fields are part of equality, so two instances with the same known fields but
    // different retained unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar_url, o.avatar_url)
        && time == o.time
        && Internal.equals(voice_url, o.voice_url)
        && voice_duration == o.voice_duration
        && Internal.equals(voice_type, o.voice_type);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call. Reassigning a public field
    // after the first call does not update the cached value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + time;
      result = result * 37 + (voice_url != null ? voice_url.hashCode() : 0);
      // Folds the 64-bit duration into an int by XOR of its two halves, e.g. 5 gives 5, while 2^32
      // + 5 gives 1 ^ 5 = 4.
      result = result * 37 + (int) (voice_duration ^ (voice_duration >>> 32));
      result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name and brace. Since time and voice_duration are always appended, the buffer is never
    // empty; with nothing else set the result is VoiceReadUserResultItem{time=0,
    // voice_duration=0}.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    builder.append(", time=").append(time);
    if (voice_url != null) builder.append(", voice_url=").append(voice_url);
    builder.append(", voice_duration=").append(voice_duration);
    if (voice_type != null) builder.append(", voice_type=").append(voice_type);
    return builder.replace(0, 2, "VoiceReadUserResultItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceReadUserResultItem, Builder> {
    public String user_id;

    public String nickname;

    public String avatar_url;

    public int time;

    public String voice_url;

    public long voice_duration;

    public VoiceType voice_type;

    /**
     * time and voice_duration start at 0; the string fields and voice_type start null.
     */
    public Builder() {
      time = DEFAULT_TIME;
      voice_duration = DEFAULT_VOICE_DURATION;
    }

    /**
     * 用户id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 用户名称
     */
    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    /**
     * 用户头像
     */
    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    public Builder time(int time) {
      this.time = time;
      return this;
    }

    /**
     * 语音url
     */
    public Builder voice_url(String voice_url) {
      this.voice_url = voice_url;
      return this;
    }

    public Builder voice_duration(long voice_duration) {
      this.voice_duration = voice_duration;
      return this;
    }

    public Builder voice_type(VoiceType voice_type) {
      this.voice_type = voice_type;
      return this;
    }

    @Override
    public VoiceReadUserResultItem build() {
      // buildUnknownFields gathers tags added during decode, or copied in by newBuilder, into the
      // ByteString the message keeps.
      return new VoiceReadUserResultItem(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceReadUserResultItem extends ProtoAdapter<VoiceReadUserResultItem> {
    ProtoAdapter_VoiceReadUserResultItem() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceReadUserResultItem.class);
    }

    /**
     * Must use the same skip conditions as encode, field for field, or the length prefix written
     * for this message when nested will not match the bytes actually written.
     */
    @Override
    public int encodedSize(VoiceReadUserResultItem value) {
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
          + (value.time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.time) : 0)
          + (value.voice_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.voice_url) : 0)
          + (value.voice_duration != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.voice_duration) : 0)
          + (value.voice_type != null ? VoiceType.ADAPTER.encodedSizeWithTag(7, value.voice_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceReadUserResultItem value) throws IOException {
      // Fields are written in tag order, and null strings or enums and zero numbers are omitted. A
      // decoder therefore sees an omitted field as absent and keeps the Builder's default for it.
      // Retained unknown fields are appended verbatim at the end.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
      if (value.time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.time);
      if (value.voice_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.voice_url);
      if (value.voice_duration != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.voice_duration);
      if (value.voice_type != null) VoiceType.ADAPTER.encodeWithTag(writer, 7, value.voice_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceReadUserResultItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop to close this
      // message's byte range; nextTag returns -1 once that range is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          // The uint32 arrives boxed and is unboxed here. If a tag appears more than once, the
          // setter simply overwrites, so the last value wins.
          case 4: builder.time(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 5: builder.voice_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.voice_duration(ProtoAdapter.UINT64.decode(reader).longValue()); break;
          case 7: {
            try {
              builder.voice_type(VoiceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no VoiceType constant, e.g. 5, is kept as unknown field 7 with
              // varint 5, so it survives re-encoding while voice_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // fields this class does not declare survive a decode and encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() applies the constructor's "null"-text rule to the decoded strings.
      return builder.build();
    }

    @Override
    public VoiceReadUserResultItem redact(VoiceReadUserResultItem value) {
      // Copies every known field unchanged, including user identifiers and URLs, and only drops
      // the retained unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
