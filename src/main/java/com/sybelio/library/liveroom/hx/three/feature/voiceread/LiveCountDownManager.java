/*
 * Wraps a HandlerCountDownTimer that writes the remaining time, rounded to whole seconds, into a
 * TextView on every tick. When the timer finishes, it re-enables that view and calls an optional
 * finish listener. The timer is built in the constructor, so start, cancel and onDestroy all act
 * on that one instance. Callers create the manager, call start, and stop it with cancel or
 * onDestroy.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread;

import android.util.Log;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.support.os.HandlerCountDownTimer;

public class LiveCountDownManager {

    private HandlerCountDownTimer       countDownTimer;

    private OnCountDownFinishLinstener  finishListener;


    public LiveCountDownManager(final TextView textView, long millisInFuture,
            OnCountDownFinishLinstener finishListener) {
        // Uses the default 1000 ms tick interval. The listener is assigned after the delegated
        // constructor has built the timer, and onFinish reads the field only when it fires, so it
        // still sees this value.
        this(textView, millisInFuture, 1000);
        this.finishListener = finishListener;

    }

    public void onDestroy() {
        cancel();
        LiveLog.d(LiveCountDownManager.class.getSimpleName() , " onDestroy~~~~");
    }

    public void start() {
        countDownTimer.start();
    }

    public LiveCountDownManager(final TextView textView, long millisInFuture) {
        this(textView, millisInFuture, 1000);

    }

    private long millisToSeconds(long millis) {
        // Rounds to the nearest second rather than truncating: 2500 ms gives 2.5, which rounds to
        // 3, while 2499 ms gives 2.
        return (long) (Math.round(millis * 1.0 / 1000));
    }

    public LiveCountDownManager(final TextView textView, long millisInFuture, long onTickTime) {
        countDownTimer = new HandlerCountDownTimer(millisInFuture, onTickTime) {

            @Override
            public void onTick(long arg0) {
                // Shows the remaining time as text such as "3s", replacing whatever the view held
                // before.
                textView.setText(millisToSeconds(arg0) + "s");
                Log.e("onTick" , ""+arg0);
            }

            // 结束时
            @Override
            public void onFinish() {
                Log.e("onFinish" , "0");
                textView.setEnabled(true);
                if (finishListener != null) {
                    finishListener.onCountDownFinish();
                }
            }
        };
    }

    public void cancel() {
        countDownTimer.cancel();
    }

    public interface OnCountDownFinishLinstener {
        public void onCountDownFinish();
    }
}
