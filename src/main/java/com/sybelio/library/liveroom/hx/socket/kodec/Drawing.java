/*
 * Holds a message with two optional strings, content at tag 1 and draw_id at tag 2, and converts
 * it to and from protobuf bytes through Wire. Values go into a Builder, and build() runs the
 * constructor, which maps any casing of "null" to a real null. ADAPTER omits null fields, writes
 * the rest in tag order, then appends unknown fields preserved from decoding.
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

public final class Drawing extends Message<Drawing, Drawing.Builder> {
  /**
   * Single stateless length-delimited codec, so enclosing messages write a Drawing with a length
   * prefix.
   */
  public static final ProtoAdapter<Drawing> ADAPTER = new ProtoAdapter_Drawing();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_DRAW_ID = "";

  /**
   * 画图编码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String content;

  /**
   * 画图ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String draw_id;

  public Drawing(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String content = builder.content;
    // "Null" or "NULL" in either field becomes null and is then omitted from the encoded bytes;
    // other text, including "", is stored unchanged.
    if (null != content && "null".equals(content.toLowerCase()))
    {
    	content = null;
    }
    this.content = content;
    String draw_id = builder.draw_id;
    if (null != draw_id && "null".equals(draw_id.toLowerCase()))
    {
    	draw_id = null;
    }
    this.draw_id = draw_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Drawing)) return false;
    Drawing o = (Drawing) other;
    // Equal only when both strings and all preserved unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(draw_id, o.draw_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // of exactly 0 is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (draw_id != null ? draw_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    if (draw_id != null) builder.append(", draw_id=").append(draw_id);
    // With both fields null the empty buffer still works, since replace clamps its end index,
    // giving "Drawing{}"; otherwise it replaces the leading ", ".
    return builder.replace(0, 2, "Drawing{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.draw_id = draw_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Drawing, Builder> {
    public String content;

    public String draw_id;

    public Builder() {
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder draw_id(String draw_id) {
      this.draw_id = draw_id;
      return this;
    }

    @Override
    public Drawing build() {
      return new Drawing(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Drawing extends ProtoAdapter<Drawing> {
    ProtoAdapter_Drawing() {
      super(FieldEncoding.LENGTH_DELIMITED, Drawing.class);
    }

    @Override
    public int encodedSize(Drawing value) {
      // Must agree with encode: content "ab" with draw_id null costs 1 key byte (10), 1 length
      // byte and 2 data bytes, 4 in all.
      return (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) : 0)
          + (value.draw_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.draw_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Drawing value) throws IOException {
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      if (value.draw_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.draw_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Drawing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.draw_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by the raw adapter for their wire type and kept, so
            // they are written back out by encode.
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
    public Drawing redact(Drawing value) {
      // content and draw_id survive unchanged; redaction here removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
