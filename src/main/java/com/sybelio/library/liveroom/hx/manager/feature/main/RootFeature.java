/*
 * Board of type ROOT_BOARD. Because initialFeature is inherited empty, no layout observer is bound
 * for it.
 */
package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;

public class RootFeature extends BaseMainFeature {
    public RootFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public BoardType feature() {
        return BoardType.ROOT_BOARD;
    }
}
