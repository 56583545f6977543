/*
 * Sizes and positions a single view group from the session's course layout data, acting as a
 * layout-switch observer. The constructor applies the layout right away to the manager's current
 * groups. Because of that, a subclass's applyGroupLayout runs during super(), before that
 * subclass's own fields are initialized. Both entry points reduce the group list to one group:
 * fullscreen switches go through updateGroupLayout, and normal layout goes through
 * applyGroupLayout.
 */
package com.sybelio.library.liveroom.hx.manager.feature.layout;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.LayoutSwitchObserver;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;

import java.util.Collections;
import java.util.List;

public abstract class BaseLayoutFeature extends LayoutSwitchObserver {
    public BaseLayoutFeature(ViewFeature manager) {
        super(manager);
        final CourseActivityLayoutData activityLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        applyLayout(manager.currents,activityLayoutData);
    }

    @Override
    public void applyFullscreenLayout(List<ViewGroup> viewGroups, CourseActivityLayoutData activityLayoutData) {
        updateGroupLayout(findFirstGroup(viewGroups),activityLayoutData);
    }


    @Override
    public void applyLayout(List<ViewGroup> groups, CourseActivityLayoutData activityLayoutData) {
        applyGroupLayout(findFirstGroup(groups),activityLayoutData);
    }

    /**
     * Changes the caller's list in place, removing every null entry, so [null, A, null] becomes
     * [A] and A is returned. A null list, an empty list or a list of only nulls yields null, and
     * the abstract hook then receives that null.
     */
    private ViewGroup findFirstGroup(List<ViewGroup> groups){
        //需要清理一下，有的时候为null
        if (groups != null && groups.size() > 0){
            groups.removeAll(Collections.singleton(null));
            if (groups.size() > 0){
                return groups.get(0);
            }
        }
        return null;
    }


    public abstract void updateGroupLayout(ViewGroup viewGroup, CourseActivityLayoutData dataConfig);

    public abstract void refreshGroupLayout(ViewGroup viewGroup, CourseActivityLayoutData dataConfig);

    public abstract void applyGroupLayout(ViewGroup manager,CourseActivityLayoutData activityLayoutData);
}
