/*
 * Connects a DanmakuLayout to danmaku rendering. The layout kept in a danmaku's g field is
 * prepared with the stored context and controller, and is later released and detached.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.stuffer;

import android.content.Context;

import com.sybelio.library.liveroom.hx.feature.danmuku.DanmakuController;
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.t.b_2;

public class DanmakuDrawStuffer extends b_2.a {


    private DanmakuController config;
    private Context context;

    public DanmakuDrawStuffer(DanmakuController config, Context context) {
        this.config = config;
        this.context = context;
    }

    /**
     * Returns early when the danmaku or its layout is null. If g holds anything other than a
     * DanmakuLayout, the cast throws ClassCastException.
     */
    @Override
    public void a(d_2 danmaku, boolean fromWorkerThread) {
        if (danmaku == null) {
            return;
        }
        DanmakuLayout layout = (DanmakuLayout) danmaku.g;
        if (layout == null) {
            return;
        }
        //准备弹幕绘制相应数据
        layout.prepare(context, config, danmaku, fromWorkerThread);
    }

    /**
     * Releases the layout and then clears g, so any later call of either method on this danmaku
     * finds no layout and returns early.
     */
    @Override
    public void a(d_2 danmaku) {
        if (danmaku == null) {
            return;
        }
        DanmakuLayout layout = (DanmakuLayout) danmaku.g;
        if (layout != null) {
            layout.release();
        }
        danmaku.g = null;
    }
}
