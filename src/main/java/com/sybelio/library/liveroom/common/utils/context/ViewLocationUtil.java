/*
 * Computes the on-screen top-left position for a popup view placed next to an anchor view. It
 * reads the anchor's screen location and height, measures the popup's natural size, and places the
 * popup below the anchor when it fits, otherwise above it.
 */
package com.sybelio.library.liveroom.common.utils.context;

import android.view.View;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;

/**
 * View位置工具类
 *
 */
public class ViewLocationUtil {
    /**
     * 计算弹出窗口所在位置
     *
     * @param clickView
     * @param popView
     * @return
     */
    public static int[] calculatePopWindowPos(View clickView, View popView) {
        // Stays {0, 0} when either view is null or any step throws, so callers always get an
        // array.
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        try {
            if (clickView != null && popView != null) {

                int popupX = 0;
                int popupY = 0;
// 获取锚点View在屏幕上的左上角坐标位置
                clickView.getLocationOnScreen(anchorLoc);
                int barHeight = clickView.getHeight();
                int screenHeight = ScreenUtils.getScreenHeight(clickView.getContext());
                int screenWidth = ScreenUtils.getScreenWidth(clickView.getContext());

                LiveLog.d("ViewLocationUtil", "x Axis : " + screenWidth + "  y Axis : " + screenHeight);
                // XOR swap that makes screenWidth the longer side. For example, 1080 by 1920
                // becomes width 1920 and height 1080, and equal sides are left alone.
                if (screenWidth < screenHeight) {
                    screenWidth = screenWidth ^ screenHeight;
                    screenHeight = screenHeight ^ screenWidth;
                    screenWidth = screenWidth ^ screenHeight;
                }
// 测量浮层气泡内容区域大小
                popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int windowHeight = popView.getMeasuredHeight();
                int windowWidth = popView.getMeasuredWidth();
// 判断需要向上弹出还是向下弹出显示
                boolean isNeedShowUp = (screenHeight - anchorLoc[1] - barHeight < windowHeight);
                if (isNeedShowUp) {
                    // Both branches align the popup's right edge with the screen's right edge.
                    popupX = screenWidth - windowWidth;
                    popupY = anchorLoc[1] - windowHeight;
                } else {
                    popupX = screenWidth - windowWidth;
                    popupY = anchorLoc[1] + barHeight;
                }
                windowPos[0] = popupX;
                windowPos[1] = popupY;
            }

        } catch (Exception e) {
            ExceptionExecute.process(e);
        }
        return windowPos;
    }
}
