/*
 * Offers Java-callable shortcuts for GET, POST, PUT and DELETE calls. Each one hands its arguments
 * straight to the matching RequestHelper overload after wrapping the caller's callback in an
 * HttpCallbackAspect that records the method label, URL, headers and body or params. Every
 * response therefore passes through LiveRoomAspect.Default before the caller sees it. Name parts
 * pick the overload: Gzip uses postGzip, Maps sends a params map instead of a raw body, Flag and
 * Early add a loading-view switch at different argument positions, and Dual adds a
 * retry-on-connection-error switch. Unless one is given, timeout is 30,000.
 */
package com.sybelio.library.liveroom.hx.support.aspect

import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.RequestHelper
import okhttp3.Call

object HttpRequests {

    /**
     * Sends a raw string body. The wrapper keeps a reference to the same header map, so edits made
     * to that map after this call are visible to the hook.
     */
    @JvmStatic
    fun post(
            url: String?,
            body: String?,
            header: MutableMap<String, String>? = null,
            callback: HttpCallback<String>?,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, body, header, HttpCallbackAspect("POST", callback, url, body, header), timeout)
    }


    /**
     * Same as post but routed through postGzip; the wrapper records the body string exactly as it
     * is passed here.
     */
    @JvmStatic
    fun postGzip(
            url: String?,
            body: String?,
            head: MutableMap<String, String>? = null,
            callback: HttpCallback<String>?,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.postGzip(url, body, head, HttpCallbackAspect("POST", callback, url, body, head), timeout)
    }


    /**
     * Sends a params map. The callback defaults to null, in which case only the hook sees the
     * result.
     */
    @JvmStatic
    fun postMaps(
            url: String?,
            params: Map<String, Any?>?,
            head: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, params, head, HttpCallbackAspect("POST", callback, url, params, head), timeout)
    }


    /**
     * The PUT label must match the RequestHelper.put call, because the hook learns the method only
     * from the wrapper. This method is declared to return a non-null Call, unlike most of the
     * others.
     */
    @JvmStatic
    fun putMaps(
            url: String?,
            params: Map<String, Any?>?,
            head: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            timeout: Long = 30 * 1000L
    ): Call {
        return RequestHelper.put(url, params, head, HttpCallbackAspect("PUT", callback, url, params, head), timeout)
    }


    /**
     * Flag variants pass isShowLoadingView after the wrapper and before timeout, whereas Early
     * variants put it ahead of the wrapper, so the two families reach different RequestHelper
     * overloads.
     */
    @JvmStatic
    fun postFlag(
            url: String?,
            body: String?,
            header: MutableMap<String, String>? = null,
            callback: HttpCallback<String>?,
            isShowLoadingView: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, body, header, HttpCallbackAspect("POST", callback, url, body, header), isShowLoadingView, timeout)
    }


    /**
     * Gzip form of postFlag, with the same argument order.
     */
    @JvmStatic
    fun postGzipFlag(
            url: String?,
            body: String?,
            head: MutableMap<String, String>? = null,
            callback: HttpCallback<String>?,
            isShowLoadingView: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.postGzip(url, body, head, HttpCallbackAspect("POST", callback, url, body, head), isShowLoadingView, timeout)
    }


    /**
     * Params-map form of postFlag, labelled POST.
     */
    @JvmStatic
    fun postMapsFlag(
            url: String?,
            params: Map<String, Any?>?,
            head: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            isShowLoadingView: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, params, head, HttpCallbackAspect("POST", callback, url, params, head), isShowLoadingView, timeout)
    }


    /**
     * Params-map PUT with the loading-view flag after the wrapper; it is again declared to return
     * a non-null Call.
     */
    @JvmStatic
    fun putMapsFlag(
            url: String?,
            params: Map<String, Any?>?,
            head: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            isShowLoadingView: Boolean,
            timeout: Long = 30 * 1000L
    ): Call {
        return RequestHelper.put(url, params, head, HttpCallbackAspect("PUT", callback, url, params, head), isShowLoadingView, timeout)
    }


    /**
     * Callers pass isShowLoadingView before callback here, and it is forwarded ahead of the
     * wrapper in the same way.
     */
    @JvmStatic
    fun postEarlyFlag(
            url: String?,
            body: String?,
            header: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>?,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, body, header, isShowLoadingView, HttpCallbackAspect("POST", callback, url, body, header), timeout)
    }


    /**
     * Gzip form of postEarlyFlag, with the same argument order.
     */
    @JvmStatic
    fun postGzipEarlyFlag(
            url: String?,
            body: String?,
            head: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>?,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.postGzip(url, body, head, isShowLoadingView, HttpCallbackAspect("POST", callback, url, body, head), timeout)
    }


    /**
     * Raw-body PUT whose callback may be left out, leaving the hook as the only receiver of the
     * result.
     */
    @JvmStatic
    fun put(
            url: String?,
            body: String?,
            headers: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.put(url, body, headers, HttpCallbackAspect("PUT", callback, url, body, headers), timeout)
    }

    /**
     * Adds retryIfConnectionError after the wrapper. Any retrying is left to RequestHelper, and
     * the hook runs once for each onSuccess or onFailure the wrapper receives.
     */
    @JvmStatic
    fun postEarlyDual(
            url: String?,
            body: String?,
            header: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>?,
            retryIfConnectionError: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, body, header, isShowLoadingView, HttpCallbackAspect("POST", callback, url, body, header), retryIfConnectionError, timeout)
    }

    /**
     * Gzip form of postEarlyDual, with the same argument order.
     */
    @JvmStatic
    fun postGzipEarlyDual(
            url: String?,
            body: String?,
            headers: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>?,
            retryIfConnectionError: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.postGzip(url, body, headers, isShowLoadingView, HttpCallbackAspect("POST", callback, url, body, headers), retryIfConnectionError, timeout)
    }

    /**
     * Raw-body PUT with the loading-view flag placed after the wrapper, in the Flag style.
     */
    @JvmStatic
    fun putFlag(
            url: String?,
            body: String?,
            headers: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            isShowLoadingView: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.put(url, body, headers, HttpCallbackAspect("PUT", callback, url, body, headers), isShowLoadingView, timeout)
    }

    /**
     * GET with a params map in the Early ordering; the wrapper is labelled GET for the hook.
     */
    @JvmStatic
    fun getMapsEarlyFlag(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>? = null,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.get(url, params, headers, isShowLoadingView, HttpCallbackAspect("GET", callback, url, params, headers), timeout)
    }


    /**
     * Params-map POST in the Early ordering.
     */
    @JvmStatic
    fun postMapsEarlyFlag(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>? = null,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, params, headers, isShowLoadingView, HttpCallbackAspect("POST", callback, url, params, headers), timeout)
    }

    /**
     * GET that forwards the loading-view flag ahead of the wrapper and the retry switch after it.
     */
    @JvmStatic
    fun getMapsEarlyDual(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>? = null,
            retryIfConnectionError: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.get(url, params, headers, isShowLoadingView, HttpCallbackAspect("GET", callback, url, params, headers), retryIfConnectionError, timeout)
    }


    /**
     * POST counterpart of getMapsEarlyDual, sending the same params map.
     */
    @JvmStatic
    fun postMapsEarlyDual(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            isShowLoadingView: Boolean,
            callback: HttpCallback<String>? = null,
            retryIfConnectionError: Boolean,
            timeout: Long = 30 * 1000L
    ): Call? {
        return RequestHelper.post(url, params, headers, isShowLoadingView, HttpCallbackAspect("POST", callback, url, params, headers), retryIfConnectionError, timeout)
    }


    /**
     * DELETE with a params map, labelled DELETE so the hook can tell it apart from GET.
     */
    @JvmStatic
    fun deleteMaps(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            timeout: Long = 30 * 1000L): Call? {
        return RequestHelper.delete(url, params, headers, HttpCallbackAspect("DELETE", callback, url, params, headers), timeout)
    }

    /**
     * Plain GET with a params map and neither a loading-view nor a retry switch.
     */
    @JvmStatic
    fun getMaps(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            timeout: Long = 30 * 1000L): Call? {
        return RequestHelper.get(url, params, headers, HttpCallbackAspect("GET", callback, url, params, headers), timeout)
    }

    /**
     * DELETE with the loading-view flag after the wrapper.
     */
    @JvmStatic
    fun deleteMapsFlag(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            isShowLoadingView: Boolean,
            timeout: Long = 30 * 1000L): Call? {
        return RequestHelper.delete(url, params, headers, HttpCallbackAspect("DELETE", callback, url, params, headers), isShowLoadingView, timeout)
    }

    /**
     * GET with the loading-view flag after the wrapper.
     */
    @JvmStatic
    fun getMapsFlag(
            url: String?,
            params: Map<String, Any?>?,
            headers: MutableMap<String, String>? = null,
            callback: HttpCallback<String>? = null,
            isShowLoadingView: Boolean,
            timeout: Long = 30 * 1000L): Call? {
        return RequestHelper.get(url, params, headers, HttpCallbackAspect("GET", callback, url, params, headers), isShowLoadingView, timeout)
    }
}
