/*
 * Detects the soft keyboard with an invisible popup: a zero-width, full-height transparent window
 * placed over the activity's content view with ADJUST_RESIZE, so the window resizes when the
 * keyboard opens. On each insets dispatch it compares the visible display frame with the root
 * view's height and reports the result to the listener. The expected order is construct,
 * setListener, show once the content view is attached to a window, and release when done. Every
 * insets dispatch produces a callback, even if nothing changed.
 */
package com.sybelio.library.liveroom.hx.widget.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 主要用于获取键盘变化的类，除了可以获取键盘高度并且回调知道键盘是否弹出也是他的主要用途。

 */
public class KeyboardHeightPopup extends PopupWindow {

    private Activity activity;
    private View contentLayout;
    private View anchorView;
    private KeyboardHeightListener listener;

    public KeyboardHeightPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        contentLayout = new LinearLayout(activity);
        contentLayout.setBackgroundColor(Color.TRANSPARENT);
        setContentView(contentLayout);
        // ADJUST_RESIZE makes the popup's visible frame shrink by the keyboard height, which the
        // insets listener then measures. INPUT_METHOD_NEEDED lets the popup interact with the
        // input method.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        anchorView = activity.findViewById(android.R.id.content);
        if (isViewNull(anchorView)) {
            // Without a content view, the size and insets listener are never set up, so the popup
            // will never report.
            return;
        }
        // Zero width keeps the popup from covering or intercepting anything, while full height
        // lets it track the resize.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Rect r = new Rect();
                //获取当前窗口可视区域大小
                contentLayout.getWindowVisibleDisplayFrame(r);
                //获取屏幕高度
                int screenHeight = contentLayout.getRootView().getHeight();
                // Example: screenHeight 2000 and r.bottom 1200 give 800, which is above 2000 *
                // 0.15 = 300, so (true, 800) is reported. With r.bottom 1900 the difference is
                // 100, so (false, 0) is reported. The 15% margin leaves room for navigation and
                // status bars.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > (double) screenHeight * 0.15) {
                    notifyHeightChanged(true, heightDifference);
                } else {
                    notifyHeightChanged(false, 0);
                }
                return insets;
            }
        });
    }

    public void show() {
        // Looked up again because the content view may not have existed at construction time.
        anchorView = activity.findViewById(android.R.id.content);
        if (isViewNull(anchorView)) {
            return;
        }
        if (isActivityUnavailable(activity)) {
            return;
        }
        if (!isShowing()) {
            // Without a window token showAtLocation would fail, so show does nothing and must be
            // called again once the content view is attached.
            if (anchorView.getWindowToken() != null) {
                setBackgroundDrawable(new ColorDrawable(0));
                showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
            }
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    public static boolean isViewNull(View view) {
        return view == null;
    }

    private void notifyHeightChanged(boolean show, int height) {
        if (listener != null) {
            listener.onKeyboardHeightChanged(show, height);
        }
    }


    public static boolean isActivityUnavailable(Activity activity) {
        // isDestroyed only exists from API 17, so older devices check only finishing.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            return true;
        }

        return false;
    }

    /**
     * The listener is cleared before dismiss, so no further heights are reported after release.
     */
    public void release(){
        listener = null;
        activity = null;
        dismiss();
    }

    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }
}
