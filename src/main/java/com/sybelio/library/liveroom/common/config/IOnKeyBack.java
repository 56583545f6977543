package com.sybelio.library.liveroom.common.config;

/**
 * Asked, in turn, when the back key is pressed; true stops the back.
 */
public interface IOnKeyBack {
    /**
     * Returning false lets the next listener, then the normal back handling, run.
     */
    boolean interceptOnKeyBackEvent();
}
