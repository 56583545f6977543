/*
 * Shows elapsed broadcast time in a TextView, refreshed once a second by a chain of handler
 * messages. start() stamps a token from elapsedRealtime and posts the first message. Each tick
 * re-posts itself one second later only while its token matches the latest start, so a restart
 * abandons the older chain; stop() and release() drop pending messages. The text compares
 * wall-clock time with the stored broadcast start and falls back to the configured time range when
 * the gap is out of bounds.
 */
package com.sybelio.library.liveroom.hx.common.utils.system;

import android.os.Message;
import android.os.SystemClock;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.utils.Utils;

public class LiveDurationTimer {
    private static final int MSG_UPDATE_TIME = 110;
    private static final int UPDATE_INTERVAL_MS = 1000;

    private TextView textView;
    /**
     * Identifies the current tick chain; it travels in msg.obj as a string and is compared with
     * equals.
     */
    private long lastTickToken = 0L;
    private TickHandler handler;

    public LiveDurationTimer(TextView tv){
        handler = new TickHandler(this);
        textView = tv;
    }

    public void start() {
        // Clearing queued ticks before restamping keeps two chains from running at once.
        handler.removeMessages(MSG_UPDATE_TIME);
        lastTickToken = SystemClock.elapsedRealtime();

        Message msg = handler.obtainMessage();
        msg.obj = lastTickToken + "";
        msg.what = MSG_UPDATE_TIME;
        handler.sendMessage(msg);
    }

    public void stop() {
        handler.removeMessages(MSG_UPDATE_TIME);
    }

    private static class TickHandler extends ActivityHandler<LiveDurationTimer> {
        public TickHandler(LiveDurationTimer timer) {
            super(timer);
        }

        @Override
        public void handleMessage(Message msg, LiveDurationTimer timer) {
            switch (msg.what) {
                case MSG_UPDATE_TIME:
                    timer.onTick(msg);
                    break;
            }
        }
    }

    /**
     * Example: 3725 gives 1:02:05, and 125 gives 02:05; hours are shown only when non-zero.
     */
    public static String formatDuration(int sec) {
        int hour = 0;
        int minute = 0;
        if (sec >= 3600) {
            hour = sec / 3600;
            sec = sec % 3600;
        }

        if (sec >= 60){
            minute = sec / 60;
            sec = sec % 60;
        }

        String duration = "";
        if (hour > 0){
            duration = String.format("%d:%02d:%02d", hour, minute, sec);
        }else{
            duration = String.format("%02d:%02d", minute, sec);
        }
        return duration;
    }

    private void onTick(Message msg) {
        // A stale token from an earlier start, or a view cleared by release, ends the chain
        // because nothing is re-posted.
        if (msg.obj != null &&
            msg.obj.equals(lastTickToken + "") && textView != null) {
            // The next tick is scheduled before the text is formatted, so an exception below
            // doesn't stop the timer.
            Message timerMsg = handler.obtainMessage();
            timerMsg.obj = msg.obj;
            timerMsg.what = MSG_UPDATE_TIME;
            handler.sendMessageDelayed(timerMsg, UPDATE_INTERVAL_MS);

            try {
                // 时间差不在合理范围内时，以固定时段显示
                long diff = System.currentTimeMillis() - LiveCourseGlobalConfig.LIVE_INFO.liveTime.startTime;
                // Accepts only gaps between 0 and 30,000,000 ms, about 8 h 20 min; anything else
                // shows the configured time range instead.
                if (diff > 0 && diff < 30000000L) {
                    // The cast applies to diff before dividing; 125,400 ms becomes 125 s, shown as
                    // 02:05.
                    String timeStr = "直播时长 " + formatDuration((int)diff / 1000);
                    textView.setText(timeStr);
                } else {
                    textView.setText("直播时段 " + (Utils.isStringEmpty(LiveCourseGlobalConfig.LIVE_INFO.liveTimeRange) ? "00:00 - 00:00" : LiveCourseGlobalConfig.LIVE_INFO.liveTimeRange));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes every queued message and callback, then drops the handler and view references.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        this.textView = null;
    }
}
