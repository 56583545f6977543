package com.sybelio.library.liveroom.hx.three.feature.starred;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.SubmitRedPacketRes;
import com.sybelio.library.liveroom.hx.support.widget.TouchAreaSVGAImage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The star red packet as the socket hands it on: the student taps it and sees the starfish won fly out. */
@RunWith(RobolectricTestRunner.class)
public class StarRedJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        SVGAParserHelper.getInstance().release();
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
        LiveCourseGlobalConfig.onDestroy();
    }

    /** Gives the SVGA parse thread real time to answer and plays the animations on the looper's clock until done, 5 s at most. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theRedPacketIsGrabbedAndItsStarfishFlyOut() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        SVGAParserHelper.getInstance().init(room);
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ContainerFeature(parent));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new StarRedFeature(room, BoardType.CONTAINER_BOARD, 100));

        SocketSessionSupport.getInstance().mockResponse(MsgType.START_RED_PACKET_BROADCAST,
                new StartRedPacketBroadcast.Builder().question_id("r1").min_num(3).max_num(3).build());
        ShadowLooper.idleMainLooper();
        // untouched, the packet plays and settles as the label; tapping the label opens it again and grabs it
        TouchAreaSVGAImage packet = room.findViewById(R.id.liveroom_starred_svg_anim_view);
        settle(() -> packet.getVisibility() == View.GONE);
        room.findViewById(R.id.liveroom_starred_label_img).performClick();
        settle(() -> packet.getVisibility() == View.VISIBLE && !packet.isAnimating());

        // the class server accepts the grab; the three starfish won fly out of the opened packet
        ViewGroup panel = room.findViewById(R.id.liveroom_starred_panel_root_view);
        int[] stars = new int[1];
        panel.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View p, View child) { if (child.getClass() == ImageView.class) stars[0]++; }
            public void onChildViewRemoved(View p, View child) { }
        });
        SocketSessionSupport.getInstance().mockResponse(MsgType.SUBMIT_RED_PACKET_RES, new SubmitRedPacketRes.Builder().build());
        settle(() -> stars[0] >= 3);
        assertEquals(3, stars[0]);
    }
}
