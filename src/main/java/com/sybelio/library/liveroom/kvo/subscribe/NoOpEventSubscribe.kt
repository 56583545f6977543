/*
 * Implements MessageObserverEventSubscribe with no behaviour: each send variant returns an empty
 * string rather than a token, and the remove, finish, subscribe and unsubscribe variants do
 * nothing. Nothing is queued, delivered or registered through it, so it can fill an
 * event-subscriber slot where no delivery should happen.
 */
package com.sybelio.library.liveroom.kvo.subscribe

import com.sybelio.library.liveroom.kvo.message.MessageObserver
import com.sybelio.library.liveroom.kvo.message.MessageObserverEventSubscribe
import com.sybelio.library.liveroom.kvo.message.MessageSender

@Deprecated(message = "废弃")
class NoOpEventSubscribe : MessageObserverEventSubscribe {
    override fun sendMessage(queue: Int, data: Any?): String {
        return ""
    }

    override fun sendEmptyMessage(queue: Int): String {
        return ""
    }

    override fun sendEmptyMessageDelayed(queue: Int, delay: Long): String {
        return ""
    }

    override fun sendAsyncMessage(queue: Int, data: Any?): String {
        return ""
    }

    override fun sendAsyncEmptyMessage(queue: Int): String {
        return ""
    }

    override fun sendMessageDelayed(queue: Int, data: Any?, delay: Long): String {
        return ""
    }

    override fun sendMessage(queue: Int, data: Any?, arg: Int): String {
        return ""
    }

    override fun sendEmptyMessage(queue: Int, arg: Int): String {
        return ""
    }

    /**
     * The token argument is ignored; the result is empty, not the given token.
     */
    override fun sendAsyncMessage(queue: Int, data: Any?, token: String?): String {
        return ""
    }

    override fun removeMessages(queue: Int) {
    }

    override fun removeMessages(queue: Int, arg: Int) {
    }

    /**
     * Empty: no queue is marked finished here, so nothing is dispatched.
     */
    override fun finishedMessage(queue: Int) {
    }

    override fun subscribe(messageObserverSubscribeData: MessageSender.SessionSubscriber) {
    }

    /**
     * Registers nothing, so the observer receives no messages through this object.
     */
    override fun subscribe(observer: MessageObserver, vararg keys: Int) {
    }

    override fun unsubscribe(observer: MessageObserver) {
    }

    override fun unsubscribe(observer: MessageObserver, vararg keys: Int) {
    }

    override fun removeMessages(queue: Int, arg: Int, token: String?) {
    }

    override fun finishedMessage(queue: Int, token: String) {
    }
}
