/*
 * Shows the study pet guide animation when StudyPetGuideObserver receives message 70011, and tears
 * it down on dismiss. The message is passed to the guide view only when that view is built; while
 * guideView exists, later calls reuse it with the first message. dismissView releases and nulls
 * guideView, so the next 70011 builds a new view from its own message.
 */
package com.sybelio.library.liveroom.hx.three.feature.studypet;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * @describe 学习精灵引导
 */

public class StudyPetGuideFeature extends LiveFeature {

    /**
     * Built in showStudyPetView; null before the first guide message and after dismissView.
     */
    private StudyPetGuideView guideView;

    @Override
    public BoardType feature() {
        return BoardType.STUDY_PET_GUIDE;
    }

    public StudyPetGuideFeature(Context context, BoardType type) {
        super(context, type);
    }

    public StudyPetGuideFeature(Context context, BoardType boardType, int type) {
        super(context, boardType, type);
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        StudyPetGuideObserver observer = new StudyPetGuideObserver(this);
        this.bingingObserverHandler(observer);
    }


    public void showStudyPetView(MessageData message) {
        if (parent != null && guideView == null) {
            guideView = new StudyPetGuideView(parent.getContext(), this, message);
        }
        // Same empty message 2001 that StudyPetFeature sends before its animations.
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        addView(guideView);
        guideView.showStudyPetAnima();
    }

    @Override
    public void dismissFeatureView(boolean disReset) {
        // The guide view is released before the base class dismisses the feature.
        dismissView();
        super.dismissFeatureView(disReset);
    }

    public void dismissView() {
        if (guideView != null) {
            guideView.dismissView();
            removeView(guideView);
            guideView = null;
        }
    }
}
