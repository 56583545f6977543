/*
 * Drives CoursePlayer under Robolectric the way the playback preview does. The listeners record
 * each callback as a short string in heard. setUp gives the global config login data and a default
 * LiveConfig, then registers fake media for the URL with ShadowMediaPlayer. Every request hands
 * the player a PlayerMessage and idles the main looper, so work the player posts runs before the
 * asserts. The second test moves the paused looper clock by hand to time a line-switch request.
 * tearDown destroys the player before clearing the global config.
 */
package com.sybelio.library.liveroom.hx.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchListener;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchRegistry;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.player.PlayerMessage;
import com.sybelio.library.liveroom.player.PlayerState;
import com.sybelio.library.liveroom.player.listener.OnPlayerActionListener;
import com.sybelio.library.liveroom.player.listener.OnPlayerListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The playback video as the preview view drives it: a URL is played, sought, sped up and paused. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerJobTest {
    private static final String URL = "http://127.0.0.1/playback/lesson.mp4";
    /**
     * Each entry names a callback and its key value, e.g. "seek 30000" or "speed 1.5"; the asserts
     * search this list.
     */
    private final List<String> heard = new ArrayList<>();
    private CoursePlayer player;

    @Before
    public void setUp() throws Exception {
        // A real activity is needed as the context passed to LiveCourseGlobalConfig.init.
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"U1\",\"live_id\":\"L1\",\"play_mode\":2}"), new CommonExtendData()));
        LiveCourseGlobalConfig.LIVE_INFO.setLiveConfig(new LiveConfig.Builder().build());
        // Duration 60,000 ms and a preparation delay of 0, so preparing completes as soon as the
        // looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        player = new CoursePlayer(true);
        player.setOnPlayerListener(new OnPlayerListener() {
            public void onStartPlayer(PlayerMessage message, List<? extends View> views) { heard.add("start " + views.size()); }
            public boolean onReleasePlayer(PlayerMessage message) { heard.add("release"); return true; }
        });
        player.setOnPlayerActionListener(new OnPlayerActionListener() {
            public void onSpeedSwitch(PlayerMessage msg) { heard.add("speed " + msg.speed); }
            public void onSeekStart(PlayerMessage msg) { heard.add("seek " + msg.position); }
            public void onPlayerPause(PlayerMessage msg) { heard.add("pause"); }
            public void onPlayerResume(PlayerMessage msg) { heard.add("resume"); }
        });
    }

    @After
    public void tearDown() {
        player.onDestory();
        LiveCourseGlobalConfig.onDestroy();
    }

    private void request(PlayerMessage message) {
        player.requestPlayer(message);
        // Idling runs all posted tasks, including the shadow media player's prepare completion and
        // the listener calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUrlPlaysSeeksChangesSpeedAndPauses() {
        request(PlayerMessage.of(URL, "lesson", "main", "line1", PlayerState.STATE_NONE));
        // "start 1" means onStartPlayer got exactly one view; heard.toString() is the failure
        // message, so a failure shows every callback that did fire.
        assertTrue(heard.toString(), heard.contains("start 1"));
        assertTrue(player.isPlaying());
        assertEquals(60_000, player.getDuration());

        request(PlayerMessage.ofSeek(PlayerState.STATE_USER_SEEK_RESUME, 30_000));
        assertTrue(heard.toString(), heard.contains("seek 30000"));
        // At least, not equal, because playback may advance past the sought position before the
        // check.
        assertTrue(player.getCurrentPosition() >= 30_000);

        request(PlayerMessage.ofSpeed(PlayerState.STATE_CHANGE_SPEED, 1.5f));
        assertTrue(heard.toString(), heard.contains("speed 1.5"));
        // A delta of 0 demands an exact match, which works because 1.5 is exactly representable as
        // a float.
        assertEquals(1.5f, player.getMediaPlayer().getSpeed(), 0f);

        request(PlayerMessage.ofState(PlayerState.STATE_USER_TOUCH_PAUSE));
        assertTrue(heard.contains("pause"));
        assertTrue(player.isUserPause());
        assertFalse(player.isPlaying());
    }

    @Test
    public void aStreamWithoutAFirstFrameAsksForAnotherLineAfterFiveSeconds() {
        String stuck = "http://127.0.0.1/live/stuck.flv";
        // A preparation delay of -1 means ShadowMediaPlayer never finishes preparing, so no first
        // frame ever arrives.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stuck), new ShadowMediaPlayer.MediaInfo(0, -1));
        List<LineSwitchReason> reasons = new ArrayList<>();
        // The registry is a singleton, so the listener is removed in finally; otherwise it would
        // collect reasons in later tests.
        LineSwitchListener listener = reasons::add;
        LineSwitchRegistry.getInstance().addListener(listener);
        try {
            request(PlayerMessage.of(stuck, "live", "main", "line1", PlayerState.STATE_NONE));
            // 4,900 ms and then 200 more brackets the five-second limit: no reason at 4,900 ms,
            // and exactly one FIRST_SCREEN by 5,100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900));
            assertTrue(reasons.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(List.of(LineSwitchReason.FIRST_SCREEN), reasons);
        } finally {
            LineSwitchRegistry.getInstance().removeListener(listener);
        }
    }
}
