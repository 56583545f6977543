/*
 * An immutable Wire protobuf message holding a question id and a countdown wait time. A Builder
 * gathers the values, and its build() runs the constructor, which turns a null or literal "null"
 * id into null. The nested adapter writes only non-default fields and keeps unrecognized tags as
 * unknown fields on decode, so they are re-encoded unchanged.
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
 * 闯关模式
 */
public final class Contest extends Message<Contest, Contest.Builder> {
    private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Contest> ADAPTER = new ProtoAdapter_Contest();

  public static final int DEFAULT_WAIT_TIME = 0;

  public static final String DEFAULT_QUESTION_ID = "";

  /**
   * 答题倒计时时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int wait_time;

  /**
   * 问题ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  /**
   * wait_time is copied as is; only question_id goes through the "null" text check, so a decoded
   * id of "NULL" also ends up null.
   */
  public Contest(Contest.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wait_time = builder.wait_time;
    // the literal text "null" (any case) is treated as an absent value
    if(builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())) {
        this.question_id = builder.question_id;
    } else {
        this.question_id = null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Contest)) return false;
    Contest o = (Contest) other;
    // Unknown fields take part in equality, so matching wait_time and question_id alone are not
    // enough.
    return unknownFields().equals(o.unknownFields())
        && wait_time == o.wait_time
        && Internal.equals(question_id, o.question_id);
  }

  @Override
  public int hashCode() {
    // Uses the cached hash from Message; 0 means not yet computed, so a hash that works out to 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + wait_time;
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // wait_time is always appended, so the replace below always removes a real leading ", "; e.g.
    // ", wait_time=10, question_id=q1" becomes "Contest{wait_time=10, question_id=q1}".
    builder.append(", wait_time=").append(wait_time);
    if (question_id != null) builder.append(", question_id=").append(question_id);
    return builder.replace(0, 2, "Contest{").append('}').toString();
  }

  @Override
  public Contest.Builder newBuilder() {
    Contest.Builder builder = new Contest.Builder();
    builder.wait_time = wait_time;
    builder.question_id = question_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  public static final class Builder extends Message.Builder<Contest, Builder> {
    public int wait_time;

    public String question_id;

    /**
     * question_id stays null until set, which encode treats as absent.
     */
    public Builder() {
      wait_time = DEFAULT_WAIT_TIME;
    }

    /**
     * 答题倒计时时间
     */
    public Builder wait_time(int wait_time) {
      this.wait_time = wait_time;
      return this;
    }

    /**
     * 问题ID
     */
    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    @Override
    public Contest build() {
      return new Contest(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Contest extends ProtoAdapter<Contest> {
    ProtoAdapter_Contest() {
      super(FieldEncoding.LENGTH_DELIMITED, Contest.class);
    }

    @Override
    public int encodedSize(Contest value) {
      // Must match encode() byte for byte: a wait_time of 0 and a null question_id contribute
      // nothing, because the total becomes the length prefix.
      return (value.wait_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.wait_time) : 0)
          + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Contest value) throws IOException {
      // A wait_time of 0 is not written and decodes back to the builder default 0, so it still
      // round-trips.
      if (value.wait_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.wait_time);
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Contest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Values above 2147483647 come out negative through intValue, e.g. 4294967295 becomes
          // -1, and encode writes the same 32 bits back.
          case 1: builder.wait_time(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read in raw wire form and kept, so they survive a decode
            // followed by an encode.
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
    public Contest redact(Contest value) {
      // With no nested messages to redact, redaction here only drops unknown fields; wait_time and
      // question_id are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
