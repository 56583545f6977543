/*
 * Defines an immutable Wire protobuf message that carries an exercise id string, two 32-bit
 * integers and two repeated lists of nested messages. Instances are made only through the nested
 * Builder, which is either filled by hand or filled by the adapter's decode loop. The constructor
 * snapshots the builder's lists into immutable ones. The ADAPTER measures, writes, reads and
 * redacts instances, and it skips any scalar field still at its default, so decoding restores that
 * value from the Builder's own defaults. Unrecognised tags survive a round trip as unknown fields,
 * which also take part in equality and hashing.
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

public final class CheckVoiceGameRes extends Message<CheckVoiceGameRes, CheckVoiceGameRes.Builder> {
   public static final ProtoAdapter<CheckVoiceGameRes> ADAPTER = new CheckVoiceGameRes.ProtoAdapter_CheckVoiceGameRes();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";
   public static final int DEFAULT_QUESTION_INDEX = 0;
   public static final int DEFAULT_EXISTS_TIME = 0;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @Nullable
   public String courseware_exercise_id;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public int exists_time;
   @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswer#ADAPTER",
      label = WireField.Label.REPEATED
   )
   @Nullable
   public List<VoiceGameAnswer> answers;
   @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceHit#ADAPTER",
      label = WireField.Label.REPEATED
   )
   @Nullable
   public List<VoiceHit> user_answers;
   /**
    * Declared UINT32 on the wire but held in a signed Java int.
    */
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public int question_index;

   public CheckVoiceGameRes(CheckVoiceGameRes.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // A missing id, or the literal text "null" in any letter case, is stored as null. For
      // example "NULL" becomes null and is then left out of encoding and toString.
      this.courseware_exercise_id = builder.courseware_exercise_id != null && !"null".equals(builder.courseware_exercise_id.toLowerCase())?builder.courseware_exercise_id:null;
      this.exists_time = builder.exists_time;
      // Snapshots the builder's lists into immutable copies, so later edits to the Builder do not
      // reach this message.
      this.answers = Internal.immutableCopyOf("answers", builder.answers);
      this.user_answers = Internal.immutableCopyOf("user_answers", builder.user_answers);
      this.question_index = builder.question_index;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof CheckVoiceGameRes)) {
         return false;
      } else {
         CheckVoiceGameRes o = (CheckVoiceGameRes)other;
         // Compares unknown fields first, then each declared field in tag order, and any mismatch
         // ends with false.
         return Internal.equals(this.unknownFields(), o.unknownFields())?(!Internal.equals(this.courseware_exercise_id, o.courseware_exercise_id)?false:(this.exists_time != o.exists_time?false:(!this.answers.equals(o.answers)?false:(!this.user_answers.equals(o.user_answers)?false:this.question_index == o.question_index)))):false;
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // hash that really comes out as 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each field is folded in with the multiplier 37, and a null string or list counts as 0.
         result = result * 37 + (this.courseware_exercise_id != null?this.courseware_exercise_id.hashCode():0);
         result = result * 37 + this.exists_time;
         result = result * 37 + (this.answers != null?this.answers.hashCode():0);
         result = result * 37 + (this.user_answers != null?this.user_answers.hashCode():0);
         result = result * 37 + this.question_index;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Every part starts with ", " so the first two characters can later be swapped for the class
      // name. Both integer fields are always appended, so that prefix is always present. For
      // example, exists_time 5 with nothing else set gives "CheckVoiceGameRes{exists_time=5,
      // question_index=0}".
      StringBuilder builder = new StringBuilder();
      if(this.courseware_exercise_id != null) {
         builder.append(", courseware_exercise_id=").append(this.courseware_exercise_id);
      }

      builder.append(", exists_time=").append(this.exists_time);
      if(this.answers != null && !this.answers.isEmpty()) {
         builder.append(", answers=").append(this.answers);
      }

      if(this.user_answers != null && !this.user_answers.isEmpty()) {
         builder.append(", user_answers=").append(this.user_answers);
      }

      builder.append(", question_index=").append(this.question_index);
      return builder.replace(0, 2, "CheckVoiceGameRes{").append('}').toString();
   }

   public CheckVoiceGameRes.Builder newBuilder() {
      CheckVoiceGameRes.Builder builder = new CheckVoiceGameRes.Builder();
      builder.courseware_exercise_id = this.courseware_exercise_id;
      builder.exists_time = this.exists_time;
      // Hands out mutable copies of the lists, so editing the builder leaves this message's own
      // lists untouched.
      builder.answers = Internal.copyOf("answers", this.answers);
      builder.user_answers = Internal.copyOf("user_answers", this.user_answers);
      builder.question_index = this.question_index;
      // Carries unknown fields over so that rebuilding keeps them.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_CheckVoiceGameRes extends ProtoAdapter<CheckVoiceGameRes> {
      ProtoAdapter_CheckVoiceGameRes() {
         super(FieldEncoding.LENGTH_DELIMITED, CheckVoiceGameRes.class);
      }

      public int encodedSize(CheckVoiceGameRes value) {
         // Must equal the byte count that encode writes. A null id and zero integers add nothing,
         // empty lists add 0, and unknown fields add their raw length.
         return (value.courseware_exercise_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id):0) + (value.exists_time != 0?ProtoAdapter.INT32.encodedSizeWithTag(2, Integer.valueOf(value.exists_time)):0) + VoiceGameAnswer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.answers) + VoiceHit.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_answers) + (value.question_index != 0?ProtoAdapter.UINT32.encodedSizeWithTag(5, Integer.valueOf(value.question_index)):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, CheckVoiceGameRes value) throws IOException {
         if(value.courseware_exercise_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
         }

         // A zero value is not written. Decoding then leaves the Builder default of 0, so the
         // value comes back unchanged.
         if(value.exists_time != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 2, Integer.valueOf(value.exists_time));
         }

         // Each list element is written as its own tag-3 or tag-4 record, and an empty list writes
         // nothing.
         VoiceGameAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.answers);
         VoiceHit.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_answers);
         if(value.question_index != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, Integer.valueOf(value.question_index));
         }

         // Unknown fields go last, as the raw bytes captured during decode.
         writer.writeBytes(value.unknownFields());
      }

      public CheckVoiceGameRes decode(ProtoReader reader) throws IOException {
         CheckVoiceGameRes.Builder builder = new CheckVoiceGameRes.Builder();
         // The token from beginMessage must be passed to endMessage once nextTag returns -1 at the
         // end of this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.exists_time(((Integer)ProtoAdapter.INT32.decode(reader)).intValue());
               break;
            case 3:
               // Repeated fields grow by one element for each occurrence of the tag. This relies
               // on the Builder starting with mutable empty lists.
               builder.answers.add(VoiceGameAnswer.ADAPTER.decode(reader));
               break;
            case 4:
               builder.user_answers.add(VoiceHit.ADAPTER.decode(reader));
               break;
            case 5:
               builder.question_index(((Integer)ProtoAdapter.UINT32.decode(reader)).intValue());
               break;
            default:
               // Any other tag is read raw by its wire encoding and kept as an unknown field, so
               // it is written back on encode.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public CheckVoiceGameRes redact(CheckVoiceGameRes value) {
         // Redacts the nested answers element by element and drops unknown fields, keeping the
         // scalar fields as they are.
         CheckVoiceGameRes.Builder builder = value.newBuilder();
         Internal.redactElements(builder.answers, VoiceGameAnswer.ADAPTER);
         Internal.redactElements(builder.user_answers, VoiceHit.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CheckVoiceGameRes, CheckVoiceGameRes.Builder> {
      public String courseware_exercise_id;
      public int exists_time = 0;
      public int question_index = 0;
      /**
       * Both lists start as mutable empty lists so that decode can add to them directly.
       */
      public List<VoiceGameAnswer> answers = Internal.newMutableList();
      public List<VoiceHit> user_answers = Internal.newMutableList();

      public CheckVoiceGameRes.Builder answers(List<VoiceGameAnswer> answers) {
         // Rejects a list that holds null elements, then keeps the given list itself. The copy
         // happens only when build runs the constructor.
         Internal.checkElementsNotNull(answers);
         this.answers = answers;
         return this;
      }

      public CheckVoiceGameRes.Builder courseware_exercise_id(String courseware_exercise_id) {
         this.courseware_exercise_id = courseware_exercise_id;
         return this;
      }

      public CheckVoiceGameRes.Builder exists_time(int exists_time) {
         this.exists_time = exists_time;
         return this;
      }

      public CheckVoiceGameRes.Builder question_index(int question_index) {
         this.question_index = question_index;
         return this;
      }

      public CheckVoiceGameRes.Builder user_answers(List<VoiceHit> user_answers) {
         Internal.checkElementsNotNull(user_answers);
         this.user_answers = user_answers;
         return this;
      }

      public CheckVoiceGameRes build() {
         // Packs the unknown fields gathered so far into the bytes handed to the new message.
         return new CheckVoiceGameRes(this, this.buildUnknownFields());
      }
   }
}
