/*
 * Declares operations to create an RTC view and to turn audio and video on or off, or mute video,
 * for an optional RtcItemInfo; the interface and all its methods carry a deprecation mark.
 */
package com.sybelio.library.liveroom.hx.webrtc.base

import android.view.View
import com.sybelio.library.liveroom.entity.RtcItemInfo

@Deprecated("准备废弃")
interface ILiveVideoWorker {
    @Deprecated("准备废弃")
    fun createRtcView(liveItemInfo: RtcItemInfo? = null): View?
    @Deprecated("准备废弃")
    fun enableAudio(liveItemInfo: RtcItemInfo?)
    @Deprecated("准备废弃")
    fun muteVideo(liveItemInfo: RtcItemInfo?, mute:Boolean)
    @Deprecated("准备废弃")
    fun disabledAudio(liveItemInfo: RtcItemInfo?)
    @Deprecated("准备废弃")
    fun enableVideo(liveItemInfo: RtcItemInfo?, view:View?)
    @Deprecated("准备废弃")
    fun disabledVideo(liveItemInfo: RtcItemInfo?, view:View?)
}
