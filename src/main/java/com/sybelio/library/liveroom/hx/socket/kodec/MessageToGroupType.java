/*
 * Defines three message kinds, other, praise and encourage, each tied to the number used on the
 * wire, with a Wire enum adapter built from this class.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageToGroupType implements WireEnum {
   MESSAGE_OTHER(0),
   MESSAGE_PRAISE(1),
   MESSAGE_ENCOURAGE(2);

   public static final ProtoAdapter<MessageToGroupType> ADAPTER = ProtoAdapter.newEnumAdapter(MessageToGroupType.class);

   private final int value;

   MessageToGroupType(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   /**
    * Maps 0, 1 and 2 to their constants and any other number to null; for example, 3 gives null.
    */
   public static MessageToGroupType fromValue(int value) {
      switch(value) {
      case 0:
         return MESSAGE_OTHER;
      case 1:
         return MESSAGE_PRAISE;
      case 2:
         return MESSAGE_ENCOURAGE;
      default:
         return null;
      }
   }
}
