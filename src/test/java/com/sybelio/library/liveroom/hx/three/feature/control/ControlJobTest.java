package com.sybelio.library.liveroom.hx.three.feature.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.control.speedswitch.SwitchSpeedView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playback control panels as the playback room opens them. */
@RunWith(RobolectricTestRunner.class)
public class ControlJobTest {
    private final ThreeScreenRoom host = new ThreeScreenRoom();

    @After
    public void stopServers() {
        host.close();
    }

    @Test
    public void theSpeedPanelSetsThePlaybackSpeed() throws Exception {
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, "build/launch/playback.json");
        host.tap("1.0x");
        assertNotNull(host.find(SwitchSpeedView.class));

        host.tap("1.5x");
        assertEquals("1.5x", ((TextView) room.findViewById(R.id.tv_speed)).getText().toString());
    }
}
