package com.sybelio.library.liveroom.hx.three.feature.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.StatusBarFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.RemindType;
import com.sybelio.library.liveroom.hx.socket.kodec.SendRemindP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The assistant's reminder to an inattentive student as the socket hands it on. */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper.getInstance().release();
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    /** Runs the main looper with real time passing, so the SVGA parse thread can answer. */
    private static void settle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theAssistantsReminderShows() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper.getInstance().init(room);
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature(parent));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new MonitorFeature(room, BoardType.CONTAINER_BOARD));

        SocketSessionSupport.getInstance().mockResponse(MsgType.SEND_REMIND_P2P,
                new SendRemindP2P.Builder().remind_type(RemindType.REMIND_NOT_CAREFULLY).build());
        settle(1500);
        org.junit.Assert.assertTrue(room.findViewById(com.sybelio.library.liveroom.hx.three.R.id.svgaAnim).isShown());
    }
}
