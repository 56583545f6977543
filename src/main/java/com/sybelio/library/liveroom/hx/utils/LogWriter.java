/*
 * Provides one process-wide LogWriter, created lazily by the holder class on the first getInstance
 * call, whose writer field LogWriteTask appends to.
 */
package com.sybelio.library.liveroom.hx.utils;

import android.content.Context;

import java.io.PrintWriter;

public class LogWriter {
    PrintWriter writer;

    private static final class InstanceHolder {
        private static final LogWriter instance = new LogWriter();
    }

    public static synchronized LogWriter getInstance() {
        return LogWriter.InstanceHolder.instance;
    }

    public void init(Context context) {
    }

    public void log(String log) {
    }

    public void close() {
    }
}
