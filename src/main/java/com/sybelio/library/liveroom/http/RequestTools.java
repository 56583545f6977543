/*
 * Static shortcuts that forward every argument to RequestHelper and return the OkHttp Call it
 * gives back; three of the four overloads add RequestHelper.DEFAULT_TIMEOUT as the timeout.
 */
package com.sybelio.library.liveroom.http;

import java.util.Map;

import okhttp3.Call;

/**
 * Short forms of RequestHelper's calls with the default timeout.
 */
public class RequestTools {

    /**
     * Passes no timeout, so this overload uses whatever RequestHelper's own four-argument get
     * applies.
     */
    public static Call get(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback) {
        return RequestHelper.get(url, params, headers, callback);
    }

    public static Call get(String url, Map<String, ?> params, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback) {
        return RequestHelper.get(url, params, headers, isShowLoadingView, callback, RequestHelper.DEFAULT_TIMEOUT);
    }

    /**
     * Sends body as the caller wrote it; the next overload hands RequestHelper a parameter map
     * instead.
     */
    public static Call post(String url, String body, Map<String, String> headers, HttpCallback<String> callback) {
        return RequestHelper.post(url, body, headers, callback, RequestHelper.DEFAULT_TIMEOUT);
    }

    public static Call post(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback) {
        return RequestHelper.post(url, params, headers, callback, RequestHelper.DEFAULT_TIMEOUT);
    }
}
