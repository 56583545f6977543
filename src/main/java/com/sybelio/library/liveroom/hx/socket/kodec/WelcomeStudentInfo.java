/*
 * Holds one student's entry for a welcome list as a protobuf message: id, nickname, origin text, a
 * participation count, and online and welcomed-today flags. Values are set on the Builder, whose
 * build passes them with any collected unknown fields to the constructor, and newBuilder copies
 * them back for edits. The private adapter turns a message into tagged bytes and back. On write it
 * skips fields at their default value, and on read it keeps unrecognised tags as unknown fields so
 * they survive a decode and re-encode.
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

public final class WelcomeStudentInfo extends Message<WelcomeStudentInfo, WelcomeStudentInfo.Builder> {
  public static final ProtoAdapter<WelcomeStudentInfo> ADAPTER = new ProtoAdapter_WelcomeStudentInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_FROM = "";

  public static final int DEFAULT_TAKE_PART = 0;

  public static final boolean DEFAULT_IS_ONLINE = false;

  public static final boolean DEFAULT_IS_WELCOME = false;
  
    /** 用户ID */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;
  
    /** 昵称 */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;
  
    /** 来自哪里(如：上海－南汇) */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String from;
  
    /** 累计机器人老师评价参与人数 */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int take_part;
  
    /** 是否在线 */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_online;
  
    /** 是否今日已欢迎 */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_welcome;

  /**
   * A string equal to "null" in any letter case, such as "NULL" or "Null", is stored as null, the
   * same as an absent field, so it is neither printed nor encoded.
   */
  public WelcomeStudentInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())?null:builder.user_id;
    this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase())?null:builder.nickname;
    this.from = builder.from == null || "null".equals(builder.from.toLowerCase())?null:builder.from;
    this.take_part = builder.take_part;
    this.is_online = builder.is_online;
    this.is_welcome = builder.is_welcome;
  }

  /**
   * Messages are equal only when every field and the retained unknown bytes match; Internal.equals
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WelcomeStudentInfo)) return false;
    WelcomeStudentInfo o = (WelcomeStudentInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(from, o.from)
        && take_part == o.take_part
        && is_online == o.is_online
        && is_welcome == o.is_welcome;
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that happens to be 0 is recomputed on each call; fields are folded in declaration order by
   * multiplying by 37, with null strings and false counting as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + take_part;
      result = result * 37 + (is_online ? 1 : 0);
      result = result * 37 + (is_welcome ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first one for the class name
    // and brace; take_part is always appended, so a separator is always there to replace, giving
    // e.g. WelcomeStudentInfo{take_part=0, is_online=false, is_welcome=false}.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (from != null) builder.append(", from=").append(from);
    builder.append(", take_part=").append(take_part);
    builder.append(", is_online=").append(is_online);
    builder.append(", is_welcome=").append(is_welcome);
    return builder.replace(0, 2, "WelcomeStudentInfo{").append('}').toString();
  }

  /**
   * Returns a builder pre-filled with this message's values and unknown fields, so editing it and
   * calling build yields a new message without touching this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.from = from;
    builder.take_part = take_part;
    builder.is_online = is_online;
    builder.is_welcome = is_welcome;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<WelcomeStudentInfo, Builder> {
    public String user_id;

    public String nickname;

    public String from;

    public int take_part;

    public boolean is_online;

    public boolean is_welcome;

    /**
     * The primitive fields start at their wire defaults, so a field missing from the input decodes
     * as 0 or false, while the strings stay null.
     */
    public Builder() {
  this.take_part = 0;
  this.is_online = false;
  this.is_welcome = false;}

    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 昵称
     */
    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    /**
     * 来自哪里(如：上海－南汇)
     */
    public Builder from(String from) {
      this.from = from;
      return this;
    }

    /**
     * 累计机器人老师评价参与人数
     */
    public Builder take_part(int take_part) {
      this.take_part = take_part;
      return this;
    }

    /**
     * 是否在线
     */
    public Builder is_online(boolean is_online) {
      this.is_online = is_online;
      return this;
    }

    /**
     * 是否今日已欢迎
     */
    public Builder is_welcome(boolean is_welcome) {
      this.is_welcome = is_welcome;
      return this;
    }

    /**
     * Bundles the unknown fields gathered during decode, or copied in by newBuilder, into the new
     * message.
     */
    @Override
    public WelcomeStudentInfo build() {
      return new WelcomeStudentInfo(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WelcomeStudentInfo extends ProtoAdapter<WelcomeStudentInfo> {
    ProtoAdapter_WelcomeStudentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, WelcomeStudentInfo.class);
    }

    /**
     * Must count exactly what encode writes: each field only when not null, 0 or false, plus the
     * raw unknown bytes; e.g. a message with only is_online true takes 2 bytes, one tag byte and
     * one value byte.
     */
    @Override
    public int encodedSize(WelcomeStudentInfo value) {
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.from != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.from) : 0)
          + (value.take_part != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.take_part) : 0)
          + (value.is_online ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_online) : 0)
          + (value.is_welcome ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_welcome) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WelcomeStudentInfo value) throws IOException {
      // Known fields go out in tag order, then the unknown bytes unchanged; a field left out at
      // its default is restored on decode from the Builder's starting value.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.from != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.from);
      if (value.take_part != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.take_part);
      if (value.is_online) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_online);
      if (value.is_welcome) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_welcome);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WelcomeStudentInfo decode(ProtoReader reader) throws IOException {
      // Reads tags until this message ends; a repeated tag for the same field overwrites the
      // earlier value, so the last one wins, and an unrecognised tag is read with the raw adapter
      // for its wire type and kept.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.from(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.take_part(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.is_online(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.is_welcome(ProtoAdapter.BOOL.decode(reader)); break;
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

    /**
     * Keeps every known field and drops only the unknown fields, since no field is marked as
     * redacted.
     */
    @Override
    public WelcomeStudentInfo redact(WelcomeStudentInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
