/*
 * Turns a throwable into its printed stack trace and writes it to the live log under one tag, so
 * callers can record an error and carry on. A null throwable logs nothing and gives an empty
 * trace.
 */
package com.sybelio.library.liveroom.common.utils;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常消化类: 记录异常而不抛出
 */
public class ExceptionExecute {

    private static final String TAG = "ExceptionExecute";

    public static void process(Throwable e) {
        if (e == null) {
            return;
        }
        LiveLog.e(TAG, getStackTrace(e));
    }

    public static String getStackTrace(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
