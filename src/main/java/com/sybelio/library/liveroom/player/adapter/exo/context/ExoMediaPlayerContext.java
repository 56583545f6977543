package com.sybelio.library.liveroom.player.adapter.exo.context;

import com.sybelio.library.liveroom.player.media.MediaPlayerContext;

/**
 * The default player kind; its streams are decoded by the platform's media player.
 */
public class ExoMediaPlayerContext extends MediaPlayerContext {
    @Override
    public String getName() {
        // Reported by getPlayerName and written into the prepare debug line.
        return "exo";
    }
}
