/*
 * Three accessors, one for Java callers through JvmStatic and two top-level ones, all return the
 * same commonLiveScope.
 */
package com.sybelio.library.liveroom.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * 直播间共用的协程作用域 (主线程), 即 commonLiveScope
 */
object LiveCoroutine {
    @JvmStatic
    fun mainScope(): CoroutineScope = commonLiveScope
}

fun getCommonLiveScope(): CoroutineScope = commonLiveScope

fun getCommonLiveScope2(): CoroutineScope = commonLiveScope
