/*
 * Holds counters and times that start at zero and unlocked; nothing here updates them.
 */
package com.sybelio.library.liveroom.entity.chat

/**
 * 同一表情的发送记录, 用于防刷屏
 */
class SendEmojiTimeData {
    var number: Int = 0
    var lastTime: Long = 0L
    var theLastTime: Long = 0L
    var thePreThirdTime: Long = 0L
    var lockTime: Long = 0L
    var lockStatu: Boolean = false
}
