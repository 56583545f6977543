/*
 * Drives the playback control overlay: the play/pause button, seek slider, time labels, speed,
 * line and danmu buttons, and a video-frame preview shown while the slider is dragged. init
 * inflates the layout, wires click listeners and observers and subscribes to a notify, so it must
 * run before any player callback that touches the inflated views. Player events arriving through
 * PlayVideoListener update the button state, slider and time text and feed PlaybackTimeManager.
 * User actions from the slider arrive through PlayVideoControlListener and are forwarded to the
 * externally set videoControlListener. The view reads and changes shared global state in
 * LiveCourseGlobalConfig, mainly PAYBACK_INFO and LIVE_INFO.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.controler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.chat.presenter.OpenClassChatPresenter;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.http.PlaybackImageLoader;
import com.sybelio.library.liveroom.hx.kvo.notify.PlaybackLyckyBagLoadingFinishedNotify;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.playbacktime.PlaybackTimeManager;
import com.sybelio.library.liveroom.hx.notify.TransformNextLessionNotify;
import com.sybelio.library.liveroom.hx.player.CourseNextLessionHelper;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.player.PlaybackFlipNotifier;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.preview.playback.PlayVideoControlListener;
import com.sybelio.library.liveroom.hx.three.feature.preview.playback.PlayVideoListener;
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.LivePopupCheckWindow;
import com.sybelio.library.liveroom.hx.utils.TextStyleUtils;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver;
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.LifecycleComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OpenClassPlaybackControlView extends CourseRelativeLayout
        implements LifecycleComponent, View.OnClickListener, PlayVideoListener, PlayVideoControlListener, OpenClassPlaybackListener,
        CourseLoadingSuccessObserver, CourseImmersiveObserver, CourseNotifyObserver {

    private TextView tv_progress_time_total;
    private TextView tv_progress_time_current;
    private TextView tv_speed;
    private View rl_speed;
    private OpenClassPlaybackSliderView tv_control;
    private ImageView tv_btn;
    private ImageView rl_next_lession_btn;
    private ImageView tv_line;
    private ImageView tv_danmu;
    private RelativeLayout info_control;
    private RelativeLayout rl_switch_immersive;
    private ImageView rlUserRank;
    private LinearLayout ll_ctrl;
    private ImageView playback_progress_image;
    private RelativeLayout playback_progress_image_layout;
    private TextView tv_time;
    private PlayVideoControlListener videoControlListener;
    private TextView switchImmersiveMode;
    /**
     * Starts as an empty reference rather than null, so releaseBitmap can always call get(); it
     * holds the preview frame currently shown, which is recycled before the next one is set.
     */
    private WeakReference<Bitmap> bitmapWeakReference = new WeakReference<>(null);
    /**
     * Gates the next-lesson notify in onVideoStop; it starts false.
     */
    private boolean hasNextLession = false;

    public OpenClassPlaybackControlView(Context context) {
        super(context);
    }

    public OpenClassPlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public OpenClassPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes a position in seconds and converts it to milliseconds for the slider and time text, so
     * 75 becomes 75000. Because onControlVideoTime is called with isTouch true, the new position
     * is also forwarded to videoControlListener.
     */
    public void updatePlayBackPostion(int currentPosition) {
        PlaybackFlipNotifier.INSTANCE.notifyPlaybackFlip(currentPosition);
        tv_control.setCurrentPosition(currentPosition * 1000);
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60143);
        onControlVideoTime(tv_control.getDuration(), currentPosition * 1000, true);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Recycles the last preview frame and detaches the slider callbacks, button click handlers
        // and control listener, so nothing calls back into a destroyed view.
        super.onDestroy();
        releaseBitmap();
        if (tv_control != null) {
            tv_control.setVideoControlListener(null);
            tv_control.setPlaybackListener(null);
        }
        if (tv_btn != null) {
            tv_btn.setOnClickListener(null);
        }
        if (tv_speed != null) {
            tv_speed.setOnClickListener(null);
        }
        if (tv_line != null) {
            tv_line.setOnClickListener(null);
        }
        videoControlListener = null;
        LiveLog.d("OpenClassPlaybackControlView", "onDestroy~~~~ ");
    }

    /**
     * Recycles the previous frame before showing the new one. A null bitmap falls back to the
     * placeholder drawable. The semi-transparent black background dims the overlay while the
     * preview is visible.
     */
    private void refreshVideoPreviewBitmap(final Bitmap bitmap) {
        releaseBitmap();
        if (bitmap == null) {
            playback_progress_image.setImageResource(R.drawable.live_hx_common_playback_video_placholder);
        } else {
            bitmapWeakReference = new WeakReference<>(bitmap);
            playback_progress_image.setImageBitmap(bitmap);
        }
        playback_progress_image_layout.setVisibility(View.VISIBLE);
        setBackgroundColor(Color.parseColor("#80000000"));
    }

    /**
     * Only the frame this view last set is recycled; if it was already collected or recycled,
     * nothing happens. The try block keeps a failing recycle from reaching the caller.
     */
    private void releaseBitmap() {
        if (bitmapWeakReference != null) {
            final Bitmap bitmap = bitmapWeakReference.get();
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFlip(float progress, boolean focus, boolean isTouch) {
        tv_control.onFlip(progress, focus, isTouch);
    }

    /**
     * Only the lucky-bag loading notify is handled; it clears the slider's votes through
     * refreshData.
     */
    @Override
    public void handleMessage(Class<? extends MessageNotify> type, Object msg, MessageData<Class<? extends MessageNotify>> messageData) {
        if (type == PlaybackLyckyBagLoadingFinishedNotify.class) {
            refreshData();
        }
    }

    @Override
    public void onHidePreview() {
        // Undoes refreshVideoPreviewBitmap by clearing the dimmed background and hiding the
        // preview block.
        setBackgroundColor(Color.TRANSPARENT);
        playback_progress_image_layout.setVisibility(View.GONE);
        playback_progress_image.setBackground(null);
    }

    @Override
    public void onShowPreview(long cachePreviewTime, long realTime) {
        int[] location = new int[2];
        tv_control.getLocationInWindow(location);

        // Frames are requested by whole seconds, so realTime 65432 asks for second 65.
        final long seconds = realTime / 1000;
        PlaybackImageLoader.loadFrame(LiveCourseGlobalConfig.PAYBACK_INFO.videoPreviewSource, seconds, new PlaybackImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, final long currentTime) {
                // ignore frames that belong to an outdated preview request
                if (seconds == currentTime) {
                    Activity activity = getActivity();
                    if (SystemUtil.isActivityInviladate(activity)) {
                        return;
                    }
                    // The frame is applied through runOnUiThread, so the view is touched on the
                    // main thread whatever thread the loader calls back on; an invalid activity
                    // skips it.
                    activity.runOnUiThread(() -> refreshVideoPreviewBitmap(bitmap));
                }
            }
        });
    }

    @Override
    public boolean onControlVideoSpeed(float speed, String speedStr) {
        if (videoControlListener != null) {
            return videoControlListener.onControlVideoSpeed(speed, speedStr);
        } else {
            return false;
        }
    }

    @Override
    public void onControlVideoTime(long duration, long currentPosition, boolean isTouch) {
        // Only touch-driven positions are forwarded, so regular progress ticks update the labels
        // without seeking the player again.
        if (isTouch && videoControlListener != null) {
            videoControlListener.onControlVideoTime(duration, currentPosition, true);
        }
        updateTimeText(duration, currentPosition);
    }

    @Override
    public boolean onSeekPauseVideo() {
        if (videoControlListener != null) {
            return videoControlListener.onSeekPauseVideo();
        } else {
            return false;
        }
    }

    @Override
    public boolean onUserToggleVideoPLay() {
        if (videoControlListener != null) {
            return videoControlListener.onUserToggleVideoPLay();
        } else {
            return false;
        }
    }

    public void setVideoControlListener(PlayVideoControlListener videoControlListener) {
        this.videoControlListener = videoControlListener;
    }

    @Override
    public void onVideoLoadingStart() {
        tv_btn.setSelected(true);
    }

    @Override
    public void onVideoLoadingEnd() {

    }

    @Override
    public void onVideoPlay() {
        tv_btn.setSelected(true);
        LiveCourseGlobalConfig.scheduleDelayedTouch();
    }

    /**
     * A false argument leaves the button state unchanged.
     */
    @Override
    public void onVideoPause(boolean pause) {
        if (pause) {
            tv_btn.setSelected(false);
        }
    }

    /**
     * Marks the button as playing and re-syncs PlaybackTimeManager to the player's current
     * position before posting the event.
     */
    @Override
    public void onVideoReplay() {
        tv_btn.setSelected(true);
        long position = MediaPlayerLogSupport.INSTANCE.getCurrentPosition();
        PlaybackTimeManager.getInstanceByView(this).seek(position);
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60143);
    }

    /**
     * Rewinds the labels, slider and PlaybackTimeManager to 0; the null checks let this run even
     * before init has found the views.
     */
    @Override
    public void onVideoResetPlay() {
        if (tv_btn != null) {
            tv_btn.setSelected(true);
        }
        if (tv_control != null) {
            updateTimeText(tv_control.getDuration(), 0);
            tv_control.setCurrentPosition(0);
        }
        PlaybackTimeManager.getInstanceByView(this).seek(0);
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60143);
    }

    /**
     * A heartbeat is sent on every stop. The next-lesson notify goes out only when the stop is not
     * a play end and hasNextLession is set.
     */
    @Override
    public void onVideoStop(boolean isPlayEnd) {
        if (tv_btn != null) {
            tv_btn.setSelected(false);
        }
        PlaybackTimeManager.getInstanceByView(this).sendHeartbeat();
        if (!isPlayEnd && hasNextLession) {
            MessageManager.getNotifySubscribe().sendEmptyMessage(TransformNextLessionNotify.class);
        }
    }

    @Override
    public void onVideoPlayTime(long duration, long currentPosition) {
        // A non-positive duration gives the slider a duration of 1 instead of 0 and forces both
        // values to 0, so the labels read 00:00 / 00:00.
        if (duration <= 0) {
            tv_control.setDuration(1L);
            currentPosition = 0;
            duration = 0;
        } else {
            tv_control.setDuration(duration);
        }
        updateTimeText(duration, currentPosition);
        tv_control.setCurrentPosition(currentPosition);
        PlaybackTimeManager.getInstanceByView(this).onProgress(currentPosition);
    }

    /**
     * Index maps to speed: 0 is 1.5, 1 is 1.2 and 2 is 1.0, as used by updateSpeed.
     */
    private List<String> speeds = new ArrayList<String>() {
        {
            add("1.5");
            add("1.2");
            add("1.0");
        }
    };

    /**
     * The number is an index into speeds, and an index outside 0 to 2 throws. Index 2, or any
     * other string, takes the 1.0 branch. Each branch forwards the speed to the outer listener and
     * updates the label.
     */
    public void updateSpeed(int number) {
        String speedString = speeds.get(number);
        if ("1.5".equals(speedString)) {
            onControlVideoSpeed(1.5f, "1.5");
            tv_speed.setText("1.5x");
        } else if ("1.2".equals(speedString)) {
            onControlVideoSpeed(1.2f, "1.2");
            tv_speed.setText("1.2x");
        } else {
            // 默认
            onControlVideoSpeed(1.0f, "1.0");
            tv_speed.setText("1.0x");
        }
    }


    private LivePopupCheckWindow linePopupWindow;

    /**
     * The field is nulled after dismiss, so repeated calls, such as those from setVisibility, do
     * nothing.
     */
    public void dissLinePopupWindow() {
        if (linePopupWindow != null) {
            linePopupWindow.dismiss();
            linePopupWindow = null;
        }
    }

    @Override
    public void init(Context context) {
        View inflater_view;
        // Pad and phone layouts use different resources but must contain the same view ids.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            inflater_view = View.inflate(context, R.layout.live_hx_three_open_class_playback_state_info_view_pad, this);
        } else {
            inflater_view = View.inflate(context, R.layout.live_hx_three_open_class_playback_state_info_view, this);
        }
        tv_time = inflater_view.findViewById(R.id.tv_time);
        tv_btn = inflater_view.findViewById(R.id.tv_btn);
        rl_next_lession_btn = inflater_view.findViewById(R.id.imgNextPlay);
        ll_ctrl = inflater_view.findViewById(R.id.ll_ctrl);
        tv_speed = inflater_view.findViewById(R.id.tv_speed);
        rl_speed = inflater_view.findViewById(R.id.rl_speed);
        TextStyleUtils.applyBoldStroke(tv_speed);
        tv_line = inflater_view.findViewById(R.id.iv_video_line);
        tv_danmu = inflater_view.findViewById(R.id.iv_danmu);
        info_control = inflater_view.findViewById(R.id.info_control);
        rl_switch_immersive = inflater_view.findViewById(R.id.rl_switch_immersive);
        switchImmersiveMode = inflater_view.findViewById(R.id.switchImmersiveMode);
        // The click flips the global immersiveMode flag and applies the new value in one step.
        switchImmersiveMode.setOnClickListener((View view) -> switchImmersiveMode(LiveCourseGlobalConfig.PAYBACK_INFO.immersiveMode = !LiveCourseGlobalConfig.PAYBACK_INFO.immersiveMode));
        rlUserRank = inflater_view.findViewById(R.id.iv_user_rank);
        rlUserRank.setOnClickListener((View view) -> {
            // Removing any pending message of this id before sending keeps repeated taps from
            // queuing duplicates.
            MessageManager.getEventSubscribe().removeMessages(60179);
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60179);
        });
        if (LiveCourseGlobalConfig.isSmallStoveVideoSource()) {
            rlUserRank.setVisibility(View.INVISIBLE);
        }
        playback_progress_image_layout = inflater_view.findViewById(R.id.playback_progress_image_layout);
        playback_progress_image = inflater_view.findViewById(R.id.playback_progress_image);
        // On pad the preview frame is enlarged to 200 by 150 dp.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            playback_progress_image.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 200);
            playback_progress_image.getLayoutParams().height = ScreenUtils.dp2px(getContext(), 150);
        }
        tv_control = inflater_view.findViewById(R.id.tv_control);
        tv_control.setVideoControlListener(this);
        tv_control.setPlaybackListener(this);
        tv_btn.setOnClickListener(this);
        tv_danmu.setOnClickListener(this);
        tv_speed.setOnClickListener(this);
        ll_ctrl.setOnClickListener(this);
        tv_progress_time_total = inflater_view.findViewById(R.id.tv_progress_time_total);
        tv_progress_time_current = inflater_view.findViewById(R.id.tv_progress_time_current);
        tv_speed.setOnClickListener(this);

        tv_line.setOnClickListener(this);

        tv_btn.setSelected(false);

        // Registers observers for course-session and playback-control events; these drive
        // onCourseLoadingSuccess and onSwitchImmersive.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));

        bingingObserverHandler(new PlaybackControlObserver(this));

        tv_speed.setText("1.0x");

        // Must come after tv_control and rl_speed are found, since switchImmersiveMode changes
        // their visibility.
        switchImmersiveMode(LiveCourseGlobalConfig.PAYBACK_INFO.immersiveMode);

        // Runs the loading-success path once with the layout data already held in config. This
        // clears votes, resets PAYBACK_INFO and shows the info bar even if loading finished before
        // this view existed.
        onCourseLoadingSuccess(LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA);
        CourseNextLessionHelper.getDefault().register(rl_next_lession_btn);
        MessageManager.getNotifySubscribe().subscribe(this, PlaybackLyckyBagLoadingFinishedNotify.class);
        realodDanmu();
    }

    /**
     * Called when the lucky-bag notify arrives, to drop the slider's vote marks.
     */
    public void refreshData() {
        if (tv_control != null) {
            tv_control.clearVotes();
        }
    }

    public void showInfo() {
        info_control.setVisibility(View.VISIBLE);
    }

    /**
     * The icon follows whether danmu is open, and visibility follows whether danmu is enabled at
     * all.
     */
    public void realodDanmu() {
        if (LiveCourseGlobalConfig.LIVE_INFO.isDanmuOpen()) {
            tv_danmu.setImageResource(R.drawable.live_hx_three_danmu_open);
        } else {
            tv_danmu.setImageResource(R.drawable.live_hx_three_danmu_close);
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.isDanmuEnabled()) {
            tv_danmu.setVisibility(View.VISIBLE);
        } else {
            tv_danmu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each id is checked independently, with no else between them; a match in one block does
        // not stop the checks that follow.
        if (v.getId() == R.id.head_back) {
            MessageManager.getEventSubscribe().sendEmptyMessage(60163);
        }
        if (v.getId() == R.id.tv_btn) {
            onUserToggleVideoPLay();
        }
        if (v.getId() == R.id.tv_speed || v.getId() == R.id.rl_speed) {
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60186);
        }
        if (v.getId() == R.id.iv_video_line) {
            // The line event is sent only when at least one video line exists and the activity is
            // still valid.
            if (LiveCourseGlobalConfig.PAYBACK_INFO.videoLines.size() == 0) {
                return;
            }
            if (SystemUtil.isActivityInviladate(getActivity())) {
                return;
            }
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60188);
        }
        if (v.getId() == R.id.iv_danmu) {
            // Toggles the global danmu state and shows a chat tip for the new state. The extra
            // 5001 message is sent only when danmu was just opened.
            LiveCourseGlobalConfig.LIVE_INFO.toggleDanmu();
            OpenClassChatPresenter openClassChatPresenter = ChatSessionManager.getDefault().getMultiChatPresenter();
            if (openClassChatPresenter != null) {
                openClassChatPresenter.updateForbidTip(false, LiveCourseGlobalConfig.LIVE_INFO.isDanmuOpen() ? "已开启弹幕功能" : "已关闭弹幕功能");
            }
            if (LiveCourseGlobalConfig.LIVE_INFO.isDanmuOpen()) {
                MessageManager.getEventSubscribe().sendMessage(5001, "弹幕已开启");
            }
        }
    }

    /**
     * Positions are in milliseconds and are shown as whole seconds. For 65000 and 3725000 the text
     * is "01:05 / 1:02:05". The span runs from index 7 (length of "01:05" plus 2) to 15 (length of
     * "01:05/1:02:05" plus 2), which is the end of the text. It colours the space before the total
     * and the total itself at half-opacity white.
     */
    private void updateTimeText(long duration, long currentPosition) {
        long curTime = currentPosition / 1000;
        long totalTime = duration / 1000;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(timeStr(curTime) + " / " + timeStr(totalTime));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#80FFFFFF")), (timeStr(curTime)).length() + 2, (timeStr(curTime) + "/" + timeStr(totalTime)).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_time.setText(spannableStringBuilder);
        tv_progress_time_total.setText(timeStr(totalTime));
        tv_progress_time_current.setText(timeStr(curTime));
    }

    /**
     * Takes whole seconds. The hour part is shown only when non-zero, so 3725 gives "1:02:05" and
     * 65 gives "01:05".
     */
    private String timeStr(long time) {
        long hours = time / 3600;
        long tempTime = time % 3600;
        long minutes = tempTime / 60;
        long seconds = tempTime % 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData courseLayoutData) {
        onStartInfo();
        showInfo();
    }

    /**
     * Clears vote marks and resets the global PAYBACK_INFO. It runs on every course loading
     * success, including the call from init.
     */
    public void onStartInfo() {
        if (tv_control != null) {
            tv_control.clearVotes();
        }
        LiveCourseGlobalConfig.PAYBACK_INFO.reset();
    }

    public void switchImmersiveMode(boolean mode) {
        // Immersive mode makes the slider INVISIBLE, keeping its layout space, while the speed
        // control is removed with GONE; the label text shows the current mode.
        if (mode) {
            switchImmersiveMode.setText("沉浸模式");
            tv_control.setVisibility(INVISIBLE);
            rl_speed.setVisibility(View.GONE);

        } else {
            switchImmersiveMode.setText("回放模式");
            tv_control.setVisibility(VISIBLE);
            rl_speed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSwitchImmersive(CourseActivityLayoutData courseLayoutData) {
         // Visibility is applied directly for open-class live, and through runOnUiThread for every
         // other course type.
         if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
            if (courseLayoutData.isImmersive()) {
                setVisibility(INVISIBLE);
            } else {
                setVisibility(VISIBLE);
            }
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (courseLayoutData.isImmersive()) {
                        setVisibility(INVISIBLE);
                    } else {
                        setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any hide, INVISIBLE or GONE, also dismisses the line popup so it is not left floating
        // over a hidden overlay.
        super.setVisibility(visibility);
        switch (visibility) {
            case INVISIBLE:
            case View.GONE:
                dissLinePopupWindow();
                break;
            default:
                break;
        }
    }
}
