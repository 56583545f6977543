/*
 * Shows an info bar for a live course preview, with an elapsed-time counter, a user-rank button, a
 * line-switch button and a danmu toggle. init inflates the layout, registers two observer
 * handlers, starts LiveDurationTimer on the time text and applies the current settings from
 * LiveCourseGlobalConfig. Clicks become MessageManager events or tag 5001 messages with text, and
 * onDestroy releases the timer.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.chat.presenter.OpenClassChatPresenter;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.utils.system.LiveDurationTimer;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.preview.observer.CoursePreviewInfoObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class CoursePreviewInfoView extends CourseRelativeLayout implements View.OnClickListener, CourseLoadingSuccessObserver {

    private RelativeLayout iv_root;

    private TextView timeView;
    private ImageView userRank;
    private ImageView rlVideoLine;
    private ImageView ivDanmu;

    private LiveDurationTimer timeExecutor;

    public CoursePreviewInfoView(Context context) {
        super(context);
    }

    public CoursePreviewInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CoursePreviewInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        View view = View.inflate(context, R.layout.live_hx_three_open_class_live_control_info_view, this);
        iv_root = view.findViewById(R.id.iv_root);
        // The root starts hidden, but onCourseLoadingSuccess ignores its argument and sets it
        // VISIBLE, so calling it later in init makes the root visible by the time init returns.
        iv_root.setVisibility(INVISIBLE);
        iv_root.setOnClickListener(this);
        timeView = view.findViewById(R.id.tv_time);
        userRank = view.findViewById(R.id.iv_user_rank);
        rlVideoLine = view.findViewById(R.id.iv_video_line);
        ivDanmu = view.findViewById(R.id.iv_danmu);

        userRank.setOnClickListener(this);
        rlVideoLine.setOnClickListener(this);
        ivDanmu.setOnClickListener(this);

        // Drives the time text until onDestroy releases it and sets it to null.
        timeExecutor = new LiveDurationTimer(timeView);
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        bingingObserverHandler(new CoursePreviewInfoObserver(this));

        timeExecutor.start();

        onCourseLoadingSuccess(LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA);

        // Runs after rlVideoLine got its listener, so a disabled state removes it again; when
        // switchLineInfo is null the listener and full alpha are left as they are.
        refreshSwitchLineUIState(LiveCourseGlobalConfig.LIVE_INFO.canSwitchLine());

        if (LiveCourseGlobalConfig.isSmallStoveVideoSource()) {
            // INVISIBLE keeps the button's space in the layout.
            userRank.setVisibility(INVISIBLE);
        }

        realodDanmu();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_user_rank) {
            // Removing any pending 60179 first means rapid taps leave at most one queued.
            MessageManager.getEventSubscribe().removeMessages(60179);
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60179);
        } else if (v.getId() ==  R.id.iv_video_line){
            // 60178 is sent only when the class has started and no mic link is active; otherwise a
            // 5001 message with explanatory text is sent.
            if (LiveCourseGlobalConfig.LIVE_INFO.isClassStarted()) {
                if (!LiveCourseGlobalConfig.LIVE_INFO.isLinkingMic()){
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60178);
                }else{
                    MessageManager.getEventSubscribe().sendMessage(5001, "连麦中，功能暂不可用哦");
                }
            }else{
                MessageManager.getEventSubscribe().sendMessage(5001, "老师没有上课，功能暂不可用哦");
            }
        } else if (v.getId() ==  R.id.iv_danmu){
            // The global flag is toggled first, so the isDanmuOpen calls below read the new state.
            // The chat tip covers both states, but 5001 is sent only when danmu is turned on. The
            // icon itself is not redrawn here.
            LiveCourseGlobalConfig.LIVE_INFO.toggleDanmu();
            OpenClassChatPresenter openClassChatPresenter = ChatSessionManager.getDefault().getMultiChatPresenter();
            if (null != openClassChatPresenter) {
                openClassChatPresenter.updateForbidTip(false,  LiveCourseGlobalConfig.LIVE_INFO.isDanmuOpen() ? "已开启弹幕功能" : "已关闭弹幕功能");
            }
            if (LiveCourseGlobalConfig.LIVE_INFO.isDanmuOpen()) {
                MessageManager.getEventSubscribe().sendMessage(5001, "弹幕已开启");
            }
        }
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData courseActivityLayoutData) {
        if (null != iv_root) {
            iv_root.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after release so that a second onDestroy skips the release.
        if (null != timeExecutor) {
            timeExecutor.release();
            timeExecutor = null;
        }
    }

    /**
     * The icon follows the open state, while visibility follows availability on its own; GONE also
     * frees the layout space.
     */
    public void realodDanmu() {
        if (LiveCourseGlobalConfig.LIVE_INFO.isDanmuOpen()) {
            ivDanmu.setImageResource(R.drawable.live_hx_three_danmu_open);
        } else {
            ivDanmu.setImageResource(R.drawable.live_hx_three_danmu_close);

        }
        if (LiveCourseGlobalConfig.LIVE_INFO.isDanmuAvailable()){
            ivDanmu.setVisibility(VISIBLE);
        }else{
            ivDanmu.setVisibility(GONE);

        }
    }

    public void refreshSwitchLineUIState(boolean canSwitch) {

        if (LiveCourseGlobalConfig.LIVE_INFO.switchLineInfo == null) {
            return;
        }

        LiveLog.d("switchLine", "preview-refreshSwitchLineUIState() " + canSwitch);
        // When disabled, the button loses its listener so taps do nothing, and it is dimmed to 0.7
        // alpha.
        if (canSwitch) {
            rlVideoLine.setOnClickListener(this);
            rlVideoLine.setAlpha(1f);
        } else {
            rlVideoLine.setOnClickListener(null);
            rlVideoLine.setAlpha(0.7f);
        }
    }
}
