package com.sybelio.library.liveroom.hx.three.feature.praise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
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
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentP2P;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teacher's praise as the socket hands it on: the praise shows once per question and goes on its dismiss event. */
@RunWith(RobolectricTestRunner.class)
public class PraiseJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    private int praiseViews(ViewGroup parent) {
        int n = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof PraiseView) n++;
        }
        return n;
    }

    private void praise(String questionId) {
        SocketSessionSupport.getInstance().mockResponse(MsgType.PRAISE_STUDENT_P2P,
                new PraiseStudentP2P.Builder().question_id(questionId).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPersonalPraiseShowsOncePerQuestion() throws Exception {
        // As the live room sets up its status board and the three-screen layout registers the praise on it.
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new StatusBarFeature(parent));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new PraiseFeature(room, BoardType.STATUS_BOARD));

        praise("q1");
        assertEquals(1, praiseViews(parent));

        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70057);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, praiseViews(parent));

        praise("q1");
        assertEquals(0, praiseViews(parent));
        praise("q2");
        assertEquals(1, praiseViews(parent));
    }
}
