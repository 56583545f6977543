package com.sybelio.library.liveroom.utils;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps the room's dialogs full screen: the system bars stay hidden while a dialog shows.
 */
public final class WindowUtils {

    /**
     * Sticky immersive: bars swiped into view hide again by themselves. The layout flags keep
     * content from moving when they do.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private WindowUtils() {
    }

    public static void setImmersive(Window window) {
        // A null window is ignored.
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    /**
     * Shows the dialog through the callback while its window can't take focus, so that showing it
     * doesn't bring the system bars back; the window takes focus again once it is immersive.
     */
    public static void showImmersive(Dialog dialog, WindowCallback callback) {
        Window window = dialog.getWindow();
        // Without a window there are no flags to set, so the dialog is only shown.
        if (window == null) {
            callback.invoke();
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        callback.invoke();
        // This must come after the show, while focus is still off, so the window is already
        // immersive when it first gets focus.
        setImmersive(window);
        // Focus comes back last; clearing it earlier would let the show bring the bars back.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
