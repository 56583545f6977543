/*
 * Live feature that, once initialised with a parent, adds an OpenClassEyeProtectionView built from
 * that parent's context.
 */
package com.sybelio.library.liveroom.hx.feature.eye;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;

//护眼功能，展示护眼界面
public class EyeProtectionFeature extends LiveFeature {

    public EyeProtectionFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    /**
     * Returns EYE_BOARD whatever BoardType was passed to the constructor.
     */
    @Override
    public BoardType feature() {
        return BoardType.EYE_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // With a null parent the base initialisation still runs, but no view is added.
        if (parent != null) {
            addView(new OpenClassEyeProtectionView(parent.getContext()));
        }
    }
}
