package com.sybelio.library.liveroom.entity.meta

/**
 * 直播间布局类型, ANY 表示任意布局都支持
 */
enum class LiveRoomLayoutType {
    /**
     * ANY matches every layout; THREE_SCREEN matches only that layout.
     */
    ANY,
    THREE_SCREEN
}
