package com.sybelio.library.liveroom.hx.feature.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.AdType;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The centre ad and the H5 pop window as their broadcasts come from the socket. */
@RunWith(RobolectricTestRunner.class)
public class AdvertJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final RelativeLayout container = new RelativeLayout(room);

    @Before
    public void setUp() throws Exception {
        // As the live room sets up its container board and the three-screen layout registers the advert on it.
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        screen.addView(container, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ContainerFeature(container));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new AdvertFeature(room, BoardType.CONTAINER_BOARD));
    }

    @After
    public void tearDown() {
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    private static AdvertView find(View view) {
        if (view instanceof AdvertView) return (AdvertView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdvertView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void receive(MsgType type, com.squareup.wire.Message<?, ?> message) {
        SocketSessionSupport.getInstance().mockResponse(type, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCentreAdShowsOnItsBroadcastAndClosesOnItsEnd() {
        receive(MsgType.LIVE_MIDDLE_AD_SHOW_BROADCAST, new LiveMiddleAd.Builder().img("a.png").link("http://x").name("ad").build());
        assertNotNull(find(container));
        receive(MsgType.LIVE_MIDDLE_AD_SHOW_END_BROADCAST, new LiveMiddleAd.Builder().build());
        assertNull(find(container));
    }

    @Test
    public void thePopWindowShowsAndClosesWhenItsCountdownRunsOut() {
        LiveMiddleAd ad = new LiveMiddleAd.Builder().img("a.png").link("http://x").name("pop").build();
        receive(MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST, new LivePopWindowShowBroadcast.Builder()
                .pop_info(new LivePopWindowInfo.Builder().ad_type(AdType.H5_AD).middle_ad(ad).build()).build());
        assertNotNull(find(container));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertNotNull(find(container));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(find(container));
    }
}
