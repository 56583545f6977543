/*
 * Runs a once-per-second countdown on an ActivityHandler and sends message 5001 after the
 * countdown runs out twice in a row. startCountDown posts tickRunnable, which sends
 * MSG_COUNT_DOWN. The handler re-posts the runnable and decrements countDown, so ticks keep
 * chaining until they are removed. The first time countDown drops below zero, the countdown
 * restarts from 3; the second time, it stops and sends the message. onRefresh clears every pending
 * tick and sets handler to null, so startCountDown and stopCountDown must not be called after it.
 */
package com.sybelio.library.liveroom.hx.three.feature.nobook;

import android.content.Context;
import android.os.Message;
import android.webkit.WebView;

import com.sybelio.library.liveroom.hx.three.feature.examination.ExaminationParam;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.recycleview.RefreshCallback;

public class NoBookCountDown extends RefreshCallback {
    private static final int MSG_COUNT_DOWN = 1150;
    private final long intervalMs = 1000L;
    public CountDownHandler handler = new CountDownHandler(this);
    /**
     * Ticks left before the round counts as run out; stopCountDown and the restart path both reset
     * it to 3.
     */
    private int countDown = 3;

    /**
     * Counts rounds that ran out; when it reaches 2 the countdown ends with message 5001 and this
     * returns to 0.
     */
    private int failCount = 0;

    private WebView webView;
    private Context context;
    private ExaminationParam examinationCallback;

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            Message message = handler.obtainMessage(MSG_COUNT_DOWN);
            handler.sendMessage(message);
        }
    };

    public NoBookCountDown(WebView webView, Context context,
                           ExaminationParam examinationCallback) {
        this.webView = webView;
        this.context = context;
        this.examinationCallback = examinationCallback;
        handler = new CountDownHandler(this);
    }

    public void addJavascriptInterface(Object object) {
        // The same object is exposed to page scripts under two global names.
        webView.addJavascriptInterface(object, "__zyLiveNative2");
        webView.addJavascriptInterface(object, "external");
    }


    @Override
    public void onRefresh() {
        webView.addJavascriptInterface(null, "");
        if (handler.hasMessages(MSG_COUNT_DOWN)) {
            handler.removeMessages(MSG_COUNT_DOWN);
        }

        // With a null token this removes every pending message and the posted tickRunnable, so no
        // tick reaches the handler after refresh.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public class CountDownHandler extends ActivityHandler<NoBookCountDown> {// 子类

        public CountDownHandler(NoBookCountDown nobookCountDown) {
            super(nobookCountDown);
        }

        @Override
        public void handleMessage(Message msg, final NoBookCountDown nobookCountDown) {
            if (msg.what == MSG_COUNT_DOWN) {
                // The next tick is posted before the check below; both branches remove it again,
                // so only a round that is still running keeps ticking.
                handler.postDelayed(tickRunnable, intervalMs);
                // Example from startCountDown(3): the checks see 3, 2, 1 and 0, then see -1 on the
                // fifth tick, about five seconds in.
                if (countDown < 0) {
                    failCount++;
                    if (failCount >= 2) {
                        failCount = 0;
                        handler.removeCallbacks(tickRunnable);
                        MessageManager.getEventSubscribe().sendMessage(5001, "");
                    } else {
                        handler.removeCallbacks(tickRunnable);
                        countDown = 3;
                        startCountDown(countDown);
                    }
                }
                // Runs after every branch, including right after the restart above.
                countDown--;
            }
        }
    }

    public void stopCountDown() {
        handler.removeCallbacks(tickRunnable);
        countDown = 3;
        failCount = 0;
    }

    public void startCountDown(int countNum) {
        countDown = countNum;
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000);
    }

}
