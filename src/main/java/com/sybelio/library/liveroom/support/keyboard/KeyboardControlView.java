package com.sybelio.library.liveroom.support.keyboard;

/**
 * A room view that says whether the soft keyboard may stay up while it shows.
 */
public interface KeyboardControlView {
    /**
     * False makes KeyboardUtils.switchConfig hide the soft keyboard.
     */
    boolean isEnableKeyBoard();

    /** Applies {@link #isEnableKeyBoard()} now, see {@link KeyboardUtils#switchConfig}. */
    void switchKeyBoardConfig();
}
