/*
 * Same immersive behaviour as ImmersiveDialog but built on the platform Dialog instead of
 * BaseDialog, so it takes no priority: immersive flags are applied in onStart and on each focus
 * gain, and show() hands Dialog.show to WindowUtils.showImmersive as a callback.
 */
package com.sybelio.library.liveroom.support.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.utils.WindowCallback;
import com.sybelio.library.liveroom.utils.WindowUtils;

public class ImmersivePlainDialog extends Dialog {

    public ImmersivePlainDialog(@NonNull Context context) {
        super(context);
    }

    public ImmersivePlainDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Protected, so only subclasses can pass a cancelable flag and a cancel listener straight to
     * Dialog.
     */
    protected ImmersivePlainDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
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
        WindowUtils.showImmersive(this, new WindowCallback() {
            @Override
            public void invoke() {
                // Dialog.show is reached only through this callback.
                ImmersivePlainDialog.super.show();
            }
        });
    }
}
