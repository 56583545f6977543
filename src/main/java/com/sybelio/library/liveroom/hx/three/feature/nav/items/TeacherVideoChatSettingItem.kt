/*
 * Teacher video and chat switch row whose checked state is the inverse of master full screen; each
 * toggle flips full screen and logs a click event chosen by live state.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.widget.CompoundButton

import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager

class TeacherVideoChatSettingItem : SettingItem("老师视频/聊天", !LiveCourseGlobalConfig.isMasterFullScreen()) {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checking the switch turns full screen off; for example, unchecking while not live calls
        // switchMasterFullScreen(true) and logs CHAT_AREA_CLOSE_CLICK.
        LiveCourseGlobalConfig.switchMasterFullScreen(!isChecked)
        LiveRoomSdkStatisticsManager.track(if (LiveCourseGlobalConfig.isLiving()) {
            if (isChecked) {
                LogEventType.LIVE_CHAT_AREA_OPEN_CLICK
            } else {
                LogEventType.LIVE_CHAT_AREA_CLOSE_CLICK
            }
        } else {
            if (isChecked) {
                LogEventType.CHAT_AREA_OPEN_CLICK
            } else {
                LogEventType.CHAT_AREA_CLOSE_CLICK
            }
        })
    }
}
