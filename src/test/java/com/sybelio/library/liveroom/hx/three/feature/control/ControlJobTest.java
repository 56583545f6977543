/*
 * Robolectric tests that open the playback or live room through ThreeScreenRoomOpener and drive it
 * by tapping views by their text. They check what reaches the player, the time and speed labels,
 * and the params the stub API server recorded. A playback test reads build/launch/playback.json
 * and may edit a stub route's answer in that JSON before opening the room. The live tests build
 * their input with liveWhereTheTeacherComesIn, which adds a delayed teacher-entry push to the
 * class server. stopServers closes the opener after every test.
 */
package com.sybelio.library.liveroom.hx.three.feature.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchRegistry;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.control.marklist.MarkListView;
import com.sybelio.library.liveroom.hx.three.feature.control.palybackline.PlayBackSwitchLineView;
import com.sybelio.library.liveroom.hx.three.feature.control.speedswitch.SwitchSpeedView;
import com.sybelio.stub.httpserver.ApiStubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The playback control panels as the playback room opens them: its video plays with a running time, speed, the marks list whose tap seeks, and the lines, chosen or switched automatically. */
@RunWith(RobolectricTestRunner.class)
public class ControlJobTest {
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void stopServers() {
        host.close();
    }

    @Test
    public void thePlaybackPlaysItsVideoFromTheStart() throws Exception {
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, "build/launch/playback.json");
        // The play URL shows which query params the room put on the stream: the uid and live_id
        // pair must be in it, and the launcher token must be its last param.
        String url = MediaPlayerLogSupport.INSTANCE.getPlayer().getPlayUrl();
        assertTrue(url, url.contains("uid=10001&live_id=20001&") && url.endsWith("&token=launcher-token"));
        String time = ((TextView) room.findViewById(R.id.tv_time)).getText().toString();
        // The label reads elapsed / total: the part after the slash must be the 10:00 length, and
        // the elapsed part must no longer read 00:00, so the clock is running.
        assertTrue(time, time.endsWith(" / 10:00") && !time.startsWith("00:00"));
    }

    @Test
    public void theSpeedPanelSetsThePlaybackSpeed() throws Exception {
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, "build/launch/playback.json");
        // Tapping the current speed label, 1.0x, opens the speed panel, and the panel must be
        // there before one of its options can be tapped.
        host.tap("1.0x");
        assertNotNull(host.find(SwitchSpeedView.class));

        host.tap("1.5x");
        // After 1.5x is chosen, the speed label in the control bar shows the choice.
        assertEquals("1.5x", ((TextView) room.findViewById(R.id.tv_speed)).getText().toString());
    }

    @Test
    public void aTappedMarkSeeksThePlayback() throws Exception {
        // the student's marks come with the playback's extend info
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/playback.json");
        // The raw extend-info answer gets a mark_info with one offset of 95, and the marks list
        // labels it 01:35 (95 = 1 × 60 + 35 seconds).
        input.getJSONObject("api_server").getJSONObject("routes").getJSONObject("/v4/get-extend-info").getJSONObject("raw")
                .getJSONObject("data").put("mark_info", new JSONObject().put("offsets", new JSONArray().put(new JSONObject().put("offset", 95))));
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, input);
        host.tap("标记");
        assertNotNull(host.find(MarkListView.class));
        host.tap("01:35");
        String time = ((TextView) room.findViewById(R.id.tv_time)).getText().toString();
        // Tapping the 01:35 entry seeks, so the elapsed half of the time label must now start at
        // 01:35.
        assertTrue(time, time.startsWith("01:35 / "));
    }

    @Test
    public void aChosenPlaybackLineGoesWithTheNextPlaybackRequest() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/playback.json");
        // the playback's extend info lists two lines
        input.getJSONObject("api_server").getJSONObject("routes").getJSONObject("/v4/get-extend-info").getJSONObject("raw").put("cdn_info",
                new JSONArray("[{\"cdn\":\"cdn-a\",\"name\":\"线路A\"},{\"cdn\":\"cdn-b\",\"name\":\"线路B\"}]"));
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, input);
        LiveCourseGlobalConfig.saveUserM3u8(false); // the student has turned streaming play off: the mp4 URL is asked for
        room.findViewById(R.id.iv_video_line).performClick();
        // Each click is followed by host.run() before its result is looked up, so the work the
        // click started has happened first.
        host.run();
        ViewGroup lines = host.find(PlayBackSwitchLineView.class).findViewById(R.id.listview);
        TextView first = lines.getChildAt(0).findViewById(R.id.tv_line);
        TextView second = lines.getChildAt(1).findViewById(R.id.tv_line);
        // Both rows are read by position, so the list must keep the order of cdn_info, with line A
        // first and line B second.
        assertEquals("线路A 线路B", first.getText() + " " + second.getText());
        // the chosen line's name stands out from the other's
        assertNotEquals(first.getCurrentTextColor(), second.getCurrentTextColor());
        host.tap("线路B");

        // requests lists every call to the route so far, and the last one is the call made when
        // line B was chosen.
        List<ApiStubServer.Request> asked = host.apiServer.requests("/v4/get-mp4");
        assertEquals(new JsonPrimitive("cdn-b"), asked.get(asked.size() - 1).params.get("cdn"));

        // the player fails on that line: the automatic switch reloads the other one
        LineSwitchRegistry.getInstance().notifyListeners(LineSwitchReason.PLAYER_ERROR);
        host.run();
        asked = host.apiServer.requests("/v4/get-mp4");
        // With two lines and B current, the switch after PLAYER_ERROR moves to the only other
        // line, so the latest get-mp4 call must carry cdn-a.
        assertEquals(new JsonPrimitive("cdn-a"), asked.get(asked.size() - 1).params.get("cdn"));
    }

    @Test
    public void theTeachersStreamDefinitionIsSwitchedInClass() throws Exception {
        JSONObject input = liveWhereTheTeacherComesIn();
        // The live config answer is replaced with one that has a single stream line, l1, and one
        // micro domain.
        input.getJSONObject("class_server").getJSONObject("responses").put("GET_LIVE_CONFIG_RES", new JSONObject(
                "{\"fields\":{\"stream_items\":[{\"line_id\":\"l1\"}],\"micro_domains\":[\"127.0.0.1:9\"]}}"));
        host.open(LiveOsRoomActivity.class, input);
        host.tap("高清");
        host.tap("标清");
        // The test taps the 高清 label and then the 标清 label, and the toast must report that the
        // switch succeeded.
        assertEquals("切换模式成功", host.toast());
    }

    @Test
    public void theTeachersStreamOnAnHttpDnsLineKeepsItsEscapedToken() throws Exception {
        JSONObject input = liveWhereTheTeacherComesIn();
        // the line's host is resolved by HTTP DNS (the input's /dns answers 127.0.0.1); its token holds an escaped "+"
        input.getJSONObject("class_server").getJSONObject("responses").getJSONObject("GET_LIVE_CONFIG_RES").getJSONObject("fields").getJSONArray("stream_items").getJSONObject(0)
                .put("rtmp_play_url", "rtmp://live.test.example/app/20001?token=a%2Bb").put("is_http_dns_enabled", true);
        host.open(LiveOsRoomActivity.class, input);
        // The play URL is set only after the DNS answer arrives, so the test polls for up to 5000
        // ms until the URL holds the resolved host.
        host.await("the resolved stream", 5000, () -> String.valueOf(MediaPlayerLogSupport.INSTANCE.getPlayer().getPlayUrl()).contains("127.0.0.1"));
        // Only the host is replaced: the path and the token's %2B stay as written and are not
        // decoded to "+".
        assertEquals("rtmp://127.0.0.1/app/20001?token=a%2Bb", MediaPlayerLogSupport.INSTANCE.getPlayer().getPlayUrl());
    }

    /** The live room's input where the join opens the live config query (with the stream lines) and the teacher comes in 3 s later. */
    private static JSONObject liveWhereTheTeacherComesIn() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        JSONObject server = input.getJSONObject("class_server");
        // The join answer's state_collection gets bit 28 set and no other bit.
        server.getJSONObject("responses").getJSONObject("JOIN_ROOM_RES").getJSONObject("fields").put("state_collection", 1 << 28);
        // The push is appended to the input's existing pushes, so any pushes the input already had
        // are still sent.
        server.getJSONArray("pushes").put(new JSONObject("{\"type\":\"USER_LIST_CHANGE_BROADCAST\",\"delay_ms\":3000,"
                + "\"fields\":{\"user_id\":\"t1\",\"user_type\":3,\"change_type\":\"ENTER_ROOM\"}}"));
        return input;
    }
}
