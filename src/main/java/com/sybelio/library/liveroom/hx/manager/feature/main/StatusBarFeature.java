package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.FeatureType;
import com.sybelio.library.liveroom.hx.manager.feature.layout.CenteredFrameLayout;

/**
 * Status board feature, sized to the screen and centred through CenteredFrameLayout.
 */
public class StatusBarFeature extends BaseMainFeature {
    public StatusBarFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public FeatureType feature() {
        return FeatureType.STATUS_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        // The CenteredFrameLayout constructor applies the layout right away.
        bingingObserverHandler(new CenteredFrameLayout(this));
    }
}
