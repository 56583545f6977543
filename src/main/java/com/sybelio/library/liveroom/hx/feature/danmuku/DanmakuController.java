/*
 * Owns a danmaku player and feeds it items drawn from a DanmakuQueueManager. initialize builds the
 * configuration, the queue manager and a DanmakuItem, wraps the item in a drawing cache, and hands
 * the cache and configuration to the player. The queue manager's timer then calls isPlaying and
 * sendDanmaku to put each queued layout on screen. release tears down the player and the queue;
 * resume rebuilds them if needed and empties pending queues.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuDimens;
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout;
import com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.DanmakuDrawStuffer;
import com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.DanmakuPaintStuffer;
import master.flame.danmaku.b.f;
import master.flame.danmaku.c.b.g;

public class DanmakuController {

    private f player;
    private master.flame.danmaku.c.b.t.d_2 config;
    private master.flame.danmaku.c.c.a drawingCache;
    private DanmakuItem scrollItem;
    private DanmakuQueueManager queueManager; //弹幕队列管理器

    private Context context;


    public DanmakuController(Context context) {
        this.context = context;
    }

    /**
     * The overridden e() reads the scrollItem field when it is called, so it returns whatever item
     * initialize assigned last.
     */
    private master.flame.danmaku.c.c.a createDrawingCache() {
        return new master.flame.danmaku.c.c.a() {
            @Override
            protected master.flame.danmaku.c.b.t.f e() {
                return scrollItem;
            }
        };
    }

    /**
     * configure only sets up the player when one is set, so setPlayer should be called before initialize.
     */
    public void initialize() {
        //弹幕配置参数
        configure(new DanmakuPaintStuffer(), new DanmakuDrawStuffer(this, context));

        // The queue manager's timer does not start yet; it starts on the first add or clearQueues.
        queueManager = new DanmakuQueueManager(this);
        //弹幕容器
        scrollItem = new DanmakuItem(config);

        scrollItem.a(queueManager);

        drawingCache = createDrawingCache();

        // Without a player (setPlayer not yet called, or after release), the cache and config are
        // built but never attached.
        if (player != null) {
            player.a(drawingCache, config);
        }
    }

    public void release() {

        if (null != player) {
            player.release();
            player = null;
        }

        // Nulling both references is what makes a later resume run initialize again.
        if (null != queueManager) {
            queueManager.release();
            queueManager = null;
        }
    }

    /**
     * After release the queue manager is null, so everything is rebuilt. Because release also
     * nulled the player, setPlayer must be called again for the player to be attached. clearQueues
     * then drops pending normal and priority items and starts the timer if none is running.
     */
    public void resume() {
        if (queueManager == null) {
            initialize();
        }
        queueManager.clearQueues();
    }

    public void hideDanmaku() {
        if (player != null) {
            if (player.k() && player.j()) {
                player.i();
            }
        }
    }

    public void showDanmaku() {
        if (player != null) {
            if (!player.isShown()) {
                player.show();
            }
        }
    }

    public void setPlayer(f player) {
        this.player = player;
    }

    /**
     * The queue manager's release also empties its overflow queue and cancels its timer. The
     * manager itself is kept here, so the next add starts a new timer.
     */
    public void clearQueued() {
        if (null != queueManager) {
            queueManager.release();
        }
        if (player != null) {
            player.isShown();
        }
    }

    /**
     * The queue manager checks this on each tick; with no player it is false, so queued items
     * wait.
     */
    public boolean isPlaying() {
        return player != null && player.k();
    }

    public void pauseDanmaku() {
        if (player != null) {
            if (player.k()) {
                player.pause();
            }
        }
    }

    /**
     * The configuration is built even when no player is set; the callback and flags below are
     * applied only once a player exists.
     */
    public void configure(master.flame.danmaku.c.b.t.b_2 paintStuffer, master.flame.danmaku.c.b.t.b_2.a drawStuffer) {

        Map<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 3); // 滚动弹幕最大显示3行

        Map<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);

        overlappingEnablePair.put(5, true);



        config = master.flame.danmaku.c.b.t.d_2.q()
                .a(2, new float[]{3.0f})
                .d(false)
                .c(1.2f)
                .b(1.2f)
                .a(paintStuffer, drawStuffer)
                .b(maxLinesPair)
                .a(overlappingEnablePair)
                .a(10);


        if (player == null) {
            return;
        }

        player.setCallback(new master.flame.danmaku.b.c_2.d_2() {
            @Override
            public void a(g timer) {

            }

            @Override
            public void m() {
                // drawingCache is read when this callback fires, after initialize has created it.
                // The value from drawingCache.b().a() is reduced by 0.6 (for example 2.0 gives
                // 1.4) and passed to DanmakuDimens.applyScale.
                float scale = 0.6f;
                float viewportWidth = drawingCache.b().a() - scale;
                DanmakuDimens.applyScale(context, viewportWidth); //使用弹幕尺寸动态调整函数（根据实际环境来调整值）

                // This is the only place the player is started, and it runs after the scale is
                // applied.
                player.start();
            }

            @Override
            public void b(master.flame.danmaku.c.b.d_2 danmakuData) {

            }

            @Override
            public void g() {

            }
        });

        player.setOnDanmakuClickListener(null);
        player.b(false);
        player.c(true);
    }


    public DanmakuQueueManager getQueueManager() {
        return queueManager;
    }

    public void seekTo(long time) {
        if (player != null) {
            player.b(time);
        }
    }

    public void postItem(master.flame.danmaku.c.b.d_2 node) {
        if (player != null) {
            player.a(node, false);
        }
    }

    /**
     * Runs on the queue manager's Timer thread for each dequeued layout. The value given to c() is
     * the player's current time plus 200, so 5000 gives 5200.
     */
    public void sendDanmaku(DanmakuLayout layout) {
        master.flame.danmaku.c.b.d_2 danmakuData = config.O.a(1);
        danmakuData.a(layout);
        danmakuData.c(player.getCurrentTime() + 200L);

        danmakuData.m = DanmakuDimens.scale(18.0f);

        danmakuData.a(drawingCache.c());
        danmakuData.N = config.M;

        if (player != null) {
            player.a(danmakuData);
        }
    }
}
