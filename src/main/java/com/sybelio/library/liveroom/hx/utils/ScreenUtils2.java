package com.sybelio.library.liveroom.hx.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Whether the room's content starts right of the screen's left edge (a status bar or cutout
 * inset in landscape), so that positions measured from the screen need that offset.
 */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    public static boolean needStatusBarOffset(Context context) {
        Activity activity = null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity == null) {
            return false;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        return location[0] > 0;
    }

    public static boolean hasStatusBarOffset(Context context) {
        return needStatusBarOffset(context);
    }

    public static boolean needsStatusBarOffset(Context context) {
        return needStatusBarOffset(context);
    }
}
