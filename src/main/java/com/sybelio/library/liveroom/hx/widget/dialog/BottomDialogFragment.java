/*
 * Bottom-sheet style dialog fragment: subclasses supply a layout id and wire its views in
 * bindViews, which onCreateView calls right after inflation. onCreateDialog builds a plain
 * untitled Dialog with the bottom style. onActivityCreated then pins the window to the bottom at
 * full width and content height, removes decor padding, clears the background and sets the slide
 * animation. Cancelling comes from an optional CancelInterceptor, which must be set before
 * onActivityCreated because it is read there. The outside-touch rule is fixed once at that point,
 * but the back key asks canCancel again on every key event.
 */
package com.sybelio.library.liveroom.hx.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.hx.common.R;

public abstract class BottomDialogFragment extends BaseDialogFragment {
    public void setCancelInterceptor(CancelInterceptor cancelInterceptor) {
        this.cancelInterceptor = cancelInterceptor;
    }

    public interface CancelInterceptor {
        boolean canCancel();
    }

    /**
     * Null means always cancelable, both by outside touch and by back.
     */
    CancelInterceptor cancelInterceptor;

    //----------重写弹窗，使dialog可以点击外部消失，并且铺满屏幕底部------------
    @Override

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.windowAnimations = R.style.hx_bottom_animation;
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setAttributes(params);
            }
            dialog.setCancelable(true);
            // Of the repeated setCanceledOnTouchOutside calls in this method, only the last one
            // takes effect: either the interceptor's answer or true.
            dialog.setCanceledOnTouchOutside(true);
            //处理是否可以取消的问题，令返回键消失的时候直接退出或者不做任何操作
            if(cancelInterceptor != null){
                dialog.setCanceledOnTouchOutside(cancelInterceptor.canCancel());
                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    if(keyCode == KeyEvent.KEYCODE_BACK){
                        // The key listener sees both the down and up events of a back press, so
                        // canCancel is asked twice. Returning true when canCancel is false
                        // consumes the key and keeps the dialog open; returning false lets the
                        // default cancel happen.
                        return !cancelInterceptor.canCancel();
                    }
                    return false;
                });
            } else {
                dialog.setCanceledOnTouchOutside(true);
            }
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.hx_dialog_bottom_style);
        // Outside-touch cancelling starts disabled and is set again in onActivityCreated.
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment itself adds the view; container only
        // supplies layout params.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        bindViews(contentView);
        return contentView;
    }


    /**
     * Called once per inflated view, before it is returned, so listeners are in place before the
     * dialog shows.
     */
    public abstract void bindViews(View view);

    @LayoutRes
    public abstract int getLayoutId();
}
