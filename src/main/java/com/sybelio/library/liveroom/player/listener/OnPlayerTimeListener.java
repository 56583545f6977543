package com.sybelio.library.liveroom.player.listener;

/**
 * Playback progress while playing, in milliseconds: the duration first, then the position.
 */
public interface OnPlayerTimeListener {
    /**
     * Both values are longs, so swapping duration and current still compiles.
     */
    void onPlayerTime(long duration, long current);
}
