/*
 * Resolves a playback URL and hands it to Callback.onUrlReady. Unless m3u8 is configured, it asks
 * the server for an mp4 URL with a 5,000 ms timeout. A failed request or an unreadable response
 * falls back to loadBy, which builds an m3u8 URL from the same parameters. Both paths add cdn only
 * when it is non-empty.
 */
package com.sybelio.library.liveroom.hx.player

import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.HttpRequests
import com.sybelio.library.liveroom.http.RequestHelper
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object PlaybackPlayerLoader {
    interface Callback {
        fun onUrlReady(url: String);
    }

    @JvmStatic
    fun load(callback:Callback) {
        try {
            if (!LiveCourseGlobalConfig.isUseM3u8()) {
                val course = LiveCourseGlobalConfig.COURSE_DATA;
                val params = HashMap<String, Any?>().apply {
                    put("live_id", course.liveId);
                    put("uid", course.userId);
                    put("token", course.token);
                    if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.PAYBACK_INFO.cdn)) {
                        put("cdn", LiveCourseGlobalConfig.PAYBACK_INFO.cdn)
                    }
                    // The expiry is six hours ahead, in seconds. For example, at 1,000,000 ms this
                    // gives (1,000,000 + 21,600,000) / 1000 = 22,600.
                    put("expire_time", (System.currentTimeMillis() + 6 * 3600 * 1000) / 1000)
                };
                RequestHelper.get(LiveCourseGlobalConfig.HTTP_CONFIG.sGetMp4Url, params, null, object:HttpCallback<String> {
                    override fun onSuccess(t: String?) {
                        try {
                            // A null body throws here and triggers the fallback. A body without
                            // "url" passes an empty string instead, because optString returns ""
                            // for a missing key.
                            callback.onUrlReady(JSONObject(t!!).optString("url"))
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            // An exception thrown by onUrlReady itself also lands here, so the
                            // callback then runs a second time with the m3u8 URL.
                            loadBy(callback)
                        }
                    }

                    override fun onFailure(e: Exception?) {
                        e?.printStackTrace()
                        loadBy(callback)
                    }
                }, 5000)
            } else {
                loadBy(callback)
            }
        } catch (e: Throwable) {
            // When building the request throws, or when loadBy throws on the m3u8 path, the error
            // is only printed and the callback is never called.
            e.printStackTrace()
        }
    }

    // Builds the m3u8 url directly from the course parameters.
    private fun loadBy(callback:Callback) {
        val course = LiveCourseGlobalConfig.COURSE_DATA;
        val params = HashMap<String, Any?>().apply {
            put("live_id", course.liveId);
            put("uid", course.userId);
            put("token", course.token);
            if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.PAYBACK_INFO.cdn)) {
                put("cdn", LiveCourseGlobalConfig.PAYBACK_INFO.cdn)
            }
            put("expire_time", (System.currentTimeMillis() + 6 * 3600 * 1000) / 1000)
        };
        callback.onUrlReady(LiveCourseGlobalConfig.HTTP_CONFIG.sGetM3u8Url + "?" + HttpRequests.buildQueryString(params))
    }
}
