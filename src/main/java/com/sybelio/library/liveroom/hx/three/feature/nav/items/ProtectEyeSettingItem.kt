/*
 * Eye-care switch row whose initial state comes from the global setting. Each toggle stores the
 * new value, posts event 70016 when the value changed, then logs a click event.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.widget.CompoundButton

import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.manager.message.MessageManager

class ProtectEyeSettingItem : SettingItem("护眼模式", LiveCourseGlobalConfig.SETTING_CONFIG.protectEye) {

    private fun saveProtectEye(checked: Boolean) {
        // Skips the write and the asynchronous event when the value already matches, so switching
        // back to the stored state posts nothing.
        if (checked != LiveCourseGlobalConfig.SETTING_CONFIG.protectEye) {
            LiveCourseGlobalConfig.SETTING_CONFIG.protectEye = checked
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70016)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        saveProtectEye(isChecked)
        // Tracking runs even when the save was skipped; for example, turning it off while live
        // logs LIVE_EYE_PROTECTION_CLOSE_CLICK.
        LiveRoomSdkStatisticsManager.track(if (LiveCourseGlobalConfig.isLiving()) {
            if (isChecked) {
                LogEventType.LIVE_EYE_PROTECTION_OPEN_CLICK
            } else {
                LogEventType.LIVE_EYE_PROTECTION_CLOSE_CLICK
            }
        } else {
            if (isChecked) {
                LogEventType.EYE_PROTECTION_OPEN_CLICK
            } else {
                LogEventType.EYE_PROTECTION_CLOSE_CLICK
            }
        })
    }
}
