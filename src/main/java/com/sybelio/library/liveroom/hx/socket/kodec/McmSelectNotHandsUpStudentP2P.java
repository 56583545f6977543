/*
 * Carries a single int32 value, selected_ranking, in a message built through its Builder and
 * turned into and out of protobuf bytes by the nested adapter. The value goes on the wire as tag 1
 * only when it differs from 0. On decode, a missing tag 1 leaves the builder's default of 0.
 * Unknown tags are held as raw unknown fields so encode can write them again after the ranking.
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
 * 选中未举手的学生
 */
public final class McmSelectNotHandsUpStudentP2P extends Message<McmSelectNotHandsUpStudentP2P, McmSelectNotHandsUpStudentP2P.Builder> {
  public static final ProtoAdapter<McmSelectNotHandsUpStudentP2P> ADAPTER = new ProtoAdapter_McmSelectNotHandsUpStudentP2P();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_SELECTED_RANKING = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int selected_ranking;

  /**
   * The int is copied out of the builder, so later changes to the builder do not affect this
   * instance.
   */
  public McmSelectNotHandsUpStudentP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.selected_ranking = builder.selected_ranking;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmSelectNotHandsUpStudentP2P)) return false;
    McmSelectNotHandsUpStudentP2P o = (McmSelectNotHandsUpStudentP2P) other;
    // Equal only when both the ranking and the raw unknown-field bytes match.
    return unknownFields().equals(o.unknownFields())
        && selected_ranking == o.selected_ranking;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Adds the ranking itself after multiplying the unknown-field hash by 37; the sum is cached
      // in the base class's field.
      result = result * 37 + Integer.hashCode(selected_ranking);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A zero ranking is skipped, giving McmSelectNotHandsUpStudentP2P{}; ranking 2 gives
    // McmSelectNotHandsUpStudentP2P{selected_ranking=2}.
    if (selected_ranking != DEFAULT_SELECTED_RANKING) builder.append(", selected_ranking=").append(selected_ranking);
    return builder.replace(0, 2, "McmSelectNotHandsUpStudentP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.selected_ranking = selected_ranking;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmSelectNotHandsUpStudentP2P, Builder> {
    /**
     * Starts at 0, so a builder that never sets the ranking builds a message that encodes no tag
     * 1.
     */
    public int selected_ranking = DEFAULT_SELECTED_RANKING;

    public Builder() {
    }

    public Builder selected_ranking(int selected_ranking) {
      this.selected_ranking = selected_ranking;
      return this;
    }

    @Override
    public McmSelectNotHandsUpStudentP2P build() {
      return new McmSelectNotHandsUpStudentP2P(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmSelectNotHandsUpStudentP2P extends ProtoAdapter<McmSelectNotHandsUpStudentP2P> {
    ProtoAdapter_McmSelectNotHandsUpStudentP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, McmSelectNotHandsUpStudentP2P.class);
    }

    @Override
    public int encodedSize(McmSelectNotHandsUpStudentP2P value) {
      // Ranking 200 needs a two-byte varint, so its entry is 1 key byte + 2 value bytes = 3;
      // ranking 0 adds nothing.
      return (value.selected_ranking != DEFAULT_SELECTED_RANKING ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.selected_ranking) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmSelectNotHandsUpStudentP2P value) throws IOException {
      // Uses the same zero test as encodedSize; the two must agree, or the reported size would not
      // match the bytes written.
      if (value.selected_ranking != DEFAULT_SELECTED_RANKING) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.selected_ranking);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmSelectNotHandsUpStudentP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 overwrites the ranking, so when the tag is repeated the last value is kept.
          case 1: builder.selected_ranking(ProtoAdapter.INT32.decode(reader)); break;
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
    public McmSelectNotHandsUpStudentP2P redact(McmSelectNotHandsUpStudentP2P value) {
      // Starts from a copy of the message, so the ranking is kept while the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
