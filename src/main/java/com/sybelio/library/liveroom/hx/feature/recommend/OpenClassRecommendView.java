/*
 * Shows a recommendation advert panel with a close button; its text, image and link come from
 * LiveCourseGlobalConfig.COURSE_DATA. The view starts invisible, and the first
 * course-loading-success callback decides once whether it becomes visible or gone; the close
 * button sets it gone. Event codes 60173 and 60174 slide the advert and close button up or back
 * down. onRefreshLayout adjusts the advert's bottom margin for pad small-class layouts.
 * delayShowView makes the view visible after 200 ms by having RecommendHandler handle
 * MSG_SHOW_VIEW.
 */
package com.sybelio.library.liveroom.hx.feature.recommend;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.system.CourseUrlUtils;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.image.ImageLoadCallback;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class OpenClassRecommendView extends CourseRelativeLayout implements CourseLoadingSuccessObserver, CourseEventObserver, CourseRefreshLayoutObserver {

    /**
     * The what code that RecommendHandler turns into setVisibility(VISIBLE).
     */
    private static final int MSG_SHOW_VIEW = 1133;

    private ImageButton btnClose;
    private ImageView commerialSpaceImg;
    private RelativeLayout rlCommerialSpace;
    private RelativeLayout commerialSpace;
    private TextView tvAdvertContent;
    /**
     * Tracks which slide event came last: true after 60173, false after 60174.
     */
    private boolean hasPrivateChat = false;
    /**
     * Guards checkRecommendOnce, so the recommend data is applied at most once per view even when
     * loading success is reported repeatedly.
     */
    private boolean isLoadFinished = false;

    public OpenClassRecommendView(Context context) {
        super(context);
    }

    public OpenClassRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassRecommendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        View v = View.inflate(context, R.layout.live_hx_common_recommend_view, null);
        rlCommerialSpace = v.findViewById(R.id.rl_commercial_advert);
        btnClose = v.findViewById(R.id.btn_close);
        commerialSpace = v.findViewById(R.id.commercial_advert);
        commerialSpaceImg = v.findViewById(R.id.commercial_advert_bg);
        tvAdvertContent = v.findViewById(R.id.tv_advert_content);
        // Fake bold is applied on the Paint, so it also covers text set later in
        // checkRecommendOnce.
        tvAdvertContent.getPaint().setFakeBoldText(true);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideRecommend();
            }
        });

        commerialSpace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Portrait info is added to the recommend URL before the URL is logged with the
                // click and opened. The second statistics argument is "0" while living and "1"
                // otherwise.
                String url = CourseUrlUtils.addPortrait(LiveCourseGlobalConfig.COURSE_DATA.getRecommendUrl());
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.AD_CLICK, LiveCourseGlobalConfig.isLiving() ? "0" : "1", url);
                SystemUtil.openWebView(getActivity(), url, LiveCourseGlobalConfig.COURSE_DATA.getRecommendText());
            }
        });

        // The inflated panel fills this layout and is anchored to the bottom-right.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(v, layoutParams);
        // INVISIBLE rather than GONE keeps onShow and onHide active until checkRecommendOnce
        // decides. Those two methods treat GONE as a state they must not change.
        setVisibility(INVISIBLE);

        // Binds a CourseSessionEventDispatcher for this view and subscribes to codes 60173 and
        // 60174, which handleMessage handles.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        addEventListener();
    }

    private void checkRecommendOnce() {
        if (isLoadFinished) {
            return;
        }
        isLoadFinished = true;
        // Without a recommend URL the view goes GONE. With a URL and an image, it becomes visible
        // only when the image load succeeds, so a failed load leaves it INVISIBLE. With a URL but
        // no image, the bundled drawable is used and the view shows at once.
        if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA.getRecommendUrl())) {
            tvAdvertContent.setText(LiveCourseGlobalConfig.COURSE_DATA.getRecommendText());
            if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA.getRecommendImg())) {
                ImageLoader2.loadImage(commerialSpaceImg, LiveCourseGlobalConfig.COURSE_DATA.getRecommendImg(), 120, 120, new ImageLoadCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        setVisibility(VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                ImageLoader2.loadImage(commerialSpaceImg, R.drawable.live_hx_common_commercial_advertising_icon);
                setVisibility(VISIBLE);
            }

        } else {
            setVisibility(GONE);
        }
    }

    private void addEventListener() {
        bindingEvent(60173, 60174);
    }

    private void delEventListener() {
        // Removes this view's subscriptions from getEventSubscribe2; it is called from onDestroy.
        MessageManager.getEventSubscribe2().unsubscribe(this);
    }

    /**
     * Posts MSG_SHOW_VIEW instead of setting visibility directly, so the change happens in
     * RecommendHandler.handleMessage.
     */
    private Runnable showViewRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = handler.obtainMessage(MSG_SHOW_VIEW);
            handler.sendMessage(msg);
        }
    };

    /**
     * An ActivityHandler bound to this view; handleMessage shows the target it is given.
     */
    public RecommendHandler handler = new RecommendHandler(this);

    @Override
    public void handleMessage(int code, Object object, MessageData<Integer> transportedData) {
        switch (code) {
            case 60174:
                hasPrivateChat = false;
                // Offsets are converted from dp to pixels because translationY is in pixels. Code
                // 60174 animates from +50 dp to 1 px, and 60173 animates from 1 px to -50 dp, each
                // over 200 ms.
                resetViewAnimation(0, ScreenUtils.dp2px(getContext(), 50.0F));
                break;

            case 60173:
                hasPrivateChat = true;
                slideview(0, ScreenUtils.dp2px(getContext(), -50.0F));
                break;

            default:
                break;
        }
    }

    private void onHide() {
        // A GONE view is left alone here, so a close or a missing URL is not undone by hiding or
        // showing.
        if (getVisibility() != View.GONE) {
            setVisibility(View.INVISIBLE);
        }
    }

    private void onShow() {
        if (getVisibility() != View.GONE) {
            delayShowView();
        }
    }

    public void delayShowView() {
        // Removing the pending runnable first means repeated calls within 200 ms restart the delay
        // and end in a single show.
        handler.removeCallbacks(showViewRunnable);
        handler.postDelayed(showViewRunnable, 200);
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData layoutData) {
        // Only the first call does anything, because of the isLoadFinished guard.
        checkRecommendOnce();
    }

    @Override
    public void onDestroy() {
        // Clears listeners and references after the base teardown. commerialSpace and btnClose
        // become null, and onRefreshLayout and both animation methods depend on them.
        super.onDestroy();
        delEventListener();
        if (commerialSpace != null) {
            commerialSpace.setOnClickListener(null);
            commerialSpace = null;
        }

        if (commerialSpaceImg != null) {
            commerialSpaceImg.setImageDrawable(null);
        }
        if (btnClose != null) {
            btnClose.setOnClickListener(null);
            btnClose = null;
        }
        if (tvAdvertContent != null) {
            tvAdvertContent = null;
        }
    }

    public class RecommendHandler extends ActivityHandler<OpenClassRecommendView> {
        public RecommendHandler(OpenClassRecommendView target) {
            super(target);
        }

        @Override
        public void handleMessage(Message msg, OpenClassRecommendView target) {
            switch (msg.what) {
                case MSG_SHOW_VIEW:
                    target.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData layoutData, boolean portrait) {
        LayoutParams layoutParams = (LayoutParams) commerialSpace.getLayoutParams();
        // On pad small-class layouts the advert also clears the second video. For example, 64 dp
        // is 192 px at density 3; adding bottom margin 10, top margin 10 and height 300 gives a
        // bottomMargin of 512 px.
        if (LiveCourseGlobalConfig.isPadLayout() && LiveCourseGlobalConfig.isSmallClass()) {
            layoutParams.bottomMargin = ScreenUtils.dp2px(getContext(), 64.0F) + layoutData.getSecondVideoMarin().bottom + layoutData.getSecondVideoMarin().top + layoutData.getLandscapeSecondHeight();
        } else {
            layoutParams.bottomMargin = ScreenUtils.dp2px(getContext(), 64.0F);
        }
        commerialSpace.setLayoutParams(layoutParams);
    }


    private void resetViewAnimation(float fromYValue, float toYValue) {
        // The difference becomes the start offset, and the animation ends at 1 px on both views.
        float currentYValue = toYValue - fromYValue;
        ObjectAnimator animator = ObjectAnimator.ofFloat(commerialSpace, "translationY", currentYValue, 1f);
        animator.setDuration(200);
        animator.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(btnClose, "translationY", currentYValue, 1f);
        animator2.setDuration(200);
        animator2.start();
    }


    public void slideview(float fromYValue, float toYValue) {
        // Animates from 1 px to the difference, the reverse direction of resetViewAnimation.
        float currentYValue = toYValue - fromYValue;
        ObjectAnimator animator = ObjectAnimator.ofFloat(commerialSpace, "translationY", 1f, currentYValue);
        animator.setDuration(200);
        animator.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(btnClose, "translationY", 1f, currentYValue);
        animator2.setDuration(200);
        animator2.start();

    }


    private void hideRecommend() {
        // Closing sets GONE, which onShow and onHide then leave untouched.
        setVisibility(GONE);
    }
}
