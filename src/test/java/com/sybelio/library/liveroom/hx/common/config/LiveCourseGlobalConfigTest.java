/*
 * Exercises the static LiveCourseGlobalConfig. init publishes the login data to
 * LiveRoomLibraryConfig, and the room kind follows from play_mode and the current layout.
 * LIVE_INFO exposes the same state under several field names, and a statistics event lands as a
 * JSON line in the statistics log file. Teammate broadcasts and team queries fill the members seat
 * list. tearDown calls onDestroy after each test, because all of this state is static.
 */
package com.sybelio.library.liveroom.hx.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType;
import com.sybelio.library.liveroom.entity.meta.TeacherRole;
import com.sybelio.library.liveroom.hx.entity.course.CourseStudentInfo;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.ChannelOpponentStudentInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassTeammateBroadcast;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.utils.FileUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveCourseGlobalConfigTest {

    @After
    public void tearDown() {
        LiveCourseGlobalConfig.onDestroy();
    }

    @Test
    public void loginDataAndLayoutDecideTheRoomKind() throws Exception {
        LoginCourseData<CommonExtendData> data = LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"U1\",\"live_id\":\"L1\",\"play_mode\":2,\"token\":\"T\"}"), new CommonExtendData());
        // The activity argument is null, since these checks need only the login data.
        LiveCourseGlobalConfig.init(null, data);

        assertSame(data, LiveRoomLibraryConfig.COURSE_DATA);
        // play_mode 2 with a token makes the room playback, so it is not living.
        assertTrue(LiveCourseGlobalConfig.isPlayback());
        assertFalse(LiveCourseGlobalConfig.isLiving());

        LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.SMALL_CLASS);
        assertTrue(LiveCourseGlobalConfig.isSmallClass());
        // The small class layout leaves largeClassMode false.
        assertFalse(LiveCourseGlobalConfig.LIVE_INFO.largeClassMode);
        LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.THREE_SCREEN_NORMAL);
        assertTrue(LiveCourseGlobalConfig.isThreeScreen());
    }

    @Test
    public void roomStateSetUnderOneNameIsReadUnderTheOthers() {
        LiveConfig config = new LiveConfig.Builder().build();
        LiveCourseGlobalConfig.LIVE_INFO.setLiveConfig(config);
        // setLiveConfig stores a single object, and the same instance is read back through both Q0
        // and urlConfig.
        assertSame(config, LiveCourseGlobalConfig.LIVE_INFO.Q0);
        assertSame(config, LiveCourseGlobalConfig.LIVE_INFO.urlConfig);

        // markOffline sets both the online state for the live and the teacher status to OFFLINE.
        LiveCourseGlobalConfig.LIVE_INFO.markOffline();
        assertEquals(LiveOnlineState.OFFLINE, LiveCourseGlobalConfig.LIVE_INFO.onlineStateWhenLive);
        assertEquals(LiveOnlineState.OFFLINE, LiveCourseGlobalConfig.LIVE_INFO.teacherStatus);

        // setTeacherType stores its argument as teacherRole.
        LiveCourseGlobalConfig.LIVE_INFO.setTeacherType(TeacherRole.ASISTANT_TEACHER);
        assertEquals(TeacherRole.ASISTANT_TEACHER, LiveCourseGlobalConfig.LIVE_INFO.teacherRole);
    }

    @Test
    public void aStatisticsEventReachesTheSinkWithItsKeys() throws Exception {
        LiveCourseGlobalConfig.init(null, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"U9\",\"live_id\":\"L9\",\"play_mode\":1}"), new CommonExtendData()));
        // Deletes the log file so the read below starts from this event; the last line is taken as
        // its record.
        LiveRoomStatisticsManager.getLogFile().delete();

        // The event name becomes option and the user id comes from the login data, U9. The two
        // values land under content as ad_from and ad_link.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("ad_click", "banner", "http://ad");

        String[] lines = FileUtils.read(LiveRoomStatisticsManager.getLogFile().getPath()).split("\n");
        JSONObject record = new JSONObject(lines[lines.length - 1]);
        assertEquals("ad_click", record.getString("option"));
        assertEquals("U9", record.getString("user_id"));
        assertEquals("banner", record.getJSONObject("content").getString("ad_from"));
        assertEquals("http://ad", record.getJSONObject("content").getString("ad_link"));
    }

    @Test
    public void aRepeatedTeammateBroadcastRefreshesItsSeatInPlace() throws Exception {
        LiveCourseGlobalConfig.init(null, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"U1\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        // resetMembers lays out the seats first, so the broadcasts below update an existing seat.
        LiveCourseGlobalConfig.LIVE_INFO.resetMembers();
        ChannelOpponentStudentInfo rival = new ChannelOpponentStudentInfo.Builder().user_id("O1").nickname("Opp").build();

        LiveCourseGlobalConfig.LIVE_INFO.applyTeammateBroadcast(new SmallClassTeammateBroadcast.Builder()
                .user_id("T1").nickname("Tom").opponen_student(rival).build());
        // A second broadcast for the same user_id T1 overwrites the seat at index 1 rather than
        // adding one. Seat 2 keeps an empty userId.
        LiveCourseGlobalConfig.LIVE_INFO.applyTeammateBroadcast(new SmallClassTeammateBroadcast.Builder()
                .user_id("T1").nickname("Tim").opponen_student(rival).build());

        List<CourseStudentInfo> members = LiveCourseGlobalConfig.LIVE_INFO.members;
        assertEquals("Tim", members.get(1).nickname);
        assertEquals("O1", members.get(1).opponent.userId);
        assertEquals("", members.get(2).userId);
    }

    @Test
    public void aTeammateBroadcastBeforeAnySeatIsLaidOutSeatsTheTeammateAmongFiveSeats() throws Exception {
        LiveCourseGlobalConfig.init(null, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"U1\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        // clearCourseState leaves no seats laid out, so the broadcast creates the five-seat list
        // with the teammate and its opponent at index 0.
        LiveCourseGlobalConfig.LIVE_INFO.clearCourseState();
        ChannelOpponentStudentInfo rival = new ChannelOpponentStudentInfo.Builder().user_id("O1").nickname("Opp").build();

        LiveCourseGlobalConfig.LIVE_INFO.applyTeammateBroadcast(new SmallClassTeammateBroadcast.Builder()
                .user_id("T1").nickname("Tom").opponen_student(rival).build());

        List<CourseStudentInfo> members = LiveCourseGlobalConfig.LIVE_INFO.members;
        assertEquals(5, members.size());
        assertEquals("T1", members.get(0).userId);
        assertEquals("O1", members.get(0).opponent.userId);
    }

    @Test
    public void aTeamQueryWithoutTeamInfoAfterTheRoomWasLeftSeatsOnlyTheStudent() throws Exception {
        LiveCourseGlobalConfig.init(null, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"U1\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        LiveCourseGlobalConfig.LIVE_INFO.resetState();

        // The cast selects the RtcChannelInfo overload with a null query. The result is five seats
        // with the student's own id U1 in the first.
        LiveCourseGlobalConfig.LIVE_INFO.setSmallClassPKStatus((RtcChannelInfo) null);

        List<CourseStudentInfo> members = LiveCourseGlobalConfig.LIVE_INFO.members;
        assertEquals(5, members.size());
        assertEquals("U1", members.get(0).userId);
    }
}
