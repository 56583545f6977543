/*
 * Wraps a continuation so it is resumed at most once: the first resume call takes and clears it
 * under a lock, and later calls do nothing.
 */
package com.sybelio.library.liveroom.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 用于包装含有Continuation的同步对象
 */
class OneShotContinuation<T>(private var continuation: Continuation<T?>?) {

    fun resume(value: T?) {
        val currentContinuation = synchronized(this) {
            val currentContinuation = continuation
            continuation = null
            currentContinuation
        }

        currentContinuation?.resume(value)
    }
}
