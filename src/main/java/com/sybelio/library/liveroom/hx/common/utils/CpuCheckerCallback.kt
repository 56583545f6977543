/*
 * Receives the numeric result that a CpuChecker produces.
 */
package com.sybelio.library.liveroom.hx.common.utils

interface CpuCheckerCallback {

    fun onResult(value: Double)

}
