/*
 * Defines an immutable Wire protobuf message that carries a question id string at tag 1 and an
 * unsigned 32-bit countdown at tag 2. Instances come from the nested Builder, which is either set
 * by hand or filled by the adapter's decode loop. The ADAPTER writes each field only when it
 * differs from its default of null or 0. Unrecognised tags are kept as unknown fields, written
 * back on encode and counted in equality and hashing.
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

public final class CheckVoiceReadOneVsOneRes extends Message<CheckVoiceReadOneVsOneRes, CheckVoiceReadOneVsOneRes.Builder> {
   public static final ProtoAdapter<CheckVoiceReadOneVsOneRes> ADAPTER = new CheckVoiceReadOneVsOneRes.ProtoAdapter_CheckVoiceReadOneVsOneRes();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_QUESTION_ID = "";
   public static final int DEFAULT_SMALL_CLASS_1V1_COUNTDOWN = 0;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @Nullable
   public String question_id;
   /**
    * Declared UINT32 on the wire but held in a signed Java int.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public int small_class_1v1_countdown;

   public CheckVoiceReadOneVsOneRes(CheckVoiceReadOneVsOneRes.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // A null id, or the text "null" in any letter case such as "Null", ends up as null, so it is
      // omitted from encoding and toString.
      this.question_id = builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())?builder.question_id:null;
      this.small_class_1v1_countdown = builder.small_class_1v1_countdown;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof CheckVoiceReadOneVsOneRes)) {
         return false;
      } else {
         CheckVoiceReadOneVsOneRes o = (CheckVoiceReadOneVsOneRes)other;
         // Unknown fields are compared first, then question_id, then the countdown.
         return Internal.equals(this.unknownFields(), o.unknownFields())?(!Internal.equals(this.question_id, o.question_id)?false:this.small_class_1v1_countdown == o.small_class_1v1_countdown):false;
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Fields are folded in with the multiplier 37, and a null id counts as 0. The result is
         // cached, with 0 meaning not yet computed.
         result = result * 37 + (this.question_id != null?this.question_id.hashCode():0);
         result = result * 37 + this.small_class_1v1_countdown;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.question_id != null) {
         builder.append(", question_id=").append(this.question_id);
      }

      // The countdown is always appended, so the leading ", " that replace strips is always
      // present. For example, a countdown of 30 with no id gives
      // "CheckVoiceReadOneVsOneRes{small_class_1v1_countdown=30}".
      builder.append(", small_class_1v1_countdown=").append(this.small_class_1v1_countdown);
      return builder.replace(0, 2, "CheckVoiceReadOneVsOneRes{").append('}').toString();
   }

   public CheckVoiceReadOneVsOneRes.Builder newBuilder() {
      CheckVoiceReadOneVsOneRes.Builder builder = new CheckVoiceReadOneVsOneRes.Builder();
      // Copies the current values and unknown fields into a fresh builder, so editing the builder
      // leaves this message unchanged.
      builder.question_id = this.question_id;
      builder.small_class_1v1_countdown = this.small_class_1v1_countdown;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_CheckVoiceReadOneVsOneRes extends ProtoAdapter<CheckVoiceReadOneVsOneRes> {
      ProtoAdapter_CheckVoiceReadOneVsOneRes() {
         super(FieldEncoding.LENGTH_DELIMITED, CheckVoiceReadOneVsOneRes.class);
      }

      public int encodedSize(CheckVoiceReadOneVsOneRes value) {
         // Must match encode byte for byte. A null id and a zero countdown contribute nothing, and
         // unknown fields add their raw length.
         return (value.question_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id):0) + (value.small_class_1v1_countdown != 0?ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.small_class_1v1_countdown)):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, CheckVoiceReadOneVsOneRes value) throws IOException {
         if(value.question_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
         }

         // A countdown of 0 is not written. Decoding then leaves the Builder's default of 0, which
         // restores the same value.
         if(value.small_class_1v1_countdown != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.small_class_1v1_countdown));
         }

         writer.writeBytes(value.unknownFields());
      }

      public CheckVoiceReadOneVsOneRes decode(ProtoReader reader) throws IOException {
         CheckVoiceReadOneVsOneRes.Builder builder = new CheckVoiceReadOneVsOneRes.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               // nextTag returns -1 at the end of this message's bytes, and endMessage needs the
               // token from beginMessage.
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.question_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.small_class_1v1_countdown(((Integer)ProtoAdapter.UINT32.decode(reader)).intValue());
               break;
            default:
               // Unrecognised tags are read raw by their wire encoding and kept, so a re-encode
               // writes them back.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public CheckVoiceReadOneVsOneRes redact(CheckVoiceReadOneVsOneRes value) {
         // No declared field is redacted here, so only the unknown fields are dropped.
         CheckVoiceReadOneVsOneRes.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CheckVoiceReadOneVsOneRes, CheckVoiceReadOneVsOneRes.Builder> {
      public String question_id;
      public int small_class_1v1_countdown = 0;

      public CheckVoiceReadOneVsOneRes.Builder question_id(String question_id) {
         this.question_id = question_id;
         return this;
      }

      public CheckVoiceReadOneVsOneRes.Builder small_class_1v1_countdown(int small_class_1v1_countdown) {
         this.small_class_1v1_countdown = small_class_1v1_countdown;
         return this;
      }

      public CheckVoiceReadOneVsOneRes build() {
         // buildUnknownFields turns the gathered unknown fields into the bytes passed to the
         // constructor.
         return new CheckVoiceReadOneVsOneRes(this, this.buildUnknownFields());
      }
   }
}
