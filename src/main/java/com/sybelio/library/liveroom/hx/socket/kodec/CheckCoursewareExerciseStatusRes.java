/*
 * Defines a Wire protobuf message for a courseware exercise's status, along with a nested
 * per-question answer message and a builder for each. Decoding reads tagged fields into a Builder,
 * and `build()` passes the Builder to the message constructor. The constructor turns any string
 * that is null or spells "null" in any letter case into a real null, and freezes every list into
 * an immutable copy. Encoding writes fields in ascending tag order and skips scalars that equal
 * their default and strings that are null. It then appends any preserved unknown bytes.
 * `newBuilder()` reverses the trip into mutable copies, so a message can be changed and rebuilt.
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

public final class CheckCoursewareExerciseStatusRes
        extends Message<CheckCoursewareExerciseStatusRes, CheckCoursewareExerciseStatusRes.Builder> {
    /**
     * Single shared codec for this message; the tag-9 annotation and the nested class refer to
     * adapters by name through the same `#ADAPTER` convention.
     */
    public static final ProtoAdapter<CheckCoursewareExerciseStatusRes> ADAPTER = new ProtoAdapter_CheckCoursewareExerciseStatusRes();

    /**
     * The string defaults are never compared in encode; string fields are skipped only when null,
     * so an empty string is still written on the wire.
     */
    public static final String DEFAULT_COURSEWARE_ID = "";

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    /**
     * For each numeric and boolean field, encode and `encodedSize` compare against its DEFAULT_
     * constant and omit the field when they match, and the Builder constructor starts from these
     * values. Changing one of them changes what gets written.
     */
    public static final int DEFAULT_QUESTIONS_COUNT = 0;

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final int DEFAULT_COUNTDOWN_SECONDS = 0;

    public static final long DEFAULT_COURSEWARE_EXERCISE_START_TIME = 0L;

    public static final String DEFAULT_COURSEWARE_URL = "";

    public static final int DEFAULT_MAX_VOICE_TIME = 0;

    public static final int DEFAULT_SMALL_CLASS_1V1_REST_COUNTDOWN_SECONDS = 0;

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;
    /**
     * Constant serial version for the Serializable message base; changing it breaks reading
     * previously serialized instances.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Decode stores this after the "null" check in the constructor, so the text "NULL" received on
     * the wire ends up as Java null and is then not re-encoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String courseware_exercise_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String courseware_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @Nullable
    public String courseware_url;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public int questions_count;
    /**
     * Repeated message field: each occurrence of tag 5 in the input appends one element, in input
     * order.
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    @Nullable
    public List<CoursewareQuestion> courseware_questions;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public int page_num;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public int countdown_seconds;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public long courseware_exercise_start_time;
    /**
     * The adapter string names the nested class with `$`, its binary name, which is the form
     * needed to locate a nested class reflectively.
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CheckCoursewareExerciseStatusRes$CoursewareExerciseUserAnswer#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 9
    )
    @Nullable
    public List<CoursewareExerciseUserAnswer> answered_questions;
    /**
     * Repeated unsigned 32-bit values kept as boxed Integers; the builder setter rejects a list
     * containing null elements.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 10
    )
    public List<Integer> score_level_list;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11
    )
    public int max_voice_time;
    /**
     * Booleans equal to false are omitted when encoding, so a decoder sees an absent tag 12 and a
     * false value identically.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 12
    )
    public boolean is_small_class_1v1;
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClass1v1PKOpponentResult#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 13
    )
    @Nullable
    public List<SmallClass1v1PKOpponentResult> opponent_results;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 14
    )
    public int small_class_1v1_rest_countdown_seconds;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 15
    )
    public boolean belong_continue_right;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 16
    )
    public boolean belong_total_right;

    /**
     * Called only from Builder.build(), which supplies the unknown-field bytes gathered during
     * decoding or copied by `newBuilder()`. The base constructor receives ADAPTER so the inherited
     * encode/serialization machinery uses this message's codec.
     */
    public CheckCoursewareExerciseStatusRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Case-insensitive "null" check: "null", "NULL" and "Null" all become null, while "nullx"
        // or "" are kept as-is. The same rule applies to the next two strings and to the nested
        // message's two type strings.
        this.courseware_exercise_id = (builder.courseware_exercise_id == null
                || "null".equals(builder.courseware_exercise_id.toLowerCase())) ? null
                : builder.courseware_exercise_id;
        this.courseware_id = (builder.courseware_id == null
                || "null".equals(builder.courseware_id.toLowerCase())) ? null
                : builder.courseware_id;
        this.courseware_url = (builder.courseware_url == null
                || "null".equals(builder.courseware_url.toLowerCase())) ? null
                : builder.courseware_url;
        this.questions_count = builder.questions_count;
        // Each list is copied into an immutable list here, so later edits to the builder's list do
        // not reach the built message.
        this.courseware_questions = Internal.immutableCopyOf("courseware_questions", builder.courseware_questions);
        this.page_num = builder.page_num;
        this.countdown_seconds = builder.countdown_seconds;
        this.courseware_exercise_start_time = builder.courseware_exercise_start_time;
        this.answered_questions = Internal.immutableCopyOf("answered_questions", builder.answered_questions);
        this.score_level_list = Internal.immutableCopyOf("score_level_list", builder.score_level_list);
        this.max_voice_time = builder.max_voice_time;
        this.is_small_class_1v1 = builder.is_small_class_1v1;
        this.opponent_results = Internal.immutableCopyOf("opponent_results", builder.opponent_results);
        this.small_class_1v1_rest_countdown_seconds = builder.small_class_1v1_rest_countdown_seconds;
        this.belong_continue_right = builder.belong_continue_right;
        this.belong_total_right = builder.belong_total_right;
    }

    /**
     * Value equality over every field plus the unknown-field bytes, so two messages with the same
     * known values but different preserved unknown data are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckCoursewareExerciseStatusRes)) return false;
        CheckCoursewareExerciseStatusRes o = (CheckCoursewareExerciseStatusRes) other;
        // Strings go through `Internal.equals` because they may be null; lists are compared with
        // `.equals` directly because the constructor always assigns them from a copy.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
                && Internal.equals(courseware_id, o.courseware_id)
                && Internal.equals(courseware_url, o.courseware_url)
                && questions_count == o.questions_count
                && courseware_questions.equals(o.courseware_questions)
                && page_num == o.page_num
                && countdown_seconds == o.countdown_seconds
                && courseware_exercise_start_time == o.courseware_exercise_start_time
                && answered_questions.equals(o.answered_questions)
                && score_level_list.equals(o.score_level_list)
                && max_voice_time == o.max_voice_time
                && is_small_class_1v1 == o.is_small_class_1v1
                && opponent_results.equals(o.opponent_results)
                && small_class_1v1_rest_countdown_seconds == o.small_class_1v1_rest_countdown_seconds
                && belong_continue_right == o.belong_continue_right
                && belong_total_right == o.belong_total_right;
    }

    /**
     * Result is cached in the inherited `hashCode` field, with 0 meaning not yet computed; a
     * message whose real hash is 0 simply recomputes each call. Because fields are public and
     * mutable, changing one after the first call leaves the cached value stale.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-field hash and folds each field in by multiplying by 37 and
            // adding, in tag-independent declaration order. Null strings and lists contribute 0.
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
            result = result * 37 + (courseware_id != null ? courseware_id.hashCode() : 0);
            result = result * 37 + (courseware_url != null ? courseware_url.hashCode() : 0);
            result = result * 37 + questions_count;
            result = result * 37 + (courseware_questions != null ? courseware_questions.hashCode() : 0);
            result = result * 37 + page_num;
            result = result * 37 + countdown_seconds;
            // A long is folded into an int by XORing its high and low halves; for 4294967298 (high
            // word 1, low word 2), the XOR gives 4294967299, and the cast keeps the low word 3.
            result = result * 37 + (int) (courseware_exercise_start_time ^ (courseware_exercise_start_time >>> 32));
            result = result * 37 + (answered_questions != null ? answered_questions.hashCode() : 0);
            result = result * 37 + (score_level_list != null ? score_level_list.hashCode() : 0);
            result = result * 37 + max_voice_time;
            // Booleans contribute 1 for true and 0 for false.
            result = result * 37 + (is_small_class_1v1 ? 1 : 0);
            result = result * 37 + (opponent_results != null ? opponent_results.hashCode() : 0);
            result = result * 37 + small_class_1v1_rest_countdown_seconds;
            result = result * 37 + (belong_continue_right ? 1 : 0);
            result = result * 37 + (belong_total_right ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first two characters are then
     * replaced by the class name and an opening brace. For example, ", questions_count=3,
     * page_num=0…" becomes "CheckCoursewareExerciseStatusRes{questions_count=3, page_num=0…}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null strings and empty lists are left out of the text entirely, while numbers and
        // booleans are always printed; so `questions_count` guarantees the buffer is non-empty
        // before `replace`.
        if (courseware_exercise_id != null) {
            builder.append(", courseware_exercise_id=");
            builder.append(courseware_exercise_id);
        }
        if (courseware_id != null) {
            builder.append(", courseware_id=");
            builder.append(courseware_id);
        }
        if (courseware_url != null) {
            builder.append(", courseware_url=");
            builder.append(courseware_url);
        }
        builder.append(", questions_count=");
        builder.append(questions_count);
        if (courseware_questions != null && !courseware_questions.isEmpty()) {
            builder.append(", courseware_questions=");
            builder.append(courseware_questions);
        }
        builder.append(", page_num=");
        builder.append(page_num);
        builder.append(", countdown_seconds=");
        builder.append(countdown_seconds);
        builder.append(", courseware_exercise_start_time=");
        builder.append(courseware_exercise_start_time);
        if (answered_questions != null && !answered_questions.isEmpty()) {
            builder.append(", answered_questions=");
            builder.append(answered_questions);
        }
        if (score_level_list != null && !score_level_list.isEmpty()) {
            builder.append(", score_level_list=");
            builder.append(score_level_list);
        }
        builder.append(", max_voice_time=");
        builder.append(max_voice_time);
        builder.append(", is_small_class_1v1=");
        builder.append(is_small_class_1v1);
        if (opponent_results != null && !opponent_results.isEmpty()) {
            builder.append(", opponent_results=");
            builder.append(opponent_results);
        }
        builder.append(", small_class_1v1_rest_countdown_seconds=");
        builder.append(small_class_1v1_rest_countdown_seconds);
        builder.append(", belong_continue_right=");
        builder.append(belong_continue_right);
        builder.append(", belong_total_right=");
        builder.append(belong_total_right);
        // `replace(0, 2, …)` removes the ", " in front of the first appended field; it relies on
        // at least one field always having been appended.
        return builder.replace(0, 2, "CheckCoursewareExerciseStatusRes{").append('}').toString();
    }

    /**
     * Produces a Builder holding the same values, with each list copied into a fresh mutable list
     * so the builder can add or remove elements without touching this message. Unknown fields are
     * carried over so rebuilding keeps them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Strings are assigned directly; they are already normalized, so a null here stays null
        // after rebuilding.
        builder.courseware_exercise_id = courseware_exercise_id;
        builder.courseware_id = courseware_id;
        builder.courseware_url = courseware_url;
        builder.questions_count = questions_count;
        builder.courseware_questions = Internal.copyOf("courseware_questions", courseware_questions);
        builder.page_num = page_num;
        builder.countdown_seconds = countdown_seconds;
        builder.courseware_exercise_start_time = courseware_exercise_start_time;
        builder.answered_questions = Internal.copyOf("answered_questions", answered_questions);
        builder.score_level_list = Internal.copyOf("score_level_list", score_level_list);
        builder.max_voice_time = max_voice_time;
        builder.is_small_class_1v1 = is_small_class_1v1;
        builder.opponent_results = Internal.copyOf("opponent_results", opponent_results);
        builder.small_class_1v1_rest_countdown_seconds = small_class_1v1_rest_countdown_seconds;
        builder.belong_continue_right = belong_continue_right;
        builder.belong_total_right = belong_total_right;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Codec for the outer message. It is registered as LENGTH_DELIMITED because an embedded
     * message is written as a length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_CheckCoursewareExerciseStatusRes
            extends ProtoAdapter<CheckCoursewareExerciseStatusRes> {
        ProtoAdapter_CheckCoursewareExerciseStatusRes() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckCoursewareExerciseStatusRes.class);
        }

        /**
         * Must return exactly the number of bytes `encode` writes for the same value, including
         * the same skip conditions. It is used to write length prefixes, so a mismatch corrupts
         * the output. Each term is key bytes plus value bytes. For example, `questions_count` 5
         * costs 2: one key byte for tag 4 plus one varint byte. A true `belong_total_right` costs
         * 3, because tag 16's key needs two varint bytes.
         */
        @Override
        public int encodedSize(CheckCoursewareExerciseStatusRes value) {
            // A string costs key, length and content bytes: "ab" under tag 1 takes 1 + 1 + 2 = 4
            // bytes. A null string contributes 0.
            return (value.courseware_exercise_id != null
                    ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
                    + (value.courseware_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.courseware_id) : 0)
                    + (value.courseware_url != null
                    ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.courseware_url) : 0)
                    + (value.questions_count != DEFAULT_QUESTIONS_COUNT
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.questions_count) : 0)
                    + CoursewareQuestion.ADAPTER.asRepeated().encodedSizeWithTag(5, value.courseware_questions)
                    + (value.page_num != DEFAULT_PAGE_NUM
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.page_num) : 0)
                    + (value.countdown_seconds != DEFAULT_COUNTDOWN_SECONDS
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.countdown_seconds) : 0)
                    + (value.courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME
                    ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.courseware_exercise_start_time) : 0)
                    + CoursewareExerciseUserAnswer.ADAPTER.asRepeated().encodedSizeWithTag(9, value.answered_questions)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(10, value.score_level_list)
                    + (value.max_voice_time != DEFAULT_MAX_VOICE_TIME
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.max_voice_time) : 0)
                    + (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1
                    ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_small_class_1v1) : 0)
                    + SmallClass1v1PKOpponentResult.ADAPTER.asRepeated().encodedSizeWithTag(13, value.opponent_results)
                    + (value.small_class_1v1_rest_countdown_seconds
                    != DEFAULT_SMALL_CLASS_1V1_REST_COUNTDOWN_SECONDS
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.small_class_1v1_rest_countdown_seconds) : 0)
                    + (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT
                    ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.belong_continue_right) : 0)
                    + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT
                    ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.belong_total_right) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, applying the same default and null skips as
         * `encodedSize`, and finishes with the raw unknown-field bytes so data from unrecognized
         * tags is passed through unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, CheckCoursewareExerciseStatusRes value) throws IOException {
            if (value.courseware_exercise_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
            }
            if (value.courseware_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.courseware_id);
            }
            if (value.courseware_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courseware_url);
            }
            // A count of 0 is not written, so the decoder's Builder default of 0 restores it.
            if (value.questions_count != DEFAULT_QUESTIONS_COUNT) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.questions_count);
            }
            // Writes one tag-5 entry per element, each a length-delimited nested message; nothing
            // is written for an empty list.
            CoursewareQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.courseware_questions);
            if (value.page_num != DEFAULT_PAGE_NUM) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.page_num);
            }
            if (value.countdown_seconds != DEFAULT_COUNTDOWN_SECONDS) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.countdown_seconds);
            }
            // The start time is written as an unsigned 64-bit varint only when nonzero.
            if (value.courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.courseware_exercise_start_time);
            }
            CoursewareExerciseUserAnswer.ADAPTER
                    .asRepeated()
                    .encodeWithTag(writer, 9, value.answered_questions);
            // `asRepeated` writes each score as its own tag-10 key and varint rather than as one
            // packed block.
            ProtoAdapter.UINT32
                    .asRepeated()
                    .encodeWithTag(writer, 10, value.score_level_list);
            if (value.max_voice_time != DEFAULT_MAX_VOICE_TIME) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.max_voice_time);
            }
            if (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_small_class_1v1);
            }
            SmallClass1v1PKOpponentResult.ADAPTER
                    .asRepeated()
                    .encodeWithTag(writer, 13, value.opponent_results);
            if (value.small_class_1v1_rest_countdown_seconds != DEFAULT_SMALL_CLASS_1V1_REST_COUNTDOWN_SECONDS) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.small_class_1v1_rest_countdown_seconds);
            }
            if (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.belong_continue_right);
            }
            if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.belong_total_right);
            }
            // Unknown bytes go last, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until `nextTag()` returns -1, the end of this message. A repeated
         * scalar tag overwrites the earlier value, so the last occurrence wins. A repeated list
         * tag appends one element per occurrence.
         */
        @Override
        public CheckCoursewareExerciseStatusRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from `beginMessage` must be handed back to `endMessage` below; the pair
            // bounds this message's bytes inside an enclosing length-delimited field.
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.courseware_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.courseware_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.questions_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        // Lists are appended to directly; the Builder constructor already created
                        // them as empty mutable lists.
                        builder.courseware_questions.add(CoursewareQuestion.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.page_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.countdown_seconds(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.courseware_exercise_start_time(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.answered_questions.add(CoursewareExerciseUserAnswer.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.score_level_list.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.max_voice_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 13:
                        builder.opponent_results.add(SmallClass1v1PKOpponentResult.ADAPTER.decode(reader));
                        break;
                    case 14:
                        builder.small_class_1v1_rest_countdown_seconds(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 16:
                        builder.belong_total_right(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Unrecognized tags are read with the wire type found in the input and stored
                    // as unknown fields, so encoding the built message writes them back out.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // `build()` passes through the constructor, so a decoded string "null" turns into null
            // here.
            return builder.build();
        }

        /**
         * Returns a copy in which each element of the three nested-message lists has been passed
         * through its own adapter's redact, and all unknown fields are dropped. Scalars, strings
         * and the score list are copied unchanged.
         */
        @Override
        public CheckCoursewareExerciseStatusRes redact(CheckCoursewareExerciseStatusRes value) {
            Builder builder = value.newBuilder();
            // `redactElements` replaces list entries in place, which works only because
            // `newBuilder()` supplied mutable copies.
            Internal.redactElements(builder.courseware_questions, CoursewareQuestion.ADAPTER);
            Internal.redactElements(builder.answered_questions, CoursewareExerciseUserAnswer.ADAPTER);
            Internal.redactElements(builder.opponent_results, SmallClass1v1PKOpponentResult.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Per-question answer record embedded in the outer message under tag 9. It follows the same
     * builder, normalization and skip-on-default rules as the outer class.
     */
    public static final class CoursewareExerciseUserAnswer
            extends Message<CoursewareExerciseUserAnswer, CoursewareExerciseUserAnswer.Builder> {
        public static final ProtoAdapter<CoursewareExerciseUserAnswer> ADAPTER = new ProtoAdapter_CoursewareExerciseUserAnswer();

        public static final int DEFAULT_QUESTION_INDEX = 0;

        public static final int DEFAULT_REWARD_COUNT = 0;

        /**
         * Holds a fallback enum constant, but the nested Builder never assigns it;
         * `complete_level` starts null, so tag 5 is written only after a value has been set.
         */
        public static final CoursewareCompleteLevel DEFAULT_COMPLETE_LEVEL = CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;

        public static final String DEFAULT_COURSEWARE_QUESTION_TYPE = "";

        public static final String DEFAULT_QUESTION_TYPE = "";

        public static final int DEFAULT_SMALL_CLASS_1V1_ENERGY = 0;

        /**
         * The spelling matches the field name and its builder setter, so the three must be renamed
         * together if at all.
         */
        public static final int DEFAULT_PET_REWARD_COUT = 0;
        private static final long serialVersionUID = 0L;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                tag = 1
        )
        public int question_index;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED,
                tag = 2
        )
        @Nullable
        public List<String> courseware_exercise_answers;
        /**
         * Unsigned 32-bit count, written only when nonzero.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                tag = 3
        )
        public int reward_count;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                tag = 4
        )
        public int pet_reward_cout;
        /**
         * Enum field that stays null if absent. An unrecognized numeric value on the wire is not
         * stored here (see decode tag 5).
         */
        @WireField(
                adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel#ADAPTER",
                tag = 5
        )
        @Nullable
        public CoursewareCompleteLevel complete_level;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 6
        )
        @Nullable
        public String courseware_question_type;
        /**
         * 题目类型
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 7
        )
        @Nullable
        public String question_type;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                tag = 8
        )
        public int small_class_1v1_energy;

        /**
         * The answers list is frozen with an immutable copy, and the two type strings get the same
         * case-insensitive "null" check as the outer message's strings.
         */
        public CoursewareExerciseUserAnswer(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.question_index = builder.question_index;
            this.courseware_exercise_answers = Internal.immutableCopyOf("courseware_exercise_answers", builder.courseware_exercise_answers);
            this.reward_count = builder.reward_count;
            this.pet_reward_cout = builder.pet_reward_cout;
            this.complete_level = builder.complete_level;
            this.courseware_question_type = (builder.courseware_question_type == null
                    || "null".equals(builder.courseware_question_type.toLowerCase())) ? null
                    : builder.courseware_question_type;
            this.question_type = (builder.question_type == null
                    || "null".equals(builder.question_type.toLowerCase())) ? null
                    : builder.question_type;
            this.small_class_1v1_energy = builder.small_class_1v1_energy;
        }

        /**
         * Compares every field plus unknown bytes; the enum and the two strings go through
         * `Internal.equals` because they may be null.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof CoursewareExerciseUserAnswer)) return false;
            CoursewareExerciseUserAnswer o = (CoursewareExerciseUserAnswer) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && question_index == o.question_index
                    && courseware_exercise_answers.equals(o.courseware_exercise_answers)
                    && reward_count == o.reward_count
                    && pet_reward_cout == o.pet_reward_cout
                    && Internal.equals(complete_level, o.complete_level)
                    && Internal.equals(courseware_question_type, o.courseware_question_type)
                    && Internal.equals(question_type, o.question_type)
                    && small_class_1v1_energy == o.small_class_1v1_energy;
        }

        /**
         * Same caching scheme as the outer hash: computed once into the inherited field,
         * multiplier 37, and 0 for null members.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + question_index;
                result = result * 37 + (courseware_exercise_answers != null ? courseware_exercise_answers.hashCode() : 0);
                result = result * 37 + reward_count;
                result = result * 37 + pet_reward_cout;
                result = result * 37 + (complete_level != null ? complete_level.hashCode() : 0);
                result = result * 37 + (courseware_question_type != null ? courseware_question_type.hashCode() : 0);
                result = result * 37 + (question_type != null ? question_type.hashCode() : 0);
                result = result * 37 + small_class_1v1_energy;
                hashCode = result;
            }
            return result;
        }

        /**
         * Uses the same ", " prefix and replace trick as the outer `toString`. `question_index` is
         * always appended first, so the buffer is never empty at the `replace`.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", question_index=");
            builder.append(question_index);
            if (courseware_exercise_answers != null && !courseware_exercise_answers.isEmpty()) {
                builder.append(", courseware_exercise_answers=");
                builder.append(courseware_exercise_answers);
            }
            builder.append(", reward_count=");
            builder.append(reward_count);
            builder.append(", pet_reward_cout=");
            builder.append(pet_reward_cout);
            // Null enum and string values are omitted from the text rather than printed as "null".
            if (complete_level != null) {
                builder.append(", complete_level=");
                builder.append(complete_level);
            }
            if (courseware_question_type != null) {
                builder.append(", courseware_question_type=");
                builder.append(courseware_question_type);
            }
            if (question_type != null) {
                builder.append(", question_type=");
                builder.append(question_type);
            }
            builder.append(", small_class_1v1_energy=");
            builder.append(small_class_1v1_energy);
            return builder.replace(0, 2, "CoursewareExerciseUserAnswer{").append('}').toString();
        }

        /**
         * Returns a Builder with a mutable copy of the answers list and the unknown fields, so
         * redact and callers can edit before rebuilding.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.question_index = question_index;
            builder.courseware_exercise_answers = Internal.copyOf("courseware_exercise_answers", courseware_exercise_answers);
            builder.reward_count = reward_count;
            builder.pet_reward_cout = pet_reward_cout;
            builder.complete_level = complete_level;
            builder.courseware_question_type = courseware_question_type;
            builder.question_type = question_type;
            builder.small_class_1v1_energy = small_class_1v1_energy;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * LENGTH_DELIMITED codec for the nested answer message.
         */
        private static final class ProtoAdapter_CoursewareExerciseUserAnswer
                extends ProtoAdapter<CoursewareExerciseUserAnswer> {
            ProtoAdapter_CoursewareExerciseUserAnswer() {
                super(FieldEncoding.LENGTH_DELIMITED, CoursewareExerciseUserAnswer.class);
            }

            /**
             * Must mirror the skip conditions in `encode` term for term. For example,
             * `reward_count` 2 alone gives 1 key byte + 1 value byte = 2, plus any unknown bytes.
             */
            @Override
            public int encodedSize(CoursewareExerciseUserAnswer value) {
                return (value.question_index != DEFAULT_QUESTION_INDEX
                        ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.question_index)
                        : 0)
                        + ProtoAdapter.STRING
                        .asRepeated()
                        .encodedSizeWithTag(2, value.courseware_exercise_answers)
                        + (value.reward_count != DEFAULT_REWARD_COUNT ?
                        ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_count) : 0)
                        + (value.pet_reward_cout != DEFAULT_PET_REWARD_COUT ?
                        ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pet_reward_cout) : 0)
                        + (value.complete_level != null ?
                        CoursewareCompleteLevel.ADAPTER.encodedSizeWithTag(5, value.complete_level) : 0)
                        + (value.courseware_question_type != null ?
                        ProtoAdapter.STRING.encodedSizeWithTag(6, value.courseware_question_type) : 0)
                        + (value.question_type != null ?
                        ProtoAdapter.STRING.encodedSizeWithTag(7, value.question_type) : 0)
                        + (value.small_class_1v1_energy != DEFAULT_SMALL_CLASS_1V1_ENERGY ?
                        ProtoAdapter.UINT32.encodedSizeWithTag(8, value.small_class_1v1_energy) : 0)
                        + value.unknownFields().size();
            }

            /**
             * Writes tags 1–8 in order, each subject to the default or null check used in
             * `encodedSize`, then the raw unknown-field bytes.
             */
            @Override
            public void encode(ProtoWriter writer, CoursewareExerciseUserAnswer value) throws IOException {
                if (value.question_index != DEFAULT_QUESTION_INDEX) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.question_index);
                }
                // Each answer string is written as a separate tag-2 entry; an empty list writes
                // nothing.
                ProtoAdapter.STRING
                        .asRepeated()
                        .encodeWithTag(writer, 2, value.courseware_exercise_answers);
                if (value.reward_count != DEFAULT_REWARD_COUNT) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_count);
                }
                if (value.pet_reward_cout != DEFAULT_PET_REWARD_COUT) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pet_reward_cout);
                }
                if (value.complete_level != null) {
                    CoursewareCompleteLevel.ADAPTER.encodeWithTag(writer, 5, value.complete_level);
                }
                if (value.courseware_question_type != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.courseware_question_type);
                }
                if (value.question_type != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.question_type);
                }
                if (value.small_class_1v1_energy != DEFAULT_SMALL_CLASS_1V1_ENERGY) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.small_class_1v1_energy);
                }
                // Trailing unknown bytes keep anything this version could not interpret.
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Same tag loop as the outer decode, with one extra case: an enum number with no
             * matching constant is caught and preserved instead of failing the whole message.
             */
            @Override
            public CoursewareExerciseUserAnswer decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (; ; ) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            builder.question_index(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.courseware_exercise_answers.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.reward_count(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.pet_reward_cout(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            // If the number has no known constant, the exception carries the raw
                            // value. It is saved as an unknown VARINT field under tag 5, so
                            // re-encoding writes the same number back while `complete_level` keeps
                            // its earlier value (null if none).
                            try {
                                builder.complete_level(CoursewareCompleteLevel.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 6:
                            builder.courseware_question_type(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.question_type(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.small_class_1v1_energy(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // The wire type must be peeked before reading so the raw adapter
                            // consumes the right number of bytes for a tag it does not know.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * Only unknown fields are cleared; every known field, including the answer strings, is
             * kept.
             */
            @Override
            public CoursewareExerciseUserAnswer redact(CoursewareExerciseUserAnswer value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable staging object for the nested message. Decode fills it field by field, and
         * `build()` freezes it.
         */
        public static final class Builder
                extends Message.Builder<CoursewareExerciseUserAnswer, Builder> {
            public int question_index;

            public List<String> courseware_exercise_answers;

            public int reward_count;

            public int pet_reward_cout;

            public CoursewareCompleteLevel complete_level;

            public String courseware_question_type;

            public String question_type;

            public int small_class_1v1_energy;

            /**
             * Numeric fields start at their DEFAULT_ values and the answers list starts empty so
             * decode can append. The enum and both strings start null, which encode treats as
             * absent.
             */
            public Builder() {
                question_index = DEFAULT_QUESTION_INDEX;
                reward_count = DEFAULT_REWARD_COUNT;
                pet_reward_cout = DEFAULT_PET_REWARD_COUT;
                small_class_1v1_energy = DEFAULT_SMALL_CLASS_1V1_ENERGY;
                courseware_exercise_answers = Internal.newMutableList();
            }

            public Builder question_index(int question_index) {
                this.question_index = question_index;
                return this;
            }

            /**
             * Checks the given list for null elements and then keeps the caller's list itself; it
             * is copied only when `build()` runs.
             */
            public Builder courseware_exercise_answers(List<String> courseware_exercise_answers) {
                Internal.checkElementsNotNull(courseware_exercise_answers);
                this.courseware_exercise_answers = courseware_exercise_answers;
                return this;
            }

            public Builder reward_count(int reward_count) {
                this.reward_count = reward_count;
                return this;
            }

            public Builder pet_reward_cout(int pet_reward_cout) {
                this.pet_reward_cout = pet_reward_cout;
                return this;
            }

            public Builder complete_level(CoursewareCompleteLevel complete_level) {
                this.complete_level = complete_level;
                return this;
            }

            public Builder courseware_question_type(String courseware_question_type) {
                this.courseware_question_type = courseware_question_type;
                return this;
            }

            public Builder question_type(String question_type) {
                this.question_type = question_type;
                return this;
            }

            public Builder small_class_1v1_energy(int small_class_1v1_energy) {
                this.small_class_1v1_energy = small_class_1v1_energy;
                return this;
            }

            /**
             * Hands this builder and the accumulated unknown-field bytes to the message
             * constructor, which performs the copying and string normalization.
             */
            @Override
            public CoursewareExerciseUserAnswer build() {
                return new CoursewareExerciseUserAnswer(this, super.buildUnknownFields());
            }
        }
    }

    /**
     * Mutable staging object for the outer message. Decode sets scalars through the fluent setters
     * and appends directly to the four lists.
     */
    public static final class Builder extends Message.Builder<CheckCoursewareExerciseStatusRes, Builder> {
        public String courseware_exercise_id;
        public String courseware_id;
        public String courseware_url;
        public int questions_count;
        public List<CoursewareQuestion> courseware_questions;
        public int page_num;
        public int countdown_seconds;
        public long courseware_exercise_start_time;
        public List<CoursewareExerciseUserAnswer> answered_questions;
        public List<Integer> score_level_list;
        public int max_voice_time;
        public boolean is_small_class_1v1;
        public List<SmallClass1v1PKOpponentResult> opponent_results;
        public int small_class_1v1_rest_countdown_seconds;
        public boolean belong_continue_right;
        public boolean belong_total_right;

        /**
         * Scalars are set to their DEFAULT_ constants so a message with absent tags decodes to
         * those values. All four lists start as empty mutable lists because decode calls `add` on
         * them without further checks. Strings stay null.
         */
        public Builder() {
            questions_count = DEFAULT_QUESTIONS_COUNT;
            page_num = DEFAULT_PAGE_NUM;
            countdown_seconds = DEFAULT_COUNTDOWN_SECONDS;
            courseware_exercise_start_time = DEFAULT_COURSEWARE_EXERCISE_START_TIME;
            max_voice_time = DEFAULT_MAX_VOICE_TIME;
            is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;
            small_class_1v1_rest_countdown_seconds = DEFAULT_SMALL_CLASS_1V1_REST_COUNTDOWN_SECONDS;
            belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;
            belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;
            courseware_questions = Internal.newMutableList();
            answered_questions = Internal.newMutableList();
            score_level_list = Internal.newMutableList();
            opponent_results = Internal.newMutableList();
        }

        /**
         * Setters store the value unchanged and return this for chaining; string normalization
         * happens only later, in the message constructor.
         */
        public Builder courseware_exercise_id(String courseware_exercise_id) {
            this.courseware_exercise_id = courseware_exercise_id;
            return this;
        }

        public Builder courseware_id(String courseware_id) {
            this.courseware_id = courseware_id;
            return this;
        }

        public Builder courseware_url(String courseware_url) {
            this.courseware_url = courseware_url;
            return this;
        }

        public Builder questions_count(int questions_count) {
            this.questions_count = questions_count;
            return this;
        }

        /**
         * Rejects a list containing null elements. Otherwise it keeps the caller's list by
         * reference, so changes made to it before `build()` are included.
         */
        public Builder courseware_questions(List<CoursewareQuestion> courseware_questions) {
            Internal.checkElementsNotNull(courseware_questions);
            this.courseware_questions = courseware_questions;
            return this;
        }

        public Builder page_num(int page_num) {
            this.page_num = page_num;
            return this;
        }

        public Builder countdown_seconds(int countdown_seconds) {
            this.countdown_seconds = countdown_seconds;
            return this;
        }

        /**
         * Stores the 64-bit start time. `encode` writes it as an unsigned varint, and a value of 0
         * is omitted.
         */
        public Builder courseware_exercise_start_time(long courseware_exercise_start_time) {
            this.courseware_exercise_start_time = courseware_exercise_start_time;
            return this;
        }

        public Builder answered_questions(List<CoursewareExerciseUserAnswer> answered_questions) {
            Internal.checkElementsNotNull(answered_questions);
            this.answered_questions = answered_questions;
            return this;
        }

        /**
         * Applies the same null-element check as the other list setters; a list with a null
         * element is rejected.
         */
        public Builder score_level_list(List<Integer> score_level_list) {
            Internal.checkElementsNotNull(score_level_list);
            this.score_level_list = score_level_list;
            return this;
        }

        public Builder max_voice_time(int max_voice_time) {
            this.max_voice_time = max_voice_time;
            return this;
        }

        public Builder is_small_class_1v1(boolean is_small_class_1v1) {
            this.is_small_class_1v1 = is_small_class_1v1;
            return this;
        }

        public Builder opponent_results(List<SmallClass1v1PKOpponentResult> opponent_results) {
            Internal.checkElementsNotNull(opponent_results);
            this.opponent_results = opponent_results;
            return this;
        }

        public Builder small_class_1v1_rest_countdown_seconds(int small_class_1v1_rest_countdown_seconds) {
            this.small_class_1v1_rest_countdown_seconds = small_class_1v1_rest_countdown_seconds;
            return this;
        }

        public Builder belong_continue_right(boolean belong_continue_right) {
            this.belong_continue_right = belong_continue_right;
            return this;
        }

        public Builder belong_total_right(boolean belong_total_right) {
            this.belong_total_right = belong_total_right;
            return this;
        }

        /**
         * Creates the immutable-list message from this builder's current state and the unknown
         * fields added so far. The builder can be reused afterwards, since the message holds its
         * own list copies.
         */
        @Override
        public CheckCoursewareExerciseStatusRes build() {
            return new CheckCoursewareExerciseStatusRes(this, super.buildUnknownFields());
        }
    }
}
