/*
 * Defines the group-praise reply as a Wire protobuf message whose only known field is an optional
 * emoji URL string at tag 1. The nested Builder gathers the value and the constructor stores it.
 * The static ADAPTER encodes and decodes it, and keeps unrecognised tags as unknown fields so they
 * can be written back.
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
 * 分组点赞应答
 */
public final class PraiseGroupRes extends Message<PraiseGroupRes, PraiseGroupRes.Builder> {
  public static final ProtoAdapter<PraiseGroupRes> ADAPTER = new ProtoAdapter_PraiseGroupRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMOJI_URL = "";

  /**
   * 表情url
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String emoji_url;

  public PraiseGroupRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A value equal to "null" in any casing is stored as Java null, so the reply then encodes with
    // no tag 1 at all.
    this.emoji_url = (builder.emoji_url==null||"null".equals(builder.emoji_url.toLowerCase()))?null:builder.emoji_url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseGroupRes)) return false;
    PraiseGroupRes o = (PraiseGroupRes) other;
    // Unknown fields count toward equality, and Internal.equals compares the URL with null allowed
    // on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(emoji_url, o.emoji_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is computed once and cached in the inherited hashCode field; a computed 0 is
      // indistinguishable from "not yet computed" and is recomputed each call.
      result = result * 37 + (emoji_url != null ? emoji_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (emoji_url != null) builder.append(", emoji_url=").append(emoji_url);
    // With emoji_url null the builder is empty, the clamped replace inserts only the name, and the
    // text is PraiseGroupRes{}.
    return builder.replace(0, 2, "PraiseGroupRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.emoji_url = emoji_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PraiseGroupRes, Builder> {
    public String emoji_url;

    /**
     * 表情url
     */
    public Builder emoji_url(String emoji_url) {
      this.emoji_url = emoji_url;
      return this;
    }

    @Override
    public PraiseGroupRes build() {
      return new PraiseGroupRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseGroupRes extends ProtoAdapter<PraiseGroupRes> {
    ProtoAdapter_PraiseGroupRes() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseGroupRes.class);
    }

    @Override
    public int encodedSize(PraiseGroupRes value) {
      // For emoji_url "ab" this gives 1 tag byte, 1 length byte and 2 data bytes, 4 in all, plus
      // the unknown bytes, matching what encode writes.
      return (value.emoji_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.emoji_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseGroupRes value) throws IOException {
      if (value.emoji_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.emoji_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseGroupRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites through the setter, so the last URL on the wire is kept.
          case 1: builder.emoji_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // peekFieldEncoding tells how to read the unknown value, so its bytes are consumed and
            // the loop stays aligned on the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value); 
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PraiseGroupRes redact(PraiseGroupRes value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the URL survives redaction as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
