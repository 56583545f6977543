/*
 * Builds a confirm box on a plain Dialog from the live_dialog_common2 layout, with a title, a
 * message and two buttons. Text, button visibility and submit color go into fields first and reach
 * the views either at once, if they are already bound, or in initViews during onCreate. A button
 * click passes a submit-or-cancel flag to the listener; cancel also dismisses, while submit leaves
 * closing to the listener. setBackCancelable keeps its flag and the dialog's own cancelable state
 * in step.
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

public class LiveCommonDialog2 extends Dialog implements View.OnClickListener {

    /**
     * Null before onCreate; the setters write to them only after initViews has found them.
     */
    private TextView contentView;
    private TextView titleView;
    private TextView submitView;
    private TextView cancelView;

    /**
     * Stored labels that are applied in initViews only when non-empty, so empty values keep the
     * layout defaults.
     */
    private String titleText;
    private String submitText;
    private String cancelText;

    private int submitVisibility = View.VISIBLE;
    private int cancelVisibility = View.VISIBLE;
    /**
     * Null means no color override.
     */
    private Integer submitTextColor;

    private String content;
    public boolean singleButton;
    private Context context;
    // 是否可以通过返回键取消
    public boolean cancelable = true;

    private CommonDialog2Listener listener;

    public LiveCommonDialog2(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public LiveCommonDialog2 setContent(String text) {
        this.content = text;
        if (contentView != null) {
            contentView.setText(text);
        }
        return this;
    }

    public LiveCommonDialog2 setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
        return this;
    }

    public LiveCommonDialog2 setSubmitText(String submitText) {
        this.submitText = submitText;
        if (submitView != null) {
            submitView.setText(submitText);
        }
        return this;
    }

    public LiveCommonDialog2 setTitleText(String titleText) {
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
                listener.onButtonClick(LiveCommonDialog2.this, false);
            }
            dismiss();
        } else if (v.getId() == R.id.live_submit) {
            if (listener != null) {
                listener.onButtonClick(LiveCommonDialog2.this, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_common2);
        setCanceledOnTouchOutside(false);
        // initViews needs the layout installed by setContentView to find its views.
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

        // Unlike the title and button labels, content is set even when null or empty.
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
        // Single-button style hides the divider and gives submit the bottom-corner background; it
        // is read only here, so set it before the first show.
        if (singleButton) {
            divideLine.setVisibility(View.GONE);
            submitView.setBackground(context.getResources().getDrawable(R.drawable.live_bg_dialog_bottom_corner_white));
        }
    }

    /**
     * Values are View visibility constants such as View.VISIBLE or View.GONE; they are kept for
     * initViews and pushed to views that already exist.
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

    public LiveCommonDialog2(Context context, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
    }

    public LiveCommonDialog2(Context context, int theme, String content) {
        super(context, theme);
        this.context = context;
        this.content = content;
    }

    /**
     * Hands cancelable and its listener to Dialog; the public cancelable field is not changed
     * here.
     */
    protected LiveCommonDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setSingleButtonStyle(boolean singleButton) {
        this.singleButton = singleButton;
    }

    public boolean isBackCancelable() {
        return cancelable;
    }

    /**
     * Updates both the flag returned by isBackCancelable and Dialog's own cancelable setting,
     * which covers the back key.
     */
    public void setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        setCancelable(cancelable);
    }

    /**
     * Receives this dialog and true for submit or false for cancel.
     */
    public static interface CommonDialog2Listener {
        void onButtonClick(Dialog dialog, boolean isSubmit);
    }

    public void setOnActionListener(CommonDialog2Listener listener) {
        this.listener = listener;
    }

    public LiveCommonDialog2(Context context, int theme, String content,
                             CommonDialog2Listener listener) {
        super(context, theme);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }
}
