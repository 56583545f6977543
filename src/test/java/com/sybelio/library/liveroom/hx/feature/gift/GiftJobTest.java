package com.sybelio.library.liveroom.hx.feature.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.gift.view.GiftThankView;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail;
import com.sybelio.library.liveroom.hx.socket.kodec.GiftsDataRes;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ThankStudentsBroadcast;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.stub.httpserver.ApiStubServer;
import com.sybelio.utils.ContextProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

/** Gifts as the socket opens them: the list, a gift sent against the sea-star balance, the teacher's thanks. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobTest {
    private final FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private ApiStubServer api;

    @After
    public void tearDown() {
        CourseFeatureManager.destroy((LifecycleOwner) room);
        MessageManager.unbind((LifecycleOwner) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
        api.stop();
    }

    private static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aGiftSentSpendsTheBalanceAndTheTeachersThanksPlays() throws Exception {
        api = new ApiStubServer("{\"routes\":{"
                + "\"/app/dd/code/commodity/remainCount.vpage\":{\"raw\":{\"data\":{\"balance\":10}}},"
                + "\"/app/dd/code/commodity/consumeBalance.vpage\":{\"raw\":{\"data\":{\"success\":true,\"remainCount\":7}}}}}").start(0);
        ContextProvider.init(room.getApplication());
        BaseAppInfoConfig.init("test-app", "test", api.getBaseUrl());
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout container = new RelativeLayout(room);
        screen.addView(container, new RelativeLayout.LayoutParams(-1, -1));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ContainerFeature(container));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new GiftFeature(room, BoardType.CONTAINER_BOARD, 102));

        GiftDetail flower = new GiftDetail.Builder().id("g1").name("鲜花").gift_price(3).build();
        SocketSessionSupport.getInstance().mockResponse(MsgType.GIFTS_DATA_RES, new GiftsDataRes.Builder()
                .present_gift_id("p1").frequency(2).gifts(Collections.singletonList(flower)).build());
        shadowOf(Looper.getMainLooper()).idle();

        container.findViewById(R.id.rl_gift_status_root).performClick();
        final TextView balance = container.findViewById(R.id.tv_gift_value_count);
        until(() -> "10".contentEquals(balance.getText()));
        assertEquals("10", balance.getText().toString());
        RecyclerView gifts = container.findViewById(R.id.rv_gifts);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        gifts.layout(0, 0, 1200, 600);
        gifts.getChildAt(0).performClick();
        View send = container.findViewById(R.id.tv_gift_send);
        assertTrue(send.isEnabled());
        send.performClick();
        until(() -> "7".contentEquals(balance.getText()));
        assertEquals("7", balance.getText().toString());
        assertEquals("3", api.requests("/app/dd/code/commodity/consumeBalance.vpage").get(0).params.get("count").getAsString());

        SocketSessionSupport.getInstance().mockResponse(MsgType.THANK_STUDENTS_BROADCAST, new ThankStudentsBroadcast.Builder()
                .gift(flower).present_gift_id("p1").svg_content("谢谢小明").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(container, GiftThankView.class));
    }
}
