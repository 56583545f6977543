package com.sybelio.library.liveroom.hx.feature.luckybag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagFixedReward;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPublishBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagReward;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.start.RoomLauncher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The lucky bag in the live room as the host opens it, the class server drawing the coins. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagJobTest {
    private final RoomLauncher host = new RoomLauncher() {
    };

    @After
    public void stopServers() {
        host.stop();
    }

    @Test
    public void joiningDuringTheCountdownAndTheDrawResult() throws Exception {
        JSONObject input = new JSONObject(new String(Files.readAllBytes(new File("build/launch/live.json").toPath()), StandardCharsets.UTF_8));
        input.getJSONObject("class_server").getJSONObject("responses").put("LUCKY_BAG_REWARD_RES",
                new JSONObject("{\"fields\":{\"fixed_reward\":{\"amount\":20}}}"));
        File file = File.createTempFile("lucky-bag", ".json");
        Files.write(file.toPath(), input.toString().getBytes(StandardCharsets.UTF_8));
        Intent intent = host.prepare(LiveOsRoomActivity.class, file.getPath());
        LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
        host.run();

        SocketSessionSupport.getInstance().mockResponse(MsgType.LUCKY_BAG_PUBLISH_BROADCAST, new LuckyBagPublishBroadcast.Builder()
                .lucky_bag_id("b1").countdown(3).end_countdown(30).lucky_bag_version(LuckyBagVersion.VERSION_ONE)
                .lucky_bag_reward(new LuckyBagReward.Builder().fixed_reward(new LuckyBagFixedReward.Builder().min(10).max(50).build()).build())
                .build());
        ShadowLooper.idleMainLooper();
        room.findViewById(R.id.rl_bag_status_root).performClick();
        TextView join = room.findViewById(R.id.tv_lucky_bag_action);
        assertEquals("参与", join.getText().toString());
        join.performClick();
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("参与成功，请等待开奖", ((TextView) room.findViewById(R.id.tv_lucky_bag_message)).getText().toString());

        host.run();
        TextView prize = room.findViewById(R.id.tv_lucky_bag_pop_content);
        assertTrue(prize.getText().toString().contains("20"));
    }
}
