/*
 * Drives the lottery board of the live room from socket messages. initialFeature binds a
 * LotteryMessageObserver and a CourseSessionEventDispatcher that call back into this class. A
 * lottery broadcast is stored and shown in an OpenClassNewLotteryView that is reused across
 * broadcasts; when that view calls startLottery, the stored broadcast decides which result
 * animation plays. A reward card push creates a fresh OpenClassFuCardLotteryView, replacing any
 * earlier card. dismissFeatureView tears down both views before the base class handles the
 * dismissal.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.lottery.observer.LotteryMessageObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.List;

public class OpenClassLotteryFeature extends LiveFeature implements OpenClassLotteryListener {

    /**
     * Latest broadcast. startLottery reads its user list, so it must be set before the lottery
     * view reports a start; showLotteryView stores it before showing the view.
     */
    private ResponseMessage.LotteryBroadcast lotteryBroadcast;
    private OpenClassNewLotteryView newLotteryView;
    private OpenClassFuCardLotteryView openClassFuCardLotteryView;

    public OpenClassLotteryFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public OpenClassLotteryFeature(Context context, BoardType boardType, int style) {
        super(context, boardType, style);
    }

    @Override
    public BoardType feature() {
        return BoardType.LOTTERY_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);

        bingingObserverHandler(new LotteryMessageObserver(this));
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    /**
     * 显示抽奖界面
     */
    public void showLotteryView(ResponseMessage.LotteryBroadcast lotteryBroadcast) {
        LiveLog.d("debugLottery", "Feature-showLotteryView()");
        this.lotteryBroadcast = lotteryBroadcast;
        showThreeScreenLotteryView();
    }

    /**
     * 显示福卡抽奖
     */
    public void showFuCardLotteryView(ResponseMessage.SysPushCommodity data) {
        LiveLog.d("debugLottery", "Feature-showFuCardLotteryView() data:" + data);
        // Pushes without an image are ignored; otherwise any card still on screen is released
        // first, so at most one card exists.
        if (null != data && !TextUtils.isEmpty(data.reward_image)) {
            onReleaseFuCardLotteryView();
            openClassFuCardLotteryView = new OpenClassFuCardLotteryView(parent.getContext());
            openClassFuCardLotteryView.setFuCardDisplayListener(new OpenClassFuCardLotteryView.FuCardDisplayListener() {
                @Override
                public void dismissView() {
                    onReleaseFuCardLotteryView();
                }

                @Override
                public void onSuccess() {
                    // The card is added to the parent only after its image has loaded, so a failed
                    // load never shows an empty card.
                    parent.addView(openClassFuCardLotteryView);
                }
            });
            openClassFuCardLotteryView.setFuCarContent(data);
        }
    }

    /**
     * 开始抽奖
     */
    @Override
    public void startLottery() {
        LiveLog.d("debugLottery", "Feature-startLottery()");
        if (null != newLotteryView) {
            List<String> userList = lotteryBroadcast.user_list;
            if (null != userList && !userList.isEmpty()) {
                // Example: with user_list ["a","b"] and current userId "b", the broadcast's own
                // type and reward_count play; for userId "c", or for an empty or null list,
                // LOTTERY_OTHER plays with a count of 0.
                if (userList.contains(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                    newLotteryView.showLotteryResultAnima(lotteryBroadcast.lottery_type, lotteryBroadcast.reward_count);
                } else {
                    newLotteryView.showLotteryResultAnima(LotteryType.LOTTERY_OTHER, 0);
                }
            } else {
                newLotteryView.showLotteryResultAnima(LotteryType.LOTTERY_OTHER, 0);
            }
        }
    }


    @Override
    public void dismissFeatureView(boolean isClean) {
        LiveLog.d("debugLottery", "Feature-receive dismiss msg");
        // Both child views are released before the base class dismisses the board, so neither is
        // left attached.
        onReleaseFuCardLotteryView();
        onReleaseLotteryView();
        super.dismissFeatureView(isClean);
    }

    private void onReleaseLotteryView() {
        if (null != newLotteryView) {
            removeView(newLotteryView);
            newLotteryView.onDestroy();
            newLotteryView = null;
        }
    }

    private void onReleaseFuCardLotteryView() {
        if (null != openClassFuCardLotteryView) {
            removeView(openClassFuCardLotteryView);
            openClassFuCardLotteryView.releaseView();
            openClassFuCardLotteryView = null;
        }
    }

    private void showThreeScreenLotteryView() {
        if (null != parent) {
            // The lottery view is created once and kept, so later broadcasts reuse it with their
            // new name.
            if (null == newLotteryView) {
                newLotteryView = new OpenClassNewLotteryView(parent, parent.getContext());
            }
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        // Removing it without destroying it before adding it again keeps it from being added twice
        // when a second broadcast arrives.
        removeViewNotDestroy(newLotteryView);
        addView(newLotteryView);
        newLotteryView.showLotteryView(lotteryBroadcast.name);
        newLotteryView.setOpenClassLotteryListener(this);
    }
}
