/*
 * Posts an empty PlaybackFlipSliderNotify message, but only when the new playback API is enabled.
 */
package com.sybelio.library.liveroom.hx.player

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.notify.PlaybackFlipSliderNotify
import com.sybelio.library.liveroom.manager.message.MessageManager

object PlaybackFlipNotifier {
    var flipPosition:Long = 0;

    fun notifyPlaybackFlip(newPos: Long) {
        // When the flag is off, the call does nothing.
        if(LiveCourseGlobalConfig.isPlaybackNewApi()) {
            MessageManager.getNotifySubscribe2().sendEmptyMessage(PlaybackFlipSliderNotify::class.java)
        }
    }

}
