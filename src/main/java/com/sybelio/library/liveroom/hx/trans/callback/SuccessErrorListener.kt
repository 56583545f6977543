/*
 * Success-or-error listener with the same shape as SuccessErrorCallback.
 */
package com.sybelio.library.liveroom.hx.trans.callback

/**
 * 成功错误的回调接口
 *
 */
interface SuccessErrorListener {
    fun onSuccess()
    fun onError(error: Throwable?)
}
