/*
 * Builds the chat side panel of an open-class live room. init inflates a pad or phone layout,
 * binds the star, energy and PK score labels, registers two observer handlers and places an
 * OpenClassChatFragment in the container view. Course callbacks then drive it: loading success
 * starts the chat, fullscreen and layout refresh set this view's visibility, and network bad-state
 * popups turn chat input off or on. Counter and PK score updates arrive as event objects and only
 * change label text. Chat fragment callbacks are forwarded as numbered messages on the event bus,
 * and onDestroy detaches the fragment.
 */
package com.sybelio.library.liveroom.hx.three.feature.info.live;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.ChatType2;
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
import com.sybelio.library.liveroom.hx.three.feature.info.live.observer.LiveChatObserver;
import com.sybelio.library.liveroom.kvo.session.CourseFullscreenObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNetworkBadpopHideObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNetworkBadpopShowObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.GifImageView;

/**
 * A CourseRelativeLayout that is also the chat fragment's listener and an observer of course
 * loading, fullscreen, network popup and layout refresh events; the label and fragment fields read
 * by these callbacks are assigned in init, so the callbacks expect init to have run past its early
 * return.
 */
public class OpenClassLiveChatView extends CourseRelativeLayout implements OpenClassChatFragment.OpenClassChatFragmentListener,
        CourseLoadingSuccessObserver, CourseFullscreenObserver, CourseNetworkBadpopShowObserver,
        CourseNetworkBadpopHideObserver, CourseRefreshLayoutObserver {

    private TextView mStarRedCountTv;

    /**
     * Raw value from the last updateStarCount call; unlike the label it is not capped, so it can
     * be above 999.
     */
    private int mCurrentStarCount = 0;

    private TextView mEnergyCountTv;

    /**
     * Raw value from the last updateEnergyCount call, also uncapped.
     */
    private int mCurrentEnergyCount = 0;

    // 本轮PK左侧分数
    private TextView mPKLeftScoreTv;

    // 本轮PK右侧分数
    private TextView mPKRightScoreTv;

    // 聊天列表
    private OpenClassChatFragment chatFragment;

    // 聊天列表容器
    private RelativeLayout fragmentContainer;

    public OpenClassLiveChatView(Context context) {
        super(context);
    }

    public OpenClassLiveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassLiveChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassLiveChatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // Returns before anything is inflated when the activity check fails, leaving all view
        // fields null; the update and chat methods below rely on init having passed this point.
        if (SystemUtil.isActivityInviladate(getActivity())) {
            return;
        }
        View view;
        if (LiveCourseGlobalConfig.isPadLayout()) {
            view = View.inflate(context, R.layout.live_hx_three_open_class_chat_view_pad, null);
        } else {
            view = View.inflate(context, R.layout.live_hx_three_open_class_chat_view, null);
        }

        view.setVisibility(VISIBLE);

        // 星星数目
        mStarRedCountTv = (TextView) view.findViewById(R.id.liveroom_starred_num_label_count_tv);
        // 海星数目
        mEnergyCountTv = (TextView) view.findViewById(R.id.liveroom_energy_num_label_count_tv);
        // PK对应值初始化

        mPKLeftScoreTv = (TextView) view.findViewById(R.id.liveroom_3s_pk_chat_area_left_score_tv);
        mPKRightScoreTv = (TextView) view.findViewById(R.id.liveroom_3s_pk_chat_area_right_score_tv);

        // Container that receives the chat fragment view a few lines below.
        fragmentContainer = (RelativeLayout) view.findViewById(R.id.tab_fragment_container_layout);

        addView(view);

        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        bingingObserverHandler(new LiveChatObserver(this));

        // 初始化聊天列表
        chatFragment = new OpenClassChatFragment(context);

        // The chat fragment is itself a View here and is added straight into the container, not
        // through a fragment transaction.
        fragmentContainer.addView(chatFragment);

        // Tapping the PK score area posts ClickShowPkRecordNotify with no payload; the history is
        // shown by whoever subscribes to it.
        view.findViewById(R.id.liveroom_3s_pk_chat_area_score_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击弹出历史pk比分
                MessageManager.getNotifySubscribe().sendEmptyMessage(ClickShowPkRecordNotify.class);
            }
        });

        // The listener is set before the two counters are seeded from the global live info, so
        // both labels show a value before any change event arrives.
        chatFragment.setListener(this);

        // 显示星星值
        updateStarCount(new ValueEvent(LiveCourseGlobalConfig.LIVE_INFO.U));

        // 显示海星值
        updateEnergyCount(new EnergyNumChangeEvent(LiveCourseGlobalConfig.LIVE_INFO.V));


        // The energy row follows isNewPk here, but the accompany branch below hides it again
        // whatever isNewPk returned.
        if (LiveCourseGlobalConfig.isNewPk()) {
            view.findViewById(R.id.liveroom_energy_layout).setVisibility(VISIBLE);
        }else {
            view.findViewById(R.id.liveroom_energy_layout).setVisibility(GONE);
        }

        // In accompany mode the assistant's avatar, name and a looping loading gif are shown.
        // Otherwise the block is set INVISIBLE, not GONE, so it still takes its layout space.
        if (LiveCourseGlobalConfig.isAccompanyLive()) {
            view.findViewById(R.id.liveroom_3s_accompany_live_layout).setVisibility(VISIBLE);
            view.findViewById(R.id.liveroom_3s_accompany_live_loading).setVisibility(VISIBLE);
            view.findViewById(R.id.liveroom_3s_accompany_live_name).setVisibility(VISIBLE);
            ImageView teacherIconView = (ImageView) view.findViewById(R.id.liveroom_3s_accompany_live_teacher_icon);
            GifImageView loadingView = (GifImageView) view.findViewById(R.id.liveroom_3s_accompany_live_loading);
            TextView nameView = (TextView) view.findViewById(R.id.liveroom_3s_accompany_live_name);
            String asName = LiveCourseGlobalConfig.LIVE_INFO.v0.assistant_nickname;
            String icon = LiveCourseGlobalConfig.LIVE_INFO.v0.assistant_avatar_url;
            ImageLoader2.loadImage(teacherIconView, icon, R.drawable.live_hx_common_asistant_head_default_icon, true);
            nameView.setText(asName + "老师在线");

            loadingView.setGifResource(R.drawable.live_hx_three_pull_refreshing);
            loadingView.resume();

            view.findViewById(R.id.liveroom_energy_layout).setVisibility(GONE);

        } else {
            view.findViewById(R.id.liveroom_3s_accompany_live_layout).setVisibility(INVISIBLE);
        }
    }




    /**
     * Runs on course loading success; after onDestroy the fragment is null and only resetToChat
     * runs.
     */
    public void onStartInfoView() {
        resetToChat();
        if (chatFragment != null) {
            chatFragment.onStartChat(true);
        }
    }

    public void resetToChat() {

    }

    public void showNotice() {
        dismissNotice();
    }

    /**
     * Null-guarded so it is a no-op once onDestroy has cleared the fragment.
     */
    public void dismissNotice() {
        if (chatFragment != null) {
            chatFragment.dismissNotice();
        }
    }



    /**
     * Fades the label 1 to 0 to 1 over 500 ms with a linear interpolator and swaps in the new
     * score while it is almost transparent.
     */
    private void showPKScoreAlphaAnim(final TextView textView, final int score) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "alpha", 1, 0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The first half takes 250 ms, so alpha drops below 0.2 at about 200 ms and climbs
                // back past it at about 300 ms; the text is set on the first frame in that window,
                // and the contentEquals check stops it being set again on later frames.
                if (Float.compare((Float)animation.getAnimatedValue(), 0.2f) < 0 && textView != null && !String.valueOf(score).contentEquals(textView.getText())) {
                    textView.setText(String.valueOf(score));
                }
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Shows the value as-is up to 999 and "999+" above it: 999 shows "999", 1000 shows "999+".
     * Values below zero are not clamped.
     */
    public void updateStarCount(ValueEvent event) {
        Log.e("debugHaixing&come2class", "info-updateStarCount classmateStar:" + LiveCourseGlobalConfig.LIVE_INFO.U + ", haixing:" + event.value);
        mCurrentStarCount = event.value;
        if (mCurrentStarCount <= 999) {
            mStarRedCountTv.setText(String.valueOf(mCurrentStarCount));
        } else {
            mStarRedCountTv.setText("999+");
        }

    }

    /**
     * Same 999 cap as the star label: 1500 shows "999+".
     */
    public void updateEnergyCount(EnergyNumChangeEvent event) {
        Log.e("debugHaixing&come2class", "info-updateEnergyCount classmateEnergy:" + LiveCourseGlobalConfig.LIVE_INFO.V + ", haixing:" + event.count);
        mCurrentEnergyCount = event.count;
        if (mCurrentEnergyCount <= 999) {
            mEnergyCountTv.setText(String.valueOf(mCurrentEnergyCount));
        } else {
            mEnergyCountTv.setText("999+");
        }
    }

    /**
     * Only ever shows the score area: false does nothing, and accompany mode returns before the
     * view is touched. The "show_pk_score" statistic is logged on every true call, even when the
     * area is already visible.
     */
    public void updateForPKStart(boolean isPKing) {
        if (LiveCourseGlobalConfig.isAccompanyLive()) {
            return;
        }
        // Searched from this view, so it finds the score layout inside the inflated child.
        final View view = findViewById(R.id.liveroom_3s_pk_chat_area_score_layout);

        if (isPKing) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_pk_score");
            if (view.getVisibility() != VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The left label always shows the event's right score and the right label its left score, both
     * on the finished path and when animating. A finished round sets the text directly, with no
     * animation.
     */
    public void updatePKScore(PkRoundScoreEvent scoreEvent) {
        if (scoreEvent == null) {
            return;
        }

        if (scoreEvent.getFinished()) {
            mPKLeftScoreTv.setText(String.valueOf(scoreEvent.getRightScore()));
            mPKRightScoreTv.setText(String.valueOf(scoreEvent.getLeftScore()));

            return;
        }
        int preLeftScore = 0;
        int preRightScore = 0;
        // Previous scores are read back from the label text. If either parse fails, both labels
        // are set directly and both previous values equal the new ones, so no animation follows.
        // Example: left label "3" and event right score 5 gives 3 != 5, so the left label fades to
        // 5.
        try {
            preLeftScore = Integer.parseInt(mPKLeftScoreTv.getText().toString().trim());
            preRightScore = Integer.parseInt(mPKRightScoreTv.getText().toString().trim());
        } catch (NumberFormatException e) {
            // 数据有坏值，直接更新分数
            preLeftScore = scoreEvent.getRightScore();
            preRightScore = scoreEvent.getLeftScore();
            mPKLeftScoreTv.setText(String.valueOf(scoreEvent.getRightScore()));
            mPKRightScoreTv.setText(String.valueOf(scoreEvent.getLeftScore()));
        }

        // refresh pk score, show alpha animation.
        if (preLeftScore != scoreEvent.getRightScore()) {
            showPKScoreAlphaAnim(mPKLeftScoreTv, scoreEvent.getRightScore());
        }
        if (preRightScore != scoreEvent.getLeftScore()) {
            showPKScoreAlphaAnim(mPKRightScoreTv, scoreEvent.getLeftScore());
        }
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData data) {
        onStartInfoView();
    }

    /**
     * Precedence: small class always hides with GONE; otherwise master fullscreen hides with
     * INVISIBLE, keeping layout space; otherwise the view is GONE in fullscreen and VISIBLE
     * outside it.
     */
    @Override
    public void onSwitchFullScreen(CourseActivityLayoutData data) {
        if (LiveCourseGlobalConfig.isSmallClass()) {
            setVisibility(GONE);
        } else {
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                setVisibility(INVISIBLE);
            } else {
                if (data.isFullscrean()) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
            }
        }
    }

    public void resetChatLayout() {
        CourseActivityLayoutData layoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
    }

    /**
     * The left-line case posts event 2007 carrying the switch reason; the other case posts event
     * 2005 with no payload.
     */
    @Override
    public void changeVideoLine(final StreamItem streamItem, final boolean isleft, final LineSwitchReason reason) {
        if (isleft) {
            MessageManager.getEventSubscribe().sendMessage(2007, reason);
        } else {
            MessageManager.getEventSubscribe().sendEmptyMessage(2005);
        }
    }

    /**
     * Not null-guarded, so it needs init to have created the fragment and onDestroy not to have
     * cleared it.
     */
    public void chatEnable(boolean enable) {
        chatFragment.setEnable(enable);
    }

    @Override
    public void onNetworkBadStatePopShow() {
        // Popups before the first loading finishes are ignored, so chat input is only toggled once
        // the course has loaded.
        if (!LiveCourseGlobalConfig.isFirstLoadingFinished()) {
            return;
        }
        chatEnable(false);
    }

    @Override
    public void onNetworkBadStatePopCancel() {
        // Same loading gate as the show callback, so a cancel before first load does not re-enable
        // chat.
        if (!LiveCourseGlobalConfig.isFirstLoadingFinished()) {
            return;
        }
        chatEnable(true);
    }

    @Override
    public void onChatSendMsg(String content) {
        // Posts event 2004; the typed content is not passed on with it.
        MessageManager.getEventSubscribe()
                .sendEmptyMessage(2004);
    }

    @Override
    public void onTouchInput() {
        // Event 2000 is posted on every input touch, while the statistic is logged only when the
        // chat type is private chat.
        MessageManager.getEventSubscribe()
                .sendEmptyMessage(2000);
        if (LiveCourseGlobalConfig.getChatType() == ChatType2.PRIVATE_CHAT) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_privatewordsinput_click");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager fm = getActivity().getFragmentManager();
        // If the fragment manager or transaction is null, the method returns before the chat view
        // is detached and its listener cleared.
        if (fm == null) {
            return;
        }
        FragmentTransaction beginTransaction = fm.beginTransaction();
        if (beginTransaction == null) {
            return;
        }

        // Removing the fragment from its parent, clearing its listener and nulling the field turns
        // the null-guarded methods above into no-ops after destruction.
        if (chatFragment != null) {
            if(chatFragment.getParent() != null) {
                ViewGroup parent = (ViewGroup) chatFragment.getParent();
                parent.removeView(chatFragment);
            }
            chatFragment.setListener(null);
            chatFragment = null;
        }
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData data, boolean isLandscape) {
        // Layout refresh reuses the fullscreen visibility rules; isLandscape is not consulted.
        onSwitchFullScreen(data);
    }
}
