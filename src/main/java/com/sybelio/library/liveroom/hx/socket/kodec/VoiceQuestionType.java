/*
 * Maps voice question kinds to their protobuf numbers, VOICE to 0 and VOICE_EVALUATION to 1, with
 * a Wire adapter built from the enum class.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VoiceQuestionType implements WireEnum {
   VOICE(0),
   VOICE_EVALUATION(1);

   public static final ProtoAdapter<VoiceQuestionType> ADAPTER = ProtoAdapter.newEnumAdapter(VoiceQuestionType.class);
   private final int value;

   private VoiceQuestionType(int value) {
      this.value = value;
   }

   @Override
   public int getValue() {
      return this.value;
   }

   /**
    * Returns null for any other number, such as 2, instead of throwing.
    */
   public static VoiceQuestionType fromValue(int value) {
      switch(value) {
      case 0:
         return VOICE;
      case 1:
         return VOICE_EVALUATION;
      default:
         return null;
      }
   }
}
