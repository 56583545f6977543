package com.sybelio.library.liveroom.support.input;

/**
 * A room view that says whether text input may go on while it shows.
 */
public interface InputControlView {
    /**
     * False makes InputUtils.switchConfig clear whichever view holds focus in the window.
     */
    boolean isEnableInput();

    /** Applies {@link #isEnableInput()} now, see {@link InputUtils#switchConfig}. */
    void switchInputConfig();
}
