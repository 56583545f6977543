/*
 * Hosts the photo wall like panel: init inflates a container, showLikeView places a swipeable card
 * panel under the current mini view, and incoming card lists fill that panel. Two bus messages
 * drive it. Message 70054 is a five-second poll that requests more photos over the socket while
 * the panel is short of cards, and reveals the close button after enough ticks. Message 70055 is a
 * 20-second idle timeout, armed by each card load, that closes the panel unless a card was clicked
 * first. Teardown through onDestroy releases the panel, drops pending messages and disarms the
 * timeout.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.List;

public class PhotoWallLikePanelView extends BaseObserverView implements View.OnClickListener, SlideCardPanel.CardSwitchListener, CourseEventObserver {

    private PhotoWallFeature photoWallFeature;
    private SlideCardPanel cardPanel;
    private ViewGroup rootView;
    private ViewGroup parent;
    private ImageView closeBtn;
    private Context mContext;

    private PhotoItemMiniView miniView;

    /**
     * Poll time in milliseconds, grown by 5000 on each 70054 tick; from 100000 on, the close
     * button may be shown.
     */
    private int elapseTime;

    /**
     * True only between a card load arming the 70055 timer and the next card click or teardown;
     * 70055 does nothing while this is false.
     */
    private boolean featureTimeoutCheck;

    private PhotoWallGuideView guideView;

    private View cardPanelRoot;

    public PhotoWallLikePanelView(Context context, PhotoWallFeature photoWallFeature) {
        super(context);
        this.photoWallFeature = photoWallFeature;
    }

    //注册消息
    private void initMessages() {
        // 70054 drives the photo poll and 70055 the idle timeout; both arrive through
        // handleMessage.
        bindingEvent(70054);
        bindingEvent(70055);

        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    //注销消息
    private void uninitMessages() {
        // Pending delayed copies are cleared before unbinding, so a queued poll or timeout cannot
        // fire after the panel is gone.
        MessageManager.getEventSubscribe2().removeMessages(70054);
        MessageManager.getEventSubscribe2().removeMessages(70055);
        unbindingEvent(70054, 70055);
    }

    /**
     * 计算图片墙的布局
     */
    private RelativeLayout.LayoutParams getPanelParams() {
        // Gives the container the full width and height of its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;


        return params;
    }

    public void showLikeView() {
        if (parent == null) {
            return;
        }

        parent.removeView(cardPanelRoot);
        cardPanelRoot = inflate(mContext, R.layout.live_hx_three_open_class_photo_like_card_panel, null);

        // Inserting at the mini view's index puts the panel before it in child order, so the mini
        // view draws on top; without a mini view the panel is appended.
        int index = getViewIndex(miniView);

        if (index == -1) {
            parent.addView(cardPanelRoot);
        } else {
            parent.addView(cardPanelRoot, index);
        }

        cardPanel = cardPanelRoot.findViewById(R.id.card_panel);
        closeBtn = cardPanelRoot.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(this);
        cardPanel.setCardSwitchListener(this);

        // Clearing before the immediate send keeps a single poll loop running even if this method
        // is called again.
        MessageManager.getEventSubscribe2().removeMessages(70054);
        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(70054);
    }

    private int getViewIndex(View v) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) == v) {
                return i;
            }
        }

        return -1;
    }

    public void showLikeMiniView(CardItemData data) {
        if (rootView == null || parent == null) {
            return;
        }

        // The key includes the user id, so the praise guide shows once per user; the flag is
        // stored before the guide is added.
        String guideStr = "photo_wall_guide_praise_" + LiveCourseGlobalConfig.COURSE_DATA.userId;
        boolean hasShow = LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(guideStr, false);
        if (!hasShow) {
            rootView.removeView(guideView);
            LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(guideStr, true);
            guideView = new PhotoWallGuideView(mContext);
            guideView.showType(PhotoWallGuideView.GuideType.PRAISE);
            rootView.addView(guideView);
        }

        // Each call replaces the mini view with a fresh one built for the given card.
        parent.removeView(miniView);
        miniView = new PhotoItemMiniView(mContext, data);

        parent.addView(miniView);
    }

    public void dismissLikeView() {
        // onDestroy releases the card panel, unbinds both messages and disarms the timeout before
        // the views are detached.
        onDestroy();

        rootView.setOnClickListener(null);
        parent.setOnClickListener(null);

        if (parent != null) {
            parent.removeView(cardPanelRoot);
        }
    }

    private void showCloseBtn() {
        // Reveals the button only when it is hidden, the card panel is visible and the panel
        // itself permits it.
        if (closeBtn != null && (closeBtn.getVisibility() == GONE || closeBtn.getVisibility() == INVISIBLE)) {
            if (cardPanel != null && cardPanel.getVisibility() == VISIBLE) {
                if (cardPanel.canShowCloseBtn()) {
                    closeBtn.setVisibility(VISIBLE);
                }
            }
        }
    }

    private void hideCloseBtn() {
        if (closeBtn != null) {
            closeBtn.setVisibility(INVISIBLE);
        }
    }

    @Override
    public boolean isShowInModel() {
        return false;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initMessages();

        mContext = context;

        View root = inflate(context, R.layout.live_hx_three_open_class_photo_wall_like_panel_view, this);
        rootView = root.findViewById(R.id.container_root);
        rootView.setOnClickListener(this);
        parent = root.findViewById(R.id.container);
        parent.setOnClickListener(this);
        parent.setLayoutParams(getPanelParams());
    }

    @Override
    public void handleMessage(int i, Object o, MessageData<Integer> messageData) {
        if (i == 70054) {
            LiveLog.d("photowall", "LOOP_GET_PHOTO_WALL");
            boolean canGetPhoto = false;
            // Example: each tick adds 5000 after this check, so ticks one to twenty see 0 to 95000
            // and always reschedule; the 21st sees 100000 and enables the close button.
            if (elapseTime >= 100000) {
                showCloseBtn();
                canGetPhoto = true;
            } else {
                canGetPhoto = false;
            }

            elapseTime += 5000;

            String sessionId = LiveCourseGlobalConfig.LIVE_INFO.sessionId;

            boolean canShowData = false;

            // Photos are requested only when there is a session id and while the built panel still
            // reports too few cards.
            if (!TextUtils.isEmpty(sessionId) && cardPanel != null && !cardPanel.hasEnoughCards()) {
                //启动条数不够，则适当调用
                LiveLog.d("photowall", "getPhotoWallImageList");
                LiveSocketManager.INSTANCE.getPhotoWallImageList(sessionId);
                canShowData = true;
            }

            // Past the time limit the loop continues only while it is still requesting photos, so
            // it stops once the panel has enough cards.
            if (!canGetPhoto || canShowData) {

                MessageManager.getEventSubscribe2().removeMessages(70054);
                MessageManager.getEventSubscribe2().sendEmptyMessageDelayed(70054, 5000L);
            }
        } else if (i == 70055) {
            // A card click or teardown clears the flag, so a timer armed earlier is ignored.
            if (!featureTimeoutCheck) {
                return;
            }
            if (photoWallFeature != null) {
                photoWallFeature.dismissLikeView(false, "");
                MessageManager.getEventSubscribe().sendAsyncMessage(5001, "长时间没有操作，点评界面已自动关闭");
                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_NotOperated",
                        new String[]{LiveCourseGlobalConfig.LIVE_INFO.sessionId});
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            if (photoWallFeature != null) {
                photoWallFeature.dismissLikeView(false, "");
                photoWallFeature.dismissPhotoWallView(false, "");
                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Close",
                        new String[]{LiveCourseGlobalConfig.LIVE_INFO.sessionId});
            }
        } else if (v.getId() == R.id.container_root || v.getId() == R.id.container) {
            // Taps on the background containers are passed on to the activity's touch scheduling
            // instead of closing the panel.
            LiveCourseGlobalConfig.scheduleSwitchTouch(LiveCourseGlobalConfig.getActivcity());
        }
    }

    @Override
    public void onDestroy() {
        if (cardPanel != null) {
            cardPanel.release();
        }

        super.onDestroy();
        uninitMessages();
        featureTimeoutCheck = false;
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void updateViewLayout() {

    }

    @Override
    public void onViewPosition(CardItemView cardItemView, float x, float y) {

    }

    @Override
    public void onCardVanish(CardItemView cardItemView, int count, int orientation) {

    }

    @Override
    public void onItemClick(CardItemView cardItemView, CardItemData data, boolean last) {
        // Any card click disarms the idle timeout; on the last card the panel closes itself one
        // second later by replaying a close-button click.
        featureTimeoutCheck = false;
        if (last) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    onClick(closeBtn);
                }
            }, 1000);
        }
    }

    @Override
    public void onShow(CardItemView cardItemView, int orientation) {
        // Keeps a visible close button above the newly shown card, which would otherwise be drawn
        // over it.
        if (closeBtn != null && closeBtn.getVisibility() == VISIBLE) {
            closeBtn.bringToFront();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Exceptions thrown while drawing children are swallowed, so a failing child draw does not
        // propagate out of this view.
        try {
            super.dispatchDraw(canvas);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are handled only while a card panel is attached; otherwise returning false lets
        // them fall through to the views below this overlay.
        if (cardPanelRoot != null && cardPanelRoot.getParent() != null) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }

    public void refreshLikeNum(int likeNum) {
        if (miniView == null) {
            return;
        }

        miniView.addLike(likeNum);
    }

    public void reloadLiveViewData(List<CardItemData> data) {
        // Loads are ignored before showLikeView has built the panel, for empty lists, and once the
        // panel already has enough cards.
        if (data == null || rootView == null || parent == null || cardPanel == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        if (cardPanel.hasEnoughCards()) {
            return;
        }
        cardPanel.addCards(data);

        // Each accepted load restarts the 20-second idle timeout.
        featureTimeoutCheck = true;
        MessageManager.getEventSubscribe2().removeMessages(70055);
        MessageManager.getEventSubscribe2().sendEmptyMessageDelayed(70055, 20000);
    }
}
