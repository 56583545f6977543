/*
 * Drives a team PK through its three socket broadcasts (start, round result, stop) and checks the
 * visible texts after each one. The shown helper delivers a message and reads the room's visible
 * TextViews. The main looper is advanced between messages so the earlier stage's texts have gone
 * before the next stage is read. The calls run in the PK's own order: start, round, stop.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.UpdatePkResultBroadcast;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The team PK as the socket hands it on: its start, a round's scores and the result, each shown to the team. */
@RunWith(RobolectricTestRunner.class)
public class GroupPkJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /** The texts the PK shows once the class server's message has come. */
    private List<String> shown(MsgType type, Message<?, ?> message) {
        room.receive(type, message);
        // Texts come in the order room.views lists them, so the expected lists must match that
        // order as well as the content. Hidden views are filtered out so texts left over from
        // earlier stages don't count.
        return room.views(TextView.class).stream().filter(view -> view.getVisibility() == View.VISIBLE)
                .map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void theStartTheRoundScoresAndTheResultShow() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new GroupPk3ScreenFeature(room.activity, BoardType.CONTAINER_BOARD));

        assertEquals(Arrays.asList("小组PK开始", "海豚组  VS  鲸鱼组"), shown(MsgType.START_PK_BROADCAST,
                new StartPkBroadcast.Builder().pk_id("pk1").group_name("海豚组").opponent_group_name("鲸鱼组").build()));
        // the start goes after three seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Here pk_result 2 shows "你的小组获胜". Each line gives a group's old score 0, its new score
        // and its right rate: 20 at 80% for this group and 10 at 40% for the opponent.
        assertEquals(Arrays.asList("你的小组获胜", "海豚组 0 → 20  正确率 80%\n鲸鱼组 0 → 10  正确率 40%"), shown(MsgType.UPDATE_PK_RESULT_BROADCAST,
                new UpdatePkResultBroadcast.Builder().group_name("海豚组").score(20).opponent_group_name("鲸鱼组").opponent_score(10)
                        .pk_result(2).has_right_answer(true).right_rate(80).opponent_right_rate(40).build()));
        // Five seconds pass so that only the stop's texts are visible when it arrives, as the next
        // assertion expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Equal scores of 30 : 30 with pk_result 1 show the tie text and the box button.
        assertEquals(Arrays.asList("双方平局", "海豚组 30 : 30 鲸鱼组", "开宝箱"), shown(MsgType.STOP_PK_BROADCAST,
                new StopPkBroadcast.Builder().pk_id("pk1").group_name("海豚组").score(30).opponent_group_name("鲸鱼组").opponent_score(30)
                        .pk_result(1).build()));
    }
}
