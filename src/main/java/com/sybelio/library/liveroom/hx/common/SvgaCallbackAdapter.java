package com.sybelio.library.liveroom.hx.common;

import com.opensource.svgaplayer.SVGACallback;

/**
 * An SVGA playback callback that ignores every event its subclass doesn't override.
 */
public class SvgaCallbackAdapter implements SVGACallback {
    /**
     * Pause, repeat and step events are dropped unless overridden; SvgaFinishCallback makes
     * handling the end mandatory.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
