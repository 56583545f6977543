/*
 * Passes the PK round data from an HTTP response to one of two playback loaders, chosen by
 * isAutoPk and fixed for each instance. On success the "data" array from the JSON body is loaded.
 * On a parse error or request failure the chosen loader is given null instead. Every path ends
 * with that loader's syncSaveAllData. A null loader turns its calls into no-ops.
 */
package com.sybelio.library.liveroom.bc.activity.playback2.logic

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PlaybackSmallAutoPKInfoLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PlaybackSmallPKInfoLoader
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import org.json.JSONObject

/**
 * @description :PK轮次更新callback处理
 */
class PkRoundDataCallback(private val isAutoPk: Boolean, private val autoPkLoader: PlaybackSmallAutoPKInfoLoader?, private val pkLoader: PlaybackSmallPKInfoLoader?) : HttpCallback<String?> {
    override fun onSuccess(s: String?) {
        try {
            LiveLog.d(PlaybackHttpManager.Companion.TAG, "pkRound onSuccess=" + s)
            // JSONObject throws on null or malformed text, which sends control to the catch block;
            // a missing or non-array "data" field gives null, and that null is passed on as it is.
            val data = JSONObject(s).optJSONArray("data")
            if (isAutoPk) {
                autoPkLoader?.loadActionData(data)
            } else {
                pkLoader?.loadActionData(data)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (isAutoPk) {
                autoPkLoader?.loadActionData(null)
            } else {
                pkLoader?.loadActionData(null)
            }
        } finally {
            // This runs after both the success path and the catch path, so the save always follows
            // whatever was just loaded.
            if (isAutoPk) {
                autoPkLoader?.syncSaveAllData()
            } else {
                pkLoader?.syncSaveAllData()
            }
        }
    }

    override fun onFailure(e: Exception?) {
        LiveLog.d(PlaybackHttpManager.Companion.TAG, "pkRound onFailure=" + e?.message)
        // Same sequence as the catch path: load null, then save.
        if (isAutoPk) {
            autoPkLoader?.loadActionData(null)
            autoPkLoader?.syncSaveAllData()
        } else {
            pkLoader?.loadActionData(null)
            pkLoader?.syncSaveAllData()
        }
    }
}
