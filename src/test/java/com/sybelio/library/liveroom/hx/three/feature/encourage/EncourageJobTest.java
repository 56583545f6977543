/*
 * Delivers a group encouragement broadcast to a room whose launch JSON puts the student in group
 * 7, and checks that exactly one encouragement view results. Each test builds its own room and
 * adds the feature before the message arrives, and tearDown closes the room afterwards.
 */
package com.sybelio.library.liveroom.hx.three.feature.encourage;

import static org.junit.Assert.assertEquals;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.EncouragePraiseGroup;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assistant's encouragement to the student's group as the socket hands it on. */
@RunWith(RobolectricTestRunner.class)
public class EncourageJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void aGroupEncouragementShows() throws Exception {
        // The launch JSON's user "1001" and group_id "7" set who the student is, and the broadcast
        // below names the same group 7.
        room = new ThreeScreenRoom("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1,\"group_id\":\"7\"}");
        room.add(new EncourageFeature(room.activity, BoardType.STATUS_BOARD));

        room.receive(MsgType.ENCOURAGE_PRAISE_GROUP_BROADCAST,
                new EncouragePraiseGroup.Builder().group_id(7).asistant_name("李老师").build());
        assertEquals(1, room.views(EncourageView.class).size());
    }
}
