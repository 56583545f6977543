/*
 * Each test reads a launch JSON through ThreeScreenRoomOpener and edits the canned class-server
 * responses or API routes inside it before opening the room. It then clicks the rank icon, runs
 * the host, and searches the texts of the OpenClassLiveInfoView it finds for a nickname planted in
 * that data. Every test reads its launch file afresh, so edits made in one test are not seen by
 * another.
 */
package com.sybelio.library.liveroom.hx.three.feature.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveInfoView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The answer (vote), praise and energy rank boards: live from the class server, playback over HTTP. The answer tab shows
 * first; the energy tab is there only in a new-PK live room.
 */
@RunWith(RobolectricTestRunner.class)
public class RankJobTest {
    /**
     * There is one opener per test instance, because JUnit builds a new instance for every test
     * method; stopServers closes it after each test.
     */
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void stopServers() {
        host.close();
    }

    /**
     * Builds one rank entry in the shape the server sends. user_id is the name with "u-" in front,
     * so 小红 becomes u-小红, and count carries the rank value.
     */
    private static JSONObject user(String name, int count) throws Exception {
        return new JSONObject().put("user_id", "u-" + name).put("nickname", name).put("count", count);
    }

    @Test
    public void liveRankBoardsShowThePraiseAndVoteRanksTheServerSends() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        JSONObject responses = input.getJSONObject("class_server").getJSONObject("responses");
        // REWARD_QUERY_RES feeds the praise tab and VOTE_RANK_GROUP_RES feeds the answer tab. Each
        // reply gets a different nickname, so every assertion can tell which reply reached the
        // board.
        responses.put("REWARD_QUERY_RES", new JSONObject().put("fields", new JSONObject()
                .put("user_list", new org.json.JSONArray().put(user("小红", 5)))));
        responses.put("VOTE_RANK_GROUP_RES", new JSONObject().put("fields", new JSONObject()
                .put("user_list", new org.json.JSONArray().put(user("小刚", 3)))));
        LiveOsRoomActivity room = host.open(LiveOsRoomActivity.class, input);

        room.findViewById(R.id.iv_user_rank).performClick();
        host.run();
        OpenClassLiveInfoView board = host.find(OpenClassLiveInfoView.class);
        assertTrue(ThreeScreenRoomOpener.texts(board).toString(), ThreeScreenRoomOpener.texts(board).contains("小刚"));

        // Switching to the star tab makes the board show the praise rank, whose only entry is the
        // one given to REWARD_QUERY_RES above.
        board.findViewById(R.id.starTab).performClick();
        host.run();
        assertTrue(ThreeScreenRoomOpener.texts(board).toString(), ThreeScreenRoomOpener.texts(board).contains("小红"));
    }

    @Test
    public void playbackPraiseRankComesOverHttp() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/playback.json");
        // The route's body nests the entry as raw.data.reward_rank_list.data[0].list.user_list.
        // The playback room reads its praise rank from this HTTP reply rather than from a
        // class-server response.
        JSONObject page = new JSONObject().put("list", new JSONObject().put("user_list", new org.json.JSONArray().put(user("小红", 5))));
        input.getJSONObject("api_server").getJSONObject("routes").put("/v4/get-rank-list-info", new JSONObject().put("raw",
                new JSONObject().put("data", new JSONObject().put("reward_rank_list",
                        new JSONObject().put("data", new org.json.JSONArray().put(page))))));
        PlaybackOsRoomActivity room = host.open(PlaybackOsRoomActivity.class, input);

        room.findViewById(R.id.iv_user_rank).performClick();
        host.run();
        OpenClassLiveInfoView board = host.find(OpenClassLiveInfoView.class);
        // The star tab is clicked before the check, because this entry exists only in the praise
        // rank.
        board.findViewById(R.id.starTab).performClick();
        host.run();
        assertTrue(ThreeScreenRoomOpener.texts(board).toString(), ThreeScreenRoomOpener.texts(board).contains("小红"));
    }

    @Test
    public void liveEnergyRankShowsInANewPkRoom() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        JSONObject responses = input.getJSONObject("class_server").getJSONObject("responses");
        // The room queries its live config where the join opens that function (bit 2 from the left); a config with
        // pk_status makes it a new-PK room, which asks for the energy rank.
        responses.getJSONObject("JOIN_ROOM_RES").getJSONObject("fields").put("state_collection", 1 << 28);
        responses.put("GET_LIVE_CONFIG_RES", new JSONObject("{\"fields\":{\"pk_status\":\"PK_STATUS_ENABLED\","
                + "\"stream_items\":[{\"line_id\":\"l1\"}],\"micro_domains\":[\"127.0.0.1:9\"]}}"));
        // The energy list uses name and energy where the other ranks use nickname and count, so it
        // is built inline instead of with user().
        responses.put("ENERGY_LIST_RES", new JSONObject().put("fields", new JSONObject().put("user_energy_list",
                new org.json.JSONArray().put(new JSONObject().put("user_id", "u-小华").put("name", "小华").put("energy", 9)))));
        LiveOsRoomActivity room = host.open(LiveOsRoomActivity.class, input);

        room.findViewById(R.id.iv_user_rank).performClick();
        host.run();
        OpenClassLiveInfoView board = host.find(OpenClassLiveInfoView.class);
        // The energy tab is clicked explicitly, because the board still opens on the answer tab in
        // this room.
        board.findViewById(R.id.energyTab).performClick();
        host.run();
        assertTrue(ThreeScreenRoomOpener.texts(board).toString(), ThreeScreenRoomOpener.texts(board).contains("小华"));

        // a board set up again while the energy rank fragment is still there, as after the activity is recreated
        OpenClassLiveInfoView again = new OpenClassLiveInfoView(room);
        // The new board gets no config reply of its own, so a visible energy tab must come from
        // what the room already holds.
        assertEquals(View.VISIBLE, again.findViewById(R.id.energyTab).getVisibility());
    }
}
