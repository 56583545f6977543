/*
 * Exposes one static hook that writes LoggerWriter's buffered debug lines to its file.
 */
package com.sybelio.library.liveroom.log;

/**
 * 退出直播间时把缓存的调试日志写入文件
 */
public class LiveRoomLoggerHandler {

    public static void flushLog() {
        LoggerWriter.flush();
    }
}
