/*
 * Lists the playback states a MediaStatus can report, each bound to the number used for it on the
 * wire, with a Wire enum adapter for encoding and decoding.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MediaStatusType implements WireEnum {
   MEDIA_NOT_START(0),
   MEDIA_START(1),
   MEDIA_PAUSE(2),
   MEDIA_CONTINUE(3),
   MEDIA_SEEK(4),
   MEDIA_STOP(5);

   public static final ProtoAdapter<MediaStatusType> ADAPTER = ProtoAdapter.newEnumAdapter(MediaStatusType.class);

   private final int value;

   MediaStatusType(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   /**
    * Maps a wire number back to its constant and returns null for any number outside 0 to 5, which
    * Wire's enum adapter reports as an unknown constant.
    */
   public static MediaStatusType fromValue(int value) {
      switch(value) {
      case 0:
         return MEDIA_NOT_START;
      case 1:
         return MEDIA_START;
      case 2:
         return MEDIA_PAUSE;
      case 3:
         return MEDIA_CONTINUE;
      case 4:
         return MEDIA_SEEK;
      case 5:
         return MEDIA_STOP;
      default:
         return null;
      }
   }
}
