/*
 * Holds a private-message summary (user id, nickname, room index, last content, unread count,
 * timestamp and last chat id) and converts it to and from protobuf bytes using the Wire library.
 * Values are collected in Builder, and build() hands them, together with any unknown fields, to
 * the constructor, which turns the literal text "null" into null for the three string fields.
 * ADAPTER is the codec: decode reads tags into a fresh Builder and then calls build(), while
 * encode and encodedSize skip null strings and zero numbers. As a result, a zero number and an
 * absent number look the same on the wire. hashCode caches its first non-zero result in the
 * inherited hashCode field.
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

public final class PrivateMsgInfo extends Message<PrivateMsgInfo, PrivateMsgInfo.Builder> {
  public static final ProtoAdapter<PrivateMsgInfo> ADAPTER = new ProtoAdapter_PrivateMsgInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final int DEFAULT_ROOM_INDEX = 0;

  public static final String DEFAULT_LAST_CONTENT = "";

  public static final int DEFAULT_UNREAD_NUM = 0;

  public static final long DEFAULT_MSG_TIMESTAMP = 0L;

  public static final int DEFAULT_LAST_CHAT_ID = 0;

  /**
   * Builder and decode leave an absent string as null rather than the empty DEFAULT_ value, while
   * an empty string read from the wire stays empty and is written back out because it is non-null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String nickname;

  /**
   * The value travels as an unsigned 32-bit varint but is held in a signed int, so wire values
   * above 2147483647 read back as negative numbers, and 0 is never written.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int room_index;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String last_content;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int unread_num;

  /**
   * The value travels as an unsigned 64-bit varint in a signed long, so values above
   * Long.MAX_VALUE read back as negative numbers, and 0L is never written.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long msg_timestamp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int last_chat_id;

  /**
   * build() reaches this constructor. The null check runs before toLowerCase so that a missing
   * value cannot throw. For example, user_id "NULL" lowercases to "null" and becomes null, so
   * encode then omits tag 1 and equals treats it like an unset id.
   */
  public PrivateMsgInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      // a literal "null" string (any case) is treated as absent
      if(builder.user_id == null || "null".equals(builder.user_id.toLowerCase())){
          this.user_id = null;
      }else{
          this.user_id = builder.user_id;
      }
      if(builder.nickname == null || "null".equals(builder.nickname.toLowerCase())){
          this.nickname = null;
      }else{
          this.nickname = builder.nickname;
      }

    // Numeric fields are copied unchanged, with no range check.
    this.room_index = builder.room_index;
      if(builder.last_content == null || "null".equals(builder.last_content.toLowerCase())){
          this.last_content = null;
      }else{
          this.last_content = builder.last_content;
      }

    this.unread_num = builder.unread_num;
    this.msg_timestamp = builder.msg_timestamp;
    this.last_chat_id = builder.last_chat_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivateMsgInfo)) return false;
    PrivateMsgInfo o = (PrivateMsgInfo) other;
    // Unknown fields are compared first, so two messages with identical known values but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && room_index == o.room_index
        && Internal.equals(last_content, o.last_content)
        && unread_num == o.unread_num
        && msg_timestamp == o.msg_timestamp
        && last_chat_id == o.last_chat_id;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not yet computed", so a message whose hash really is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + room_index;
      result = result * 37 + (last_content != null ? last_content.hashCode() : 0);
      result = result * 37 + unread_num;
      // This folds the 64-bit timestamp to 32 bits: for 0x100000002, the high word 1 XOR the low
      // word 2 gives 0x100000003, and the int cast keeps 3.
      result = result * 37 + (int) (msg_timestamp ^ (msg_timestamp >>> 32));
      result = result * 37 + last_chat_id;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", ". room_index is always appended, so the first two characters are
    // always that separator, and replace swaps them for the class prefix, giving for example
    // PrivateMsgInfo{room_index=0, unread_num=0, msg_timestamp=0, last_chat_id=0}.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    builder.append(", room_index=").append(room_index);
    if (last_content != null) builder.append(", last_content=").append(last_content);
    builder.append(", unread_num=").append(unread_num);
    builder.append(", msg_timestamp=").append(msg_timestamp);
    builder.append(", last_chat_id=").append(last_chat_id);
    return builder.replace(0, 2, "PrivateMsgInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so building again yields an equal message; the
    // strings pass through the "null" normalization a second time.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.room_index = room_index;
    builder.last_content = last_content;
    builder.unread_num = unread_num;
    builder.msg_timestamp = msg_timestamp;
    builder.last_chat_id = last_chat_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * This is a mutable, chainable collector with public fields. Its strings start as null and its
   * numbers start at zero, and nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<PrivateMsgInfo, Builder> {
    public String user_id;

    public String nickname;

    public int room_index;

    public String last_content;

    public int unread_num;

    public long msg_timestamp;

    public int last_chat_id;

    /**
     * These assignments match Java's zero defaults, so an unset number behaves exactly like an
     * absent wire field.
     */
    public Builder() {
      room_index = 0;
      unread_num = 0;
      msg_timestamp = 0L;
      last_chat_id = 0;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder room_index(int room_index) {
      this.room_index = room_index;
      return this;
    }

    public Builder last_content(String last_content) {
      this.last_content = last_content;
      return this;
    }

    public Builder unread_num(int unread_num) {
      this.unread_num = unread_num;
      return this;
    }

    public Builder msg_timestamp(long msg_timestamp) {
      this.msg_timestamp = msg_timestamp;
      return this;
    }

    public Builder last_chat_id(int last_chat_id) {
      this.last_chat_id = last_chat_id;
      return this;
    }

    @Override
    public PrivateMsgInfo build() {
      // buildUnknownFields supplies the tags that decode did not recognize, so re-encoding keeps
      // them.
      return new PrivateMsgInfo(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PrivateMsgInfo extends ProtoAdapter<PrivateMsgInfo> {
    ProtoAdapter_PrivateMsgInfo() {
      // LENGTH_DELIMITED is used because an embedded message is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PrivateMsgInfo.class);
    }

    @Override
    public int encodedSize(PrivateMsgInfo value) {
      // These skip conditions must stay identical to the ones in encode; otherwise the length
      // prefix of an enclosing message would not match the bytes actually written.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.room_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.room_index) : 0)
          + (value.last_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.last_content) : 0)
          + (value.unread_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.unread_num) : 0)
          + (value.msg_timestamp != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.msg_timestamp) : 0)
          + (value.last_chat_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.last_chat_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrivateMsgInfo value) throws IOException {
      // Known fields are written in tag order 1 to 7, and the stored unknown bytes are appended
      // last, unchanged.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.room_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.room_index);
      if (value.last_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last_content);
      if (value.unread_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.unread_num);
      if (value.msg_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msg_timestamp);
      if (value.last_chat_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.last_chat_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrivateMsgInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.room_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.last_content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.unread_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.msg_timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.last_chat_id(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognized tag is read by its wire type and kept rather than dropped, so that a
          // newer sender's fields survive a decode/encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage, so that nested reads close at the
      // right boundary.
      reader.endMessage(token);
      // build() applies the "null" normalization, so a decoded last_content of "Null" ends up as
      // null.
      return builder.build();
    }

    @Override
    public PrivateMsgInfo redact(PrivateMsgInfo value) {
      // Only unknown fields are removed; all seven known fields, including user_id and
      // last_content, are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
