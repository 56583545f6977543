/*
 * Turns praise counts into a paced stream of floating icons on a bound LiveRoomFloatingPraiseView.
 * addPraise adds each increase to a pending backlog, and a Handler then drains that backlog on a
 * timer, asking the view for one icon per tick. bindPraiseView must be called before start, stop
 * or addPraise.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view;

import android.os.Handler;
import android.os.Message;

/**
 * 浮动点赞
 */
public class LiveRoomFloatPraiseHelper {
    public final static String TAG = "a";
    private static final int DEFAULT_DELAY_MS = 400;
    private static final int DEFAULT_PERIOD_MS = 200;
    /**
     * Built by the field initializer, so the helper must be constructed on a thread with a Looper;
     * the ticks run on that thread.
     */
    private DecayHandler handler = new DecayHandler();
    /**
     * Highest count seen so far; non-forced calls treat their argument as a new absolute total.
     */
    private int totalCount = 0;
    /**
     * Icons still owed; each tick lowers it by 1, 2 or 20.
     */
    private int pendingCount = 0;
    private LiveRoomFloatingPraiseView praiseView;
    private int delayMs; // 两次点赞动画之间的间隔时间
    private boolean stopped = false;

    public void start() {
        stopped = false;
        praiseView.resume();
    }

    public void stop() {
        stopped = true;
        praiseView.pause();
        pendingCount = 0;
        handler.removeCallbacksAndMessages(null);
    }

    public void bindPraiseView(LiveRoomFloatingPraiseView praiseView) {
        this.praiseView = praiseView;
        this.delayMs = DEFAULT_DELAY_MS;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * A forced call adds increaseCount as a delta and shows one icon at once without touching the
     * timer. Otherwise increaseCount is an absolute total: with a total of 10, a call with 25 adds
     * 15 to pending and restarts draining, while a call with 8 is ignored.
     */
    public void addPraise(int increaseCount, boolean force) {

        if (stopped) {
            return;
        }

        if (increaseCount <= 0) {
            return;
        }

        if (force) {
            pendingCount += increaseCount;
            totalCount += increaseCount;
            praiseView.onPraiseChanged(false, 1);
            return;
        }

        if (increaseCount <= totalCount) {
            return;
        }
        pendingCount += (increaseCount - totalCount);
        totalCount = increaseCount;
        // 取消正在执行的点赞动画，并重新启动执行
        handler.removeCallbacksAndMessages(null);
        handler.restartDecay();
    }

    private final class DecayHandler extends Handler {

        public void restartDecay() {
            removeCallbacksAndMessages(null);
            // The zero delay makes the first icon appear on the next looper pass rather than
            // inside addPraise.
            sendEmptyMessageDelayed(0, 0);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (pendingCount <= 0) {
                // 待发送的点赞任务为0个，就不进行内部循环
                return;
            }
            praiseView.onPraiseChanged(false, 1);
            // Large backlogs drain faster. E.g. a pending count of 15 shows icons at 15, 13, ...,
            // 1, eight in all, 400 ms apart.
            if (pendingCount > 100) {
                pendingCount = pendingCount - 20;
            } else {
                pendingCount = pendingCount > 1 ? pendingCount - 2 : pendingCount - 1;
            }

            sendEmptyMessageDelayed(0, delayMs);
        }
    }
}
