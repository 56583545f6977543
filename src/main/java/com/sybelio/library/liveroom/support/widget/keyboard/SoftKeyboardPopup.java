/*
 * Measures the soft keyboard height for an activity. It shows a zero-width, full-height
 * transparent popup whose window resizes with the input method, and on every global layout it
 * compares the bottom of that popup's visible display frame with the screen height. The
 * constructor registers the layout listener, showPopup must be called once the content view has a
 * window token, and release clears the listener and activity before dismissing. handleGlobalLayout
 * passes the measured gap to updateKeyboardHeight, which notifies the listener only when the gap
 * changes and treats 100 pixels or less as hidden.
 */
package com.sybelio.library.liveroom.support.widget.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.lifecycle.CourseSessionFinder;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;

public class SoftKeyboardPopup extends PopupWindow {

    private Activity activity;

    private View contentView, contentLayout;
    private OnKeyboardHeightChangedListener listener;
    /**
     * Screen height used as the reference bottom. It stays -1 until isKeyboardHidden runs with
     * width at least height, and handleGlobalLayout does nothing while it is not positive.
     */
    private int screenHeight = -1;

    /**
     * Last reported gap, compared in updateKeyboardHeight so that repeated layouts with the same
     * value do not notify again.
     */
    private int keyboardHeight = 0;

    public SoftKeyboardPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        contentLayout = new LinearLayout(activity);
        contentLayout.setBackgroundColor(Color.TRANSPARENT);
        setContentView(contentLayout);
        // Adjust-resize makes this popup window shrink when the input method appears, which is
        // what moves the visible display frame bottom measured later.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        contentView = activity.findViewById(android.R.id.content);
        // Without the content view the layout listener is never registered, so this popup never
        // reports any height.
        if(isViewNull(contentView)){
            return;
        }
        // Zero width keeps the popup from covering the activity, while matching parent height lets
        // its visible frame span the whole screen.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isViewNull(contentView)){
                    return;
                }
                handleGlobalLayout();
            }
        });

    }

    private void handleGlobalLayout() {
        if(isActivityInvalid(activity)){
            return;
        }
        if(isViewNull(contentLayout)){
            return;
        }
        // Each of these early returns skips measuring without touching keyboardHeight, so the
        // listener hears nothing while keyboard handling is disabled by config or by course
        // features.
        if(LiveRoomLibraryConfig.SESSION_CONFIG.isDisableKeyBoard()){
            return;
        }
        KeyBackHolder holder = CourseSessionFinder.getDataFromContext(activity);
        if(holder != null && holder.featuresControlKeyboard() && CourseFeatureManager.getInstance(activity).isKeyboardDisabled()){
            return;
        }
        // 仅用于更新 screenHeight，返回值不使用
        isKeyboardHidden();
        // If isKeyboardHidden has not yet seen width at least height, screenHeight is still -1 and
        // measuring stops here.
        if (screenHeight <= 0) {
            return;
        }
        Rect rect = new Rect();
        contentLayout.getWindowVisibleDisplayFrame(rect);
        int visibleBottom = rect.bottom;
        if (visibleBottom <= 0) {//应该没有这种可能
            return;
        }
        if (rect.top >= visibleBottom) {
            return;
        }
        LiveLog.d("KHP","handleOnGlobalLayout y:" + screenHeight + " in rect: "+rect.left+" "+rect.top+" "+rect.right+" "+rect.bottom);
        // Example: screenHeight 1080 with rect.bottom 600 gives 480, reported as shown;
        // rect.bottom 1080 gives 0, reported as hidden.
        int heightDifference = screenHeight - (rect.bottom);
         updateKeyboardHeight(heightDifference);
    }

    public void showPopup() {
        contentView = activity.findViewById(android.R.id.content);
        if(isViewNull(contentView)){
            return;
        }
        if(isActivityInvalid(activity)){
            return;
        }
        // Showing needs the content view attached to a window; calling again while already showing
        // does nothing.
        if (!isShowing() && contentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * After this, handleGlobalLayout sees a null activity through isActivityInvalid and returns,
     * so no callbacks follow.
     */
    public void release() {
        listener = null;
        activity = null;
        dismiss();
    }

    /**
     * Returns false in portrait without touching screenHeight. Otherwise it records the real
     * height as screenHeight and returns true unless the visible frame extends below it;
     * handleGlobalLayout calls it only for that side effect.
     */
    public boolean isKeyboardHidden() {
        int realWidth = SystemUtil.getWidth(activity);
        int realHeight = SystemUtil.getRealHeight(activity);
        if (realWidth < realHeight) {
            return false;
        }
        LiveLog.d("KHP", "handleOnGlobalLayout: " + screenHeight + " = " + realHeight);
        screenHeight = realHeight;
        Rect rect = new Rect();
        contentLayout.getWindowVisibleDisplayFrame(rect);
        LiveLog.d("KHP", "handleOnGlobalLayout: " + realHeight + "  ===? " + rect.bottom);
        if (rect.bottom > screenHeight) {
            return false;
        }
        LiveLog.d("KHP", "handleOnGlobalLayout: " + screenHeight);
        return true;
    }

    public void setKeyboardListener(OnKeyboardHeightChangedListener listener) {
        this.listener = listener;
    }

    private void updateKeyboardHeight(int keyBoardHeight) {
        // Gaps of 100 or less count as hidden, and a change among small values, such as 0 to 40,
        // still fires another hide callback carrying the new value.
        if (keyBoardHeight <=  100) {
            if(keyboardHeight != keyBoardHeight){
                keyboardHeight = keyBoardHeight;
                LiveLog.d("KHP","onKeyboardHeightChanged hide");
                notifyKeyboardHeightChanged(false, keyboardHeight);
            }else{
                LiveLog.d("KHP","onKeyboardHeightChanged igron hide");
            }
        }
        else {
            if (keyboardHeight != keyBoardHeight) {
                keyboardHeight = keyBoardHeight;
                LiveLog.d("KHP","onKeyboardHeightChanged show");
                notifyKeyboardHeightChanged(true, keyboardHeight);
            }
            else {
                LiveLog.d("KHP","onKeyboardHeightChanged igron show");
            }
        }
    }

    private void notifyKeyboardHeightChanged(boolean isShow, int height) {
        if (listener != null) {
            listener.onKeyboardHeightChanged(isShow, height);
        }
    }

    /**
     * isDestroyed exists only from API 17, so older devices rely on the null and finishing checks.
     */
    public static boolean isActivityInvalid(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static boolean isViewNull(View view){
        if(view == null){
            return true;
        }
        return false;
    }
}
