package com.sybelio.library.liveroom.player.media;

import android.content.Context;

/**
 * Makes the decoders of one player kind.
 */
public abstract class MediaPlayerContext {

    public abstract String getName();

    /**
     * Every kind gets the platform decoder unless it overrides this; settings goes unused here.
     */
    public IMediaPlayer createPlayer(Context context, Settings settings) {
        return new AndroidMediaPlayer();
    }
}
