/*
 * Runs a countdown on an Android Handler. start() posts a start message, and handleStart then
 * fixes a deadline on the elapsed-realtime clock and reports the full duration. After that,
 * handleTick reschedules itself once per interval until no time is left, then calls onFinish.
 * Subclasses supply onTick and onFinish. The handler holds the timer only through a weak
 * reference, so queued messages do nothing once the timer is collected. cancel() sets a flag that
 * handleTick reads under the timer's lock, and it removes queued tick messages.
 */
package com.sybelio.library.liveroom.support.os;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;

import java.lang.ref.WeakReference;

public abstract class HandlerCountDownTimer {

    private String logTag = "CountDownTimer-26";

    private boolean cancelled = false;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so the
     * timer must be created on a Looper thread, and all callbacks after start run there.
     */
    private TimerHandler handler = new TimerHandler(this);

    // 总共要倒计时的时长（单位ms）
    private final long millisInFuture;

    // 时间间隔（单位ms）
    private final long countDownInterval;

    private static final int MSG_START = 1;

    private static final int MSG_TICK = 2;

    /**
     * Absolute deadline in SystemClock.elapsedRealtime() milliseconds, set by handleStart, so
     * wall-clock changes do not shift it.
     */
    private long stopTimeInFuture;

    /**
     * @param millisInFuture    总共要倒计时的时长（单位ms）
     * @param countDownInterval 时间间隔（单位ms）
     */
    public HandlerCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Each tick measures how long onTick took and subtracts that from the next delay, so ticks
     * stay aligned to the interval.
     */
    private void handleTick() {
        synchronized (HandlerCountDownTimer.this) {
            if (cancelled) {
                return;
            }
            final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                // take into account user's onTick taking time to execute
                long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                long delay;
                // Example with a 1000 ms interval and a 30 ms onTick: if 400 ms are left, the
                // delay is 370, clamped to 0 if negative. If 5000 ms are left, the delay is 970.
                if (millisLeft < countDownInterval) {
                    // just delay until done
                    long delay1 = millisLeft - lastTickDuration;
                    delay = delay1 < 0 ? 0 : delay1;
                } else {
                    long delay1 = countDownInterval - lastTickDuration;
                    delay = delay1;
                    while (delay < 0) delay += countDownInterval;
                }
                handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), delay);
            }
        }
    }

    private void handleStart() {
        LiveLog.d(logTag, "start → mMillisInFuture = " + millisInFuture + ", seconds = " + millisInFuture / 1000);
        // The deadline is fixed here, when the handler runs the start message, not when start()
        // was called.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        LiveLog.d(logTag, "start → mStopTimeInFuture = " + stopTimeInFuture);
        // The full duration is reported at once; the first real tick comes one interval later.
        onTick(millisInFuture);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), countDownInterval);
    }

    /**
     * 开始倒计时
     */
    public final synchronized HandlerCountDownTimer start() {
        cancelled = false;
        // A zero or negative duration finishes synchronously on the caller's thread, and no
        // message is posted.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        handler.sendMessage(handler.obtainMessage(MSG_START));
        return this;
    }

    /**
     * 取消倒计时（如果倒计时在进行中）
     */
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * 倒计时进行中回调，间隔周期长度等于 countDownInterval
     *
     * @param millisUntilFinished 离结束的剩余时间（单位ms）
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 倒计时完成，回调
     */
    public abstract void onFinish();

    private static class TimerHandler extends Handler {

        private WeakReference<HandlerCountDownTimer> timerRef;

        public TimerHandler(HandlerCountDownTimer timer) {
            this.timerRef = new WeakReference<>(timer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HandlerCountDownTimer timer = timerRef.get();
            // The timer has been garbage-collected, so the message is dropped.
            if (timer == null) return;

            switch (msg.what) {
                case MSG_START:
                	timer.handleStart();
                    break;

                case MSG_TICK:
                	timer.handleTick();
                    break;
            }
        }


    }

}
