/*
 * Defines three nested protobuf messages for the Wire runtime: LiveInfo, its optional Config, and
 * Config's optional Stream. Each message has the same three parts: an immutable-style message with
 * public fields, a mutable Builder, and a private ProtoAdapter. On decode, the adapter reads tags
 * into a Builder and calls build(), which passes the builder plus the collected unknown-field
 * bytes to the message constructor; the constructor normalizes strings through trimNullString. On
 * encode, the adapter writes only fields that differ from zero, false or null, in ascending tag
 * order, then writes the unknown-field bytes as they were. A field set to its default therefore
 * reads back the same as a field that was never sent.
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

// 直播间信息
public final class LiveInfo extends Message<LiveInfo, LiveInfo.Builder> {
  /**
   * Holds the single codec for LiveInfo. The constructor hands it to the Message base, and the
   * WireField annotation strings on the nested types point at the matching ADAPTER constants in
   * Config and Stream.
   */
  public static final ProtoAdapter<LiveInfo> ADAPTER = new ProtoAdapter_LiveInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder never assigns this constant, so course_name starts out null, not equal to this
   * value. A null course_name is left out of encoding, toString and the hash.
   */
  public static final String DEFAULT_COURSE_NAME = "";

  public static final int DEFAULT_SCHOOL_TYPE = 0;

  public static final boolean DEFAULT_ENABLE_DEEP_PARTICIPATE_REWARD = false;

  /**
   * The Builder constructor copies these defaults into every new builder. The adapter, however,
   * compares against literal zero and false, so changing a default here would change a fresh
   * builder's starting value but not which values are omitted on the wire.
   */
  public static final long DEFAULT_BEGIN_TIME = 0L;

  public static final long DEFAULT_END_TIME = 0L;

  public static final int DEFAULT_LIVE_SEQ = 0;

  public static final int DEFAULT_TYPE = 0;

  public static final boolean DEFAULT_IS_ACTIVITY = false;

  public static final float DEFAULT_USER_RATIO = 0F;

  public static final int DEFAULT_SUBJECT_TYPE = 0;

  public static final int DEFAULT_GROUP_NUM = 0;

  public static final int DEFAULT_STUDENT_NUM = 0;

  public static final int DEFAULT_GRADE = 0;

  public static final boolean DEFAULT_IS_PET_ENABLED = false;

  public static final boolean DEFAULT_ENABLE_USE_KEEP_CONTINUE_RIGHT_CARD = false;

  public static final boolean DEFAULT_IS_LONG_TERM_COURSE = false;

  public static final int DEFAULT_SCHOOL_STAGE = 0;

  public static final boolean DEFAULT_IS_ROBOT_LIVE_RECORD = false;

  public static final boolean DEFAULT_HAS_PK = false;

  public static final int DEFAULT_MAIN_COURSE_TYPE = 0;

  /**
   * 课程名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String course_name;

  /**
   * 开始时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long begin_time;

  /**
   * 结束时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long end_time;

  /**
   * 直播方案序号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int live_seq;

  /**
   * 直播类型
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int type;

  /**
   * Nested message for tag 6; it stays null when the tag is absent. equals, hashCode, toString and
   * redact all recurse into it, and the adapter writes it length-prefixed through Config.ADAPTER.
   */
  @WireField(
      tag = 6,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveInfo$Config#ADAPTER"
  )
  @Nullable
  public Config config;

  /**
   * 是否为活动
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_activity;

  /**
   * 所占百分比
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public float user_ratio;

  /**
   * 课程科目
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int subject_type;

  /**
   * 上课分组
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int group_num;

  /**
   * 班级上课人数
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int student_num;

  /**
   * 年级
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int grade;

  /**
   * 当前用户是否开启了宠物
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_pet_enabled;

  /**
   * 学校类型
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int school_type;

  /**
   * 是否触发深度参与度奖励 true：触发 false：不触发
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean enable_deep_participate_reward;

  /**
   * 是否使用保持连对卡 true:可以使用
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean enable_use_keep_continue_right_card;

  /**
   * 是否为长期课程 true：是长期课程
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_long_term_course;

  /**
   * 学生的学校学段
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int school_stage;

  /**
   * 是否为机器人直播回放
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_robot_live_record;

  /**
   * 是否为有PK的课程
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean has_pk;

  /**
   * 该直播间的主课程种类
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int main_course_type;

  /**
   * Called by Builder.build() with the builder's bytes from buildUnknownFields. Primitive fields
   * are copied by value, so later builder changes do not reach this instance. The config
   * reference, however, is shared, not copied.
   */
  public LiveInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because of this normalization, a builder value of "NULL" becomes null here and is then
    // skipped by encode and toString.
    this.course_name = trimNullString(builder.course_name);
    this.begin_time = builder.begin_time;
    this.end_time = builder.end_time;
    this.live_seq = builder.live_seq;
    this.type = builder.type;
    this.config = builder.config;
    this.is_activity = builder.is_activity;
    this.user_ratio = builder.user_ratio;
    this.subject_type = builder.subject_type;
    this.group_num = builder.group_num;
    this.student_num = builder.student_num;
    this.grade = builder.grade;
    this.is_pet_enabled = builder.is_pet_enabled;
    this.school_type = builder.school_type;
    this.enable_deep_participate_reward = builder.enable_deep_participate_reward;
    this.enable_use_keep_continue_right_card = builder.enable_use_keep_continue_right_card;
    this.is_long_term_course = builder.is_long_term_course;
    this.school_stage = builder.school_stage;
    this.is_robot_live_record = builder.is_robot_live_record;
    this.has_pk = builder.has_pk;
    this.main_course_type = builder.main_course_type;
  }

  // Treats a null reference or the text "null" (any case) as absent.
  private static String trimNullString(String value) {
    // Example: "Null" lowercases to "null" and returns null, while "nullable" and "" are kept
    // unchanged. The lowercase call uses the default locale.
    return value != null && !"null".equals(value.toLowerCase()) ? value : null;
  }

  /**
   * Two messages are equal only if their unknown-field bytes also match, so the same known values
   * decoded from differently extended payloads compare unequal. Float comparison here uses ==, not
   * bit equality.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveInfo)) return false;
    LiveInfo o = (LiveInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(course_name, o.course_name)
        && begin_time == o.begin_time
        && end_time == o.end_time
        && live_seq == o.live_seq
        && type == o.type
        && Internal.equals(config, o.config)
        && is_activity == o.is_activity
        && user_ratio == o.user_ratio
        && subject_type == o.subject_type
        && group_num == o.group_num
        && student_num == o.student_num
        && grade == o.grade
        && is_pet_enabled == o.is_pet_enabled
        && school_type == o.school_type
        && enable_deep_participate_reward == o.enable_deep_participate_reward
        && enable_use_keep_continue_right_card == o.enable_use_keep_continue_right_card
        && is_long_term_course == o.is_long_term_course
        && school_stage == o.school_stage
        && is_robot_live_record == o.is_robot_live_record
        && has_pk == o.has_pk
        && main_course_type == o.main_course_type;
  }

  /**
   * Caches the result in the hashCode field inherited from Message; zero means "not yet computed",
   * so a message whose real hash is 0 recomputes it on every call. Each field folds in with the
   * multiplier 37, and nulls contribute 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (course_name != null ? course_name.hashCode() : 0);
      // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves. Example:
      // begin_time 0x1_0000_0002 gives (int)(0x100000002 ^ 0x1) = 3.
      result = result * 37 + ((int) (begin_time ^ (begin_time >>> 32)));
      result = result * 37 + ((int) (end_time ^ (end_time >>> 32)));
      result = result * 37 + live_seq;
      result = result * 37 + type;
      result = result * 37 + (config != null ? config.hashCode() : 0);
      result = result * 37 + (is_activity ? 1 : 0);
      // Uses the IEEE bit pattern rather than a cast, so for example 1.0f contributes 0x3F800000,
      // and fractional ratios do not collapse to the same integer.
      result = result * 37 + Float.floatToIntBits(user_ratio);
      result = result * 37 + subject_type;
      result = result * 37 + group_num;
      result = result * 37 + student_num;
      result = result * 37 + grade;
      result = result * 37 + (is_pet_enabled ? 1 : 0);
      result = result * 37 + school_type;
      result = result * 37 + (enable_deep_participate_reward ? 1 : 0);
      result = result * 37 + (enable_use_keep_continue_right_card ? 1 : 0);
      result = result * 37 + (is_long_term_course ? 1 : 0);
      result = result * 37 + school_stage;
      result = result * 37 + (is_robot_live_record ? 1 : 0);
      result = result * 37 + (has_pk ? 1 : 0);
      result = result * 37 + main_course_type;
      hashCode = result;
    }
    return result;
  }

  /**
   * Every part starts with ", ". The final replace swaps the first two characters for "LiveInfo{".
   * begin_time is always appended, so at least one part exists even when course_name and config
   * are null, as in "LiveInfo{begin_time=0, ...}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (course_name != null) builder.append(", course_name=").append(course_name);
    builder.append(", begin_time=").append(begin_time);
    builder.append(", end_time=").append(end_time);
    builder.append(", live_seq=").append(live_seq);
    builder.append(", type=").append(type);
    if (config != null) builder.append(", config=").append(config);
    builder.append(", is_activity=").append(is_activity);
    builder.append(", user_ratio=").append(user_ratio);
    builder.append(", subject_type=").append(subject_type);
    builder.append(", group_num=").append(group_num);
    builder.append(", student_num=").append(student_num);
    builder.append(", grade=").append(grade);
    builder.append(", is_pet_enabled=").append(is_pet_enabled);
    builder.append(", school_type=").append(school_type);
    builder.append(", enable_deep_participate_reward=").append(enable_deep_participate_reward);
    builder.append(", enable_use_keep_continue_right_card=").append(enable_use_keep_continue_right_card);
    builder.append(", is_long_term_course=").append(is_long_term_course);
    builder.append(", school_stage=").append(school_stage);
    builder.append(", is_robot_live_record=").append(is_robot_live_record);
    builder.append(", has_pk=").append(has_pk);
    builder.append(", main_course_type=").append(main_course_type);
    return builder.replace(0, 2, "LiveInfo{").append('}').toString();
  }

  /**
   * Copies every field plus the unknown fields, so calling build() on an untouched result gives an
   * equal message. course_name is copied after normalization, so a dropped "null" stays null.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.course_name = course_name;
    builder.begin_time = begin_time;
    builder.end_time = end_time;
    builder.live_seq = live_seq;
    builder.type = type;
    builder.config = config;
    builder.is_activity = is_activity;
    builder.user_ratio = user_ratio;
    builder.subject_type = subject_type;
    builder.group_num = group_num;
    builder.student_num = student_num;
    builder.grade = grade;
    builder.is_pet_enabled = is_pet_enabled;
    builder.school_type = school_type;
    builder.enable_deep_participate_reward = enable_deep_participate_reward;
    builder.enable_use_keep_continue_right_card = enable_use_keep_continue_right_card;
    builder.is_long_term_course = is_long_term_course;
    builder.school_stage = school_stage;
    builder.is_robot_live_record = is_robot_live_record;
    builder.has_pk = has_pk;
    builder.main_course_type = main_course_type;
    // Without this step, the unknown tags received from the wire would be lost when a modified
    // copy is re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Declared LENGTH_DELIMITED because a message stored as a field of another message is written as
   * a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_LiveInfo extends ProtoAdapter<LiveInfo> {
    ProtoAdapter_LiveInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveInfo.class);
    }

    /**
     * Must apply exactly the same conditions as encode. The parent writes this sum as the length
     * prefix before the bytes, so any difference between the two would misalign every later field.
     * encodedSizeWithTag adds the tag size, and for config it also adds the nested length prefix.
     */
    @Override
    public int encodedSize(LiveInfo value) {
      // Tag 19 is not listed here, in encode or in decode. A field with that number arriving from
      // the wire is kept only as an unknown field.
      return (value.course_name != null ? STRING.encodedSizeWithTag(1, value.course_name) : 0)
          + (value.begin_time != 0L ? UINT64.encodedSizeWithTag(2, value.begin_time) : 0)
          + (value.end_time != 0L ? UINT64.encodedSizeWithTag(3, value.end_time) : 0)
          + (value.live_seq != 0 ? UINT32.encodedSizeWithTag(4, value.live_seq) : 0)
          + (value.type != 0 ? UINT32.encodedSizeWithTag(5, value.type) : 0)
          + (value.config != null ? Config.ADAPTER.encodedSizeWithTag(6, value.config) : 0)
          + (value.is_activity ? BOOL.encodedSizeWithTag(7, value.is_activity) : 0)
          + (value.user_ratio != 0F ? FLOAT.encodedSizeWithTag(8, value.user_ratio) : 0)
          + (value.subject_type != 0 ? UINT32.encodedSizeWithTag(9, value.subject_type) : 0)
          + (value.group_num != 0 ? UINT32.encodedSizeWithTag(10, value.group_num) : 0)
          + (value.student_num != 0 ? UINT32.encodedSizeWithTag(11, value.student_num) : 0)
          + (value.grade != 0 ? UINT32.encodedSizeWithTag(12, value.grade) : 0)
          + (value.is_pet_enabled ? BOOL.encodedSizeWithTag(13, value.is_pet_enabled) : 0)
          + (value.school_type != 0 ? UINT32.encodedSizeWithTag(14, value.school_type) : 0)
          + (value.enable_deep_participate_reward ? BOOL.encodedSizeWithTag(15, value.enable_deep_participate_reward) : 0)
          + (value.enable_use_keep_continue_right_card ? BOOL.encodedSizeWithTag(16, value.enable_use_keep_continue_right_card) : 0)
          + (value.is_long_term_course ? BOOL.encodedSizeWithTag(17, value.is_long_term_course) : 0)
          + (value.school_stage != 0 ? UINT32.encodedSizeWithTag(18, value.school_stage) : 0)
          + (value.is_robot_live_record ? BOOL.encodedSizeWithTag(20, value.is_robot_live_record) : 0)
          + (value.has_pk ? BOOL.encodedSizeWithTag(21, value.has_pk) : 0)
          + (value.main_course_type != 0 ? UINT32.encodedSizeWithTag(22, value.main_course_type) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order, then appends the unknown-field bytes exactly as
     * received. Each condition mirrors encodedSize one for one.
     */
    @Override
    public void encode(ProtoWriter writer, LiveInfo value) throws IOException {
      if (value.course_name != null) STRING.encodeWithTag(writer, 1, value.course_name);
      // UINT64 treats the long as unsigned, so a negative Java value is written as a large
      // unsigned varint (10 bytes), not rejected.
      if (value.begin_time != 0L) UINT64.encodeWithTag(writer, 2, value.begin_time);
      if (value.end_time != 0L) UINT64.encodeWithTag(writer, 3, value.end_time);
      // UINT32 treats the int as unsigned. For example, -1 goes out as the varint for 4294967295
      // and decodes back to -1 through the same adapter.
      if (value.live_seq != 0) UINT32.encodeWithTag(writer, 4, value.live_seq);
      if (value.type != 0) UINT32.encodeWithTag(writer, 5, value.type);
      if (value.config != null) Config.ADAPTER.encodeWithTag(writer, 6, value.config);
      if (value.is_activity) BOOL.encodeWithTag(writer, 7, value.is_activity);
      // -0.0f compares equal to 0F, so it is omitted like zero. NaN is unequal to 0F, so it is
      // written.
      if (value.user_ratio != 0F) FLOAT.encodeWithTag(writer, 8, value.user_ratio);
      if (value.subject_type != 0) UINT32.encodeWithTag(writer, 9, value.subject_type);
      if (value.group_num != 0) UINT32.encodeWithTag(writer, 10, value.group_num);
      if (value.student_num != 0) UINT32.encodeWithTag(writer, 11, value.student_num);
      if (value.grade != 0) UINT32.encodeWithTag(writer, 12, value.grade);
      if (value.is_pet_enabled) BOOL.encodeWithTag(writer, 13, value.is_pet_enabled);
      if (value.school_type != 0) UINT32.encodeWithTag(writer, 14, value.school_type);
      if (value.enable_deep_participate_reward) BOOL.encodeWithTag(writer, 15, value.enable_deep_participate_reward);
      if (value.enable_use_keep_continue_right_card) BOOL.encodeWithTag(writer, 16, value.enable_use_keep_continue_right_card);
      if (value.is_long_term_course) BOOL.encodeWithTag(writer, 17, value.is_long_term_course);
      if (value.school_stage != 0) UINT32.encodeWithTag(writer, 18, value.school_stage);
      if (value.is_robot_live_record) BOOL.encodeWithTag(writer, 20, value.is_robot_live_record);
      if (value.has_pk) BOOL.encodeWithTag(writer, 21, value.has_pk);
      if (value.main_course_type != 0) UINT32.encodeWithTag(writer, 22, value.main_course_type);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage narrows the reader to this message's length and returns a token. nextTag
     * returns -1 at the end of that range. Each setter simply overwrites, so if a tag appears
     * twice, including tag 6, the last occurrence wins and nested configs are not merged.
     */
    @Override
    public LiveInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.course_name(STRING.decode(reader)); break;
          case 2: builder.begin_time(UINT64.decode(reader)); break;
          case 3: builder.end_time(UINT64.decode(reader)); break;
          case 4: builder.live_seq(UINT32.decode(reader)); break;
          case 5: builder.type(UINT32.decode(reader)); break;
          case 6: builder.config(Config.ADAPTER.decode(reader)); break;
          case 7: builder.is_activity(BOOL.decode(reader)); break;
          case 8: builder.user_ratio(FLOAT.decode(reader)); break;
          case 9: builder.subject_type(UINT32.decode(reader)); break;
          case 10: builder.group_num(UINT32.decode(reader)); break;
          case 11: builder.student_num(UINT32.decode(reader)); break;
          case 12: builder.grade(UINT32.decode(reader)); break;
          case 13: builder.is_pet_enabled(BOOL.decode(reader)); break;
          case 14: builder.school_type(UINT32.decode(reader)); break;
          case 15: builder.enable_deep_participate_reward(BOOL.decode(reader)); break;
          case 16: builder.enable_use_keep_continue_right_card(BOOL.decode(reader)); break;
          case 17: builder.is_long_term_course(BOOL.decode(reader)); break;
          case 18: builder.school_stage(UINT32.decode(reader)); break;
          case 20: builder.is_robot_live_record(BOOL.decode(reader)); break;
          case 21: builder.has_pk(BOOL.decode(reader)); break;
          case 22: builder.main_course_type(UINT32.decode(reader)); break;
          // Any tag not listed here, including 19 and tags above 22, is read using the wire type
          // it arrived with and stored raw. This is what lets encode write it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage so the reader restores the enclosing length
      // limit. Nested Config and Stream decodes run inside this limit.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Rebuilds the message with config replaced by its own redacted form and all unknown fields
     * dropped. No field of LiveInfo is removed, so every scalar and course_name pass through
     * unchanged.
     */
    @Override
    public LiveInfo redact(LiveInfo value) {
      Builder builder = value.newBuilder();
      if (builder.config != null) builder.config = Config.ADAPTER.redact(builder.config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area used by decode and by callers. Its fields are public, and each setter
   * returns this for chaining. build() can be called repeatedly, and each call creates a new
   * LiveInfo from the current values.
   */
  public static final class Builder extends Message.Builder<LiveInfo, Builder> {
    public String course_name;

    public long begin_time;

    public long end_time;

    public int live_seq;

    public int type;

    public Config config;

    public boolean is_activity;

    public float user_ratio;

    public int subject_type;

    public int group_num;

    public int student_num;

    public int grade;

    public boolean is_pet_enabled;

    public int school_type;

    public boolean enable_deep_participate_reward;

    public boolean enable_use_keep_continue_right_card;

    public boolean is_long_term_course;

    public int school_stage;

    public boolean is_robot_live_record;

    public boolean has_pk;

    public int main_course_type;

    /**
     * Initializes every primitive from the DEFAULT_ constants. course_name and config are not
     * touched and start null.
     */
    public Builder() {
      begin_time = DEFAULT_BEGIN_TIME;
      end_time = DEFAULT_END_TIME;
      live_seq = DEFAULT_LIVE_SEQ;
      type = DEFAULT_TYPE;
      is_activity = DEFAULT_IS_ACTIVITY;
      user_ratio = DEFAULT_USER_RATIO;
      subject_type = DEFAULT_SUBJECT_TYPE;
      group_num = DEFAULT_GROUP_NUM;
      student_num = DEFAULT_STUDENT_NUM;
      grade = DEFAULT_GRADE;
      is_pet_enabled = DEFAULT_IS_PET_ENABLED;
      school_type = DEFAULT_SCHOOL_TYPE;
      enable_deep_participate_reward = DEFAULT_ENABLE_DEEP_PARTICIPATE_REWARD;
      enable_use_keep_continue_right_card = DEFAULT_ENABLE_USE_KEEP_CONTINUE_RIGHT_CARD;
      is_long_term_course = DEFAULT_IS_LONG_TERM_COURSE;
      school_stage = DEFAULT_SCHOOL_STAGE;
      is_robot_live_record = DEFAULT_IS_ROBOT_LIVE_RECORD;
      has_pk = DEFAULT_HAS_PK;
      main_course_type = DEFAULT_MAIN_COURSE_TYPE;
    }

    /**
     * 课程名称
     */
    public Builder course_name(String course_name) {
      // Stores the value as given; the "null" text check happens only later, in the LiveInfo
      // constructor.
      this.course_name = course_name;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder begin_time(long begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end_time(long end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * 直播方案序号
     */
    public Builder live_seq(int live_seq) {
      this.live_seq = live_seq;
      return this;
    }

    /**
     * 直播类型
     */
    public Builder type(int type) {
      this.type = type;
      return this;
    }

    /**
     * Stores the reference; the built LiveInfo points at this same Config object.
     */
    public Builder config(Config config) {
      this.config = config;
      return this;
    }

    /**
     * 是否为活动
     */
    public Builder is_activity(boolean is_activity) {
      this.is_activity = is_activity;
      return this;
    }

    /**
     * 所占百分比
     */
    public Builder user_ratio(float user_ratio) {
      // Any float is accepted, and no range is checked despite the field being called a ratio.
      // Zero is omitted on encode.
      this.user_ratio = user_ratio;
      return this;
    }

    /**
     * 课程科目
     */
    public Builder subject_type(int subject_type) {
      this.subject_type = subject_type;
      return this;
    }

    /**
     * 上课分组
     */
    public Builder group_num(int group_num) {
      this.group_num = group_num;
      return this;
    }

    /**
     * 班级上课人数
     */
    public Builder student_num(int student_num) {
      this.student_num = student_num;
      return this;
    }

    /**
     * 年级
     */
    public Builder grade(int grade) {
      this.grade = grade;
      return this;
    }

    /**
     * 当前用户是否开启了宠物
     */
    public Builder is_pet_enabled(boolean is_pet_enabled) {
      this.is_pet_enabled = is_pet_enabled;
      return this;
    }

    /**
     * 学校类型
     */
    public Builder school_type(int school_type) {
      this.school_type = school_type;
      return this;
    }

    /**
     * 是否触发深度参与度奖励 true：触发 false：不触发
     */
    public Builder enable_deep_participate_reward(boolean enable_deep_participate_reward) {
      this.enable_deep_participate_reward = enable_deep_participate_reward;
      return this;
    }

    /**
     * 是否使用保持连对卡 true:可以使用
     */
    public Builder enable_use_keep_continue_right_card(boolean enable_use_keep_continue_right_card) {
      this.enable_use_keep_continue_right_card = enable_use_keep_continue_right_card;
      return this;
    }

    /**
     * 是否为长期课程 true：是长期课程
     */
    public Builder is_long_term_course(boolean is_long_term_course) {
      this.is_long_term_course = is_long_term_course;
      return this;
    }

    /**
     * 学生的学校学段
     */
    public Builder school_stage(int school_stage) {
      this.school_stage = school_stage;
      return this;
    }

    /**
     * 是否为机器人直播回放
     */
    public Builder is_robot_live_record(boolean is_robot_live_record) {
      this.is_robot_live_record = is_robot_live_record;
      return this;
    }

    /**
     * 是否为有PK的课程
     */
    public Builder has_pk(boolean has_pk) {
      this.has_pk = has_pk;
      return this;
    }

    /**
     * 该直播间的主课程种类
     */
    public Builder main_course_type(int main_course_type) {
      this.main_course_type = main_course_type;
      return this;
    }

    /**
     * buildUnknownFields returns the bytes gathered through addUnknownField during decode and
     * addUnknownFields in newBuilder. These bytes travel into the message so they can be compared,
     * hashed and re-encoded.
     */
    @Override
    public LiveInfo build() {
      return new LiveInfo(this, super.buildUnknownFields());
    }
  }

  /**
   * 配置信息
   */
  public static final class Config extends Message<Config, Config.Builder> {
    /**
     * Codec for Config. LiveInfo's adapter calls it for tag 6 and it calls Stream.ADAPTER for tag
     * 3.
     */
    public static final ProtoAdapter<Config> ADAPTER = new ProtoAdapter_Config();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PROVIDER = 0;

    /**
     * Like DEFAULT_COURSE_NAME, this is never assigned by the Builder, so third_id starts null.
     */
    public static final String DEFAULT_THIRD_ID = "";

    /**
     * 直播渠道
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int provider;

    /**
     * 直播第三方ID
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String third_id;

    /**
     * 直播间配置信息
     */
    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveInfo$Stream#ADAPTER"
    )
    @Nullable
    public Stream stream;

    /**
     * Invoked only through Config.Builder.build(). third_id goes through the same "null" text
     * normalization as LiveInfo.course_name. The stream reference is shared with the builder.
     */
    public Config(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.provider = builder.provider;
      this.third_id = trimNullString(builder.third_id);
      this.stream = builder.stream;
    }

    /**
     * Unknown fields take part in equality, and stream is compared recursively through
     * Stream.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Config)) return false;
      Config o = (Config) other;
      return unknownFields().equals(o.unknownFields())
          && provider == o.provider
          && Internal.equals(third_id, o.third_id)
          && Internal.equals(stream, o.stream);
    }

    /**
     * Cached the same way as LiveInfo.hashCode: zero means "not yet computed", and each field
     * folds in with the multiplier 37.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + provider;
        result = result * 37 + (third_id != null ? third_id.hashCode() : 0);
        result = result * 37 + (stream != null ? stream.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * provider is always appended first, so the replace of the leading ", " always has two
     * characters to swap, giving for example "Config{provider=0}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", provider=").append(provider);
      if (third_id != null) builder.append(", third_id=").append(third_id);
      if (stream != null) builder.append(", stream=").append(stream);
      return builder.replace(0, 2, "Config{").append('}').toString();
    }

    /**
     * Copies all three fields and the unknown bytes, so the builder can produce an equal Config or
     * a changed copy.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.provider = provider;
      builder.third_id = third_id;
      builder.stream = stream;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Length-delimited, because Config only ever appears here as a field nested inside LiveInfo.
     */
    private static final class ProtoAdapter_Config extends ProtoAdapter<Config> {
      ProtoAdapter_Config() {
        super(FieldEncoding.LENGTH_DELIMITED, Config.class);
      }

      /**
       * Must match the conditions in encode so LiveInfo's length prefix for tag 6 is correct. The
       * stream term includes its own tag and length prefix.
       */
      @Override
      public int encodedSize(Config value) {
        return (value.provider != 0 ? UINT32.encodedSizeWithTag(1, value.provider) : 0)
            + (value.third_id != null ? STRING.encodedSizeWithTag(2, value.third_id) : 0)
            + (value.stream != null ? Stream.ADAPTER.encodedSizeWithTag(3, value.stream) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Config value) throws IOException {
        // provider is UINT32, so a negative int is sent as its unsigned 32-bit value. Zero is
        // skipped.
        if (value.provider != 0) UINT32.encodeWithTag(writer, 1, value.provider);
        if (value.third_id != null) STRING.encodeWithTag(writer, 2, value.third_id);
        if (value.stream != null) Stream.ADAPTER.encodeWithTag(writer, 3, value.stream);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until the end of this Config's length range. Repeated tags overwrite, and
       * anything other than tags 1 to 3 is kept raw as an unknown field.
       */
      @Override
      public Config decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.provider(UINT32.decode(reader)); break;
            case 2: builder.third_id(STRING.decode(reader)); break;
            case 3: builder.stream(Stream.ADAPTER.decode(reader)); break;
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

      /**
       * Redacts the nested stream, if present, and drops unknown fields. provider and third_id are
       * kept as they are.
       */
      @Override
      public Config redact(Config value) {
        Builder builder = value.newBuilder();
        if (builder.stream != null) builder.stream = Stream.ADAPTER.redact(builder.stream);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Holds the values during decode or editing. Only provider receives an explicit default;
     * third_id and stream start null.
     */
    public static final class Builder extends Message.Builder<Config, Builder> {
      public int provider;

      public String third_id;

      public Stream stream;

      public Builder() {
        provider = DEFAULT_PROVIDER;
      }

      /**
       * 直播渠道
       */
      public Builder provider(int provider) {
        // Any int is accepted. Zero is indistinguishable from "not sent" once encoded.
        this.provider = provider;
        return this;
      }

      /**
       * 直播第三方ID
       */
      public Builder third_id(String third_id) {
        this.third_id = third_id;
        return this;
      }

      /**
       * 直播间配置信息
       */
      public Builder stream(Stream stream) {
        this.stream = stream;
        return this;
      }

      /**
       * Packs the builder and its gathered unknown bytes into a new Config, normalizing third_id.
       */
      @Override
      public Config build() {
        return new Config(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * 身份类权限配置
   */
  public static final class Stream extends Message<Stream, Stream.Builder> {
    /**
     * Codec for Stream, reached only through Config's tag 3.
     */
    public static final ProtoAdapter<Stream> ADAPTER = new ProtoAdapter_Stream();

    private static final long serialVersionUID = 0L;

    /**
     * None of these four defaults is applied by Stream.Builder, so every string field starts null
     * and is left out of encoding until set.
     */
    public static final String DEFAULT_TEACHER_PASS = "";

    public static final String DEFAULT_STUDENT_PASS = "";

    public static final String DEFAULT_ASSISTANT_PASS = "";

    public static final String DEFAULT_PATROL_PASS = "";

    /**
     * 直播进入身份--老师
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String teacher_pass;

    /**
     * 直播进入身份--学生
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String student_pass;

    /**
     * 直播进入身份--助教
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String assistant_pass;

    /**
     * 直播进入身份--巡课
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String patrol_pass;

    /**
     * Each of the four strings goes through trimNullString. For example, a student_pass of "Null"
     * ends up null and is not encoded.
     */
    public Stream(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.teacher_pass = trimNullString(builder.teacher_pass);
      this.student_pass = trimNullString(builder.student_pass);
      this.assistant_pass = trimNullString(builder.assistant_pass);
      this.patrol_pass = trimNullString(builder.patrol_pass);
    }

    /**
     * All four strings and the unknown bytes must match, and two nulls count as equal through
     * Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Stream)) return false;
      Stream o = (Stream) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(teacher_pass, o.teacher_pass)
          && Internal.equals(student_pass, o.student_pass)
          && Internal.equals(assistant_pass, o.assistant_pass)
          && Internal.equals(patrol_pass, o.patrol_pass);
    }

    /**
     * Cached, as in the other messages. Each null string adds 0 before the next multiplication by
     * 37.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (teacher_pass != null ? teacher_pass.hashCode() : 0);
        result = result * 37 + (student_pass != null ? student_pass.hashCode() : 0);
        result = result * 37 + (assistant_pass != null ? assistant_pass.hashCode() : 0);
        result = result * 37 + (patrol_pass != null ? patrol_pass.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Unlike the other toString methods, every part here is optional. With all four null the
     * StringBuilder is empty, replace clamps its end to length 0, and the result is "Stream{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (teacher_pass != null) builder.append(", teacher_pass=").append(teacher_pass);
      if (student_pass != null) builder.append(", student_pass=").append(student_pass);
      if (assistant_pass != null) builder.append(", assistant_pass=").append(assistant_pass);
      if (patrol_pass != null) builder.append(", patrol_pass=").append(patrol_pass);
      return builder.replace(0, 2, "Stream{").append('}').toString();
    }

    /**
     * Copies the four strings and the unknown bytes, so an unchanged build() gives an equal
     * Stream.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.teacher_pass = teacher_pass;
      builder.student_pass = student_pass;
      builder.assistant_pass = assistant_pass;
      builder.patrol_pass = patrol_pass;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Length-delimited, because Stream is embedded as field 3 of Config.
     */
    private static final class ProtoAdapter_Stream extends ProtoAdapter<Stream> {
      ProtoAdapter_Stream() {
        super(FieldEncoding.LENGTH_DELIMITED, Stream.class);
      }

      /**
       * Each present string adds its tag, length prefix and UTF-8 bytes. The conditions must
       * mirror encode.
       */
      @Override
      public int encodedSize(Stream value) {
        return (value.teacher_pass != null ? STRING.encodedSizeWithTag(1, value.teacher_pass) : 0)
            + (value.student_pass != null ? STRING.encodedSizeWithTag(2, value.student_pass) : 0)
            + (value.assistant_pass != null ? STRING.encodedSizeWithTag(3, value.assistant_pass) : 0)
            + (value.patrol_pass != null ? STRING.encodedSizeWithTag(4, value.patrol_pass) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 4 in order, skipping nulls, then the unknown bytes as received.
       */
      @Override
      public void encode(ProtoWriter writer, Stream value) throws IOException {
        if (value.teacher_pass != null) STRING.encodeWithTag(writer, 1, value.teacher_pass);
        if (value.student_pass != null) STRING.encodeWithTag(writer, 2, value.student_pass);
        if (value.assistant_pass != null) STRING.encodeWithTag(writer, 3, value.assistant_pass);
        if (value.patrol_pass != null) STRING.encodeWithTag(writer, 4, value.patrol_pass);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop shape as the outer decoders: a later duplicate tag overwrites an earlier one,
       * and unlisted tags are kept raw for re-encoding.
       */
      @Override
      public Stream decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.teacher_pass(STRING.decode(reader)); break;
            case 2: builder.student_pass(STRING.decode(reader)); break;
            case 3: builder.assistant_pass(STRING.decode(reader)); break;
            case 4: builder.patrol_pass(STRING.decode(reader)); break;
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

      /**
       * Only the unknown fields are dropped; all four string fields are carried over unchanged.
       */
      @Override
      public Stream redact(Stream value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Has no explicit constructor, so all four fields start null. Each setter stores its argument
     * as given and returns this.
     */
    public static final class Builder extends Message.Builder<Stream, Builder> {
      public String teacher_pass;

      public String student_pass;

      public String assistant_pass;

      public String patrol_pass;

      /**
       * 直播进入身份--老师
       */
      public Builder teacher_pass(String teacher_pass) {
        this.teacher_pass = teacher_pass;
        return this;
      }

      /**
       * 直播进入身份--学生
       */
      public Builder student_pass(String student_pass) {
        this.student_pass = student_pass;
        return this;
      }

      /**
       * 直播进入身份--助教
       */
      public Builder assistant_pass(String assistant_pass) {
        this.assistant_pass = assistant_pass;
        return this;
      }

      /**
       * 直播进入身份--巡课
       */
      public Builder patrol_pass(String patrol_pass) {
        this.patrol_pass = patrol_pass;
        return this;
      }

      /**
       * Builds a Stream from the current builder values and the gathered unknown bytes. The
       * constructor applies the "null" text check to each string.
       */
      @Override
      public Stream build() {
        return new Stream(this, super.buildUnknownFields());
      }
    }
  }
}
