package com.sybelio.library.liveroom.support.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads a drawable resource; null for no context or resource.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Resource id 0 never names a resource, so it is treated as no image instead of being
        // looked up.
        if (context == null || resId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, resId);
    }
}
