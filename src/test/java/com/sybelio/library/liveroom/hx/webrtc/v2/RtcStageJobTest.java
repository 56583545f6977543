package com.sybelio.library.liveroom.hx.webrtc.v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.sybelio.library.liveroom.hx.socket.kodec.McmControlVoiceP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.McmOpenBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.McmSelectOrKickStudentP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.McmType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType;
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager;
import com.sybelio.library.liveroom.hx.three.feature.connectmicnew.ConnectMicFeature;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Stage-up as the room's session starts it: the engine comes up, joins the class channel, and leaves it again; on a
 * connect-mic stage the student's microphone follows the teacher's voice control. */
@RunWith(RobolectricTestRunner.class)
public class RtcStageJobTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();

    private FragmentActivity classRoom;

    @After
    public void tearDown() throws InterruptedException {
        if (classRoom != null) {
            CourseFeatureManager.destroy((LifecycleOwner) classRoom);
            MessageManager.unbind((LifecycleOwner) classRoom);
            PermissionManager.clearAll();
        }
        RtcFactory.release();
        // the engine goes on the RTC worker thread: wait for it, or the looper reset between tests can drop the
        // release and leave the next test an engine still in this test's channel
        await(() -> AgoraWorkerManager.Companion.getInstance().getRtcEngine() == null);
        LiveCourseGlobalConfig.onDestroy();
    }

    private void await(String event) throws InterruptedException {
        await(() -> heard.contains(event));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(heard.toString(), done.getAsBoolean());
    }

    @Test
    public void startRtcJoinsTheClassChannelAndPauseLeavesIt() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        LiveCourseGlobalConfig.LIVE_INFO.initShengwangRtc();
        RtcFactory.initEngine();
        listen();

        RtcFactory.startRtc(null, false);
        await("joined L1-communication");

        RtcFactory.INSTANCE.pause();
        await("left");
    }

    private void listen() {
        RtcFactory.addEventListener((RtcAdapterListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RtcAdapterListener.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "onJoinChannelSuccessful": heard.add("joined " + args[0]); break;
                        case "onLeaveChannel": heard.add("left"); break;
                        case "onLocalAudioStateChanged": heard.add("mic " + args[0]); break;
                    }
                    return null;
                }));
    }

    private static boolean showsVideo(View view) {
        if (view instanceof SurfaceView) return view.isShown();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsVideo(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private void teacher(MsgType type, Message<?, ?> message) {
        SocketSessionSupport.getInstance().mockResponse(type, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStudentsMicFollowsTheTeachersVoiceControlOnStage() throws Exception {
        // As the live room sets up its container board and the three-screen layout registers connect-mic on it.
        classRoom = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageManager.getInstance((LifecycleOwner) classRoom, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) classRoom);
        LiveCourseGlobalConfig.init(classRoom, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        LiveCourseGlobalConfig.LIVE_INFO.initShengwangRtc();
        RtcFactory.initEngine();
        listen();
        RelativeLayout screen = new RelativeLayout(classRoom);
        classRoom.setContentView(screen);
        RelativeLayout container = new RelativeLayout(classRoom);
        screen.addView(container, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(classRoom).addFeature(new ContainerFeature(container));
        CourseFeatureManager.getGlobalInstance(classRoom).addFeature(new ConnectMicFeature(classRoom, BoardType.CONTAINER_BOARD, 98));
        shadowOf(classRoom.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        // The teacher opens connect-mic, the raised hand is answered, the teacher selects the student and connects.
        teacher(MsgType.MCM_OPEN_BROADCAST, new McmOpenBroadcast.Builder().connect_id("C1").mcm_type(McmType.MCM_SINGLE).teacher_id("2001").build());
        teacher(MsgType.MCM_HANDS_UP_RES, new McmControlVoiceP2P.Builder().build());
        teacher(MsgType.MCM_SELECT_OR_KICK_STUDENT_P2P, new McmSelectOrKickStudentP2P.Builder()
                .operation_type(SelectOrKickType.TEACHER_SELECT).selected_ranking(1).build());
        await("joined C1");
        await(() -> showsVideo(container));
        teacher(MsgType.MCM_START_CONNECT_P2P, new McmControlVoiceP2P.Builder().build());
        await("mic RUNNING");

        teacher(MsgType.MCM_CONTROL_VOICE_P2P, new McmControlVoiceP2P.Builder().operation_type(0).build());
        await("mic NONE");
        heard.clear();
        teacher(MsgType.MCM_CONTROL_VOICE_P2P, new McmControlVoiceP2P.Builder().operation_type(1).build());
        await("mic RUNNING");
    }
}
