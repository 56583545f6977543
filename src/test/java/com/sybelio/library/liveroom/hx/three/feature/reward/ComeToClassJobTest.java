package com.sybelio.library.liveroom.hx.three.feature.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.CommunicationFrame;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponsePackage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s;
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

/** The come-to-class reward as the socket hands it on (through the room's queue 110): it pops and its stars fly to the counter. */
@RunWith(RobolectricTestRunner.class)
public class ComeToClassJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        SVGAParserHelper.getInstance().release();
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper with real time passing (the SVGA parse thread answers) until the pop has come and gone, 5 s at most. */
    private static void settle(View[] pop) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && (pop[0] == null || pop[0].getParent() != null); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theComeToClassRewardPopsAndItsStarsFlyToTheCounter() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        SVGAParserHelper.getInstance().init(room);
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        ImageView counter = new ImageView(room);
        counter.setId(R.id.liveroom_three_starred_num_label_img);
        screen.addView(counter, new RelativeLayout.LayoutParams(40, 40));
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        int[] stars = new int[1];
        View[] pop = new View[1];
        parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View p, View child) {
                if (child.getClass() == ImageView.class) stars[0]++;
                if (child instanceof LiveRoomRewardStarView3s) pop[0] = child;
            }
            public void onChildViewRemoved(View p, View child) { }
        });
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ContainerFeature(parent));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new RewardFeature(room, BoardType.CONTAINER_BOARD));

        ResponseMessage.Come2ClassReward reward = new ResponseMessage.Come2ClassReward.Builder().reward_count(5).is_ontime(true).build();
        ResponsePackage frame = new ResponsePackage.Builder()
                .head_frame(new CommunicationFrame.Builder().msg_type(MsgType.COME_TO_CLASS_REWARD_P2P).msg_no("m1").build())
                .logical_frame(new ResponseMessage.Builder().come2class_reward_p2p(reward).build()).build();
        LiveSocketManager.INSTANCE.filterMsgHandler().dispatchLogicalFrame(MsgType.COME_TO_CLASS_REWARD_P2P, frame, reward);
        settle(pop);

        assertEquals("准时到课，奖励5颗海星", ((TextView) pop[0].findViewById(R.id.liveroom_reward_star_tips_tv)).getText().toString());
        assertEquals("金币 +5", ((TextView) pop[0].findViewById(R.id.liveroom_reward_star_count_tv)).getText().toString());
        assertEquals(5, stars[0]);
        // the pop closed itself when its animation had played
        assertNull(find(parent, LiveRoomRewardStarView3s.class));
    }
}
