/*
 * Plain data holder for one danmaku: its mode, order, display duration and text, each read and
 * written through its own getter and setter with no checks on the values.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.bean.item;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.t.a.a_2;

/**
 * Extends the raw BaseDanmakuItem, so the type parameter T is left unbound.
 */
public class DanmakuItem extends BaseDanmakuItem {

    /**
     * These fields hold 0 or null until their setters run, and setters store values exactly as
     * given.
     */
    private int mode; // 弹幕的模式
    private int order; // 弹幕的顺序
    private int duration; // 弹幕的显示时长
    private String text; // 弹幕的文字

    @Override
    void draw(d_2 danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, a_2 displayState) {

    }

    @Override
    void setupPaint(d_2 data, TextPaint p) {

    }

    public void setText(String text) {
        this.text = text;
    }

    public int getOrder() {
        return order;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public int getMode() {
        return mode;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getText() {
        return text;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
