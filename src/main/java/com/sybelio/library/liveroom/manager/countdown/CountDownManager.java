/*
 * Counts a millisecond budget down by a fixed step. It reports each remaining value to a tick
 * listener and signals a finish listener when the value reaches zero. start() posts the first
 * message, and each handled message reports, subtracts the step and reposts itself one step later,
 * until the value drops below zero. destroy() drops pending messages and both listeners.
 */
package com.sybelio.library.liveroom.manager.countdown;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;

public class CountDownManager {

    private static final int WHAT_TICK = 100;

    private long remainingTime;
    private long intervalMillis;
    private TickListener tickListener;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == WHAT_TICK) {
                // Stops the chain once the time has gone below zero; a remaining time that is not
                // a multiple of the interval is clamped to zero first, so onFinish still fires.
                if (remainingTime < 0)
                    return;

                if (tickListener != null) {
                    tickListener.onTick(remainingTime);
                }
                if (remainingTime == 0 && finishListener != null) {
                    finishListener.onFinish();
                }
                // With 2500 and a step of 1000, ticks report 2500, 1500, 500, then 0 with
                // onFinish. The next subtraction leaves -1000 unclamped because the previous value
                // was 0, so the following message ends the chain.
                long previousTime = remainingTime;
                remainingTime -= intervalMillis;
                if (previousTime > 0 && remainingTime < 0) {
                    remainingTime = 0;
                }
                // destroy() nulls the field, so if it is called from inside a listener, this check
                // stops the repost.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(WHAT_TICK, intervalMillis);
                }
            }
        }
    };
    private OnFinishListener finishListener;

    /**
     * @param remainingTime 倒计时时间，单位毫秒
     */
    public CountDownManager(long remainingTime) {
        this(remainingTime,1000);
    }

    /**
     * @param remainingTime 倒计时时间，单位毫秒
     * @param intervalMillis  间隔毫秒
     */
    public CountDownManager(long remainingTime, long intervalMillis) {
        this.remainingTime = remainingTime;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Each call posts another message, so calling it twice runs two chains that decrement the same
     * remaining time. The handler is null after destroy(), so start() must come first.
     */
    public void start() {
        handler.sendEmptyMessage(WHAT_TICK);
    }

    /**
     * 设置剩余时间回调
     *
     * @param tickListener
     */
    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        finishListener = null;
        tickListener = null;

        LiveLog.d(CountDownManager.class.getSimpleName(),
                CountDownManager.class.getSimpleName() + " onDestroy~~~~");
    }

    public interface TickListener {
        void onTick(long remaining);
    }

    public interface OnFinishListener {
        void onFinish();
    }

}
