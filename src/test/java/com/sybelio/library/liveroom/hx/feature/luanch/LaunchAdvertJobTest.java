/*
 * Robolectric tests that start LiveOsRoomActivity with a launch advert URL and then watch for the
 * advert's view in the window's decor tree. open edits the JSON_DATA extra of the intent that the
 * launcher prepares, and registers the advert's duration and preparation delay with
 * ShadowMediaPlayer for that URL. It then builds the activity and drains the main looper. Each
 * test then moves the looper clock on or calls host.run, and calls find again to see whether the
 * advert is still attached. The host launcher belongs to one test instance and is stopped after
 * each test.
 */
package com.sybelio.library.liveroom.hx.feature.luanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.start.RoomLauncher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The launch advert of the live room as the host opens it (11's RoomLauncher). */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdvertJobTest {
    /**
     * JUnit 4 makes a new test instance for every test method, so each test gets its own launcher.
     */
    private final RoomLauncher host = new RoomLauncher() {
    };

    @After
    public void stopServers() {
        host.stop();
    }

    /**
     * Searches the view tree depth first, in child order, and returns the first LuanchVideoView it
     * finds. It returns null once the advert view has been removed, and the tests use that null as
     * the sign that the advert closed.
     */
    private static LuanchVideoView find(View view) {
        if (view instanceof LuanchVideoView) {
            return (LuanchVideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                LuanchVideoView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the advert view's direct children. It returns the first TextView whose text
     * exactly matches the skip label, or null if there is none. contentEquals lets the comparison
     * work on whatever CharSequence getText returns.
     */
    private static TextView skipButton(ViewGroup advert) {
        for (int i = 0; i < advert.getChildCount(); i++) {
            View child = advert.getChildAt(i);
            if (child instanceof TextView && "跳过".contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        return null;
    }

    /** Opens the live room with a launch advert that the device's player opens as the given video. */
    private LiveOsRoomActivity open(ShadowMediaPlayer.MediaInfo video) throws Exception {
        // The extra is parsed, changed and put back before buildActivity, because this intent
        // object is the one the activity receives.
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        JSONObject data = new JSONObject(intent.getStringExtra("JSON_DATA"));
        // ShadowMediaPlayer is keyed on this exact string, so the URL in the JSON and the
        // registered data source must stay identical for the given MediaInfo to apply.
        String url = host.apiServer.getBaseUrl() + "/advert/launch.mp4";
        data.put("launch_advert_url", url);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video);
        intent.putExtra("JSON_DATA", data.toString());
        // setup takes the activity through create, start and resume. Idling the main looper
        // afterwards runs whatever the activity posted while it was starting.
        LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return room;
    }

    @Test
    public void theAdvertPlaysToItsEndAndReportsIt() throws Exception {
        // A duration of 2000 ms with a preparation delay of 0 means the player prepares at once
        // and finishes after 2 s of looper time.
        LiveOsRoomActivity room = open(new ShadowMediaPlayer.MediaInfo(2000, 0));
        assertNotNull(find(room.getWindow().getDecorView()));

        // a 2 s advert, well before the 3 s load timeout
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // After 2.5 s the advert view must be gone, and the statistics log must contain a load
        // success and no load failure.
        assertNull(find(room.getWindow().getDecorView()));
        String log = new String(Files.readAllBytes(LiveRoomStatisticsManager.getLogFile().toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("\"ad_load_success\"") && !log.contains("ad_load_fail"));
    }

    @Test
    public void theSkipButtonShowsWhileALongAdvertPlays() throws Exception {
        // A 20 s advert keeps playing through the whole polling window unless something closes it.
        LiveOsRoomActivity room = open(new ShadowMediaPlayer.MediaInfo(20000, 0));
        TextView skip = skipButton(find(room.getWindow().getDecorView()));

        boolean shown = false;
        // Polls in 500 ms steps for up to 30 steps (15 s of looper time) and stops early if the
        // advert view disappears. shown becomes true, and stays true, if at any step the skip
        // button was visible while the advert was still attached.
        for (int i = 0; i < 30 && find(room.getWindow().getDecorView()) != null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            shown |= skip.getVisibility() == View.VISIBLE && find(room.getWindow().getDecorView()) != null;
        }
        assertTrue(shown);
    }

    @Test
    public void theAdvertPlaysBeforeTheRoomAndClosesWhenItDoesNotLoad() throws Exception {
        // The file never gets ready, so the 3 s load timeout closes the launch page.
        LiveOsRoomActivity room = open(new ShadowMediaPlayer.MediaInfo(0, -1));

        // Before any timer has run, the advert is on screen and its skip button exists but is
        // INVISIBLE.
        LuanchVideoView advert = find(room.getWindow().getDecorView());
        assertNotNull(advert);
        TextView skip = skipButton(advert);
        assertNotNull(skip);
        assertEquals(View.INVISIBLE, skip.getVisibility());

        // host.run is expected to let the 3 s timeout fire. After that, the launch board feature
        // is no longer registered, the advert view is gone, and the room activity has not
        // finished.
        host.run();
        assertFalse(CourseFeatureManager.getGlobalInstance(room).hasFeature(BoardType.LUANCH_BOARD.name()));
        assertNull(find(room.getWindow().getDecorView()));
        assertFalse(room.isFinishing());
    }
}
