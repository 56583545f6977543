/*
 * Drives the praise and encourage board. initialFeature registers a message observer and a session
 * dispatcher, and the observer routes each incoming message to one of the showView overloads.
 * Group messages add a new EncourageView every time, and each one removes itself through
 * removeSpecificView when done. Single-student praise and encourage share one SmallStoveView slot:
 * each new message removes the current view and shows a fresh one, and records an exposure event.
 */
package com.sybelio.library.liveroom.hx.three.feature.encourage;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.feature.encourage.EncourageCallback;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.EncouragePraiseGroup;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveEncourageP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStovePraiseP2P;

public class EncourageFeature extends LiveFeature implements EncourageCallback {
    public EncourageFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public EncourageFeature(Context context, BoardType boardType, int curViewCount) {
        super(context, boardType, curViewCount);
    }

    @Override
    public BoardType feature() {
        return BoardType.ENCOURAG_PRAISE_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // The observer is what calls the package-private showView overloads below.
        bingingObserverHandler(new EncourageMessageObserver(this));

        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    /**
     * Releasing first marks the view detached and stops its animation, so its pending callbacks
     * return before it is removed.
     */
    public void removeSpecificView(BaseObserverView view) {
        view.releaseView();
        removeView(view);
    }


    /**
     * Holds at most one small stove view; every show method replaces it.
     */
    private SmallStoveView smallStoveView;

    @Override
    public void showEncourageP2P() {

        // Replaces any animation still showing so only one stove view is on screen.
        if (smallStoveView != null) {
            removeView(smallStoveView);
            smallStoveView = null;
        }
        smallStoveView = new SmallStoveView(parent.getContext(), this);
        // A default-built praise message is enough here, since showPraise only checks it for null.
        smallStoveView.showPraise(new SmallStovePraiseP2P.Builder().build());
        addView(smallStoveView);
    }

    void showView(EncouragePraiseGroup msgData) {
        // Each group message gets its own view, which is not tracked, so several can be shown at
        // once.
        EncourageView view = new EncourageView(parent.getContext(), this);
        view.showView(msgData);
        addView(view);
    }

    void showView(SmallStovePraiseP2P msgData) {

        if (smallStoveView != null) {
            removeView(smallStoveView);
            smallStoveView = null;
        }
        smallStoveView = new SmallStoveView(parent.getContext(), this);
        smallStoveView.showPraise(msgData);
        addView(smallStoveView);
        // Exposure is recorded only for socket-driven praise, not for showEncourageP2P.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("Praise_exposure", new String[0]);
    }

    void showView(SmallStoveEncourageP2P msgData) {

        if (smallStoveView != null) {
            removeView(smallStoveView);
            smallStoveView = null;
        }
        smallStoveView = new SmallStoveView(parent.getContext(), this);
        smallStoveView.showEncourage(msgData);
        addView(smallStoveView);
        LiveRoomSdkStatisticsManager.onEventAnyInfo("Encourage_exposure", new String[0]);
    }


}
