/*
 * Board of type CONTAINER_BOARD. Its initialFeature binds a CenteredLayout, and constructing that
 * layout already applies the session layout to this feature's current groups.
 */
package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.layout.CenteredLayout;

public class ContainerFeature extends BaseMainFeature {
    public ContainerFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public BoardType feature() {
        return BoardType.CONTAINER_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        bingingObserverHandler(new CenteredLayout(this));
    }
}
