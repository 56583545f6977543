/*
 * Delivers a web pop-up broadcast and then its end broadcast to a room with the pop-up feature on
 * the status board. It checks the URL the WebView loaded and that the pop-up view is gone
 * afterwards.
 */
package com.sybelio.library.liveroom.hx.three.feature.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.AdType;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindow;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowEndBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The teacher's web pop-up as the socket hands it on: the page opens for this student and goes on the end broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theTeachersWebPopUpOpensAndEnds() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new PopupWindowFeature(room.activity, BoardType.STATUS_BOARD));

        room.receive(MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST,
                new LivePopWindowShowBroadcast.Builder().pop_info(new LivePopWindowInfo.Builder().ad_type(AdType.POP_WINDOW)
                        .pop_window(new LivePopWindow.Builder().name("ad").url("https://pages.example/offer").build()).build()).build());
        // The first WebView the room holds is taken as the pop-up's page.
        WebView page = room.views(WebView.class).get(0);
        // The pop-up's URL gets live_id=L1 and user_id=1001, the default room's ids, appended as a
        // query.
        assertEquals("https://pages.example/offer?live_id=L1&user_id=1001", shadowOf(page).getLastLoadedUrl());

        // The end broadcast carries no fields, and the pop-up still closes on it.
        room.receive(MsgType.LIVE_POP_WINDOW_SHOW_END_BROADCAST, new LivePopWindowShowEndBroadcast.Builder().build());
        // No PopupWindowView may remain anywhere in the room after the end.
        assertTrue(room.views(PopupWindowView.class).isEmpty());
    }
}
