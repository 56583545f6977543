/*
 * Two categories; ChatMessage derives this one from ChatType2.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 聊天消息的类别
 */
enum class ChatCategory {
    GROUP_CHAT,
    PRIVATE_CHAT
}
