/*
 * Defines three sticker kinds with fixed wire numbers 0, 1 and 2. ADAPTER lets Wire read and write
 * them, and fromValue maps a decoded number back to a constant, giving null for any other number,
 * which a caller has to handle.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StickerType
  implements WireEnum
{
  STICKER_OTHER(0),
  STICKER_LISTEN_CAREFULLY(1),
  STICKER_ACCURACY(2);
  
  public static final ProtoAdapter<StickerType> ADAPTER = ProtoAdapter.newEnumAdapter(StickerType.class);
  
  private final int value;
  
  private StickerType(int value)
  {
    this.value = value;
  }
  
  public static StickerType fromValue(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return STICKER_OTHER;
    case 1: 
      return STICKER_LISTEN_CAREFULLY;
    case 2: 
      return STICKER_ACCURACY;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
