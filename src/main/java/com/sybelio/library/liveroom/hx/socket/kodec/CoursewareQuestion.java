/*
 * Defines a protobuf message on the Wire runtime with repeated answer strings, two type labels,
 * two submit-type enums, a nested QuestionData message, two flags and three numeric settings.
 * Values are gathered in the mutable Builder, and build() runs the constructor, which freezes the
 * lists and turns a literal "null" string into an absent value. The private adapters turn messages
 * into bytes and back. encodedSize and encode skip fields holding null, false or zero, so the two
 * must test the same conditions. decode fills a fresh Builder tag by tag and keeps tags it does
 * not know as unknown fields, which encode writes back after the known ones.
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

/**
 * Instances normally come from Builder.build() or ADAPTER.decode. A null, false or zero in the
 * public fields means the field was absent on the wire, or was written as its default.
 */
public final class CoursewareQuestion extends Message<CoursewareQuestion, CoursewareQuestion.Builder> {
   /**
    * Shared codec for this message type. Wire's Message helpers for encoding go through it, and
    * its tag numbers match the WireField annotations below.
    */
   public static final ProtoAdapter<CoursewareQuestion> ADAPTER = new CoursewareQuestion.ProtoAdapter_CoursewareQuestion();
   private static final long serialVersionUID = 0L;
   /**
    * The enum defaults are assigned in the static block near the end. The scalar defaults equal
    * the values the Builder constructor starts with.
    */
   public static final CoursewareExerciseSubmitType DEFAULT_SUBMIT_TYPE;
   public static final String DEFAULT_QUESTION_TYPE = "";
   public static final CoursewareExerciseSubmitType DEFAULT_REAL_SUBMIT_TYPE;
   public static final String DEFAULT_QUESTION_TYPE_NAME = "";
   public static final int DEFAULT_GAME_TIME = 0;
   public static final float DEFAULT_THRESHOLD = 0.0F;
   public static final int DEFAULT_PER_STARTFISH = 0;
   public static final boolean DEFAULT_HAS_RIGHT_ANSWER = false;
   public static final boolean DEFAULT_WHETHER_SHOW_RIGHT_ANSWER_ON_RESULT = false;
   /**
    * Tag 1, repeated. After construction this list is an immutable copy, so callers cannot add to
    * it; a null list in the Builder makes construction fail in Internal.immutableCopyOf.
    */
   @WireField(
           tag = 1,
           adapter = "com.squareup.wire.ProtoAdapter#STRING",
           label = WireField.Label.REPEATED
   )
   @Nullable
   public List<String> right_answer;
   @WireField(
           tag = 2,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @Nullable
   public String question_type;
   @WireField(
           tag = 3,
           adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType#ADAPTER"
   )
   @Nullable
   public CoursewareExerciseSubmitType submit_type;
   @WireField(
           tag = 4,
           adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion$QuestionData#ADAPTER"
   )
   @Nullable
   public CoursewareQuestion.QuestionData question_data;
   /**
    * A primitive, so an absent field and an explicit false look the same; encode writes tag 5 only
    * when the value is true.
    */
   @WireField(
           tag = 5,
           adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public boolean has_right_answer;
   @WireField(
           tag = 6,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @Nullable
   public String question_type_name;
   @WireField(
           tag = 7,
           adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public boolean whether_show_right_answer_on_result;
   @WireField(
           tag = 8,
           adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType#ADAPTER"
   )
   @Nullable
   public CoursewareExerciseSubmitType real_submit_type;
   /**
    * UINT32 held in a Java int, so wire values above 2147483647 read back as negative numbers; for
    * example 3000000000 becomes -1294967296.
    */
   @WireField(
           tag = 9,
           adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public int game_time;
   /**
    * Written only when != 0.0F. Because -0.0F == 0.0F in Java, a negative zero is skipped as well
    * and decodes as 0.0F.
    */
   @WireField(
           tag = 10,
           adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
   )
   public float threshold;
   @WireField(
           tag = 11,
           adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public int per_startfish;

   /**
    * Takes a snapshot of the builder, so later changes to the builder do not reach this instance.
    * The one exception is question_data, which is shared by reference.
    */
   public CoursewareQuestion(CoursewareQuestion.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The field name is passed so that a failure message can name the offending field.
      this.right_answer = Internal.immutableCopyOf("right_answer", builder.right_answer);
      // a literal "null" string (any case) is stored as absent
      this.question_type = null == builder.question_type ? null : (!"null".equals(builder.question_type.toLowerCase()) ? builder.question_type : null);
      this.submit_type = builder.submit_type;
      this.question_data = builder.question_data;
      this.has_right_answer = builder.has_right_answer;
      // Uses the same rule as question_type: "NULL" or "Null" becomes null, while any other text
      // is kept as given.
      this.question_type_name = null == builder.question_type_name ? null : (!"null".equals(builder.question_type_name.toLowerCase()) ? builder.question_type_name : null);
      this.whether_show_right_answer_on_result = builder.whether_show_right_answer_on_result;
      this.real_submit_type = builder.real_submit_type;
      this.game_time = builder.game_time;
      this.threshold = builder.threshold;
      this.per_startfish = builder.per_startfish;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CoursewareQuestion)) {
         return false;
      } else {
         CoursewareQuestion o = (CoursewareQuestion)other;
         // Compares the unknown fields first, then each field in tag order. right_answer is
         // compared directly because the constructor never leaves it null. threshold is compared
         // with != rather than through Internal.equals.
         return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.right_answer.equals(o.right_answer) ? false : (!Internal.equals(this.question_type, o.question_type) ? false : (!Internal.equals(this.submit_type, o.submit_type) ? false : (!Internal.equals(this.question_data, o.question_data) ? false : (!Internal.equals(Boolean.valueOf(this.has_right_answer), Boolean.valueOf(o.has_right_answer)) ? false : (!Internal.equals(this.question_type_name, o.question_type_name) ? false : (!Internal.equals(Boolean.valueOf(this.whether_show_right_answer_on_result), Boolean.valueOf(o.whether_show_right_answer_on_result)) ? false : (!Internal.equals(this.real_submit_type, o.real_submit_type) ? false : (!Internal.equals(Integer.valueOf(this.game_time), Integer.valueOf(o.game_time)) ? false : (this.threshold != o.threshold ? false : Internal.equals(Integer.valueOf(this.per_startfish), Integer.valueOf(o.per_startfish))))))))))));
      }
   }

   public int hashCode() {
      // hashCode is the cache inherited from Message, and 0 means it has not been computed yet. A
      // message whose hash really works out to 0 therefore recomputes it on every call.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         // Folds in each field with multiplier 37, in the same order as equals. Null references
         // add 0, and booleans add 1 or 0.
         result = result * 37 + (this.right_answer != null ? this.right_answer.hashCode() : 0);
         result = result * 37 + (this.question_type != null ? this.question_type.hashCode() : 0);
         result = result * 37 + (this.submit_type != null ? this.submit_type.hashCode() : 0);
         result = result * 37 + (this.question_data != null ? this.question_data.hashCode() : 0);
         result = result * 37 + (this.has_right_answer ? 1 : 0);
         result = result * 37 + (this.question_type_name != null ? this.question_type_name.hashCode() : 0);
         result = result * 37 + (this.whether_show_right_answer_on_result ? 1 : 0);
         result = result * 37 + (this.real_submit_type != null ? this.real_submit_type.hashCode() : 0);
         result = result * 37 + this.game_time;
         // floatToIntBits makes equal float bit patterns give equal hashes.
         result = result * 37 + Float.floatToIntBits(this.threshold);
         result = result * 37 + this.per_startfish;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each present field is prefixed with ", ", and the final replace swaps the first two
      // characters for "CoursewareQuestion{". has_right_answer is always appended, so a prefix is
      // always there. A message holding only defaults prints as
      // "CoursewareQuestion{has_right_answer=false, whether_show_right_answer_on_result=false,
      // game_time=0, threshold=0.0, per_startfish=0}".
      StringBuilder builder = new StringBuilder();
      // An empty answer list is left out of the text, just as a null one is.
      if (this.right_answer != null && !this.right_answer.isEmpty()) {
         builder.append(", right_answer=");
         builder.append(this.right_answer);
      }

      if (this.question_type != null) {
         builder.append(", question_type=");
         builder.append(this.question_type);
      }

      if (this.submit_type != null) {
         builder.append(", submit_type=");
         builder.append(this.submit_type);
      }

      if (this.question_data != null) {
         builder.append(", question_data=");
         builder.append(this.question_data);
      }

      builder.append(", has_right_answer=");
      builder.append(this.has_right_answer);
      if (this.question_type_name != null) {
         builder.append(", question_type_name=");
         builder.append(this.question_type_name);
      }

      builder.append(", whether_show_right_answer_on_result=");
      builder.append(this.whether_show_right_answer_on_result);
      if (this.real_submit_type != null) {
         builder.append(", real_submit_type=");
         builder.append(this.real_submit_type);
      }

      builder.append(", game_time=");
      builder.append(this.game_time);
      builder.append(", threshold=");
      builder.append(this.threshold);
      builder.append(", per_startfish=");
      builder.append(this.per_startfish);
      return builder.replace(0, 2, "CoursewareQuestion{").append('}').toString();
   }

   /**
    * Internal.copyOf gives the builder a mutable copy of the list, so edits made through the
    * builder do not touch this message's frozen list.
    */
   public CoursewareQuestion.Builder newBuilder() {
      CoursewareQuestion.Builder builder = new CoursewareQuestion.Builder();
      builder.right_answer = Internal.copyOf("right_answer", this.right_answer);
      builder.question_type = this.question_type;
      builder.submit_type = this.submit_type;
      builder.question_data = this.question_data;
      builder.has_right_answer = this.has_right_answer;
      builder.question_type_name = this.question_type_name;
      builder.whether_show_right_answer_on_result = this.whether_show_right_answer_on_result;
      builder.real_submit_type = this.real_submit_type;
      builder.game_time = this.game_time;
      builder.threshold = this.threshold;
      builder.per_startfish = this.per_startfish;
      // Carrying the unknown fields over means a message rebuilt from this builder still re-emits
      // tags it did not recognise.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   static {
      // Both enum defaults are set to the same constant. The Builder does not apply them; it
      // leaves its enum fields null.
      DEFAULT_SUBMIT_TYPE = CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_OTHER;
      DEFAULT_REAL_SUBMIT_TYPE = DEFAULT_SUBMIT_TYPE;
   }

   /**
    * Nested message carried in tag 4. It follows the same build, null-string and encode rules as
    * the outer message, with every field optional.
    */
   public static final class QuestionData extends Message<CoursewareQuestion.QuestionData, CoursewareQuestion.QuestionData.Builder> {
      public static final ProtoAdapter<CoursewareQuestion.QuestionData> ADAPTER = new CoursewareQuestion.QuestionData.ProtoAdapter_QuestionData();
      private static final long serialVersionUID = 0L;
      public static final String DEFAULT_VOICE_CONTENT = "";
      public static final String DEFAULT_READ_WORDS_COMPUTE_ADDR = "";
      @WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @Nullable
      public String voice_content;
      @WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#STRING",
              label = WireField.Label.REPEATED
      )
      @Nullable
      public List<String> read_words;
      @WireField(
              tag = 3,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @Nullable
      public String read_words_compute_addr;

      public QuestionData(CoursewareQuestion.QuestionData.Builder builder, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         // Both string fields get the case-insensitive "null" check; read_words is frozen the same
         // way as right_answer.
         this.voice_content = null == builder.voice_content ? null : (!"null".equals(builder.voice_content.toLowerCase()) ? builder.voice_content : null);
         this.read_words = Internal.immutableCopyOf("read_words", builder.read_words);
         this.read_words_compute_addr = null == builder.read_words_compute_addr ? null : (!"null".equals(builder.read_words_compute_addr.toLowerCase()) ? builder.read_words_compute_addr : null);
      }

      public boolean equals(Object other) {
         if (other == this) {
            return true;
         } else if (!(other instanceof CoursewareQuestion.QuestionData)) {
            return false;
         } else {
            CoursewareQuestion.QuestionData o = (CoursewareQuestion.QuestionData)other;
            // Unknown fields take part in equality, so two messages that differ only in tags they
            // did not recognise are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.voice_content, o.voice_content) ? false : (!this.read_words.equals(o.read_words) ? false : Internal.equals(this.read_words_compute_addr, o.read_words_compute_addr)));
         }
      }

      public int hashCode() {
         int result = this.hashCode;
         if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.voice_content != null ? this.voice_content.hashCode() : 0);
            result = result * 37 + (this.read_words != null ? this.read_words.hashCode() : 0);
            result = result * 37 + (this.read_words_compute_addr != null ? this.read_words_compute_addr.hashCode() : 0);
            this.hashCode = result;
         }

         return result;
      }

      public String toString() {
         // Every part is optional here. If none is present the buffer is empty, replace clamps its
         // end to length 0, and the result is "QuestionData{}".
         StringBuilder builder = new StringBuilder();
         if (this.voice_content != null) {
            builder.append(", voice_content=");
            builder.append(this.voice_content);
         }

         if (this.read_words != null && !this.read_words.isEmpty()) {
            builder.append(", read_words=");
            builder.append(this.read_words);
         }

         if (this.read_words_compute_addr != null) {
            builder.append(", read_words_compute_addr=");
            builder.append(this.read_words_compute_addr);
         }

         return builder.replace(0, 2, "QuestionData{").append('}').toString();
      }

      public CoursewareQuestion.QuestionData.Builder newBuilder() {
         CoursewareQuestion.QuestionData.Builder builder = new CoursewareQuestion.QuestionData.Builder();
         builder.voice_content = this.voice_content;
         builder.read_words = Internal.copyOf("read_words", this.read_words);
         builder.read_words_compute_addr = this.read_words_compute_addr;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      /**
       * Length-delimited codec for QuestionData. The outer adapter calls it for tag 4.
       */
      private static final class ProtoAdapter_QuestionData extends ProtoAdapter<CoursewareQuestion.QuestionData> {
         ProtoAdapter_QuestionData() {
            super(FieldEncoding.LENGTH_DELIMITED, CoursewareQuestion.QuestionData.class);
         }

         public int encodedSize(CoursewareQuestion.QuestionData value) {
            // Must stay in step with encode: it counts a string only when it is non-null, and an
            // empty read_words list adds 0.
            return (value.voice_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.voice_content) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.read_words) + (value.read_words_compute_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.read_words_compute_addr) : 0) + value.unknownFields().size();
         }

         /**
          * Writes tags 1, 2 and 3 in order, then appends the retained unknown bytes unchanged.
          */
         public void encode(ProtoWriter writer, CoursewareQuestion.QuestionData value) throws IOException {
            if (value.voice_content != null) {
               ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voice_content);
            }

            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.read_words);
            if (value.read_words_compute_addr != null) {
               ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_words_compute_addr);
            }

            writer.writeBytes(value.unknownFields());
         }

         /**
          * Reads tags until the nested message's length runs out. Fields not seen keep the
          * Builder's starting values (null strings, empty list).
          */
         public CoursewareQuestion.QuestionData decode(ProtoReader reader) throws IOException {
            CoursewareQuestion.QuestionData.Builder builder = new CoursewareQuestion.QuestionData.Builder();
            // The token marks where this message's bytes end. endMessage must receive it once the
            // loop sees the end.
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               // nextTag returns -1 at the end of this message's bytes, not at the end of the
               // whole stream.
               if (tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.voice_content(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  // Each tag-2 entry is appended, so words keep their wire order and repeats are
                  // kept.
                  builder.read_words.add(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.read_words_compute_addr(ProtoAdapter.STRING.decode(reader));
                  break;
               default:
                  // Tags other than 1 to 3 are read with their raw encoding and stored, so that
                  // encode can write them back.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }
         }

         /**
          * No field here is marked as redacted, so redaction only drops the unknown fields.
          */
         public CoursewareQuestion.QuestionData redact(CoursewareQuestion.QuestionData value) {
            CoursewareQuestion.QuestionData.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * read_words starts as a mutable list so that decode can append to it directly.
       */
      public static final class Builder extends Message.Builder<CoursewareQuestion.QuestionData, CoursewareQuestion.QuestionData.Builder> {
         public String voice_content;
         public List<String> read_words = Internal.newMutableList();
         public String read_words_compute_addr;

         public Builder() {
         }

         public CoursewareQuestion.QuestionData.Builder voice_content(String voice_content) {
            this.voice_content = voice_content;
            return this;
         }

         /**
          * Rejects null elements, then stores the caller's list by reference; build() is where it
          * gets copied.
          */
         public CoursewareQuestion.QuestionData.Builder read_words(List<String> read_words) {
            Internal.checkElementsNotNull(read_words);
            this.read_words = read_words;
            return this;
         }

         public CoursewareQuestion.QuestionData.Builder read_words_compute_addr(String read_words_compute_addr) {
            this.read_words_compute_addr = read_words_compute_addr;
            return this;
         }

         public CoursewareQuestion.QuestionData build() {
            // buildUnknownFields packs the unknown fields gathered through addUnknownField into
            // the bytes the constructor keeps.
            return new CoursewareQuestion.QuestionData(this, super.buildUnknownFields());
         }
      }
   }

   /**
    * Codec for the outer message: it sizes, writes, reads and redacts all eleven tags.
    */
   private static final class ProtoAdapter_CoursewareQuestion extends ProtoAdapter<CoursewareQuestion> {
      ProtoAdapter_CoursewareQuestion() {
         super(FieldEncoding.LENGTH_DELIMITED, CoursewareQuestion.class);
      }

      public int encodedSize(CoursewareQuestion value) {
         // Applies the same skip conditions as encode; if the two differed, the length prefix
         // would not match the bytes written. For example, a message holding only game_time = 5
         // costs 2 bytes: one key byte (9 << 3 | 0 = 72) and one varint byte for 5.
         return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.right_answer) + (value.question_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_type) : 0) + (value.submit_type != null ? CoursewareExerciseSubmitType.ADAPTER.encodedSizeWithTag(3, value.submit_type) : 0) + (value.question_data != null ? CoursewareQuestion.QuestionData.ADAPTER.encodedSizeWithTag(4, value.question_data) : 0) + (value.has_right_answer ? ProtoAdapter.BOOL.encodedSizeWithTag(5, Boolean.valueOf(value.has_right_answer)) : 0) + (value.question_type_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.question_type_name) : 0) + (value.whether_show_right_answer_on_result ? ProtoAdapter.BOOL.encodedSizeWithTag(7, Boolean.valueOf(value.whether_show_right_answer_on_result)) : 0) + (value.real_submit_type != null ? CoursewareExerciseSubmitType.ADAPTER.encodedSizeWithTag(8, value.real_submit_type) : 0) + (value.game_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, Integer.valueOf(value.game_time)) : 0) + (value.threshold != 0.0F ? ProtoAdapter.FLOAT.encodedSizeWithTag(10, Float.valueOf(value.threshold)) : 0) + (value.per_startfish != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(11, Integer.valueOf(value.per_startfish)) : 0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, CoursewareQuestion value) throws IOException {
         // Each answer is written as its own tag-1 entry, and an empty list writes nothing.
         ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.right_answer);
         if (value.question_type != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_type);
         }

         if (value.submit_type != null) {
            CoursewareExerciseSubmitType.ADAPTER.encodeWithTag(writer, 3, value.submit_type);
         }

         if (value.question_data != null) {
            CoursewareQuestion.QuestionData.ADAPTER.encodeWithTag(writer, 4, value.question_data);
         }

         // Encodes false like an absent field, so decoding gives back false either way.
         if (value.has_right_answer) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, Boolean.valueOf(value.has_right_answer));
         }

         if (value.question_type_name != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.question_type_name);
         }

         if (value.whether_show_right_answer_on_result) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, Boolean.valueOf(value.whether_show_right_answer_on_result));
         }

         if (value.real_submit_type != null) {
            CoursewareExerciseSubmitType.ADAPTER.encodeWithTag(writer, 8, value.real_submit_type);
         }

         if (value.game_time != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, Integer.valueOf(value.game_time));
         }

         if (value.threshold != 0.0F) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 10, Float.valueOf(value.threshold));
         }

         if (value.per_startfish != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, Integer.valueOf(value.per_startfish));
         }

         // Unknown fields are appended after all known tags, so the re-encoded byte order can
         // differ from the input's.
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Starts from a fresh Builder, so a tag that never appears keeps the Builder default: null,
       * false, 0 or an empty list.
       */
      public CoursewareQuestion decode(ProtoReader reader) throws IOException {
         CoursewareQuestion.Builder builder = new CoursewareQuestion.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // Appends one answer per tag-1 entry, keeping the wire order.
               builder.right_answer.add(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // For single-valued tags the setter overwrites, so if a tag appears twice the last
               // value wins.
               builder.question_type(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               try {
                  builder.submit_type(CoursewareExerciseSubmitType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // unknown enum values are kept as unknown varint fields
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 4:
               // Decodes the nested bytes through QuestionData's own adapter. A second tag 4
               // replaces the first rather than merging with it.
               builder.question_data(CoursewareQuestion.QuestionData.ADAPTER.decode(reader));
               break;
            case 5:
               builder.has_right_answer(ProtoAdapter.BOOL.decode(reader).booleanValue());
               break;
            case 6:
               builder.question_type_name(ProtoAdapter.STRING.decode(reader));
               break;
            case 7:
               builder.whether_show_right_answer_on_result(ProtoAdapter.BOOL.decode(reader).booleanValue());
               break;
            case 8:
               // Same handling as tag 3. On an unrecognised number, real_submit_type keeps its
               // earlier value, which is null if none was read.
               try {
                  builder.real_submit_type(CoursewareExerciseSubmitType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 9:
               // intValue keeps the unsigned 32-bit pattern, so large values turn negative in
               // Java.
               builder.game_time(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            case 10:
               builder.threshold(ProtoAdapter.FLOAT.decode(reader).floatValue());
               break;
            case 11:
               builder.per_startfish(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            default:
               // Unrecognised tags are kept with the encoding they carried on the wire, so a round
               // trip preserves them.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Drops unknown fields here and in question_data. No field value is changed or cleared.
       */
      public CoursewareQuestion redact(CoursewareQuestion value) {
         CoursewareQuestion.Builder builder = value.newBuilder();
         // The null check is needed because redact on the nested adapter reads the value's fields.
         if (builder.question_data != null) {
            builder.question_data = CoursewareQuestion.QuestionData.ADAPTER.redact(builder.question_data);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * The public fields can be set directly, which bypasses the null-element check in the list
    * setter.
    */
   public static final class Builder extends Message.Builder<CoursewareQuestion, CoursewareQuestion.Builder> {
      public List<String> right_answer;
      public String question_type;
      public CoursewareExerciseSubmitType submit_type;
      public CoursewareQuestion.QuestionData question_data;
      public boolean has_right_answer;
      public String question_type_name;
      public boolean whether_show_right_answer_on_result;
      public CoursewareExerciseSubmitType real_submit_type;
      public int game_time;
      public float threshold;
      public int per_startfish;

      /**
       * Internal.checkElementsNotNull rejects a list holding a null element. The list itself is
       * stored by reference until build() copies it.
       */
      public CoursewareQuestion.Builder right_answer(List<String> right_answer) {
         Internal.checkElementsNotNull(right_answer);
         this.right_answer = right_answer;
         return this;
      }

      /**
       * No "null" conversion is done here; the constructor applies it when build() runs.
       */
      public CoursewareQuestion.Builder question_type(String question_type) {
         this.question_type = question_type;
         return this;
      }

      public CoursewareQuestion.Builder submit_type(CoursewareExerciseSubmitType submit_type) {
         this.submit_type = submit_type;
         return this;
      }

      public CoursewareQuestion.Builder question_data(CoursewareQuestion.QuestionData question_data) {
         this.question_data = question_data;
         return this;
      }

      public CoursewareQuestion.Builder has_right_answer(boolean has_right_answer) {
         this.has_right_answer = has_right_answer;
         return this;
      }

      public CoursewareQuestion.Builder question_type_name(String question_type_name) {
         this.question_type_name = question_type_name;
         return this;
      }

      public CoursewareQuestion.Builder whether_show_right_answer_on_result(boolean whether_show_right_answer_on_result) {
         this.whether_show_right_answer_on_result = whether_show_right_answer_on_result;
         return this;
      }

      public CoursewareQuestion.Builder real_submit_type(CoursewareExerciseSubmitType real_submit_type) {
         this.real_submit_type = real_submit_type;
         return this;
      }

      public CoursewareQuestion.Builder game_time(int game_time) {
         this.game_time = game_time;
         return this;
      }

      public CoursewareQuestion.Builder threshold(float threshold) {
         this.threshold = threshold;
         return this;
      }

      public CoursewareQuestion.Builder per_startfish(int per_startfish) {
         this.per_startfish = per_startfish;
         return this;
      }

      /**
       * The constructor runs the list copies and the "null"-string checks at this point, so a null
       * right_answer list fails here.
       */
      public CoursewareQuestion build() {
         return new CoursewareQuestion(this, super.buildUnknownFields());
      }

      /**
       * The scalar defaults match the DEFAULT_ constants. submit_type and real_submit_type stay
       * null, so encode leaves them out unless they are set.
       */
      public Builder() {
         this.has_right_answer = false;
         this.whether_show_right_answer_on_result = false;
         this.game_time = 0;
         this.threshold = 0.0F;
         this.per_startfish = 0;
         // Starting with an empty mutable list lets decode append answers without a null check.
         this.right_answer = Internal.newMutableList();
      }
   }
}
