/*
 * Lists what the board is showing (closed, a PPT, or a whiteboard) as protobuf enum values 0 to 2,
 * with ADAPTER reading and writing them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PptBoardStatus implements WireEnum {
  /**
   * PPT/白板关闭
   */
  PPT_BOARD_STATUS_OTHER(0),

  /**
   * PPT打开
   */
  PPT_BOARD_STATUS_PPT(1),

  /**
   * 白板打开
   */
  PPT_BOARD_STATUS_BOARD(2);

  public static final ProtoAdapter<PptBoardStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PptBoardStatus.class);

  private final int value;

  PptBoardStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number outside 0 to 2 yields null, which callers
   * must handle.
   */
  public static PptBoardStatus fromValue(int value) {
    switch (value) {
      case 0: return PPT_BOARD_STATUS_OTHER;
      case 1: return PPT_BOARD_STATUS_PPT;
      case 2: return PPT_BOARD_STATUS_BOARD;
      default: return null;
    }
  }
}
