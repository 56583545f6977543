/*
 * Pins the group to the parent's bottom-right corner at the second-column width. Update, refresh
 * and apply all run the same code, so a fullscreen switch and a normal layout produce identical
 * params.
 */
package com.sybelio.library.liveroom.hx.manager.feature.layout;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;

public class BottomRightLayout extends BaseLayoutFeature {
    public BottomRightLayout(ViewFeature manager) {
        super(manager);
    }

    @Override
    public void updateGroupLayout(ViewGroup viewGroup, CourseActivityLayoutData dataConfig) {
        applyGroupLayout(viewGroup, dataConfig);
    }

    @Override
    public void refreshGroupLayout(ViewGroup viewGroup, CourseActivityLayoutData dataConfig) {
        applyGroupLayout(viewGroup, dataConfig);
    }

    @Override
    public void applyGroupLayout(ViewGroup viewGroup, CourseActivityLayoutData dataConfig) {
        // The group must sit in a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.width = dataConfig.getLandscapeSecondWidth();
        // In three-screen mode the teacher height is subtracted, so screen height 1080 with
        // teacher height 360 gives 720. Because the group is bottom-aligned, the freed strip is at
        // the top.
        if (!LiveCourseGlobalConfig.isThreeScreen()) {
            layoutParams.height = dataConfig.getLandscapeScreenHeight();
        } else {
            layoutParams.height = dataConfig.getLandscapeScreenHeight() - dataConfig.getLandscapeTeacherHeight();
        }
        // The params object is reused, so these rules add to any rules set on it earlier.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        viewGroup.setLayoutParams(layoutParams);
    }
}
