/*
 * Feeds fake camera frames to AIImageSdk.onVideoFrame to drive gesture and attention detection.
 * The first test opens a three-screen live room through ThreeScreenRoomOpener with scripted
 * class-server pushes. It collects GestureDetectSuccessNotify payloads from the bus and checks
 * that a moving hand is reported only while the gesture question is open. The second test serves a
 * face config and an upload route from an ApiStubServer, then feeds a two-tone frame until an
 * attention upload arrives. tearDown closes the room when one was opened and unwinds the SDK
 * helper, message manager and config.
 */
package com.sybelio.library.liveroom.hx.face;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.loading.FaceConfigLoader;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.os.sdk.ai.image.AIImageSdk;
import com.sybelio.stub.httpserver.ApiStubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Gesture and attention detection as the live room runs them: the teacher's gesture question starts gesture detection,
 * a detected gesture is notified, and the question's end stops it; the room's face config starts attention detection and
 * its results are uploaded. */
@RunWith(RobolectricTestRunner.class)
public class GestureJobTest {
    /**
     * Built with setup, so it has an application context for the SDK helper and the config.
     */
    private final Activity room = Robolectric.buildActivity(Activity.class).setup().get();

    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void tearDown() {
        // host.room is set only when a test opened a room, and the attention test never does.
        if (host.room != null) host.close();
        AIImageSdkHelper.INSTANCE.unInit();
        MessageManager.unbind((Context) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    @Test
    public void theTeachersGestureQuestionReportsAMovingHandOnCameraFramesUntilItEnds() throws Exception {
        // The room input comes from the build's live.json with run_ms overridden, and the two
        // pushes are appended to its class server script.
        JSONObject input = ThreeScreenRoomOpener.read("build/launch/live.json").put("run_ms", 1000);
        // a right-or-wrong question (gestures 9 and 11) from the teacher, which ends a few seconds later
        input.getJSONObject("class_server").getJSONArray("pushes")
                .put(new JSONObject("{\"type\":\"INTERACTIVE_GESTURE_START_BROADCAST\",\"delay_ms\":500,"
                        + "\"fields\":{\"question_id\":\"g1\",\"type\":\"RIGHT_OR_WRONG\"}}"))
                .put(new JSONObject("{\"type\":\"INTERACTIVE_GESTURE_END_BROADCAST\",\"delay_ms\":6000,\"fields\":{\"question_id\":\"g1\"}}"));
        host.open(LiveOsRoomActivity.class, input);
        List<Object> gestures = new ArrayList<>();
        // This observer adds every GestureDetectSuccessNotify payload to gestures; binding(null)
        // registers it without a context.
        new MessageObserver2<List<Object>, MsgType>(gestures) {
            @Override
            public void subscribeMessages(Context context) {
                subscribeNotifies(GestureDetectSuccessNotify.class);
            }

            @Override
            public void onNotify(Class<? extends MessageNotify> notify, List<Object> feature, Object payload,
                                 MessageData<Class<? extends MessageNotify>> data) {
                feature.add(payload);
            }
        }.binding(null);
        // Waits up to 15 s for the start push to open recognition, then expects exactly one
        // gesture, 11.
        host.await("recognition", 15000, () -> LiveCourseGlobalConfig.LIVE_INFO.isGestureRecognitionOpen());
        showAMovingHand();
        assertEquals(asList((Object) 11), gestures);

        // Once the end push closes recognition, the same hand adds nothing to the list.
        host.await("no recognition", 15000, () -> !LiveCourseGlobalConfig.LIVE_INFO.isGestureRecognitionOpen());
        showAMovingHand();
        assertEquals(asList((Object) 11), gestures);
    }

    /**
     * Worked case: ten 32×24 frames of 32·24·3/2 = 1152 bytes each. Frames 1 to 9 are all zero,
     * and frame 10 sets the right half of every luma row to 200, so the hand appears only on the
     * last frame.
     */
    private void showAMovingHand() {
        int w = 32, h = 24;
        for (int i = 1; i <= 10; i++) {
            byte[] frame = new byte[w * h * 3 / 2];
            for (int y = 0; y < h && i == 10; y++) {
                for (int x = w / 2; x < w; x++) frame[y * w + x] = (byte) 200;
            }
            AIImageSdk.onVideoFrame(frame, w, h, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attentionOnCameraFramesIsUploadedOnceTheRoomsFaceConfigTurnsItOn() throws Exception {
        ApiStubServer api = new ApiStubServer("{\"routes\":{\"/i/logical/face-recognition/config/query\":{\"code\":0,"
                + "\"data\":{\"is_face_recognition_enabled\":true,\"report_duration\":500}},\"/attention\":{\"raw\":{}}}}").start(0);
        // Points the attention uploads at the stub's /attention route; the property is cleared in
        // finally.
        System.setProperty("ai.image.upload.url", api.getBaseUrl() + "/attention");
        try {
            LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                    new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
            AIImageSdkHelper.INSTANCE.init(room.getApplicationContext());
            FaceConfigLoader.INSTANCE.loadFaceConfig(api.getBaseUrl());
            int w = 32, h = 24;
            byte[] face = new byte[w * h * 3 / 2];
            // The face frame's luma rows are 40 on the left half and 220 on the right; the chroma
            // bytes stay 0.
            for (int i = 0; i < w * h; i++) face[i] = (byte) (i % w < w / 2 ? 40 : 220);
            // Feeds at most 500 frames about 10 ms apart in real time, stopping at the first
            // request to /attention.
            for (int i = 1; i <= 500 && api.requests("/attention").isEmpty(); i++) {
                AIImageSdk.onVideoFrame(face, w, h, i);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            List<ApiStubServer.Request> uploads = api.requests("/attention");
            assertFalse(uploads.isEmpty());
            // The first upload carries the login's live id L1, a face count of 1 and a positive
            // score.
            assertEquals("L1", uploads.get(0).params.get("live_id").getAsString());
            assertEquals(1, uploads.get(0).params.get("face_num").getAsInt());
            assertTrue(uploads.get(0).params.get("attention_score").getAsInt() > 0);
        } finally {
            System.clearProperty("ai.image.upload.url");
            api.stop();
        }
    }
}
