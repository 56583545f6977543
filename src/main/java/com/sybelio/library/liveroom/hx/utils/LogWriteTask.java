package com.sybelio.library.liveroom.hx.utils;

import java.io.PrintWriter;

/**
 * Appends one message and a newline to the LogWriter's PrintWriter and then flushes it, as a
 * Runnable.
 */
class LogWriteTask implements Runnable {
    final LogWriter logWriter;
    final String message;

    LogWriteTask(LogWriter logWriter, String msg) {
        this.logWriter = logWriter;
        this.message = msg;
    }

    @Override
    public void run() {
        // When the writer is null, nothing is written and no exception is thrown.
        PrintWriter writer = this.logWriter.writer;
        if (writer != null) {
            writer.append(this.message).append("\n");
            this.logWriter.writer.flush();
        }

    }
}
