/*
 * Wraps RequestHelper's GET so the text reply is parsed into a JSONObject before it reaches the
 * caller. Parse errors and HTTP failures both arrive through onFailure on the main thread.
 */
package com.sybelio.library.liveroom.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * GET calls whose reply is a JSON object.
 */
public class JsonRequestTools {

    public static void requestJson(String url, Map<String, String> params, final HttpCallback<JSONObject> callback) {
        RequestHelper.get(url, params, null, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject json;
                try {
                    // A null body becomes an empty string, which JSONObject rejects, so it is
                    // reported as a failure.
                    json = new JSONObject(response == null ? "" : response);
                } catch (JSONException e) {
                    // Calls this wrapper's own onFailure, so the caller receives the JSONException
                    // itself.
                    onFailure(e);
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(json);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Sends the request; its reply is not read.
     */
    public static void sendRequest(String url, Map<String, String> params) {
        // With a null callback RequestHelper still posts to the main thread but has no one to
        // notify, so results and failures are dropped.
        RequestHelper.get(url, params, null, null);
    }
}
