package com.sybelio.library.liveroom.support.image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Shows a loaded drawable in an image view and plays it when it is animated.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** [loopCount] -1 plays a GIF or WebP without end, 0 as often as the file says. */
    public static void load(ImageView view, Drawable drawable, int loopCount) {
        if (view == null || drawable == null) {
            return;
        }
        // The loop count is set before the drawable is shown and started, so the first play
        // already uses it.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(loopCount);
        } else if (drawable instanceof WebpDrawable) {
            ((WebpDrawable) drawable).setLoopCount(loopCount);
        }
        view.setImageDrawable(drawable);
        // Other drawables are only shown; just the Animatable ones are started.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
