/*
 * Maps the codes 0 and 1 to MIC_ENABLE and MIC_FORBID so Wire can read and write them as a
 * protobuf enum, converting with getValue and fromValue.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MicOperationType
  implements WireEnum
{
  MIC_ENABLE(0),
  MIC_FORBID(1);
  
  public static final ProtoAdapter<MicOperationType> ADAPTER = ProtoAdapter.newEnumAdapter(MicOperationType.class);
  private final int value;
  
  private MicOperationType(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null for any code other than 0 or 1, so callers must handle unmatched values.
   */
  public static MicOperationType fromValue(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return MIC_ENABLE;
    case 1: 
      return MIC_FORBID;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
