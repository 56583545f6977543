package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.FeatureType;
import com.sybelio.library.liveroom.hx.manager.feature.layout.FullSizeLayout;

/**
 * Full board feature, which fills its parent through FullSizeLayout.
 */
public class FullBoardFeature extends BaseMainFeature {
    public FullBoardFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public FeatureType feature() {
        return FeatureType.FULL_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        // The FullSizeLayout constructor applies the layout right away.
        super.initialFeature(viewGroup);
        //屏幕全适配
        bingingObserverHandler(new FullSizeLayout(this));
    }
}
