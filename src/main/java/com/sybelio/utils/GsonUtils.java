/*
 * Hands out one Gson instance, created once when the class loads.
 */
package com.sybelio.utils;

import com.google.gson.Gson;

/**
 * 共享的 Gson 实例
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getGsson() {
        return GSON;
    }
}
