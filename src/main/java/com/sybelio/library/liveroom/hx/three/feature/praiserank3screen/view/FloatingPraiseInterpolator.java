package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view;

import android.view.animation.Interpolator;

/**
 * 点赞上浮过程的时间插值器
 * f(x) = x^3 + x
 * f'(x) = 3x^2 + 1  >0
 * f''(x) = 6x       >= 0
 */
public class FloatingPraiseInterpolator implements Interpolator {

    /**
     * f(0.5) = 0.625 and f(1) = 2, so the output ends above 1 rather than at 1.
     */
    @Override
    public float getInterpolation(float input) {
        // 上升更快一点
        return (float) (Math.pow(input, 3) + input);
    }
}
