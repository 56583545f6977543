/*
 * Routes the launch-ad messages to a LuanchVideoView. It subscribes to codes 307, 310 and 309,
 * decides on 307 whether an ad should play at all, and forwards 310 and 309 to the view's
 * skip-button and timeout handlers.
 */
package com.sybelio.library.liveroom.hx.feature.luanch.observer;

import android.content.Context;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.luanch.LuanchVideoView;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.KvoObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * 功能描述:启动页observer<br/>
 */

public class LuanchObserver extends KvoObserver<LuanchVideoView> {

    public LuanchObserver(LuanchVideoView observer) {
        super(observer);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeCodes(307, 310, 309);
    }

    @Override
    public void onEvent(int key, LuanchVideoView value, Object data, MessageData<Integer> messageData) {
        switch (key) {
            // 展示启动广告
            case 307:
                // A user course whose stored flag was set by an earlier playAd closes the launch
                // page without showing an ad.
                if (LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(LiveCourseGlobalConfig.userCourseToken(), false) && (Boolean) data) {
                    MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(308);
                    LiveLog.d("LuanchObserver", " 直播播放过");
                    return;
                }
                // Whole hours since the last non-user-course ad, truncated by integer division.
                // For example, 90,000,000 ms gives 25 and lets the ad play, while 3,600,000 ms
                // gives 1 and skips it. A missing timestamp defaults to 0, giving a huge value, so
                // the first ad always passes this check.
                int hour = (int) ((System.currentTimeMillis() - LiveCourseGlobalConfig.SHARED_REFERENCES.getLong(LiveCourseGlobalConfig.playBackCourseToken(), 0)) / 60 / 60 / 1000);
                if (Math.abs(hour) < 24 && !(Boolean) data) {
                    MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(308);
                    LiveLog.d("LuanchObserver", " 回放播放过");
                    return;
                }

                // With no advert URL there is nothing to play, so the page closes immediately.
                if (StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl())) {
                    MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(308);
                    LiveLog.d("LuanchObserver", "launchAdvertUrl=" + LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl());
                    return;
                }

                LiveLog.d("LuanchObserver", "同班同学动画链接" + LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl());
                value.playAd(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl(), (Boolean) data);
                break;
            // 显示跳过按钮
            case 310:
                value.showSkipButton();
                break;
            // 加载超时
            case 309:
                value.onLoadTimeout();
                break;
        }
    }
}
