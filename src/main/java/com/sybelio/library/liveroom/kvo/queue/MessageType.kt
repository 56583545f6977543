/*
 * Picks which MessageManager subscriber dispatchQueue hands a queued message to.
 */
package com.sybelio.library.liveroom.kvo.queue

enum class MessageType {
    MsgType, Event, Notify
}
