/*
 * Runs the CpuMemoryChecker singleton with its upload turned on and advances its "course-work"
 * looper in 500 ms idles. Along the way it counts CPU and memory records in the statistics log to
 * measure the time between two reports. tearDown stops the checker, turns the upload flag off and
 * destroys the config, because all three are global.
 */
package com.sybelio.library.liveroom.hx.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.utils.FileUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The room's CPU and memory sampler on its own work thread, its clock moved in half-second steps. */
@RunWith(RobolectricTestRunner.class)
public class CpuMemoryCheckerJobTest {

    @After
    public void tearDown() {
        CpuMemoryChecker.getInstance().stop();
        LiveCourseGlobalConfig.grayConfig.setUploadCpuMem(false);
        LiveCourseGlobalConfig.onDestroy();
    }

    /**
     * Counts log lines whose option is cpu_memory_usage or cpu_weight_memory_usage, and returns 0
     * while the file doesn't exist yet. Every line must parse as JSON.
     */
    private int reports() throws Exception {
        int n = 0;
        if (!LiveRoomStatisticsManager.getLogFile().exists()) return n;
        for (String line : FileUtils.read(LiveRoomStatisticsManager.getLogFile().getPath()).split("\n")) {
            if (new JSONObject(line).getString("option").matches("cpu_(weight_)?memory_usage")) n++;
        }
        return n;
    }

    @Test
    public void samplesEveryTwoSecondsAreReportedThirtyAtATime() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        // Clears earlier records so the report count starts at 0.
        LiveRoomStatisticsManager.getLogFile().delete();
        // As the gray config turns it on and the live room starts it once the course has loaded.
        LiveCourseGlobalConfig.grayConfig.setUploadCpuMem(true);
        CpuMemoryChecker.getInstance().start();

        Looper work = null;
        // Finds the checker's thread among all Robolectric loopers by its name; the assertion
        // fails if start created none.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("course-work".equals(looper.getThread().getName())) work = looper;
        }
        assertNotNull(work);
        // Top needs a terminal, so on most machines ten timed-out runs switch it to the weighted sampler first.
        List<Long> times = new ArrayList<>();
        // Advances at most 400 × 500 ms, which is 200 s of shadow time. It records the uptime
        // whenever the report count grows and stops after two reports.
        for (int i = 0; i < 400 && times.size() < 2; i++) {
            shadowOf(work).idleFor(Duration.ofMillis(500));
            if (reports() > times.size()) times.add(SystemClock.uptimeMillis());
        }
        assertEquals(times.toString(), 2, times.size());
        // Expected gap between reports: 30 samples × 2000 ms = 60000 ms, with the time printed on
        // failure.
        assertEquals(30 * 2000L, times.get(1) - times.get(0));
    }
}
