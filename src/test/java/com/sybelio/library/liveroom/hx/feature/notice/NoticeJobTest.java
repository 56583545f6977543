/*
 * Opens LiveOsRoomActivity through ThreeScreenRoomOpener, which takes a launch JSON with a
 * class_server section holding canned responses and timed pushes. The conflict test edits the
 * JSON, writes it to a temp file, and launches from that file. It checks the notice texts, then
 * taps the go-live button and checks the URL sent on event 114 and that the activity finishes. The
 * notice test adds three timed notice pushes and waits for each one on OpenClassNoticeView. It
 * also checks the page opened in host.hostPages. stopServers closes the opener after each test.
 */
package com.sybelio.library.liveroom.hx.feature.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;

import org.json.JSONArray;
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
import java.util.ArrayList;
import java.util.List;

/**
 * The live room's notices as the host opens it: the teacher's notice bar in the chat panel, and the long-term class's
 * notice of a conflicting class about to start.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobTest {
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void stopServers() {
        host.close();
    }

    @Test
    public void aConflictingClassCountsDownAndOffersTheNextRoom() throws Exception {
        JSONObject input = new JSONObject(new String(Files.readAllBytes(new File("build/launch/live.json").toPath()), StandardCharsets.UTF_8));
        // The conflicting class starts 50,000 ms from now and ends 3,600,000 ms from now, so it
        // has not begun and the room shows the "about to start" text.
        long now = System.currentTimeMillis();
        input.getJSONObject("json_data").put("conflict_start_time", now + 50000).put("conflict_end_time", now + 3600000)
                .put("conflict_clazz_name", "下一节：拼音课").put("conflict_clazz_room_id", "r2");
        JSONObject responses = input.getJSONObject("class_server").getJSONObject("responses");
        // The room queries its notice and live config only where the join opens that function (bit 2 from the left).
        responses.getJSONObject("JOIN_ROOM_RES").getJSONObject("fields").put("state_collection", 1 << 28);
        // base_url_after_live already has a query, so the URL checked after the tap is this base
        // with next_clazz_room_id=r2 joined by "&".
        responses.put("GET_LIVE_CONFIG_RES",
                new JSONObject("{\"fields\":{\"base_url_after_live\":\"https://after.example/next?from=live\",\"stream_items\":[{\"line_id\":\"l1\"}],\"micro_domains\":[\"127.0.0.1:9\"]}}"));
        // prepare takes a file path, so the edited JSON is written to a temp file.
        File file = File.createTempFile("notice", ".json");
        Files.write(file.toPath(), input.toString().getBytes(StandardCharsets.UTF_8));
        Intent intent = host.prepare(LiveOsRoomActivity.class, file.getPath());
        LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
        host.run();

        assertEquals("下一节：拼音课", ((TextView) room.findViewById(R.id.tv_live_desc)).getText().toString());
        // The expected text ends with a space, and the assert compares it exactly.
        assertEquals("即将上课 ", ((TextView) room.findViewById(R.id.tv_live_time_desc)).getText().toString());

        final List<Object> opened = new ArrayList<>();
        // Subscribes to event 114 before the tap and records the second argument of each message.
        MessageManager.getEventSubscribe().subscribe(new CourseEventObserver() {
            @Override
            public void handleMessage(int what, Object url, MessageData<Integer> data) {
                opened.add(url);
            }
        }, 114);
        room.findViewById(R.id.tv_go_live).performClick();
        // Runs the handlers posted by the tap before the asserts.
        ShadowLooper.idleMainLooper();
        assertEquals("https://after.example/next?from=live&next_clazz_room_id=r2", opened.get(0));
        assertTrue(room.isFinishing());
    }

    @Test
    public void theNoticeShowsUpdatesOpensItsLinkAndIsRemoved() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json").put("run_ms", 1500);
        JSONArray pushes = input.getJSONObject("class_server").getJSONArray("pushes");
        // The three pushes arrive in order: first notice at 3000 ms, an update with a link at
        // 10000 ms, and a delete at 14000 ms.
        pushes.put(notice(3000, "NOTICE_PUBLISH_BROADCAST", "明天交作业"));
        JSONObject update = notice(10000, "NOTICE_PUBLISH_BROADCAST", "作业改到后天");
        update.getJSONObject("fields").put("notice_link", "https://notice.example/hw");
        pushes.put(update);
        pushes.put(notice(14000, "NOTICE_DELETE_BROADCAST", null));
        host.open(LiveOsRoomActivity.class, input);
        OpenClassNoticeView bar = ThreeScreenRoomOpener.findAll(host.room.getWindow().getDecorView(),
                OpenClassNoticeView.class).get(0);
        host.await("the notice", 16000, () -> ThreeScreenRoomOpener.texts(bar).toString().contains("明天交作业"));
        host.await("the update", 16000, () -> ThreeScreenRoomOpener.texts(bar).toString().contains("作业改到后天"));
        // tapping a notice with a link asks the host's page service to open it
        bar.performClick();
        // Reads the most recent host page. The notice link has no query, so orientation=portrait
        // is joined by "?".
        assertEquals("live_sdk_webview https://notice.example/hw?orientation=portrait", host.hostPages.get(host.hostPages.size() - 1)
                .getAction() + " " + host.hostPages.get(host.hostPages.size() - 1).getBundle().getString("url"));
        // The delete broadcast leaves the bar in the tree but sets it to GONE.
        host.await("the removal", 16000, () -> bar.getVisibility() == View.GONE);
    }

    /**
     * With null content the push has no fields. The delete push is built this way.
     */
    private static JSONObject notice(int delayMs, String type, String content) throws Exception {
        JSONObject push = new JSONObject().put("type", type).put("delay_ms", delayMs);
        return content == null ? push : push.put("fields", new JSONObject().put("notice_content", content));
    }
}
