/*
 * Carries three values, a question index, a CoursewareCompleteLevel and an energy count, and
 * converts them to and from protobuf bytes through Wire. The static ADAPTER does the byte work for
 * the Message superclass. The nested Builder collects values until build() creates the message,
 * and newBuilder goes the other way for edited copies. Zero ints and a null enum are left out when
 * encoding. Unrecognised tags, including enum numbers with no matching constant, are kept in
 * unknownFields and written back out on re-encode.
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

public final class SmallClass1v1PKOpponentResult extends Message<SmallClass1v1PKOpponentResult, SmallClass1v1PKOpponentResult.Builder> {
  public static final ProtoAdapter<SmallClass1v1PKOpponentResult> ADAPTER = new ProtoAdapter_SmallClass1v1PKOpponentResult();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_QUESTION_INDEX = 0;

  /**
   * The Builder starts complete_level at null, not at this constant. A message decoded without tag
   * 2 therefore has a null complete_level rather than COURSEWARE_COMPLETE_OTHER.
   */
  public static final CoursewareCompleteLevel DEFAULT_COMPLETE_LEVEL = CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;

  public static final int DEFAULT_SMALL_CLASS_1V1_ENERGY = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int question_index;

  /**
   * Null means the field is absent. equals, hashCode, toString, encodedSize and encode each handle
   * null before using the value.
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel#ADAPTER"
  )
  @Nullable
  public CoursewareCompleteLevel complete_level;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int small_class_1v1_energy;

  public SmallClass1v1PKOpponentResult(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_index = builder.question_index;
    this.complete_level = builder.complete_level;
    this.small_class_1v1_energy = builder.small_class_1v1_energy;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_index = question_index;
    builder.complete_level = complete_level;
    builder.small_class_1v1_energy = small_class_1v1_energy;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClass1v1PKOpponentResult)) return false;
    SmallClass1v1PKOpponentResult o = (SmallClass1v1PKOpponentResult) other;
    // Internal.equals treats two null complete_level values as equal.
    return unknownFields().equals(o.unknownFields())
        && question_index == o.question_index
        && Internal.equals(complete_level, o.complete_level)
        && small_class_1v1_energy == o.small_class_1v1_energy;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + question_index;
      result = result * 37 + (complete_level != null ? complete_level.hashCode() : 0);
      result = result * 37 + small_class_1v1_energy;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", question_index=").append(question_index);
    // A null level is left out of the text entirely, e.g. question_index=2 with nothing else set
    // prints SmallClass1v1PKOpponentResult{question_index=2, small_class_1v1_energy=0}.
    if (complete_level != null) builder.append(", complete_level=").append(complete_level);
    builder.append(", small_class_1v1_energy=").append(small_class_1v1_energy);
    return builder.replace(0, 2, "SmallClass1v1PKOpponentResult{").append('}').toString();
  }

  private static final class ProtoAdapter_SmallClass1v1PKOpponentResult extends ProtoAdapter<SmallClass1v1PKOpponentResult> {
    ProtoAdapter_SmallClass1v1PKOpponentResult() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClass1v1PKOpponentResult.class);
    }

    @Override
    public int encodedSize(SmallClass1v1PKOpponentResult value) {
      // Mirrors encode's conditions field by field. The enum's size comes from its own adapter,
      // which writes the constant's number as a varint under tag 2.
      return (value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.question_index) : 0)
          + (value.complete_level != null ? CoursewareCompleteLevel.ADAPTER.encodedSizeWithTag(2, value.complete_level) : 0)
          + (value.small_class_1v1_energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.small_class_1v1_energy) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClass1v1PKOpponentResult value) throws IOException {
      if (value.question_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.question_index);
      if (value.complete_level != null) CoursewareCompleteLevel.ADAPTER.encodeWithTag(writer, 2, value.complete_level);
      if (value.small_class_1v1_energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.small_class_1v1_energy);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClass1v1PKOpponentResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. A repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_index(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // A number with no matching CoursewareCompleteLevel constant throws
          // EnumConstantNotFoundException. The raw number is then kept as a VARINT unknown field
          // under tag 2, which leaves complete_level unchanged and sends the number back out on
          // re-encode.
          case 2: {
            try {
              builder.complete_level(CoursewareCompleteLevel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.small_class_1v1_energy(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // Peeking the encoding lets the raw adapter consume exactly this field, so the reader
            // stays aligned and the value can be stored.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token that beginMessage returned for this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallClass1v1PKOpponentResult redact(SmallClass1v1PKOpponentResult value) {
      // Drops only the unknown tags, including any unmatched enum numbers kept from tag 2; the
      // three known fields stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SmallClass1v1PKOpponentResult, Builder> {
    public int question_index = 0;

    /**
     * Starts null, and build() passes it through unchanged, so an unset level stays null in the
     * message.
     */
    public CoursewareCompleteLevel complete_level;

    public int small_class_1v1_energy = 0;

    public Builder() {
    }

    public Builder question_index(int question_index) {
      this.question_index = question_index;
      return this;
    }

    public Builder complete_level(CoursewareCompleteLevel complete_level) {
      this.complete_level = complete_level;
      return this;
    }

    public Builder small_class_1v1_energy(int small_class_1v1_energy) {
      this.small_class_1v1_energy = small_class_1v1_energy;
      return this;
    }

    @Override
    public SmallClass1v1PKOpponentResult build() {
      return new SmallClass1v1PKOpponentResult(this, super.buildUnknownFields());
    }
  }
}
