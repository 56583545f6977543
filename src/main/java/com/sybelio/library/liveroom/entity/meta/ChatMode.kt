/*
 * Two modes; ChatMessage starts with CHAT_DEFAULT unless another is given.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 聊天消息的显示模式
 */
enum class ChatMode {
    CHAT_DEFAULT,
    CHAT_BARRAGE
}
