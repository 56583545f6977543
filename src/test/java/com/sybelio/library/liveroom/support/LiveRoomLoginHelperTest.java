/*
 * Tests that the login helper reads a JSON payload from the activity's intent, fills static socket
 * and version config, and returns the parsed course data or null. Each test builds its own
 * activity through activityWith, using a payload from loginJson. Nothing resets the config fields
 * between calls, so each assertion reads what the login just before it wrote.
 */
package com.sybelio.library.liveroom.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomLoginHelperTest {

    /**
     * Login reads the payload from the "JSON_DATA" extra, so the activity is built with that
     * intent. It is only created, not resumed.
     */
    private static Activity activityWith(String json) {
        Intent intent = new Intent();
        intent.putExtra("JSON_DATA", json);
        return Robolectric.buildActivity(Activity.class, intent).create().get();
    }

    /**
     * socket_ip and socket_port sit at the top level, and the user fields sit in the nested "data"
     * object. An empty token is sent as "" rather than left out. Play mode 1 gives live and 2
     * gives playback, as the tests assert.
     */
    private static String loginJson(int playMode, String userId, String token) throws Exception {
        JSONObject data = new JSONObject().put("user_id", userId).put("live_id", "L100")
                .put("play_mode", playMode).put("nickname", "Ann").put("token", token);
        return new JSONObject().put("socket_ip", "127.0.0.1").put("socket_port", 9100).put("data", data).toString();
    }

    @Test
    public void aLiveLoginFillsTheConfigAndReturnsTheData() throws Exception {
        LoginCourseData<CommonExtendData> data = LiveRoomLoginHelper.INSTANCE.login(
                activityWith(loginJson(1, "U1", "")), "1.0.0.30", new CommonExtendData());

        assertNotNull(data);
        assertEquals("U1", data.userId);
        // Mode 1 in the payload comes back as the live type's number.
        assertEquals(CourseVideoType.OPEN_CLASS_LIVE.getType(), data.playMode);
        assertEquals("127.0.0.1", LiveRoomLibraryConfig.DNS_CONFIG.CUSTOM_SOCKET_HOST);
        assertEquals(9100, LiveCourseGlobalConfig.DNS_CONFIG.PORT);
        assertEquals("1.0.0.30", LiveCourseGlobalConfig.ENV.SDK_VERSION);
    }

    @Test
    public void aLoginWithoutASocketPortConnectsToTheDefaultPort() throws Exception {
        JSONObject json = new JSONObject(loginJson(1, "U1", ""));
        json.remove("socket_port");

        assertNotNull(LiveRoomLoginHelper.INSTANCE.login(activityWith(json.toString()), "1.0.0.30", new CommonExtendData()));
        // With socket_port removed from the payload, the port falls back to 8114.
        assertEquals(8114, LiveCourseGlobalConfig.DNS_CONFIG.PORT);
    }

    @Test
    public void aPlaybackLoginNeedsItsTokenAndAnEmptyUserIdIsRefusedWithAToast() throws Exception {
        LoginCourseData<CommonExtendData> playback = LiveRoomLoginHelper.INSTANCE.login(
                activityWith(loginJson(2, "U1", "T1")), "1.0.0.30", new CommonExtendData());
        assertEquals(CourseVideoType.OPEN_CLASS_PLAYBACK.getType(), playback.playMode);

        // Playback (mode 2) with an empty token gives null, while the same call with "T1" succeeds
        // above.
        assertNull(LiveRoomLoginHelper.INSTANCE.login(activityWith(loginJson(2, "U1", "")), "1.0.0.30", new CommonExtendData()));
        assertNull(LiveRoomLoginHelper.INSTANCE.login(activityWith(loginJson(1, "", "")), "1.0.0.30", new CommonExtendData()));
        // The toast comes from the empty-user-id refusal just before it. Its text is the error
        // constant followed by " : " and a tail that is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(LoginCourseData.ERROR_NO_USER_ID + " : "));
    }
}
