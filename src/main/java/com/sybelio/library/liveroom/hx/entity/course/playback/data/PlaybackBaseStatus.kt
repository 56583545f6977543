package com.sybelio.library.liveroom.hx.entity.course.playback.data

/**
 * The names the sign-in and contract features use for the playback's base status:
 * PlaybackBaseStatusData.
 */
typealias PlaybackBaseStatus = PlaybackBaseStatusData

/**
 * A second name for the same type, so the two are interchangeable.
 */
typealias PlaybackStatus = PlaybackBaseStatusData
