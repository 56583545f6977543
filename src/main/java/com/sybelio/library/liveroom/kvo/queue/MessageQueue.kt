/*
 * Serialises messages per integer key so only one per key is in flight. send queues a message and
 * calls dispatchQueue, which drops expired entries and hands the first unexecuted one to the
 * MessageManager subscriber for its type. An executed front entry blocks its key until finish
 * marks it expired, and the next dispatch then removes it and sends the following one. Example: A
 * and B are sent on key 1, A goes out and B waits, then finish(1) drops A and sends B.
 */
package com.sybelio.library.liveroom.kvo.queue

import androidx.collection.ArrayMap
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.manager.message.MessageManager

class MessageQueue {

    companion object {
        private const val TAG = "MessageQueue"
    }

    /**
     * Per key, a map by token whose insertion order is the dispatch order.
     */
    private val queues = ArrayMap<Int, LinkedHashMap<String, QueueMessage>>()
    private val lock = Object()

    fun clear() {
        queues.clear()
    }

    /**
     * Returns the token, or null with nothing queued when message is null.
     */
    fun send(key: Int, message: QueueMessage?): String? {
        message?.let {
            synchronized(lock) {
                var messages = queues[key]
                if (messages == null) {
                    messages = LinkedHashMap()
                    queues[key] = messages
                }
                // A repeated token overwrites the entry but keeps its place in the order.
                messages[message.token] = message
                LiveLog.d(TAG, "add queue:$key key:${message.data} size:${messages.size}")
                dispatchQueue(key)
            }
        }
        return message?.token
    }

    /**
     * Removes without dispatching, so removing the running front entry leaves the next one waiting
     * until a later send or finish.
     */
    fun remove(key: Int, message: QueueMessage?) {
        message?.let {
            synchronized(lock) {

                val messages = queues[key]
                if (messages?.containsKey(message.token) == true) {
                    messages.remove(message.token)
                    LiveLog.d(TAG, "remove queue:$key key:${message.data}")
                }
            }
        }
    }

    /**
     * Removes nothing unless message.token also equals token.
     */
    fun remove(key: Int, message: QueueMessage?, token: String) {
        message?.let {
            synchronized(lock) {

                val messages = queues[key]
                if (messages?.containsKey(message.token) == true && message.token == token) {
                    messages.remove(message.token)
                    LiveLog.d(TAG, "remove queue:$key key:${message.data}")
                }
            }
        }
    }

    @Synchronized
    fun dispatchQueue(key: Int) {
        val messages = queues[key]
        val keys = messages?.keys ?: setOf()
        // Iterates a copy of the keys because expired entries are removed from the map inside the
        // loop.
        for (k in ArrayList(keys)) {
            val message = messages?.get(k)
            if (message == null) {
                LiveLog.d(TAG, "continue  queue:$key count:${messages?.size}")

                continue
            }
            if (message.expired) {
                messages?.remove(message.token)
                continue
            }

            LiveLog.d(TAG, "execute:${message.executed}")

            if (!message.executed) {
                // Set before sending so a later dispatch treats this entry as running and does not
                // send it again.
                message.executed = true
                when (message.type) {
                    MessageType.MsgType -> {
                        LiveLog.d(TAG, "send async queue:$key key:${message.data}")

                        val subscribe = MessageManager.getObserverSubscribe2()
                        subscribe.sendAsyncMessage(
                            message.data,
                            message.extra,
                            message.token
                        )

                    }

                    MessageType.Event -> {
                        LiveLog.d(TAG, "send async queue:$key key:${message.data}")

                        val subscribe = MessageManager.getEventSubscribe2()
                        // Event data must be an Int; anything else makes this cast throw.
                        subscribe.sendAsyncMessage(
                            message.data as Int,
                            message.extra,
                            message.token
                        )
                    }

                    MessageType.Notify -> {
                        LiveLog.d(TAG, "send async queue:$key key:${message.data}")

                        // Passes null when data is not a Class.
                        val subscribe = MessageManager.getNotifySubscribe2()
                        subscribe.sendAsyncMessage(
                            message.data as? Class<MessageNotify>,
                            message.extra,
                            message.token
                        )
                    }

                    else -> {
                    }
                }
                // A null type reaches the empty branch, yet the entry stays executed, so its key
                // waits for finish.
                break
            } else {
                // the message in front is still running; the rest of the queue waits for it
                LiveLog.d(TAG, "continue  queue:$key count:${messages?.size}")
                break
            }
        }
    }

    /**
     * Expires the front entry by insertion order, then dispatches. The loop drops that entry once
     * it is reached.
     */
    fun finish(key: Int) {
        synchronized(lock) {

            val messages = queues[key]
            val message = messages?.get(messages?.keys?.firstOrNull())
            message?.let {
                it.expired = true
                LiveLog.d(TAG, "expire queue:$key key:${message.data}")
            }
            dispatchQueue(key)
        }
    }

    /**
     * If the token is not at the front, its entry is dropped only when a later dispatch reaches
     * it; the running front entry still blocks.
     */
    fun finish(key: Int, token: String) {
        synchronized(lock) {

            val messages = queues[key]
            val message = messages?.get(token)
            message?.let {
                it.expired = true
                LiveLog.d(TAG, "expire queue:$key key:${message.data}")
            }
            dispatchQueue(key)
        }
    }
}
