/*
 * Defines a protobuf message for the Wire runtime that carries a display type, a correctness
 * result and at most one of two nested payloads, NormalStyle or LevelStyle. Each message type is
 * built through its Builder, and the constructor checks the one-of rule and turns a "null" text
 * value into null. Each has a private ProtoAdapter. Its decode reads tags into a Builder and ends
 * with build(). Its encode writes the set fields in tag order and then appends any unknown-field
 * bytes kept from decoding, and encodedSize counts the same fields under the same conditions.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import org.jetbrains.annotations.Nullable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StudentDashboardAnswerInfo extends Message<StudentDashboardAnswerInfo, StudentDashboardAnswerInfo.Builder> {
  /**
   * The singleton codec for this message. The constructor passes it to Message so the Wire runtime
   * can serialize the message, and NormalStyle and LevelStyle each have their own.
   */
  public static final ProtoAdapter<StudentDashboardAnswerInfo> ADAPTER = new ProtoAdapter_StudentDashboardAnswerInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The builder does not apply this default, so a message decoded without tag 1 has show_type
   * null, not OTHER_TYPE.
   */
  public static final ShowType DEFAULT_SHOW_TYPE = ShowType.OTHER_TYPE;

  public static final AnswerResult DEFAULT_ANSWER_RESULT = AnswerResult.OTHER;

  /**
   * 展示类型
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo$ShowType#ADAPTER"
  )
  @Nullable
  public ShowType show_type;

  /**
   * 对错
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo$AnswerResult#ADAPTER"
  )
  @Nullable
  public AnswerResult answer_result;

  /**
   * 普通回答结构体
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo$NormalStyle#ADAPTER"
  )
  @Nullable
  public NormalStyle normal;

  /**
   * 等级样式结构体
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo$LevelStyle#ADAPTER"
  )
  @Nullable
  public LevelStyle level;

  public StudentDashboardAnswerInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // normal and level form a one-of. The builder setters clear each other, but the Builder fields
    // are public, so a caller that assigns both directly is stopped here with
    // IllegalArgumentException.
    if (Internal.countNonNull(builder.normal, builder.level) > 1) {
      throw new IllegalArgumentException("at most one of builder.normal, builder.level may be non-null");
    }
    this.show_type = builder.show_type;
    this.answer_result = builder.answer_result;
    this.normal = builder.normal;
    this.level = builder.level;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StudentDashboardAnswerInfo)) return false;
    StudentDashboardAnswerInfo o = (StudentDashboardAnswerInfo) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(show_type, o.show_type)
        && Internal.equals(answer_result, o.answer_result)
        && Internal.equals(normal, o.normal)
        && Internal.equals(level, o.level);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached in the inherited hashCode field, with 0 meaning not
    // yet computed. A message whose hash really is 0 is recomputed on each call, with the same
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (show_type != null ? show_type.hashCode() : 0);
      result = result * 37 + (answer_result != null ? answer_result.hashCode() : 0);
      result = result * 37 + (normal != null ? normal.hashCode() : 0);
      result = result * 37 + (level != null ? level.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (show_type != null) builder.append(", show_type=").append(show_type);
    if (answer_result != null) builder.append(", answer_result=").append(answer_result);
    if (normal != null) builder.append(", normal=").append(normal);
    if (level != null) builder.append(", level=").append(level);
    // Each appended part starts with ", ", so replacing the first two characters gives a result
    // such as "StudentDashboardAnswerInfo{show_type=NORMAL_TYPE}". With no fields set, the empty
    // builder makes this "StudentDashboardAnswerInfo{}".
    return builder.replace(0, 2, "StudentDashboardAnswerInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.show_type = show_type;
    builder.answer_result = answer_result;
    builder.normal = normal;
    builder.level = level;
    // The unknown fields are carried over, so a message rebuilt from this builder still re-encodes
    // fields this code could not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static enum ShowType implements WireEnum {
    OTHER_TYPE(0),

    /**
     * 展示普通的结构体
     */
    NORMAL_TYPE(1),

    /**
     * 展示等级结构体
     */
    LEVEL_TYPE(2);

    /**
     * The enum adapter maps wire integers to constants through fromValue. An integer with no
     * constant makes decode throw EnumConstantNotFoundException, which the message adapter
     * catches.
     */
    public static final ProtoAdapter<ShowType> ADAPTER = ProtoAdapter.newEnumAdapter(ShowType.class);

    private final int value;

    private ShowType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any value outside 0 to 2, for example 5. This null is how the enum adapter
     * detects an unknown value.
     */
    public static ShowType fromValue(int value) {
      switch (value) {
        case 0: return OTHER_TYPE;
        case 1: return NORMAL_TYPE;
        case 2: return LEVEL_TYPE;
        default: return null;
      }
    }
  }

  public static enum AnswerResult implements WireEnum {
    OTHER(0),

    /**
     * 全错
     */
    ALL_WRONG(1),

    /**
     * 半对
     */
    PARTIAL_RIGHT(2),

    /**
     * 全对
     */
    ALL_RIGHT(3);

    public static final ProtoAdapter<AnswerResult> ADAPTER = ProtoAdapter.newEnumAdapter(AnswerResult.class);

    private final int value;

    private AnswerResult(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    public static AnswerResult fromValue(int value) {
      switch (value) {
        case 0: return OTHER;
        case 1: return ALL_WRONG;
        case 2: return PARTIAL_RIGHT;
        case 3: return ALL_RIGHT;
        default: return null;
      }
    }
  }

  /**
   * The setters return this so calls can be chained. The fields can also be assigned directly,
   * which skips the one-of clearing done in normal and level.
   */
  public static final class Builder extends Message.Builder<StudentDashboardAnswerInfo, Builder> {
    public ShowType show_type;

    public AnswerResult answer_result;

    public NormalStyle normal;

    public LevelStyle level;

    public Builder() {
    }

    /**
     * 展示类型
     */
    public Builder show_type(ShowType show_type) {
      this.show_type = show_type;
      return this;
    }

    /**
     * 对错
     */
    public Builder answer_result(AnswerResult answer_result) {
      this.answer_result = answer_result;
      return this;
    }

    /**
     * 普通回答结构体
     */
    public Builder normal(NormalStyle normal) {
      this.normal = normal;
      // Clearing level keeps the one-of rule, so the last of normal or level to be set wins and
      // build does not throw.
      this.level = null;
      return this;
    }

    /**
     * 等级样式结构体
     */
    public Builder level(LevelStyle level) {
      this.level = level;
      // This mirrors normal(): setting level drops any earlier normal value.
      this.normal = null;
      return this;
    }

    @Override
    public StudentDashboardAnswerInfo build() {
      // build() goes through the checking constructor, so the one-of rule and the "null" string
      // handling in the nested types apply to every message this builder makes.
      return new StudentDashboardAnswerInfo(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StudentDashboardAnswerInfo extends ProtoAdapter<StudentDashboardAnswerInfo> {
    ProtoAdapter_StudentDashboardAnswerInfo() {
      // LENGTH_DELIMITED tells Wire that this message is written as a length-prefixed byte block
      // when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, StudentDashboardAnswerInfo.class);
    }

    @Override
    public int encodedSize(StudentDashboardAnswerInfo value) {
      // Wire sizes the output with this before encode runs, so each condition here must match the
      // one in encode. An enum that is non-null is counted even when it is OTHER_TYPE or OTHER,
      // whose wire value is 0.
      return (value.show_type != null ? ShowType.ADAPTER.encodedSizeWithTag(1, value.show_type) : 0)
          + (value.answer_result != null ? AnswerResult.ADAPTER.encodedSizeWithTag(2, value.answer_result) : 0)
          + (value.normal != null ? NormalStyle.ADAPTER.encodedSizeWithTag(3, value.normal) : 0)
          + (value.level != null ? LevelStyle.ADAPTER.encodedSizeWithTag(4, value.level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StudentDashboardAnswerInfo value) throws IOException {
      // Only null fields are skipped. Setting show_type to OTHER_TYPE writes tag 1 with value 0,
      // while leaving it null writes nothing.
      if (value.show_type != null) ShowType.ADAPTER.encodeWithTag(writer, 1, value.show_type);
      if (value.answer_result != null) AnswerResult.ADAPTER.encodeWithTag(writer, 2, value.answer_result);
      if (value.normal != null) NormalStyle.ADAPTER.encodeWithTag(writer, 3, value.normal);
      if (value.level != null) LevelStyle.ADAPTER.encodeWithTag(writer, 4, value.level);
      // Unknown fields are written last and unchanged, after the known tags 1 to 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StudentDashboardAnswerInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which is what limits
      // reading to this message's bytes when it is nested.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a tag repeats, the later value
      // replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.show_type(ShowType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 9 for show_type, is kept as an unknown
              // varint under the same tag, so encode writes it back. show_type keeps any earlier
              // value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.answer_result(AnswerResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Decoding through the setters means that if both tag 3 and tag 4 appear, whichever
          // comes later is kept and the other is cleared.
          case 3: builder.normal(NormalStyle.ADAPTER.decode(reader)); break;
          case 4: builder.level(LevelStyle.ADAPTER.decode(reader)); break;
          default: {
            // The wire type has to be peeked before reading, so that the matching raw adapter
            // consumes exactly this field's bytes and the loop stays aligned on the next tag.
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
    public StudentDashboardAnswerInfo redact(StudentDashboardAnswerInfo value) {
      // Redaction works on a copy made by newBuilder and leaves the original message as it is. The
      // nested payload is redacted through its own adapter.
      Builder builder = value.newBuilder();
      if (builder.normal != null) builder.normal = NormalStyle.ADAPTER.redact(builder.normal);
      if (builder.level != null) builder.level = LevelStyle.ADAPTER.redact(builder.level);
      // Unknown fields are dropped because their contents cannot be inspected, so the redacted
      // message holds only the known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class NormalStyle extends Message<NormalStyle, NormalStyle.Builder> {
    public static final ProtoAdapter<NormalStyle> ADAPTER = new ProtoAdapter_NormalStyle();

    private static final long serialVersionUID = 0L;

    /**
     * The builder does not apply the string defaults either, so a missing right_answers stays null
     * rather than becoming "".
     */
    public static final String DEFAULT_RIGHT_ANSWERS = "";

    public static final boolean DEFAULT_IS_SHOW_RIGHT_ANSWER = false;

    public static final String DEFAULT_USER_ANSWERS = "";

    public static final boolean DEFAULT_IS_SHOW_USER_ANSWER = false;

    /**
     * 正确答案
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String right_answers;

    /**
     * 是否展示正确答案
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_show_right_answer;

    /**
     * 学生答案
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_answers;

    /**
     * 是否展示学生答案
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_show_user_answer;

    public NormalStyle(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The text "null" in any letter case becomes null, so "NULL" and "Null" are stored as null
      // and are then neither encoded nor shown by toString. Any other text, including "", is kept
      // as it is.
      this.right_answers = null == builder.right_answers || "null".equals(builder.right_answers.toLowerCase()) ? null :builder.right_answers;
      this.is_show_right_answer = builder.is_show_right_answer;
      this.user_answers = null == builder.user_answers || "null".equals(builder.user_answers.toLowerCase()) ? null :builder.user_answers;
      this.is_show_user_answer = builder.is_show_user_answer;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NormalStyle)) return false;
      NormalStyle o = (NormalStyle) other;
      // Boolean flags are compared directly and string fields through a null-aware comparison,
      // after the unknown fields.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(right_answers, o.right_answers)
          && is_show_right_answer == o.is_show_right_answer
          && Internal.equals(user_answers, o.user_answers)
          && is_show_user_answer == o.is_show_user_answer;
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (right_answers != null ? right_answers.hashCode() : 0);
        // A boolean adds 1 for true and 0 for false, so the flags change the hash without any
        // boxing.
        result = result * 37 + (is_show_right_answer ? 1 : 0);
        result = result * 37 + (user_answers != null ? user_answers.hashCode() : 0);
        result = result * 37 + (is_show_user_answer ? 1 : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (right_answers != null) builder.append(", right_answers=").append(right_answers);
      // The flags are always printed because they have no null state. Only the string fields are
      // left out when null.
      builder.append(", is_show_right_answer=").append(is_show_right_answer);
      if (user_answers != null) builder.append(", user_answers=").append(user_answers);
      builder.append(", is_show_user_answer=").append(is_show_user_answer);
      return builder.replace(0, 2, "NormalStyle{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.right_answers = right_answers;
      builder.is_show_right_answer = is_show_right_answer;
      builder.user_answers = user_answers;
      builder.is_show_user_answer = is_show_user_answer;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<NormalStyle, Builder> {
      public String right_answers;

      public boolean is_show_right_answer;

      public String user_answers;

      public boolean is_show_user_answer;

      public Builder() {
        // The flags start as false here, so a decoded message that lacks tag 2 or tag 4 reads as
        // false, the same value encode chose not to write.
        this.is_show_right_answer = DEFAULT_IS_SHOW_RIGHT_ANSWER;
        this.is_show_user_answer = DEFAULT_IS_SHOW_USER_ANSWER;
      }

      /**
       * 正确答案
       */
      public Builder right_answers(String right_answers) {
        this.right_answers = right_answers;
        return this;
      }

      /**
       * 是否展示正确答案
       */
      public Builder is_show_right_answer(boolean is_show_right_answer) {
        this.is_show_right_answer = is_show_right_answer;
        return this;
      }

      /**
       * 学生答案
       */
      public Builder user_answers(String user_answers) {
        this.user_answers = user_answers;
        return this;
      }

      /**
       * 是否展示学生答案
       */
      public Builder is_show_user_answer(boolean is_show_user_answer) {
        this.is_show_user_answer = is_show_user_answer;
        return this;
      }

      @Override
      public NormalStyle build() {
        return new NormalStyle(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_NormalStyle extends ProtoAdapter<NormalStyle> {
      ProtoAdapter_NormalStyle() {
        super(FieldEncoding.LENGTH_DELIMITED, NormalStyle.class);
      }

      @Override
      public int encodedSize(NormalStyle value) {
        // A false flag is not counted, matching encode, and a true one is sized with the constant
        // true.
        return (value.right_answers != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.right_answers) : 0)
            + (value.is_show_right_answer ? ProtoAdapter.BOOL.encodedSizeWithTag(2, true) : 0)
            + (value.user_answers != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_answers) : 0)
            + (value.is_show_user_answer ? ProtoAdapter.BOOL.encodedSizeWithTag(4, true) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NormalStyle value) throws IOException {
        if (value.right_answers != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.right_answers);
        // Only true is written. A false value is left out and comes back as false on decode
        // through the builder's starting values, so the round trip keeps the value.
        if (value.is_show_right_answer) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_show_right_answer);
        if (value.user_answers != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_answers);
        if (value.is_show_user_answer) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_show_user_answer);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NormalStyle decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Strings are passed to the setters unchanged. A decoded "null" is turned into null
            // later, when build() calls the constructor.
            case 1: builder.right_answers(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.is_show_right_answer(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.user_answers(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.is_show_user_answer(ProtoAdapter.BOOL.decode(reader)); break;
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
      public NormalStyle redact(NormalStyle value) {
        // NormalStyle redaction only clears unknown fields, because none of its fields are marked
        // for redaction and none of them are nested messages.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 等级样式
   */
  public static final class LevelStyle extends Message<LevelStyle, LevelStyle.Builder> {
    public static final ProtoAdapter<LevelStyle> ADAPTER = new ProtoAdapter_LevelStyle();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults match the values that encode leaves out. A level or original_score of 0 is
     * not written, and decode restores it as 0 from the builder.
     */
    public static final int DEFAULT_LEVEL = 0;

    public static final int DEFAULT_ORIGINAL_SCORE = 0;

    public static final boolean DEFAULT_IS_SHOW_AI_JSON_RESULT = false;

    public static final String DEFAULT_AI_JSON_RESULT = "";

    /**
     * 等级
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int level;

    /**
     * 原始分数
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int original_score;

    /**
     * 是否展示json
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_show_ai_json_result;

    /**
     * AI 结果 Json
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String ai_json_result;

    public LevelStyle(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.level = builder.level;
      this.original_score = builder.original_score;
      this.is_show_ai_json_result = builder.is_show_ai_json_result;
      // As in NormalStyle, ai_json_result set to "null" in any case becomes null, so it is neither
      // written on encode nor shown by toString. An empty string is kept.
      this.ai_json_result = null == builder.ai_json_result || "null".equals(builder.ai_json_result.toLowerCase()) ? null :builder.ai_json_result;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LevelStyle)) return false;
      LevelStyle o = (LevelStyle) other;
      return unknownFields().equals(o.unknownFields())
          && level == o.level
          && original_score == o.original_score
          && is_show_ai_json_result == o.is_show_ai_json_result
          && Internal.equals(ai_json_result, o.ai_json_result);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The integer fields are added in directly. Overflow during the multiply and add simply
        // wraps, as Java int arithmetic does.
        result = result * 37 + level;
        result = result * 37 + original_score;
        result = result * 37 + (is_show_ai_json_result ? 1 : 0);
        result = result * 37 + (ai_json_result != null ? ai_json_result.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Numbers and the flag are always printed, even when 0 or false. Only ai_json_result is left
      // out when null.
      builder.append(", level=").append(level);
      builder.append(", original_score=").append(original_score);
      builder.append(", is_show_ai_json_result=").append(is_show_ai_json_result);
      if (ai_json_result != null) builder.append(", ai_json_result=").append(ai_json_result);
      return builder.replace(0, 2, "LevelStyle{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.level = level;
      builder.original_score = original_score;
      builder.is_show_ai_json_result = is_show_ai_json_result;
      builder.ai_json_result = ai_json_result;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<LevelStyle, Builder> {
      public int level;

      public int original_score;

      public boolean is_show_ai_json_result;

      public String ai_json_result;

      /**
       * This constructor sets the starting values to the defaults, so fields missing from the wire
       * come back as 0 and false.
       */
      public Builder() {
        this.level = DEFAULT_LEVEL;
        this.original_score = DEFAULT_ORIGINAL_SCORE;
        this.is_show_ai_json_result = DEFAULT_IS_SHOW_AI_JSON_RESULT;
      }

      /**
       * 等级
       */
      public Builder level(int level) {
        this.level = level;
        return this;
      }

      /**
       * 原始分数
       */
      public Builder original_score(int original_score) {
        this.original_score = original_score;
        return this;
      }

      /**
       * 是否展示json
       */
      public Builder is_show_ai_json_result(boolean is_show_ai_json_result) {
        this.is_show_ai_json_result = is_show_ai_json_result;
        return this;
      }

      /**
       * AI 结果 Json
       */
      public Builder ai_json_result(String ai_json_result) {
        this.ai_json_result = ai_json_result;
        return this;
      }

      @Override
      public LevelStyle build() {
        return new LevelStyle(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LevelStyle extends ProtoAdapter<LevelStyle> {
      ProtoAdapter_LevelStyle() {
        super(FieldEncoding.LENGTH_DELIMITED, LevelStyle.class);
      }

      @Override
      public int encodedSize(LevelStyle value) {
        // UINT32 is carried in a Java int. A value such as -1 is sized and written as the unsigned
        // 4294967295, taking five bytes after the tag.
        return (value.level != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.level) : 0)
            + (value.original_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.original_score) : 0)
            + (value.is_show_ai_json_result ? ProtoAdapter.BOOL.encodedSizeWithTag(3, true) : 0)
            + (value.ai_json_result != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ai_json_result) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LevelStyle value) throws IOException {
        // Zero fields are skipped, so a level of 0 costs no bytes, and that 0 cannot be told apart
        // from an absent field after decoding.
        if (value.level != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.level);
        if (value.original_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.original_score);
        if (value.is_show_ai_json_result) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_show_ai_json_result);
        if (value.ai_json_result != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ai_json_result);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LevelStyle decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // An unsigned value above 2147483647 on the wire comes back as a negative int. For
            // example, 4294967295 is read as -1.
            case 1: builder.level(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.original_score(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.is_show_ai_json_result(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.ai_json_result(ProtoAdapter.STRING.decode(reader)); break;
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
      public LevelStyle redact(LevelStyle value) {
        Builder builder = value.newBuilder();
        // Redaction keeps every known field, including ai_json_result, and drops only the
        // unknown-field bytes.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
