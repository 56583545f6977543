/*
 * Board of type STATUS_BOARD. Its initialFeature binds a CenteredFrameLayout, whose constructor
 * immediately centers the current group at the landscape screen size.
 */
package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.layout.CenteredFrameLayout;

public class StatusBarFeature extends BaseMainFeature {
    public StatusBarFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public BoardType feature() {
        return BoardType.STATUS_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        bingingObserverHandler(new CenteredFrameLayout(this));
    }
}
