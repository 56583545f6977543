/*
 * Tests of the clicker's atmosphere vote card in the three-screen room. A ThreeScreenRoom hosts a
 * ClickerFeature, delivers socket messages through receive, and lists shown views by class. A
 * VOTE_START_BROADCAST builds an AtmosphereThreeScreenView with one ClickerAtmosphereOptionsView
 * per option, and tapping an option's image and then the submit button answers the vote. Some
 * tests call buildView again on a card that already exists, with a new question and a listener, to
 * check that the new build's right answers and submit state replace the old ones. One test builds
 * a card from refresh broadcasts and a cached info reply, closes it with an event, and builds it
 * again.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereRefreshBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteOptionCount;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.clicker.feature.ClickerFeature;
import com.sybelio.library.liveroom.hx.three.feature.clicker.view.AtmosphereThreeScreenView;
import com.sybelio.library.liveroom.hx.three.feature.clicker.view.ClickerAtmosphereOptionsView;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The clicker: an atmosphere vote shows its options, and once answered the class's counts show as bars. */
@RunWith(RobolectricTestRunner.class)
public class ClickerJobTest {
    /**
     * Every test creates its own room, either directly or through showCard, and tearDown closes
     * it.
     */
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Builds one option's count for the dashboard and refresh messages, matched to an option by
     * its name.
     */
    private static StudentDashboardVoteOptionCount count(String name, int n) {
        return new StudentDashboardVoteOptionCount.Builder().option_name(name).option_count(n).build();
    }

    @Test
    public void theDashboardCountsShowAsBarsAfterTheAnswer() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new ClickerFeature(room.activity, BoardType.CONTAINER_BOARD, 102));
        // Two options with B marked right, in the atmosphere scene, so the card shows two option
        // views.
        room.receive(MsgType.VOTE_START_BROADCAST, new ResponseMessage.VoteStartBroadcast.Builder()
                .question_id("c1").type(VoteType.SIGNLE_RIGHT_FOUR_CHOICE.getValue()).vote_scene_type(VoteSceneType.VOTE_SCENE_ATMOSPHERE)
                .options_array(Arrays.asList(new VoteOption.Builder().option_name("A").build(),
                        new VoteOption.Builder().option_name("B").is_right(true).build())).build());
        AtmosphereThreeScreenView card = room.shown(AtmosphereThreeScreenView.class).get(0);
        List<ClickerAtmosphereOptionsView> options = room.shown(ClickerAtmosphereOptionsView.class);
        assertEquals(2, options.size());
        // Option index 1, which is B, is selected and then submitted.
        options.get(1).getImgOptions().performClick();
        card.findViewById(R.id.imgClickerSubmit).performClick();

        // The counts A=1 and B=3 make a total of 4, so the bars should read 1/4 = 25% and 3/4 =
        // 75%.
        room.receive(MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_P2P, new StudentDashboardVoteAtmosphereP2P.Builder()
                .question_id("c1").vote_option_counts(Arrays.asList(count("A", 1), count("B", 3))).build());
        TextView a = options.get(0).findViewById(R.id.txtPercentage);
        TextView b = options.get(1).findViewById(R.id.txtPercentage);
        // await is used instead of an immediate check, so the percentages do not have to be set
        // before receive returns.
        room.await("bars", () -> "25%".equals(a.getText().toString()) && "75%".equals(b.getText().toString()));
    }

    /** The card a start broadcast of this question shows, A its right answer and B not. */
    private AtmosphereThreeScreenView showCard(String questionId) throws Exception {
        room = new ThreeScreenRoom();
        room.add(new ClickerFeature(room.activity, BoardType.CONTAINER_BOARD, 102));
        room.receive(MsgType.VOTE_START_BROADCAST, new ResponseMessage.VoteStartBroadcast.Builder()
                .question_id(questionId).type(VoteType.SIGNLE_RIGHT_FOUR_CHOICE.getValue()).vote_scene_type(VoteSceneType.VOTE_SCENE_ATMOSPHERE)
                .options_array(Arrays.asList(new VoteOption.Builder().option_name("A").is_right(true).build(),
                        new VoteOption.Builder().option_name("B").build())).build());
        return room.shown(AtmosphereThreeScreenView.class).get(0);
    }

    @Test
    public void aSecondBuildOfTheCardKeepsOnlyItsOwnRightAnswer() throws Exception {
        AtmosphereThreeScreenView card = showCard("c2");
        List<List<String>> rights = new ArrayList<>();
        // Rebuilds the c2 card as c3 with B as the right answer. The listener records the list of
        // right answers it receives on submit.
        card.buildView("c3", null, Arrays.asList(new VoteOption.Builder().option_name("A").build(),
                        new VoteOption.Builder().option_name("B").is_right(true).build()), VoteType.SIGNLE_RIGHT_FOUR_CHOICE, "",
                VoteSourceFrom.VOTE_FROM_TEACH, (id, teacher, type, all, selected, right, from) -> rights.add(right), false);
        room.shown(ClickerAtmosphereOptionsView.class).get(1).getImgOptions().performClick();
        card.findViewById(R.id.imgClickerSubmit).performClick();
        // Exactly one submit is recorded, and its right answers are only B, with none left over
        // from the first build, where A was right.
        assertEquals(Collections.singletonList(Collections.singletonList("B")), rights);
    }

    @Test
    public void aCardAnsweredAndBuiltAgainForANewQuestionTakesTheNewAnswer() throws Exception {
        AtmosphereThreeScreenView card = showCard("c4");
        // c4 is answered with A first, so the card is already answered when it is rebuilt.
        room.shown(ClickerAtmosphereOptionsView.class).get(0).getImgOptions().performClick();
        card.findViewById(R.id.imgClickerSubmit).performClick();

        List<String> submitted = new ArrayList<>();
        // The listener records the question id and the selected options, and a List's toString
        // gives the form c5 [B].
        card.buildView("c5", null, Arrays.asList(new VoteOption.Builder().option_name("A").build(),
                        new VoteOption.Builder().option_name("B").is_right(true).build()), VoteType.SIGNLE_RIGHT_FOUR_CHOICE, "",
                VoteSourceFrom.VOTE_FROM_TEACH, (id, teacher, type, all, selected, right, from) -> submitted.add(id + " " + selected), false);
        View submit = card.findViewById(R.id.imgClickerSubmit);
        assertTrue("the submit button shows for the new question", submit.isShown());
        room.shown(ClickerAtmosphereOptionsView.class).get(1).getImgOptions().performClick();
        submit.performClick();
        assertEquals(Collections.singletonList("c5 [B]"), submitted);
    }

    @Test
    public void aCardResumedWithoutAnAnswerCanStillBeAnsweredWhenBuiltAgainFromTheCache() throws Exception {
        room = new ThreeScreenRoom();
        // connect makes the class server answer STUDENT_VOTE_ATMOSPHERE_INFO_RES with B as the
        // right answer, and this happens before the feature is added.
        room.connect("{\"STUDENT_VOTE_ATMOSPHERE_INFO_RES\":{\"fields\":{\"right_answers\":[\"B\"]}}}");
        room.add(new ClickerFeature(room.activity, BoardType.CONTAINER_BOARD, 102));
        // A refresh for c6 with A=1 and B=2 arrives with no start broadcast before it, so the card
        // must be built from the refresh alone.
        StudentDashboardVoteAtmosphereRefreshBroadcast refresh = new StudentDashboardVoteAtmosphereRefreshBroadcast.Builder()
                .question_id("c6").vote_option_counts(Arrays.asList(count("A", 1), count("B", 2))).build();
        room.receive(MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_REFRESH_BROADCAST, refresh);
        room.await("the resumed card", () -> !room.shown(AtmosphereThreeScreenView.class).isEmpty());

        // the app goes to the background, which closes the card; back in the room the next refresh builds it from the cache
        MessageManager.getEventSubscribe().sendEmptyMessage(109);
        // idle drains the pending work so that the close takes effect before the test checks that
        // no card is shown.
        room.idle();
        assertTrue(room.shown(AtmosphereThreeScreenView.class).isEmpty());
        // Sending the same refresh again rebuilds the card.
        room.receive(MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_REFRESH_BROADCAST, refresh);
        View submit = room.shown(AtmosphereThreeScreenView.class).get(0).findViewById(R.id.imgClickerSubmit);
        assertTrue("the submit button shows on the card built from the cache", submit.isShown());
        room.shown(ClickerAtmosphereOptionsView.class).get(1).getImgOptions().performClick();
        // Choosing option B must put the submit button into its selected state.
        assertTrue("the chosen option can be submitted", submit.isSelected());
        submit.performClick();
        // Once clicked, the submit button is disabled, so this card cannot send a second answer.
        assertFalse(submit.isEnabled());
    }
}
