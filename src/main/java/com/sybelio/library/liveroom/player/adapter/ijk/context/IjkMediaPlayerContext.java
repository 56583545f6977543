package com.sybelio.library.liveroom.player.adapter.ijk.context;

import com.sybelio.library.liveroom.player.media.MediaPlayerContext;

/**
 * The player kind chosen for YQ_VIDEO; its streams are decoded by the platform's media player.
 */
public class IjkMediaPlayerContext extends MediaPlayerContext {
    @Override
    public String getName() {
        // Only the name differs; createPlayer is inherited, so decoding is the same.
        return "ijk";
    }
}
