/*
 * Robolectric tests for NoBookFeature in a ThreeScreenRoom. A push broadcast opens NoBookView with
 * a countdown on its commit button. A status-check reply opens the view when it carries an address
 * and leaves it closed when it has none. Only the commit test connects the room to the class
 * server, and it does so before the push.
 */
package com.sybelio.library.liveroom.hx.three.feature.nobook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The virtual experiment: the push opens it with its countdown, the commit goes to the class server. */
@RunWith(RobolectricTestRunner.class)
public class NoBookJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void thePushOpensItWithItsCountdownAndTheCommitIsSent() throws Exception {
        room = new ThreeScreenRoom();
        // The room is connected with an empty map, so no canned class-server replies are given.
        room.connect("{}");
        room.add(new NoBookFeature(room.activity, BoardType.CONTAINER_BOARD));
        room.receive(MsgType.PUSH_LIVE_NOBOOK_EXPERIMENTATION_BROADCAST,
                new ResponseMessage.PushLiveNobookExperimentationBroadCast.Builder().experimentation_id("e1")
                        .experimentation_name("Lens").experimentation_addr("http://127.0.0.1:9/lab?id=e1").build());
        NoBookView lab = room.shown(NoBookView.class).get(0);
        assertEquals("Lens", ((TextView) lab.findViewById(R.id.tv_title)).getText().toString());
        TextView commit = lab.findViewById(R.id.ll_nobook_btn);
        // The commit button starts as a 10s countdown, and after 11 s of main-looper time it reads
        // 提交 and can be clicked.
        assertEquals("10s", commit.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("提交", commit.getText().toString());

        commit.performClick();
        // the dialog's left button carries the commit (see NoBookView.showConfirmCommitDlg)
        ShadowDialog.getLatestDialog().findViewById(com.sybelio.library.liveroom.hx.common.R.id.bt_dialog_open_class_cancle).performClick();
        View tip = lab.findViewById(R.id.ll_bottom_tip);
        room.await("commit answer", () -> tip.getVisibility() == View.VISIBLE);
        // After the confirmed commit, the bottom tip is visible and the commit button is GONE.
        assertEquals(View.GONE, commit.getVisibility());
    }

    @Test
    public void aStatusCheckOfATotalRightExperimentOpensIt() throws Exception {
        room = new ThreeScreenRoom();
        // This room is never connected, so the status reply alone must open the view.
        room.add(new NoBookFeature(room.activity, BoardType.CONTAINER_BOARD));
        room.receive(MsgType.CHECK_NOBOOK_EXPERIMENTATION_STATUS_RES,
                new ResponseMessage.CheckNobookExperimentationStatusRes.Builder().experimentation_id("e2").experimentation_name("Prism")
                        .experimentation_addr("http://127.0.0.1:9/lab?id=e2").start_time(1000L).belong_total_right(true).build());
        NoBookView lab = room.shown(NoBookView.class).get(0);
        // The opened view is titled with the reply's experimentation_name.
        assertEquals("Prism", ((TextView) lab.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aStatusCheckWithNoAddressLeavesItClosed() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new NoBookFeature(room.activity, BoardType.CONTAINER_BOARD));
        room.receive(MsgType.CHECK_NOBOOK_EXPERIMENTATION_STATUS_RES,
                new ResponseMessage.CheckNobookExperimentationStatusRes.Builder().experimentation_id("e3").start_time(1000L).build());
        // This reply has no experimentation_addr and no name, so no NoBookView is shown.
        assertTrue(room.shown(NoBookView.class).isEmpty());
    }
}
