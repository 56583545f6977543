/*
 * Stretches the group to fill its parent on both axes and ignores the layout data entirely.
 * Update, refresh and apply all end in applyGroupLayout.
 */
package com.sybelio.library.liveroom.hx.manager.feature.layout;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;

public class FullSizeLayout extends BaseLayoutFeature {
    public FullSizeLayout(ViewFeature manager) {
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
        // The params are reused, so any rules or margins already on them stay in place, and only
        // width and height change here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        viewGroup.setLayoutParams(layoutParams);
    }
}
