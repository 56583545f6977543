/*
 * Opens LiveOsRoomActivity and PlaybackOsRoomActivity through a RoomLauncher. prepare makes the
 * intent from a launch JSON file, Robolectric creates and resumes the activity, and run is called
 * after each step whose result the test then reads. Tests check the visible containers, the
 * features registered in CourseFeatureManager, the requests the launcher's apiServer recorded, and
 * the toast and finishing state when a start fails. Several tests change static settings in
 * LiveRoomLibraryConfig and LiveCourseGlobalConfig, which outlast a single test, and the launcher
 * is stopped after each test.
 */
package com.sybelio.library.liveroom.bc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackRoomFragment;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.start.RoomLauncher;
import com.sybelio.library.liveroom.support.widget.CourseSessionHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The two rooms as the host opens them, with the stand-in class and API servers running. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobTest {
    /**
     * Each test instance gets its own launcher; tests read its apiServer and call run on it, and
     * stopServers stops it.
     */
    private final RoomLauncher host = new RoomLauncher() {
    };

    @After
    public void stopServers() {
        // JUnit runs this after every test, failed ones included, so the launcher does not stay
        // running into the next test.
        host.stop();
    }

    /**
     * Shared start of a live room: prepare, then build and set up the activity, then run. The room
     * is returned only after run has been called.
     */
    private LiveOsRoomActivity openLive() throws Exception {
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
        host.run();
        return room;
    }

    @Test
    public void liveClassLoadsThroughDnsAndSocketAndRegistersItsFeatures() throws Exception {
        LiveOsRoomActivity room = openLive();
        assertFalse(room.isFinishing());
        // The apiServer must have recorded at least one request to /dns during the start.
        assertFalse(host.apiServer.requests("/dns").isEmpty());
        assertEquals(View.VISIBLE, room.findViewById(com.sybelio.library.liveroom.hx.three.R.id.main_container).getVisibility());
        assertTrue(CourseFeatureManager.getGlobalInstance(room).hasFeature(BoardType.CHAT_BOARD.name()));
        assertShowsTheChatList(room);
    }

    /** Opened on a landscape screen with no turn after, the room sizes its boards as it starts. */
    private static void assertShowsTheChatList(android.app.Activity room) {
        View chat = room.findViewById(com.sybelio.library.liveroom.hx.three.R.id.live_pull_to_refresh_listview);
        // Width and height, for example 0x0, form the failure message, so a failed check shows the
        // size the chat list got.
        assertTrue(chat.getWidth() + "x" + chat.getHeight(), chat.getWidth() > 0 && chat.getHeight() > 0);
    }

    @Test
    public void aSessionHolderOnARoomViewFindsTheRoomsOwnSession() throws Exception {
        LiveOsRoomActivity room = openLive();
        View chat = room.findViewById(com.sybelio.library.liveroom.hx.three.R.id.live_pull_to_refresh_listview);
        // The holder is given the chat view's context, not the activity. It must still reach the
        // very same session manager and data objects the room returns, compared by identity.
        CourseSessionHolder holder = new CourseSessionHolder(chat.getContext());
        assertNotNull(holder.courseSessionManager());
        assertSame(room.courseSessionManager(), holder.courseSessionManager());
        assertSame(room.courseSessionData(), holder.courseSessionData());
    }

    @Test
    public void aSmallClassRoomResizedSoonAfterALayoutPassSizesItsBoardsToTheNewSize() throws Exception {
        LiveOsRoomActivity room = openLive();
        // Sets the layout in the static global config before the root is resized.
        LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.SMALL_CLASS);
        View root = room.findViewById(com.sybelio.library.liveroom.hx.three.R.id.root_container);
        // a pass at one size, then the navigation bar goes and the room grows within the same second
        for (int width : new int[]{1800, 1920}) {
            // Lays out at 1800 and then 1920 wide, dispatching a global layout after each. The
            // recorded landscape width must follow the second pass, 1920, and not stay at 1800.
            root.layout(0, 0, width, 1080);
            root.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertEquals(1920, LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.getLandscapeScreenWidth());
    }

    @Test
    public void liveClassWaitsForTheDnsHostThatAnswersWhenTheFirstIsDown() throws Exception {
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        // the socket address comes only from the DNS reply: no socket_ip, none left by an earlier join
        JSONObject data = new JSONObject(intent.getStringExtra("JSON_DATA"));
        data.remove("socket_ip");
        intent.putExtra("JSON_DATA", data.toString());
        // These fields are static, so a socket host or address list left by an earlier test's join
        // would otherwise supply the address.
        LiveRoomLibraryConfig.DNS_CONFIG.SOCKET_HOST = "";
        LiveRoomLibraryConfig.DNS_CONFIG.SOCKET_ADDRESS_LIST.clear();
        // a DNS host that refuses the connection at once, ahead of the stand-in one
        LiveRoomLibraryConfig.DNS_CONFIG.DNS_HOST.add(0, "http://127.0.0.1:1");
        try {
            LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
            host.run();
            assertFalse(room.isFinishing());
            assertEquals(View.VISIBLE, room.findViewById(com.sybelio.library.liveroom.hx.three.R.id.main_container).getVisibility());
        } finally {
            // Removes the added host in finally, so later tests in the same JVM see the original
            // DNS host list even when an assertion fails.
            LiveRoomLibraryConfig.DNS_CONFIG.DNS_HOST.remove("http://127.0.0.1:1");
        }
    }

    @Test
    public void missingJsonDataClosesTheRoomWithAToast() throws Exception {
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        // Without JSON_DATA, the room is expected to be finishing already after setup, with the
        // latest toast containing the expected message.
        intent.removeExtra("JSON_DATA");
        ActivityController<LiveOsRoomActivity> room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup();
        assertTrue(room.get().isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("未知的课程数据"));
    }

    @Test
    public void playbackLoadsItsDataAndRegistersItsFeatures() throws Exception {
        Intent intent = host.prepare(PlaybackOsRoomActivity.class, "build/launch/playback.json");
        PlaybackOsRoomActivity room = Robolectric.buildActivity(PlaybackOsRoomActivity.class, intent).setup().get();
        host.run();
        assertFalse(room.isFinishing());
        assertFalse(host.apiServer.requests("/v4/get-extend-info").isEmpty());
        assertTrue(CourseFeatureManager.getGlobalInstance(room).hasFeature(BoardType.VIDEO_BOARD.name()));
        assertShowsTheChatList(room);
    }

    @Test
    public void playbackDataThatFailsToLoadClosesTheRoomWithTheReason() throws Exception {
        // Reads the launch file and changes the apiServer route for /v4/get-extend-info so that
        // its raw reply is an empty object. The result is written to a temp file, which prepare
        // then uses.
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/playback.json");
        input.getJSONObject("api_server").getJSONObject("routes").put("/v4/get-extend-info", new JSONObject().put("raw", new JSONObject()));
        File file = File.createTempFile("playback", ".json");
        Files.write(file.toPath(), input.toString().getBytes(StandardCharsets.UTF_8));
        Intent intent = host.prepare(PlaybackOsRoomActivity.class, file.getPath());
        PlaybackOsRoomActivity room = Robolectric.buildActivity(PlaybackOsRoomActivity.class, intent).setup().get();
        host.run();
        // The room must finish, and its latest toast must name the route and report the data as
        // null.
        assertTrue(room.isFinishing());
        assertEquals("/v4/get-extend-info response json data null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextLessonOpensWithTheDataTheHostSends() throws Exception {
        Intent intent = host.prepare(PlaybackOsRoomActivity.class, "build/launch/playback.json");
        PlaybackOsRoomActivity room = Robolectric.buildActivity(PlaybackOsRoomActivity.class, intent).setup().get();
        host.run();
        // the host answered the room's next-lesson check, so the playback's next-lesson button shows
        View next = room.findViewById(com.sybelio.library.liveroom.hx.three.R.id.imgNextPlay);
        // isShown requires the button and each of its ancestors to be visible and attached to a
        // window; isEnabled requires that it can be clicked.
        assertTrue(next.isShown() && next.isEnabled());
        next.performClick();
        // run is called again after the click, before the fragment in root_fragment is read.
        host.run();
        Fragment shown = room.getSupportFragmentManager().findFragmentById(com.sybelio.library.liveroom.hx.three.R.id.root_fragment);
        assertTrue(shown instanceof PlaybackRoomFragment);
        // The new PlaybackRoomFragment carries the next lesson's data as a JSON string argument,
        // here with live_id 20002.
        assertEquals("20002", new JSONObject(shown.getArguments().getString("JSON_DATA")).getString("live_id"));
    }

    @Test
    public void backAsksBeforeLeavingAndLeavingReleasesTheRoom() throws Exception {
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        ActivityController<LiveOsRoomActivity> controller = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup();
        LiveOsRoomActivity room = controller.get();
        host.run();
        // Calls onKeyDown with a back-key down event, then run. After that, the latest dialog must
        // be showing and the room must not yet be finishing.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.run();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(room.isFinishing());

        // The exit dialog's submit button leaves the room: the room finishes at once, and after
        // destroy its own feature manager must no longer hold the chat board.
        exit.findViewById(com.sybelio.library.liveroom.hx.common.R.id.bt_dialog_open_class_submit).performClick();
        assertTrue(room.isFinishing());
        controller.destroy();
        // The cast selects the LifecycleOwner overload of getInstance, which gives the manager
        // tied to this room.
        assertFalse(CourseFeatureManager.getInstance((LifecycleOwner) room).hasFeature(BoardType.CHAT_BOARD.name()));
    }

    @Test
    public void aLayoutSwitchStillPendingWhenTheRoomIsLeftBuildsNoLayout() throws Exception {
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
        // The layout is switched and the room finished before the looper runs, so the switch is
        // still pending. Idling then must not register the chat board.
        LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.THREE_SCREEN_NORMAL);
        room.finish();
        ShadowLooper.idleMainLooper();
        assertFalse(CourseFeatureManager.getInstance((LifecycleOwner) room).hasFeature(BoardType.CHAT_BOARD.name()));
    }
}
