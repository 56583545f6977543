/*
 * Runs a GiftFeature in a ThreeScreenRoom against an ApiStubServer that answers two routes: a
 * balance of 10, and a spend that leaves 7. The flow is: gift list broadcast, tap the status root
 * to open the panel, wait for the balance, lay out the list and pick its only gift, send it, wait
 * for the new balance and check the request, then the teacher's thanks broadcast. tearDown closes
 * the room and stops the stub.
 */
package com.sybelio.library.liveroom.hx.feature.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.feature.gift.view.GiftThankView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail;
import com.sybelio.library.liveroom.hx.socket.kodec.GiftsDataRes;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ThankStudentsBroadcast;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.stub.httpserver.ApiStubServer;
import com.sybelio.utils.ContextProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Gifts as the socket opens them: the list, a gift sent against the sea-star balance, the teacher's thanks. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobTest {
    private ThreeScreenRoom room;
    private ApiStubServer api;

    @After
    public void tearDown() {
        room.close();
        api.stop();
    }

    @Test
    public void aGiftSentSpendsTheBalanceAndTheTeachersThanksPlays() throws Exception {
        // The stub is started first because its base URL is needed to configure the app.
        api = new ApiStubServer("{\"routes\":{"
                + "\"/app/dd/code/commodity/remainCount.vpage\":{\"raw\":{\"data\":{\"balance\":10}}},"
                + "\"/app/dd/code/commodity/consumeBalance.vpage\":{\"raw\":{\"data\":{\"success\":true,\"remainCount\":7}}}}}").start(0);
        room = new ThreeScreenRoom();
        // ContextProvider and BaseAppInfoConfig are set up before the feature is added, pointing
        // the app's requests at the stub.
        ContextProvider.init(room.activity.getApplication());
        BaseAppInfoConfig.init("test-app", "test", api.getBaseUrl());
        room.add(new GiftFeature(room.activity, BoardType.CONTAINER_BOARD, 102));

        // The flower costs 3, and 10 - 3 = 7 matches the stub's remainCount.
        GiftDetail flower = new GiftDetail.Builder().id("g1").name("鲜花").gift_price(3).build();
        room.receive(MsgType.GIFTS_DATA_RES, new GiftsDataRes.Builder()
                .present_gift_id("p1").frequency(2).gifts(Collections.singletonList(flower)).build());

        room.activity.findViewById(R.id.rl_gift_status_root).performClick();
        final TextView balance = room.activity.findViewById(R.id.tv_gift_value_count);
        // The balance arrives from an HTTP call, so the test polls for the text instead of
        // asserting at once.
        room.await("balance", () -> "10".contentEquals(balance.getText()));
        assertEquals("10", balance.getText().toString());
        RecyclerView gifts = room.activity.findViewById(R.id.rv_gifts);
        // The list is measured and laid out by hand so it creates its item views: exactly 1200
        // wide and at most 600 high.
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        gifts.layout(0, 0, 1200, 600);
        // The first child is the flower, the only gift in the list.
        gifts.getChildAt(0).performClick();
        View send = room.activity.findViewById(R.id.tv_gift_send);
        assertTrue(send.isEnabled());
        send.performClick();
        room.await("spent balance", () -> "7".contentEquals(balance.getText()));
        assertEquals("7", balance.getText().toString());
        // The first spend request must carry count "3", the flower's gift_price.
        assertEquals("3", api.requests("/app/dd/code/commodity/consumeBalance.vpage").get(0).params.get("count").getAsString());

        // The thanks names the same gift and present_gift_id "p1" that the gift list used.
        room.receive(MsgType.THANK_STUDENTS_BROADCAST, new ThankStudentsBroadcast.Builder()
                .gift(flower).present_gift_id("p1").svg_content("谢谢小明").build());
        assertFalse(room.views(GiftThankView.class).isEmpty());
    }
}
