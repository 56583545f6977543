package com.sybelio.library.liveroom.hx.three.feature.mvp;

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
import com.sybelio.library.liveroom.hx.socket.kodec.MVPBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The class MVP as the socket hands it on: the celebration shows for this student once per lesson. */
@RunWith(RobolectricTestRunner.class)
public class MvpJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper.getInstance().release();
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    private static int mvpViews(android.view.View view) {
        int n = view instanceof MvpView ? 1 : 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            n += mvpViews(((android.view.ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    private void mvp(String userId) {
        SocketSessionSupport.getInstance().mockResponse(MsgType.MVP_BROADCAST, new MVPBroadcast.Builder().user_id(userId).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with real time passing, so the SVGA parse thread can answer. */
    private static void settle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theMvpCelebrationShowsOncePerLesson() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper.getInstance().init(room);
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new StatusBarFeature(parent));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new MvpFeature(room, BoardType.STATUS_BOARD));

        mvp("2002");
        assertEquals(0, mvpViews(parent));
        mvp("1001");
        assertEquals(1, mvpViews(parent));
        // the celebration ends on its own event
        settle(4500);
        assertEquals(0, mvpViews(parent));
        mvp("1001");
        assertEquals(0, mvpViews(parent));
    }
}
