/*
 * Callback that receives either a JSONObject result, which may be null, or an error.
 */
package com.sybelio.library.liveroom.hx.trans.callback

import org.json.JSONObject

/**
 * json结果的回调接口
 *
 */
interface JsonResultCallback {
    fun onData(data: JSONObject?)
    fun onError(error: Throwable?)
}
