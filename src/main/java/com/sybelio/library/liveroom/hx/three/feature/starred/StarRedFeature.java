/*
 * Shows a red packet view when a red packet starts and tears it down when the feature is
 * dismissed. StarRedObserver, bound in initialFeature, routes socket messages to showRedNew,
 * showRed, closeRed and reportGrabResultSucc. The view is built lazily by addView and kept in the
 * view field until dismissView releases it and sets it to null. In new playback, showRedNew first
 * asks the server through checkSeaStar. showRed also drops packets already recorded as received
 * locally. One Handler holds the delayed panel notice, and dismissFeatureView clears it.
 */
package com.sybelio.library.liveroom.hx.three.feature.starred;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast;
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.callback.HaixingPanelCallback;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class StarRedFeature extends LiveFeature {

    private LiveRoomStarRedView view;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * feature.
     */
    private Handler mHandler = new Handler();

    public StarRedFeature(Context context, BoardType braderType) {
        super(context, braderType);
    }

    public StarRedFeature(Context context, BoardType braderType, int childId) {
        super(context, braderType, childId);
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        bingingObserverHandler(new StarRedObserver(this));
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    private void addView() {
        if (view == null) {
            view = new LiveRoomStarRedView(parent.getContext());
        }
        // The cached view is detached before addView, so a second packet re-attaches the same view
        // instead of adding it again.
        removeView(view, false);
        addView(view);
    }

    public void closeRed() {
        if (view == null) {
            return;
        }
        view.closeRed();
    }

    public void dismissView() {
        if (null != view) {
            view.onReleaseAll();
            removeView(view);
            // With the field null, closeRed and reportGrabResultSucc do nothing, and the next
            // addView builds a fresh view.
            view = null;
        }
    }

    public void reportGrabResultSucc() {
        if (view == null) {
            return;
        }
        view.reportGrabResultSucc();
    }

    public void showRed(StartRedPacketBroadcast data) {
        if (LiveCourseGlobalConfig.isNewPlayback()) {
            if (LiveCourseGlobalConfig.PAYBACK_INFO.isRedPacketReceived(data.question_id)) {
                MessageManager.getEventSubscribe().sendAsyncMessage(5001, "该红包已领取过");
                return;
            }
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo("receive_fishstar_redpack");
        if (null == data) {
            return;
        }
        // addView must run first because setCacheRedPacket and showRedAim below dereference view.
        addView();
        // notify the panel once 30 seconds have passed
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MessageManager.getNotifySubscribe().sendEmptyMessage(HaixingPanelCallback.class);
            }
        }, 30 * 1000);
        view.setCacheRedPacket(data);
        view.showRedAim(false);
    }

    public void showRedNew(StartRedPacketBroadcast data) {
        if (LiveCourseGlobalConfig.isNewPlayback()) {
            // The server reply's flag is not read here. showRed runs in either case and applies
            // the local received check itself.
            PlaybackHttpManager.checkSeaStar(data.question_id, new FlagCallback() {
                @Override
                public void onResult(boolean flag) {
                    showRed(data);
                }
            });
            return;
        }
        showRed(data);
    }

    @Override
    public BoardType feature() {
        return BoardType.STAR_RED;
    }

    @Override
    public void dismissFeatureView(boolean refreshView) {
        dismissView();
        // A null token removes every pending runnable, so the 30-second panel notice cannot fire
        // after dismissal.
        mHandler.removeCallbacksAndMessages(null);
        super.dismissFeatureView(refreshView);
    }
}
