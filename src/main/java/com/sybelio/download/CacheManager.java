/*
 * Returns the resource_cache folder inside the application's cache directory, creating it when it
 * is missing so that callers can place files in it directly.
 */
package com.sybelio.download;

import com.sybelio.utils.ContextProvider;

import java.io.File;

/**
 * 资源缓存目录
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public File getCacheDirectory() {
        File dir = new File(ContextProvider.getApplicationContext().getCacheDir(), "resource_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
