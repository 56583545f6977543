package com.sybelio.library.liveroom.http;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
        // The reply must parse as a JSON object; otherwise onFailure receives a JSONException.
        JsonRequestTools.requestJson(url, params, callback);
    }

    public static Call request(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback) {
        return RequestHelper.get(url, params, headers, callback);
    }

    public static Call post(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback) {
        // The params go as a form body.
        return RequestHelper.post(url, params, headers, callback, RequestHelper.DEFAULT_TIMEOUT);
    }

    /**
     * "a=1&b=2" from the params, names and values URL-encoded; a null value is sent empty.
     */
    public static String buildQueryString(Map<String, ?> params) {
        StringBuilder query = new StringBuilder();
        // Null params give "".
        if (params == null) return "";
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (query.length() > 0) query.append('&');
            Object value = entry.getValue();
            // For example, {a=1, b=null, c="x y"} gives "a=1&b=&c=x+y" in the map's iteration
            // order. URLEncoder turns a space into '+'.
            query.append(encode(entry.getKey())).append('=').append(encode(value == null ? "" : String.valueOf(value)));
        }
        return query.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported in Java, so this fallback is not reached.
            return text;
        }
    }
}
