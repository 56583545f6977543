/*
 * Live feature that keeps at most one OpenClassPendantView. initialFeature binds a
 * SpecialAwardObserver to the feature. showPendantView releases any current pendant and adds a new
 * one. The pendant is removed when it reports onClose after a tap or timeout, or when the feature
 * view is dismissed.
 */
package com.sybelio.library.liveroom.hx.feature.pendant;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.feature.pendant.observer.SpecialAwardObserver;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;

/**
 * 开课浮标
 */
public class PendantFeature extends LiveFeature implements OpenClassPendantView.PendantListener {

    private OpenClassPendantView pendantView;

    public PendantFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public PendantFeature(Context context, BoardType boardType, int outsideFantNumber) {
        super(context, boardType, outsideFantNumber);
    }

    @Override
    public BoardType feature() {
        return BoardType.PENDANT_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);

        bingingObserverHandler(new SpecialAwardObserver(this));
    }

    @Override
    public void dismissFeatureView(boolean smooth) {
        //关闭浮标view
        dismissPendantView();

        super.dismissFeatureView(smooth);
    }

    public void dismissPendantView() {
        // releaseView runs before removeView. Nulling the field makes repeated calls do nothing.
        if(pendantView != null) {
            pendantView.releaseView();
            removeView(pendantView);
            pendantView = null;
        }
    }

    public void showPendantView(ResponseMessage.SendSpecialAwardBroadcast sendSpecialAwardBroadcast) {
        // Any previous pendant is released first, so only one pendant and one countdown stay
        // active.
        dismissPendantView();

        pendantView = new OpenClassPendantView(parent.getContext());
        addView(pendantView);
        pendantView.updateViewLayout();
        // The listener is set before showPendant starts the countdown, so the countdown finishing
        // can reach onClose.
        pendantView.setListener(this);
        pendantView.showPendant(sendSpecialAwardBroadcast);
    }

    @Override
    public void onClose() {
        //关闭浮标view
        dismissPendantView();
    }
}
