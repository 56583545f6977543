/*
 * Maps a profile code to a video size and bitrate: the constructor sets width and height for SMALL
 * or LARGE and reads bitrate from a shared table.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

class RtcVideoAudioProfile {
    object Profile {
        const val SMALL = 0
        const val LARGE = 1
    }

    var width: Int = 0
    var height: Int = 0
    var bitrate: Int = 0

    constructor(profile: Int) {

        when (profile) {
            Profile.SMALL -> {
                width = 240
                height = 180
            }
            Profile.LARGE -> {
                width = 320
                height = 240
            }
        }

        // The profile code indexes the table directly, so only 0 or 1 avoid an out-of-bounds
        // exception.
        bitrate = bitrates[profile]
    }

    companion object {
        val bitrates = intArrayOf(-1, 0)
    }
}
