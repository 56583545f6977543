/*
 * Holds a protobuf message with five fields: an unsigned value, a RedPacketType type, a nickname,
 * an unsigned used_time and a user id. Values are set on the Builder and fixed by build, whose
 * constructor turns the text "null" in any letter case into a null nickname or user id. The
 * adapter writes only fields that differ from their defaults (nonzero numbers, non-null objects),
 * in tag order 1 to 5, followed by unknown fields. Decoding reverses this, and an enum number that
 * RedPacketType does not know is kept as an unknown varint on tag 2 instead of failing the whole
 * message.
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

public final class BubbleInfo extends Message<BubbleInfo, BubbleInfo.Builder> {
  public static final ProtoAdapter<BubbleInfo> ADAPTER = new ProtoAdapter_BubbleInfo();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_VALUE = 0;

  public static final RedPacketType DEFAULT_TYPE = RedPacketType.RED_PACKET_DEFAULT;

  public static final String DEFAULT_NICKNAME = "";

  public static final int DEFAULT_USED_TIME = 0;

  public static final String DEFAULT_USER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int value;

  /**
   * Null until set on the builder or read from the wire; a null type is left out of encoding,
   * toString and the hash.
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RedPacketType#ADAPTER"
  )
  @Nullable
  public RedPacketType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String nickname;

  /**
   * Unsigned 32-bit on the wire; zero counts as unset and is not written.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int used_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  public BubbleInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = builder.value;
    this.type = builder.type;
    // The same rule applies to nickname and user_id: "null", "NULL" or "nUlL" all become null, so
    // such a value is never encoded and reads back as absent.
    this.nickname = "null".equals(builder.nickname) || (builder.nickname!=null&&"null".equals(builder.nickname.toLowerCase()))?null:builder.nickname;
    this.used_time = builder.used_time;
    this.user_id = "null".equals(builder.user_id) || (builder.user_id!=null&&"null".equals(builder.user_id.toLowerCase()))?null:builder.user_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BubbleInfo)) return false;
    BubbleInfo o = (BubbleInfo) other;
    return unknownFields().equals(o.unknownFields())
        && value == o.value
        && Internal.equals(type, o.type)
        && Internal.equals(nickname, o.nickname)
        && used_time == o.used_time
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The numeric fields are added directly and the object fields through their own hash, with
      // the running total multiplied by 37 at each step; the result is cached in the inherited
      // hashCode field unless it comes out as 0.
      result = result * 37 + value;
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + used_time;
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // value and used_time are printed even when 0, while null objects are skipped; for example,
    // setting only value=5 gives "BubbleInfo{value=5, used_time=0}".
    builder.append(", value=").append(value);
    if (type != null) builder.append(", type=").append(type);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    builder.append(", used_time=").append(used_time);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    return builder.replace(0, 2, "BubbleInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.type = type;
    builder.nickname = nickname;
    builder.used_time = used_time;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<BubbleInfo, Builder> {
    public int value;

    public RedPacketType type;

    public String nickname;

    public int used_time;

    public String user_id;

    /**
     * Sets the two ints from the DEFAULT_ constants, both 0; type, nickname and user_id start as
     * null.
     */
    public Builder() {
      value = DEFAULT_VALUE;
      used_time = DEFAULT_USED_TIME;
    }

    public Builder value(int value) {
      this.value = value;
      return this;
    }

    public Builder type(RedPacketType type) {
      this.type = type;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder used_time(int used_time) {
      this.used_time = used_time;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public BubbleInfo build() {
      return new BubbleInfo(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BubbleInfo extends ProtoAdapter<BubbleInfo> {
    ProtoAdapter_BubbleInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BubbleInfo.class);
    }

    @Override
    public int encodedSize(BubbleInfo value) {
      // Each term matches a condition in encode; changing one without the other makes the declared
      // size disagree with the bytes actually written.
      return (value.value != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.value) : 0)
          + (value.type != null ? RedPacketType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) : 0)
          + (value.used_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.used_time) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BubbleInfo value) throws IOException {
      if (value.value != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.value);
      if (value.type != null) RedPacketType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
      if (value.used_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.used_time);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BubbleInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.UINT32.decode(reader)); break;
          // RedPacketType.ADAPTER throws EnumConstantNotFoundException for a number with no
          // constant; catching it lets the rest of the message still decode.
          case 2: {
            try {
              builder.type(RedPacketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as an unknown varint field under tag 2, so type stays
              // null but re-encoding still sends the original number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.used_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 5 is read with the raw adapter for its wire type and kept, so it
          // is written back on encode.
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
    public BubbleInfo redact(BubbleInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, including any unrecognised type number saved by the catch
      // above; the five declared fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
