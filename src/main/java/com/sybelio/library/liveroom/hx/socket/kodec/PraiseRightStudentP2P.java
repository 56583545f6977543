/*
 * Defines a Wire protobuf message holding one optional emoji image URL string under tag 1. The
 * constructor leaves the field either null or some text other than the word null, and the adapter
 * writes tag 1 only when it is non-null. Decoding goes through Builder and keeps fields with other
 * tags as unknown bytes, which encode appends after the URL.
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

public final class PraiseRightStudentP2P extends Message<PraiseRightStudentP2P, PraiseRightStudentP2P.Builder> {
  public static final ProtoAdapter<PraiseRightStudentP2P> ADAPTER = new ProtoAdapter_PraiseRightStudentP2P();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMOJI_URL = "";

  /**
   * 表情图片url地址
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String emoji_url;

  public PraiseRightStudentP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Normalisation applies to decoded values too: a received "Null" becomes null, so a later
    // encode of this message omits tag 1 entirely.
    String emoji_url = builder.emoji_url;
    // the literal text "null" (any case) is treated as an absent url
    this.emoji_url = emoji_url != null && !"null".equals(emoji_url.toLowerCase()) ? builder.emoji_url : null;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.emoji_url = emoji_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseRightStudentP2P)) return false;
    PraiseRightStudentP2P o = (PraiseRightStudentP2P) other;
    // Internal.equals treats two null URLs as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(emoji_url, o.emoji_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field, where 0 marks it as not yet computed.
      result = result * 37 + (emoji_url != null ? emoji_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no URL this prints PraiseRightStudentP2P{}.
    if (emoji_url != null) builder.append(", emoji_url=").append(emoji_url);
    return builder.replace(0, 2, "PraiseRightStudentP2P{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PraiseRightStudentP2P, Builder> {
    public String emoji_url;

    /**
     * emoji_url starts null, so a message built without setting it encodes no known field.
     */
    public Builder() {
    }

    public Builder emoji_url(String emoji_url) {
      this.emoji_url = emoji_url;
      return this;
    }

    @Override
    public PraiseRightStudentP2P build() {
      return new PraiseRightStudentP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseRightStudentP2P extends ProtoAdapter<PraiseRightStudentP2P> {
    ProtoAdapter_PraiseRightStudentP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseRightStudentP2P.class);
    }

    @Override
    public int encodedSize(PraiseRightStudentP2P value) {
      // A 10-character ASCII URL takes 1 key byte, 1 length byte and 10 data bytes, 12 in total,
      // plus the size of the unknown bytes.
      return (value.emoji_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.emoji_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseRightStudentP2P value) throws IOException {
      if (value.emoji_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.emoji_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseRightStudentP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier URL, so the last one read wins.
          case 1: builder.emoji_url(ProtoAdapter.STRING.decode(reader)); break;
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
    public PraiseRightStudentP2P redact(PraiseRightStudentP2P value) {
      // Redaction keeps the URL and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
