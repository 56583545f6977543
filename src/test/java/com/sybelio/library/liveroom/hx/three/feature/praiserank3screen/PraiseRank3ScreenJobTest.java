package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.BaseMainFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListLikeCountBroadcast;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The praise rank after class as the socket hands it on: the likes the class sends are counted, and the student's own tap adds one. */
@RunWith(RobolectricTestRunner.class)
public class PraiseRank3ScreenJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
        LiveCourseGlobalConfig.onDestroy();
    }

    @Test
    public void theClassLikesAreCountedAndATapAddsOne() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        // the teacher's video board, which the rank is laid over
        CourseFeatureManager.getGlobalInstance(room).addFeature(new BaseMainFeature(parent) {
            public BoardType feature() { return BoardType.VIDEO_BOARD; }
        });
        CourseFeatureManager.getGlobalInstance(room).addFeature(new PraiseRank3ScreenFeature(room, BoardType.VIDEO_BOARD));

        SocketSessionSupport.getInstance().mockResponse(MsgType.PRAISE_LIST_BROADCAST, new PraiseListBroadcast.Builder()
                .mvp_list(Collections.singletonList(new MvpPraiseList.Builder().user_id("2002").name("小红").is_mvp(true).position(1).build())).build());
        SocketSessionSupport.getInstance().mockResponse(MsgType.PRAISE_LIST_LIKE_COUNT_BROADCAST,
                new PraiseListLikeCountBroadcast.Builder().like_count(12).build());
        shadowOf(Looper.getMainLooper()).idle();
        TextView likes = room.findViewById(R.id.liveroom_score_rank_praise_nums_tv);
        assertEquals("12", likes.getText().toString());

        room.findViewById(R.id.liveroom_score_rank_praise_btn_layout).performClick();
        assertEquals("13", likes.getText().toString());
    }
}
