/*
 * Defines a protobuf message with three optional fields: an unsigned 32-bit segment number (tag
 * 1), a string id (tag 2) and a flag (tag 3). The nested Builder builds it, and the adapter in
 * ADAPTER converts it to and from bytes. Decoding fills a Builder tag by tag and calls build,
 * whose constructor turns a null or case-insensitive "null" id into null. Encoding writes only
 * fields that differ from their defaults, then appends the unknown fields kept from decoding, so
 * tags this class does not know survive a decode and re-encode.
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

public final class SignUpReportReq extends Message<SignUpReportReq, SignUpReportReq.Builder> {
  public static final ProtoAdapter<SignUpReportReq> ADAPTER = new ProtoAdapter_SignUpReportReq();

  private static final long serialVersionUID = 0L;

  /**
   * 0 is also the value the adapter checks to skip tag 1, so a segment id of 0 is never written
   * and reads back as 0 from the Builder's starting value.
   */
  public static final int DEFAULT_LESSON_SEGMENT_ID = 0;

  public static final String DEFAULT_SIGN_LIVE_ID = "";

  public static final boolean DEFAULT_START = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int lesson_segment_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public @Nullable String sign_live_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean start;

  public SignUpReportReq(SignUpReportReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lesson_segment_id = builder.lesson_segment_id;
    // A literal "null" string (any case) is treated as an absent value.
    this.sign_live_id = builder.sign_live_id==null||"null".equals(builder.sign_live_id.toLowerCase())?null:builder.sign_live_id;
    this.start = builder.start;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignUpReportReq)) return false;
    SignUpReportReq o = (SignUpReportReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lesson_segment_id, o.lesson_segment_id)
        && Internal.equals(sign_live_id, o.sign_live_id)
        && Internal.equals(start, o.start);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message, with 0 meaning not yet computed; the first
    // result is stored, and a hash that happens to compute to 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + lesson_segment_id;
      result = result * 37 + (sign_live_id != null ? sign_live_id.hashCode() : 0);
      result = result * 37 + (start ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", lesson_segment_id=");
    builder.append(lesson_segment_id);
    if (sign_live_id != null) {
      builder.append(", sign_live_id=");
      builder.append(sign_live_id);
    }
    builder.append(", start=");
    builder.append(start);
    // Each part starts with a two-character ", " prefix, and this replace swaps the first one for
    // the class name and brace, giving e.g. SignUpReportReq{lesson_segment_id=5, start=true} when
    // the id is null.
    return builder.replace(0, 2, "SignUpReportReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lesson_segment_id = lesson_segment_id;
    builder.sign_live_id = sign_live_id;
    builder.start = start;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SignUpReportReq, Builder> {
    public int lesson_segment_id;

    public String sign_live_id;

    public boolean start;

    /**
     * sign_live_id is left null, so a Builder that never sets it builds a message without tag 2.
     */
    public Builder() {
      lesson_segment_id = 0;
      start = DEFAULT_START;
    }

    public Builder lesson_segment_id(int lesson_segment_id) {
      this.lesson_segment_id = lesson_segment_id;
      return this;
    }

    public Builder sign_live_id(String sign_live_id) {
      this.sign_live_id = sign_live_id;
      return this;
    }

    public Builder start(boolean start) {
      this.start = start;
      return this;
    }

    @Override
    public SignUpReportReq build() {
      return new SignUpReportReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignUpReportReq extends ProtoAdapter<SignUpReportReq> {
    ProtoAdapter_SignUpReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SignUpReportReq.class);
    }

    @Override
    public int encodedSize(SignUpReportReq value) {
      // Must match encode byte for byte: each term applies the same default check that decides
      // whether encode writes that tag.
      return (value.lesson_segment_id != DEFAULT_LESSON_SEGMENT_ID ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lesson_segment_id) : 0)
          + (value.sign_live_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sign_live_id) : 0)
          + (value.start ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.start) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignUpReportReq value) throws IOException {
      if (value.lesson_segment_id != DEFAULT_LESSON_SEGMENT_ID) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lesson_segment_id);
      if (value.sign_live_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sign_live_id);
      if (value.start) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.start);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignUpReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop, and nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.lesson_segment_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sign_live_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.start(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read with the wire type they arrived with and kept as
            // unknown fields, which encode later writes back after the known fields.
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
    public SignUpReportReq redact(SignUpReportReq value) {
      // No field here is marked redacted, so redaction only drops the unknown fields and keeps all
      // three known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
