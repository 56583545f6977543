/*
 * Drives a praise-rank feature through a test room and checks the rank view and its name labels.
 * The praise list arrives as a mocked socket response, and the main looper is advanced so that
 * delivery runs. The close broadcast then goes straight through the room and must remove the rank
 * view. The room is built inside the test and closed after it, so nothing carries over to the next
 * test.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.ClosePraiseStudentListBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.praiserank.three.LiveRoomBeforeClassRankView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

/** The praise rank before class as the socket hands it on: the praised classmates are listed until the teacher closes the list. */
@RunWith(RobolectricTestRunner.class)
public class PraiseRankJobTest {
    /**
     * Assigned inside the test rather than at construction, then closed by tearDown.
     */
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        // As an @After method this runs after every test, whether it passed or failed.
        room.close();
    }

    /**
     * Builds a praise entry with only an id and a nickname, since the check below reads nothing
     * but the nickname.
     */
    private static PraiseStudentListBroadcast.PraiseStudentInfo student(String id, String name) {
        return new PraiseStudentListBroadcast.PraiseStudentInfo.Builder().user_id(id).nickname(name).build();
    }

    @Test
    public void thePraisedClassmatesAreListedUntilTheListCloses() throws Exception {
        // the teacher's video board, which the rank is laid over
        room = new ThreeScreenRoom().addVideoBoard();
        // The feature targets the video board, so it is added after addVideoBoard has put that
        // board into the room.
        room.add(new PraiseRankFeature(room.activity, BoardType.VIDEO_BOARD));

        // The list goes through the socket session rather than room.receive, so it is not
        // delivered at once; the looper is idled next.
        SocketSessionSupport.getInstance().mockResponse(MsgType.PRAISE_STUDENT_LIST_BROADCAST, new PraiseStudentListBroadcast.Builder()
                .praise_student_list(Arrays.asList(student("2002", "小红"), student("2003", "小刚"))).build());
        // Runs the main-looper tasks due within 100 ms of simulated time; without it the
        // assertions would run before the list reaches the feature.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(room.views(LiveRoomBeforeClassRankView.class).isEmpty());
        // Names are collected in view order, so the list must also keep the broadcast's order:
        // 2002 before 2003.
        assertEquals(Arrays.asList("小红", "小刚"), room.views(TextView.class).stream()
                .filter(view -> view.getId() == R.id.liveroom_beforeclass_rank_item_3s_name_tv)
                .map(view -> view.getText().toString()).collect(Collectors.toList()));

        // room.receive delivers the close directly, so the next assertion needs no looper step.
        room.receive(MsgType.CLOSE_PRAISE_STUDENT_LIST_BROADCAST, new ClosePraiseStudentListBroadcast.Builder().build());
        assertTrue(room.views(LiveRoomBeforeClassRankView.class).isEmpty());
    }
}
