/*
 * Fetches and caches two kinds of danmaku decoration: avatar frame URLs from the pendant endpoint,
 * and barrage frame props from CommodityApi. Each kind is held in a private field of one lazily
 * created instance. Both loaders first hand any cached value to the callback, then request fresh
 * data and call back again with whatever the cache holds afterwards, so a caller may be notified
 * twice. reloadAvatarFrame drops the box cache, reloads it, and checks the saved avatar selection
 * and the global grading config against the fresh list.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.config

import com.sybelio.library.liveroom.bc.utils.PlatformUtil
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.RequestHelper
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.danmuku.data.DanmakuInfo
import com.sybelio.library.liveroom.hx.http.CommodityApi
import com.sybelio.utils.SharedPreferencesManager
import org.json.JSONObject

class DanmukuConfigManager private constructor() {

    companion object {
        @JvmStatic
        val instance: DanmukuConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DanmukuConfigManager()
        }

        /**
         * Key in the "shared_preferences_set" store under which the selected avatar frame URL is
         * saved.
         */
        const val avatarSelectKey = "avatar_select"

    }

    /**
     * Path appended to PlatformUtil.getHost() to form the pendant request URL.
     */
    val pendantUrl: String =
        "/app/dd/code/commodity/loadPendant.vpage"

    /**
     * Last non-empty frame list parsed by loadFrames; an empty or failed fetch keeps the previous
     * list.
     */
    private var frames: List<DanmakuInfo>? = null
    /**
     * Box list from the last pendant response with at least one entry; only reloadAvatarFrame
     * resets it to null.
     */
    private var boxConfig: DanmukuBoxes? = null

    fun reloadAvatarFrame() {
        // Clearing first keeps loadBoxConfig from calling back early with the stale cache, so the
        // check below runs once, on the fetched result.
        boxConfig = null
        loadBoxConfig(object :
            BoxConfigCallBack {
            override fun onBoxConfigLoaded(b: DanmukuBoxes?) {
                val realSelect =
                    SharedPreferencesManager.getString(
                        "shared_preferences_set",
                        avatarSelectKey,
                        ""
                    )
                // A null config counts as an empty list, so the saved selection is then cleared.
                if (realSelect in b?.avatarBoxes ?: emptyList<String>()) {
                    LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame = realSelect
                } else {
                    LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame = ""
                    // Clearing the stored value keeps a frame that is no longer offered from being
                    // restored later.
                    SharedPreferencesManager.putString("shared_preferences_set", avatarSelectKey, "")
                }
            }
        })
    }

    fun loadBoxConfig(callback: BoxConfigCallBack?) {
        // A cached config is delivered at once; the callback runs again after the request
        // completes.
        boxConfig?.let {
            callback?.onBoxConfigLoaded(it)
        }
        // Errors while building or issuing the request reach onFailure below, which still reports
        // the cached config.
        kotlin.runCatching {
            val url = "${PlatformUtil.getHost()}$pendantUrl"
            val params = mutableMapOf<String, String>()
            // A missing userId is sent as an empty studentId.
            params["studentId"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: ""

            PlatformUtil.sign(params)

            RequestHelper.get(url, params, null, object : HttpCallback<String?> {
                override fun onSuccess(result: String?) {
                    // A null or malformed body throws here; the exception is caught below and the
                    // callback still receives the cached value.
                    try {
                    val json = JSONObject(result)
                    json.optJSONArray("pendants")?.also { pendants ->
                        val avatarBoxes = mutableListOf<String>()
                        for (i in 0 until pendants.length()) {
                            val picture = pendants.optJSONObject(i).optJSONObject("picture")
                            var host = picture?.optString("host") ?: ""
                            var path = picture?.optString("path") ?: ""

                            // Join host and path with a single "/"; protocol-relative hosts get an "http:" scheme
                            if (host.endsWith("/") || path.startsWith("/")) {
                                if (host.startsWith("//")) {
                                    avatarBoxes.add("http:$host$path")
                                } else {
                                    avatarBoxes.add("$host$path")
                                }
                            } else {
                                if (host.startsWith("//")) {
                                    avatarBoxes.add("http:$host/$path")
                                } else {
                                    avatarBoxes.add("$host/$path")
                                }
                            }
                        }
                        // An empty result leaves boxConfig as it was, so the callback gets the
                        // earlier config, or null after reloadAvatarFrame.
                        if (avatarBoxes.isNotEmpty()) {
                            boxConfig = DanmukuBoxes()
                            boxConfig?.avatarBoxes = avatarBoxes
                        }
                    }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // Runs whether parsing succeeded or failed, reporting the cache as it now
                    // stands.
                    callback?.onBoxConfigLoaded(boxConfig)
                }

                override fun onFailure(ex: java.lang.Exception?) {
                    // A network failure reports the cached config, possibly null, instead of an
                    // error.
                    callback?.onBoxConfigLoaded(boxConfig)
                }
            }, true, 5000L)
        }.onFailure {
            it.printStackTrace()
            callback?.onBoxConfigLoaded(boxConfig)
        }
    }

    fun loadFrames(callback: FrameListCallBack?) {
        // A cached list is delivered at once, so the callback may run twice.
        frames?.takeIf { it.isNotEmpty() }?.let {
            callback?.onFramesLoaded(it)
        }
        kotlin.runCatching {
            CommodityApi.fetchBarrageFrameProp(object : HttpCallback<String?> {
                override fun onSuccess(result: String?) {
                    try {
                        // Without a "data" array nothing is parsed, and the callback still gets
                        // the current cache.
                        JSONObject(result).optJSONArray("data")?.also { data ->
                            val frameList = mutableListOf<DanmakuInfo>()
                            for (i in 0 until data.length()) {
                                val frame = data.optJSONObject(i)
                                val id = frame.optLong("id")
                                val frameUrl = frame.optString("picture")
                                val propConfig = frame.optJSONObject("propConfig")
                                val frameSenderUrl = propConfig?.optString("headPicture")
                                val frameContentUrl = propConfig?.optString("tailPicture")
                                val frameFromColor = propConfig?.optString("colorValue")

                                // Entries with no head picture, tail picture or color value are
                                // skipped; a missing propConfig makes all three null, so those
                                // entries are skipped too.
                                if (frameSenderUrl.isNullOrEmpty()
                                    && frameContentUrl.isNullOrEmpty()
                                    && frameFromColor.isNullOrEmpty()
                                ) {
                                    continue
                                }
                                // DanmakuInfo's fields carry frame data here: time holds the id,
                                // sender and message the head and tail picture URLs, avatarUrl the
                                // frame picture and iconUrl the color value.
                                val danmakuInfo = DanmakuInfo()

                                danmakuInfo.time = id
                                danmakuInfo.sender = frameSenderUrl
                                danmakuInfo.message = frameContentUrl
                                danmakuInfo.avatarUrl = frameUrl
                                danmakuInfo.iconUrl = frameFromColor
                                frameList.add(danmakuInfo)

                            }
                            // Only a non-empty parse replaces the cache, so an empty response
                            // keeps earlier frames.
                            frameList.takeIf { it.isNotEmpty() }?.also {
                                frames = frameList
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    callback?.onFramesLoaded(frames)
                }

                override fun onFailure(ex: java.lang.Exception?) {
                    // A failure delivers the last cached list, which is null if no fetch has
                    // produced frames.
                    callback?.onFramesLoaded(frames)
                }
            })
        }.onFailure {
            it.printStackTrace()
            callback?.onFramesLoaded(frames)
        }
    }


    /**
     * Receives the frame list, or null when none has been loaded.
     */
    interface FrameListCallBack {
        fun onFramesLoaded(frames: List<DanmakuInfo>?)
    }

    /**
     * Receives the box config, or null when no non-empty pendant list is cached.
     */
    interface BoxConfigCallBack {
        fun onBoxConfigLoaded(b: DanmukuBoxes?)
    }
}
