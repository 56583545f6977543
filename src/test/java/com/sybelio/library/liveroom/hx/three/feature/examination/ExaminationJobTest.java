/*
 * Robolectric tests for the web examination. They run in a ThreeScreenRoom whose class-server
 * replies are given as JSON keyed by response name. startExamination puts the page address into
 * the shared live config, adds the reward and examination features, delivers a start broadcast and
 * returns the WebView it opened. The tests then act as the page by calling, through reflection,
 * the Java objects the page registered as script interfaces. rewardOfARightAnswer builds on this
 * to return the reward view for one right answer with chosen reward fields.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.examination.reward.ExaminationRewardFeature;
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView;

import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.stub.httpserver.ApiStubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The web examination: the start opens its page, the page's result goes to the class server, the reward shows, the page's completion is sent and closes it. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationJobTest {
    /**
     * The field is set by each test or by rewardOfARightAnswer, and tearDown closes it, so every
     * test must create a room.
     */
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theStartOpensItTheReportedResultBringsTheRewardAndTheCompletionIsSent() throws Exception {
        room = new ThreeScreenRoom();
        // The result report is answered with reward_count 2 and the completion with
        // examination_duration 42, and the assertions below read both values back.
        room.connect("{\"REPORT_EXAMINATION_RESULT_RES\":{\"fields\":{\"reward_count\":2}},"
                + "\"STUDENT_COMPLETE_EXAMINATION_RES\":{\"fields\":{\"examination_duration\":42}}}");
        List<Long> completed = new CopyOnWriteArrayList<>();
        // The subscription is made before the start, so it records the duration of every
        // completion reply that comes after.
        MessageManager.getObserverSubscribe().subscribe((CourseMsgObserver<MsgType>) (type, message, data) -> completed.add(
                ((ResponseMessage.StudentCompleteExaminationRes) message).examination_duration), MsgType.STUDENT_COMPLETE_EXAMINATION_RES);
        WebView web = startExamination("x1");
        // Exactly one ExaminationView must be on screen after the start broadcast.
        assertEquals(1, room.shown(ExaminationView.class).size());

        // the page reports its one answer through the native bridge, as its script does
        Object bridge = shadowOf(web).getJavascriptInterface("__zyLiveNative2");
        bridge.getClass().getMethod("sendMessage", String.class, String.class, String.class).invoke(bridge, "", "examinationReportResult",
                "{\"examination_id\":\"x1\",\"question_id\":\"qq1\",\"question_index\":1,\"is_right\":true,\"examination_answer\":\"A\"}");
        // The reward appears only after the server's reply to the report, so the test polls
        // instead of checking at once.
        room.await("reward", () -> !room.shown(OpenClassNewRewardView.class).isEmpty());
        TextView stars = room.shown(OpenClassNewRewardView.class).get(0).findViewById(R.id.iv_star_reward);
        // With only reward_count set, the star text just has to start with 2, while
        // theResultShowsItsStarsAndPetStarsApart checks the whole text when a pet count is added.
        assertTrue(stars.getText().toString(), stars.getText().toString().startsWith("2"));

        // the page completes the examination: it closes, and the class server is told (its answer comes back)
        bridge.getClass().getMethod("sendMessage", String.class, String.class, String.class).invoke(bridge, "", "examinationComplete",
                "{\"examination_id\":\"x1\",\"examination_answer\":\"A\",\"examination_score\":100,\"examination_start_time\":1000}");
        room.await("complete", () -> !completed.isEmpty());
        // The duration 42 reaching the observer shows that the completion was sent and its answer
        // came back.
        assertEquals(Long.valueOf(42), completed.get(0));
        assertTrue(room.shown(ExaminationView.class).isEmpty());
    }

    @Test
    public void theResultShowsItsStarsAndPetStarsApart() throws Exception {
        // With reward_count 2 and pet_reward_count 1, the star text joins the two counts as 2+1.
        TextView stars = rewardOfARightAnswer("x2", "{\"reward_count\":2,\"pet_reward_count\":1}").findViewById(R.id.iv_star_reward);
        assertEquals("2+1", stars.getText().toString());
    }

    /** The page that an examination's start opens in the room with the examination and its reward; the page address comes with the live config. */
    private WebView startExamination(String examinationId) throws Exception {
        // The page address is read from the shared LIVE_INFO config, so it must be set before the
        // start broadcast arrives.
        LiveCourseGlobalConfig.LIVE_INFO.setLiveConfig(new LiveConfig.Builder().examination_student_web("http://127.0.0.1:9/exam").build());
        // Both features are added before the broadcast: the reward feature on the status board and
        // the examination feature on the container board.
        room.add(new ExaminationRewardFeature(room.activity, BoardType.STATUS_BOARD, 200),
                new ExaminationFeature(room.activity, BoardType.CONTAINER_BOARD, 102));
        room.receive(MsgType.START_EXAMINATION_BROADCAST, new ResponseMessage.StartExaminationBroadcast.Builder()
                .examination_id(examinationId).question_index_list(Collections.singletonList(1)).build());
        // The first WebView shown is taken as the examination page.
        return room.shown(WebView.class).get(0);
    }

    /** The reward of an examination whose one answer the page reports right, the class server replying with these fields. */
    private OpenClassNewRewardView rewardOfARightAnswer(String examinationId, String resultFields) throws Exception {
        room = new ThreeScreenRoom();
        // Only the result report gets an answer here, so this helper reaches the reward but not
        // the completion.
        room.connect("{\"REPORT_EXAMINATION_RESULT_RES\":{\"fields\":" + resultFields + "}}");
        Object bridge = shadowOf(startExamination(examinationId)).getJavascriptInterface("__zyLiveNative2");
        bridge.getClass().getMethod("sendMessage", String.class, String.class, String.class).invoke(bridge, "", "examinationReportResult",
                "{\"examination_id\":\"" + examinationId + "\",\"question_id\":\"qq1\",\"question_index\":1,\"is_right\":true,\"examination_answer\":\"A\"}");
        room.await("reward", () -> !room.shown(OpenClassNewRewardView.class).isEmpty());
        return room.shown(OpenClassNewRewardView.class).get(0);
    }

    @Test
    public void aRightAnswersRewardShowsTheRightAnswerBackgroundAndNotTheWrongOne() throws Exception {
        OpenClassNewRewardView reward = rewardOfARightAnswer("x3", "{\"reward_count\":2}");
        assertEquals("right-answer background", View.VISIBLE, reward.findViewById(R.id.iv_reward_bg).getVisibility());
        // A right answer shows iv_reward_bg, and the wrong-answer background is INVISIBLE rather
        // than GONE.
        assertEquals("wrong-answer background", View.INVISIBLE, reward.findViewById(R.id.iv_reward_wrong_bg).getVisibility());
    }

    @Test
    public void aRewardClosedByItsButtonIsNotClosedAgainWhenItsFiveSecondsRunOut() throws Exception {
        OpenClassNewRewardView reward = rewardOfARightAnswer("x4", "{\"reward_count\":2}");
        List<Integer> closed = new CopyOnWriteArrayList<>();
        // Records the code of every event 70012 raised from here on.
        MessageManager.getEventSubscribe().subscribe((CourseEventObserver) (what, payload, data) -> closed.add(what), 70012);

        reward.findViewById(R.id.iv_btn_close).performClick();
        assertTrue(room.shown(OpenClassNewRewardView.class).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The button removes the view at once, and idling the main looper 6 s runs past the
        // five-second timer, so the count staying at 1 shows the timer raised no second close
        // event.
        assertEquals("close events", 1, closed.size());
    }

    @Test
    public void aFileThePageSavesStaysInTheDocumentsFolder() throws Exception {
        // A separate stub server on port 0 serves the file to download, and it is stopped in
        // finally because tearDown closes only the room.
        ApiStubServer files = new ApiStubServer("{\"routes\":{\"/report.txt\":{\"raw\":\"done\"}}}").start(0);
        try {
            room = new ThreeScreenRoom();
            WebView page = startExamination("x5");
            List<Object> told = new CopyOnWriteArrayList<>();
            // Payloads of event 5001 are collected, and await below waits for the first one as the
            // sign that the save has ended.
            MessageManager.getEventSubscribe().subscribe((CourseEventObserver) (what, payload, data) -> told.add(payload), 5001);

            // the page asks to save a file under a name that climbs out of the folder
            Object external = shadowOf(page).getJavascriptInterface("external");
            // The fileName has a parent-folder step, yet the file must land in the documents
            // folder as report.txt, and no report.txt may appear in the folder above it.
            external.getClass().getMethod("exportFileToDocument", String.class).invoke(external,
                    "{\"url\":\"" + files.getBaseUrl() + "/report.txt\",\"fileName\":\"../report.txt\"}");
            room.await("the save", () -> !told.isEmpty());
            File documents = room.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            // The collected payloads are the assertion message, so a failure shows what the save
            // reported.
            assertTrue(String.valueOf(told), new File(documents, "report.txt").isFile());
            assertFalse(new File(documents.getParentFile(), "report.txt").exists());
        } finally {
            files.stop();
        }
    }
}
