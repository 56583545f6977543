/*
 * Renders a Throwable's printed stack trace into a String by writing it through a PrintWriter into
 * an in-memory StringWriter.
 */
package com.sybelio.library.liveroom.hx.common.utils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtils {
    public static String toStackTraceString(Throwable e) {
        // Fallback text returned if anything fails before toString; a null e, for instance, throws
        // inside the try and ends here.
        String str = "printStackTrace()转换错误";
        PrintWriter pw = null;
        StringWriter sw = null;
        try {
            // 将出错的栈信息输出到printWriter中
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            sw.flush();
            str = sw.toString();
        } catch (Exception ex) {

        } finally {
            // StringWriter.close has no effect on its buffer, so closing after toString loses
            // nothing.
            if (sw != null) {
                try {
                    sw.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (pw != null) {
                pw.close();
            }
        }
        return str;
    }
}
