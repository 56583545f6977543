/*
 * Shows a modal confirmation dialog with a title, a message and up to two buttons, using a layout
 * inflated in code. ConfirmDialogBuilder creates the dialog, hides or fills each part from its own
 * fields, and returns it without showing it. The caller then sets a ConfirmDialogListener and
 * calls show(). While the window is added, show() keeps it non-focusable and hides the navigation
 * bar, and a system UI listener hides the bars again each time they change. Detaching from the
 * window drops the listener and all six view references.
 */
package com.sybelio.library.liveroom.support.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;

public class AuthDialog extends AlertDialog implements View.OnClickListener {

    private View rootView;
    /**
     * Public so the builder can fill them. Each of these is null once the dialog has detached, so
     * later access through them finds nothing.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;
    private View divider;
    /**
     * Cleared on detach, so a re-shown instance reports no clicks until setListener is called
     * again.
     */
    private ConfirmDialogListener listener;

    public AuthDialog(Context context) {
        super(context);
        initView();
    }

    public AuthDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public AuthDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    /**
     * Undoes setWindowFlag so the shown dialog can take key input focus again.
     */
    private void clearWindowFlag(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void setWindowFlag(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog, and setCancelable(false) also blocks back, so
        // closing is left to the listener. With no listener a click does nothing.
        if (v == cancelView) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (v == confirmView) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener = null;
        }

        if (cancelView != null) {
            cancelView.setOnClickListener(null);
        }

        if (confirmView != null) {
            confirmView.setOnClickListener(null);
        }
        // Anything the builder set, such as texts, visibility and color, is lost with these views,
        // because a fresh inflation starts from the layout's defaults.
        rootView = null;
        titleView = null;
        contentView = null;
        cancelView = null;
        confirmView = null;
        divider = null;
    }

    @Override
    public void show() {
        // The window stays non-focusable while super.show() adds it and the navigation bar is
        // hidden. Focus is restored only after that, so the immersive flags are in place before
        // the dialog takes input.
        setWindowFlag(getWindow());
        super.show();
        hideNavigationBar(getWindow());
        clearWindowFlag(getWindow());
        // rootView is null after a detach, so showing the same instance again after dismissal
        // inflates the layout anew.
        if (rootView == null) {
            initView();
        }
        setContentView(rootView);
    }

    /**
     * Also run by every constructor. Calling it again replaces all view fields with a new
     * inflation and discards what build() set. It expects tv_cancel and tv_ok to be present, since
     * it sets listeners on them without a null check.
     */
    public void initView() {
        rootView = View.inflate(getContext(), R.layout.liveroom_auth_dialog, null);
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        confirmView = rootView.findViewById(R.id.tv_ok);
        divider = rootView.findViewById(R.id.ll_line);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Back key and outside touches cannot cancel the dialog.
        setCancelable(false);
    }

    /**
     * 隐藏虚拟按键
     */
    public void hideNavigationBar(final Window window) {
        // At first only the navigation bar is hidden. The callback below replaces this with the
        // fuller flag set each time the system bar visibility changes, for example when a touch
        // brings the bar back.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                LiveLog.d("hideNavigationBar", "onSystemUiVisibilityChange");

                // 系统栏状态变化时重新隐藏导航栏和状态栏
                int flag;
                // IMMERSIVE_STICKY exists from API 19. Older releases use LOW_PROFILE instead,
                // which only dims the bar icons.
                if (Build.VERSION.SDK_INT >= 19) {
                    flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                window.getDecorView().setSystemUiVisibility(flag);
            }
        });
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Holds plain values and touches no views until build(). Each build() makes a new dialog from
     * the builder's current values.
     */
    public static class ConfirmDialogBuilder {
        private Context context;
        String content;
        String cancelText;
        String confirmText;
        String title;
        /**
         * Defaults to false, so the cancel button and its divider stay hidden unless
         * setShowCancel(true) is called.
         */
        boolean showCancel;
        String contentColor;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfirmDialogBuilder setContentColor(String contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public ConfirmDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        /**
         * Null or empty title and content hide their views. Null or empty button texts keep the
         * layout's own labels.
         */
        public AuthDialog build() {
            final AuthDialog confirmDialog = new AuthDialog(context);

            if (TextUtils.isEmpty(title)) {
                confirmDialog.titleView.setVisibility(View.GONE);
            } else {
                confirmDialog.titleView.setVisibility(View.VISIBLE);
                confirmDialog.titleView.setText(title);
            }

            if (TextUtils.isEmpty(content)) {
                confirmDialog.contentView.setVisibility(View.GONE);
            } else {
                confirmDialog.contentView.setVisibility(View.VISIBLE);
                confirmDialog.contentView.setText(content);
            }

            if (showCancel) {
                confirmDialog.cancelView.setVisibility(View.VISIBLE);
                confirmDialog.divider.setVisibility(View.VISIBLE);
            } else {
                confirmDialog.cancelView.setVisibility(View.GONE);
                confirmDialog.divider.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(cancelText)) {
                confirmDialog.cancelView.setText(cancelText);
            }

            if (!TextUtils.isEmpty(confirmText)) {
                confirmDialog.confirmView.setText(confirmText);
            }

            // Color.parseColor takes forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on text it cannot read. Only when a color is given are the
            // 14sp size and the 14-em width cap applied as well.
            if (!TextUtils.isEmpty(contentColor)) {
                confirmDialog.contentView.setTextColor(Color.parseColor(contentColor));
                confirmDialog.contentView.setTextSize(14);
                confirmDialog.contentView.setMaxEms(14);
            }

            return confirmDialog;
        }
    }

    /**
     * 对话框事件回调
     *
     */
    public interface ConfirmDialogListener {
        void onCancel();

        void onConfirm();
    }
}
