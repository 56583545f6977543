/*
 * Mutable state for one visit to the live room: layout data, back-key listeners, keyboard height
 * and a background tracker. setActivityBackground counts moves from foreground to background.
 * confirmActiveBackground turns a return that activeBackground did not mark into a pending
 * user-back flag, and confirmUserBack reads that flag and clears it. reset puts every field back
 * to its starting value.
 */
package com.sybelio.library.liveroom.config;

import com.sybelio.library.liveroom.common.config.IOnKeyBack;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次进入直播间期间的界面状态: 布局数据、键盘高度、返回键监听、前后台
 */
public class SessionConfig {

    public CourseActivityLayoutData COURSE_LAYOUT_DATA = new CourseActivityLayoutData();
    public final List<IOnKeyBack> ON_BACKPRESS_LIST = new ArrayList<>();
    public int keyboardHeight = 0;
    public boolean activityInitialed = false;

    private boolean activityBackground = false;
    /**
     * 因打开本库自己的页面而进入后台
     */
    private boolean activeBackground = false;
    /**
     * 进入后台的次数
     */
    private int backgroundSize = 0;
    /**
     * 用户从后台回到直播间, 尚未上报
     */
    private boolean userBack = false;

    public void activityLoaded() {
        activityInitialed = true;
    }

    public void setActivityBackground(boolean background) {
        // Only a change from foreground to background counts; e.g. the calls true, true, false,
        // true give a count of 2.
        if (background && !activityBackground) {
            backgroundSize++;
        }
        activityBackground = background;
    }

    public boolean isActivityBackground() {
        return activityBackground;
    }

    public int getBackgroundSize() {
        return backgroundSize;
    }

    public void activeBackground() {
        activeBackground = true;
    }

    public void inactiveBackground() {
        activeBackground = false;
    }

    /**
     * 回到前台时调用: 不是因打开本库页面而离开的, 记为用户返回
     */
    public void confirmActiveBackground() {
        if (!activeBackground) {
            userBack = true;
        }
        // The mark is cleared either way, so the next time the user leaves, it starts unmarked.
        activeBackground = false;
    }

    /**
     * 取出并清除 "用户返回" 标记
     */
    public boolean confirmUserBack() {
        boolean back = userBack;
        userBack = false;
        return back;
    }

    public boolean isDisableKeyBoard() {
        return CourseFeatureManager.getGlobalInstance().isKeyboardDisabled();
    }

    public boolean isDisableInput() {
        return CourseFeatureManager.getGlobalInstance().isInputDisabled();
    }

    public void reset() {
        // A new layout object replaces the old one, so code that still holds the previous instance
        // does not see later changes.
        COURSE_LAYOUT_DATA = new CourseActivityLayoutData();
        ON_BACKPRESS_LIST.clear();
        keyboardHeight = 0;
        activityInitialed = false;
        activityBackground = false;
        activeBackground = false;
        backgroundSize = 0;
        userBack = false;
    }
}
