/*
 * Declares a single release() callback that implementers use to free their resources.
 */
package com.sybelio.library.liveroom.hx.three.feature.popwindow.callback;

public interface IBaseFV {
    void release();
}
