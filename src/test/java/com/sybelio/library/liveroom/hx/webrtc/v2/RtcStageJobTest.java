package com.sybelio.library.liveroom.hx.webrtc.v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.wire.Message;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.McmControlVoiceP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.McmOpenBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.McmSelectOrKickStudentP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.McmType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Stage-up in the live room, whose RTC comes from the live config the class server answers: the engine comes up,
 * joins the class channel, and leaves it again; on a connect-mic stage the student's microphone follows the teacher's
 * voice control. */
@RunWith(RobolectricTestRunner.class)
public class RtcStageJobTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void tearDown() throws InterruptedException {
        host.close();
        // the room releases the engine on the RTC worker thread: wait for it, or the looper reset between tests can
        // drop the release and leave the next test an engine still in this test's channel
        await(() -> AgoraWorkerManager.Companion.getInstance().getRtcEngine() == null);
    }

    /** Opens the live room; its join opens the live config (function 2, bit 2 from the left), which the class server answers. */
    public static LiveOsRoomActivity openWithLiveConfig(ThreeScreenRoomOpener host) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json");
        JSONObject responses = input.getJSONObject("class_server").getJSONObject("responses");
        // before class: while the class is live, AgoraRtcImpl.joinDefaultChannel only fakes the channel's join
        responses.getJSONObject("JOIN_ROOM_RES").getJSONObject("fields").put("state_collection", 1 << 28)
                .put("live_status", "LIVE_STATUS_NOT_START");
        responses.put("GET_LIVE_CONFIG_RES", new JSONObject(
                "{\"fields\":{\"stream_items\":[{\"line_id\":\"l1\"}],\"micro_domains\":[\"127.0.0.1:9\"]}}"));
        return host.open(LiveOsRoomActivity.class, input);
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
        openWithLiveConfig(host);
        listen();

        RtcFactory.startRtc(null, false);
        await("joined 20001-communication");

        RtcFactory.INSTANCE.pause();
        await("left");
    }

    @Test
    public void joinChannelJoinsASecondChannelAndLeaveChannelLeavesIt() throws Exception {
        openWithLiveConfig(host);
        listen();
        RtcFactory.startRtc(null, false);
        await("joined 20001-communication");
        // the engine holds one channel at a time
        RtcFactory.INSTANCE.pause();
        await("left");

        RtcFactory.INSTANCE.joinChannel("C2");
        await("joined C2");

        heard.clear();
        RtcFactory.INSTANCE.leaveChannel("C2");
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
        // the three-screen layout registers connect-mic on the room's container board
        View container = openWithLiveConfig(host).findViewById(R.id.main_container);
        listen();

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
