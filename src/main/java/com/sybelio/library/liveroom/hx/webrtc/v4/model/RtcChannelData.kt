/*
 * Holds the channel name, user id and audio/video flags for one channel session.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4.model

/**
 * @FileName: RtcChannelData.kt
 */
class RtcChannelData(var channel: String, var uid: String, var audioEnabled:Boolean = true, var videoEnabled:Boolean = false) {

    var timestamp: Long = 0
    init {
        // A non-numeric uid such as "abc" gives 0.
        timestamp = uid.toLongOrNull() ?: 0
    }

}
