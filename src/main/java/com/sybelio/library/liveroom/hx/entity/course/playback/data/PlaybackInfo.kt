/*
 * Plain holder pairing type, status and level codes with their display names; JvmField exposes
 * them as public Java fields.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.data

class PlaybackInfo {
    @JvmField
    var type: Int = 0
    @JvmField
    var typeName: String? = null
    @JvmField
    var status: Int = 0
    @JvmField
    var statusName: String? = null
    @JvmField
    var level: Int = 0
    @JvmField
    var levelName: String? = null
}
