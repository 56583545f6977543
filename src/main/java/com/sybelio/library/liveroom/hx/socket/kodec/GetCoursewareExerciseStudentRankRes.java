/*
 * Defines a protobuf response message, built on the Wire runtime, that carries an exercise id, a
 * question index, a list of per-student rank entries and a total count. Each rank entry is a
 * nested message holding a user, a rank, two durations and a correctness flag. Callers fill a
 * Builder and call build() to get an immutable message. The static ADAPTER turns messages into
 * bytes and back, and delegates each list element to the nested type's own adapter. Fields with
 * tags that no case recognises are kept as unknown fields, so a decode followed by an encode
 * writes them out again.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import org.jetbrains.annotations.Nullable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetCoursewareExerciseStudentRankRes extends Message<GetCoursewareExerciseStudentRankRes, GetCoursewareExerciseStudentRankRes.Builder> {
  /**
   * Every instance hands this adapter to the Message base, so serialising any instance, including
   * through the base class helpers, goes through the adapter class declared below.
   */
  public static final ProtoAdapter<GetCoursewareExerciseStudentRankRes> ADAPTER = new ProtoAdapter_GetCoursewareExerciseStudentRankRes();

  private static final long serialVersionUID = 0L;

  /**
   * The encoder leaves out a field whose value equals these zero defaults. A message decoded with
   * that field absent therefore reads back exactly these values.
   */
  public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

  public static final int DEFAULT_QUESTION_INDEX = 0;

  public static final int DEFAULT_TOTAL_NUM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String courseware_exercise_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int question_index;

  /**
   * Each element is written as its own tag-3 length-delimited record, and decoding appends
   * elements in the order they appear on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetCoursewareExerciseStudentRankRes$CoursewareExerciseStudentRank#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<CoursewareExerciseStudentRank> courseware_exercise_student_rank;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int total_num;

  /**
   * Only Builder.build() calls this constructor. The list is stored as an immutable copy, so later
   * changes to the builder's list do not reach the built message.
   */
  public GetCoursewareExerciseStudentRankRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (any case) is treated as an absent id.
    this.courseware_exercise_id = builder.courseware_exercise_id != null && !"null".equals(builder.courseware_exercise_id.toLowerCase()) ? builder.courseware_exercise_id : null;
    this.question_index = builder.question_index;
    this.courseware_exercise_student_rank = Internal.immutableCopyOf("courseware_exercise_student_rank", builder.courseware_exercise_student_rank);
    this.total_num = builder.total_num;
  }

  /**
   * The list is copied into a new mutable list so edits made through the builder leave this
   * message unchanged. Unknown fields are carried over so a rebuilt message encodes them again.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.courseware_exercise_id = courseware_exercise_id;
    builder.question_index = question_index;
    builder.courseware_exercise_student_rank = Internal.copyOf("courseware_exercise_student_rank", courseware_exercise_student_rank);
    builder.total_num = total_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCoursewareExerciseStudentRankRes)) return false;
    GetCoursewareExerciseStudentRankRes o = (GetCoursewareExerciseStudentRankRes) other;
    // Unknown fields take part in equality. Two messages with identical known fields but different
    // unknown bytes compare unequal. The id is compared in a null-safe way.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
        && question_index == o.question_index
        && courseware_exercise_student_rank.equals(o.courseware_exercise_student_rank)
        && total_num == o.total_num;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and 0 means it has not been computed yet. A hash
    // that really evaluates to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
      result = result * 37 + question_index;
      result = result * 37 + (courseware_exercise_student_rank != null ? courseware_exercise_student_rank.hashCode() : 0);
      result = result * 37 + total_num;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and the final replace(0, 2, ...) swaps the first separator for
    // the type name. For example, with no id, an empty list, question_index=2 and total_num=5, the
    // result is "GetCoursewareExerciseStudentRankRes{question_index=2, total_num=5}".
    if (courseware_exercise_id != null) builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
    builder.append(", question_index=").append(question_index);
    if (courseware_exercise_student_rank != null && !courseware_exercise_student_rank.isEmpty()) builder.append(", courseware_exercise_student_rank=").append(courseware_exercise_student_rank);
    builder.append(", total_num=").append(total_num);
    return builder.replace(0, 2, "GetCoursewareExerciseStudentRankRes{").append('}').toString();
  }

  private static final class ProtoAdapter_GetCoursewareExerciseStudentRankRes extends ProtoAdapter<GetCoursewareExerciseStudentRankRes> {
    ProtoAdapter_GetCoursewareExerciseStudentRankRes() {
      // LENGTH_DELIMITED is used because, when embedded in another message, this one is written as
      // a length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetCoursewareExerciseStudentRankRes.class);
    }

    @Override
    public int encodedSize(GetCoursewareExerciseStudentRankRes value) {
      // This must agree byte for byte with what encode() writes, so it uses the same skip
      // conditions. For example, question_index=3 costs 2 bytes: one key byte for tag 2 with
      // varint type, plus one byte for the value 3.
      return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
          + (value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index) : 0)
          + CoursewareExerciseStudentRank.ADAPTER.asRepeated().encodedSizeWithTag(3, value.courseware_exercise_student_rank)
          + (value.total_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.total_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCoursewareExerciseStudentRankRes value) throws IOException {
      // Fields are written in tag order, and the raw unknown-field bytes are appended last.
      if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
      if (value.question_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
      // The repeated adapter writes nothing for an empty list and writes one tagged record for
      // each element otherwise.
      CoursewareExerciseStudentRank.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.courseware_exercise_student_rank);
      if (value.total_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.total_num);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCoursewareExerciseStudentRankRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message's bytes end and must be passed back
      // to endMessage once the loop finishes.
      long token = reader.beginMessage();
      // nextTag() returns -1 when the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
          // The wire value is an unsigned 32-bit number stored in a Java int. Values above
          // Integer.MAX_VALUE therefore show up as negative numbers here.
          case 2: builder.question_index(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // This appends straight to the builder's list. That works because the Builder
          // constructor starts with a mutable list.
          case 3: builder.courseware_exercise_student_rank.add(CoursewareExerciseStudentRank.ADAPTER.decode(reader)); break;
          case 4: builder.total_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // Any unrecognised tag is decoded raw according to its wire encoding and stored on the
          // builder, so no bytes are lost.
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
    public GetCoursewareExerciseStudentRankRes redact(GetCoursewareExerciseStudentRankRes value) {
      // Redaction works on a copy. It redacts every list element with the nested adapter and drops
      // unknown fields, while the id and both counts stay unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.courseware_exercise_student_rank, CoursewareExerciseStudentRank.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One student's ranking entry, nested inside the response. It is encoded as a length-delimited
   * record under tag 3 of the outer message.
   */
  public static final class CoursewareExerciseStudentRank extends Message<CoursewareExerciseStudentRank, CoursewareExerciseStudentRank.Builder> {
    public static final ProtoAdapter<CoursewareExerciseStudentRank> ADAPTER = new ProtoAdapter_CoursewareExerciseStudentRank();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_RANK = 0;

    public static final int DEFAULT_DURATION = 0;

    public static final int DEFAULT_ANSWER_TIME = 0;

    public static final boolean DEFAULT_IS_RIGHT = false;

    /**
     * This is a nested message encoded by User.ADAPTER, and null means the field is absent from
     * the wire.
     */
    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.User#ADAPTER"
    )
    @Nullable
    public User user_info;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int rank;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int duration;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int answer_time;

    /**
     * The flag is written only when it is true, so false and absent decode to the same value.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    /**
     * All fields are either primitives or a message reference, so they are assigned directly
     * without copying.
     */
    public CoursewareExerciseStudentRank(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_info = builder.user_info;
      this.rank = builder.rank;
      this.duration = builder.duration;
      this.answer_time = builder.answer_time;
      this.is_right = builder.is_right;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_info = user_info;
      builder.rank = rank;
      builder.duration = duration;
      builder.answer_time = answer_time;
      builder.is_right = is_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CoursewareExerciseStudentRank)) return false;
      CoursewareExerciseStudentRank o = (CoursewareExerciseStudentRank) other;
      // Unknown fields take part in this comparison too, and user_info is compared in a null-safe
      // way.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_info, o.user_info)
          && rank == o.rank
          && duration == o.duration
          && answer_time == o.answer_time
          && is_right == o.is_right;
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
        result = result * 37 + rank;
        result = result * 37 + duration;
        result = result * 37 + answer_time;
        // The boolean adds 1 or 0, following the same multiply-by-37 chain as the other fields.
        result = result * 37 + (is_right ? 1 : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_info != null) builder.append(", user_info=").append(user_info);
      builder.append(", rank=").append(rank);
      builder.append(", duration=").append(duration);
      builder.append(", answer_time=").append(answer_time);
      builder.append(", is_right=").append(is_right);
      return builder.replace(0, 2, "CoursewareExerciseStudentRank{").append('}').toString();
    }

    private static final class ProtoAdapter_CoursewareExerciseStudentRank extends ProtoAdapter<CoursewareExerciseStudentRank> {
      ProtoAdapter_CoursewareExerciseStudentRank() {
        super(FieldEncoding.LENGTH_DELIMITED, CoursewareExerciseStudentRank.class);
      }

      @Override
      public int encodedSize(CoursewareExerciseStudentRank value) {
        // Worked example: with rank=1, is_right=true, every other field zero or null, and no
        // unknown fields, the size is 2 + 2 = 4 bytes. Each of the two fields takes one key byte
        // and one value byte.
        return (value.user_info != null ? User.ADAPTER.encodedSizeWithTag(1, value.user_info) : 0)
            + (value.rank != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rank) : 0)
            + (value.duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration) : 0)
            + (value.answer_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.answer_time) : 0)
            + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CoursewareExerciseStudentRank value) throws IOException {
        if (value.user_info != null) User.ADAPTER.encodeWithTag(writer, 1, value.user_info);
        if (value.rank != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rank);
        if (value.duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration);
        if (value.answer_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.answer_time);
        if (value.is_right) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CoursewareExerciseStudentRank decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 appears more than once, the setter makes the last decoded user replace any
            // earlier one.
            case 1: builder.user_info(User.ADAPTER.decode(reader)); break;
            case 2: builder.rank(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            case 3: builder.duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            case 4: builder.answer_time(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            case 5: builder.is_right(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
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
      public CoursewareExerciseStudentRank redact(CoursewareExerciseStudentRank value) {
        Builder builder = value.newBuilder();
        // The nested user is redacted through its own adapter, and a null user stays null.
        if (builder.user_info != null) builder.user_info = User.ADAPTER.redact(builder.user_info);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The fields are public, so they can be set directly or through the chained setters, each of
     * which returns the same builder.
     */
    public static final class Builder extends Message.Builder<CoursewareExerciseStudentRank, Builder> {
      public User user_info;

      public int rank = 0;

      public int duration = 0;

      public int answer_time = 0;

      public boolean is_right = false;

      public Builder() {
      }

      public Builder user_info(User user_info) {
        this.user_info = user_info;
        return this;
      }

      public Builder rank(int rank) {
        this.rank = rank;
        return this;
      }

      public Builder duration(int duration) {
        this.duration = duration;
        return this;
      }

      public Builder answer_time(int answer_time) {
        this.answer_time = answer_time;
        return this;
      }

      public Builder is_right(boolean is_right) {
        this.is_right = is_right;
        return this;
      }

      @Override
      public CoursewareExerciseStudentRank build() {
        // buildUnknownFields() gathers the unknown fields that were added during decoding or
        // copied over by newBuilder().
        return new CoursewareExerciseStudentRank(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * A mutable staging area for the outer message, used both by callers and by the decoder.
   */
  public static final class Builder extends Message.Builder<GetCoursewareExerciseStudentRankRes, Builder> {
    public String courseware_exercise_id;

    public int question_index = 0;

    public List<CoursewareExerciseStudentRank> courseware_exercise_student_rank;

    public int total_num = 0;

    public Builder() {
      // The list is created up front so the decoder can append elements without a null check.
      courseware_exercise_student_rank = Internal.newMutableList();
    }

    public Builder courseware_exercise_id(String courseware_exercise_id) {
      this.courseware_exercise_id = courseware_exercise_id;
      return this;
    }

    public Builder question_index(int question_index) {
      this.question_index = question_index;
      return this;
    }

    public Builder courseware_exercise_student_rank(List<CoursewareExerciseStudentRank> courseware_exercise_student_rank) {
      // Null elements are rejected here. The list itself is stored by reference, so the caller's
      // list is still shared with the builder until build() copies it.
      Internal.checkElementsNotNull(courseware_exercise_student_rank);
      this.courseware_exercise_student_rank = courseware_exercise_student_rank;
      return this;
    }

    public Builder total_num(int total_num) {
      this.total_num = total_num;
      return this;
    }

    @Override
    public GetCoursewareExerciseStudentRankRes build() {
      // Each call makes a new immutable copy of the current list, so build() may be called
      // repeatedly and each result stays independent of later builder edits.
      return new GetCoursewareExerciseStudentRankRes(this, super.buildUnknownFields());
    }
  }
}
