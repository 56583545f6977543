package com.sybelio.library.liveroom.hx.entity.course.playback

/**
 * Flat record of one playback log entry; field names are snake_case to match the keys of the
 * reported data, and numeric fields default to 0 until set.
 */
class PlaybackStatistic {
    companion object {
        /**
         * Category tags for an entry; nothing in this class uses them.
         */
        const val STATISTICS = "statistics"
        const val CDN_PROBE = "cdn_probe"
        const val VIDEO_PROBE = "video_probe"
        const val VIDEO_PLAYBACK = "video_playback"
        /**
         * Shared constant for callers; this class never reads it.
         */
        const val VERSION = 2
    }

    @JvmField
    var log_time: Long = 0

    @JvmField
    var app_name: String? = null

    @JvmField
    var begin_time: Long = 0
    @JvmField
    var end_time: Long = 0
    @JvmField
    var client_time: Long = 0
    @JvmField
    var cdn: String? = null
    @JvmField
    var client_ip: String? = null
    @JvmField
    var duration_lag: Long = 0
    @JvmField
    var duration_playback: Long = 0
    @JvmField
    var live_id: String? = null
    @JvmField
    var live_name: String? = null

    @JvmField
    var data_flag = 0

    /**
     * Every entry starts at "debug" until a caller raises it.
     */
    @JvmField
    var level: String = "debug"

    var error_code = 0

    @JvmField
    var session_id: String? = null
    @JvmField
    var user_id: String? = null

    @JvmField
    var current_play_url: String? = null

    @JvmField
    var speed: String? = null

    @JvmField
    var stop_reason = 0

    @JvmField
    var app_version: String? = null

    @JvmField
    var video_begin: Long = 0

    @JvmField
    var video_end: Long = 0

    @JvmField
    var errorWhat = 0


}
