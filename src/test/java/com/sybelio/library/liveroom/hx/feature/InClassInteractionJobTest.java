/*
 * Opens the real LiveOsRoomActivity through a RoomLauncher with the build's live.json and injects
 * socket messages through SocketSessionSupport.mockResponse. It checks the views, dialogs and chat
 * notices that appear, then that the student's action leads to the expected server reply on the
 * bus. open runs first in every test: it prepares the intent, sets up the activity, runs the host
 * and subscribes a recorder for the reply types passed in. host.run is called again after an
 * action so the class server can answer before replies is checked. stopServers clears the audio
 * source and stops the host after each test.
 */
package com.sybelio.library.liveroom.hx.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.entity.chat.ChatMessage;
import com.sybelio.library.liveroom.hx.chat.notify.NativeSendNotify;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.feature.pendant.OpenClassPendantView;
import com.sybelio.library.liveroom.hx.feature.quicklyanswer.OpenClassQuicklyAnswerView;
import com.sybelio.library.liveroom.hx.feature.speaktogethernew.NewSpeakTogetherView;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.Contest;
import com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.SpecialAward;
import com.sybelio.library.liveroom.hx.socket.kodec.SpokeTogetherStartBroadcast;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.start.RoomLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * Quick answer, questionnaire, pendant award and streak notice in the live room as the host opens
 * it: each shows on its socket message and the student's answer goes to the class server, whose
 * reply comes back on the bus.
 */
@RunWith(RobolectricTestRunner.class)
public class InClassInteractionJobTest {
    /**
     * An anonymous RoomLauncher instance; whatever prepare and run start is stopped in
     * stopServers.
     */
    private final RoomLauncher host = new RoomLauncher() {
    };
    /**
     * Reply types seen on the bus, in arrival order.
     */
    private final List<MsgType> replies = new ArrayList<>();
    private LiveOsRoomActivity room;
    private ActivityController<LiveOsRoomActivity> controller;

    @After
    public void stopServers() {
        ShadowAudioRecord.clearSource();
        host.stop();
    }

    /**
     * Only the varargs reply types are recorded, so calling it with none leaves replies empty.
     */
    private void open(MsgType... reply) throws Exception {
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        controller = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup();
        room = controller.get();
        host.run();
        MessageManager.getObserverSubscribe().subscribe(new CourseMsgObserver<MsgType>() {
            @Override
            public void handleMessage(MsgType type, Message<?, ?> message, MessageData<MsgType> data) {
                replies.add(type);
            }
        }, reply);
    }

    /**
     * Delivers the message as if it came from the socket; idling the main looper lets the room
     * react before this returns.
     */
    private void receive(MsgType type, Message<?, ?> message) {
        SocketSessionSupport.getInstance().mockResponse(type, message);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth first from the window's decor view and returns the first view of the type, or
     * null. The tests use null to check that a view was removed.
     */
    private <T extends View> T find(Class<T> type) {
        return find(room.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True when any TextView in the subtree has the text anywhere in its content.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aContestOpensAndTheStudentsBuzzReachesTheServer() throws Exception {
        open(MsgType.SUBMIT_CONTEST_RES);
        receive(MsgType.OPEN_CONTEST_BROADCAST, new Contest.Builder().question_id("c1").wait_time(5).build());
        OpenClassQuicklyAnswerView contest = find(OpenClassQuicklyAnswerView.class);
        assertNotNull(contest);
        View buzz = contest.findViewById(R.id.tv_quickly_answer_btn);
        // The buzz button is disabled when the contest opens; after 3500 ms of main looper time it
        // is enabled.
        assertTrue(!buzz.isEnabled());
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(buzz.isEnabled());
        buzz.performClick();
        // Clicking the button removes the contest view, and host.run then lets the server answer
        // with SUBMIT_CONTEST_RES.
        assertNull(find(OpenClassQuicklyAnswerView.class));
        host.run();
        assertTrue(replies.contains(MsgType.SUBMIT_CONTEST_RES));
    }

    @Test
    public void aSecondContestLeavesOnlyItsOwnQuickAnswerView() throws Exception {
        open(MsgType.SUBMIT_CONTEST_RES);
        receive(MsgType.OPEN_CONTEST_BROADCAST, new Contest.Builder().question_id("c1").wait_time(5).build());
        receive(MsgType.OPEN_CONTEST_BROADCAST, new Contest.Builder().question_id("c2").wait_time(5).build());
        // findAll counts over the whole decor tree, so a view left over from the first contest
        // would make this 2.
        assertEquals(1, ThreeScreenRoomOpener.findAll(room.getWindow().getDecorView(), OpenClassQuicklyAnswerView.class).size());
    }

    @Test
    public void theQuestionnaireOpensItsPageAndTheAnswersGoToTheServer() throws Exception {
        open(MsgType.QUESTIONNAIRE_ANSWER_RES);
        // The questionnaire page is served by the host's API server.
        String url = host.apiServer.getBaseUrl() + "/survey.html";
        receive(MsgType.QUESTIONNAIRE_BROADCAST, new ResponseMessage.QuestionnaireBroadcast.Builder()
                .questionnaire_url(url).questionnaire_num(2).teacher_id("t1").build());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.survey_webview);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // Calls the page's bridge named "__zyLiveNative" by reflection, as the page script would,
        // with a commit of one answered question. After the server answers, the room evaluates
        // JavaScript containing showSurveyResult on the page.
        Object bridge = shadowOf(page).getJavascriptInterface("__zyLiveNative");
        bridge.getClass().getMethod("sendMessage", String.class, String.class, String.class).invoke(bridge, "survey", "surveyCommit",
                "{\"questionnaireId\":\"s1\",\"questionnaireItems\":[{\"questionId\":\"q1\",\"questionAnswer\":\"A\"}]}");
        host.run();
        assertTrue(replies.contains(MsgType.QUESTIONNAIRE_ANSWER_RES));
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("showSurveyResult"));
    }

    @Test
    public void aPendantAwardShowsAndTakingItReportsToTheServer() throws Exception {
        open(MsgType.SPECIAL_AWARD_REPORT_RES);
        // The award name set here is the text checked on the pendant below.
        receive(MsgType.SEND_SPECIAL_AWARD_BROADCAST, new ResponseMessage.SendSpecialAwardBroadcast.Builder()
                .teacher_id("t1").special_award_id("a1").award(new SpecialAward.Builder().award_name("小红花").build()).build());
        OpenClassPendantView pendant = find(OpenClassPendantView.class);
        assertNotNull(pendant);
        assertTrue(shows(pendant, "小红花"));
        // Taking the award removes the pendant, and host.run lets the server send
        // SPECIAL_AWARD_REPORT_RES.
        pendant.findViewById(R.id.open_class_pendant_submit).performClick();
        assertNull(find(OpenClassPendantView.class));
        host.run();
        assertTrue(replies.contains(MsgType.SPECIAL_AWARD_REPORT_RES));
    }

    @Test
    public void aStreakOfThreeRightAnswersIsPostedToTheChat() throws Exception {
        open(MsgType.CONTINUE_RIGHT_P2P);
        final List<String> posted = new ArrayList<>();
        // Collects the content of each NativeSendNotify payload, which is the chat message the
        // room posts.
        MessageManager.getNotifySubscribe().subscribe(new CourseNotifyObserver() {
            @Override
            public void handleMessage(Class<? extends MessageNotify> type, Object chat, MessageData<Class<? extends MessageNotify>> data) {
                posted.add(((ChatMessage) chat).content);
            }
        }, NativeSendNotify.class);
        receive(MsgType.CONTINUE_RIGHT_P2P, new ContinueRightP2P.Builder().continue_right_num(3).build());
        // The count 3 from continue_right_num appears in the notice's opening text.
        assertTrue(posted.get(0).startsWith("你已连续做对 3道题"));
    }

    @Test
    public void speakingTogetherStopsListeningToTheMicrophoneWhenTheStudentLeavesTheRoom() throws Exception {
        // Granted before open, because the room is set up inside open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AtomicInteger reads = new AtomicInteger();
        // a quiet classroom at the microphone, so no pause ends the take
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Every read fills the whole requested buffer and is counted.
                reads.incrementAndGet();
                return size;
            }
        });
        open();
        receive(MsgType.SPOKE_TOGETHER_START_BROADCAST, new SpokeTogetherStartBroadcast.Builder()
                .spoke_together_id("st1").left_voice_time(30).build());
        assertNotNull(find(NewSpeakTogetherView.class));
        // host.run gives the recorder time to read from the source.
        host.run();
        assertTrue("the microphone is not listened to", reads.get() > 0);

        // the student leaves while speaking together is still on
        room.finish();
        // Drives the activity through pause, stop and destroy. The read count is taken afterwards
        // and must not grow over the next 300 ms of real time.
        controller.pause().stop().destroy();
        int heard = reads.get();
        Thread.sleep(300);
        assertEquals("the microphone is still read after the room closed", heard, reads.get());
    }
}
