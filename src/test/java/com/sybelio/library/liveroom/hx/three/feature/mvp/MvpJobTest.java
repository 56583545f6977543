package com.sybelio.library.liveroom.hx.three.feature.mvp;

import static org.junit.Assert.assertEquals;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MVPBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The class MVP as the socket hands it on: the celebration shows for this student once per lesson. */
@RunWith(RobolectricTestRunner.class)
public class MvpJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Sends one MVP broadcast for the given user and returns how many MVP views the room then
     * holds.
     */
    private int mvp(String userId) {
        room.receive(MsgType.MVP_BROADCAST, new MVPBroadcast.Builder().user_id(userId).build());
        return room.views(MvpView.class).size();
    }

    @Test
    public void theMvpCelebrationShowsOncePerLesson() throws Exception {
        room = new ThreeScreenRoom();
        // MVP sits on the status board, not the container board the other features use.
        room.add(new MvpFeature(room.activity, BoardType.STATUS_BOARD));

        // An MVP for another user shows nothing to this student.
        assertEquals(0, mvp("2002"));
        assertEquals(1, mvp("1001"));
        // the celebration ends on its own event (the SVGA parse thread answers in real time)
        room.await("celebration end", () -> room.views(MvpView.class).isEmpty());
        assertEquals(0, room.views(MvpView.class).size());
        // This is the same student again after the celebration has ended, and nothing shows
        // because it plays only once per lesson.
        assertEquals(0, mvp("1001"));
    }
}
