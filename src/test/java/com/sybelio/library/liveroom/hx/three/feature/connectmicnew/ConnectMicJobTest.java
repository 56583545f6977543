package com.sybelio.library.liveroom.hx.three.feature.connectmicnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.McmOpenBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.McmSelectOrKickStudentP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.McmType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mic connect as the socket hands it on: hands up, the teacher's pick, stage-up over RTC and stage-down. */
@RunWith(RobolectricTestRunner.class)
public class ConnectMicJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        RtcFactory.release();
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
        LiveCourseGlobalConfig.onDestroy();
    }

    private void receive(MsgType type, Message<?, ?> message) {
        SocketSessionSupport.getInstance().mockResponse(type, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    @Test
    public void handsUpStageUpOverRtcAndStageDown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        LiveCourseGlobalConfig.LIVE_INFO.initShengwangRtc();
        RtcFactory.initEngine();
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ContainerFeature(parent));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ConnectMicFeature(room, BoardType.CONTAINER_BOARD, 98));

        receive(MsgType.MCM_OPEN_BROADCAST, new McmOpenBroadcast.Builder().connect_id("c1").mcm_type(McmType.MCM_MULTI).teacher_id("9001").build());
        assertEquals("连麦已开启，快去举手连麦吧", text(R.id.tv_hand_desc));
        room.findViewById(R.id.tv_hand_submit).performClick();
        receive(MsgType.MCM_HANDS_UP_RES, new ResponseMessage.Builder().build());
        assertEquals("排队连麦中，耐心等待连麦哦", text(R.id.tv_hand_desc));

        receive(MsgType.MCM_SELECT_OR_KICK_STUDENT_P2P, new McmSelectOrKickStudentP2P.Builder()
                .operation_type(SelectOrKickType.TEACHER_SELECT).selected_ranking(1).build());
        receive(MsgType.MCM_START_CONNECT_P2P, new ResponseMessage.Builder().build());
        assertEquals("正在连麦中，请发言哦", text(R.id.tv_desc));
        // The RTC engine joins on its own thread.
        for (int i = 0; i < 500 && !(RtcFactory.getAdapter() != null && RtcFactory.getAdapter().isRunning()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(RtcFactory.getAdapter() != null && RtcFactory.getAdapter().isRunning());

        receive(MsgType.MCM_END_CONNECT_P2P, new ResponseMessage.Builder().build());
        assertEquals("本次连麦已结束，可再次举手进行连麦哦", text(R.id.tv_desc));
    }
}
