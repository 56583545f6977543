/*
 * Wire protobuf message carrying one optional string, pk_id, at tag 1, together with its adapter
 * and builder. Builder setters gather the value, build() passes it with any unknown fields to the
 * constructor, and the nested adapter decodes bytes into a Builder and encodes a message back out.
 * A null pk_id is left off the wire. Tags the adapter does not recognise are kept as unknown
 * fields and written back, so they survive a decode and re-encode.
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

public final class SmallClassStartPKRes extends Message<SmallClassStartPKRes, SmallClassStartPKRes.Builder> {
  public static final ProtoAdapter<SmallClassStartPKRes> ADAPTER = new ProtoAdapter_SmallClassStartPKRes();
  
  private static final long serialVersionUID = 0L;
  
  public static final String DEFAULT_PK_ID = "";
  
  /**
   * PK ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String pk_id;
  
  public SmallClassStartPKRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Any casing of the text "null", such as "NULL" or "Null", is stored as Java null, so that
    // value is never encoded and toString leaves it out.
    this.pk_id = (builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())) ? null : builder.pk_id;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassStartPKRes)) return false;
    SmallClassStartPKRes o = (SmallClassStartPKRes)other;
    // Unknown fields take part in equality, so two messages with the same pk_id but different
    // preserved extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pk_id, o.pk_id);
  }
  
  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // result of exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pk_id != null) builder.append(", pk_id=").append(pk_id);
    // Each field is appended with a leading ", " and replace(0, 2, ...) swaps that first prefix
    // for the class name; with pk_id null the builder is empty, the end index is clamped, and the
    // result is SmallClassStartPKRes{}.
    return builder.replace(0, 2, "SmallClassStartPKRes{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pk_id = pk_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  private static final class ProtoAdapter_SmallClassStartPKRes extends ProtoAdapter<SmallClassStartPKRes> {
    ProtoAdapter_SmallClassStartPKRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassStartPKRes.class);
    }
    
    @Override
    public SmallClassStartPKRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if tag 1 appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public void encode(ProtoWriter writer, SmallClassStartPKRes value) throws IOException {
      if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(SmallClassStartPKRes value) {
      // Has to agree with encode, null check included, because this size becomes the length prefix
      // when the message is nested in another.
      return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
          + value.unknownFields().size();
    }
    
    @Override
    public SmallClassStartPKRes redact(SmallClassStartPKRes value) {
      // Only unknown fields are dropped; pk_id is kept because no field here is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder extends Message.Builder<SmallClassStartPKRes, Builder> {
    public String pk_id;
    
    public Builder pk_id(String pk_id) {
      this.pk_id = pk_id;
      return this;
    }
    
    @Override
    public SmallClassStartPKRes build() {
      return new SmallClassStartPKRes(this, super.buildUnknownFields());
    }
  }
}
