/*
 * Buffers danmaku layouts in three concurrent queues and hands at most one per 230 ms timer tick
 * to its DanmakuController. Layouts enter through addNormal, addPriority, or a(), which puts an
 * item's layout back into the overflow queue. The first add or clearQueues starts a Timer when
 * none exists, and release stops it and empties every queue. Each tick does nothing while the
 * controller is not playing; otherwise it prefers overflow, then priority, then normal items.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout;
import master.flame.danmaku.c.b.f;

public class DanmakuQueueManager implements f {

    private DanmakuController controller;

    private ConcurrentLinkedQueue<DanmakuLayout> overflowQueue =
            new ConcurrentLinkedQueue<>(); //溢出队列

    private ConcurrentLinkedQueue<DanmakuLayout> normalQueue =
            new ConcurrentLinkedQueue<>(); //普通优先级队列

    private ConcurrentLinkedQueue<DanmakuLayout> priorityQueue =
            new ConcurrentLinkedQueue<>(); //高优先级队列

    private static final int DISPATCH_INTERVAL_MS = 230; //每230毫秒发送一个弹幕
    Timer timer;

    public DanmakuQueueManager(DanmakuController controller) {
        this.controller = controller;
    }

    private void startTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                dispatchNext();
            }
        };

        timer = new Timer();

        // The first run comes after 230 ms and then every 230 ms on the Timer's own thread. For
        // example, 10 queued items take about 2.3 s to drain while playing.
        timer.schedule(timerTask, DISPATCH_INTERVAL_MS, DISPATCH_INTERVAL_MS);
    }

    //添加一条普通的弹幕
    public void addNormal(DanmakuLayout layout) {
        try {
            if (layout != null) {
                normalQueue.add(layout);
            }
        } catch (Throwable ignore) {
        }
        // The timer starts even when layout was null.
        if (timer == null) {
            startTimer();
        }
    }

    //添加一条高优先级的弹幕
    public void addPriority(DanmakuLayout layout) {
        try {
            if (layout != null) {
                priorityQueue.add(layout);
            }
        } catch (Throwable ignore) {
        }
        if (timer == null) {
            startTimer();
        }
    }

    /**
     * The overflow queue is kept here, unlike in release.
     */
    public void clearQueues() {
        try {
            normalQueue.clear();
            priorityQueue.clear();
        } catch (Throwable ignore) {
        }
        if (timer == null) {
            startTimer();
        }
    }

    @Override
    public void a(master.flame.danmaku.c.b.d_2 danmakuData) {
        String text = "mOverflowLine(): text=" + danmakuData.c;
        // The cast sits outside the try, so an item whose g field is not a DanmakuLayout throws
        // here.
        DanmakuLayout layout = (DanmakuLayout) danmakuData.g;

        try {
            overflowQueue.offer(layout);
        } catch (Throwable ignore) {

        }
    }

    public void dispatchNext() {
        // While not playing, items stay queued and are sent on later ticks.
        if (!controller.isPlaying()) {
            return;
        }
        DanmakuLayout nextDanmakuLayout = null;

        //优先发送
        try {
            nextDanmakuLayout = overflowQueue.poll();
        } catch (Throwable ignore) {
        }
        // An overflow item uses up the whole tick; priority and normal items wait for the next
        // one.
        if (nextDanmakuLayout != null) {
            controller.sendDanmaku(nextDanmakuLayout);
            return;
        }

        try {
            // Normal items go out only when the priority queue is empty, so steady priority
            // traffic holds them back.
            if (!priorityQueue.isEmpty()) {
                nextDanmakuLayout = priorityQueue.poll();
            } else {
                nextDanmakuLayout = normalQueue.poll();
            }

        } catch (Throwable ignore) {
        }

        if (nextDanmakuLayout != null) {
            controller.sendDanmaku(nextDanmakuLayout);
        }
    }

    public void release() {
        try {
            normalQueue.clear();
            priorityQueue.clear();
            overflowQueue.clear();
        } catch (Throwable ignore) {
        }
        // Nulling the timer lets a later add or clearQueues create a new one, since a cancelled
        // Timer cannot be scheduled again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
