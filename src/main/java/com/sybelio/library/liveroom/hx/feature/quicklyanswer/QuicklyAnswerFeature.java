/*
 * Hosts at most one quick-answer overlay on the quick-answer board. initialFeature binds a
 * QuicklyAnswerObserver, which calls showQuicklyAnswerView and dismissQuicklyAnswerView in
 * response to socket messages, and marks the recommend board as exclusive. Showing always
 * dismisses any current overlay first, then adds a new one, lays it out and starts its countdown.
 */
package com.sybelio.library.liveroom.hx.feature.quicklyanswer;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.feature.quicklyanswer.observer.QuicklyAnswerObserver;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;

public class QuicklyAnswerFeature extends LiveFeature implements OpenClassQuicklyAnswerView.QuicklyAnswerDismissListener {

    private OpenClassQuicklyAnswerView quicklyAnswerView;

    public QuicklyAnswerFeature(Context context, BoardType key) {
        super(context, key);
    }

    public QuicklyAnswerFeature(Context context, BoardType key, int monitor) {
        super(context, key, monitor);
    }

    @Override
    public void dismissFeatureView(boolean immediately) {
        // The overlay is released and removed before the base class dismisses the feature view.
        dismissQuicklyAnswerView();
        super.dismissFeatureView(immediately);
    }

    @Override
    public void dismissQuicklyAnswerView() {
        // Nulling the field after removal makes repeated dismiss calls do nothing.
        if (quicklyAnswerView != null) {
            quicklyAnswerView.releaseView();
            removeView(quicklyAnswerView);
            quicklyAnswerView = null;
        }
    }

    @Override
    public BoardType feature() {
        return BoardType.QUICKLY_ANSWER_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup group) {
        super.initialFeature(group);
        bingingObserverHandler(new QuicklyAnswerObserver(this));
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }


    public void showQuicklyAnswerView(String questionId) {
        dismissQuicklyAnswerView();
        quicklyAnswerView = new OpenClassQuicklyAnswerView(parent.getContext(), questionId, this);
        addView(quicklyAnswerView);
        // Layout params are set once the view is added. The countdown then starts, so the button
        // becomes enabled three seconds after the overlay appears.
        quicklyAnswerView.updateViewLayout();
        quicklyAnswerView.starCountDown();
    }
}
