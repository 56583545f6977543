/*
 * Deletes the playback thumbnail folder under the live room cache directory, removing its contents
 * depth first.
 */
package com.sybelio.library.liveroom.common.utils.system;

import java.io.File;

/**
 * 直播间下载文件的清理
 */
public class FileUtils {

    /**
     * 回放缩略图 (LiveHttpClient 以 "playback_image" 下载) 的目录
     */
    public static final String PLAYBACK_IMAGE_DIR = "playback_image";

    public static void clearImagePath() {
        delete(new File(LiveRoomCacheUtil.getCacheDir(), PLAYBACK_IMAGE_DIR));
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, so the recursion stops there
        // and only delete runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
