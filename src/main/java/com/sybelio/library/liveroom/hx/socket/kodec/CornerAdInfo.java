/*
 * Describes one corner ad as four optional strings: name, url, image and cover. It maps them to
 * protobuf tags 1 to 4 through Wire. Builder collects the strings, and build() gives them with the
 * unknown fields to the constructor, which turns each string equal to "null" in any casing into a
 * real null. The nested adapter decodes tags into a Builder and encodes only non-null strings,
 * followed by any unknown bytes, so foreign tags survive a round trip.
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

public final class CornerAdInfo extends Message<CornerAdInfo, CornerAdInfo.Builder> {
  /**
   * Shared codec for this message, passed to the Message superclass by every constructor call.
   */
  public static final ProtoAdapter<CornerAdInfo> ADAPTER = new ProtoAdapter_CornerAdInfo();

  private static final long serialVersionUID = 0L;

  /**
   * This default and the three that follow are schema defaults only; decode leaves an absent
   * string null instead of setting it to "".
   */
  public static final String DEFAULT_AD_NAME = "";

  public static final String DEFAULT_AD_URL = "";

  public static final String DEFAULT_AD_IMAGE = "";

  public static final String DEFAULT_AD_COVER = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String ad_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String ad_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  @Nullable
  public String ad_image;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  @Nullable
  public String ad_cover;

  public CornerAdInfo(CornerAdInfo.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The same rule applies to all four strings: null, "null" or "NULL" becomes null, while ""
    // stays "" and is still encoded as a present field.
    this.ad_name = builder.ad_name == null || "null".equals(builder.ad_name.toLowerCase())
        ? null
        : builder.ad_name;
    this.ad_url = builder.ad_url == null || "null".equals(builder.ad_url.toLowerCase())
        ? null
        : builder.ad_url;
    this.ad_image = builder.ad_image == null || "null".equals(builder.ad_image.toLowerCase())
        ? null
        : builder.ad_image;
    this.ad_cover = builder.ad_cover == null || "null".equals(builder.ad_cover.toLowerCase())
        ? null
        : builder.ad_cover;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdInfo)) return false;
    CornerAdInfo o = (CornerAdInfo) other;
    // All four strings and the unknown fields must match for two instances to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_name, o.ad_name)
        && Internal.equals(ad_url, o.ad_url)
        && Internal.equals(ad_image, o.ad_image)
        && Internal.equals(ad_cover, o.ad_cover);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash folds in the unknown fields, then the name, url, image and cover strings in that
      // order, multiplying by 37 each step, with 0 for a null string. The result is cached in the
      // inherited hashCode field, where 0 means not yet computed.
      result = unknownFields().hashCode();
      result = result * 37 + (ad_name != null ? ad_name.hashCode() : 0);
      result = result * 37 + (ad_url != null ? ad_url.hashCode() : 0);
      result = result * 37 + (ad_image != null ? ad_image.hashCode() : 0);
      result = result * 37 + (ad_cover != null ? ad_cover.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_name != null) builder.append(", ad_name=").append(ad_name);
    if (ad_url != null) builder.append(", ad_url=").append(ad_url);
    if (ad_image != null) builder.append(", ad_image=").append(ad_image);
    if (ad_cover != null) builder.append(", ad_cover=").append(ad_cover);
    // Only non-null strings are listed. For example, with only ad_url set to "u", the builder
    // holds ", ad_url=u" and the result is "CornerAdInfo{ad_url=u}".
    return builder.replace(0, 2, "CornerAdInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies all four strings and the unknown fields, so build() on an untouched builder gives an
    // equal message.
    builder.ad_name = ad_name;
    builder.ad_url = ad_url;
    builder.ad_image = ad_image;
    builder.ad_cover = ad_cover;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdInfo, Builder> {
    public String ad_name;

    public String ad_url;

    public String ad_image;

    public String ad_cover;

    public Builder() {
    }

    public Builder ad_name(String ad_name) {
      this.ad_name = ad_name;
      return this;
    }

    public Builder ad_url(String ad_url) {
      this.ad_url = ad_url;
      return this;
    }

    public Builder ad_image(String ad_image) {
      this.ad_image = ad_image;
      return this;
    }

    public Builder ad_cover(String ad_cover) {
      this.ad_cover = ad_cover;
      return this;
    }

    @Override
    public CornerAdInfo build() {
      // Goes through the constructor, so any "null" text set on the builder is cleared at this
      // point.
      return new CornerAdInfo(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdInfo extends ProtoAdapter<CornerAdInfo> {
    ProtoAdapter_CornerAdInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdInfo.class);
    }

    @Override
    public int encodedSize(CornerAdInfo value) {
      // Must equal the byte count written by encode: one tagged length-delimited entry per
      // non-null string, plus the unknown bytes.
      return (value.ad_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_name) : 0)
          + (value.ad_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ad_url) : 0)
          + (value.ad_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ad_image) : 0)
          + (value.ad_cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ad_cover) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdInfo value) throws IOException {
      // Fields are written in tag order 1 to 4, and unknown fields always come after them.
      if (value.ad_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_name);
      if (value.ad_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ad_url);
      if (value.ad_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ad_image);
      if (value.ad_cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ad_cover);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a string tag seen twice keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ad_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ad_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ad_image(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ad_cover(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 4 are read raw with their own wire encoding and kept, so encode can
          // write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the nested read with the token from beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CornerAdInfo redact(CornerAdInfo value) {
      // Redaction here removes only the unknown fields and keeps all four strings.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
