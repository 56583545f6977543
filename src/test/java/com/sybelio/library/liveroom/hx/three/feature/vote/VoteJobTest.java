package com.sybelio.library.liveroom.hx.three.feature.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardPopFeature;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.LiveRoomVoteView3s;
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The quiz card: the start broadcast shows it, the choice goes to the class server, its answer shows the reward. */
@RunWith(RobolectricTestRunner.class)
public class VoteJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Sets only the name and whether the option is right; the card builds one item per option, so
     * two options give two children.
     */
    private static VoteOption option(String name, boolean right) {
        return new VoteOption.Builder().option_name(name).is_right(right).build();
    }

    @Test
    public void theChoiceIsSubmittedAndItsRewardAndRightCountFollow() throws Exception {
        room = new ThreeScreenRoom();
        // The canned reply is what the submit receives, and its reward_count is the 3 checked on
        // the reward view.
        room.connect("{\"SUBMIT_VOTE_RES\":{\"fields\":{\"reward_count\":3}}}");
        // Both features are added in one call, so the reward view's feature is present before the
        // reply arrives.
        room.add(new RewardPopFeature(room.activity, BoardType.CONTAINER_BOARD, 104),
                new VoteFeature(room.activity, BoardType.STATUS_BOARD));
        List<Object> rightCounts = new ArrayList<>();
        CourseNotifyObserver counter = (notify, payload, data) -> rightCounts.add(payload);
        // TotalRightNotify is expected because the question is marked belong_total_right and
        // option B is the right one.
        MessageManager.getNotifySubscribe2().subscribe(counter, TotalRightNotify.class);

        room.receive(MsgType.VOTE_START_BROADCAST, new ResponseMessage.VoteStartBroadcast.Builder()
                .question_id("q1").type(VoteType.SIGNLE_RIGHT_FOUR_CHOICE.getValue()).belong_total_right(true)
                .options_array(Arrays.asList(option("A", false), option("B", true))).build());
        LiveRoomVoteView3s card = room.shown(LiveRoomVoteView3s.class).get(0);
        LinearLayout items = card.findViewById(R.id.liveroom_vote_view_item_layout_3s);
        assertEquals(2, items.getChildCount());

        // The option is selected first and then submitted. The submit closes the card at once,
        // before the server answers.
        items.getChildAt(1).performClick();
        card.findViewById(R.id.liveroom_vote_view_submit_tv_3s).performClick();
        assertTrue(room.shown(LiveRoomVoteView3s.class).isEmpty());
        // The reward view appears only after the asynchronous reply, so the test waits for it.
        room.await("reward", () -> !room.shown(OpenClassNewRewardView.class).isEmpty());
        OpenClassNewRewardView reward = room.shown(OpenClassNewRewardView.class).get(0);
        assertEquals("3", ((TextView) reward.findViewById(R.id.iv_star_reward)).getText().toString());
        // Exactly one notify means the right answer was counted once.
        assertEquals(1, rightCounts.size());
        // The notify bus is reached statically, so the observer is removed by hand to keep it out
        // of later tests.
        MessageManager.getNotifySubscribe2().unsubscribe(counter);
    }

    @Test
    public void theStopBroadcastClosesTheCard() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new VoteFeature(room.activity, BoardType.STATUS_BOARD));
        // There is no connect here: closing the card must not depend on any server reply.
        room.receive(MsgType.VOTE_START_BROADCAST, new ResponseMessage.VoteStartBroadcast.Builder()
                .question_id("q2").type(VoteType.SIGNLE_RIGHT_FOUR_CHOICE.getValue())
                .options_array(Arrays.asList(option("A", true))).build());
        assertEquals(1, room.shown(LiveRoomVoteView3s.class).size());
        // The stop names the same question_id, q2, as the start. Its type is passed as the enum,
        // whereas the start passes the numeric value.
        room.receive(MsgType.VOTE_STOP_BROADCAST, new ResponseMessage.VoteStopBroadcast.Builder()
                .question_id("q2").type(VoteType.SIGNLE_RIGHT_FOUR_CHOICE).build());
        assertTrue(room.shown(LiveRoomVoteView3s.class).isEmpty());
    }

    @Test
    public void aSurveyShowsNoAnswerCard() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new VoteFeature(room.activity, BoardType.STATUS_BOARD));
        // NO_RIGHT_SURVEY with no right option yields zero cards, unlike the single-right type
        // used above.
        room.receive(MsgType.VOTE_START_BROADCAST, new ResponseMessage.VoteStartBroadcast.Builder()
                .question_id("q3").type(VoteType.NO_RIGHT_SURVEY.getValue())
                .options_array(Arrays.asList(option("A", false), option("B", false))).build());
        assertEquals(0, room.shown(LiveRoomVoteView3s.class).size());
    }

    @Test
    public void anUnansweredChoiceFromTheUnfinishedMessageEndsTheRightStreak() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new VoteFeature(room.activity, BoardType.STATUS_BOARD));
        // The streak starts at 3 so that a reset to 0 is visible.
        LiveCourseGlobalConfig.LIVE_INFO.setContinueRight(3);
        // VOTE_NO_FINISH_P2P carries a start-broadcast body for a vote the student had not
        // finished.
        room.receive(MsgType.VOTE_NO_FINISH_P2P, new ResponseMessage.VoteStartBroadcast.Builder()
                .question_id("q4").type(VoteType.SIGNLE_RIGHT_FOUR_CHOICE.getValue())
                .options_array(Arrays.asList(option("A", true))).build());
        // A stop with no submit before it leaves the question unanswered, which is expected to end
        // the streak.
        room.receive(MsgType.VOTE_STOP_BROADCAST, new ResponseMessage.VoteStopBroadcast.Builder()
                .question_id("q4").type(VoteType.SIGNLE_RIGHT_FOUR_CHOICE).build());
        assertEquals(0, LiveCourseGlobalConfig.LIVE_INFO.getContinueRightNumber());
    }
}
