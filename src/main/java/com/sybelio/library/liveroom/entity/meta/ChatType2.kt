/*
 * ChatMessage defaults to GROUP_CHAT and maps PRIVATE_CHAT to the private category.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 当前聊天界面: 群聊或私聊
 */
enum class ChatType2 {
    GROUP_CHAT,
    PRIVATE_CHAT
}
