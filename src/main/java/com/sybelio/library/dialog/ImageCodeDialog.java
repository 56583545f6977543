/*
 * Dialog with an ok button and an optional close icon, built on layoutRes (the image-code layout
 * by default). Constructors chain into the full one, which defaults an empty ok text and registers
 * the cancel listener. onCreate loads the layout and sets the window title and cancelability. It
 * then wires the ok button to the ok listener and the close icon to cancel. The ok button does not
 * close the dialog.
 */
package com.sybelio.library.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.library.dialog.DialogFactory.ClickCallback;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 带有图片验证码的输入框
 *
 */
public class ImageCodeDialog extends BaseDialog {
    private TextView messageView;
    private String message;
    private Button okButton;
    private EditText codeInput;
    private AutoDownloadImgView codeImage;
    private ImageView closeButton;
    private int okBackgroundRes = 0;
    private TextView titleView;
    private String title;
    private String hint;
    private String positiveText;
    private Context context;
    /**
     * Layout loaded in onCreate; setLayoutRes(0) resets it to this default.
     */
    private int layoutRes = R.layout.base_image_code_dialog;
    private int titleTextSize = 0;
    private int messageTextSize = 0;
    private int closeIconRes = 0;
    private int okTextSize = 0;
    private View layoutView = null;

    private ClickCallback okListener;
    private ClickCallback cancelListener;
    private boolean cancelable;

    /**
     * Two-listener constructor without custom texts, so the default ok text is used.
     */
    public ImageCodeDialog(Context context, String title, ClickCallback okListener, ClickCallback cancelListener,
                           boolean cancelable) {
        this(context, title, okListener, cancelListener, cancelable, null, null, DialogPriority.LOW);
    }

    /**
     * The stored title is passed to the window title in onCreate.
     */
    public void setDialogTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setMessageTextSize(int messageTextSize) {
        this.messageTextSize = messageTextSize;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setCloseIconRes(int closeIconRes) {
        this.closeIconRes = closeIconRes;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Only the ok button and the optional close icon are wired here; the message, text size and close
     * icon image set on this object are not applied in onCreate. The cancel listener is registered in
     * the constructor and runs when the close icon or the back key cancels the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        YrLogger.i("dialog factory", "on create custom alert dialog");
        super.onCreate(savedInstanceState);
        // The content view is set first, so the findViewById calls below search this layout.
        super.setContentView(layoutRes);
        if (context != null) {
            layoutView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        }

        super.setTitle(title);
        // With cancelable false the back key no longer cancels, but the close icon still does
        // because it calls cancel directly.
        super.setCancelable(cancelable);

        // Any layout given through setLayoutRes must hold the ok button id; the close icon is
        // optional and null-checked.
        okButton = (Button) findViewById(R.id.base_image_code_ok);
        okButton.setText(positiveText);
        if (okBackgroundRes != 0) {
            okButton.setBackgroundResource(okBackgroundRes);
        }
        closeButton = (ImageView) findViewById(R.id.base_dialog_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        }

        // The dialog stays open after an ok click; nothing here dismisses it.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Constructors without a cancel listener, so cancelling only closes the dialog.
     */
    public ImageCodeDialog(Context context, String title, ClickCallback okListener, boolean cancelable) {
        this(context, title, okListener, null, cancelable);
    }

    /**
     * 0 restores the default layout; any other value must name a layout holding the ok button id.
     * It is only read in onCreate, so call before the dialog is first created.
     */
    public void setLayoutRes(int layoutRes) {
        if (layoutRes == 0) {
            this.layoutRes = R.layout.base_image_code_dialog;
        } else {
            this.layoutRes = layoutRes;
        }
    }

    public ImageCodeDialog(Context context, String title, boolean cancelable) {
        this(context, title, null, null, cancelable);
    }

    public ImageCodeDialog(Context context, String title, String message, ClickCallback okListener,
                           ClickCallback cancelListener, boolean cancelable, String positiveText, String negativeText) {
        this(context, title, okListener, cancelListener, cancelable, positiveText, negativeText, DialogPriority.LOW);
        this.message = message;
    }

    public String getDialogTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setOkTextSize(int okTextSize) {
        this.okTextSize = okTextSize;
    }

    /**
     * Every other constructor ends here, with low priority unless a priority is passed.
     */
    public ImageCodeDialog(Context context, String title, ClickCallback okListener, ClickCallback cancelListener,
                           boolean cancelable, String positiveText, String negativeText, DialogPriority priority) {
        super(context, priority);

        this.title = title;
        this.context = context;
        // An empty positiveText falls back to the default text shown on the ok button. The layout
        // has no cancel button, so negativeText (and its looked-up default) is not shown.
        if (Utils.isStringEmpty(positiveText)) {
            positiveText = context.getString(R.string.base_pos_button_text);
        }

        if (Utils.isStringEmpty(negativeText)) {
            context.getString(R.string.base_neg_button_text);
        }
        this.positiveText = positiveText;

        this.okListener = okListener;
        this.cancelListener = cancelListener;
        // Registered only for a non-null listener; a listener set later with setOnCancelListener
        // replaces this one.
        if (cancelListener != null) {
            setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelListener.onClick();
                }
            });
        }
        this.cancelable = cancelable;
    }
}
