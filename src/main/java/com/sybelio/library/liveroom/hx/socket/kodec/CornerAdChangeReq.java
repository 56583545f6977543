/*
 * Holds a request to change a corner ad, made of two optional fields: an ad id string and a
 * CornerAdStatus. It converts the message to and from protobuf bytes through Wire. Values are
 * collected in Builder, and build() hands them, together with the gathered unknown fields, to the
 * constructor, which cleans the id. ADAPTER's decode fills a Builder one tag at a time. Encode
 * writes only the non-null fields and then the unknown bytes, so tags this class does not know
 * survive a decode and re-encode.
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

public final class CornerAdChangeReq extends Message<CornerAdChangeReq, CornerAdChangeReq.Builder> {
  /**
   * The single codec instance for size, encode and decode; the constructor also passes it to the
   * Message superclass.
   */
  public static final ProtoAdapter<CornerAdChangeReq> ADAPTER = new ProtoAdapter_CornerAdChangeReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AD_ID = "";

  /**
   * This is the proto default for status, but decode never applies it, so a message without tag 2
   * leaves status null.
   */
  public static final CornerAdStatus DEFAULT_STATUS = CornerAdStatus.AD_DEFAULT;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String ad_id;

  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdStatus#ADAPTER",
      tag = 2
  )
  @Nullable
  public CornerAdStatus status;

  public CornerAdChangeReq(CornerAdChangeReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both null and any casing of the text "null", such as "NULL", become null, so encode then
    // leaves tag 1 out of the output entirely.
    this.ad_id = builder.ad_id == null || "null".equals(builder.ad_id.toLowerCase())
        ? null
        : builder.ad_id;
    this.status = builder.status;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdChangeReq)) return false;
    CornerAdChangeReq o = (CornerAdChangeReq) other;
    // Unknown fields count too, so two messages with the same id and status but different extra
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_id, o.ad_id)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    if (status != null) builder.append(", status=").append(status);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // prefix; with both fields null the builder is empty and the result is "CornerAdChangeReq{}".
    return builder.replace(0, 2, "CornerAdChangeReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_id = ad_id;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdChangeReq, Builder> {
    public String ad_id;

    public CornerAdStatus status;

    public Builder() {
    }

    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    public Builder status(CornerAdStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public CornerAdChangeReq build() {
      return new CornerAdChangeReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdChangeReq extends ProtoAdapter<CornerAdChangeReq> {
    ProtoAdapter_CornerAdChangeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdChangeReq.class);
    }

    @Override
    public int encodedSize(CornerAdChangeReq value) {
      // This must agree with encode: each non-null field adds its tag and value size, and the raw
      // unknown bytes are added as they are.
      return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
          + (value.status != null ? CornerAdStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdChangeReq value) throws IOException {
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
      if (value.status != null) CornerAdStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdChangeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(CornerAdStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw in its own wire encoding and stored as an unknown field,
            // keyed by its tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CornerAdChangeReq redact(CornerAdChangeReq value) {
      // Copies the known fields and drops only the unknown ones, since no field here is marked as
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
