/*
 * Holds one playback log record as public mutable fields with no behaviour of its own, and the
 * companion supplies string tags and a version number. Every field except error_code is a
 * @JvmField, so Java code reads and writes them directly. Strings start as null, except level,
 * which starts as "debug".
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

/**
 * Flat record of one playback log entry, under the names PlayerLogReporter reads; numeric fields
 * default to 0 until set.
 */
class PlaybackStatistic {
    companion object {
        const val STATISTICS = "statistics"
        const val CDN_PROBE = "cdn_probe"
        const val VIDEO_PROBE = "video_probe"
        const val VIDEO_PLAYBACK = "video_playback"
        const val VERSION = 2
    }

    @JvmField
    var logTime: Long = 0

    @JvmField
    var appName: String? = null

    @JvmField
    var beginTime: Long = 0
    @JvmField
    var endTime: Long = 0
    @JvmField
    var client_time: Long = 0
    @JvmField
    var cdn: String? = null
    @JvmField
    var clientIp: String? = null
    @JvmField
    var durationLag: Long = 0
    @JvmField
    var durationPlayback: Long = 0
    @JvmField
    var liveId: String? = null
    @JvmField
    var liveName: String? = null

    @JvmField
    var dataFlag = 0

    @JvmField
    var level: String = "debug"

    var error_code = 0

    @JvmField
    var sessionId: String? = null
    @JvmField
    var userId: String? = null

    @JvmField
    var currentPlayUrl: String? = null

    @JvmField
    var speed: String? = null

    @JvmField
    var stopReason = 0

    @JvmField
    var lineType = 0

    @JvmField
    var appVersion: String? = null

    @JvmField
    var videoBegin: Long = 0

    @JvmField
    var videoEnd: Long = 0

    @JvmField
    var errorWhat = 0


}
