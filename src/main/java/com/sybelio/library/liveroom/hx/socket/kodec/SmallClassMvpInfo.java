/*
 * Holds a user id and an enum type as a protobuf message and converts it to and from wire bytes.
 * Values flow from the Builder into the constructor, which turns a user id equal to "null" in any
 * letter case into null. ADAPTER then writes only the non-null fields, and decode() fills a
 * Builder tag by tag. Null means absent for both fields, and equals(), hashCode() and toString()
 * all treat it that way. An enum number that SmallClassMvpType does not recognize is kept as an
 * unknown field rather than lost.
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

/**
 * MVP相关的信息
 */
public final class SmallClassMvpInfo extends Message<SmallClassMvpInfo, SmallClassMvpInfo.Builder> {
  public static final ProtoAdapter<SmallClassMvpInfo> ADAPTER = new ProtoAdapter_SmallClassMvpInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final SmallClassMvpType DEFAULT_MVP_TYPE = SmallClassMvpType.SMALL_CLASS_MVP_DEFAULT;

  /**
   * mvp对应的userId
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String user_id;

  /**
   * mvp的类型
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpType#ADAPTER",
      tag = 2
  )
  @Nullable
  public SmallClassMvpType mvp_type;

  public SmallClassMvpInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" string (any case) is treated as absent
    if (builder.user_id != null && !"null".equals(builder.user_id.toLowerCase())) {
      this.user_id = builder.user_id;
    } else {
      // So a decoded "NULL" or "Null" becomes null here and is not written again by encode(); an
      // empty string is not affected by this rule.
      this.user_id = null;
    }
    // mvp_type is taken as is and stays null when tag 2 was absent or held an unrecognized number.
    this.mvp_type = builder.mvp_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassMvpInfo)) return false;
    SmallClassMvpInfo o = (SmallClassMvpInfo) other;
    // Internal.equals treats two nulls as equal, so fields absent on both sides compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(mvp_type, o.mvp_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields contribute 0, which matches equals(), where two nulls are equal.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (mvp_type != null ? mvp_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (mvp_type != null) builder.append(", mvp_type=").append(mvp_type);
    // When both fields are null the builder is empty; replace(0, 2, ...) then simply inserts at 0
    // and gives "SmallClassMvpInfo{}".
    return builder.replace(0, 2, "SmallClassMvpInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.mvp_type = mvp_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassMvpInfo, Builder> {
    public String user_id;

    public SmallClassMvpType mvp_type;

    /**
     * mvp对应的userId
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * mvp的类型
     */
    public Builder mvp_type(SmallClassMvpType mvp_type) {
      this.mvp_type = mvp_type;
      return this;
    }

    @Override
    public SmallClassMvpInfo build() {
      return new SmallClassMvpInfo(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassMvpInfo extends ProtoAdapter<SmallClassMvpInfo> {
    ProtoAdapter_SmallClassMvpInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassMvpInfo.class);
    }

    @Override
    public int encodedSize(SmallClassMvpInfo value) {
      // Fields are sized only when non-null, mirroring encode(); an empty user_id still costs a
      // key byte and a zero-length byte.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.mvp_type != null ? SmallClassMvpType.ADAPTER.encodedSizeWithTag(2, value.mvp_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassMvpInfo value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.mvp_type != null) SmallClassMvpType.ADAPTER.encodeWithTag(writer, 2, value.mvp_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassMvpInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An unrecognized enum number raises EnumConstantNotFoundException. Its value is
              // stored as a VARINT unknown field under tag 2 so that encode() writes it back,
              // while mvp_type keeps whatever value the Builder already had.
              builder.mvp_type(SmallClassMvpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read using the wire type peeked from their key and are kept as
            // unknown fields.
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
    public SmallClassMvpInfo redact(SmallClassMvpInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared, which also discards an unrecognized mvp_type number held
      // among them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
