package com.sybelio.library.liveroom.start;

import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The class playback as the hosting app opens it (not a test: run it by name, see the README).
 * Input: -Dlauncher.input=FILE, default build/launch/playback.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRoomLauncher extends RoomLauncher {

    @Test
    public void launch() throws Exception {
        // Same run as the live launcher, with the playback room and its own default input.
        ActivityController<PlaybackOsRoomActivity> room =
                Robolectric.buildActivity(PlaybackOsRoomActivity.class, prepare(PlaybackOsRoomActivity.class, "build/launch/playback.json"));
        room.setup();
        run();
        show(room.get(), "playback-room");
        // Destroy first, then stop finishes rooms still open and shuts the servers down.
        room.pause().stop().destroy();
        stop();
    }
}
