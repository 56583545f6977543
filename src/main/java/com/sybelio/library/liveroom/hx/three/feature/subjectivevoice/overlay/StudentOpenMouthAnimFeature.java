/*
 * Hosts the overlay copy of the open-mouth animation. Unlike StudentOpenMouthFeature, it creates
 * no view in initialFeature. The view is built lazily when StudentOpenMouthAnimObserver forwards a
 * SubjectiveVoiceOverlayNotify, then reused and re-added for each later animation. The same
 * live-mode and playback gate as the other feature decides whether anything plays.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.utils.Utils;

public class StudentOpenMouthAnimFeature extends LiveFeature {
    private StudentOpenMouthAnimView studentOpenMouthView;

    public StudentOpenMouthAnimFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    @Override
    public BoardType feature() {
        return BoardType.STUDENT_OPEN_MOUTH_BORAD_ANIM;
    }

    @Override
    @NonNull
    public RelativeLayout.LayoutParams generateLayoutParams() {
        int height;
        // Without a parent there is no context to convert dp, so a fixed 200 is used; with a
        // parent the height is 100dp converted to pixels.
        if (parent == null) {
            height = 200;
        } else {
            height = Utils.dip2px(parent.getContext(), 100);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Margins are set only when a parent exists, since the conversion needs its context.
        if (parent != null) {
            params.leftMargin = ScreenUtils.px2dp(parent.getContext(), 0);
            params.bottomMargin = ScreenUtils.px2dp(parent.getContext(), 10);
        }
        return params;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        StudentOpenMouthAnimObserver osIfNeedToDeleteckObserver =
                new StudentOpenMouthAnimObserver(this);
        // Only the observer is registered here; the view is created on the first
        // showOpenMouthAnimation call.
        bingingObserverHandler(osIfNeedToDeleteckObserver);

    }

    /**
     * Creates the animation view if needed and attaches it again to this feature.
     */
    private void initView() {
        if (parent != null) {
            if (studentOpenMouthView == null) {
                studentOpenMouthView = new StudentOpenMouthAnimView(parent.getContext());
            }

            // Detaching first lets the same instance be added again for each animation without
            // being destroyed.
            if (studentOpenMouthView.getParent() != null) {
                removeViewNotDestroy(studentOpenMouthView);
            }
            addView(studentOpenMouthView);
        }
    }

    public void showOpenMouthAnimation(long stats0, long stats1) {
        // Returning before initView means nothing is created or attached while the gate is true.
        if (isIllegal()) {
            return;
        }

        initView();
        studentOpenMouthView.showOpenMouthAnimal(stats0, stats1);
    }

    private boolean isIllegal() {
        return (LiveCourseGlobalConfig.isLiving() && LiveCourseGlobalConfig.LIVE_INFO.roomInfo.liveMode != 1) || LiveCourseGlobalConfig.isPlayback();
    }

    public StudentOpenMouthAnimFeature(Context context, BoardType boardType, int index) {
        super(context, boardType, index);
    }
}
