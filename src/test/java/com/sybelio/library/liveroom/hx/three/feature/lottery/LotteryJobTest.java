package com.sybelio.library.liveroom.hx.three.feature.lottery;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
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

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The teacher's lottery as the socket hands it on: the student draws and sees the starfish won. */
@RunWith(RobolectricTestRunner.class)
public class LotteryJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        SVGAParserHelper.getInstance().release();
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
        LiveCourseGlobalConfig.onDestroy();
    }

    /** Runs the main looper with real time passing (the SVGA parse thread answers) until the view shows the text, 5 s at most. */
    private static void settle(TextView view) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && view.getText().length() == 0; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theStudentDrawsAndSeesTheStarfishWon() throws Exception {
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
        CourseFeatureManager.getGlobalInstance(room).addFeature(new OpenClassLotteryFeature(room, BoardType.CONTAINER_BOARD));

        SocketSessionSupport.getInstance().mockResponse(MsgType.LOTTERY_BROADCAST, new ResponseMessage.LotteryBroadcast.Builder()
                .name("书包").lottery_type(LotteryType.LOTTERY_REWARD).reward_count(5)
                .user_list(Collections.singletonList("1001")).build());
        ShadowLooper.idleMainLooper();
        room.findViewById(R.id.lottery).performClick();
        TextView count = room.findViewById(R.id.tv_star_count);
        settle(count);
        assertEquals("5", count.getText().toString());
        assertEquals("恭喜你抽中金币啦", ((TextView) room.findViewById(R.id.tv_reward_tip)).getText().toString());
    }
}
