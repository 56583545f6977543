/*
 * Moves a PointF animation in a straight line: each coordinate is start*(1-fraction)+end*fraction.
 * For example, fraction 0.5 from (0,0) to (10,4) gives (5,2).
 */
package com.sybelio.library.liveroom.hx.common;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class LinearEvaluator implements TypeEvaluator<PointF> {
    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float invert = 1.0f - fraction;
        float linearX = startValue.x * invert + endValue.x * fraction;
        float linearY = startValue.y * invert + endValue.y * fraction;
        PointF point = new PointF(linearX, linearY);
        return point;
    }
}
