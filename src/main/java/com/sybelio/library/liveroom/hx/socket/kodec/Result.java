/*
 * Result carries a numeric code and an optional text message as a Wire protobuf message. The
 * Builder collects values, build passes them to the constructor, and the nested adapter turns
 * instances into bytes and back. Decoding fills a fresh Builder tag by tag, so every decoded
 * Result goes through the same constructor as one built in code, including its rule that a msg
 * spelled "null" becomes null. Tags the adapter does not know are kept as unknown fields, written
 * back out on encode, and counted by equals and hashCode.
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

public final class Result extends Message<Result, Result.Builder> {
  /**
   * One shared adapter, passed to the Message constructor so that each instance can encode itself.
   */
  public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_CODE = 0;

  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String msg;

  public Result(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = builder.code;
    // A literal "null" string (any case) is treated as absent
    String msg = builder.msg;
    // Only null or a case-insensitive "null" maps to null; an empty string is kept and is still
    // encoded under tag 2.
    this.msg = msg != null && !"null".equals(msg.toLowerCase()) ? builder.msg : null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Result)) return false;
    Result o = (Result) other;
    return unknownFields().equals(o.unknownFields())
        && code == o.code
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call; the cache assumes the public fields are
    // not changed after the first call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + code;
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    // Each part starts with ", "; replace swaps those first two characters for the class prefix,
    // e.g. code=5 with no msg gives "Result{code=5}".
    return builder.replace(0, 2, "Result{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Result, Builder> {
    public String msg;

    public int code = DEFAULT_CODE;

    public Builder code(int code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public Result build() {
      return new Result(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Result extends ProtoAdapter<Result> {
    ProtoAdapter_Result() {
      super(FieldEncoding.LENGTH_DELIMITED, Result.class);
    }

    @Override
    public int encodedSize(Result value) {
      // This must add up to exactly what encode writes, since both skip a zero code and a null
      // msg; for code=1 and msg="ok", tag 1 takes 2 bytes (key and varint) and tag 2 takes 4 (key,
      // length, two bytes), 6 in all before unknown fields.
      return (value.code != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Result value) throws IOException {
      if (value.code != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Result decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; fields may arrive in any order,
      // and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read with the raw adapter for their wire type and kept, so that
            // re-encoding preserves them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Result redact(Result value) {
      // No field here is marked redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
