/*
 * Serves the draw and address-confirm endpoints from a stub HTTP server whose base URL is set in
 * BaseAppInfoConfig. It then walks the lottery activity from the start broadcast through opening
 * the box, the physical prize and the address form. Each step waits for a view or a dialog, and
 * the requests the stub recorded are read back to check what the client sent. tearDown stops the
 * server and resets the global config.
 */
package com.sybelio.library.liveroom.hx.three.feature.luck;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStartBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.stub.httpserver.ApiStubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lottery activity: the student opens the box, the draw goes over HTTP, and a physical prize asks for the address. */
@RunWith(RobolectricTestRunner.class)
public class LuckJobTest {
    private static final String DRAW = "/app/dd/code/lottery/user-lotteryDraw.vpage";
    private static final String ADDRESS = "/app/dd/code/lottery/confirm-address.vpage";
    private ThreeScreenRoom room;
    private ApiStubServer api;

    @After
    public void tearDown() {
        room.close();
        api.stop();
        // Resets the global config so the stub's address does not carry into later tests.
        BaseAppInfoConfig.init("", "", "");
    }

    @Test
    public void theDrawWinsAPrizeAndTheAddressIsConfirmed() throws Exception {
        // The draw answers a hit on a physical prize with awards id 7 and the address to confirm,
        // and the confirm route answers null data.
        api = new ApiStubServer("{\"routes\":{\"" + DRAW + "\":{\"data\":{\"awardsId\":7,\"lotteryDrawStatus\":\"HIT\","
                + "\"prizeInfo\":{\"type\":\"PHYSICAL\",\"name\":\"Bag\",\"receiveList\":{\"userName\":\"Li\",\"phone\":\"123\","
                + "\"provinceName\":\"P\",\"cityName\":\"C\",\"countyName\":\"D\",\"detailAddress\":\"Road 1\"}}}},"
                + "\"" + ADDRESS + "\":{\"data\":null}}}").start(0);
        BaseAppInfoConfig.init("app", "test", api.getBaseUrl());
        room = new ThreeScreenRoom();
        room.add(new LuckFeature(room.activity, BoardType.CONTAINER_BOARD));

        room.receive(MsgType.LOTTERY_ACTIVITY_START_BROADCAST,
                new LotteryActivityStartBroadcast.Builder().lottery_id("lt1").activity_id(3).turn_id(2).build());
        View box = room.activity.findViewById(R.id.svg_luck_three_screen_box);
        room.await("the box", box::isShown);
        box.performClick();
        TextView confirm = room.activity.findViewById(R.id.tv_luck_confirm);
        room.await("the prize", confirm::isShown);
        // Activity 3 and turn 2 come from the broadcast, and L1 and 1001 are the default room's
        // live and user ids.
        assertEquals("3/2/L1/1001", draw("activityId") + "/" + draw("turnId") + "/" + draw("roomId") + "/" + draw("userId"));

        confirm.performClick();
        room.await("the address form", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog form = ShadowDialog.getLatestDialog();
        // The form joins province, city, county and detail address with single spaces.
        assertEquals("P C D Road 1", ((TextView) form.findViewById(R.id.tv_dialog_luck_three_screen_address)).getText().toString());
        form.findViewById(R.id.bt_dialog_open_class_submit).performClick();
        room.await("the address sent", () -> !api.requests(ADDRESS).isEmpty());
        ApiStubServer.Request sent = api.requests(ADDRESS).get(0);
        // The confirm request carries the award id from the draw answer together with the
        // recipient's name and address.
        assertEquals("7 Li Road 1", sent.params.get("awardsId").getAsString() + " " + sent.params.get("userName").getAsString()
                + " " + sent.params.get("detailAddress").getAsString());
    }

    /**
     * Reads a parameter of the first recorded draw request, and fails if no draw was made or the
     * parameter is missing.
     */
    private String draw(String name) {
        return api.requests(DRAW).get(0).params.get(name).getAsString();
    }
}
