/*
 * Resolves the live room's cache and file directories from the application context. It takes the
 * app's external location first and falls back to internal storage when no external directory is
 * available.
 */
package com.sybelio.library.liveroom.common.utils.system;

import android.content.Context;

import com.sybelio.utils.ContextProvider;

import java.io.File;

/**
 * 直播间的缓存与文件目录: 优先用应用的外部目录, 不可用时用内部目录
 */
public class LiveRoomCacheUtil {

    public static String getCacheDir() {
        Context context = ContextProvider.getApplicationContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getFileRootDir() {
        Context context = ContextProvider.getApplicationContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getFileStorageDir() {
        File dir = new File(getFileRootDir(), "liveroom");
        if (!dir.exists()) {
            // The liveroom folder is created on the first request. The path is returned whether or
            // not mkdirs succeeds.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
