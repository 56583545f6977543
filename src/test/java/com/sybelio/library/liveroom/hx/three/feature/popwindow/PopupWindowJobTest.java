package com.sybelio.library.liveroom.hx.three.feature.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.sybelio.library.liveroom.hx.socket.kodec.AdType;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindow;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowEndBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teacher's web pop-up as the socket hands it on: the page opens for this student and goes on the end broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowJobTest {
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

    @Test
    public void theTeachersWebPopUpOpensAndEnds() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout parent = new RelativeLayout(room);
        screen.addView(parent, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new StatusBarFeature(parent));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new PopupWindowFeature(room, BoardType.STATUS_BOARD));

        SocketSessionSupport.getInstance().mockResponse(MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST,
                new LivePopWindowShowBroadcast.Builder().pop_info(new LivePopWindowInfo.Builder().ad_type(AdType.POP_WINDOW)
                        .pop_window(new LivePopWindow.Builder().name("ad").url("https://pages.example/offer").build()).build()).build());
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) find(parent, WebView.class);
        assertEquals("https://pages.example/offer?live_id=L1&user_id=1001", shadowOf(page).getLastLoadedUrl());

        SocketSessionSupport.getInstance().mockResponse(MsgType.LIVE_POP_WINDOW_SHOW_END_BROADCAST,
                new LivePopWindowShowEndBroadcast.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(parent, PopupWindowView.class));
    }
}
