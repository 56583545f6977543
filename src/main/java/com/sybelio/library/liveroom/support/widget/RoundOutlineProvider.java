package com.sybelio.library.liveroom.support.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle of the given size from its top left corner.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    private final float radius;
    private final int width;
    private final int height;

    public RoundOutlineProvider(float radius, int width, int height) {
        this.radius = radius;
        this.width = width;
        this.height = height;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Uses the size fixed at construction, not the view's own size, so a view resized later
        // keeps the old outline.
        outline.setRoundRect(0, 0, width, height, radius);
    }
}
