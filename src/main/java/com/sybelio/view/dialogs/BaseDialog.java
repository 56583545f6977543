/*
 * Dialog base that will not show while another of these dialogs with higher priority is on screen.
 * Shown dialogs are tracked in one static list shared by all instances. A dialog is added in show
 * and removed on dismiss or window detach.
 */
package com.sybelio.view.dialogs;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 带优先级的弹窗基类: 已有更高优先级的弹窗在显示时, 本弹窗不显示
 */
public class BaseDialog extends Dialog {

    private static final List<BaseDialog> SHOWING = new ArrayList<>();

    private final DialogPriority priority;

    public BaseDialog(Context context) {
        this(context, DialogPriority.LOW);
    }

    public BaseDialog(Context context, DialogPriority priority) {
        super(context);
        this.priority = priority == null ? DialogPriority.LOW : priority;
    }

    public BaseDialog(Context context, int theme) {
        this(context, theme, DialogPriority.LOW);
    }

    public BaseDialog(Context context, int theme, DialogPriority priority) {
        super(context, theme);
        this.priority = priority == null ? DialogPriority.LOW : priority;
    }

    @Override
    public void show() {
        for (BaseDialog dialog : SHOWING) {
            // Enum order gives LOW < MEDIUM < HIGH. Only a strictly higher dialog that is still
            // showing blocks, and it does so silently. Equal priorities stack, and a HIGH dialog
            // still opens over a LOW one.
            if (dialog != this && dialog.isShowing() && dialog.priority.compareTo(priority) > 0) {
                return;
            }
        }
        super.show();
        if (!SHOWING.contains(this)) {
            SHOWING.add(this);
        }
    }

    @Override
    public void dismiss() {
        SHOWING.remove(this);
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        SHOWING.remove(this);
        super.onDetachedFromWindow();
    }
}
