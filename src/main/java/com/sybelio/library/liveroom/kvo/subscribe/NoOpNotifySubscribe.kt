/*
 * Implements MessageObserverNotifySubscribe, keyed by MessageNotify classes, as a stub: subscribe
 * and unsubscribe register nothing, each send variant returns an empty string in place of a token,
 * and the remove and finish variants have no effect. Because nothing is ever queued, the queue and
 * token arguments are never checked.
 */
package com.sybelio.library.liveroom.kvo.subscribe

import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.message.MessageObserver
import com.sybelio.library.liveroom.kvo.message.MessageObserverNotifySubscribe
import com.sybelio.library.liveroom.kvo.message.MessageSender

class NoOpNotifySubscribe : MessageObserverNotifySubscribe {
    override fun subscribe(messageObserverSubscribeData: MessageSender.SessionSubscriber) {

    }

    /**
     * Accepts null keys in the vararg but ignores every one.
     */
    override fun subscribe(observer: MessageObserver, vararg keys: Class<out MessageNotify>?) {

    }

    override fun unsubscribe(observer: MessageObserver) {

    }

    override fun unsubscribe(observer: MessageObserver, vararg keys: Class<out MessageNotify>?) {

    }

    override fun sendMessage(key: Class<out MessageNotify>, data: Any?): String {
        return ""
    }

    override fun sendEmptyMessage(key: Class<out MessageNotify>): String {
        return ""
    }

    override fun sendEmptyMessage(key: Class<out MessageNotify>, arg: Int): String {
        return ""
    }

    /**
     * The delay is ignored, and no message is scheduled.
     */
    override fun sendEmptyMessageDelayed(key: Class<out MessageNotify>, delay: Long): String {
        return ""
    }

    override fun sendMessage(key: Class<out MessageNotify>, data: Any?, arg: Int): String {
        return ""
    }

    override fun sendAsyncMessage(key: Class<out MessageNotify>, data: Any?): String {
        return ""
    }

    override fun sendAsyncEmptyMessage(key: Class<out MessageNotify>): String {
        return ""
    }

    override fun removeMessages(key: Class<out MessageNotify>) {

    }

    override fun sendMessageDelayed(key: Class<out MessageNotify>, data: Any?, delay: Long): String {
        return ""
    }

    /**
     * Returns an empty string even when a token is given.
     */
    override fun sendAsyncMessage(key: Class<out MessageNotify>, data: Any?, token: String?): String {
        return ""
    }

    override fun removeMessages(queue: Int, key: Class<out MessageNotify>) {

    }

    /**
     * Removes nothing for any queue, key or token.
     */
    override fun removeMessages(queue: Int, key: Class<out MessageNotify>, token: String?) {

    }

    override fun finishedMessage(queue: Int) {

    }

    /**
     * No queue advances, since this stub never hands a message out.
     */
    override fun finishedMessage(queue: Int, token: String) {

    }
}
