/*
 * Adds the monitor feature, delivers an inattention reminder to this student, and waits until the
 * animation view exists and is shown. It has to wait because the view appears only after the SVGA
 * parse answers.
 */
package com.sybelio.library.liveroom.hx.three.feature.monitor;

import static org.junit.Assert.assertTrue;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RemindType;
import com.sybelio.library.liveroom.hx.socket.kodec.SendRemindP2P;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assistant's reminder to an inattentive student as the socket hands it on. */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theAssistantsReminderShows() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new MonitorFeature(room.activity, BoardType.CONTAINER_BOARD));

        // Only the reminder type is set on the message, and no student id is given, yet this room
        // still shows the reminder.
        room.receive(MsgType.SEND_REMIND_P2P, new SendRemindP2P.Builder().remind_type(RemindType.REMIND_NOT_CAREFULLY).build());
        // the SVGA parse thread answers in real time
        room.await("reminder", () -> room.activity.findViewById(R.id.svgaAnim) != null && room.activity.findViewById(R.id.svgaAnim).isShown());
        assertTrue(room.activity.findViewById(R.id.svgaAnim).isShown());
    }
}
