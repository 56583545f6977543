/*
 * Makes a TextView's text look bolder by drawing every glyph both filled and outlined with a 0.7
 * px stroke.
 */
package com.sybelio.library.liveroom.hx.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyleUtils {
    public TextStyleUtils() {
    }

    public static void applyBoldStroke(TextView textView) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0.7F);
    }
}
