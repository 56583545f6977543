/*
 * Robolectric tests of the lucky bag flow in the live room. The RoomLauncher's class server
 * answers socket requests and its API server answers HTTP routes, and both are configured from the
 * launch JSON. open copies build/launch/live.json, merges in extra class-server responses and API
 * routes, writes the result to a temp file, starts LiveOsRoomActivity with it and runs the
 * launcher. join then pushes a publish broadcast through the mocked socket session and joins the
 * bag through its UI. A VERSION_ONE bag takes its reward amount from the class server's
 * LUCKY_BAG_REWARD_RES reply. A VERSION_TWO bag goes through the API draw route and on to the
 * address confirmation dialog.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagFixedReward;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPublishBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagReward;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardType;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.start.RoomLauncher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The lucky bag in the live room as the host opens it, the class server drawing the coins, the API server the prizes. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagJobTest {
    /**
     * JUnit 4 creates a new test instance per test method, so every test has its own launcher and
     * its own servers.
     */
    private final RoomLauncher host = new RoomLauncher() {
    };

    @After
    public void stopServers() {
        host.stop();
    }

    /**
     * Each key in responses replaces or adds the same key under class_server.responses, and each
     * key in routes does the same under api_server.routes. Keys in the base file that are not
     * named are left unchanged. createTempFile gives every call a new file name, so tests do not
     * overwrite each other's input.
     */
    private LiveOsRoomActivity open(JSONObject responses, JSONObject routes) throws Exception {
        JSONObject input = new JSONObject(new String(Files.readAllBytes(new File("build/launch/live.json").toPath()), StandardCharsets.UTF_8));
        for (java.util.Iterator<String> keys = responses.keys(); keys.hasNext(); ) {
            String key = keys.next();
            input.getJSONObject("class_server").getJSONObject("responses").put(key, responses.get(key));
        }
        for (java.util.Iterator<String> keys = routes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            input.getJSONObject("api_server").getJSONObject("routes").put(key, routes.get(key));
        }
        File file = File.createTempFile("lucky-bag", ".json");
        Files.write(file.toPath(), input.toString().getBytes(StandardCharsets.UTF_8));
        Intent intent = host.prepare(LiveOsRoomActivity.class, file.getPath());
        LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
        // The launcher runs once the activity is set up, before any test drives the UI.
        host.run();
        return room;
    }

    /**
     * Expects a room that open has already started. The mocked broadcast announces the bag, and
     * idling the looper lets the bag's status view appear so it can be clicked. The panel's action
     * button must show the expected join label before it is clicked. The message view must then
     * show the expected joined-and-waiting text.
     */
    private static void join(LiveOsRoomActivity room, LuckyBagPublishBroadcast bag) throws Exception {
        SocketSessionSupport.getInstance().mockResponse(MsgType.LUCKY_BAG_PUBLISH_BROADCAST, bag);
        ShadowLooper.idleMainLooper();
        room.findViewById(R.id.rl_bag_status_root).performClick();
        TextView join = room.findViewById(R.id.tv_lucky_bag_action);
        assertEquals("参与", join.getText().toString());
        join.performClick();
        // The looper moves on 500 ms, the thread sleeps 300 ms so a reply from off the main thread
        // can arrive, and the looper drains again to deliver it. Without the sleep, the final idle
        // could run before the join result is posted.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("参与成功，请等待开奖", ((TextView) room.findViewById(R.id.tv_lucky_bag_message)).getText().toString());
    }

    @Test
    public void joiningDuringTheCountdownAndTheDrawResult() throws Exception {
        // The class server's reply carries a fixed amount of 20, which lies inside the bag's 10 to
        // 50 range. The test then checks that this number appears in the prize pop-up.
        LiveOsRoomActivity room = open(new JSONObject("{\"LUCKY_BAG_REWARD_RES\":{\"fields\":{\"fixed_reward\":{\"amount\":20}}}}"), new JSONObject());
        join(room, new LuckyBagPublishBroadcast.Builder()
                .lucky_bag_id("b1").countdown(3).end_countdown(30).lucky_bag_version(LuckyBagVersion.VERSION_ONE)
                .lucky_bag_reward(new LuckyBagReward.Builder().fixed_reward(new LuckyBagFixedReward.Builder().min(10).max(50).build()).build())
                .build());

        // host.run is called a second time after joining, and the draw result is then expected in
        // the prize pop-up.
        host.run();
        TextView prize = room.findViewById(R.id.tv_lucky_bag_pop_content);
        assertTrue(prize.getText().toString().contains("20"));
    }

    /** Opens the room with the draw's answer and, unless null, the address confirmation's, wins the item and opens its address dialog. */
    private Dialog openTheWonItemsAddress(String confirmReply) throws Exception {
        // The draw route's raw reply marks award 9 of activity 7, turn t1, as HIT, with a PHYSICAL
        // prize and a stored receive address. These ids match the VERSION_TWO reward built below.
        JSONObject routes = new JSONObject("{\"/app/dd/code/lottery/user-lucky-bag-lotteryDraw.vpage\":{\"raw\":"
                + "{\"success\":true,\"data\":{\"awardsList\":[{\"activityId\":7,\"turnId\":\"t1\",\"awardsId\":9,\"lotteryDrawStatus\":\"HIT\","
                + "\"prizeInfo\":{\"type\":\"PHYSICAL\",\"name\":\"书包\",\"bussinessVal\":\"1\",\"receiveList\":{\"userName\":\"小明\","
                + "\"phone\":\"13800000000\",\"provinceName\":\"北京\",\"cityName\":\"北京\",\"countyName\":\"海淀\",\"detailAddress\":\"中关村1号\"}}}]}}}}");
        // When confirmReply is null, no confirmation route is registered, and the
        // refused-confirmation test relies on that.
        if (confirmReply != null) {
            routes.put("/app/dd/code/lottery/confirm-address.vpage", new JSONObject(confirmReply));
        }
        LiveOsRoomActivity room = open(new JSONObject(), routes);
        // The builder's public fields are set directly. The ids, the name and the material-object
        // type line up with the PHYSICAL prize in the draw reply.
        LuckyBagRewardTwo.Builder bag = new LuckyBagRewardTwo.Builder();
        bag.activity_id = 7;
        bag.turn_id = "t1";
        bag.awards_id = 9;
        bag.name = "书包";
        bag.type = LuckyBagRewardType.REWARD_MATERIAL_OBJECT;
        join(room, new LuckyBagPublishBroadcast.Builder()
                .lucky_bag_id("b2").countdown(3).end_countdown(30).lucky_bag_version(LuckyBagVersion.VERSION_TWO)
                .lucky_bag_reward(new LuckyBagReward.Builder().lucky_bag_reward_two(Collections.singletonList(bag.build())).build())
                .build());
        host.run();

        // The prize's winners link leads back to the result, which offers the address of the won item.
        room.findViewById(R.id.tv_lucky_bag_pop_users).performClick();
        TextView action = room.findViewById(R.id.tv_lucky_bag_action);
        assertEquals("确认收货地址", action.getText().toString());
        // The same action button is clicked twice. The first click puts the stored address into
        // the message view, and the second opens the confirmation dialog, which ShadowDialog then
        // reports as the latest dialog.
        action.performClick();
        assertTrue(((TextView) room.findViewById(R.id.tv_lucky_bag_message)).getText().toString().contains("海淀 中关村1号"));
        action.performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        assertTrue(address.isShowing());
        return address;
    }

    @Test
    public void aWonItemAsksForItsDeliveryAddressAndConfirmsIt() throws Exception {
        // The confirmation route answers with success true.
        Dialog address = openTheWonItemsAddress("{\"raw\":{\"success\":true}}");
        address.findViewById(R.id.bt_dialog_open_class_submit).performClick();
        host.run();
        // The first confirmation request must carry the draw reply's detail address as its
        // detailAddress parameter, which shows that the dialog submits the stored address.
        assertEquals("中关村1号", host.apiServer.requests("/app/dd/code/lottery/confirm-address.vpage").get(0).params.get("detailAddress").getAsString());
    }

    @Test
    public void aRefusedAddressConfirmationIsToldToTheStudent() throws Exception {
        // no reply for the confirmation: the API server answers it with HTTP 404
        Dialog address = openTheWonItemsAddress(null);
        // Collects the text of every event sent to the message manager's subscription with code
        // 5001. The observer must be subscribed before the submit click, or the failure message
        // would be missed.
        List<Object> toasts = new ArrayList<>();
        MessageManager.getEventSubscribe().subscribe(new CourseEventObserver() {
            @Override
            public void handleMessage(int what, Object text, MessageData<Integer> data) {
                toasts.add(text);
            }
        }, 5001);
        address.findViewById(R.id.bt_dialog_open_class_submit).performClick();
        host.run();
        // Exactly one confirmation request reaches the API server, and exactly one matching text
        // is delivered to the observer.
        assertEquals(1, host.apiServer.requests("/app/dd/code/lottery/confirm-address.vpage").size());
        assertEquals(Collections.singletonList("地址确认失败"), toasts);
    }
}
