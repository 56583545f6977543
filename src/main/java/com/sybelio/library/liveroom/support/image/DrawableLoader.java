package com.sybelio.library.liveroom.support.image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows a drawable resource in a view, starting it when it is an animation (such as a loading
 * animation-list).
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static void load(View view, int resId) {
        ImageLoader2.load(view, resId);
        // Reads back what ImageLoader2 set: an ImageView's image, or any other view's background.
        // A null view has nothing to start.
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable()
                : view != null ? view.getBackground() : null;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
