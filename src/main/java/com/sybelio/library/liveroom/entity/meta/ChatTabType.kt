/*
 * Four panel kinds, told apart only by name and declaration order.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 可左右翻动的面板
 */
enum class ChatTabType {
    LIVE,
    PLAYBACK,
    MULTICHAT,
    PRIVATECHAT
}
