/*
 * Builds a call expression for a page function from native arguments and runs it in a WebView on
 * the main thread, discarding the result.
 */
package com.sybelio.webkit;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls page functions from native code.
 */
public final class NativeCallJsUtils {
    private NativeCallJsUtils() {
    }

    public static void invokeJsFunction(WebView webView, NativeCallJsFunctionName function) {
        // With no arguments the script is just the full name followed by "()".
        invokeJsFunction(webView, function, null);
    }

    /**
     * Runs "namespace.name(args)" in the page, on the main thread. Strings are passed quoted, numbers and
     * booleans as they are, null as null.
     */
    public static void invokeJsFunction(final WebView webView, NativeCallJsFunctionName function, Object[] args) {
        // A null view or function is ignored rather than thrown on.
        if (webView == null || function == null) {
            return;
        }
        final String script = buildScript(function, args);
        // WebView must be driven from the UI thread, so calls from other threads are posted to the
        // view's message queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }

    static String buildScript(NativeCallJsFunctionName function, Object[] args) {
        StringBuilder script = new StringBuilder(function.getFullName()).append('(');
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    script.append(',');
                }
                Object arg = args[i];
                if (arg == null) {
                    script.append("null");
                } else if (arg instanceof Number || arg instanceof Boolean) {
                    script.append(arg);
                } else {
                    // Other objects go through toString and JSONObject.quote, which adds double
                    // quotes and escapes quotes and backslashes. Function app.show with "hi", 2,
                    // true and null gives app.show("hi",2,true,null).
                    script.append(JSONObject.quote(arg.toString()));
                }
            }
        }
        return script.append(')').toString();
    }
}
