/*
 * Carries a twenty-field protobuf message through Wire. Decoding reads tags into a Builder, and
 * build() runs the constructor, which copies the builder into public fields; encode and
 * encodedSize then write those fields back out. Presence follows a proto3-like rule in both
 * directions: a field equal to zero, false or null is never written, and a field missing from the
 * input decodes to the Builder's starting value. The constructor turns any string equal to "null"
 * in any letter case into a real null, so such strings are dropped on the next encode. Tags this
 * class does not declare, and enum numbers its enum adapters reject, are kept as unknown fields
 * and written back after the known ones.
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
 * The fields are public and not final, so code holding a message can change them directly; equals,
 * toString and the adapter read the current field values each time they run.
 */
public final class VoiceReadReport extends Message<VoiceReadReport, VoiceReadReport.Builder> {
  /**
   * One shared adapter instance is handed to Message's constructor by every message and is what
   * Wire uses to size, encode and decode this type.
   */
  public static final ProtoAdapter<VoiceReadReport> ADAPTER = new ProtoAdapterVoiceReadReport ();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder never copies this value, and the same holds for the other string defaults. String
   * fields start as null, so an unset question_id is absent from the encoding rather than an empty
   * string.
   */
  public static final String DEFAULT_QUESTION_ID = "";

  /**
   * The numeric and boolean defaults here are copied into every new Builder. Each equals the value
   * the adapter skips when encoding, so on the wire an unset field and a field explicitly set to
   * zero or false look the same.
   */
  public static final int DEFAULT_CODE = 0;

  public static final String DEFAULT_MESSAGE = "";

  public static final int DEFAULT_ORIGINAL_SCORE = 0;

  public static final String DEFAULT_VOICE_URL = "";

  public static final int DEFAULT_LEVEL = 0;

  public static final int DEFAULT_SCORE = 0;

  public static final long DEFAULT_VOICE_DURATION = 0L;

  public static final boolean DEFAULT_IS_LOCAL_SCORE_ENABLED = false;

  public static final int DEFAULT_PET_REWARD_COUNT = 0;

  public static final int DEFAULT_VOICE_SCORE_TYPE = 0;

  public static final int DEFAULT_SMALL_CLASS_1V1_ENERGY = 0;

  public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

  public static final boolean DEFAULT_IS_RIGHT = false;

  public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

  /**
   * The Builder constructor assigns neither this nor DEFAULT_TYPE, so voice_type and type start as
   * null and are left out of the encoding until a caller or decode sets them.
   */
  public static final VoiceType DEFAULT_VOICE_TYPE = VoiceType.MP3;

  public static final VoiceQuestionType DEFAULT_TYPE = VoiceQuestionType.VOICE;

  public static final String DEFAULT_AI_JSON_RESULT = "";

  public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

  public static final int DEFAULT_ENERGY = 0;

  /**
   * The tag numbers in these annotations must match the numbers used in encodedSize, encode and
   * decode. Changing one place without the others breaks round trips with peers that use the same
   * schema.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String question_id;

  /**
   * A UINT32 value travels as an unsigned varint but is held in a Java int. A value above
   * 2147483647 therefore reads back as negative; for example 4294967295 arrives as -1. The same
   * holds for every UINT32 field in this class.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String message;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int original_score;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String voice_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int level;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int score;

  /**
   * A UINT64 value is held in a signed long, so a value above Long.MAX_VALUE reads back as
   * negative.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long voice_duration;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_local_score_enabled;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_reward_count;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int voice_score_type;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int small_class_1v1_energy;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_small_class_1v1;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_right;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean belong_continue_right;

  /**
   * Numbers for this field map through VoiceType.ADAPTER. A number that adapter rejects on decode
   * leaves this field null, and the number is kept among the unknown fields instead.
   */
  @WireField(
      tag = 16,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceType#ADAPTER"
  )
  public VoiceType voice_type;

  @WireField(
      tag = 17,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceQuestionType#ADAPTER"
  )
  public VoiceQuestionType type;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String ai_json_result;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean belong_total_right;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int energy;

  /**
   * Copies the builder field by field and normalizes the four string fields. Null or any casing of
   * "null", such as "NULL" or "Null", becomes null. Every other string is kept exactly, including
   * one with surrounding spaces such as " null".
   */
  public VoiceReadReport(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_id = (null == builder.question_id || "null".equals(builder.question_id.toLowerCase())) ? null : builder.question_id;
    this.code = builder.code;
    this.message = (null == builder.message || "null".equals(builder.message.toLowerCase())) ? null : builder.message;
    this.original_score = builder.original_score;
    this.voice_url = (null == builder.voice_url || "null".equals(builder.voice_url.toLowerCase())) ? null : builder.voice_url;
    this.level = builder.level;
    this.score = builder.score;
    this.voice_duration = builder.voice_duration;
    this.is_local_score_enabled = builder.is_local_score_enabled;
    this.pet_reward_count = builder.pet_reward_count;
    this.voice_score_type = builder.voice_score_type;
    this.small_class_1v1_energy = builder.small_class_1v1_energy;
    this.is_small_class_1v1 = builder.is_small_class_1v1;
    this.is_right = builder.is_right;
    this.belong_continue_right = builder.belong_continue_right;
    this.voice_type = builder.voice_type;
    this.type = builder.type;
    this.ai_json_result = (null == builder.ai_json_result || "null".equals(builder.ai_json_result.toLowerCase())) ? null : builder.ai_json_result;
    this.belong_total_right = builder.belong_total_right;
    this.energy = builder.energy;
  }

  /**
   * Compares the unknown fields first, then every declared field. Internal.equals treats two nulls
   * as equal, so two messages that both lack question_id still match. Any field added to the class
   * must be added here and in hashCode together.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceReadReport)) return false;
    VoiceReadReport o = (VoiceReadReport) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && code == o.code
        && Internal.equals(message, o.message)
        && original_score == o.original_score
        && Internal.equals(voice_url, o.voice_url)
        && level == o.level
        && score == o.score
        && voice_duration == o.voice_duration
        && is_local_score_enabled == o.is_local_score_enabled
        && pet_reward_count == o.pet_reward_count
        && voice_score_type == o.voice_score_type
        && small_class_1v1_energy == o.small_class_1v1_energy
        && is_small_class_1v1 == o.is_small_class_1v1
        && is_right == o.is_right
        && belong_continue_right == o.belong_continue_right
        && Internal.equals(voice_type, o.voice_type)
        && Internal.equals(type, o.type)
        && Internal.equals(ai_json_result, o.ai_json_result)
        && belong_total_right == o.belong_total_right
        && energy == o.energy;
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message's hashCode field. A stored 0 means the hash has not been
    // computed yet, so a message whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in declaration order, multiplying the running value by 37 before each
      // step. A null object adds 0, and a boolean adds 1 or 0.
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + code;
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + original_score;
      result = result * 37 + (voice_url != null ? voice_url.hashCode() : 0);
      result = result * 37 + level;
      result = result * 37 + score;
      // Folds the long's high 32 bits onto its low 32 bits, as Long.hashCode does; for example
      // 0x100000002 gives 1 XOR 2 = 3.
      result = result * 37 + (int) (voice_duration ^ (voice_duration >>> 32));
      result = result * 37 + (is_local_score_enabled ? 1 : 0);
      result = result * 37 + pet_reward_count;
      result = result * 37 + voice_score_type;
      result = result * 37 + small_class_1v1_energy;
      result = result * 37 + (is_small_class_1v1 ? 1 : 0);
      result = result * 37 + (is_right ? 1 : 0);
      result = result * 37 + (belong_continue_right ? 1 : 0);
      result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ai_json_result != null ? ai_json_result.hashCode() : 0);
      result = result * 37 + (belong_total_right ? 1 : 0);
      result = result * 37 + energy;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part is prefixed with ", ". Null object fields are left out, while primitive fields are
    // always printed.
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    builder.append(", code=").append(code);
    if (message != null) builder.append(", message=").append(message);
    builder.append(", original_score=").append(original_score);
    if (voice_url != null) builder.append(", voice_url=").append(voice_url);
    builder.append(", level=").append(level);
    builder.append(", score=").append(score);
    builder.append(", voice_duration=").append(voice_duration);
    builder.append(", is_local_score_enabled=").append(is_local_score_enabled);
    builder.append(", pet_reward_count=").append(pet_reward_count);
    builder.append(", voice_score_type=").append(voice_score_type);
    builder.append(", small_class_1v1_energy=").append(small_class_1v1_energy);
    builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
    builder.append(", is_right=").append(is_right);
    builder.append(", belong_continue_right=").append(belong_continue_right);
    if (voice_type != null) builder.append(", voice_type=").append(voice_type);
    if (type != null) builder.append(", type=").append(type);
    if (ai_json_result != null) builder.append(", ai_json_result=").append(ai_json_result);
    builder.append(", belong_total_right=").append(belong_total_right);
    builder.append(", energy=").append(energy);
    // Because code is always appended, the text is never empty. Replacing its first two characters
    // swaps the leading ", " for the class name, so text starting ", code=0" ends up starting
    // "VoiceReadReport{code=0".
    return builder.replace(0, 2, "VoiceReadReport{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder, so a caller can change some
    // values and build a new message. The strings here are already normalized, so building again
    // leaves them unchanged.
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.code = code;
    builder.message = message;
    builder.original_score = original_score;
    builder.voice_url = voice_url;
    builder.level = level;
    builder.score = score;
    builder.voice_duration = voice_duration;
    builder.is_local_score_enabled = is_local_score_enabled;
    builder.pet_reward_count = pet_reward_count;
    builder.voice_score_type = voice_score_type;
    builder.small_class_1v1_energy = small_class_1v1_energy;
    builder.is_small_class_1v1 = is_small_class_1v1;
    builder.is_right = is_right;
    builder.belong_continue_right = belong_continue_right;
    builder.voice_type = voice_type;
    builder.type = type;
    builder.ai_json_result = ai_json_result;
    builder.belong_total_right = belong_total_right;
    builder.energy = energy;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable staging area filled either by decode or by callers. Each setter overwrites its field
   * and returns the same Builder so calls can be chained, and no setter checks its argument.
   */
  public static final class Builder extends Message.Builder<VoiceReadReport, Builder> {
    public String question_id;

    public int code;

    public String message;

    public int original_score;

    public String voice_url;

    public int level;

    public int score;

    public long voice_duration;

    public boolean is_local_score_enabled;

    public int pet_reward_count;

    public int voice_score_type;

    public int small_class_1v1_energy;

    public boolean is_small_class_1v1;

    public boolean is_right;

    public boolean belong_continue_right;

    public VoiceType voice_type;

    public VoiceQuestionType type;

    public String ai_json_result;

    public boolean belong_total_right;

    public int energy;

    public Builder() {
      code = DEFAULT_CODE;
      original_score = DEFAULT_ORIGINAL_SCORE;
      level = DEFAULT_LEVEL;
      score = DEFAULT_SCORE;
      voice_duration = DEFAULT_VOICE_DURATION;
      is_local_score_enabled = DEFAULT_IS_LOCAL_SCORE_ENABLED;
      pet_reward_count = DEFAULT_PET_REWARD_COUNT;
      voice_score_type = DEFAULT_VOICE_SCORE_TYPE;
      small_class_1v1_energy = DEFAULT_SMALL_CLASS_1V1_ENERGY;
      is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;
      is_right = DEFAULT_IS_RIGHT;
      belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;
      belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;
      energy = DEFAULT_ENERGY;
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    public Builder code(int code) {
      this.code = code;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder original_score(int original_score) {
      this.original_score = original_score;
      return this;
    }

    public Builder voice_url(String voice_url) {
      this.voice_url = voice_url;
      return this;
    }

    public Builder level(int level) {
      this.level = level;
      return this;
    }

    public Builder score(int score) {
      this.score = score;
      return this;
    }

    public Builder voice_duration(long voice_duration) {
      this.voice_duration = voice_duration;
      return this;
    }

    public Builder is_local_score_enabled(boolean is_local_score_enabled) {
      this.is_local_score_enabled = is_local_score_enabled;
      return this;
    }

    public Builder pet_reward_count(int pet_reward_count) {
      this.pet_reward_count = pet_reward_count;
      return this;
    }

    public Builder voice_score_type(int voice_score_type) {
      this.voice_score_type = voice_score_type;
      return this;
    }

    public Builder small_class_1v1_energy(int small_class_1v1_energy) {
      this.small_class_1v1_energy = small_class_1v1_energy;
      return this;
    }

    public Builder is_small_class_1v1(boolean is_small_class_1v1) {
      this.is_small_class_1v1 = is_small_class_1v1;
      return this;
    }

    public Builder is_right(boolean is_right) {
      this.is_right = is_right;
      return this;
    }

    public Builder belong_continue_right(boolean belong_continue_right) {
      this.belong_continue_right = belong_continue_right;
      return this;
    }

    public Builder voice_type(VoiceType voice_type) {
      this.voice_type = voice_type;
      return this;
    }

    public Builder type(VoiceQuestionType type) {
      this.type = type;
      return this;
    }

    public Builder ai_json_result(String ai_json_result) {
      this.ai_json_result = ai_json_result;
      return this;
    }

    public Builder belong_total_right(boolean belong_total_right) {
      this.belong_total_right = belong_total_right;
      return this;
    }

    public Builder energy(int energy) {
      this.energy = energy;
      return this;
    }

    /**
     * Hands this builder and its collected unknown fields to the constructor, which is where the
     * "null" string rule is applied.
     */
    @Override
    public VoiceReadReport build() {
      return new VoiceReadReport (this, super.buildUnknownFields());
    }
  }

  /**
   * Declares LENGTH_DELIMITED encoding, so when this message is nested inside another it is
   * written as a length prefix followed by the bytes encode produces.
   */
  private static final class ProtoAdapterVoiceReadReport extends ProtoAdapter<VoiceReadReport> {
    ProtoAdapterVoiceReadReport() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceReadReport.class);
    }

    @Override
    public int encodedSize(VoiceReadReport value) {
      // Must add up to exactly the bytes encode writes, using the same skip condition for each
      // field. If the two drift apart, a length prefix computed from this size would not match the
      // body that follows it.
      return (null != value.question_id ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.code != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.code) : 0)
          + (null != value.message ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.message) : 0)
          + (value.original_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.original_score) : 0)
          + (null != value.voice_url ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.voice_url) : 0)
          + (value.level != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level) : 0)
          + (value.score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.score) : 0)
          + (value.voice_duration != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.voice_duration) : 0)
          + (value.is_local_score_enabled ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_local_score_enabled) : 0)
          + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.pet_reward_count) : 0)
          + (value.voice_score_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.voice_score_type) : 0)
          + (value.small_class_1v1_energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.small_class_1v1_energy) : 0)
          + (value.is_small_class_1v1 ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_small_class_1v1) : 0)
          + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_right) : 0)
          + (value.belong_continue_right ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.belong_continue_right) : 0)
          + (null != value.voice_type ? VoiceType.ADAPTER.encodedSizeWithTag(16, value.voice_type) : 0)
          + (null != value.type ? VoiceQuestionType.ADAPTER.encodedSizeWithTag(17, value.type) : 0)
          + (null != value.ai_json_result ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ai_json_result) : 0)
          + (value.belong_total_right ? ProtoAdapter.BOOL.encodedSizeWithTag(19, value.belong_total_right) : 0)
          + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(20, value.energy) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceReadReport value) throws IOException {
      if (null != value.question_id) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      }
      if (value.code != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.code);
      }
      if (null != value.message) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
      }
      if (value.original_score != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.original_score);
      }
      if (null != value.voice_url) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.voice_url);
      }
      if (value.level != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
      }
      if (value.score != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.score);
      }
      // Only exactly zero is skipped. A negative duration is still written, as its large unsigned
      // equivalent in a full-length varint.
      if (value.voice_duration != 0L) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.voice_duration);
      }
      // Booleans are written only when true, so a false value costs no bytes and decodes back to
      // the Builder's false.
      if (value.is_local_score_enabled) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_local_score_enabled);
      }
      if (value.pet_reward_count != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.pet_reward_count);
      }
      if (value.voice_score_type != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.voice_score_type);
      }
      if (value.small_class_1v1_energy != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.small_class_1v1_energy);
      }
      if (value.is_small_class_1v1) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_small_class_1v1);
      }
      if (value.is_right) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_right);
      }
      if (value.belong_continue_right) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.belong_continue_right);
      }
      if (null != value.voice_type) {
        VoiceType.ADAPTER.encodeWithTag(writer, 16, value.voice_type);
      }
      if (null != value.type) {
        VoiceQuestionType.ADAPTER.encodeWithTag(writer, 17, value.type);
      }
      if (null != value.ai_json_result) {
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ai_json_result);
      }
      if (value.belong_total_right) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.belong_total_right);
      }
      if (value.energy != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.energy);
      }
      // Unknown fields are appended after all known tags. Re-encoding a decoded message can
      // therefore move them from their original position, but their bytes are kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceReadReport decode(ProtoReader reader) throws IOException {
      // Starts from a fresh Builder, so any field absent from the input keeps its starting value:
      // zero, false or null.
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, so the reader can
      // check that reading stopped exactly at this message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice is set twice,
      // and the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.code(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.original_score(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.voice_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.level(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.score(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.voice_duration(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.is_local_score_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.voice_score_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.small_class_1v1_energy(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
          case 16:
            try {
              builder.voice_type(VoiceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 17:
            try {
              builder.type(VoiceQuestionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 18: builder.ai_json_result(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.energy(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read raw according to the wire type it declares and then kept.
            // Fields this class does not declare therefore survive a decode followed by a
            // re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Building here applies the constructor's string rule, so a decoded string such as "Null"
      // arrives as null.
      return builder.build();
    }

    @Override
    public VoiceReadReport redact(VoiceReadReport value) {
      // No field is marked for redaction, so every known field is kept and only the unknown fields
      // are removed. Building again reapplies the constructor's string rule.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
