/*
 * Builds a ThreeScreenRoom for each test, grants it the microphone permission, adds the feature
 * under test and pushes class-server messages into it with receive, then inspects which views the
 * room shows. Statistics that leave the feature travel over the MessageManager event bus. The
 * first test therefore subscribes a collector for event 60175 and polls with await until the
 * asynchronous answer arrives. The last two tests build the overlay feature and view directly,
 * with no board and no server.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.AnimatorSet;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay.StudentOpenMouthAnimFeature;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay.StudentOpenMouthAnimView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Speak aloud together: the start shows the mic prompt and records, the stop reports the take, its answer counts it. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveVoiceJobTest {
    /**
     * A fresh room for each test; tearDown closes it.
     */
    private ThreeScreenRoom room;

    @Before
    public void setUp() throws Exception {
        room = new ThreeScreenRoom();
        // Granted up front so that recording after the start broadcast is not blocked by a missing
        // permission.
        shadowOf(room.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theStopReportsTheTakeAndTheOpenMouthCountShows() throws Exception {
        // Only this test connects, because the stop sends a report whose answer carries the
        // statistics; "{}" adds no canned responses.
        room.connect("{}");
        room.add(new SubjectiveVoiceFeature(room.activity, BoardType.CONTAINER_BOARD));
        // the open-mouth statistics that the class server's answer hands on (count, seconds)
        List<long[]> stats = new ArrayList<>();
        // The payload is cast to long[], so a payload of any other type would throw inside the
        // observer.
        CourseEventObserver counter = (what, payload, data) -> stats.add((long[]) payload);
        MessageManager.getEventSubscribe2().subscribe(counter, 60175);
        room.receive(MsgType.SUBJECTIVE_PHONETIC_START_BROADCAST,
                new ResponseMessage.SubjectivePhoneticStartBroadcast.Builder().question_id("s1").teacher_id("t").build());
        assertEquals(1, room.shown(LiveOpenMouthVoiceView.class).size());

        room.receive(MsgType.SUBJECTIVE_PHONETIC_STOP_BROADCAST, new ResponseMessage.SubjectivePhoneticStopBroadcast.Builder()
                .question_id("s1").teacher_id("t").start_time(1000L).stop_time(66000L).max_delay_report_ms(0).build());
        assertTrue(room.shown(LiveOpenMouthVoiceView.class).isEmpty());
        // The answer comes back asynchronously, so the test polls instead of asserting at once.
        room.await("open-mouth stats", () -> !stats.isEmpty());
        assertArrayEquals(new long[]{1, 65}, stats.get(0));
        // The event bus is reached statically, so this observer is removed by hand to stop it
        // collecting in later tests.
        MessageManager.getEventSubscribe2().unsubscribe(counter);
    }

    @Test
    public void noFinishRestoresTheOpenPrompt() throws Exception {
        // There is no connect here, because the no-finish message alone must bring the prompt
        // back.
        room.add(new SubjectiveVoiceFeature(room.activity, BoardType.CONTAINER_BOARD));
        // The no-finish message reuses the start broadcast's type as its body.
        room.receive(MsgType.SUBJECTIVE_PHONETIC_NO_FINISH_P2P, new ResponseMessage.SubjectivePhoneticStartBroadcast.Builder().question_id("s2").build());
        assertEquals(1, room.shown(LiveOpenMouthVoiceView.class).size());
    }

    @Test
    public void theOverlaysLayoutIsGivenBeforeItHasABoard() {
        // no board of that name is in the room, so the feature has no parent yet
        RelativeLayout.LayoutParams params = new StudentOpenMouthAnimFeature(room.activity, BoardType.STUDENT_OPEN_MOUTH_BORAD_ANIM)
                .generateLayoutParams();
        // The feature has no parent to measure yet, so this assertion pins the height it gives in
        // that state.
        assertEquals(200, params.height);
    }

    @Test
    public void theOverlayShownAgainPlaysOnlyItsNewAnimation() throws Exception {
        StudentOpenMouthAnimView view = new StudentOpenMouthAnimView(room.activity);
        // Two shows in a row: the second must replace the first's animation, not pile onto it.
        view.showOpenMouthAnimal(1, 5);
        view.showOpenMouthAnimal(2, 10);
        // animatorSet is private, so it is read by reflection.
        Field set = StudentOpenMouthAnimView.class.getDeclaredField("animatorSet");
        set.setAccessible(true);
        // the twelve steps of the show and the four that put the view back after the first one
        assertEquals(16, ((AnimatorSet) set.get(view)).getChildAnimations().size());
    }
}
