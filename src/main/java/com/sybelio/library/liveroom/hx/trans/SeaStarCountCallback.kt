/*
 * Reads the count under data and reports it as onProgress(count, 0). If data or count is missing,
 * the count is 0. Unparseable text or a network failure goes to onError.
 */
package com.sybelio.library.liveroom.hx.trans

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

import org.json.JSONObject

/**
 * 查询SeaStar数量回调
 */
class SeaStarCountCallback(private val progressCallback: ProgressErrorCallback?) : HttpCallback<String> {

    override fun onSuccess(result: String?) {
        try {
            // optJSONObject gives null when data is absent or is not an object, and the ?: below
            // turns that into 0.
            val jsonObject = JSONObject(result).optJSONObject("data")
            LiveLog.d(PlaybackHttpManager.getTag(), "searchSeaStarCount onSuccess=$result")
            val count = jsonObject?.optInt("count") ?: 0
            progressCallback?.onProgress(count, 0)
        } catch (throwable: Throwable) {
            progressCallback?.onError(throwable)
        }
    }

    override fun onFailure(e: Exception?) {
        LiveLog.d(PlaybackHttpManager.getTag(), "searchSeaStarCount onFailure=${e?.message}")
        progressCallback?.onError(e)
    }
}
