/*
 * Board of type NAV_FLOAT_CONTAINER_BOARD that keeps the inherited empty initialFeature, so no
 * layout observer is bound.
 */
package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;

public class NavFloatContainerFeature extends BaseMainFeature {
    public NavFloatContainerFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public BoardType feature() {
        return BoardType.NAV_FLOAT_CONTAINER_BOARD;
    }
}
