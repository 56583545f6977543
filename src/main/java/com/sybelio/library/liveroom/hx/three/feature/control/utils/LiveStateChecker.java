/*
 * Decides whether a line switch is allowed, from the global live info's status and its online
 * state for the current phase.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.utils;

import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;

/**
 * 直播状态检测器
 */
public class LiveStateChecker {

    /**
     * The not-started and stopped phases use onlineStateWhenIdle, and the live phase uses
     * onlineStateWhenLive. The result is true only when that state equals ONLINE. Any other
     * status, including null, gives false.
     */
    public static boolean isSwitchable() {

        //1、直播未开始状态和直播结束状态
        if (LiveStatus.LIVE_STATUS_NOT_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus) ||
                LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            return LiveOnlineState.ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineStateWhenIdle);
        }
        //2、直播中状态
        if (LiveStatus.LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            return LiveOnlineState.ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineStateWhenLive);
        } else {
            return false;
        }
    }

}
