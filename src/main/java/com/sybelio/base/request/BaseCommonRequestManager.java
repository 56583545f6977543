/*
 * Sends one HTTP request with the client from HttpManager.initClient() and reports the outcome on
 * the main thread. A relative url is prefixed with BaseAppInfoConfig.getHost(), so the host must
 * be set first. Parameters become a query string for GET or a form body for POST. Results, network
 * errors and urls that OkHttp refuses to parse all reach the callback through deliver, which posts
 * to the main looper and does nothing for a null callback.
 */
package com.sybelio.base.request;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.HttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通用接口请求: 相对地址拼在宿主域名 (BaseAppInfoConfig.getHost) 后, 结果在主线程回调
 */
public class BaseCommonRequestManager {

    public interface OnCommonRequestCallBack {
        /**
         * @param success 请求成功 (HTTP 2xx)
         * @param result  响应体, 失败时为错误说明
         * @param code    HTTP 状态码, 网络失败时为 -1
         */
        void callbackMessage(boolean success, String result, int code);
    }

    private static final BaseCommonRequestManager INSTANCE = new BaseCommonRequestManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BaseCommonRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestCode(String url, Map<String, String> params, OnCommonRequestCallBack callBack) {
        requestCode(url, false, params, callBack);
    }

    /**
     * @param isGet true 时参数拼在地址上以 GET 发出, 否则以表单 POST
     */
    public void requestCode(String url, boolean isGet, Map<String, String> params, final OnCommonRequestCallBack callBack) {
        String fullUrl = url != null && (url.startsWith("http://") || url.startsWith("https://"))
                ? url : BaseAppInfoConfig.getHost() + url;
        Request request;
        // HttpUrl.get and Request.Builder.url throw IllegalArgumentException for a malformed url;
        // this is reported as a failure with code -1 and nothing is sent.
        try {
            if (isGet) {
                HttpUrl.Builder builder = HttpUrl.get(fullUrl).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        builder.addQueryParameter(e.getKey(), e.getValue());
                    }
                }
                request = new Request.Builder().url(builder.build()).get().build();
            } else {
                FormBody.Builder body = new FormBody.Builder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        // Form pairs with a null key or value are left out of the POST body.
                        if (e.getKey() != null && e.getValue() != null) {
                            body.add(e.getKey(), e.getValue());
                        }
                    }
                }
                request = new Request.Builder().url(fullUrl).post(body.build()).build();
            }
        } catch (IllegalArgumentException e) {
            deliver(callBack, false, String.valueOf(e.getMessage()), -1);
            return;
        }
        // OkHttp invokes these callbacks on its own threads, which is why both go through deliver.
        HttpManager.initClient().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, false, String.valueOf(e.getMessage()), -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body is reported as an empty string, and a non-2xx response still
                // delivers its body, with success false and the real status code.
                String body = response.body() == null ? "" : response.body().string();
                deliver(callBack, response.isSuccessful(), body, response.code());
            }
        });
    }

    /**
     * Posting to the main looper lets callers touch UI in the callback, which runs after
     * requestCode has returned, even for errors found before sending.
     */
    private void deliver(final OnCommonRequestCallBack callBack, final boolean success, final String result, final int code) {
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.callbackMessage(success, result, code);
            }
        });
    }
}
