/*
 * Single-button confirmation dialog with a title and a scrollable message. The constructors chain
 * into the full one, filling in a non-cancelable default, the default confirm layout and low
 * priority. onCreate inflates the layout, falling back to the default when layoutRes is 0. It
 * fills the title and message views if the layout has them and wires the confirm button to cancel
 * the dialog and run the callback. Subclasses such as CheckBoxConfirmDialog pass their own layout,
 * which must still contain the confirm button id.
 */
package com.sybelio.library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.library.dialog.DialogFactory.ClickCallback;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class ConfirmDialog extends BaseDialog {

    private String message;
    private String title;

    private TextView titleView;
    private TextView messageView;

    private Button confirmButton;
    private ClickCallback confirmListener;
    /**
     * Layout resource read in onCreate; 0 means the default confirm layout. Change it with
     * setLayoutRes before the dialog is first created.
     */
    private int layoutRes;
    private boolean cancelable;

    public ConfirmDialog(Context context, String title, String message, boolean cancelable, int layoutRes,
            ClickCallback confirmListener, DialogPriority priority) {
        super(context, priority);

        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.layoutRes = layoutRes;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutRes == 0) {
            layoutRes = R.layout.base_custom_confirm_dialog;
        }
        // The content view must be set before the findViewById calls below, which search this
        // layout.
        super.setContentView(layoutRes);

        // This sets the window title; the visible title text is written into titleView further
        // down.
        super.setTitle(title);
        super.setCancelable(cancelable);

        // Unlike the message and title views, the confirm button is not null-checked, so every
        // layout used here must contain it.
        confirmButton = (Button) findViewById(R.id.base_custom_confirm_dialog_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel rather than dismiss, so a cancel listener set on the dialog is also
                // notified.
                cancel();
                if (confirmListener != null) {
                    confirmListener.onClick();
                }
            }
        });

        messageView = (TextView) findViewById(R.id.base_custom_confirm_dialog_msg_text);
        if (messageView != null) {
            messageView.setText(message);
        }

        if (messageView != null) {
            // A message reporting exactly one line is centred. Any other count, including 0 when
            // the text has not been laid out yet, aligns it left.
            if (messageView.getLineCount() == 1) {
                messageView.setGravity(Gravity.CENTER);
            } else {
                messageView.setGravity(Gravity.LEFT);
            }
        }

        if (messageView != null) {
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        titleView = (TextView) findViewById(R.id.base_confirm_title_text);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     * @param title
     *            弹出框的顶部显示的内容
     * @param message
     *            弹出框显示的消息
     */
    public ConfirmDialog(Context context, String title, String message) {
        // Shows only a title and message with no callback; the back key cannot cancel it.
        this(context, title, message, false, R.layout.base_custom_confirm_dialog, null);
    }

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     * @param title
     *            弹出框的顶部显示的内容
     * @param message
     *            弹出框显示的消息
     * @param layoutRes
     *            自定义显示的布局
     * @param confirmListener
     *            按钮点击回调
     */
    public ConfirmDialog(Context context, String title, String message, int layoutRes, ClickCallback confirmListener) {
        this(context, title, message, false, layoutRes, confirmListener);
    }

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     * @param title
     *            弹出框的顶部显示的内容
     * @param message
     *            弹出框显示的消息
     * @param cancelable
     *            ＪＡＶＡ　ＢＡＣＫ是否可取消
     * @param confirmListener
     *            按钮点击回调
     */
    public ConfirmDialog(Context context, String title, String message, boolean cancelable,
            ClickCallback confirmListener) {
        this(context, title, message, cancelable, R.layout.base_custom_confirm_dialog, confirmListener);
    }

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     * @param title
     *            弹出框的顶部显示的内容
     * @param message
     *            弹出框显示的消息
     * @param cancelable
     *            ＪＡＶＡ　ＢＡＣＫ是否可取消
     * @param layoutRes
     *            自定义显示的布局
     * @param confirmListener
     *            按钮点击回调
     */
    public ConfirmDialog(Context context, String title, String message, boolean cancelable, int layoutRes,
            ClickCallback confirmListener) {
        // Every shorter constructor ends here, so these confirm dialogs default to low priority.
        this(context, title, message, cancelable, layoutRes, confirmListener, DialogPriority.LOW);
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

}
