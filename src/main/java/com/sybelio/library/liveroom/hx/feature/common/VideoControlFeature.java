/*
 * Hosts a video control panel supplied at construction inside a feature board. initialFeature runs
 * the base setup and then adds that stored panel. dismissFeatureView runs the base teardown and
 * then drops the panel reference.
 */
package com.sybelio.library.liveroom.hx.feature.common;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;

/**
 * 用于播放视频播放控制面板
 */
public class VideoControlFeature extends LiveFeature {

    private ViewGroup viewGroup;

    public VideoControlFeature(Context context, BoardType type, int id, ViewGroup viewGroup) {
        super(context, type, id);
        this.viewGroup = viewGroup;
    }

    @Override
    public void dismissFeatureView(boolean toast) {
        super.dismissFeatureView(toast);
        viewGroup = null;
    }

    @Override
    public BoardType feature() {
        return BoardType.VIDEO_CONTROL_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        // Adds the panel kept from the constructor, not the container passed to this method.
        addView(this.viewGroup);
    }
}
