package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.UpdatePkResultBroadcast;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The team PK as the socket hands it on: its start, a round's scores and the result, each shown to the team. */
@RunWith(RobolectricTestRunner.class)
public class GroupPkJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private ViewGroup board;

    @After
    public void tearDown() {
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
        LiveCourseGlobalConfig.onDestroy();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The texts the PK shows once the class server's message has come. */
    private List<String> shown(MsgType type, Message<?, ?> message) {
        SocketSessionSupport.getInstance().mockResponse(type, message);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        texts(board, out);
        return out;
    }

    @Test
    public void theStartTheRoundScoresAndTheResultShow() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        board = new RelativeLayout(room);
        screen.addView(board, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ContainerFeature(board));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new GroupPk3ScreenFeature(room, BoardType.CONTAINER_BOARD));

        assertEquals(Arrays.asList("小组PK开始", "海豚组  VS  鲸鱼组"), shown(MsgType.START_PK_BROADCAST,
                new StartPkBroadcast.Builder().pk_id("pk1").group_name("海豚组").opponent_group_name("鲸鱼组").build()));
        // the start goes after three seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("你的小组获胜", "海豚组 0 → 20  正确率 80%\n鲸鱼组 0 → 10  正确率 40%"), shown(MsgType.UPDATE_PK_RESULT_BROADCAST,
                new UpdatePkResultBroadcast.Builder().group_name("海豚组").score(20).opponent_group_name("鲸鱼组").opponent_score(10)
                        .pk_result(2).has_right_answer(true).right_rate(80).opponent_right_rate(40).build()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("双方平局", "海豚组 30 : 30 鲸鱼组", "开宝箱"), shown(MsgType.STOP_PK_BROADCAST,
                new StopPkBroadcast.Builder().pk_id("pk1").group_name("海豚组").score(30).opponent_group_name("鲸鱼组").opponent_score(30)
                        .pk_result(1).build()));
    }
}
