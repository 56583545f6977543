/*
 * Sizes the group to the landscape screen dimensions and centers it in its RelativeLayout parent.
 * All three hooks share one implementation, so a fullscreen switch changes nothing beyond a normal
 * apply.
 */
package com.sybelio.library.liveroom.hx.manager.feature.layout;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;

public class CenteredLayout extends BaseLayoutFeature {
    public CenteredLayout(ViewFeature manager) {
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
        // The cast requires the parent to be a RelativeLayout. The existing params are edited and
        // reassigned rather than replaced.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.width = dataConfig.getLandscapeScreenWidth();
        layoutParams.height = dataConfig.getLandscapeScreenHeight();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewGroup.setLayoutParams(layoutParams);
    }
}
