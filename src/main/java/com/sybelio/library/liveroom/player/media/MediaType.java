package com.sybelio.library.liveroom.player.media;

/**
 * How the player reads the stream: worked out from the address (AUTO), or as HLS.
 */
public enum MediaType {
    /**
     * AUTO is the default in Settings.
     */
    AUTO, HLS
}
