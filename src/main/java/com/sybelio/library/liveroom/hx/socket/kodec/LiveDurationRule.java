/*
 * Models a protobuf message with one unsigned duration_time field under tag 1, plus unknown fields
 * kept as raw bytes. The Builder starts the duration at 0, and the adapter decodes wire bytes into
 * a Builder and builds the message. Encoding leaves out a zero duration, so a message without tag
 * 1 decodes back to 0. equals and hashCode compare the duration and the unknown bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * 上课时长
 */
public final class LiveDurationRule extends Message<LiveDurationRule, LiveDurationRule.Builder> {
  public static final ProtoAdapter<LiveDurationRule> ADAPTER = new ProtoAdapter_LiveDurationRule();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_DURATION_TIME = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int duration_time;

  public LiveDurationRule(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The uint32 wire value sits in a Java int, so values above 2147483647 appear negative.
    this.duration_time = builder.duration_time;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveDurationRule)) return false;
    LiveDurationRule o = (LiveDurationRule) other;
    return unknownFields().equals(o.unknownFields())
        && duration_time == o.duration_time;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + duration_time;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", duration_time=").append(duration_time);
    // The leading ", " is replaced by the class name, giving for example
    // LiveDurationRule{duration_time=45}.
    return builder.replace(0, 2, "LiveDurationRule{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.duration_time = duration_time;
    // Copying the unknown fields keeps newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LiveDurationRule, Builder> {
    public int duration_time;

    public Builder() {
      duration_time = DEFAULT_DURATION_TIME;
    }

    public Builder duration_time(int duration_time) {
      this.duration_time = duration_time;
      return this;
    }

    @Override
    public LiveDurationRule build() {
      return new LiveDurationRule(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveDurationRule extends ProtoAdapter<LiveDurationRule> {
    ProtoAdapter_LiveDurationRule() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveDurationRule.class);
    }

    @Override
    public LiveDurationRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.duration_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded in their own wire encoding and stored rather than
            // dropped, so encode writes them back.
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
    public void encode(ProtoWriter writer, LiveDurationRule value) throws IOException {
      // Skipping 0 leaves the output empty for a default message, and decode restores 0 from the
      // Builder default.
      if (value.duration_time != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.duration_time);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(LiveDurationRule value) {
      // Applies the same zero check as encode so that the computed size equals the bytes written.
      return (value.duration_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.duration_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public LiveDurationRule redact(LiveDurationRule value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared, and duration_time is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
