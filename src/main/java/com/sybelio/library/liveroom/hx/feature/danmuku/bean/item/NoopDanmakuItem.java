/*
 * Danmaku item whose draw and setupPaint are both empty, so calling them leaves the canvas and the
 * TextPaint untouched.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.bean.item;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.t.a.a_2;

public class NoopDanmakuItem extends BaseDanmakuItem {

    @Override
    void draw(d_2 danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, a_2 displayerState) {
    }

    @Override
    void setupPaint(d_2 danmaku, TextPaint p) {
    }
}
