/*
 * Defines a protobuf message with one optional string at tag 1, together with the Builder that
 * assembles it and the adapter that reads and writes it. decode fills a fresh Builder tag by tag
 * and keeps unknown tags; encode writes the string only when it is non-null, followed by those
 * unknown bytes.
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

public final class Answer extends Message<Answer, Answer.Builder> {
  public static final ProtoAdapter<Answer> ADAPTER = new ProtoAdapter_Answer();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_INDEX = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_index;

  public Answer(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A value equal to "null" in any letter case becomes null, so decoding the string "NULL" gives
    // a message that re-encodes without tag 1.
    this.question_index = builder.question_index == null || "null".equals(builder.question_index.toLowerCase())? null: builder.question_index;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Answer)) return false;
    Answer o = (Answer) other;
    // Compares preserved unknown fields as well as question_index, so equality covers every byte
    // the message would re-encode.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_index, o.question_index);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field; a result of 0 is recomputed on each call, since 0
    // means not yet cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_index != null ? question_index.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_index != null) builder.append(", question_index=").append(question_index);
    // When question_index is null nothing is appended, and replacing the first two characters of
    // the empty buffer still gives Answer{}.
    return builder.replace(0, 2, "Answer{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_index = question_index;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Answer, Builder> {
    public String question_index;

    public Builder() {
    }

    public Builder question_index(String question_index) {
      this.question_index = question_index;
      return this;
    }

    @Override
    public Answer build() {
      return new Answer(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Answer extends ProtoAdapter<Answer> {
    ProtoAdapter_Answer() {
      super(FieldEncoding.LENGTH_DELIMITED, Answer.class);
    }

    @Override
    public int encodedSize(Answer value) {
      // Must match encode: a null question_index adds no bytes, leaving only the unknown-field
      // bytes.
      return (value.question_index != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_index) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Answer value) throws IOException {
      if (value.question_index != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_index);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Answer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
         case 1: builder.question_index(ProtoAdapter.STRING.decode(reader)); break;
         // Any tag other than 1 is kept in raw form and re-attached by build(), so fields this
         // class does not declare survive a round trip.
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
    public Answer redact(Answer value) {
      // Drops only unknown fields; question_index is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
