package com.sybelio.library.liveroom.hx.three.feature.connectmicnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.McmOpenBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.McmSelectOrKickStudentP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.McmType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager;
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mic connect as the socket hands it on: hands up, the teacher's pick, stage-up over RTC and stage-down. */
@RunWith(RobolectricTestRunner.class)
public class ConnectMicJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() throws InterruptedException {
        RtcFactory.release();
        // the engine goes on the RTC worker thread (see RtcStageJobTest)
        room.await("RTC release", () -> AgoraWorkerManager.Companion.getInstance().getRtcEngine() == null);
        room.close();
    }

    private String text(int id) {
        return ((TextView) room.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void handsUpStageUpOverRtcAndStageDown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        room = new ThreeScreenRoom();
        LiveCourseGlobalConfig.LIVE_INFO.initShengwangRtc();
        RtcFactory.initEngine();
        room.add(new ConnectMicFeature(room.activity, BoardType.CONTAINER_BOARD, 98));

        room.receive(MsgType.MCM_OPEN_BROADCAST, new McmOpenBroadcast.Builder().connect_id("c1").mcm_type(McmType.MCM_MULTI).teacher_id("9001").build());
        assertEquals("连麦已开启，快去举手连麦吧", text(R.id.tv_hand_desc));
        room.activity.findViewById(R.id.tv_hand_submit).performClick();
        room.receive(MsgType.MCM_HANDS_UP_RES, new ResponseMessage.Builder().build());
        assertEquals("排队连麦中，耐心等待连麦哦", text(R.id.tv_hand_desc));

        room.receive(MsgType.MCM_SELECT_OR_KICK_STUDENT_P2P, new McmSelectOrKickStudentP2P.Builder()
                .operation_type(SelectOrKickType.TEACHER_SELECT).selected_ranking(1).build());
        room.receive(MsgType.MCM_START_CONNECT_P2P, new ResponseMessage.Builder().build());
        assertEquals("正在连麦中，请发言哦", text(R.id.tv_desc));
        // The RTC engine joins on its own thread.
        room.await("RTC engine", () -> RtcFactory.getAdapter() != null && RtcFactory.getAdapter().isRunning());
        assertTrue(RtcFactory.getAdapter() != null && RtcFactory.getAdapter().isRunning());

        room.receive(MsgType.MCM_END_CONNECT_P2P, new ResponseMessage.Builder().build());
        assertEquals("本次连麦已结束，可再次举手进行连麦哦", text(R.id.tv_desc));
    }
}
