/*
 * Live feature that shows the MVP animation for the current user. initialFeature binds the MVP
 * message observer and a course session dispatcher, and marks the recommend board as exclusive
 * with this one. showMVPView passes three gates (a non-empty id, an id equal to the course user,
 * and a stored per-user flag not yet set) before adding an MvpView, creating it if needed, and
 * starting its animation. dismissView and dismissFeatureView tear the view down and null it, so
 * the next show builds a fresh view.
 */
package com.sybelio.library.liveroom.hx.three.feature.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class MvpFeature extends LiveFeature {

    private MvpView view;

    public MvpFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public MvpFeature(Context context, BoardType boardType, int layoutId) {
        super(context, boardType, layoutId);
    }

    @Override
    public BoardType feature() {
        return BoardType.MVP_CONTINUE_RIGNT;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        bingingObserverHandler(new MvpMessageObserver(this));
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }


    @Override
    public void dismissFeatureView(boolean animation) {
        dismissView();
        if (view != null) {
            view.onReleaseAll();
        }
        super.dismissFeatureView(animation);
    }

    public void showMVPView(String mvpId) {
        if (TextUtils.isEmpty(mvpId)) {
            return;
        }
        if (!LiveCourseGlobalConfig.COURSE_DATA.userId.equals(mvpId)) {
            return;
        }
        // Flag keyed by userMVPCourseToken; MvpView.showMVPAnima sets it to true, so later calls
        // for the same token return here.
        boolean aBoolean = LiveCourseGlobalConfig.SHARED_REFERENCES
                .getBoolean(LiveCourseGlobalConfig.userMVPCourseToken(), false);
        if (aBoolean) {
            return;
        }
        if (parent != null && view == null) {
            view = new MvpView(parent, parent.getContext());
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        // Removing before adding keeps the view from being attached twice when a live view is
        // shown again.
        removeViewNotDestroy(view);
        addView(view);
        view.showMVPAnima(mvpId);
    }

    public void dismissView() {
        if (view != null) {
            view.dismissView();
            removeView(view);
            view = null;
        }
    }
}
