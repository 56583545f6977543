/*
 * Gives the launch-ad board its board type, and once the base class has set up the given layout,
 * adds a LuanchVideoView built from that layout's context; a null layout gets no view.
 */
package com.sybelio.library.liveroom.hx.feature.luanch;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;

/**
 * 功能描述:启动广告的Feature<br/>
 */
public class LuanchFeature extends LiveFeature {

    public LuanchFeature(Context context, BoardType business) {
        super(context, business);
    }

    @Override
    public BoardType feature() {
        return BoardType.LUANCH_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup layout) {
        super.initialFeature(layout);

        if (layout != null) {
            addView(new LuanchVideoView(layout.getContext()));
        }
    }
}
