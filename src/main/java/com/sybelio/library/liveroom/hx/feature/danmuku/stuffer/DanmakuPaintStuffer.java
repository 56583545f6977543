/*
 * Hands measuring and drawing of each danmaku to the DanmakuLayout stored in its g field.
 * Measuring passes in one static width cache shared by all instances, and the no-argument a()
 * empties it. Each method returns early when the danmaku or its layout is null; drawing also
 * returns early when the canvas is null.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.stuffer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.t.a.a_2;
import master.flame.danmaku.c.b.t.b_2;

public class DanmakuPaintStuffer extends b_2 {

    /**
     * Static, so every DanmakuPaintStuffer passes the same map to measure, and a clear from any
     * instance empties it for all of them.
     */
    private final static Map<Float, Float> widthCache = new HashMap<>();
    /**
     * Red, anti-aliased fill paint built in the constructor; it is package-private.
     */
    Paint fillPaint;


    public DanmakuPaintStuffer() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.RED);

    }

    @Override
    public void a(d_2 danmaku, TextPaint paint, boolean fromWorkerThread) {
        if (danmaku == null) {
            return;
        }
        DanmakuLayout layout = (DanmakuLayout) danmaku.g;
        if (layout == null) {
            return;
        }
        //计算每个弹幕的宽/高等相关尺寸
        layout.measure(danmaku, paint, widthCache);
    }

    @Override
    public void a() {
        widthCache.clear();
    }

    /**
     * Passes left, top, the worker-thread flag and the display state to the layout unchanged.
     */
    @Override
    public void a(d_2 danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, a_2 displayState) {
        if (danmaku == null) {
            return;
        }
        if (canvas == null) {
            return;
        }
        DanmakuLayout layout = (DanmakuLayout) danmaku.g;
        if (layout == null) {
            return;
        }
        //绘制弹幕
        layout.draw(danmaku, canvas, left, top, fromWorkerThread, displayState);
    }
}
