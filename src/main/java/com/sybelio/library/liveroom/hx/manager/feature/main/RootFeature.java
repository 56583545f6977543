package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.FeatureType;

/**
 * Root board feature, which binds no layout.
 */
public class RootFeature extends BaseMainFeature {
    public RootFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public FeatureType feature() {
        return FeatureType.ROOT_BOARD;
    }
}
