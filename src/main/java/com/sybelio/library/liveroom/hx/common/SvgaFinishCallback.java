package com.sybelio.library.liveroom.hx.common;

/**
 * An SVGA playback callback for the end of the animation.
 */
public abstract class SvgaFinishCallback extends SvgaCallbackAdapter {
    /**
     * Declared abstract again so that every subclass must handle the end itself.
     */
    @Override
    public abstract void onFinished();
}
