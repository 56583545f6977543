/*
 * Adds the lottery feature to a default room and delivers a reward lottery that lists this student
 * as a winner. It then clicks the lottery button and waits for the starfish count and the tip to
 * fill in.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The teacher's lottery as the socket hands it on: the student draws and sees the starfish won. */
@RunWith(RobolectricTestRunner.class)
public class LotteryJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theStudentDrawsAndSeesTheStarfishWon() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new OpenClassLotteryFeature(room.activity, BoardType.CONTAINER_BOARD));

        // The user list holds "1001", the student the default room opens as, and reward_count 5 is
        // the count the assertion expects.
        room.receive(MsgType.LOTTERY_BROADCAST, new ResponseMessage.LotteryBroadcast.Builder()
                .name("书包").lottery_type(LotteryType.LOTTERY_REWARD).reward_count(5)
                .user_list(Collections.singletonList("1001")).build());
        room.activity.findViewById(R.id.lottery).performClick();
        TextView count = room.activity.findViewById(R.id.tv_star_count);
        // the SVGA parse thread answers in real time
        room.await("starfish count", () -> count.getText().length() > 0);
        assertEquals("5", count.getText().toString());
        assertEquals("恭喜你抽中金币啦", ((TextView) room.activity.findViewById(R.id.tv_reward_tip)).getText().toString());
    }
}
