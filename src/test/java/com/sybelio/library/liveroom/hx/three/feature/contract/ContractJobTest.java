/*
 * Tests ContractFeature in a ThreeScreenRoom. In the signing test a stub API serves the
 * next-lesson data and the stake endpoint: BaseAppInfoConfig points the app's base URL at it, and
 * the micro.test override sends the statistics host there too. A sign-up start then shows the
 * contract, taps lead to the stake offer, and joining sends the stake request whose header and
 * params are checked. In the draw test RewardFeature is added too: user info with a stake reward
 * gives a toast, and the draw broadcast shows the reward amount taken from the class server's
 * answer.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpRewardAllBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpStartBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature;
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.stub.httpserver.ApiStubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The contract for the next lesson: the student signs it and stakes coins, and the teacher's draw pays the pool's starfish. */
@RunWith(RobolectricTestRunner.class)
public class ContractJobTest {
    /**
     * Used both as the stub route and to look up the recorded stake request.
     */
    private static final String STAKE = "/micro-statistic-student-http/i/request";
    private ThreeScreenRoom room;
    private ApiStubServer api;

    @After
    public void tearDown() {
        // The room is closed in every test; the API resets run only when a stub was started,
        // because only that test changes those settings.
        room.close();
        if (api != null) {
            api.stop();
            RequestHelper.setHostOverride("micro.test", null);
            // Re-initialises the app config that the signing test pointed at the stub's URL.
            BaseAppInfoConfig.init("", "", "");
        }
    }

    @Test
    public void theStudentSignsTheContractAndStakes() throws Exception {
        // nextSegmentLessonId 12 and liveId L2 come back as the stake request's params, checked at
        // the end.
        api = new ApiStubServer("{\"routes\":{\"/app/dd/code/study/next-lesson.vpage\":{\"data\":{\"nextSegmentLessonId\":12,"
                + "\"liveId\":\"L2\",\"lessonName\":\"Fractions\",\"start\":false,\"startTime\":0,\"endTime\":0}},"
                + "\"" + STAKE + "\":{\"code\":0}}}").start(0);
        BaseAppInfoConfig.init("app", "test", api.getBaseUrl());
        room = new ThreeScreenRoom();
        // The class server answers the sign-up report with an empty response, which is enough for
        // signing to proceed to the stake offer.
        room.connect("{\"SIGN_UP_REPORT_RES\":{}}");
        LiveCourseGlobalConfig.LIVE_INFO.setLiveConfig(new LiveConfig.Builder()
                .micro_domains(Collections.singletonList("micro.test")).area_name_tag("").build());
        RequestHelper.setHostOverride("micro.test", api.getBaseUrl());
        room.add(new ContractFeature(room.activity, BoardType.CONTAINER_BOARD));

        // stake_num 5 is the coin count quoted in the stake offer's text.
        room.receive(MsgType.SIGN_UP_START_BROADCAST, new SignUpStartBroadcast.Builder().sign_up_id("s1").has_stake(true).stake_num(5).build());
        room.await("the contract", () -> !room.shown(ContractView.class).isEmpty());
        // the contract takes the tap once its animation has drawn it; signing is answered, then the stake is offered
        ContractView contract = room.shown(ContractView.class).get(0);
        // Each poll that finds no BetView taps again and returns false, so taps repeat until the
        // offer shows; early taps that are not accepted cost nothing.
        room.await("the stake offer", () -> {
            if (!room.shown(BetView.class).isEmpty()) {
                return true;
            }
            contract.findViewById(R.id.liveroom_three_contract_click).performClick();
            return false;
        });
        // Signing replaces the contract with the stake offer rather than stacking them.
        assertTrue(room.shown(ContractView.class).isEmpty());
        BetView bet = room.shown(BetView.class).get(0);
        assertEquals("签约成功，参加直播能量翻倍，还可再加5金币获得开奖资格哦！",
                ((TextView) bet.findViewById(R.id.liveroom_three_bet_desc)).getText().toString());

        bet.findViewById(R.id.liveroom_three_bet_right_join).performClick();
        room.await("the stake taken", () -> room.shown(BetView.class).isEmpty());
        ApiStubServer.Request stake = api.requests(STAKE).get(0);
        // Joins the message-msg-type header with lesson_segment_id (12, from nextSegmentLessonId)
        // and sign_live_id (L2, from liveId) into one string, so a single assert checks all three.
        assertEquals("stake_consume_star 12 L2", stake.headers.get("message-msg-type") + " "
                + stake.params.get("lesson_segment_id").getAsString() + " " + stake.params.get("sign_live_id").getAsString());
        assertEquals("加注成功，一定要来瓜分奖池哦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawPaysTheStakedStudent() throws Exception {
        room = new ThreeScreenRoom();
        // starfish_count 8 is the amount the reward view is expected to show as "金币 +8".
        room.connect("{\"SIGN_UP_STAKE_REWARD_RES\":{\"fields\":{\"starfish_count\":8}}}");
        room.add(new RewardFeature(room.activity, BoardType.CONTAINER_BOARD), new ContractFeature(room.activity, BoardType.CONTAINER_BOARD));

        // reward_total 30 is the pool size quoted in the toast.
        room.receive(MsgType.PUSH_USER_AND_GROUP_INFO_P2P, new UserAndGroupInfo.Builder()
                .sign_up_info(new SignUpInfo.Builder().is_stake_reward(true).reward_total(30).build()).build());
        assertEquals("当前奖池金币30，认真听课等待老师开奖哦！", ShadowToast.getTextOfLatestToast());
        // max_delay 0 is passed with the draw broadcast.
        room.receive(MsgType.SIGN_UP_REWARD_ALL_BROADCAST, new SignUpRewardAllBroadcast.Builder().stake_reward_id("r1").max_delay(0).build());
        // Waits for both the reward view and its count text, since the view can show before its
        // text is set.
        room.await("the reward", () -> !room.shown(LiveRoomRewardStarView3s.class).isEmpty() && "金币 +8".equals(((TextView)
                room.shown(LiveRoomRewardStarView3s.class).get(0).findViewById(R.id.liveroom_reward_star_count_tv)).getText().toString()));
    }
}
