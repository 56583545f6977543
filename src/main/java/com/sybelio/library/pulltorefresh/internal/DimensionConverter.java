package com.sybelio.library.pulltorefresh.internal;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Turns dp values of the refresh attributes into pixels.
 */
public class DimensionConverter {

    private final DisplayMetrics metrics;

    public DimensionConverter(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    /**
     * Scales by the display's density. For example, 10 dp at density 2.0 gives 20.0 px.
     */
    public float toPixels(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
