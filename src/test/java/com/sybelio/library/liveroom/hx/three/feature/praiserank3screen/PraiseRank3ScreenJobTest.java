/*
 * Feeds an after-class praise list and then a like-count broadcast to a praise-rank feature on the
 * video board. It then checks the like counter's text and visibility before and after the
 * student's own tap. The list comes through the socket session's mocked response, the count comes
 * straight through the room, and the tap is a click on the button layout.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListLikeCountBroadcast;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The praise rank after class as the socket hands it on: the likes the class sends are counted, and the student's own tap adds one. */
@RunWith(RobolectricTestRunner.class)
public class PraiseRank3ScreenJobTest {
    /**
     * Assigned inside the test and closed by tearDown after it.
     */
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theClassLikesAreCountedAndATapAddsOne() throws Exception {
        // the teacher's video board, which the rank is laid over
        room = new ThreeScreenRoom().addVideoBoard();
        room.add(new PraiseRank3ScreenFeature(room.activity, BoardType.VIDEO_BOARD));

        // The list carries a single entry at position 1 marked as MVP; the test reads nothing of
        // it directly, only the counter that follows.
        SocketSessionSupport.getInstance().mockResponse(MsgType.PRAISE_LIST_BROADCAST, new PraiseListBroadcast.Builder()
                .mvp_list(Collections.singletonList(new MvpPraiseList.Builder().user_id("2002").name("小红").is_mvp(true).position(1).build())).build());
        // A like_count of 12 should show unchanged as the counter text "12".
        room.receive(MsgType.PRAISE_LIST_LIKE_COUNT_BROADCAST, new PraiseListLikeCountBroadcast.Builder().like_count(12).build());
        TextView likes = room.activity.findViewById(R.id.liveroom_score_rank_praise_nums_tv);
        assertEquals("12", likes.getText().toString());
        // isShown is true only when the label and every ancestor are visible, so this checks the
        // panel is on screen, not just the label.
        assertTrue(likes.isShown());

        // The click goes to the button layout, not to the counter, and the shown count moves from
        // 12 to 13 at once, with no server answer awaited.
        room.activity.findViewById(R.id.liveroom_score_rank_praise_btn_layout).performClick();
        assertEquals("13", likes.getText().toString());
    }
}
