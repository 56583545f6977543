/*
 * Callback that signals success with no payload, or an error that may be null.
 */
package com.sybelio.library.liveroom.hx.trans.callback

/**
 * 成功错误的回调接口
 *
 */
interface SuccessErrorCallback {
    fun onSuccess()
    fun onError(error: Throwable?)
}
