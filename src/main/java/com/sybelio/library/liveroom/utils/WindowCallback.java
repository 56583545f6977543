package com.sybelio.library.liveroom.utils;

/**
 * The real show of a dialog, run by {@link WindowUtils#showImmersive}.
 */
public interface WindowCallback {
    /**
     * Must show the dialog itself. It runs while the dialog's window can't take focus.
     */
    void invoke();
}
