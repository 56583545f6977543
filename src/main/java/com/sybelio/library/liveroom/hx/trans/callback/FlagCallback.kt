/*
 * Single-method Boolean result callback with the same shape as BoolCallback, under another name.
 */
package com.sybelio.library.liveroom.hx.trans.callback

/**
 * bool结果的回调接口
 *
 */
interface FlagCallback {
    fun onResult(value:Boolean)
}
