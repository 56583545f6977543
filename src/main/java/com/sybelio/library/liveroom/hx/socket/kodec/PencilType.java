/*
 * Maps the three pencil kinds to the wire numbers 0 to 2, and ADAPTER uses these numbers to encode
 * and decode them in protobuf messages.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PencilType implements WireEnum {

  PENCIL_TYPE_DEFAULT(0),

  PENCIL_TYPE_MARKER(1),

  PENCIL_TYPE_FLUORESCENCE(2);

  public static final ProtoAdapter<PencilType> ADAPTER = ProtoAdapter.newEnumAdapter(PencilType.class);

  private final int value;

  PencilType(int value) {
    this.value = value;
  }

  public static PencilType fromValue(int value) {
    switch (value) {
      case 0:
        return PENCIL_TYPE_DEFAULT;
      case 1:
        return PENCIL_TYPE_MARKER;
      case 2:
        return PENCIL_TYPE_FLUORESCENCE;
      default:
        // A number outside 0 to 2, such as 3, yields null rather than an exception, so callers
        // must check the result.
        return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
