package com.sybelio.library.liveroom.hx.entity.course.playback

/**
 * The name the mark list uses for a student's mark on the playback: PlaybackOffset.
 */
typealias Offset = PlaybackOffset
