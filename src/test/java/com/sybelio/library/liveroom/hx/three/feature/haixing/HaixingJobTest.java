package com.sybelio.library.liveroom.hx.three.feature.haixing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.hx.manager.playbacktime.PlaybackTimeManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.LiveRoomVoteView3s;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The student's sea stars in a playback: a replayed vote is answered over HTTP, and its reward pops and is added to the
 * count. (A playback room sets the answer dashboard's flag for the rest of the run, so this stays out of the live
 * VoteJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class HaixingJobTest {
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void stopServers() {
        host.close();
    }

    @Test
    public void aVoteAnsweredInPlaybackAddsItsReward() throws Exception {
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/playback.json");
        JSONObject routes = input.getJSONObject("api_server").getJSONObject("routes");
        // Puts one vote into the playback's extend info. It runs from offset 1 to 600, and option
        // B is the right one.
        routes.getJSONObject("/v4/get-extend-info").getJSONObject("raw").getJSONObject("data").put("vote_info", new JSONArray(
                "[{\"vote_start_offset_time\":1,\"vote_stop_offset_time\":600,\"data\":{\"question_id\":\"q3\",\"type\":1,"
                        + "\"options_array\":[{\"option_name\":\"A\"},{\"option_name\":\"B\",\"is_right\":true}]}}]"));
        // The submit answer's "fixed" 3 is the reward the count label must show.
        routes.put("answer.PBAnswerLoader.submitStudentAnswer", new JSONObject("{\"data\":{\"fixed\":3}}"));
        PlaybackOsRoomActivity playback = host.open(PlaybackOsRoomActivity.class, input);
        // the player reports its time as it plays (no video plays here): the replayed vote starts at 1 s
        PlaybackTimeManager.getInstance(playback).onProgress(2000L);
        host.run();
        LiveRoomVoteView3s card = host.find(LiveRoomVoteView3s.class);
        ((LinearLayout) card.findViewById(R.id.liveroom_vote_view_item_layout_3s)).getChildAt(1).performClick();
        card.findViewById(R.id.liveroom_vote_view_submit_tv_3s).performClick();
        host.run();
        assertNotNull(host.find(LiveRoomQuestionResultView.class));
        // 3 comes from the submit answer's "fixed", not from the vote itself.
        assertEquals("3", ((TextView) playback.findViewById(R.id.liveroom_starred_num_label_count_tv)).getText().toString());
    }
}
