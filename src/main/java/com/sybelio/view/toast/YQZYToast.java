/*
 * Builds a short toast on the application context with null text as empty; callers must call show.
 */
package com.sybelio.view.toast;

import android.widget.Toast;

import com.sybelio.utils.ContextProvider;

/**
 * 文字提示
 */
public class YQZYToast {

    public static Toast getCustomToast(String text) {
        return Toast.makeText(ContextProvider.getApplicationContext(), text == null ? "" : text, Toast.LENGTH_SHORT);
    }
}
