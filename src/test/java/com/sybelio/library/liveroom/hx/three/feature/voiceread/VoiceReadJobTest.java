package com.sybelio.library.liveroom.hx.three.feature.voiceread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ReadSentenceStop;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.voiceread.view.LiveRoomVoiceReadSubmitBtn;
import com.sybelio.library.liveroom.hx.three.feature.voiceread.view.LiveRoomVoiceReadView;
import com.sybelio.stub.ossserver.OssStubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * Read a sentence aloud in a room outside the three-screen layout (OpenClassVoiceReadView): the start shows the sentence,
 * the stop closes it, "no finish" brings an open one back. In the three-screen live room (LiveRoomVoiceReadView) the
 * student records the sentence, and the recording goes up to storage and is submitted to the class server (提交成功).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceReadJobTest {
    private ThreeScreenRoom room;
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();
    private OssStubServer oss;

    @After
    public void tearDown() throws Exception {
        if (room != null) {
            room.close();
        } else {
            OssUploadHelper.release();
            oss.stop();
            host.close();
        }
    }

    private String sentence() {
        return ((TextView) room.shown(OpenClassVoiceReadView.class).get(0).findViewById(R.id.live_tv_record_text)).getText().toString();
    }

    @Test
    public void theStartShowsTheSentenceTheStopClosesItAndNoFinishRestoresIt() throws Exception {
        room = new ThreeScreenRoom();
        shadowOf(room.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a half-live small class, as LiveCourseState.updateLayout sets it
        LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.SMALL_CLASS);
        room.add(new VoiceReadFeature(room.activity, BoardType.CONTAINER_BOARD, 103));
        room.receive(MsgType.READ_SENTENCE_START_BROADCAST, new ResponseMessage.ReadSentenceStartBroadcast.Builder()
                .question_id("r1").text("I like apples.").max_record_time(10L).build());
        assertEquals("I like apples.", sentence());

        room.receive(MsgType.READ_SENTENCE_STOP_BROADCAST, new ReadSentenceStop.Builder().build());
        assertTrue(room.shown(OpenClassVoiceReadView.class).isEmpty());

        room.receive(MsgType.SENTENCE_NO_FINISH_P2P, new ResponseMessage.ReadSentenceStartBroadcast.Builder()
                .question_id("r2").text("Good morning.").max_record_time(10L).build());
        assertEquals("Good morning.", sentence());
    }

    @Test
    public void aNewSentenceSoonAfterASubmitStaysOpen() throws Exception {
        room = new ThreeScreenRoom();
        shadowOf(room.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.SMALL_CLASS);
        VoiceReadFeature feature = new VoiceReadFeature(room.activity, BoardType.CONTAINER_BOARD, 103);
        room.add(feature);
        room.receive(MsgType.READ_SENTENCE_START_BROADCAST, new ResponseMessage.ReadSentenceStartBroadcast.Builder()
                .question_id("r1").text("I like apples.").max_record_time(10L).build());
        // the submit succeeds, which closes the sentence three seconds later; the next sentence comes within them
        feature.showReadSentenceSubmitOk("r1", null);
        room.receive(MsgType.READ_SENTENCE_START_BROADCAST, new ResponseMessage.ReadSentenceStartBroadcast.Builder()
                .question_id("r2").text("Good morning.").max_record_time(10L).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, room.shown(OpenClassVoiceReadView.class).size());
        assertEquals("Good morning.", sentence());
    }

    @Test
    public void theLiveRoomsSentenceIsRecordedAndSubmitted() throws Exception {
        oss = new OssStubServer().start(0);
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        // the live config names the storage settings' address, which the API stand-in answers
        input.getJSONArray("hosts").put("logic.test.example");
        input.getJSONObject("api_server").getJSONObject("routes").put("/i/logical/get-oss-sts-config", new JSONObject()
                .put("data", new JSONObject("{\"security_token\":\"t\",\"accesskey_id\":\"k\",\"accesskey_secret\":\"s\","
                        + "\"expiration\":\"2099-01-01T00:00:00Z\",\"bucket_name\":\"live-bucket\"}").put("endpoint", oss.getEndpoint())));
        // the join opens the live config query (bit 2 from the left) and the teacher online list (bit 0), which names
        // the teacher; the teacher then starts the sentence
        JSONObject responses = input.getJSONObject("class_server").getJSONObject("responses");
        responses.getJSONObject("JOIN_ROOM_RES").getJSONObject("fields").put("state_collection", 1 << 30 | 1 << 28);
        responses.put("GET_LIVE_CONFIG_RES", new JSONObject("{\"fields\":{\"logical_short_base_url\":\"http://logic.test.example\","
                + "\"stream_items\":[{\"line_id\":\"l1\"}],\"micro_domains\":[\"127.0.0.1:9\"]}}"));
        responses.put("GET_TEACHER_ONLINE_LIST_RES", new JSONObject("{\"fields\":{\"users\":[{\"user_id\":\"t1\"}]}}"));
        input.getJSONObject("class_server").getJSONArray("pushes").put(new JSONObject("{\"type\":\"READ_SENTENCE_START_BROADCAST\","
                + "\"delay_ms\":4000,\"fields\":{\"question_id\":\"r3\",\"text\":\"I like apples.\",\"max_record_time\":1000}}"));
        // a device with its storage mounted, whose student lets the room use the microphone
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        input.put("run_ms", 5500);
        host.open(LiveOsRoomActivity.class, input);
        LiveRoomVoiceReadView read = host.find(LiveRoomVoiceReadView.class);
        assertEquals("I like apples.", ((TextView) read.findViewById(R.id.liveroom_voice_read_3s_content_tv)).getText().toString());

        // record: the one second given runs out and the button turns to submit
        LiveRoomVoiceReadSubmitBtn button = read.findViewById(R.id.liveroom_voice_read_3s_status_btn);
        button.performClick();
        host.run();
        host.run();
        assertEquals(LiveRoomVoiceReadSubmitBtn.STATUS_3, button.getStatus());
        button.performClick();
        host.run();
        assertEquals(LiveRoomVoiceReadSubmitBtn.STATUS_5, button.getStatus());
        assertEquals("提交成功", ((TextView) read.findViewById(R.id.liveroom_voice_read_3s_status_tv)).getText().toString());
    }
}
