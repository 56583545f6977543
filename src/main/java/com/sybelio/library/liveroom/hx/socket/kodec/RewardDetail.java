/*
 * RewardDetail pairs two unsigned counts, total_reward_students and taken_reward_students, in a
 * Wire protobuf message with a Builder and a private adapter. Values flow from the Builder's
 * setters through build into the constructor, which copies them unchanged. The adapter decodes
 * bytes by filling a new Builder and encodes by writing each nonzero count under its tag. Because
 * zero is both the default and the value skipped on the wire, a count of 0 and an absent count
 * decode to the same message. Unknown tags survive a decode and encode round trip and take part in
 * equals and hashCode; nothing here checks how the two counts relate.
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

public final class RewardDetail extends Message<RewardDetail, RewardDetail.Builder> {
  public static final ProtoAdapter<RewardDetail> ADAPTER = new ProtoAdapter_RewardDetail();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_TOTAL_REWARD_STUDENTS = 0;

  public static final int DEFAULT_TAKEN_REWARD_STUDENTS = 0;

  /**
   * The uint32 is held in a Java int, so a wire value above Integer.MAX_VALUE reads back as a
   * negative int and is written back with the same bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int total_reward_students;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int taken_reward_students;

  public RewardDetail(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_reward_students = builder.total_reward_students;
    this.taken_reward_students = builder.taken_reward_students;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardDetail)) return false;
    RewardDetail o = (RewardDetail) other;
    return unknownFields().equals(o.unknownFields())
        && total_reward_students == o.total_reward_students
        && taken_reward_students == o.taken_reward_students;
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed; with
    // unknown fields hashing to h, counts 10 and 4 give (h*37+10)*37+4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + total_reward_students;
      result = result * 37 + taken_reward_students;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", total_reward_students=").append(total_reward_students);
    builder.append(", taken_reward_students=").append(taken_reward_students);
    // Both counts are always printed, even when 0, e.g. "RewardDetail{total_reward_students=10,
    // taken_reward_students=4}".
    return builder.replace(0, 2, "RewardDetail{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies the current values and unknown fields, so calling build on the returned builder
    // yields an equal message; redact depends on this before it clears the unknown fields.
    Builder builder = new Builder();
    builder.total_reward_students = total_reward_students;
    builder.taken_reward_students = taken_reward_students;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RewardDetail, Builder> {
    public int total_reward_students = DEFAULT_TOTAL_REWARD_STUDENTS;

    public int taken_reward_students = DEFAULT_TAKEN_REWARD_STUDENTS;

    public Builder total_reward_students(int total_reward_students) {
      this.total_reward_students = total_reward_students;
      return this;
    }

    public Builder taken_reward_students(int taken_reward_students) {
      this.taken_reward_students = taken_reward_students;
      return this;
    }

    @Override
    public RewardDetail build() {
      return new RewardDetail(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RewardDetail extends ProtoAdapter<RewardDetail> {
    ProtoAdapter_RewardDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardDetail.class);
    }

    @Override
    public int encodedSize(RewardDetail value) {
      // Counts of 10 and 4 each take one key byte and one varint byte, 4 bytes in total; a count
      // of 128 needs a two-byte varint, and a zero count adds nothing.
      return (value.total_reward_students != 0
              ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_reward_students) : 0)
          + (value.taken_reward_students != 0
              ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.taken_reward_students) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardDetail value) throws IOException {
      // The zero checks must mirror encodedSize, because Wire uses that size for the length prefix
      // when this message is nested inside another.
      if (value.total_reward_students != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_reward_students);
      if (value.taken_reward_students != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.taken_reward_students);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags that never appear leave the Builder defaults of 0, and a tag seen twice keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_reward_students(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.taken_reward_students(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is kept as an unknown field, so a later encode writes it back.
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
    public RewardDetail redact(RewardDetail value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
