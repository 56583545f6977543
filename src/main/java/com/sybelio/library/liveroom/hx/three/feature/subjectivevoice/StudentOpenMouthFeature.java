/*
 * Shows a student's speaking count and total speaking time in a small view at the bottom-left of
 * the parent, and passes the data on to the overlay animation. StudentOpenMouthObserver drives it:
 * query replies refresh the view through showOpenMouthInfoByView, and event 60175 also calls
 * showOpenMouthAnimation, which animates the view and sends SubjectiveVoiceOverlayNotify. Both
 * display paths are gated by isIllegal.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.observer.StudentOpenMouthObserver;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay.notify.SubjectiveVoiceOverlayNotify;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class StudentOpenMouthFeature extends LiveFeature {
    /**
     * Created only when initialFeature receives a non-null parent; otherwise it stays null and
     * both show methods skip it.
     */
    private StudentOpenMouthView studentOpenMouthView;

    public StudentOpenMouthFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    @Override
    public BoardType feature() {
        return BoardType.STUDENT_OPEN_MOUTH_BORAD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        StudentOpenMouthObserver observer = new StudentOpenMouthObserver(this);
        bingingObserverHandler(observer);
        if (parent != null) {
            studentOpenMouthView = new StudentOpenMouthView(parent.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.leftMargin = ScreenUtils.px2dp(parent.getContext(), 0);
            params.bottomMargin = ScreenUtils.px2dp(parent.getContext(), 10);
            parent.addView(studentOpenMouthView, params);
        }
        // Runs even when parent is null, so the exclusion applies whether or not the view was
        // added.
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    public void showOpenMouthInfoByView(long openMouthNum, long totalTime) {
        if (null != studentOpenMouthView) {
            if (isIllegal()) {
                return;
            }
            studentOpenMouthView.fillDataForOpenMouthView(openMouthNum, totalTime);
        }
    }

    /**
     * The isIllegal check comes first here, so while it is true neither the animation nor the
     * overlay notify happens; with a null view the notify is still sent.
     */
    public void showOpenMouthAnimation(long openMouthNum, long totalTime, Object result) {
        if (isIllegal()) {
            return;
        }
        if (null != studentOpenMouthView) {
            studentOpenMouthView.showOpenMouthAnimal(openMouthNum, totalTime);
        }
        // result is forwarded unchanged; StudentOpenMouthAnimObserver acts on it only when it is a
        // long[] of length two or more.
        MessageManager.getNotifySubscribe().sendMessage(SubjectiveVoiceOverlayNotify.class, result);
    }

    private boolean isIllegal() {
        // Example: while living with liveMode 1 and not in playback this is false and data is
        // shown; liveMode 2 while living, or any playback, makes it true.
        return (LiveCourseGlobalConfig.isLiving() && LiveCourseGlobalConfig.LIVE_INFO.roomInfo.liveMode != 1) || LiveCourseGlobalConfig.isPlayback();
    }

    public StudentOpenMouthFeature(Context context, BoardType boardType, int index) {
        super(context, boardType, index);
    }
}
