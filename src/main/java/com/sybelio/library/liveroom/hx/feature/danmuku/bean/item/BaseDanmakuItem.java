/*
 * Abstract base for danmaku items: subclasses set up a TextPaint in setupPaint and draw onto a
 * Canvas at left and top. Both methods are package-private, so only classes in this package can
 * implement them.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.bean.item;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.t.a.a_2;

public abstract class BaseDanmakuItem<T> {

    abstract void draw(d_2 danmaku, Canvas canvas, float left, float top,
                       boolean fromWorkerThread, a_2 displayerState);

    abstract void setupPaint(d_2 data, TextPaint p);

}
