package com.sybelio.library.liveroom.player;

import android.content.Context;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.MediaPlayerContext;
import com.sybelio.library.liveroom.player.media.Settings;

/**
 * A decoder of the given player kind, held for testing a line; stopTest releases it.
 */
@Deprecated
public class YQMediaLineTest {
    private IMediaPlayer player;

    public YQMediaLineTest(Context context, MediaPlayerContext playerContext) {
        // The player is created at once and held until stopTest.
        player = playerContext.createPlayer(context, Settings.defaultSettings());
    }

    public void stopTest() {
        // A second stopTest does nothing, as the player is cleared.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
