/*
 * Animation timing curve built from two quadratic pieces.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.anim;

import android.view.animation.Interpolator;

public class PiecewiseEaseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        if (input < 0.7071f) {
            return easeInStage(input);
        }
        // From 0.7071 on, a shifted parabola takes over: it starts near 1.0, where the first piece
        // ends, dips to 0.93566 at 0.85355, and returns to about 1.0 at input 1.
        return easeOutStage(input - 0.85355f) + 0.93566f;
    }

    private static float easeInStage(float time) {
        return 2 * time * time;
    }

    private static float easeOutStage(float time) {
        return 3 * time * time;
    }
}
