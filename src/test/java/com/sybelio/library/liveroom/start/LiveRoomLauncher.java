package com.sybelio.library.liveroom.start;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The live class as the hosting app opens it (not a test: run it by name, see the README).
 * Input: -Dlauncher.input=FILE, default build/launch/live.json.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomLauncher extends RoomLauncher {

    @Test
    public void launch() throws Exception {
        ActivityController<LiveOsRoomActivity> room =
                Robolectric.buildActivity(LiveOsRoomActivity.class, prepare(LiveOsRoomActivity.class, "build/launch/live.json"));
        room.setup();
        run();
        show(room.get(), "live-room");
        // The room is destroyed before stop, which finishes any rooms it opened and shuts the
        // servers.
        room.pause().stop().destroy();
        stop();
    }
}
