/*
 * Shows the chat area and the star, energy and PK score counters of the three-screen playback
 * layout, and keeps them in step with course events. init inflates the pad or phone layout, embeds
 * an OpenClassChatFragment and binds a session dispatcher and a PlaybackInfoObserver. Those
 * observers then call back into the loading, fullscreen and update* methods. The view is hidden
 * while a course loads and shown, with chat started, once loading succeeds. Each score change
 * fades its text view out and back in, swapping the digits near the invisible midpoint.
 */
package com.sybelio.library.liveroom.hx.three.feature.info.playback;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataHelper;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.notify.ClickShowPkRecordNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.chat.fragment.OpenClassChatFragment;
import com.sybelio.library.liveroom.hx.three.feature.energy.event.EnergyNumChangeEvent;
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean.PkRoundScoreEvent;
import com.sybelio.library.liveroom.hx.three.feature.haixing.event.ValueEvent;
import com.sybelio.library.liveroom.hx.three.feature.info.playback.observer.PlaybackInfoObserver;
import com.sybelio.library.liveroom.kvo.session.CourseFullscreenObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingStartObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

/**
 * 回放环形 三分屏
 */
public class OpenClassPlaybackInfoView extends CourseRelativeLayout implements
    OpenClassChatFragment.OpenClassChatFragmentListener, CourseLoadingSuccessObserver, CourseFullscreenObserver, CourseLoadingStartObserver, CourseRefreshLayoutObserver {

    /**
     * Inflated layout that holds every child view below; onDestroy removes it from this view.
     */
    private View               rootview;

    private RelativeLayout     rl_play_back;

    private RelativeLayout     rl_container_chat;

    private TextView           tv_playback_tip;

    private RelativeLayout     fragmentContainer;
    private OpenClassChatFragment     chatFragment;

    /**
     * The star and energy counters show the exact value up to 999 and "999+" above it.
     */
    private TextView mStarRedCountTv;

    private TextView mEnergyCountTv;

    /**
     * The left label is filled from the event's right score and the right label from its left
     * score, so the two sides are shown mirrored.
     */
    private TextView mPKLeftScoreTv;
    private TextView mPKRightScoreTv;

    /**
     * Last counts received, stored before the capped text is set.
     */
    private int mCurrentStarCount = 0;
    private int mCurrentEnergyCount = 0;


    public OpenClassPlaybackInfoView(Context context) {
        super(context);
    }

    public OpenClassPlaybackInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassPlaybackInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 when CourseInfoDataManager has no data helper, otherwise the helper's chat count.
     */
    private static long chatCount() {
        long count = 0;
        CourseInfoDataHelper courseInfoDataHelper = CourseInfoDataManager.getDataHelper();
        if (courseInfoDataHelper != null) {
            count = courseInfoDataHelper.countChat();
        }
        return count;
    }

    @Override
    public void changeVideoLine(StreamItem streamItem, boolean isSupportManyLines, LineSwitchReason lineSwitchReason) {

    }

    /**
     * Must run before any update or lifecycle callback, since every view field and chatFragment
     * are assigned only here.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        if (LiveCourseGlobalConfig.isPadLayout()) {
            rootview = View.inflate(getContext(), R.layout.live_hx_three_open_class_chat_view_pad, null);
        } else {
            rootview = View.inflate(getContext(), R.layout.live_hx_three_open_class_chat_view, null);
        }

        fragmentContainer = (RelativeLayout)rootview.findViewById(R.id.tab_fragment_container_layout);
        rl_play_back = (RelativeLayout)rootview.findViewById(R.id.rl_play_back_layout);
        rl_container_chat = (RelativeLayout)rootview.findViewById(R.id.rl_container_chat);
        tv_playback_tip = (TextView) rootview.findViewById(R.id.tv_playback_tip);
        mStarRedCountTv = (TextView) rootview.findViewById(R.id.liveroom_starred_num_label_count_tv);
        mEnergyCountTv = (TextView) rootview.findViewById(R.id.liveroom_energy_num_label_count_tv);
        mPKLeftScoreTv = (TextView) rootview.findViewById(R.id.liveroom_3s_pk_chat_area_left_score_tv);
        mPKRightScoreTv = (TextView) rootview.findViewById(R.id.liveroom_3s_pk_chat_area_right_score_tv);
        chatFragment = new OpenClassChatFragment(context);

        this.addView(rootview);


        // The energy block starts hidden; updateEnergyCount still writes its text without changing
        // this.
        rootview.findViewById(R.id.liveroom_energy_layout).setVisibility(INVISIBLE);

        fragmentContainer.addView(chatFragment);

        chatFragment.setListener(this);
        // The observers are bound only after the listener is set, so chat callbacks already reach
        // this view when session and message events start arriving.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        bingingObserverHandler(new PlaybackInfoObserver(this));

        // Tapping the PK score area sends an empty ClickShowPkRecordNotify instead of acting
        // locally.
        rootview.findViewById(R.id.liveroom_3s_pk_chat_area_score_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //回放模式

                MessageManager.getNotifySubscribe().sendEmptyMessage(ClickShowPkRecordNotify.class);
            }
        });

    }

    @Override
    public void onChatSendMsg(String lastContent) {
        MessageManager.getEventSubscribe().sendEmptyMessage(2004);
    }

    /**
     * Hidden until onCourseLoadingSuccess makes it visible again.
     */
    @Override
    public void onCourseLoadingStart(CourseActivityLayoutData courseActivityLayoutData) {
        this.setVisibility(INVISIBLE);
    }

    /**
     * Chat is started on every successful load, so a reload restarts it too.
     */
    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData courseActivityLayoutData) {
        this.setVisibility(VISIBLE);
        onStartInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The chat fragment is detached from its own parent and its listener cleared, so it holds
        // no reference back to this view.
        this.removeView(rootview);
        if (chatFragment != null) {
            if (chatFragment.getParent() != null) {
                ((ViewGroup)chatFragment.getParent()).removeView(chatFragment);
            }
            chatFragment.setListener(null);
            chatFragment = null;
        }
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData data, boolean isFullScreenMode) {
        onSwitchFullScreen(data);
    }

    public void onStartInfo() {
        chatFragment.onStartChat(true);
    }

    /**
     * The playback block and tip stay GONE in both branches; only the chat container depends on
     * master fullscreen.
     */
    @Override
    public void onSwitchFullScreen(CourseActivityLayoutData data) {

        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            rl_container_chat.setVisibility(View.GONE);
            rl_play_back.setVisibility(View.GONE);
            tv_playback_tip.setVisibility(View.GONE);
        } else {
            rl_play_back.setVisibility(View.GONE);
            rl_container_chat.setVisibility(View.VISIBLE);
            tv_playback_tip.setVisibility(View.GONE);
        }

    }

    @Override
    public void onTouchInput() {
        MessageManager.getEventSubscribe().sendEmptyMessage(2000);
    }

    public void updateEnergyCount(EnergyNumChangeEvent event) {
        Log.e("","info-updateEnergyCount classmateEnergy:" + LiveCourseGlobalConfig.LIVE_INFO.V
                + ", haixing:" + event.count);
        int currentCount = event.count ;
        mCurrentEnergyCount = currentCount;
        // For example, 1000 shows "999+" while mCurrentEnergyCount keeps 1000.
        if (currentCount <= 999) {
            mEnergyCountTv.setText(String.valueOf(currentCount));
        }else{
            mEnergyCountTv.setText("999+");
        }
    }

    /**
     * Only shows the score layout; false leaves it as it is. The statistics event fires only when
     * the layout changes from not visible to visible.
     */
    public void updateForPKStart(boolean isPKStart) {
        View pkScoreLayout = findViewById(R.id.liveroom_3s_pk_chat_area_score_layout);
        if (isPKStart && pkScoreLayout.getVisibility() != View.VISIBLE) {
            //上报pk开始
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_pk_score");

            pkScoreLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Any score event first makes the PK layout visible, so a finished 0:0 round shows it and then
     * hides it again.
     */
    public void updatePKScore(PkRoundScoreEvent data) {
        if (data == null) {
            return;
        }
        updateForPKStart(true);

        if(data.getFinished()) {
            // A finished round writes the final scores directly, without animation.
            mPKLeftScoreTv.setText(String.valueOf(data.getRightScore()));
            mPKRightScoreTv.setText(String.valueOf(data.getLeftScore()));

            //是不是0 :0 ,如果是直接隐藏

            if (data.getLeftScore() == 0  && data.getRightScore() == 0) {
                // INVISIBLE rather than GONE, so the layout keeps its space.
                View pkScoreLayout = findViewById(R.id.liveroom_3s_pk_chat_area_score_layout);
                if (pkScoreLayout.getVisibility() == View.VISIBLE) {
                    pkScoreLayout.setVisibility(INVISIBLE);
                }
            }
            return;
        }

        int oldLeft;
        int oldRight;

        // The old scores are read back from the labels, so the text views are the only record of
        // the scores on screen.
        try {
            oldLeft = Integer.parseInt(mPKLeftScoreTv.getText().toString().trim());
            oldRight = Integer.parseInt(mPKRightScoreTv.getText().toString().trim());
        } catch (NumberFormatException e) {
            oldLeft = data.getRightScore();
            oldRight = data.getLeftScore();
            mPKLeftScoreTv.setText(String.valueOf(data.getRightScore()));
            mPKRightScoreTv.setText(String.valueOf(data.getLeftScore()));
        }

        // Only a side whose score changed animates; for example, a change from 3:2 to 4:2 animates
        // just the changed label.
        if (oldLeft != data.getRightScore()) {
            showPKScoreAlphaAnim(mPKLeftScoreTv, data.getRightScore());
        }

        if (oldRight != data.getLeftScore()) {
            showPKScoreAlphaAnim(mPKRightScoreTv, data.getLeftScore());
        }
    }

    private void showPKScoreAlphaAnim(TextView textView, int score) {
        // Alpha goes 1 to 0 to 1 over 500 ms with a linear curve.
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Alpha is below 0.2 roughly from 200 ms to 300 ms, so the new score is set while
                // the text is nearly invisible; the contentEquals check keeps it from being set on
                // every frame.
                if (Float.compare((Float) animation.getAnimatedValue(), 0.2f) < 0) {
                    if (textView != null && !String.valueOf(score).contentEquals(textView.getText())) {
                        textView.setText(String.valueOf(score));
                    }
                }
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Same 999 cap as the energy counter; for example, a value of 1200 is shown as "999+".
     */
    public void updateStarCount(ValueEvent event) {
        int currentCount = event.value;
        mCurrentStarCount = currentCount;
        if (currentCount <= 999) {
            mStarRedCountTv.setText(String.valueOf(currentCount));
        }else{
            mStarRedCountTv.setText("999+");
        }


    }
}
