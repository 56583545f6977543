/*
 * Streaming-playback switch row whose checked state mirrors whether m3u8 is in use; toggling saves
 * the user's choice and posts event 60147.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.widget.CompoundButton

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.manager.message.MessageManager

class StreamPlaySettingItem : SettingItem("流式播放", "网络卡顿无法播放，可关闭流式播放", LiveCourseGlobalConfig.isUseM3u8()) {

    init {
        //配置未开启m3u8但当前使用m3u8时，隐藏该项
        if (!LiveCourseGlobalConfig.isUseM3u8Config() && LiveCourseGlobalConfig.isUseM3u8()) {
            setHidden(true)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        LiveCourseGlobalConfig.saveUserM3u8(isChecked)
        MessageManager.getEventSubscribe().sendEmptyMessage(60147)
    }
}
