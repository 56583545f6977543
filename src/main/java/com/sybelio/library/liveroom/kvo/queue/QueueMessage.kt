/*
 * One queue entry: type picks its subscriber, while executed, expired and token drive dispatch.
 */
package com.sybelio.library.liveroom.kvo.queue

import java.util.UUID

class QueueMessage(var type: MessageType?, var data: Any?, var extra: Any?) {

    var executed = false
    var expired = false

    var token: String = UUID.randomUUID().toString()
}
