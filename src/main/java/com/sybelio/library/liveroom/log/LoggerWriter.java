/*
 * Buffers timestamped debug lines in memory and appends them to a UTF-8 file under the storage
 * directory's "log" folder. A write that brings the buffer to 50 lines flushes it, and flush can
 * also be called directly.
 */
package com.sybelio.library.liveroom.log;

import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 调试日志写入文件: 先缓存, 满一批或 flush 时追加到 {@link #getLogFile()}
 */
public class LoggerWriter {

    public static final String LOG_FILE = "liveroom.log";
    /**
     * Example: the 50th buffered line makes write call flush, which appends all 50 lines and
     * empties the buffer.
     */
    private static final int BATCH = 50;

    private static final List<String> BUFFER = new ArrayList<>();

    public static void e(String tag, String msg) {
        write("E", tag, msg);
    }

    public static void i(String tag, String msg) {
        write("I", tag, msg);
    }

    private static void write(String level, String tag, String msg) {
        // A new formatter on each call, because SimpleDateFormat must not be shared between
        // threads.
        String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        boolean full;
        synchronized (BUFFER) {
            BUFFER.add(time + " " + level + "/" + tag + ": " + msg);
            full = BUFFER.size() >= BATCH;
        }
        // The flush runs outside the lock, so other threads keep buffering while the file is
        // written.
        if (full) {
            flush();
        }
    }

    public static File getLogFile() {
        return new File(new File(LiveRoomCacheUtil.getFileStorageDir(), "log"), LOG_FILE);
    }

    public static void flush() {
        List<String> lines;
        synchronized (BUFFER) {
            if (BUFFER.isEmpty()) {
                return;
            }
            lines = new ArrayList<>(BUFFER);
            // Lines are taken out before the file is opened; if the write then fails, that batch
            // is not put back.
            BUFFER.clear();
        }
        File file = getLogFile();
        File dir = file.getParentFile();
        // The log folder is created on the first flush that has lines; an empty buffer returns
        // earlier and creates nothing.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, true), Charset.forName("UTF-8"));
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
