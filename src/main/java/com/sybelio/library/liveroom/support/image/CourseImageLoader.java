/*
 * Hands out drawables for the course theme by delegating to DrawableHelper, so a null context or
 * resource id 0 yields null.
 */
package com.sybelio.library.liveroom.support.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Drawable resources for the course theme.
 */
public final class CourseImageLoader {
    private CourseImageLoader() {
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return DrawableHelper.getDrawable(context, resId);
    }
}
