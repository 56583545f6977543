/*
 * Wraps a caller's HTTP string callback together with the request's method label, URL, headers and
 * either a params map or a body, so the LiveRoomAspect hook can see the whole request alongside
 * its outcome. Each result goes to the hook first and reaches the wrapped callback only when the
 * hook returns false.
 */
package com.sybelio.library.liveroom.hx.support.aspect

import com.sybelio.library.liveroom.http.HttpCallback

class HttpCallbackAspect : HttpCallback<String> {
    var url: String? = null
    var callback: HttpCallback<String>? = null
    var method: String? = null
    var params: Map<String, Any?>? = null
    var body: String? = null
    var headers: MutableMap<String, String>? = null

    constructor(method: String?, callback: HttpCallback<String>?, url: String?, params: Map<String, Any?>?, headers: MutableMap<String, String>?) {
        this.method = method
        this.callback = callback
        this.url = url
        this.params = params
        this.headers = headers
    }

    /**
     * This constructor leaves params null, just as the map constructor leaves body null.
     */
    constructor(method: String?, callback: HttpCallback<String>?, url: String?, body: String?, headers: MutableMap<String, String>?) {
        this.method = method
        this.callback = callback
        this.url = url
        this.body = body
        this.headers = headers
    }

    override fun onFailure(e: java.lang.Exception?) {
        val result = LiveRoomAspect.Default.httpRequest(this, null, e)

        // A true result means the hook consumed the failure, and the wrapped callback is then
        // never called; a null callback is simply skipped.
        if (!result) {
            callback?.onFailure(e)
        }
    }

    override fun onSuccess(t: String?) {
        val result = LiveRoomAspect.Default.httpRequest(this, t, null)

        if (!result) {
            callback?.onSuccess(t)
        }
    }
}
