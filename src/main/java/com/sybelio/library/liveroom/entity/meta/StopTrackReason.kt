/*
 * Codes run 0 to 6 and are separate from StopReason's numbering. retryCount is not stored per
 * constant. Each read asks the SwitchLineManager singleton, so every constant returns the same
 * current count.
 */
package com.sybelio.library.liveroom.entity.meta

import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager

/**
 * 直播播放统计结束原因：code 为日志中的原因码
 */
enum class StopTrackReason(val code: Int) {
    NONE(0),
    USER_QUIT(1),
    TEACHER_OFFLINE(2),
    SWITCH_LINE(3),
    PLAING_CATON(4),
    FIRST_SCREEN_CATON(5),
    BACKGROUND(6);

    /**
     * 结束时因超时已自动切换线路的次数
     */
    val retryCount: Int
        get() = SwitchLineManager.instance.switchCountBecauseOfTimeOut
}
