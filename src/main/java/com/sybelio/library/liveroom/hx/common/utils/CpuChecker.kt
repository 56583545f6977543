/*
 * Contract for a CPU probe that reports its reading through a callback.
 */
package com.sybelio.library.liveroom.hx.common.utils

import java.util.concurrent.atomic.AtomicBoolean

interface CpuChecker {

    fun exec(isStop: AtomicBoolean, isRunning: AtomicBoolean, callback: CpuCheckerCallback?)

}
