/*
 * Robolectric tests that drive the answer dashboard through a ThreeScreenRoom: each test builds
 * the room, adds the feature, feeds it socket messages with room.receive and then checks the views
 * the room shows. The live test also starts an ApiStubServer. It points the "micro.test"
 * statistics host at that stub through the live config and a RequestHelper host override, so the
 * like report can be read back from the stub's recorded requests. tearDown clears that override,
 * stops the stub only if one was started, and closes the room. The room and api fields are filled
 * in by each test and used by tearDown.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardPushInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.AnswerPanelDanmuView;
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.PlaybackAnswerPanelView;
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.ThreeScreenPanelView;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.stub.httpserver.ApiStubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;

/** The answer dashboard: it shows the class's answers, a like for a classmate is reported, and likes run as danmu; in playback the panel shows the answer given. */
@RunWith(RobolectricTestRunner.class)
public class AnswerPanelJobTest {
    /**
     * Each test assigns this first, because tearDown closes it without a null check.
     */
    private ThreeScreenRoom room;
    /**
     * Only the live test starts a stub, so this stays null in the playback test, which is why
     * tearDown checks it.
     */
    private ApiStubServer api;

    @After
    public void tearDown() {
        // Runs in every test, including the one that never set an override, and undoes the host
        // mapping the live test installed.
        RequestHelper.setHostOverride("micro.test", null);
        if (api != null) {
            api.stop();
        }
        room.close();
    }

    @Test
    public void thePlaybackPanelShowsTheAnswer() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new AnswerPanelFeature2(room.activity, BoardType.CONTAINER_BOARD, 100));
        // One answer record marked ALL_RIGHT with is_show_right_answer true, so both the result
        // line and the right-answer view are expected to be visible.
        room.receive(MsgType.STUDENT_DASHBOARD_P2P, new StudentDashboardP2P.Builder().question_id("q3").answers(Collections.singletonList(
                new StudentDashboardAnswerInfo.Builder().show_type(StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE)
                        .answer_result(StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT).normal(new StudentDashboardAnswerInfo.NormalStyle.Builder()
                                .right_answers("B").is_show_right_answer(true).build()).build())).build());
        // Read straight after receive with no await, so this feature is expected to show its panel
        // synchronously on the message.
        PlaybackAnswerPanelView panel = room.shown(PlaybackAnswerPanelView.class).get(0);
        TextView result = panel.findViewById(R.id.is_right);
        assertEquals("本题正确", result.getText().toString());
        assertTrue(result.isShown());
        assertTrue(panel.findViewById(R.id.right_answer).isShown());
    }

    @Test
    public void thePanelShowsTheAnswersALikeIsReportedAndLikesRunAsDanmu() throws Exception {
        // the danmu strip keeps its likes running round while the panel is open; with frames that move the clock
        // themselves, Robolectric's idling would never end
        ShadowChoreographer.setPaused(true);
        room = new ThreeScreenRoom();
        room.connect("{}");
        api = new ApiStubServer("{\"routes\":{\"/micro-statistic-student-http/i/request\":"
                + "{\"code\":0,\"data\":{\"total_num\":0,\"students\":[]}}}}").start(0);
        // the statistics host, as the room's live config names it
        LiveCourseGlobalConfig.LIVE_INFO.setLiveConfig(new LiveConfig.Builder()
                .micro_domains(Collections.singletonList("micro.test")).area_name_tag("").build());
        RequestHelper.setHostOverride("micro.test", api.getBaseUrl());
        room.add(new AnswerPanelFeature(room.activity, BoardType.CONTAINER_BOARD, 100));

        StudentDashboardUserInfo amy = new StudentDashboardUserInfo.Builder().user_id("2002").nickname("Amy").avatar_url("").build();
        // total_question 4 and right_question 3 produce the count text awaited below; the single
        // pushed student, Amy with id 2002, is the classmate the click likes.
        room.receive(MsgType.STUDENT_DASHBOARD_P2P, new StudentDashboardP2P.Builder().question_id("d1").total_question(4).right_question(3)
                .is_enabled_thumbup(true).thumbs_interval(1).student_push_info(new StudentDashboardPushInfo.Builder()
                        .thumbup_type("right").students(Collections.singletonList(amy)).build()).build());
        // await polls the condition until it holds, because the panel and its contents arrive
        // after the message rather than during receive.
        room.await("panel", () -> !room.shown(ThreeScreenPanelView.class).isEmpty());
        ThreeScreenPanelView panel = room.shown(ThreeScreenPanelView.class).get(0);
        room.await("answers", () -> "共测验 4 题，答对 3 题".equals(((TextView) panel.findViewById(R.id.right_count)).getText().toString()));

        room.await("classmate", () -> panel.findViewById(R.id.recy_content) != null);
        // Clicking the content list is what sends the like for the only listed student.
        panel.findViewById(R.id.recy_content).performClick();
        room.await("like report", () -> !api.requests("/micro-statistic-student-http/i/request").isEmpty());
        // The ids are sent as a joined list with a trailing comma, so one student gives "2002,".
        assertEquals("2002,", api.requests("/micro-statistic-student-http/i/request").get(0).params.get("to_user_ids").getAsString());
        // the student's own like runs along the panel's danmu strip, and so does a classmate's like the server hands on
        AnswerPanelDanmuView danmu = panel.findViewById(R.id.danmu);
        room.await("own like's danmu", () -> runs(danmu, "我给Amy点赞："));
        // A like from another student (id 2003) as the server pushes it, which should run as a
        // second danmu line.
        room.receive(MsgType.STUDENT_DASHBOARD_THUMB_UP_P2P, new StudentDashboardThumbUpP2P.Builder().thumb_ups(Collections.singletonList(
                new StudentDashboardThumbUpP2P.ThumbUpInfo.Builder().user_id("2003").nickname("Bob").thumbup_type("right").build())).build());
        room.await("classmate's like danmu", () -> runs(danmu, "Bob给你点赞："));
    }

    /**
     * Returns true if any child of the strip starts with the given text; a prefix match is used
     * because each danmu line continues after the colon. Every child is cast to TextView, so a
     * child of another type would throw.
     */
    private static boolean runs(AnswerPanelDanmuView danmu, String text) {
        for (int i = 0; i < danmu.getChildCount(); i++) {
            if (((TextView) danmu.getChildAt(i)).getText().toString().startsWith(text)) {
                return true;
            }
        }
        return false;
    }
}
