/*
 * Item container built from a controller's configuration with fixed arguments 0 and false.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku;

public class DanmakuItem extends master.flame.danmaku.c.b.t.f {
    public DanmakuItem(master.flame.danmaku.c.b.t.d_2 config) {
        super(0, false, config.a());
    }
}
