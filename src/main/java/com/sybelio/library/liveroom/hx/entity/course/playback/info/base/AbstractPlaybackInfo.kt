package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

/**
 * The name the playback factory uses for the base of the playback infos: PlaybackBaseInfo.
 */
typealias AbstractPlaybackInfo = PlaybackBaseInfo
