/*
 * Lists the media kinds a MediaStatus can carry, each tied to its wire number, with a Wire enum
 * adapter.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MediaType implements WireEnum {
   MEDIA_OTHER(0),
   MEDIA_VIDEO(1),
   MEDIA_AUDIO(2);

   public static final ProtoAdapter<MediaType> ADAPTER = ProtoAdapter.newEnumAdapter(MediaType.class);

   private final int value;

   MediaType(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   /**
    * Returns null for numbers other than 0, 1 and 2; MediaStatus decoding then keeps such a number
    * as an unknown field.
    */
   public static MediaType fromValue(int value) {
      switch(value) {
      case 0:
         return MEDIA_OTHER;
      case 1:
         return MEDIA_VIDEO;
      case 2:
         return MEDIA_AUDIO;
      default:
         return null;
      }
   }
}
