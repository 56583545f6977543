package com.sybelio.library.liveroom.hx.three.feature.studypet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import com.sybelio.library.liveroom.hx.manager.feature.main.RootFeature;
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

/** The study pet as the live room starts it: the first-time welcome guide hands over to the pet, which the student can close. */
@RunWith(RobolectricTestRunner.class)
public class StudyPetJobTest {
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

    /** Runs the main looper with real time passing (the SVGA parse thread answers) until the pet shows, 5 s at most. */
    private static void settle(ViewGroup screen) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            View pet = find(screen, StudyPetView.class);
            if (pet != null && pet.findViewById(R.id.pet_show).getVisibility() == View.VISIBLE) return;
        }
    }

    @Test
    public void theWelcomeGuideHandsOverToThePetWhichCanBeClosed() throws Exception {
        MessageManager.getInstance((LifecycleOwner) room, new MsgTypeSubscriber());
        SVGAParserHelper.getInstance().init(room);
        CourseFeatureManager.init((LifecycleOwner) room);
        LiveCourseGlobalConfig.init(room, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1}"), new CommonExtendData()));
        RelativeLayout screen = new RelativeLayout(room);
        room.setContentView(screen);
        RelativeLayout container = new RelativeLayout(room);
        screen.addView(container, new RelativeLayout.LayoutParams(-1, -1));
        View[] guide = new View[1];
        screen.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof StudyPetGuideView) guide[0] = child;
            }
            public void onChildViewRemoved(View parent, View child) { }
        });
        CourseFeatureManager.getGlobalInstance(room).addFeature(new RootFeature(screen));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new ContainerFeature(container));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new StudyPetFeature(room, BoardType.CONTAINER_BOARD));
        CourseFeatureManager.getGlobalInstance(room).addFeature(new StudyPetGuideFeature(room, BoardType.ROOT_BOARD));

        // the first entry before class: the welcome, queued as the live room queues it
        MessageManager.getUiSubscribe().sendEmptyMessage(70011, 110);
        settle(screen);
        assertTrue(guide[0] != null && guide[0].getParent() == null);
        View pet = find(screen, StudyPetView.class);
        assertEquals(View.VISIBLE, pet.findViewById(R.id.pet_show).getVisibility());

        pet.findViewById(R.id.pet_show).performClick();
        pet.findViewById(R.id.rl_close).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(find(screen, StudyPetView.class));
    }
}
