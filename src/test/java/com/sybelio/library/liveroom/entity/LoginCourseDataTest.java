/*
 * Checks that LoginCourseData.fromJSON maps login JSON into its typed fields and into the
 * CommonExtendData extension. It also checks that the two validators return null when the data is
 * enough, or else an error whose errorCode names the first missing required field. Each test
 * builds fresh data through parse, so the tests share no state.
 */
package com.sybelio.library.liveroom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sybelio.library.liveroom.entity.meta.CourseVideoType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginCourseDataTest {

    /**
     * Parses with a new CommonExtendData on each call, so extended fields from one case never
     * carry into the next.
     */
    private static LoginCourseData<CommonExtendData> parse(String json) throws Exception {
        return LoginCourseData.fromJSON(new JSONObject(json), new CommonExtendData());
    }

    @Test
    public void liveDataIsParsedIntoTheFieldsAndTheExtendedFields() throws Exception {
        LoginCourseData<CommonExtendData> data = parse("{\"user_id\":\"u1\",\"live_id\":\"l1\",\"play_mode\":1,"
                + "\"room_index\":3,\"group_id\":\"g7\",\"nickname\":\"Ann\",\"speed_limit\":2048,\"left_time\":30,"
                + "\"next_clazz_room_id\":9,\"lesson_type\":\"local_live\",\"activity_url_when_out\":\"http://a/out\"}");

        assertEquals("u1", data.userId);
        // play_mode 1 in the JSON is expected to equal the code of the open-class live type.
        assertEquals(CourseVideoType.OPEN_CLASS_LIVE.getType(), data.playMode);
        assertEquals(3, data.roomIndex);
        assertEquals("g7", data.groupId);
        // speed_limit and next_clazz_room_id come back as longs and left_time as an int, matching
        // the JSON numbers 2048, 9 and 30.
        assertEquals(2048L, data.getSpeedLimit());
        assertEquals(30, data.getLeftTime());
        assertEquals(9L, data.getNextClazzRoomId());
        assertEquals("local_live", data.getLessonType());
        assertEquals("http://a/out", data.extendedFields.getActivityUrlWhenOut());
        // A null result from validateLiveData means every field the live check requires is
        // present.
        assertNull(data.validateLiveData());

        // The setter on the data object writes through to extendedFields, as the next assertion
        // reads it back there.
        data.setActivityUrlWhenOut(null);
        assertNull(data.extendedFields.getActivityUrlWhenOut());
    }

    @Test
    public void aMissingRequiredFieldIsReported() throws Exception {
        // An empty user_id counts as missing, just as the absent live_id does below.
        assertEquals(LoginCourseData.ERROR_NO_USER_ID,
                parse("{\"user_id\":\"\",\"live_id\":\"l1\",\"play_mode\":1}").validateLiveData().errorCode);
        assertEquals(LoginCourseData.ERROR_NO_LIVE_ID,
                parse("{\"user_id\":\"u1\",\"play_mode\":1}").validateLiveData().errorCode);
        // playback also needs the token for its HTTP calls
        assertNull(parse("{\"user_id\":\"u1\",\"live_id\":\"l1\",\"play_mode\":2}").validateLiveData());
        // This is the same input as the line above: the live check passes, but
        // validatePlaybackData reports the missing token until token is added below.
        assertEquals(LoginCourseData.ERROR_NO_TOKEN,
                parse("{\"user_id\":\"u1\",\"live_id\":\"l1\",\"play_mode\":2}").validatePlaybackData().errorCode);
        assertNull(parse("{\"user_id\":\"u1\",\"live_id\":\"l1\",\"play_mode\":2,\"token\":\"t\"}").validatePlaybackData());
    }
}
