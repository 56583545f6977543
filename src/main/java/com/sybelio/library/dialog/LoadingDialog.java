/*
 * Loading indicator dialog: a progress bar with an optional message. The constructors chain to the
 * full one, which stores the message, touch-outside flag and spinner drawable and registers an
 * optional cancel listener. onCreate builds the view, swaps in the drawable, starts the animation
 * and sets the owner activity. cancel and dismiss are overridden only to log before closing.
 */
package com.sybelio.library.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.library.views.CustomProgressBar;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 用于Loading的提示窗口。由于要显示动画效果，所以其生命周期和onwerActivity的生命周期一致
 */
public class LoadingDialog extends BaseDialog {

    private String message;
    private CustomProgressBar progressBar;
    private TextView messageView;
    private Context context;
    /**
     * Applied through setCanceledOnTouchOutside, so it only governs touches outside the dialog;
     * the back key is not restricted here.
     */
    private boolean cancelable;
    /**
     * Drawable resource for the spinner; a value of 0 or less keeps the progress bar's own
     * drawable.
     */
    private int iconRes;

    public LoadingDialog(Context context) {
        // Defaults are the loading style, no message, no outside-touch cancel, the default spinner
        // icon and no cancel listener.
        this(context, R.style.base_loading_dialog, null, false, R.drawable.base_default_normal_loading, null);
    }

    @Override
    public void cancel() {
        YrLogger.i("DIALOG FACTORY", "CANCELING PROGRESS DIALOG");
        super.cancel();
    }

    @Override
    public void dismiss() {
        YrLogger.i("DIALOG FACTORY", "DISMISSING PROGRESS DIALOG");
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.base_custom_loading_progress_dialog);
        this.setCanceledOnTouchOutside(cancelable);
        progressBar = (CustomProgressBar) findViewById(R.id.base_loading_view_progressBar);
        // Example: the default constructors pass the default loading drawable, which replaces the
        // bar's current one; with 0 the bar keeps its existing drawable.
        if (iconRes > 0) {
            Drawable drawable = context.getResources().getDrawable(iconRes);
            progressBar.setIndeterminateDrawable(drawable);
        } else {
            progressBar.setIndeterminateDrawable(progressBar.getIndeterminateDrawable());
        }
        // The animation starts after the drawable is set, so it runs with the chosen icon.
        progressBar.startLoading();
        messageView = (TextView) findViewById(R.id.base_loading_view_text);
        // A null message leaves the layout's text; an empty string clears it.
        if (message != null) {
            messageView.setText(message);
        }
        // The owner activity is only set when the dialog was built with an Activity context.
        if (context instanceof Activity) {
            this.setOwnerActivity((Activity) context);
        }

        YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 默认的待显示的Loading
     * 
     * @param context
     *            该Dialog的生命周期将始终和该Activity一致
     * @param message
     *            显示到Loading上的信息
     * @param cancelListner
     *            取消通用等待弹窗回调
     */
    public LoadingDialog(Context context, String message, DialogInterface.OnCancelListener cancelListner) {
        this(context, R.style.base_loading_dialog, message, false, R.drawable.base_default_normal_loading, cancelListner);
    }

    /**
     * Custom theme with the default icon and no outside-touch cancel.
     */
    public LoadingDialog(Context context, int theme, String message, DialogInterface.OnCancelListener cancelListener) {
        this(context, theme, message, false, R.drawable.base_default_normal_loading, cancelListener);
    }

    /**
     * 待定制样式的Loading
     * 
     * @param context
     *            该Dialog的生命周期将始终和该Activity一致
     * @param theme
     * @param message
     *            显示到Loading上的信息
     * @param cancelable
     *            是否可以Touch消除该窗口，就JAVA层来看，Loading可以被BACK键直接消除
     * @param iconRes
     *            半圆形动画的资源Id
     * @param cancelListner
     *            取消通用等待弹窗回调
     */
    public LoadingDialog(Context context, int theme, String message, boolean cancelable, int iconRes,
            DialogInterface.OnCancelListener cancelListner) {
        // BaseDialog gets the theme and low priority; context is kept for the resource lookup and
        // owner-activity check in onCreate.
        super(context, theme, DialogPriority.LOW);

        this.context = context;
        this.message = message;
        this.cancelable = cancelable;
        this.iconRes = iconRes;
        if (cancelListner != null) {
            setOnCancelListener(cancelListner);
        }
    }
}
