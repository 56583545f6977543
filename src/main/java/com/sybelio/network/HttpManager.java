/*
 * Keeps one lazily created OkHttpClient.Builder with a 15-second connect timeout and 30-second
 * read and write timeouts, shared through the class lock.
 */
package com.sybelio.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 共享的 OkHttp 客户端配置
 */
public class HttpManager {

    private static OkHttpClient.Builder sBuilder;

    /**
     * Returns null until initClient has run once.
     */
    public static synchronized OkHttpClient.Builder getHttpClient() {
        return sBuilder;
    }

    public static synchronized OkHttpClient.Builder initClient() {
        if (sBuilder == null) {
            sBuilder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
        }
        return sBuilder;
    }
}
