package com.sybelio.library.liveroom.support.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps the soft keyboard down while a view that disables it is showing.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** A view that disables the keyboard hides it. */
    public static void switchConfig(View view) {
        if (!(view instanceof KeyboardControlView)) {
            return;
        }
        if (((KeyboardControlView) view).isEnableKeyBoard()) {
            return;
        }
        // getSystemService may return null; then nothing is hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = view.getRootView().findFocus();
        if (imm != null) {
            // The focused view's token is preferred; with no focus this view's token is used.
            // Views in the same window share one token.
            imm.hideSoftInputFromWindow((focused != null ? focused : view).getWindowToken(), 0);
        }
    }

    /** Nothing stays switched: it is only taken away when the view shows. */
    public static void release(View view) {
    }
}
