/*
 * Immutable result of LiveCourseGlobalConfig.fitBound: the factor applied to the design size and
 * the left and top margins that center the scaled design.
 */
package com.sybelio.library.liveroom.hx.common.config;

/**
 * 设计尺寸按比例放入可用区域后的缩放比与左上角偏移
 */
public class BoundValue {

    private final float scale;
    private final float x;
    private final float y;

    public BoundValue(float scale, float x, float y) {
        this.scale = scale;
        this.x = x;
        this.y = y;
    }

    public float getScale() {
        return scale;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
