/*
 * Base for board features. The one-argument constructor uses the root as both the root and the
 * attach parent, and initialFeature is empty here.
 */
package com.sybelio.library.liveroom.hx.manager.feature.main;

import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;

public abstract class BaseMainFeature extends LiveFeature {
    public BaseMainFeature(ViewGroup root, ViewGroup attachParentView) {
        super(root, attachParentView);
    }

    public BaseMainFeature(ViewGroup root) {
        super(root, root);
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {

    }
}
