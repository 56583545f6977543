/*
 * Shows a confirm dialog with a title, a message, and submit and cancel buttons whose texts,
 * visibility and submit color can be set before or after it is shown. Each setter stores its value
 * in a field and, once onCreate has bound the views, also writes it to the view; initViews applies
 * the stored values when the views are first found. Cancel reports false to the listener and then
 * dismisses, while submit reports true and leaves the dialog open, so the listener closes it. The
 * single-button style is read only while the views are bound, so it must be set before the dialog
 * is first shown.
 */
package com.sybelio.library.liveroom.support.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.support.widget.dialog.ImmersivePlainDialog;

public class LiveCommonDialog extends ImmersivePlainDialog implements View.OnClickListener {


    /**
     * These stay null until initViews runs from onCreate, which is why every setter checks them
     * before writing.
     */
    private TextView contentView;
    private TextView titleView;
    private TextView submitView;
    private TextView cancelView;

    /**
     * Kept so initViews can apply them later; an empty or null value there leaves the layout's own
     * text in place.
     */
    private String titleText;
    private String submitText;
    private String cancelText;

    private int submitVisibility = View.VISIBLE;
    private int cancelVisibility = View.VISIBLE;
    /**
     * Boxed so that null can mean no color was set, which leaves the layout's color.
     */
    private Integer submitTextColor;

    private String content;
    public boolean singleButton;
    private Context context;
    // 是否可以通过返回键取消
    public boolean cancelable = true;

    private CommonDialogListener listener;

    public LiveCommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public LiveCommonDialog setContent(String text) {
        this.content = text;
        if (contentView != null) {
            contentView.setText(text);
        }
        return this;
    }

    public LiveCommonDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
        return this;
    }

    public LiveCommonDialog setSubmitText(String submitText) {
        this.submitText = submitText;
        if (submitView != null) {
            submitView.setText(submitText);
        }
        return this;
    }

    public LiveCommonDialog setTitleText(String titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.live_cancel) {
            if (listener != null) {
                listener.onButtonClick(LiveCommonDialog.this, false);
            }
            dismiss();
        } else if (v.getId() == R.id.live_submit) {
            if (listener != null) {
                listener.onButtonClick(LiveCommonDialog.this, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_common);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, since findViewById looks up ids in the layout it installs.
        initViews();
    }

    private void initViews() {
        this.contentView = findViewById(R.id.live_content);
        this.titleView = findViewById(R.id.live_title);
        this.submitView = findViewById(R.id.live_submit);
        submitView.setOnClickListener(this);
        this.cancelView = findViewById(R.id.live_cancel);
        cancelView.setOnClickListener(this);
        View divideLine = (View) findViewById(R.id.vertical_line);

        // Content is applied even when null, unlike the three strings below, which are applied
        // only when non-empty.
        contentView.setText(content);
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        submitView.setVisibility(submitVisibility);
        cancelView.setVisibility(cancelVisibility);
        if (submitTextColor != null) {
            submitView.setTextColor(submitTextColor);
        }
        // With one button the divider goes away and submit takes a background for the bottom
        // corners.
        if (singleButton) {
            divideLine.setVisibility(View.GONE);
            submitView.setBackground(context.getResources().getDrawable(R.drawable.live_bg_dialog_bottom_corner_white));
        }
    }

    /**
     * Takes View visibility constants, for example View.GONE to remove the cancel button. They are
     * stored for initViews and applied at once if the views exist.
     */
    public void setButtonVisibility(int submitVisibility, int cancelVisibility) {
        this.submitVisibility = submitVisibility;
        this.cancelVisibility = cancelVisibility;
        if (submitView != null) {
            submitView.setVisibility(submitVisibility);
        }
        if (cancelView != null) {
            cancelView.setVisibility(cancelVisibility);
        }
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
        if (null != submitView) {
            submitView.setTextColor(color);
        }
    }

    public LiveCommonDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
    }

    public LiveCommonDialog(Context context, int theme, String content) {
        super(context, theme);
        this.context = context;
        this.content = content;
    }

    /**
     * The cancelable argument goes only to the superclass constructor; the public cancelable field
     * keeps its default.
     */
    protected LiveCommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setSingleButtonStyle(boolean singleButton) {
        this.singleButton = singleButton;
    }

    public boolean isBackCancelable() {
        return cancelable;
    }

    public void setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * isSubmit is true from the submit button and false from cancel; dialog is the instance that
     * was clicked.
     */
    public static interface CommonDialogListener {
        void onButtonClick(Dialog dialog, boolean isSubmit);
    }

    public void setOnActionListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    public LiveCommonDialog(Context context, int theme, String content,
                            CommonDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }
}
