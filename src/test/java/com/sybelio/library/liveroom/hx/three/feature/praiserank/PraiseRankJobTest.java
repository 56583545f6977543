package com.sybelio.library.liveroom.hx.three.feature.praiserank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.sybelio.library.liveroom.hx.socket.kodec.ClosePraiseStudentListBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.praiserank.three.LiveRoomBeforeClassRankView;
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

/** The praise rank before class as the socket hands it on: the praised classmates are listed until the teacher closes the list. */
@RunWith(RobolectricTestRunner.class)
public class PraiseRankJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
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

    private static void texts(View view, int id, List<String> out) {
        if (view.getId() == id) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static PraiseStudentListBroadcast.PraiseStudentInfo student(String id, String name) {
        return new PraiseStudentListBroadcast.PraiseStudentInfo.Builder().user_id(id).nickname(name).build();
    }

    @Test
    public void thePraisedClassmatesAreListedUntilTheListCloses() throws Exception {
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
        CourseFeatureManager.getGlobalInstance(room).addFeature(new PraiseRankFeature(room, BoardType.VIDEO_BOARD));

        SocketSessionSupport.getInstance().mockResponse(MsgType.PRAISE_STUDENT_LIST_BROADCAST, new PraiseStudentListBroadcast.Builder()
                .praise_student_list(Arrays.asList(student("2002", "小红"), student("2003", "小刚"))).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> names = new ArrayList<>();
        texts(find(parent, LiveRoomBeforeClassRankView.class), R.id.liveroom_beforeclass_rank_item_3s_name_tv, names);
        assertEquals(Arrays.asList("小红", "小刚"), names);

        SocketSessionSupport.getInstance().mockResponse(MsgType.CLOSE_PRAISE_STUDENT_LIST_BROADCAST,
                new ClosePraiseStudentListBroadcast.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(parent, LiveRoomBeforeClassRankView.class));
    }
}
