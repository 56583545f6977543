package com.sybelio.library.liveroom.hx.webrtc.v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stage-up as the room's session starts it: the engine comes up, joins the class channel, and leaves it again. */
@RunWith(RobolectricTestRunner.class)
public class RtcStageJobTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        RtcFactory.release();
        LiveCourseGlobalConfig.onDestroy();
    }

    private void await(String event) throws InterruptedException {
        for (int i = 0; i < 500 && !heard.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(heard.toString(), heard.contains(event));
    }

    @Test
    public void startRtcJoinsTheClassChannelAndPauseLeavesIt() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        LiveCourseGlobalConfig.LIVE_INFO.initShengwangRtc();
        RtcFactory.initEngine();
        RtcFactory.addEventListener((RtcAdapterListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RtcAdapterListener.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "onJoinChannelSuccessful": heard.add("joined " + args[0]); break;
                        case "onLeaveChannel": heard.add("left"); break;
                    }
                    return null;
                }));

        RtcFactory.startRtc(null, false);
        await("joined L1-communication");

        RtcFactory.INSTANCE.pause();
        await("left");
    }
}
