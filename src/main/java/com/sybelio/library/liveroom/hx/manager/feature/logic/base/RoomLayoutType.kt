/*
 * Deprecated enum of room layouts, where each constant combines a class style, a phone or pad
 * device, and live or playback mode, with NONE apart from these.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.base

@Deprecated(message = "废弃掉这个逻辑")
enum class RoomLayoutType {
    NONE,
    SMALLCLASS_PHONE_LIVE,
    SMALLCLASS_PAD_LIVE,
    SMALLCLASS_PHONE_PLAYBACK,
    SMALLCLASS_PAD_PLAYBACK,

    TRIPLE_SCREEN_PHONE_LIVE,
    TRIPLE_SCREEN_PAD_LIVE,

    TRIPLE_SCREEN_PHONE_PLAYBACK,
    TRIPLE_SCREEN_PAD_PLAYBACK,

    GREEN_SCREEN_PHONE_LIVE,
    GREEN_SCREEN_PAD_LIVE,

    GREEN_SCREEN_PHONE_PLAYBACK,
    GREEN_SCREEN_PAD_PLAYBACK,

    NORMAL_CLASS_PHONE_LIVE,
    NORMAL_CLASS_PAD_LIVE,

    NORMAL_CLASS_PHONE_PLAYBACK,
    NORMAL_CLASS_PAD_PLAYBACK,
}
