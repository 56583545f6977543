/*
 * Board of type FULL_BOARD. When initialFeature runs, it binds a FullSizeLayout, whose constructor
 * immediately sizes the current group to MATCH_PARENT.
 */
package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.layout.FullSizeLayout;

public class FullBoardFeature extends BaseMainFeature {
    public FullBoardFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public BoardType feature() {
        return BoardType.FULL_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        //屏幕全适配
        bingingObserverHandler(new FullSizeLayout(this));
    }
}
