package com.sybelio.library.liveroom.hx.common;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * The two control points are fixed when the object is built and shared by every evaluate call, so
 * only the start and end points vary per animation.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF control1;
    private PointF control2;

    public BezierEvaluator(PointF control1, PointF control2) {
        this.control1 = control1;
        this.control2 = control2;
    }

    /**
     * 三次贝塞尔曲线公式
     * B(t) = (1-t)^3 * P0 + 3 * (1-t)^2 * t * P1 + 3 * (1-t) * t^2 * P2 + t^3 * P3
     * 0<=t<=1，t表示动画进行度
     *
     * @param t          取值范围0,1
     * @param startValue P0起始点
     * @param endValue   P3终止点
     * @return 曲线上的点
     */
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // The four weights always sum to 1. At t=0.5 they are 0.125, 0.375, 0.375 and 0.125, so
        // the midpoint is pulled equally toward both control points.
        float invert = 1.0f - t;
        PointF point = new PointF();
        point.x = invert * invert * invert * startValue.x
                + (3 * invert * invert * t * control1.x)
                + (3 * invert * t * t * control2.x)
                + (t * t * t * endValue.x);
        point.y = invert * invert * invert * startValue.y
                + (3 * invert * invert * t * control1.y)
                + (3 * invert * t * t * control2.y)
                + (t * t * t * endValue.y);
        return point;
    }
}
