/*
 * Puts a CourseNavView on the navigation board. For open-class live courses, it replaces that view
 * with a fresh one on every full-screen layout refresh. initialFeature must run first: it
 * registers this feature with a session event dispatcher and builds the first view.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;

public class CourseNavFeature extends LiveFeature implements CourseRefreshLayoutObserver {

    public CourseNavFeature(Context context, BoardType parent) {
        super(context, parent);
    }

    public CourseNavFeature(Context context, BoardType parent, int type) {
        super(context, parent, type);
    }

    private CourseNavView courseNavView = null;

    @Override
    public BoardType feature() {
        return BoardType.NAV_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // This feature is registered before the parent check, so it is registered even when no
        // view gets created.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        // With a null parent no view is built, and courseNavView stays null until a full-screen
        // open-class-live refresh creates one.
        if (parent != null) {
            courseNavView = new CourseNavView(parent.getContext());
            addView(courseNavView);
        }
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData layoutData, boolean isFullScreen) {
        if (isFullScreen){
            if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
                // The old bar is removed before the new one is added, so the board never holds two
                // nav views. The new view's state is then driven from the refreshed layoutData.
                if (courseNavView != null) {
                    removeView(courseNavView);
                }
                courseNavView = new CourseNavView(parent.getContext());
                addView(courseNavView);
                courseNavView.onCourseLoadingSuccess(layoutData);
            }
        }
    }
}
