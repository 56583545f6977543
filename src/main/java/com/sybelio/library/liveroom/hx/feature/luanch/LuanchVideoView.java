/*
 * Plays a launch advertisement video over a black full-screen view and asks for the launch page to
 * close (message 308) when the video completes, fails, times out or is skipped. init binds a
 * LuanchObserver, which calls playAd when an ad should show and routes the delayed skip and
 * timeout messages back to showSkipButton and onLoadTimeout. playAd has to run before those two
 * can do anything, because it creates the player and the skip button and schedules both messages.
 * startTime and adUrl, set in playAd, supply the elapsed time and URL reported to statistics.
 */
package com.sybelio.library.liveroom.hx.feature.luanch;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.luanch.observer.LuanchObserver;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.player.PlayerFactory;
import com.sybelio.library.liveroom.player.YQTextureView;
import com.sybelio.library.liveroom.player.listener.YQPlayerCompletionListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerErrorListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

/**
 * 启动页VideoView
 */
public class LuanchVideoView extends CourseRelativeLayout {
    /**
     * Created in playAd; it is null before that and again after a timeout or destroy, so every
     * release path checks it first.
     */
    private YQTextureView videoView;
    private TextView skipButton;
    /**
     * Wall-clock milliseconds when playAd began; every statistics event reports its elapsed time
     * from here.
     */
    private long startTime = 0L;
    private String adUrl = "";

    public LuanchVideoView(Context context) {
        super(context);
    }

    public LuanchVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuanchVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on message 310, which playAd schedules 1.2 s after starting the video; it does nothing
     * if the button has not been created yet.
     */
    public void showSkipButton() {
        if (skipButton != null) {
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on message 309. It logs a failed load with the elapsed milliseconds (for example, a
     * start at 1000 and a timeout at 4000 report "3000"), then releases the player and closes the
     * launch page.
     */
    public void onLoadTimeout() {
        long time = System.currentTimeMillis();
        LiveRoomSdkStatisticsManager.onEventAnyInfo("ad_load_fail", new String[]{adUrl, String.valueOf(time - startTime), "time out"});

        if (videoView != null) {
            videoView.stopPlayback();
            videoView.onDestory();
            // Clearing the field keeps onDestroy from stopping the same player a second time.
            videoView = null;
        }

        // 关闭启动页
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(308);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        setBackgroundColor(Color.BLACK);
        LuanchObserver luanchObserver = new LuanchObserver(this);
        // Binding the observer here is what subscribes this view to the launch messages, so the
        // view reacts to none of them until init has run.
        bingingObserverHandler(luanchObserver);
    }

    @Override
    public void onDestroy() {
        // Releases the player the same way as the timeout path, then drops the skip button
        // background before the base class tears the view down.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.onDestory();
            videoView = null;
        }

        if (skipButton != null) {
            skipButton.setBackground(null);
        }

        super.onDestroy();
    }

    /**
     * Starts one ad. It records the start time and URL, builds the player, wires its listeners,
     * schedules the timeout and skip messages, and records that an ad was shown. That record is a
     * flag for user courses and a timestamp otherwise, and LuanchObserver reads it to suppress
     * later ads. Finally it adds the hidden skip button.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void playAd(String url, boolean isUserCourse) {
        startTime = System.currentTimeMillis();
        this.adUrl = url;
        videoView = PlayerFactory.createDefault(getContext());
        // If the configured render type cannot be applied, message 20 is sent and the method
        // returns before any view, listener, timer or preference is set up.
        try {
            videoView.supportRenderType(LiveCourseGlobalConfig.SUPPORT_CONFIG.getVideoRenderType());
        } catch (Exception e) {
            e.printStackTrace();
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(20);
            return;
        } catch (Error e) {
            e.printStackTrace();
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(20);
            return;
        }

        videoView.getFirstTextureView().setBackgroundColor(Color.BLACK);
        // The video surface is added before the skip button, so the button draws on top of it.
        addView(videoView.getFirstTextureView(), new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.MATCH_PARENT));

        videoView.setInfoListener(new YQPlayerInfoListener() {
            @Override
            public void onBufferingStart() {

            }

            @Override
            public void onBufferingEnd() {

            }

            // When the first frame renders, the 3 s load timeout is replaced with an 8 s one. For
            // example, a first frame at 2 s moves the timeout to 10 s unless completion cancels it
            // first.
            @Override
            public void onFirstScreen(View mv) {
                MessageManager.getEventSubscribe().removeMessages(309);
                MessageManager.getEventSubscribe().sendEmptyMessageDelayed(309, 8 * 1000);
            }
        });

        // Logs a successful load with the elapsed time and cancels the pending timeout, so
        // onLoadTimeout cannot fire after the page has closed.
        videoView.setCompletionListener(new YQPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                long time = System.currentTimeMillis();
                LiveRoomSdkStatisticsManager.onEventAnyInfo("ad_load_success", new String[]{url, String.valueOf(time - startTime)});

                MessageManager.getEventSubscribe().removeMessages(309);
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(308);
            }
        });

        // Logs a failed load tagged with the player's first code, then closes the launch page.
        videoView.setErrorListener(new YQPlayerErrorListener() {
            @Override
            public void onError(int code, int errorcode) {
                long time = System.currentTimeMillis();
                LiveRoomSdkStatisticsManager.onEventAnyInfo("ad_load_fail", new String[]{url, String.valueOf(time - startTime), "error code:" + code});

                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(308);
            }
        });

        try {
            // The timeout and skip messages are only scheduled if setVideoPath does not throw; if
            // it throws, the page closes at once.
            videoView.setVideoPath(url);
            // 加载超时检测与延迟显示跳过按钮
            MessageManager.getEventSubscribe().sendEmptyMessageDelayed(309, 3000);
            MessageManager.getEventSubscribe().sendEmptyMessageDelayed(310, 1200);
        } catch (Exception e) {
            e.printStackTrace();
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(308);
        }

        // The flag makes LuanchObserver skip future user-course ads, and the timestamp starts the
        // 24-hour window it checks for playback ads.
        if (isUserCourse) {
            LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(LiveCourseGlobalConfig.userCourseToken(), true);
        } else {
            LiveCourseGlobalConfig.SHARED_REFERENCES.putLong(LiveCourseGlobalConfig.playBackCourseToken(), System.currentTimeMillis());
        }

        // The skip button starts INVISIBLE so it keeps its layout slot while hidden until message
        // 310.
        skipButton = new TextView(getContext());
        skipButton.setGravity(Gravity.CENTER);
        skipButton.setTextColor(Color.WHITE);
        skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        skipButton.setText("跳过");
        ImageLoader2.loadDrawable(skipButton, R.drawable.live_luanch_bg_round);

        // The params start as match-parent, but the dimension resources then override the width
        // and height, and the button is pinned top-right with equal top and right margins.
        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        itemLayoutParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen.live_open_luanch_btn_margin);
        itemLayoutParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.live_open_luanch_btn_margin);
        itemLayoutParams.width = (int) getContext().getResources().getDimension(R.dimen.live_open_luanch_btn_width);
        itemLayoutParams.height = (int) getContext().getResources().getDimension(R.dimen.live_open_luanch_btn_height);
        itemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(skipButton, itemLayoutParams);
        skipButton.setVisibility(View.INVISIBLE);

        // A tap only closes the launch page; it logs nothing and leaves any pending timeout
        // message queued.
        skipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(308);
            }
        });
    }
}
