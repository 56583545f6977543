/*
 * Callbacks for showing a frame preview at a given time and hiding it.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.controler;

public interface OpenClassPlaybackListener {
    void onShowPreview(long seekTime, long position);

    void onHidePreview();
}
