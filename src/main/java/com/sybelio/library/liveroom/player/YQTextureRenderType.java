package com.sybelio.library.liveroom.player;

/**
 * Where the video is drawn: INNER in the player's own texture view, GLES by an outside GL
 * renderer (not available in this player).
 */
public enum YQTextureRenderType {
    /**
     * YQTextureView.supportRenderType accepts only INNER; GLES makes it throw.
     */
    INNER, GLES
}
