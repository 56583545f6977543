/*
 * Callback contract that delivers a single Boolean result through onResult.
 */
package com.sybelio.library.liveroom.hx.trans.callback

/**
 * bool结果的回调接口
 *
 */
interface BoolCallback {
    fun onResult(value:Boolean)
}
