package com.sybelio.library.liveroom.hx.face;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.os.sdk.ai.image.AIImageSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Gesture detection as the live room runs it: the teacher's face event starts it and a detected gesture is notified. */
@RunWith(RobolectricTestRunner.class)
public class GestureJobTest {
    private final Activity room = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        AIImageSdkHelper.INSTANCE.unInit();
        MessageManager.unbind((Context) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    @Test
    public void aMovingHandOnCameraFramesIsReportedAsTheGesture() {
        LiveCourseGlobalConfig.init(room, null);
        MessageManager.getInstance((Context) room, new MsgTypeSubscriber());
        List<Object> gestures = new ArrayList<>();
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
        AIImageSdkHelper.INSTANCE.init(room.getApplicationContext());
        assertTrue(AIImageSdkHelper.INSTANCE.isInitSuccess());

        LiveCourseGlobalConfig.LIVE_INFO.notifyFaceEvent(1, "raise your hand");
        int w = 32, h = 24;
        for (int i = 1; i <= 10; i++) {
            byte[] frame = new byte[w * h * 3 / 2];
            for (int y = 0; y < h && i == 10; y++) {
                for (int x = w / 2; x < w; x++) frame[y * w + x] = (byte) 200;
            }
            AIImageSdk.onVideoFrame(frame, w, h, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList((Object) 11), gestures);
    }
}
