package com.sybelio.library.liveroom.support.input;

import android.view.View;

/**
 * Takes the focus from text fields while a view that disables input is showing.
 */
public final class InputUtils {
    private InputUtils() {
    }

    /** A view that disables input clears the window's focus. */
    public static void switchConfig(View view) {
        // Views that do not implement InputControlView are left alone.
        if (!(view instanceof InputControlView)) {
            return;
        }
        if (((InputControlView) view).isEnableInput()) {
            return;
        }
        // The search starts at the root, so a focused field anywhere in the window loses focus,
        // not only one inside this view.
        View focused = view.getRootView().findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Nothing stays switched: it is only taken away when the view shows. */
    public static void release(View view) {
    }
}
