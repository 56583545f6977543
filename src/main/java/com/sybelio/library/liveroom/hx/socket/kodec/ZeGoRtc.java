/*
 * Carries four optional strings, an app ID, an app signature, a token and a host, as a Wire
 * protobuf message with a builder and a codec. build turns each builder string that reads "null"
 * in any letter case into a real null. The adapter writes only non-null fields, in order from tag
 * 1 to tag 4, followed by any unknown fields, and decode fills a fresh Builder tag by tag. To get
 * a changed copy, call newBuilder, change a field and build again.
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

public final class ZeGoRtc extends Message<ZeGoRtc, ZeGoRtc.Builder> {
  public static final ProtoAdapter<ZeGoRtc> ADAPTER = new ProtoAdapter_ZeGoRtc();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_APP_SIGN = "";

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_ZEGO_HOST = "";

  /**
   * 即构APPID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String app_id;

  /**
   * 即构appSign
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String app_sign;

  /**
   * 即构TOKEN
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String token;

  /**
   * 即构域名
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String zego_host;

  public ZeGoRtc(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // All four fields follow the same rule: null or the text "null" in any case, e.g. "Null",
    // becomes null, which encode, encodedSize and toString then skip.
    app_id = ((builder.app_id == null || "null".equals(builder.app_id.toLowerCase())) ? null : builder.app_id);
    app_sign = ((builder.app_sign == null || "null".equals(builder.app_sign.toLowerCase())) ? null : builder.app_sign);
    token = ((builder.token == null || "null".equals(builder.token.toLowerCase())) ? null : builder.token);
    zego_host = ((builder.zego_host == null || "null".equals(builder.zego_host.toLowerCase())) ? null : builder.zego_host);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ZeGoRtc)) return false;
    ZeGoRtc o = (ZeGoRtc) other;
    // Two messages are equal only when all four strings match, with two nulls counted as equal,
    // and their unknown-field bytes are identical.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(app_sign, o.app_sign)
        && Internal.equals(token, o.token)
        && Internal.equals(zego_host, o.zego_host);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a computed value of zero looks the same as not
    // computed, so it is recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds one field's hash, or 0 for null, in tag order.
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (app_sign != null ? app_sign.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (zego_host != null ? zego_host.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (app_sign != null) builder.append(", app_sign=").append(app_sign);
    if (token != null) builder.append(", token=").append(token);
    if (zego_host != null) builder.append(", zego_host=").append(zego_host);
    // Drops the leading ", " of the first field; with all fields null the result is ZeGoRtc{}.
    return builder.replace(0, 2, "ZeGoRtc{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.app_sign = app_sign;
    builder.token = token;
    builder.zego_host = zego_host;
    // Unknown fields are carried over so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ZeGoRtc, Builder> {
    public String app_id;

    public String app_sign;

    public String token;

    public String zego_host;

    /**
     * All fields start as null, which build and the adapter treat as absent.
     */
    public Builder() {
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder app_sign(String app_sign) {
      this.app_sign = app_sign;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder zego_host(String zego_host) {
      this.zego_host = zego_host;
      return this;
    }

    @Override
    public ZeGoRtc build() {
      return new ZeGoRtc(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ZeGoRtc extends ProtoAdapter<ZeGoRtc> {
    ProtoAdapter_ZeGoRtc() {
      super(FieldEncoding.LENGTH_DELIMITED, ZeGoRtc.class);
    }

    @Override
    public int encodedSize(ZeGoRtc value) {
      // A null field costs nothing; a host of "abc" costs one key byte, one length byte and three
      // data bytes, 5 in all.
      return (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.app_sign != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_sign) : 0)
          + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.token) : 0)
          + (value.zego_host != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.zego_host) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ZeGoRtc value) throws IOException {
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      if (value.app_sign != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_sign);
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token);
      if (value.zego_host != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.zego_host);
      // Unknown fields go last, after the known tags in order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ZeGoRtc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned value marks this message's bounds and must be passed to endMessage after the
      // loop, which runs until nextTag returns -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_sign(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.zego_host(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 4 are read with the raw adapter for their wire type and stored as
          // unknown fields.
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
    public ZeGoRtc redact(ZeGoRtc value) {
      // Keeps all four strings as they are and only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
