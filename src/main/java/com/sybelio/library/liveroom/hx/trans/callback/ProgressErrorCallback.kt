/*
 * Callback that reports progress as a progress and total pair, or an error; onProgress may throw
 * JSONException.
 */
package com.sybelio.library.liveroom.hx.trans.callback

import org.json.JSONException

/**
 * 进度错误的回调接口
 *
 */
interface ProgressErrorCallback {
    @Throws(JSONException::class)
    fun onProgress(progress:Int,total:Int)
    fun onError(error: Throwable?)
}
