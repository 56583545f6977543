/*
 * Opens the live room from a signing input through a room launcher and reads the starfish counter.
 * It then taps the signing animation and checks that the animation is gone and the counter has
 * grown by the starfish that signing answers. The activity controller is kept so the after-method
 * can finish and destroy the activity before the launcher stops.
 */
package com.sybelio.library.liveroom.hx.three.feature.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.start.RoomLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** The sign-in hammer as the class server sends it into the live room: the student signs and the starfish won reach the counter. */
@RunWith(RobolectricTestRunner.class)
public class SigningJobTest {
    /**
     * An anonymous subclass with an empty body; nothing of RoomLauncher is overridden.
     */
    private final RoomLauncher host = new RoomLauncher() {
    };

    private ActivityController<LiveOsRoomActivity> controller;

    @After
    public void stopServers() {
        if (controller != null) {
            controller.get().finish();
            controller.destroy();
        }
        host.stop();
    }

    @Test
    public void theStudentSignsAndTheStarfishWonReachTheCounter() throws Exception {
        // the input file: the hammer comes with starfish 10 at entry, and signing answers 4 starfish
        Intent intent = host.prepare(LiveOsRoomActivity.class,
                new File(getClass().getResource("signing-room.json").toURI()).getPath());
        // setup takes the activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup();
        LiveOsRoomActivity room = controller.get();
        // Plays out the scripted traffic, including the entry count of 10, before the counter is
        // read.
        host.run();
        TextView counter = room.findViewById(R.id.liveroom_starred_num_label_count_tv);
        assertEquals("10", counter.getText().toString());

        room.findViewById(R.id.liveroom_three_signing_svga).performClick();
        host.run();
        // The signing view has left the hierarchy after the tap, so a lookup by its id returns
        // null.
        assertNull(room.findViewById(R.id.liveroom_three_signing_svga));
        // 14 is the 10 at entry plus the 4 that signing answers.
        assertEquals("14", counter.getText().toString());
    }
}
