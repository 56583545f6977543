/*
 * Monitor-board live feature that binds a MonitorObserver to itself when initialized.
 * showRemindView displays a reminder for a SendRemindP2P message in a remind view created on first
 * use and reused afterward. releaseFeature runs the base release, then destroys that view if one
 * was ever created.
 */
package com.sybelio.library.liveroom.hx.three.feature.monitor;

import android.content.Context;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.SendRemindP2P;

public class MonitorFeature extends LiveFeature {

    private MonitorThirdScreenRemindView monitorThirdScreenRemindView;

    public MonitorFeature(Context context,
                          BoardType boardType) {
        super(context, boardType);
    }

    public MonitorFeature(Context context,
                          BoardType boardType,
                          int layoutId) {
        super(context, boardType, layoutId);
    }

    @Override
    public BoardType feature() {
        return BoardType.MONITOR_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        this.bingingObserverHandler(new MonitorObserver(this));
    }

    @Override
    public void releaseFeature() {
        super.releaseFeature();
        // Still null when no reminder has been shown, so there is nothing to destroy.
        if (monitorThirdScreenRemindView != null) {
            monitorThirdScreenRemindView.onDestroy();
        }
    }

    public void showRemindView(@NotNull SendRemindP2P sendRemindP2P) {
        // Created only on the first call; later reminders go through the same instance.
        if (monitorThirdScreenRemindView == null) {
            monitorThirdScreenRemindView = new MonitorThirdScreenRemindView();
        }
        monitorThirdScreenRemindView.show(this, sendRemindP2P);
    }
}
