/*
 * Launches LiveOsRoomActivity the way the host does: RoomLauncher prepares an intent from the
 * launch JSON, and run drives the launcher after each step. The test finds
 * OpenClassEyeProtectionView in the decor tree, then twice sets the eye setting in SETTING_CONFIG
 * and sends async empty message 70016. After each change it checks the view's background alpha and
 * the room toast's text. stopServers stops the launcher after the test.
 */
package com.sybelio.library.liveroom.hx.feature.eye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.start.RoomLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Eye protection and the room's toast in the live room as the host opens it with 11's RoomLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class EyeProtectionJobTest {
    /**
     * An empty anonymous subclass, so the launcher's own behaviour is used unchanged.
     */
    private final RoomLauncher host = new RoomLauncher() {
    };

    @After
    public void stopServers() {
        host.stop();
    }

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first match
     * among its children in index order, or null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void switchingEyeProtectionTintsTheRoomAndToastsTheNewState() throws Exception {
        Intent intent = host.prepare(LiveOsRoomActivity.class, "build/launch/live.json");
        LiveOsRoomActivity room = Robolectric.buildActivity(LiveOsRoomActivity.class, intent).setup().get();
        // Lets the launcher finish its startup work before the view tree is searched.
        host.run();
        View root = room.getWindow().getDecorView();
        OpenClassEyeProtectionView eye = find(root, OpenClassEyeProtectionView.class);
        assertNotNull(eye);

        LiveCourseGlobalConfig.SETTING_CONFIG.setProtectEye(true);
        // The message is sent asynchronously, so host.run must deliver it before the asserts.
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70016);
        host.run();
        // The cast assumes the view's background is a ColorDrawable. A non-zero alpha means the
        // tint is on.
        assertTrue(Color.alpha(((ColorDrawable) eye.getBackground()).getColor()) > 0);
        TextView toast = root.findViewById(com.sybelio.library.liveroom.hx.common.R.id.tv_toast_content);
        assertEquals("已开启护眼模式", toast.getText().toString());
        assertEquals(View.VISIBLE, toast.getVisibility());

        LiveCourseGlobalConfig.SETTING_CONFIG.setProtectEye(false);
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70016);
        host.run();
        // Reuses the same toast view, now showing the "off" text.
        assertEquals("已关闭护眼模式", toast.getText().toString());
        // Switching off must bring the alpha back to exactly 0, not only lower it.
        assertEquals(0, Color.alpha(((ColorDrawable) eye.getBackground()).getColor()));
    }
}
