/*
 * Lists the vote types as protobuf enum values 0 to 4, each constant storing its wire number for
 * getValue(), with an enum adapter built from the class for reading and writing.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DTVoteType
  implements WireEnum
{
  DT_DEFAULT(0),
  
  DT_SINGLE_CHOICE(1),
  
  DT_MULTIPLE_CHOICE(2),
  
  DT_RIGHT_OR_WRONG_CHOICE(3),
  
  DT_UNDERSTAND_OR_NOT_CHOICE(4);
  
  public static final ProtoAdapter<DTVoteType> ADAPTER = ProtoAdapter.newEnumAdapter(DTVoteType.class);
  private final int value;
  
  private DTVoteType(int value)
  {
    this.value = value;
  }
  
  public static DTVoteType fromValue(int value)
  {
    // Any number outside 0 to 4 returns null instead of throwing, so callers must check the
    // result.
    switch (value)
    {
    default: 
      return null;
    case 4: 
      return DT_UNDERSTAND_OR_NOT_CHOICE;
    case 3: 
      return DT_RIGHT_OR_WRONG_CHOICE;
    case 2: 
      return DT_MULTIPLE_CHOICE;
    case 1: 
      return DT_SINGLE_CHOICE;
    case 0: 
      return DT_DEFAULT;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
