/*
 * Holds seven optional string fields, protobuf tags 1 to 7, as a Wire message describing the
 * client environment, and converts it to and from the protobuf wire format. Values are set on the
 * Builder, and build() passes them, with any unknown fields gathered so far, to the constructor.
 * The constructor stores null for a missing value or for the text "null" in any letter case. The
 * nested ADAPTER writes each non-null field in tag order and then the preserved unknown bytes. Its
 * decode fills a new Builder tag by tag and calls build(), so decoded messages pass through the
 * same null filter.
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

public final class ClientInfo extends Message<ClientInfo, ClientInfo.Builder> {
  /**
   * Handed to the Message superclass by the constructor; Message's own encode methods write
   * instances through it.
   */
  public static final ProtoAdapter<ClientInfo> ADAPTER = new ProtoAdapter_ClientInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OS_NAME = "";

  public static final String DEFAULT_OS_VERSION = "";

  public static final String DEFAULT_CLIENT_VERSION = "";

  public static final String DEFAULT_BROWSER_NAME = "";

  public static final String DEFAULT_BROWSER_VERSION = "";

  public static final String DEFAULT_BRAND_NAME = "";

  public static final String DEFAULT_BROWSER_UA = "";

  /**
   * 操作系统名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String os_name;

  /**
   * 操作系统版本号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String os_version;

  /**
   * 客户端版本号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String client_version;

  /**
   * 浏览器名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String browser_name;

  /**
   * 浏览器版本
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String browser_version;

  /**
   * 品牌名
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String brand_name;

  /**
   * 浏览器ua
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String browser_ua;

  /**
   * Builder fields are read only here, so later changes to the builder leave this instance
   * untouched; every field follows the rule shown by the first check below.
   */
  public ClientInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A real null and the text "null" after lowercasing both become null, so "NULL" or "Null" is
    // dropped while "nulls" is kept; encode then skips the dropped field, so decoding os_name
    // "NULL" yields a message without tag 1.
    if(builder.os_name != null && !"null".equals(builder.os_name.toLowerCase())) {
      this.os_name = builder.os_name;
    }else {
      this.os_name = null;
    }
    if(builder.os_version != null && !"null".equals(builder.os_version.toLowerCase())) {
      this.os_version = builder.os_version;
    }else {
      this.os_version = null;
    }
    if(builder.client_version != null && !"null".equals(builder.client_version.toLowerCase())) {
      this.client_version = builder.client_version;
    }else {
      this.client_version = null;
    }
    if(builder.browser_name != null && !"null".equals(builder.browser_name.toLowerCase())) {
      this.browser_name = builder.browser_name;
    }else {
      this.browser_name = null;
    }
    if(builder.browser_version != null && !"null".equals(builder.browser_version.toLowerCase())) {
      this.browser_version = builder.browser_version;
    }else {
      this.browser_version = null;
    }
    if(builder.brand_name != null && !"null".equals(builder.brand_name.toLowerCase())) {
      this.brand_name = builder.brand_name;
    }else {
      this.brand_name = null;
    }
    if(builder.browser_ua != null && !"null".equals(builder.browser_ua.toLowerCase())) {
      this.browser_ua = builder.browser_ua;
    }else {
      this.browser_ua = null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientInfo)) return false;
    ClientInfo o = (ClientInfo) other;
    // Equal only when the unknown-field bytes and all seven fields match; Internal.equals treats
    // two nulls as equal, so a field unset on both sides compares equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(os_name, o.os_name)
        && Internal.equals(os_version, o.os_version)
        && Internal.equals(client_version, o.client_version)
        && Internal.equals(browser_name, o.browser_name)
        && Internal.equals(browser_version, o.browser_version)
        && Internal.equals(brand_name, o.brand_name)
        && Internal.equals(browser_ua, o.browser_ua);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message used as a cache, with 0 meaning not yet computed;
    // a hash that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so field order
      // matters; with only os_name set the result is (u*37 + os_name.hashCode())*37^6 in wrapping
      // int arithmetic, where u is the hash of the unknown bytes.
      result = result * 37 + (os_name != null ? os_name.hashCode() : 0);
      result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
      result = result * 37 + (client_version != null ? client_version.hashCode() : 0);
      result = result * 37 + (browser_name != null ? browser_name.hashCode() : 0);
      result = result * 37 + (browser_version != null ? browser_version.hashCode() : 0);
      result = result * 37 + (brand_name != null ? brand_name.hashCode() : 0);
      result = result * 37 + (browser_ua != null ? browser_ua.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is appended with a leading ", " separator, and null fields are left out.
    if (os_name != null) builder.append(", os_name=").append(os_name);
    if (os_version != null) builder.append(", os_version=").append(os_version);
    if (client_version != null) builder.append(", client_version=").append(client_version);
    if (browser_name != null) builder.append(", browser_name=").append(browser_name);
    if (browser_version != null) builder.append(", browser_version=").append(browser_version);
    if (brand_name != null) builder.append(", brand_name=").append(brand_name);
    if (browser_ua != null) builder.append(", browser_ua=").append(browser_ua);
    // replace(0, 2, ...) swaps the first ", " for the class prefix, so ", os_name=Android,
    // os_version=12" becomes "ClientInfo{os_name=Android, os_version=12}"; with no field set the
    // buffer is empty, the call only inserts the prefix, and the result is "ClientInfo{}".
    return builder.replace(0, 2, "ClientInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies all seven fields and the unknown bytes into a fresh Builder, so a changed copy can be
    // built without touching this instance; building it unchanged gives an equal message.
    Builder builder = new Builder();
    builder.os_name = os_name;
    builder.os_version = os_version;
    builder.client_version = client_version;
    builder.browser_name = browser_name;
    builder.browser_version = browser_version;
    builder.brand_name = brand_name;
    builder.browser_ua = browser_ua;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chained setters; no
   * filtering happens until build() runs the ClientInfo constructor.
   */
  public static final class Builder extends Message.Builder<ClientInfo, Builder> {
    public String os_name;

    public String os_version;

    public String client_version;

    public String browser_name;

    public String browser_version;

    public String brand_name;

    public String browser_ua;

    public Builder() {
    }

    /**
     * 操作系统名称
     */
    public Builder os_name(String os_name) {
      this.os_name = os_name;
      return this;
    }

    /**
     * 操作系统版本号
     */
    public Builder os_version(String os_version) {
      this.os_version = os_version;
      return this;
    }

    /**
     * 客户端版本号
     */
    public Builder client_version(String client_version) {
      this.client_version = client_version;
      return this;
    }

    /**
     * 浏览器名称
     */
    public Builder browser_name(String browser_name) {
      this.browser_name = browser_name;
      return this;
    }

    /**
     * 浏览器版本
     */
    public Builder browser_version(String browser_version) {
      this.browser_version = browser_version;
      return this;
    }

    /**
     * 品牌名
     */
    public Builder brand_name(String brand_name) {
      this.brand_name = brand_name;
      return this;
    }

    /**
     * 浏览器ua
     */
    public Builder browser_ua(String browser_ua) {
      this.browser_ua = browser_ua;
      return this;
    }

    @Override
    public ClientInfo build() {
      // buildUnknownFields() turns the unknown fields added during decode or copied by newBuilder
      // into the bytes the new message keeps.
      return new ClientInfo(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientInfo extends ProtoAdapter<ClientInfo> {
    ProtoAdapter_ClientInfo() {
      // LENGTH_DELIMITED makes Wire embed this message inside a parent as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, ClientInfo.class);
    }

    @Override
    public int encodedSize(ClientInfo value) {
      // Must equal the bytes encode writes for the same value, because a parent writes this number
      // as the length prefix before the body. For example, os_name "abc" alone costs 5 bytes: one
      // key byte for tag 1, one length byte and three UTF-8 bytes.
      return (value.os_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.os_name) : 0)
          + (value.os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_version) : 0)
          + (value.client_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_version) : 0)
          + (value.browser_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.browser_name) : 0)
          + (value.browser_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.browser_version) : 0)
          + (value.brand_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.brand_name) : 0)
          + (value.browser_ua != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.browser_ua) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientInfo value) throws IOException {
      // Fields go out in tag order, and null ones are omitted entirely, matching the null checks
      // in encodedSize.
      if (value.os_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.os_name);
      if (value.os_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_version);
      if (value.client_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_version);
      if (value.browser_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.browser_name);
      if (value.browser_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.browser_version);
      if (value.brand_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.brand_name);
      if (value.browser_ua != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.browser_ua);
      // Unknown fields kept from decoding are written back unchanged after the known ones, so data
      // under tags this class does not define survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once all tags are read; the pair
      // limits reading to this message's length within a larger stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message body, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.os_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.os_version(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_version(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.browser_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.browser_version(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.brand_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.browser_ua(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 7 is read raw by its wire encoding and kept on the builder,
            // which is how encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the constructor, so a decoded "null" string arrives as a null field.
      return builder.build();
    }

    @Override
    public ClientInfo redact(ClientInfo value) {
      // Known fields are copied as they are and only unknown fields are removed, since none of the
      // seven fields is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
