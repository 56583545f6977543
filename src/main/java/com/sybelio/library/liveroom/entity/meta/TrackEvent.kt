/*
 * Eleven events in declaration order, from NONE through DNS and loading to QUIT, with no stored
 * codes.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 播放统计事件
 */
enum class TrackEvent {
    NONE,
    DNS,
    DNS_END,
    LOADING,
    FIRST_SCREEN,
    BUFFER_START,
    BUFFER_FINISH,
    START_SEEK,
    SEEK_END,
    PLAY_PAUSE,
    QUIT
}
