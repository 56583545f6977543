package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.FeatureType;
import com.sybelio.library.liveroom.hx.manager.feature.layout.CenteredLayout;

/**
 * Container board feature, sized to the screen and centred through CenteredLayout.
 */
public class ContainerFeature extends BaseMainFeature {
    public ContainerFeature(ViewGroup root) {
        super(root);
    }

    @Override
    public FeatureType feature() {
        return FeatureType.CONTAINER_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        // The CenteredLayout constructor applies the layout right away.
        bingingObserverHandler(new CenteredLayout(this));
    }
}
