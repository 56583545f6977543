/*
 * Two tests of the come-to-class reward. The first builds a bare test room and feeds one reward
 * frame through the socket manager's logical-frame handler. It then counts the children the
 * container board gains, waiting in real time for the pop to appear and leave. The second opens
 * the full live activity from a launch file with two reward pushes scheduled, and records the
 * order in which pops are added to and removed from the main container. Each test uses one of the
 * two fields, room for the first and host for the second, and tearDown closes whichever one was
 * used.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.CommunicationFrame;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponsePackage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The come-to-class reward as the socket hands it on (through the room's queue 110): it pops and its stars fly to the counter; the
 * next queued one shows when it has closed. */
@RunWith(RobolectricTestRunner.class)
public class ComeToClassJobTest {
    /**
     * Set only by the first test; while it stays null, tearDown closes the host instead.
     */
    private ThreeScreenRoom room;
    /**
     * Created for every test instance, but opened only by the second test.
     */
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void tearDown() {
        // Only one of the two is closed, chosen by whether the room was built.
        if (room != null) room.close();
        else host.close();
    }

    @Test
    public void theComeToClassRewardPopsAndItsStarsFlyToTheCounter() throws Exception {
        room = new ThreeScreenRoom();
        // An ImageView under the starred-counter id, 40 by 40 and placed first in the screen, so
        // the room has a counter for the stars to reach.
        ImageView counter = new ImageView(room.activity);
        counter.setId(R.id.liveroom_three_starred_num_label_img);
        room.screen.addView(counter, 0, new RelativeLayout.LayoutParams(40, 40));
        // Single-element arrays let the anonymous listener write results back, since captured
        // locals must be effectively final.
        int[] stars = new int[1];
        View[] pop = new View[1];
        room.board(BoardType.CONTAINER_BOARD).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View p, View child) {
                // An exact class match counts only plain ImageViews as stars, so views of
                // ImageView subclasses are not counted.
                if (child.getClass() == ImageView.class) stars[0]++;
                // Keeps the last reward pop added; the wait below then needs that same view to
                // have lost its parent again.
                if (child instanceof LiveRoomRewardStarView3s) pop[0] = child;
            }
            public void onChildViewRemoved(View p, View child) { }
        });
        // The listener is set before the feature is added, so no child the feature adds is missed.
        room.add(new RewardFeature(room.activity, BoardType.CONTAINER_BOARD));

        ResponseMessage.Come2ClassReward reward = new ResponseMessage.Come2ClassReward.Builder().reward_count(5).is_ontime(true).build();
        ResponsePackage frame = new ResponsePackage.Builder()
                .head_frame(new CommunicationFrame.Builder().msg_type(MsgType.COME_TO_CLASS_REWARD_P2P).msg_no("m1").build())
                .logical_frame(new ResponseMessage.Builder().come2class_reward_p2p(reward).build()).build();
        // Hands the frame to the socket manager's filter handler, the queued path named above,
        // rather than to room.receive.
        LiveSocketManager.INSTANCE.filterMsgHandler().dispatchLogicalFrame(MsgType.COME_TO_CLASS_REWARD_P2P, frame, reward);
        // the SVGA parse thread answers in real time
        room.await("the pop to come and go", () -> pop[0] != null && pop[0].getParent() == null);

        assertEquals("准时到课，奖励5颗海星", ((TextView) pop[0].findViewById(R.id.liveroom_reward_star_tips_tv)).getText().toString());
        assertEquals("金币 +5", ((TextView) pop[0].findViewById(R.id.liveroom_reward_star_count_tv)).getText().toString());
        // One plain ImageView for each starfish: a reward_count of 5 gives 5.
        assertEquals(5, stars[0]);
        // the pop closed itself when its animation had played
        assertTrue(room.views(LiveRoomRewardStarView3s.class).isEmpty());
    }

    @Test
    public void afterThePetsWelcomeTwoRewardsTheClassServerPushesShowOneAfterTheOther() throws Exception {
        // Starts from the live launch input and sets its run_ms to 1000.
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json").put("run_ms", 1000);
        // before class, with the study pet on: the pet's first welcome is queued ahead of the rewards
        JSONObject join = input.getJSONObject("class_server").getJSONObject("responses").getJSONObject("JOIN_ROOM_RES");
        // put returns the same fields object, so the chain goes on to fetch that object's
        // live_info and set the pet flag there.
        join.getJSONObject("fields").put("live_status", "LIVE_STATUS_NOT_START").getJSONObject("live_info").put("is_pet_enabled", true);
        // The delays are 5000 + 5 × 30 = 5150 ms and 5000 + 7 × 30 = 5210 ms, so the 5 reward is
        // pushed 60 ms before the 7.
        for (int count : new int[] {5, 7}) {
            input.getJSONObject("class_server").getJSONArray("pushes").put(new JSONObject().put("type", "COME_TO_CLASS_REWARD_P2P")
                    .put("delay_ms", 5000 + count * 30).put("fields", new JSONObject().put("reward_count", count).put("is_ontime", true)));
        }
        host.open(LiveOsRoomActivity.class, input);
        List<String> seen = new ArrayList<>();
        ((ViewGroup) host.room.findViewById(R.id.main_container)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View p, View child) {
                if (child instanceof LiveRoomRewardStarView3s) seen.add("shown");
            }
            public void onChildViewRemoved(View p, View child) {
                // Reads the count label at removal, so each "closed" entry names which reward
                // closed.
                if (child instanceof LiveRoomRewardStarView3s) seen.add(((TextView) child.findViewById(R.id.liveroom_reward_star_count_tv)).getText() + " closed");
            }
        });
        // Runs the host until four events are seen or 20 seconds of wall-clock time pass; on
        // timeout the assertion below fails, showing whatever was seen.
        for (long end = System.currentTimeMillis() + 20000; seen.size() < 4 && System.currentTimeMillis() < end; ) {
            host.run();
        }
        // The second "shown" comes only after "金币 +5 closed", so the 7 reward waits until the 5
        // pop has gone.
        assertEquals(asList("shown", "金币 +5 closed", "shown", "金币 +7 closed"), seen);
    }
}
