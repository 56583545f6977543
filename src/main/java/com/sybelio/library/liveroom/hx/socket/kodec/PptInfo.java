/*
 * Carries the current PPT's id and its zip download address as a Wire protobuf message. A Builder
 * is filled by hand or by the adapter's decode loop, and build() copies it into a PptInfo along
 * with any unknown fields collected. encode writes each non-null field by tag and then the
 * unknown-field bytes. encodedSize counts exactly those same parts.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Ppt相关信息
 */
public final class PptInfo extends Message<PptInfo, PptInfo.Builder> {
  public static final ProtoAdapter<PptInfo> ADAPTER = new ProtoAdapter_PptInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PPT_ID = "";

  public static final String DEFAULT_ZIP_DOWNLOAD_URL = "";

  /**
   * 当前ppt的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public String ppt_id;

  /**
   * ppt下载地址
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public String zip_download_url;

  public PptInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A string whose lower-cased form equals "null" is stored as Java null, so it is never encoded
    // and compares equal to an absent field.
    this.ppt_id = ((builder.ppt_id) == null || "null".equals(builder.ppt_id.toLowerCase())) ? null : builder.ppt_id;
    this.zip_download_url = ((builder.zip_download_url) == null || "null".equals(builder.zip_download_url.toLowerCase())) ? null : builder.zip_download_url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PptInfo)) return false;
    PptInfo o = (PptInfo) other;
    // Unknown fields kept from decoding count toward equality, not just the two strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ppt_id, o.ppt_id)
        && Internal.equals(zip_download_url, o.zip_download_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the inherited cache as empty, so a combination that truly hashes to 0 is recomputed
    // on each call; null strings add 0 at their step.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ppt_id != null ? ppt_id.hashCode() : 0);
      result = result * 37 + (zip_download_url != null ? zip_download_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ppt_id != null) builder.append(", ppt_id=").append(ppt_id);
    if (zip_download_url != null) builder.append(", zip_download_url=").append(zip_download_url);
    // With both fields null the buffer is empty, and replace clamps its end to the length, giving
    // "PptInfo{}"; otherwise the leading ", " of the first entry is replaced, e.g.
    // "PptInfo{ppt_id=a}".
    return builder.replace(0, 2, "PptInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ppt_id = ppt_id;
    builder.zip_download_url = zip_download_url;
    // Copying unknown fields lets a rebuilt message re-encode the extra tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PptInfo, Builder> {
    public String ppt_id;

    public String zip_download_url;

    public Builder() {
    }

    /**
     * 当前ppt的id
     */
    public Builder ppt_id(String ppt_id) {
      this.ppt_id = ppt_id;
      return this;
    }

    /**
     * ppt下载地址
     */
    public Builder zip_download_url(String zip_download_url) {
      this.zip_download_url = zip_download_url;
      return this;
    }

    @Override
    public PptInfo build() {
      // buildUnknownFields supplies the tags decode could not match, so they are kept in the built
      // message.
      return new PptInfo(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PptInfo extends ProtoAdapter<PptInfo> {
    ProtoAdapter_PptInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PptInfo.class);
    }

    @Override
    public int encodedSize(PptInfo value) {
      // Counts only the fields encode writes; for example, a zip_download_url of 10 ASCII
      // characters alone costs 12 bytes: one key byte, one length byte and ten content bytes.
      return (value.ppt_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ppt_id) : 0)
          + (value.zip_download_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.zip_download_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PptInfo value) throws IOException {
      if (value.ppt_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ppt_id);
      if (value.zip_download_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.zip_download_url);
      // Unknown fields are appended last, unchanged, so decoding and re-encoding keeps tags this
      // class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PptInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 once this message's bytes are used up, and endMessage then checks the
      // reader is back at the boundary opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ppt_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.zip_download_url(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 and 2 are read by the raw adapter for their wire type and stored as
          // unknown fields instead of being lost.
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
    public PptInfo redact(PptInfo value) {
      // Keeps both known strings and drops only the unknown fields, since neither field is marked
      // as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
