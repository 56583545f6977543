package com.sybelio.library.liveroom.player.listener;

/**
 * The player starts loading a stream.
 */
public interface OnPrepareStartListener {
    /**
     * Takes no arguments; the listener must know which player it watches.
     */
    void onPrepareStart();
}
