package com.sybelio.library.liveroom.http

/**
 * Result of an HTTP call: the body (a String, or a JSONObject for the JSON helpers) or the failure.
 * RequestHelper delivers both on the main thread.
 */
interface HttpCallback<in T> {
    /**
     * t may be null, for example when the reply has no body.
     */
    fun onSuccess(t: T?)

    fun onFailure(e: Exception?)
}
