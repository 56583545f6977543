/*
 * Holds the process's application context for the library's static helpers.
 */
package com.sybelio.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 提供应用的 ApplicationContext。宿主应用启动时调用 init 交给本库；
 * 未交时取当前进程的 Application。
 */
public class ContextProvider {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    /**
     * A null argument clears the stored context; otherwise only the application context is kept,
     * never a passed Activity.
     */
    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // Without init, the current Application is fetched by reflection and cached; on failure
        // null is returned and the next call retries.
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = (Context) app;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return sContext;
    }
}
