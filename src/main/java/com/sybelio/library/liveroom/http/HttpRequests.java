package com.sybelio.library.liveroom.http;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.Call;

/**
 * Requests of the loading steps (DNS, sts config, face config) with the default timeout.
 */
public class HttpRequests {

    /**
     * GET with the params as the query; the reply is a JSON object.
     */
    public static void request(String url, Map<String, String> params, HttpCallback<JSONObject> callback) {
        JsonRequestTools.requestJson(url, params, callback);
    }

    public static Call request(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback) {
        return RequestHelper.get(url, params, headers, callback);
    }

    public static Call post(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback) {
        return RequestHelper.post(url, params, headers, callback, RequestHelper.DEFAULT_TIMEOUT);
    }
}
