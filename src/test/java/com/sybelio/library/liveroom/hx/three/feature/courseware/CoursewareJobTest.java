/*
 * Tests CoursewareFeature on the full board of a ThreeScreenRoom. A start broadcast opens a
 * CourseWareView holding a WebView. The page's actions are simulated by calling sendMessage on the
 * "webCourseware" object that Robolectric's WebView shadow recorded, invoked by reflection. The
 * class server stub answers the question report with a reward_count, and the tests check that the
 * matching reward view shows and the page closes. The parent-experience test gets its page address
 * from the class server's answer data instead of from the start broadcast.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.WebView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStartBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStopBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame.MicrophoneView;
import com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame.VoiceGameSmallClassView;
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView;
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;

/** The H5 courseware: the start opens its page, the page's answer goes to the class server, the reward follows, stop closes; the voice game runs from its page to its reward; the parent experience opens its page the same way. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareJobTest {
    /**
     * Assigned by each test and closed in tearDown without a null check.
     */
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Starts exercise w1 with one CHOICE question; the stop test closes it with the same id.
     */
    private void start() {
        room.receive(MsgType.COURSEWARE_EXERCISE_START_BROADCAST, new ResponseMessage.CoursewareExerciseStartBroadcast.Builder()
                .courseware_exercise_id("w1").courseware_id("cw").courseware_url("http://127.0.0.1:9/cw.html").questions_count(1)
                .courseware_questions(Collections.singletonList(new CoursewareQuestion.Builder().question_type("CHOICE").build())).build());
    }

    @Test
    public void thePagesAnswerIsSentAndItsRewardShows() throws Exception {
        room = new ThreeScreenRoom();
        // The report answer carries reward_count 4.
        room.connect("{\"COURSEWARE_QUESTION_REPORT_RES\":{\"fields\":{\"reward_count\":4}}}");
        room.add(new CoursewareFeature(room.activity, BoardType.FULL_BOARD, 105));
        start();
        assertEquals(1, room.shown(CourseWareView.class).size());

        // the page submits its answer through the native bridge, as its script does
        Object bridge = shadowOf(room.shown(WebView.class).get(0)).getJavascriptInterface("webCourseware");
        // Submits question 0 as CHOICE with the user's answer equal to the right answer and
        // submit_delay 0.
        bridge.getClass().getMethod("sendMessage", String.class, String.class, String.class).invoke(bridge,
                "{}", "reactive_submit_answer", "{\"question_index\":0,\"question_type\":\"CHOICE\",\"complete_level\":3,"
                        + "\"user_answer\":[\"A\"],\"right_answer\":[\"A\"],\"submit_delay\":0}");
        room.await("reward", () -> !room.shown(OpenClassNewRewardView.class).isEmpty());
        // The page is expected to close once the reward has shown.
        assertTrue(room.shown(CourseWareView.class).isEmpty());
    }

    @Test
    public void theVoiceGamesPageRunsTheGameAndItsResultIsSentAndRewarded() throws Exception {
        // Grants microphone permission before the game starts, since the test expects the
        // microphone view to appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room = new ThreeScreenRoom();
        room.connect("{\"COURSEWARE_QUESTION_REPORT_RES\":{\"fields\":{\"reward_count\":2}}}");
        room.add(new CoursewareFeature(room.activity, BoardType.FULL_BOARD, 105));
        // A SAYANDCLEAR question opens the voice-game view instead of the plain courseware page.
        room.receive(MsgType.COURSEWARE_EXERCISE_START_BROADCAST, new ResponseMessage.CoursewareExerciseStartBroadcast.Builder()
                .courseware_exercise_id("g1").courseware_id("cw").courseware_url("http://127.0.0.1:9/game.html").questions_count(1)
                .courseware_questions(Collections.singletonList(new CoursewareQuestion.Builder().question_type("SAYANDCLEAR").build())).build());
        // Waits for both the game view and its WebView, because the bridge is read from the
        // WebView next.
        room.await("game page", () -> !room.shown(VoiceGameSmallClassView.class).isEmpty() && !room.shown(WebView.class).isEmpty());

        // the page starts the game and ends it through the native bridge, as its script does
        Object bridge = shadowOf(room.shown(WebView.class).get(0)).getJavascriptInterface("webCourseware");
        Method send = bridge.getClass().getMethod("sendMessage", String.class, String.class, String.class);
        // The start carries an empty payload and should bring up exactly one microphone view.
        send.invoke(bridge, "{}", "voiceGameStart", "");
        room.await("microphone", () -> room.shown(MicrophoneView.class).size() == 1);
        // A successful end with submit_delay 0 leads to the report and then to the result view.
        send.invoke(bridge, "{}", "voiceGameEnd", "{\"success\":true,\"submit_delay\":0}");
        room.await("reward", () -> !room.shown(LiveRoomQuestionResultView.class).isEmpty());
        // The game view closes after the result.
        assertTrue(room.shown(VoiceGameSmallClassView.class).isEmpty());
    }

    @Test
    public void theStopClosesThePage() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new CoursewareFeature(room.activity, BoardType.FULL_BOARD, 105));
        start();
        assertEquals(1, room.shown(CourseWareView.class).size());
        // The stop names the same exercise id as the start and is checked without waiting.
        room.receive(MsgType.COURSEWARE_EXERCISE_STOP_BROADCAST,
                new ResponseMessage.CoursewareExerciseStopBroadcast.Builder().courseware_exercise_id("w1").build());
        assertTrue(room.shown(CourseWareView.class).isEmpty());
    }

    @Test
    public void theParentExperienceOpensItsPageAndItsStopClosesIt() throws Exception {
        room = new ThreeScreenRoom();
        room.connect("{\"GET_ANSWER_DATA_RES\":{\"fields\":{\"experience_id\":\"e1\",\"courseware_url\":\"http://127.0.0.1:9/parent.html\"}}}");
        room.add(new CoursewareFeature(room.activity, BoardType.FULL_BOARD, 105));
        // the page's address comes with the class server's answer data, asked for once the start has come
        room.receive(MsgType.PARENT_EXPERIENCE_START_BROADCAST, new ParentExperienceStartBroadcast.Builder()
                .experience_id("e1").courseware_exercise_common_id("c1").random_time(1).build());
        // Awaited because the page opens only after the answer data has arrived.
        room.await("page", () -> !room.shown(CourseWareView.class).isEmpty());
        // A prefix check, so anything appended after the address still passes.
        assertTrue(shadowOf(room.shown(WebView.class).get(0)).getLastLoadedUrl().startsWith("http://127.0.0.1:9/parent.html"));

        // The stop names the same experience id, e1, as the start and the answer data.
        room.receive(MsgType.PARENT_EXPERIENCE_STOP_BROADCAST, new ParentExperienceStopBroadcast.Builder().experience_id("e1").build());
        assertTrue(room.shown(CourseWareView.class).isEmpty());
    }
}
