/*
 * Builds the video board's preview content for open-class courses, choosing what to build from the
 * global course video type. In live mode it adds a live preview view to this board and places a
 * course info view inside the nav float container feature, hiding it while the session layout is
 * immersive. Forced layout refreshes rebuild that info view, and immersive switches only re-toggle
 * its visibility. In playback mode it links a preview view and a control view as each other's
 * listeners, adds the preview here and registers a separate VideoControlFeature that hosts the
 * control view.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.common.VideoControlFeature;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.three.feature.preview.controler.OpenClassPlaybackControlView;
import com.sybelio.library.liveroom.hx.three.feature.preview.live.CoursePreviewInfoView;
import com.sybelio.library.liveroom.hx.three.feature.preview.live.OpenClassLivePreviewView;
import com.sybelio.library.liveroom.hx.three.feature.preview.playback.OpenClassPlaybackPreviewView;
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.feature.base.Feature;

public class CoursePreviewFeature extends LiveFeature implements CourseImmersiveObserver, CourseRefreshLayoutObserver {

    /**
     * Set only in live mode and stays null otherwise, so later methods check it; it sits in the
     * nav float container feature, not in this board.
     */
    private CoursePreviewInfoView coursePreviewInfoView;
    /**
     * Null unless the course type was open-class live when initialFeature ran, so callers of the
     * getter must handle null.
     */
    private OpenClassLivePreviewView livePreviewView;

    public CoursePreviewFeature(Context activity, BoardType type) {
        super(activity, type);
    }

    public CoursePreviewFeature(Context activity, BoardType type, int zIndex) {
        super(activity, type, zIndex);
    }

    @Override
    public BoardType feature() {
        // Reports VIDEO_BOARD whatever type was passed to the constructors.
        return BoardType.VIDEO_BOARD;
    }

    public OpenClassLivePreviewView getLivePreviewView() {
        return livePreviewView;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // The dispatcher is bound before any view exists, so a session event arriving early finds
        // coursePreviewInfoView null and the null checks skip it.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        if (parent != null) {
            if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {//公开课的直播预览
                livePreviewView = new OpenClassLivePreviewView(parent.getContext());
                addView(livePreviewView);
                coursePreviewInfoView = new CoursePreviewInfoView(parent.getContext());
                CourseActivityLayoutData layoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
                // If the container feature is not registered yet, the view is created and kept in
                // the field but never attached.
                Feature feature = CourseFeatureManager.getGlobalInstance(parent).getFeature(BoardType.NAV_FLOAT_CONTAINER_BOARD.name());
                if (feature != null) {
                    feature.addView(coursePreviewInfoView);
                }
                // INVISIBLE rather than GONE keeps the view's layout space while immersive.
                coursePreviewInfoView.setVisibility(layoutData.isImmersive() ? View.INVISIBLE : View.VISIBLE);
            } else if (CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
                final OpenClassPlaybackPreviewView priView = new OpenClassPlaybackPreviewView(parent.getContext());
                final OpenClassPlaybackControlView pbView = new OpenClassPlaybackControlView(parent.getContext());
                // Two-way link: the preview reports video state to the control view, and the
                // control view drives the preview.
                priView.setVideoListener(pbView);
                pbView.setVideoControlListener(priView);
                addView(priView);
                Activity activity = getActivity();
                // The control view is hosted by its own feature at zIndex 100 in the nav float
                // container, registered through the activity's manager instead of being added to
                // this board.
                CourseFeatureManager.getGlobalInstance(activity).addFeature(new VideoControlFeature(activity,
                        BoardType.NAV_FLOAT_CONTAINER_BOARD, 100, pbView));
            }
        }
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData layoutData, boolean forceUpdate) {
        // Non-forced refreshes are ignored; only a forced one rebuilds the info view.
        if (!forceUpdate) {
            return;
        }
        if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
            if (coursePreviewInfoView != null) {
                if (coursePreviewInfoView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) coursePreviewInfoView.getParent();
                    // Teardown runs while the old view is still attached, before it is detached
                    // and replaced.
                    coursePreviewInfoView.onDestroy();
                    parent.removeView(coursePreviewInfoView);
                }
            }
            // A fresh view is made even if none existed before, for example when the container was
            // missing at initialization.
            coursePreviewInfoView = new CoursePreviewInfoView(parent.getContext());
            Feature feature = CourseFeatureManager.getGlobalInstance(parent).getFeature(BoardType.NAV_FLOAT_CONTAINER_BOARD.name());
            if (feature != null) {
                feature.addView(coursePreviewInfoView);
            }
            coursePreviewInfoView.setVisibility(layoutData.isImmersive() ? View.INVISIBLE : View.VISIBLE);
            // Unlike the first build in initialFeature, the rebuilt view is also given the new
            // layout data.
            coursePreviewInfoView.onCourseLoadingSuccess(layoutData);
        }
    }

    @Override
    public void onSwitchImmersive(CourseActivityLayoutData layoutData) {
        // The passed layout data is not used; the shared config is read again instead.
        updateFeatureInfoViewImmersive();
    }

    @Override
    public void releaseFeature() {
        super.releaseFeature();
    }

    public void updateFeatureInfoViewImmersive() {
        if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
            if (coursePreviewInfoView != null) {
                coursePreviewInfoView.setVisibility(LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.isImmersive() ? View.INVISIBLE : View.VISIBLE);
            }
        }

    }

}
