/*
 * Generic stub of MessageObserverSubscribe for any non-null key type T: every send variant returns
 * an empty string instead of a token, and the subscribe, unsubscribe, remove and finish variants
 * do nothing.
 */
package com.sybelio.library.liveroom.kvo.subscribe

import com.sybelio.library.liveroom.kvo.message.MessageObserver
import com.sybelio.library.liveroom.kvo.message.MessageObserverSubscribe

/**
 * T is bounded by Any, yet each method takes T?, so null keys are accepted and ignored alike.
 */
class NoOpSubscribe<T : Any>: MessageObserverSubscribe<T> {
    override fun subscribe(observer: MessageObserver, vararg keys: T?) {
    }

    override fun unsubscribe(observer: MessageObserver) {
    }

    override fun unsubscribe(observer: MessageObserver, vararg keys: T?) {
    }

    override fun sendMessage(key: T?, data: Any?): String {
        return ""
    }

    override fun sendEmptyMessage(key: T?): String {
        return ""
    }

    override fun sendEmptyMessage(key: T?, arg: Int): String {
        return ""
    }

    /**
     * No timer is set; the delay is discarded.
     */
    override fun sendEmptyMessageDelayed(key: T?, delay: Long): String {
        return ""
    }

    override fun sendMessage(key: T?, data: Any?, arg: Int): String {
        return ""
    }

    override fun sendAsyncMessage(key: T?, data: Any?): String {
        return ""
    }

    override fun sendAsyncEmptyMessage(key: T?): String {
        return ""
    }

    override fun removeMessages(key: T?) {
    }

    override fun sendMessageDelayed(key: T?, data: Any?, delay: Long): String {
        return ""
    }

    override fun sendAsyncMessage(key: T?, data: Any?, token: String?): String {
        return ""
    }

    override fun removeMessages(queue: Int, key: T?) {
    }

    override fun removeMessages(queue: Int, key: T?, token: String?) {
    }

    override fun finishedMessage(queue: Int) {
    }

    /**
     * Nothing to finish: no message was queued through this object.
     */
    override fun finishedMessage(queue: Int, token: String) {
    }

}
