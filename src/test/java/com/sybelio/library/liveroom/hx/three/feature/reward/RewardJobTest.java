/*
 * Opens the live and the playback room activities from launch inputs through a room opener, which
 * serves the scripted class-server and API traffic. The tests check the reward pops, the counters
 * and the flying stars. Pops are found by scanning the main container's direct children for
 * SeaStarRewardPop views whose centre text starts with a given prefix. The live test keeps its own
 * activity controller, so the after-method can finish and destroy that activity before the opener
 * closes. The playback test checks the API request the replay makes.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.SeaStarRewardPop;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * Rewards as the class server sends them into the live room: the starfish pops, the two counters and the stars that fly once "收下" is
 * tapped. In a playback the replayed reward to everyone is granted by the API through its coin channel.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardJobTest {
    /**
     * Shared by both tests and closed after each one.
     */
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    /**
     * Set only by the live test; the playback test opens its activity through host.open instead.
     */
    private ActivityController<LiveOsRoomActivity> controller;

    @After
    public void stopServers() {
        // the room is left as the host leaves it, so nothing of it reaches the next test
        if (controller != null) {
            // The activity is finished and destroyed through its lifecycle before the host is
            // closed.
            controller.get().finish();
            controller.destroy();
        }
        host.close();
    }

    /**
     * Returns the first direct child of board that is a reward pop with matching centre text, or
     * null when none matches; nested views are not searched.
     */
    private static View pop(ViewGroup board, String centerText) {
        for (int i = 0; i < board.getChildCount(); i++) {
            View child = board.getChildAt(i);
            // startsWith matches a prefix, so a centre text that runs on past the given words
            // still matches.
            if (child instanceof SeaStarRewardPop && ((TextView) child.findViewById(R.id.tv_pop_center_text))
                    .getText().toString().startsWith(centerText)) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void individualAndEveryoneRewardsPopAndTheCountersFollow() throws Exception {
        // the input file: starfish 10 and energy 20 at entry, then 3 from the teacher and 4 to everyone
        Intent intent = host.prepare(LiveOsRoomActivity.class,
                new File(getClass().getResource("reward-room.json").toURI()).getPath());
        // setup takes the activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup();
        LiveOsRoomActivity room = controller.get();
        // Lets the scripted server traffic play out before any view is read.
        host.run();
        ViewGroup board = room.findViewById(R.id.main_container);
        View individual = pop(board, "王老师发给：小明");
        assertEquals("3", ((TextView) individual.findViewById(R.id.tv_sea_star_count)).getText().toString());
        // 13 is the 10 at entry plus the teacher's 3; energy stays at its entry value of 20.
        assertEquals("13", ((TextView) room.findViewById(R.id.liveroom_starred_num_label_count_tv)).getText().toString());
        assertEquals("20", ((TextView) room.findViewById(R.id.liveroom_energy_num_label_count_tv)).getText().toString());

        View everyone = pop(board, "全员奖励");
        assertEquals("4", ((TextView) everyone.findViewById(R.id.tv_sea_star_count)).getText().toString());
        // the stars that fly to the counter just before the collected pop closes
        int[] stars = new int[2];
        board.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                if (child.getClass() == ImageView.class) stars[0]++;
            }
            public void onChildViewRemoved(View parent, View child) {
                if (child == everyone) stars[1] = stars[0];
                // This runs after the check above, so the count for the everyone pop is saved
                // before it is reset.
                if (child instanceof SeaStarRewardPop) stars[0] = 0;
            }
        });
        everyone.findViewById(R.id.tv_btn_collect).performClick();
        // Lets the stars fly and the collected pop close before the checks.
        host.run();
        assertNull(pop(board, "全员奖励"));
        assertEquals(5, stars[1]);
    }

    @Test
    public void aReplayedRewardToEveryoneIsGrantedThroughItsCoinChannel() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/playback.json");
        // One reward to everyone at offset_time 1, with both min_reward and max_reward at 4, so
        // the amount shown is 4.
        input.getJSONObject("api_server").getJSONObject("routes").getJSONObject("/v4/get-extend-info").getJSONObject("raw")
                .getJSONObject("data").put("reward_everyone", new JSONArray("[{\"offset_time\":1,\"reward_id\":\"rw1\",\"min_reward\":4,\"max_reward\":4}]"));
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, input);
        // The first gainStarfish request the API server received must name REWARD_EVERYONE as its
        // currency channel; get(0) throws if no request was made.
        assertEquals(new JsonPrimitive("REWARD_EVERYONE"), host.apiServer.requests("starfish.service.StudentGetStarfishService.gainStarfish")
                .get(0).params.get("currency_channel_name"));
        View everyone = pop(room.findViewById(R.id.main_container), "全员奖励");
        assertEquals("4", ((TextView) everyone.findViewById(R.id.tv_sea_star_count)).getText().toString());
    }
}
