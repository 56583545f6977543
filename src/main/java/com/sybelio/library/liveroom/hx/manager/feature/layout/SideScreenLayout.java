/*
 * Sizes the main area at full parent height. In three-screen mode it takes the full width with no
 * margins. Otherwise it takes the first-column width and keeps a right margin equal to the
 * second-column width. All hooks delegate to applyGroupLayout.
 */
package com.sybelio.library.liveroom.hx.manager.feature.layout;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;

public class SideScreenLayout extends BaseLayoutFeature {
    public SideScreenLayout(ViewFeature manager) {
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
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            // Margins are zeroed explicitly so that a right margin left over from the other mode
            // does not persist on the reused params.
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            // With a first width of 1280 and a second width of 640, the group is 1280 px wide and
            // reserves 640 px on its right.
            layoutParams.setMargins(0, 0, dataConfig.getLandscapeSecondWidth(), 0);
            layoutParams.width = dataConfig.getLandscapeFirstWidth();
        }
        viewGroup.setLayoutParams(layoutParams);
    }
}
