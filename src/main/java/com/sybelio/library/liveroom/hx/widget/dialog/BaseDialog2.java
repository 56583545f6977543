/*
 * Dialog that keeps its window in immersive mode through WindowUtils. The window is made immersive
 * again when the dialog starts and each time it regains focus, because other windows can take
 * focus away. Showing is handed to WindowUtils.showImmersive, which receives a callback that
 * performs the real Dialog.show.
 */
package com.sybelio.library.liveroom.hx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.utils.WindowCallback;
import com.sybelio.library.liveroom.utils.WindowUtils;

public class BaseDialog2 extends Dialog {
    public BaseDialog2(@NonNull Context context) {
        super(context);
    }
    public BaseDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowUtils.setImmersive(getWindow());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WindowUtils.setImmersive(getWindow());
        }
    }

    @Override
    public void show() {
        WindowUtils.showImmersive(this,new WindowCallback() {
            @Override
            public void invoke() {
                // Calls Dialog.show directly. A plain show() here would dispatch back to this
                // override and recurse.
                BaseDialog2.super.show();
            }
        });
    }
}
