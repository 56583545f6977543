package com.sybelio.library.liveroom.service

import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback
import org.json.JSONObject

/**
 * The room's way to its hosting app. The app hands in a [Host] that watches the network and
 * answers the room's calls (the next lesson and its data); without one, calls get no answer.
 */
object LiveRoomService {

    interface Host {
        fun initNetworkCheck()

        fun checkNetwork()

        fun call(key: String, params: JSONObject, callback: LiveRoomServiceCallback?)
    }

    /**
     * Null until the app hands one in; until then every call below does nothing and a call's
     * callback is never invoked.
     */
    @JvmStatic
    var host: Host? = null

    @JvmStatic
    fun initNetworkCheck() {
        host?.initNetworkCheck()
    }

    @JvmStatic
    fun checkNetwork() {
        host?.checkNetwork()
    }

    /**
     * key is a LiveServiceCallKey name; the answer reaches the callback, possibly off the main
     * thread.
     */
    @JvmStatic
    fun call(key: String, params: JSONObject, callback: LiveRoomServiceCallback?) {
        host?.call(key, params, callback)
    }

    /** The live id of the launch parameters (JSON_DATA), as the login reads it. */
    @JvmStatic
    fun optLiveId(parameters: JSONObject?): String? = parameters?.optString("live_id")

    /**
     * Like optLiveId: an empty string when the key is absent, null only for null parameters.
     */
    @JvmStatic
    fun optUserId(parameters: JSONObject?): String? = parameters?.optString("user_id")
}
