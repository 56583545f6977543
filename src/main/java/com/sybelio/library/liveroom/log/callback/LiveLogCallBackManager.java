/*
 * Sends a problem report on a background thread: it flushes the buffered debug lines, reads the
 * debug log file, keeps its tail, and hands it with the reason to LiveRoomStatisticsManager as a
 * "feedback" record. Progress text and the final result go to the registered callback, which is
 * read afresh at each notification, so setting or clearing it mid-upload takes effect. Callbacks
 * run on the upload thread, not the main thread.
 */
package com.sybelio.library.liveroom.log.callback;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.log.LoggerWriter;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.utils.FileUtils;

import org.json.JSONObject;

import java.io.File;

/**
 * 问题反馈: 把调试日志文件连同原因作为一条 "feedback" 记录交给统计日志, 进度与结果回调给界面
 */
public class LiveLogCallBackManager {

    /**
     * Cap on the characters of log text sent, 65536.
     */
    private static final int MAX_LOG_CHARS = 64 * 1024;

    private static volatile ILiveLogCallBackUploacInfoInterface sCallback;
    private static volatile boolean sUploading;

    public static void setCallback(ILiveLogCallBackUploacInfoInterface callback) {
        sCallback = callback;
    }

    public static boolean isUploading() {
        return sUploading;
    }

    /**
     * While an upload runs, a further call returns at once and its reason is dropped; synchronized
     * so two callers can't both pass the check.
     */
    public static synchronized void uploadCallback(final String reason) {
        if (sUploading) {
            return;
        }
        sUploading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                String message;
                try {
                    notifyProgress("正在上报日志...");
                    // Flushing first makes the buffered lines part of the file that is read next.
                    LoggerWriter.flush();
                    File file = LoggerWriter.getLogFile();
                    // A missing log file gives an empty log rather than a failure.
                    String log = file.isFile() ? FileUtils.read(file.getPath()) : "";
                    // Only the newest text is kept: a 100000-character log is cut to its last
                    // 65536 characters, from index 34464 on.
                    if (log.length() > MAX_LOG_CHARS) {
                        log = log.substring(log.length() - MAX_LOG_CHARS);
                    }
                    JSONObject content = new JSONObject();
                    content.put("reason_str", reason == null ? "" : reason);
                    content.put("log_str", log);
                    // Goes through the five-argument writeLog, so the record's module is
                    // "feedback" and its option is null.
                    LiveRoomStatisticsManager.writeLog("feedback", LiveRoomLibraryConfig.DNS_CONFIG.USER_IP,
                            LiveRoomLibraryConfig.ENV.SDK_VERSION, LiveRoomLibraryConfig.COURSE_DATA.userId, content);
                    success = true;
                    message = "日志已上报";
                } catch (Throwable t) {
                    message = "日志上报失败: " + t.getMessage();
                }
                // Cleared before the callbacks, so onFinished can start a new upload.
                sUploading = false;
                notifyProgress(message);
                ILiveLogCallBackUploacInfoInterface callback = sCallback;
                if (callback != null) {
                    callback.onFinished(success, message);
                }
            }
        }, "live-log-upload").start();
    }

    private static void notifyProgress(String msg) {
        ILiveLogCallBackUploacInfoInterface callback = sCallback;
        if (callback != null) {
            callback.callback(msg);
        }
    }
}
