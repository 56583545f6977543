package com.sybelio.library.liveroom.player.listener;

/**
 * A playback error, with the decoder's what and extra codes.
 */
public interface YQPlayerErrorListener {
    /**
     * A source that can't be opened arrives as MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO.
     */
    void onError(int what, int extra);
}
