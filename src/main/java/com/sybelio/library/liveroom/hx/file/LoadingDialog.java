/*
 * A full-screen transparent loading dialog that shows the live_hx_common_loading layout while
 * keeping the navigation bar hidden. The constructor stretches the window to MATCH_PARENT with
 * bottom gravity, and onContentChanged applies that size again after setContentView runs in
 * onCreate. show() sets FLAG_NOT_FOCUSABLE before the base show and clears it afterwards, and in
 * between installs a listener that reapplies system UI flags on every visibility change.
 * onDetachedFromWindow drops the context and the cancel listener.
 */
package com.sybelio.library.liveroom.hx.file;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 沉浸式Dialog
 */
public class LoadingDialog extends BaseDialog {
    /**
     * Stored here and applied only in onCreate, through setCanceledOnTouchOutside.
     */
    private boolean cancelOnTouchOutside;
    /**
     * Used only to set the owner activity in onCreate; it is nulled on detach, so a dialog created
     * again after detaching gets no owner activity.
     */
    private Context context;

    public LoadingDialog(Context context, int themeResId, boolean cancelOnTouchOutside,
                         DialogInterface.OnCancelListener listener) {
        super(context, themeResId, DialogPriority.LOW);
        this.context = context;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        if (listener != null) {
            setOnCancelListener(listener);
        }
        // The window is set up in the constructor, so the transparent background, bottom gravity,
        // zero decor padding and full-size layout are already in place before the first show.
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.live_background_transparent);
        window.setGravity(Gravity.BOTTOM);
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    /**
     * Clears FLAG_NOT_FOCUSABLE, which makes the window focusable again; show() calls it last.
     */
    private void clearFullscreenFlag(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void setFullscreenFlag(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void setImmersiveMode(final Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Hide the system bars again whenever their visibility changes
        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Chooses one of two fixed flag sets by API level and reapplies it
                        // whenever any visibility change is reported.
                        int newUi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5894 : 1799;
                        window.getDecorView().setSystemUiVisibility(newUi);
                    }
                }

        );
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        LiveLog.e("onContentChanged", "============");
        // Applies the MATCH_PARENT width and height from the constructor again each time the
        // content view changes.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_hx_common_loading);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // The owner activity is only set when the dialog was built with an Activity context.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the dialog holds neither the context nor the cancel listener that was passed
        // to the constructor.
        context = null;
        setOnCancelListener(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        // The order matters: the window is made non-focusable before super.show(), the
        // navigation-hiding flag and its listener are applied while the dialog is showing, and
        // focus is allowed only after that.
        final Window window = getWindow();
        setFullscreenFlag(window);
        super.show();
        setImmersiveMode(window);
        clearFullscreenFlag(window);
    }

}
