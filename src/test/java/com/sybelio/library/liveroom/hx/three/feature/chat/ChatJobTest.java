package com.sybelio.library.liveroom.hx.three.feature.chat;

import static org.junit.Assert.assertTrue;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveChatView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat panel of the live room: a classmate's chat that the class server pushes shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    private final ThreeScreenRoom host = new ThreeScreenRoom();

    @After
    public void stopServers() {
        host.close();
    }

    @Test
    public void aClassmatesChatFromTheServerShows() throws Exception {
        JSONObject input = ThreeScreenRoom.read("build/launch/live.json");
        input.getJSONObject("class_server").getJSONArray("pushes").put(new JSONObject().put("type", "CHAT_BROADCAST")
                .put("delay_ms", 100).put("fields", new JSONObject().put("chat_id", 7).put("user_id", "u2")
                        .put("user_type", 1).put("nickname", "小红").put("content", "老师好")));
        host.open(LiveOsRoomActivity.class, input);
        String chat = ThreeScreenRoom.texts(host.find(OpenClassLiveChatView.class)).toString();
        assertTrue(chat, chat.contains("小红: 老师好"));
    }
}
