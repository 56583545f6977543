/*
 * Plays the study pet's show and disappear SVGA animations on a live-room board and removes them
 * again, driven by StudyPetObserver. Each show call builds one StudyPetView inside parent if none
 * exists, returns early when that view's showSvga flag is off, sends empty message 2001,
 * re-attaches the view and starts the animation. The view reference is the shared state:
 * dismissView stops, removes and nulls it, so the next show call builds a fresh view.
 */
package com.sybelio.library.liveroom.hx.three.feature.studypet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * @describe 学习精灵
 */

public class StudyPetFeature extends LiveFeature {

    /**
     * The only pet view; null until the first show message and again after dismissView.
     */
    private StudyPetView view;

    @Override
    public BoardType feature() {
        return BoardType.STUDY_PET;
    }

    public StudyPetFeature(Context context, BoardType type) {
        super(context, type);
    }

    public StudyPetFeature(Context context, BoardType boardType, int type) {
        super(context, boardType, type);
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        StudyPetObserver observer = new StudyPetObserver(this);
        this.bingingObserverHandler(observer);
    }

    public void showStudyPetDisappearAnima() {
        if (parent != null && view == null) {
            view = new StudyPetView(parent, parent.getContext());
        }
        // showSvga goes false when the user taps the pet's close button; show requests are skipped
        // until the close message drops this view.
        if (!view.getShowSvga()) {
            return;
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        // Detaching first lets a view still attached from an earlier animation be added again
        // rather than twice, while the same view object is reused.
        removeViewNotDestroy(view);
        addView(view);
        view.showStudyPetDisappearAnima();
    }

    public void showStudyPetShowAnima() {
        if (parent != null && view == null) {
            view = new StudyPetView(parent, parent.getContext());
        }
        if (!view.getShowSvga()) {
            return;
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        removeViewNotDestroy(view);
        addView(view);
        view.showStudyPetShowAnima();
    }

    public void switchVisible(boolean isVisible) {
        if (view != null) {
            view.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void dismissFeatureView(boolean disReset) {
        dismissView();
        if (view != null) {
            view.onReleaseAll();
            view = null;
        }
        super.dismissFeatureView(disReset);
    }

    /**
     * Reached from message 70042 and from dismissFeatureView; afterwards the next show call
     * inflates a new StudyPetView with showSvga true again.
     */
    public void dismissView() {
        if (view != null) {
            view.dismissView();
            removeView(view);
            view = null;
        }
    }

    /**
     * Toggles the whole parent container, so every view in it is hidden or shown, not only the
     * pet.
     */
    public void hideRewardView() {
        parent.setVisibility(View.INVISIBLE);
    }

    public void showRewardView() {
        parent.setVisibility(View.VISIBLE);
    }

}
