/*
 * Maps a gravity to a slide animation: BOTTOM gives slide-in when showOrHide is true and slide-out
 * otherwise; any other gravity gives NO_ANIM (-1).
 */
package com.sybelio.library.picker.util;

import android.view.Gravity;

import com.sybelio.library.R;

public class AnimUtils {

    private static final int NO_ANIM = -1;

    public static int getSlideAnim(int gravity, boolean showOrHide) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return showOrHide ? R.anim.base_slide_in_bottom : R.anim.base_slide_out_bottom;
            default:
                return NO_ANIM;
        }
    }
}
