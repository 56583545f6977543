/*
 * Tests that open a whole LiveOsRoomActivity or PlaybackOsRoomActivity through
 * ThreeScreenRoomOpener. The launch JSON read from build/launch describes what the stub class
 * server answers and pushes, and for playback which API routes the stub serves. A test reads that
 * JSON, edits its responses, pushes or routes, opens the activity with it, and then checks the
 * texts the opener collects from a found view. host.close after each test stops the servers the
 * opener started.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.hx.manager.playbacktime.PlaybackTimeManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.chat.fragment.ChatAiteNoticeView;
import com.sybelio.library.liveroom.hx.three.feature.chat.fragment.PrivateChatFragment;
import com.sybelio.library.liveroom.hx.three.feature.preview.live.NewThreeEmojiView;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveChatView;
import com.sybelio.library.liveroom.hx.three.feature.info.playback.OpenClassPlaybackInfoView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The chat panel of the live room: a classmate's chat that the class server pushes shows in the list, a chat aimed
 * at the student raises the @-notice, a teacher's private message opens the private chat, an emoji from the panel
 * is sent as the student's chat. In a playback the chat comes in segments from the API and shows at its time.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void stopServers() {
        host.close();
    }

    @Test
    public void aClassmatesChatFromTheServerShows() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        // Appends one CHAT_BROADCAST to the class server's push list, sent 100 ms after
        // connecting; the expected line is "nickname: content".
        input.getJSONObject("class_server").getJSONArray("pushes").put(new JSONObject().put("type", "CHAT_BROADCAST")
                .put("delay_ms", 100).put("fields", new JSONObject().put("chat_id", 7).put("user_id", "u2")
                        .put("user_type", 1).put("nickname", "小红").put("content", "老师好")));
        host.open(LiveOsRoomActivity.class, input);
        String chat = ThreeScreenRoomOpener.texts(host.find(OpenClassLiveChatView.class)).toString();
        assertTrue(chat, chat.contains("小红: 老师好"));
    }

    @Test
    public void theChatHistoryShowsEachRecordOnce() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        JSONObject responses = input.getJSONObject("class_server").getJSONObject("responses");
        // the join opens the chat history (state bit 5), and the class server holds two records
        responses.getJSONObject("JOIN_ROOM_RES").getJSONObject("fields").put("state_collection", 1 << 25);
        // Two records with distinct chat_ids 1 and 2 from the same teacher, and total_num matching
        // the two records given.
        responses.put("GET_CHAT_RECORD_RES", new JSONObject("{\"fields\":{\"total_num\":2,\"records\":["
                + "{\"chat_id\":1,\"user_id\":\"t1\",\"nickname\":\"王老师\",\"content\":\"同学们好\"},"
                + "{\"chat_id\":2,\"user_id\":\"t1\",\"nickname\":\"王老师\",\"content\":\"准备上课\"}]}}"));
        host.open(LiveOsRoomActivity.class, input);
        List<String> chat = ThreeScreenRoomOpener.texts(host.find(OpenClassLiveChatView.class));
        // A frequency of exactly one catches a record that shows twice as well as one that never
        // shows. History lines carry a suffix after the nickname and two spaces after the colon,
        // unlike a pushed chat's "name: text".
        assertEquals(chat.toString(), 1, Collections.frequency(chat, "王老师老师:  同学们好"));
        assertEquals(chat.toString(), 1, Collections.frequency(chat, "王老师老师:  准备上课"));
    }

    /**
     * Reads a fresh copy of the live launch file, appends one push of the given type, delay and
     * fields, and returns the JSON for host.open.
     */
    private static JSONObject push(String type, int delayMs, JSONObject fields) throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        input.getJSONObject("class_server").getJSONArray("pushes")
                .put(new JSONObject().put("type", type).put("delay_ms", delayMs).put("fields", fields));
        return input;
    }

    @Test
    public void aChatAimedAtTheStudentShowsTheAtNotice() throws Exception {
        // The chat is aimed at user 10001, and the test expects the notice, so that id is the
        // student the room runs as. The expected notice is the content without its first mention:
        // "@小红 @小明 请回答" becomes "@小明 请回答".
        host.open(LiveOsRoomActivity.class, push("CHAT_BROADCAST", 1500, new JSONObject().put("chat_id", 8)
                .put("user_id", "t1").put("user_type", 3).put("nickname", "王老师").put("content", "@小红 @小明 请回答")
                .put("to_user_ids", new JSONArray().put("10001"))));
        String notice = ThreeScreenRoomOpener.texts(host.find(ChatAiteNoticeView.class)).toString();
        assertEquals("[@小明 请回答]", notice);
    }

    @Test
    public void aTeachersPrivateMessageOpensThePrivateChat() throws Exception {
        host.open(LiveOsRoomActivity.class, push("PRIVATE_MSG_P2P", 1500, new JSONObject().put("chat_id", 9)
                .put("user_id", "t1").put("user_type", 3).put("nickname", "李老师").put("content", "下课来找我")
                .put("to_user_id", "10001")));
        // Taps the view showing the message text, which is what opens the private chat.
        host.tap("下课来找我");
        // the private chat with the teacher who wrote opens
        assertEquals("李老师", ThreeScreenRoomOpener.texts(host.find(PrivateChatFragment.class)).get(0));
    }

    @Test
    public void anEmojiFromThePanelIsSent() throws Exception {
        // This overload takes the launch file's path directly, for when no edits are needed.
        LiveOsRoomActivity room = host.open(LiveOsRoomActivity.class, "build/launch/live.json");
        room.findViewById(R.id.iv_emoji_label).performClick();
        // host.run processes pending work between the clicks, so the emoji panel exists before its
        // first child is clicked.
        host.run();
        host.find(NewThreeEmojiView.class).getChildAt(0).performClick();
        host.run();
        // The panel is expected to close once an emoji is sent.
        assertNull(host.find(NewThreeEmojiView.class));
        String chat = ThreeScreenRoomOpener.texts(host.find(OpenClassLiveChatView.class)).toString();
        // The student's own chat shows with the "我: " prefix.
        assertTrue(chat, chat.contains("我: "));
    }

    @Test
    public void aPlaybacksChatSegmentsComeOverHttpAndShowAtTheirTime() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/playback.json");
        JSONObject routes = input.getJSONObject("api_server").getJSONObject("routes");
        // The extend-info answer names one chat segment by host and path; the stub serves that
        // path as a route whose raw array is the segment.
        routes.getJSONObject("/v4/get-extend-info").getJSONObject("raw").getJSONObject("data").put("chat-info", new JSONObject()
                .put("host", "http://playback-api.test.example").put("path", new JSONArray().put("/chat/0.json")));
        // One chat record with offset_time 2, which the progress below reaches.
        routes.put("/chat/0.json", new JSONObject().put("raw", new JSONArray().put(new JSONObject().put("user_id", "u2")
                .put("user_type", 1).put("nickname", "小红").put("content", "老师好").put("offset_time", 2))));
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, input);
        // the player reports its time as it plays (no video plays here)
        PlaybackTimeManager.getInstance(room).onProgress(2000L);
        host.run();
        String chat = ThreeScreenRoomOpener.texts(host.find(OpenClassPlaybackInfoView.class)).toString();
        assertTrue(chat, chat.contains("小红: 老师好"));
    }
}
