package com.sybelio.library.liveroom.player.listener;

/**
 * Prepared, and about to seek to the saved position (ms) before playing.
 */
public interface PreparedSeekListener extends YQPlayerPreparedListener {
    /**
     * Extends the prepared listener, so one object receives both onPrepared and onPreparedSeek.
     */
    void onPreparedSeek(long position);
}
