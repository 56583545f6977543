/*
 * Receives whether the soft keyboard is judged open and its height, which is 0 when closed.
 */
package com.sybelio.library.liveroom.hx.widget.keyboard;

public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(boolean show, int height);
}
