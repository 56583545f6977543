/*
 * Holds one entry with a user id, a score and a submit time, and converts it to and from the
 * protobuf wire format with the Wire library. The builder collects values, build() turns them into
 * a message, and the nested ProtoAdapter in ADAPTER writes and reads the three tagged fields. Tags
 * the adapter does not know are kept as unknown fields, so a decoded message re-encodes them
 * unchanged. The adapter leaves out a field that is null or equal to its default, so a missing
 * field and a field equal to its default decode to the same value.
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
 * 小班 PK 超能之星
 */
public final class SmallClassSuperEnergyStar extends Message<SmallClassSuperEnergyStar, SmallClassSuperEnergyStar.Builder> {
  /**
   * Shared codec for the message; the constructor hands it to Message, and the Wire runtime uses
   * it to encode, decode and redact instances.
   */
  public static final ProtoAdapter<SmallClassSuperEnergyStar> ADAPTER = new ProtoAdapter_SmallClassSuperEnergyStar();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  /**
   * encode and encodedSize compare score against this value, so a score of 0 is never written, and
   * a stream without tag 2 decodes to 0.
   */
  public static final int DEFAULT_SCORE = 0;

  /**
   * Compared in the same way as DEFAULT_SCORE, so a submit time of 0 is not written and reads back
   * as 0.
   */
  public static final int DEFAULT_SUBMIT_TIME = 0;

  /**
   * Null means unset: the adapter checks only for null here, not DEFAULT_USER_ID, so any non-null
   * string is written under tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int score;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int submit_time;

  public SmallClassSuperEnergyStar(Builder builder, ByteString unknownFields) {
    // unknownFields go to the Message superclass, which returns them from unknownFields() for
    // equals, hashCode and re-encoding.
    super(ADAPTER, unknownFields);
    this.user_id = builder.user_id;
    this.score = builder.score;
    this.submit_time = builder.submit_time;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassSuperEnergyStar)) return false;
    SmallClassSuperEnergyStar o = (SmallClassSuperEnergyStar) other;
    // Unknown fields count toward equality, so two messages with the same three values but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && score == o.score
        && submit_time == o.submit_time;
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means it has not been computed yet; a hash that
    // really comes out as 0 is worked out again on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + Integer.hashCode(score);
      result = result * 37 + Integer.hashCode(submit_time);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (score != DEFAULT_SCORE) builder.append(", score=").append(score);
    if (submit_time != DEFAULT_SUBMIT_TIME) builder.append(", submit_time=").append(submit_time);
    // Each part starts with ", ", and replacing the first two characters turns that into the class
    // name and brace; for user_id "u1", score 5 and submit_time 0 the result is
    // SmallClassSuperEnergyStar{user_id=u1, score=5}, and with nothing set it is
    // SmallClassSuperEnergyStar{}.
    return builder.replace(0, 2, "SmallClassSuperEnergyStar{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.score = score;
    builder.submit_time = submit_time;
    // Unknown fields are copied into the builder so a modified copy still carries bytes this class
    // does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassSuperEnergyStar, Builder> {
    public String user_id;

    public int score = DEFAULT_SCORE;

    public int submit_time = DEFAULT_SUBMIT_TIME;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder score(int score) {
      this.score = score;
      return this;
    }

    public Builder submit_time(int submit_time) {
      this.submit_time = submit_time;
      return this;
    }

    @Override
    public SmallClassSuperEnergyStar build() {
      return new SmallClassSuperEnergyStar(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassSuperEnergyStar extends ProtoAdapter<SmallClassSuperEnergyStar> {
    ProtoAdapter_SmallClassSuperEnergyStar() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassSuperEnergyStar.class);
    }

    @Override
    public int encodedSize(SmallClassSuperEnergyStar value) {
      // Uses the same skip conditions as encode so the size matches the bytes written; for user_id
      // "ab" and score 5 this is 1 key + 1 length + 2 bytes = 4, plus 1 key + 1 varint = 2, for 6
      // bytes in total, while a negative int32 such as -1 takes 1 + 10 = 11 bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.score != DEFAULT_SCORE ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.score) : 0)
          + (value.submit_time != DEFAULT_SUBMIT_TIME ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.submit_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassSuperEnergyStar value) throws IOException {
      // Fields go out in tag order 1, 2, 3, and the retained unknown bytes follow the known
      // fields.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.score != DEFAULT_SCORE) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.score);
      if (value.submit_time != DEFAULT_SUBMIT_TIME) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.submit_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassSuperEnergyStar decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage so the reader can check that
      // it consumed exactly this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the previous one, so the
          // last value in the stream wins.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.score(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.submit_time(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read in its raw wire form and added as an unknown field
            // instead of being dropped.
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
    public SmallClassSuperEnergyStar redact(SmallClassSuperEnergyStar value) {
      // No field is marked as redacted, so redaction keeps all three values and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
