/*
 * Carries a ranking of groups for one courseware exercise question as a protobuf message built
 * with Wire. The outer message holds an exercise id, a question index and a repeated list of group
 * entries; each entry holds a group id, an assistant id and nickname, and four counters. Callers
 * fill a Builder and call build(), and newBuilder() turns a message back into a builder for edits.
 * Each message type has a private ProtoAdapter that sizes, writes, reads and redacts it, and the
 * outer adapter hands every list element to the nested type's ADAPTER. Tags the decoder does not
 * know are kept as unknown fields and written back after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class GetCoursewareExerciseGroupRankRes extends Message<GetCoursewareExerciseGroupRankRes, GetCoursewareExerciseGroupRankRes.Builder> {
  /**
   * One adapter instance is shared by every message of this type; the constructor passes it to
   * Message, which uses it for encoding.
   */
  public static final ProtoAdapter<GetCoursewareExerciseGroupRankRes> ADAPTER = new ProtoAdapter_GetCoursewareExerciseGroupRankRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

  public static final int DEFAULT_QUESTION_INDEX = 0;

  /**
   * 练习id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String courseware_exercise_id;

  /**
   * 题目序号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public int question_index;

  /**
   * 场次小组排行
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetCoursewareExerciseGroupRankRes$CoursewareExerciseGroupRank#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<CoursewareExerciseGroupRank> courseware_exercise_group_rank;

  public GetCoursewareExerciseGroupRankRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both a null builder value and the text "null" in any letter case, for example "NULL", end up
    // as null here, so such an id is then neither encoded nor shown by toString.
    this.courseware_exercise_id = (builder.courseware_exercise_id == null||"null".equals(builder.courseware_exercise_id.toLowerCase())) ? null : builder.courseware_exercise_id;
    this.question_index = builder.question_index;
    // The message keeps a read-only list made from the builder's list; if no entries were added,
    // the list is empty rather than null.
    this.courseware_exercise_group_rank = Internal.immutableCopyOf("courseware_exercise_group_rank", builder.courseware_exercise_group_rank);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCoursewareExerciseGroupRankRes)) return false;
    GetCoursewareExerciseGroupRankRes o = (GetCoursewareExerciseGroupRankRes) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unknown bytes are not equal; the list is compared entry by entry with the nested
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
        && question_index == o.question_index
        && courseware_exercise_group_rank.equals(o.courseware_exercise_group_rank);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result, and 0 means not yet
    // computed, so a hash that really comes out 0 is recomputed on each call. Each step multiplies
    // by 37 and adds the next field, with a null string counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
      result = result * 37 + question_index;
      result = result * 37 + (courseware_exercise_group_rank != null ? courseware_exercise_group_rank.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A null id and an empty list are left out of the text.
    StringBuilder builder = new StringBuilder();
    if (courseware_exercise_id != null) builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
    builder.append(", question_index=").append(question_index);
    if (courseware_exercise_group_rank != null && !courseware_exercise_group_rank.isEmpty()) builder.append(", courseware_exercise_group_rank=").append(courseware_exercise_group_rank);
    // Every part starts with ", " and question_index is always appended, so replace(0, 2, ...)
    // always swaps that leading ", " for the type name. With no id, question_index 3 and an empty
    // list, the result is "GetCoursewareExerciseGroupRankRes{question_index=3}".
    return builder.replace(0, 2, "GetCoursewareExerciseGroupRankRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.courseware_exercise_id = courseware_exercise_id;
    builder.question_index = question_index;
    // The builder gets a mutable list from Internal.copyOf, because the message's own list is
    // read-only; unknown fields are carried over so a rebuild keeps them.
    builder.courseware_exercise_group_rank = Internal.copyOf("courseware_exercise_group_rank", courseware_exercise_group_rank);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder for the outer message's values; its public fields let the decoder and
   * newBuilder() set them directly, and each build() call makes a new message from the current
   * state.
   */
  public static final class Builder extends Message.Builder<GetCoursewareExerciseGroupRankRes, Builder> {
    public String courseware_exercise_id;

    public int question_index;

    public List<CoursewareExerciseGroupRank> courseware_exercise_group_rank;

    public Builder() {
      question_index = DEFAULT_QUESTION_INDEX;
      // The list starts empty and mutable so decode can append entries one at a time with add();
      // the id stays null until set.
      courseware_exercise_group_rank = Internal.newMutableList();
    }

    /**
     * 练习id
     */
    public Builder courseware_exercise_id(String courseware_exercise_id) {
      this.courseware_exercise_id = courseware_exercise_id;
      return this;
    }

    /**
     * 题目序号
     */
    public Builder question_index(int question_index) {
      this.question_index = question_index;
      return this;
    }

    /**
     * 场次小组排行
     */
    public Builder courseware_exercise_group_rank(List<CoursewareExerciseGroupRank> courseware_exercise_group_rank) {
      // The whole list is checked before it replaces the current one, so a list holding a null
      // entry is refused.
      Internal.checkElementsNotNull(courseware_exercise_group_rank);
      this.courseware_exercise_group_rank = courseware_exercise_group_rank;
      return this;
    }

    @Override
    public GetCoursewareExerciseGroupRankRes build() {
      // buildUnknownFields() gathers fields added through addUnknownField, such as unrecognised
      // tags met while decoding.
      return new GetCoursewareExerciseGroupRankRes(this, super.buildUnknownFields());
    }
  }

  /**
   * One group's row in the ranking, with its own builder and adapter; the outer adapter decodes
   * one of these for each tag 3 record.
   */
  public static final class CoursewareExerciseGroupRank extends Message<CoursewareExerciseGroupRank, CoursewareExerciseGroupRank.Builder> {
    public static final ProtoAdapter<CoursewareExerciseGroupRank> ADAPTER = new ProtoAdapter_CoursewareExerciseGroupRank();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_ASISTANT_USER_ID = "";

    public static final String DEFAULT_ASISTANT_USER_NICKNAME = "";

    public static final int DEFAULT_RIGHT_USER_COUNT = 0;

    public static final int DEFAULT_RANK = 0;

    public static final int DEFAULT_COMPLETED_USER_COUNT = 0;

    public static final int DEFAULT_COMPLETE_RATE = 0;

    /**
     * 场次小组排行组id
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    public int group_id;

    /**
     * 当前组助教id
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    @Nullable
    public String asistant_user_id;

    /**
     * 当前组助教昵称
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    @Nullable
    public String asistant_user_nickname;

    /**
     * 回答正确学生数量
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 4
    )
    public int right_user_count;

    /**
     * 排名
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 5
    )
    public int rank;

    /**
     * 学生完成作答人数
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 6
    )
    public int completed_user_count;

    /**
     * 完成率
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 7
    )
    public int complete_rate;

    public CoursewareExerciseGroupRank(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.group_id = builder.group_id;
      // The same rule as the outer id holds for both assistant strings: null or "null" in any
      // letter case becomes null.
      this.asistant_user_id = (builder.asistant_user_id == null||"null".equals(builder.asistant_user_id.toLowerCase())) ? null : builder.asistant_user_id;
      this.asistant_user_nickname = (builder.asistant_user_nickname == null||"null".equals(builder.asistant_user_nickname.toLowerCase())) ? null : builder.asistant_user_nickname;
      this.right_user_count = builder.right_user_count;
      this.rank = builder.rank;
      this.completed_user_count = builder.completed_user_count;
      this.complete_rate = builder.complete_rate;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CoursewareExerciseGroupRank)) return false;
      CoursewareExerciseGroupRank o = (CoursewareExerciseGroupRank) other;
      return unknownFields().equals(o.unknownFields())
          && group_id == o.group_id
          && Internal.equals(asistant_user_id, o.asistant_user_id)
          && Internal.equals(asistant_user_nickname, o.asistant_user_nickname)
          && right_user_count == o.right_user_count
          && rank == o.rank
          && completed_user_count == o.completed_user_count
          && complete_rate == o.complete_rate;
    }

    @Override
    public int hashCode() {
      // The same cached, 37-multiplier hash as the outer message, taken over all seven fields in
      // tag order.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + group_id;
        result = result * 37 + (asistant_user_id != null ? asistant_user_id.hashCode() : 0);
        result = result * 37 + (asistant_user_nickname != null ? asistant_user_nickname.hashCode() : 0);
        result = result * 37 + right_user_count;
        result = result * 37 + rank;
        result = result * 37 + completed_user_count;
        result = result * 37 + complete_rate;
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", group_id=").append(group_id);
      if (asistant_user_id != null) builder.append(", asistant_user_id=").append(asistant_user_id);
      if (asistant_user_nickname != null) builder.append(", asistant_user_nickname=").append(asistant_user_nickname);
      builder.append(", right_user_count=").append(right_user_count);
      builder.append(", rank=").append(rank);
      builder.append(", completed_user_count=").append(completed_user_count);
      builder.append(", complete_rate=").append(complete_rate);
      // group_id is always appended first, so there is always a leading ", " for replace to swap,
      // even when both strings are null.
      return builder.replace(0, 2, "CoursewareExerciseGroupRank{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.group_id = group_id;
      builder.asistant_user_id = asistant_user_id;
      builder.asistant_user_nickname = asistant_user_nickname;
      builder.right_user_count = right_user_count;
      builder.rank = rank;
      builder.completed_user_count = completed_user_count;
      builder.complete_rate = complete_rate;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareExerciseGroupRank, Builder> {
      public int group_id;

      public String asistant_user_id;

      public String asistant_user_nickname;

      public int right_user_count;

      public int rank;

      public int completed_user_count;

      public int complete_rate;

      /**
       * Only the int fields are set to their zero defaults; both strings start null, which keeps
       * them out of the encoding unless they are set.
       */
      public Builder() {
        group_id = DEFAULT_GROUP_ID;
        right_user_count = DEFAULT_RIGHT_USER_COUNT;
        rank = DEFAULT_RANK;
        completed_user_count = DEFAULT_COMPLETED_USER_COUNT;
        complete_rate = DEFAULT_COMPLETE_RATE;
      }

      /**
       * 场次小组排行组id
       */
      public Builder group_id(int group_id) {
        this.group_id = group_id;
        return this;
      }

      /**
       * 当前组助教id
       */
      public Builder asistant_user_id(String asistant_user_id) {
        this.asistant_user_id = asistant_user_id;
        return this;
      }

      /**
       * 当前组助教昵称
       */
      public Builder asistant_user_nickname(String asistant_user_nickname) {
        this.asistant_user_nickname = asistant_user_nickname;
        return this;
      }

      /**
       * 回答正确学生数量
       */
      public Builder right_user_count(int right_user_count) {
        this.right_user_count = right_user_count;
        return this;
      }

      /**
       * 排名
       */
      public Builder rank(int rank) {
        this.rank = rank;
        return this;
      }

      /**
       * 学生完成作答人数
       */
      public Builder completed_user_count(int completed_user_count) {
        this.completed_user_count = completed_user_count;
        return this;
      }

      /**
       * 完成率
       */
      public Builder complete_rate(int complete_rate) {
        this.complete_rate = complete_rate;
        return this;
      }

      @Override
      public CoursewareExerciseGroupRank build() {
        return new CoursewareExerciseGroupRank(this, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CoursewareExerciseGroupRank extends ProtoAdapter<CoursewareExerciseGroupRank> {
      ProtoAdapter_CoursewareExerciseGroupRank() {
        super(FieldEncoding.LENGTH_DELIMITED, CoursewareExerciseGroupRank.class);
      }

      @Override
      public int encodedSize(CoursewareExerciseGroupRank value) {
        // This mirrors encode: a field is counted only when encode writes it, so the size and the
        // bytes agree. group_id 5 costs 2 bytes, one key byte and one varint byte, while rank 300
        // costs 3 because 300 needs a two-byte varint; zero ints and null strings cost nothing.
        return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
            + (value.asistant_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.asistant_user_id) : 0)
            + (value.asistant_user_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.asistant_user_nickname) : 0)
            + (value.right_user_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.right_user_count) : 0)
            + (value.rank != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.rank) : 0)
            + (value.completed_user_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.completed_user_count) : 0)
            + (value.complete_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.complete_rate) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CoursewareExerciseGroupRank value) throws IOException {
        // Zero ints are skipped, so a reader sees 0 both for an absent field and for one set to 0.
        if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
        if (value.asistant_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asistant_user_id);
        if (value.asistant_user_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asistant_user_nickname);
        if (value.right_user_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.right_user_count);
        if (value.rank != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.rank);
        if (value.completed_user_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.completed_user_count);
        if (value.complete_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.complete_rate);
        // Unknown fields go after the known ones, so bytes this type cannot read survive a decode
        // and encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CoursewareExerciseGroupRank decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message's bytes, and the token from
        // beginMessage() must go back to endMessage() to close the same nesting level.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // UINT32 decodes to an Integer; values above Integer.MAX_VALUE arrive as negative
            // ints, since Java int is signed.
            case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            case 2: builder.asistant_user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.asistant_user_nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.right_user_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            case 5: builder.rank(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            case 6: builder.completed_user_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            case 7: builder.complete_rate(ProtoAdapter.UINT32.decode(reader).intValue()); break;
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field, instead of failing the decode.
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
      public CoursewareExerciseGroupRank redact(CoursewareExerciseGroupRank value) {
        // No field here is marked as redacted, so redacting only drops the unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Reads and writes the outer message; the repeated field 3 goes through the nested adapter for
   * each entry.
   */
  private static final class ProtoAdapter_GetCoursewareExerciseGroupRankRes extends ProtoAdapter<GetCoursewareExerciseGroupRankRes> {
    ProtoAdapter_GetCoursewareExerciseGroupRankRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCoursewareExerciseGroupRankRes.class);
    }

    @Override
    public int encodedSize(GetCoursewareExerciseGroupRankRes value) {
      // The size of field 3 is the sum over all entries, each with its own tag and length prefix;
      // an empty list adds 0.
      return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
          + (value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index) : 0)
          + CoursewareExerciseGroupRank.ADAPTER.asRepeated().encodedSizeWithTag(3, value.courseware_exercise_group_rank)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCoursewareExerciseGroupRankRes value) throws IOException {
      if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
      if (value.question_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
      // Each entry is written as its own tag 3 record in list order, and an empty list writes
      // nothing.
      CoursewareExerciseGroupRank.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.courseware_exercise_group_rank);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCoursewareExerciseGroupRankRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.question_index(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // Each tag 3 record appends one entry, so the decoded list keeps wire order, and
          // repeated records stay separate entries.
          case 3: builder.courseware_exercise_group_rank.add(CoursewareExerciseGroupRank.ADAPTER.decode(reader)); break;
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
    public GetCoursewareExerciseGroupRankRes redact(GetCoursewareExerciseGroupRankRes value) {
      Builder builder = value.newBuilder();
      // Each list entry is redacted in place through the nested adapter, which drops its unknown
      // fields, before the outer unknown fields are cleared.
      Internal.redactElements(builder.courseware_exercise_group_rank, CoursewareExerciseGroupRank.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
