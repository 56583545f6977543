/*
 * Process-wide logging switches kept in static state: a debug flag and a set of tags whose output
 * is turned off. Both can be read and written from any thread.
 */
package com.sybelio.library.liveroom.log;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 直播间日志开关: 调试日志 (同时写入日志文件) 的开关, 以及被关闭输出的 tag
 */
public class LiveRoomLog {

    private static volatile boolean enableDebugLog = false;
    /**
     * Synchronized so that tags can be added, checked and cleared from different threads without
     * extra locking.
     */
    private static final Set<String> DISABLED_TAGS = Collections.synchronizedSet(new HashSet<String>());

    public static void setEnableLog(boolean enable) {
        enableDebugLog = enable;
    }

    public static boolean isEnableDebugLog() {
        return enableDebugLog;
    }

    public static void disables(String... tags) {
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            // Null tags are skipped, and a tag added twice is stored once.
            if (tag != null) {
                DISABLED_TAGS.add(tag);
            }
        }
    }

    public static boolean isDisable(String tag) {
        return tag != null && DISABLED_TAGS.contains(tag);
    }

    /**
     * Only the tag set is cleared; the debug flag keeps its value.
     */
    public static void reset() {
        DISABLED_TAGS.clear();
    }

    /**
     * Passes straight to LiveLog.d; neither the flag nor the tag set is consulted here.
     */
    public static void d(String tag, String msg) {
        LiveLog.d(tag, msg);
    }
}
