/*
 * Walks the mic-connect flow in a live room opened through RtcStageJobTest.openWithLiveConfig, so
 * the RTC comes from the room's live config. Teacher messages go in through
 * SocketSessionSupport.mockResponse, followed by host.run, so checks right after see their effect.
 * The hand-up request is answered by the class server, and the engine join is awaited because it
 * runs on its own thread. tearDown closes the opener and then waits for the RTC engine to be
 * released.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmicnew;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.McmOpenBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.McmSelectOrKickStudentP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.McmType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager;
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory;
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcStageJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Mic connect in the live room as the socket hands it on: hands up (answered by the class server), the teacher's pick,
 * stage-up over the RTC of the room's live config, and stage-down. */
@RunWith(RobolectricTestRunner.class)
public class ConnectMicJobTest {
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();
    /**
     * Set by the test before any helper reads views from it.
     */
    private LiveOsRoomActivity room;

    @After
    public void tearDown() throws Exception {
        host.close();
        // the engine goes on the RTC worker thread (see RtcStageJobTest)
        host.await("RTC release", 30000, () -> AgoraWorkerManager.Companion.getInstance().getRtcEngine() == null);
    }

    /**
     * Assumes the id belongs to a TextView in the current room.
     */
    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    /**
     * Delivers the message as if it came over the socket, then runs pending work so the UI has
     * reacted before the caller asserts.
     */
    private void teacher(MsgType type, Message<?, ?> message) throws InterruptedException {
        SocketSessionSupport.getInstance().mockResponse(type, message);
        host.run();
    }

    @Test
    public void handsUpStageUpOverRtcAndStageDown() throws Exception {
        room = RtcStageJobTest.openWithLiveConfig(host);

        // A multi-mic open from teacher 9001 is what makes the hand-up prompt appear.
        teacher(MsgType.MCM_OPEN_BROADCAST, new McmOpenBroadcast.Builder().connect_id("c1").mcm_type(McmType.MCM_MULTI).teacher_id("9001").build());
        assertEquals("连麦已开启，快去举手连麦吧", text(R.id.tv_hand_desc));
        room.findViewById(R.id.tv_hand_submit).performClick();
        // The click sends the hand-up to the class server; the queue text only appears after its
        // answer, so it is awaited rather than asserted.
        host.await("the class server's answer", 30000, () -> "排队连麦中，耐心等待连麦哦".equals(text(R.id.tv_hand_desc)));

        // The pick (ranking 1) comes before the start; the start is an empty ResponseMessage, so
        // its type alone carries the meaning.
        teacher(MsgType.MCM_SELECT_OR_KICK_STUDENT_P2P, new McmSelectOrKickStudentP2P.Builder()
                .operation_type(SelectOrKickType.TEACHER_SELECT).selected_ranking(1).build());
        teacher(MsgType.MCM_START_CONNECT_P2P, new ResponseMessage.Builder().build());
        assertEquals("正在连麦中，请发言哦", text(R.id.tv_desc));
        // The RTC engine joins on its own thread.
        host.await("RTC engine", 30000, () -> RtcFactory.getAdapter() != null && RtcFactory.getAdapter().isRunning());

        // Ending the connect with an empty message restores the hand-up hint in the description.
        teacher(MsgType.MCM_END_CONNECT_P2P, new ResponseMessage.Builder().build());
        assertEquals("本次连麦已结束，可再次举手进行连麦哦", text(R.id.tv_desc));
    }
}
