/*
 * Robolectric tests that open the live or playback room through ThreeScreenRoomOpener. They check
 * the nav bar's title and back button, the settings panel's switches, and the feedback dialog.
 * settingSwitch finds a switch in the open settings panel by its row title, so the tests that use
 * it tap 设置 first. Clicks are followed by host.run() before their result is read.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType;
import com.sybelio.library.liveroom.hx.support.ui.OpenClassDialog;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveChatView;
import com.sybelio.library.liveroom.hx.three.feature.nav.items.SettingFeedbackView;
import com.sybelio.library.liveroom.hx.three.feature.nav.items.SettingItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The nav bar and the settings panel of the three-screen rooms as the host opens them. */
@RunWith(RobolectricTestRunner.class)
public class CourseNavJobTest {
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();

    @After
    public void stopServers() {
        host.close();
    }

    /**
     * The method walks every SettingItemView in the settings list and returns the switch of the
     * first row whose title equals the given title exactly. A title that is not there fails the
     * test with an AssertionError that names it.
     */
    private Switch settingSwitch(String title) {
        View row = host.find(SettingView.class).findViewById(R.id.rl_setting_list);
        for (SettingItemView item : ThreeScreenRoomOpener.findAll(row, SettingItemView.class)) {
            if (title.equals(((TextView) item.findViewById(R.id.tv_setting_title)).getText().toString())) {
                return item.findViewById(R.id.tv_setting_switch);
            }
        }
        throw new AssertionError("no setting " + title);
    }

    @Test
    public void liveNavShowsTheCourseTitleAndBackAsksBeforeLeaving() throws Exception {
        LiveOsRoomActivity room = host.open(LiveOsRoomActivity.class, "build/launch/live.json");
        // The head title must be the course title that the live launch input carries.
        assertEquals("三分屏直播课", ((TextView) room.findViewById(R.id.head_title)).getText().toString());

        room.findViewById(R.id.head_back).performClick();
        host.run();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenClassDialog && ShadowDialog.getLatestDialog().isShowing());
        // Back shows an OpenClassDialog and the activity is not finishing, so the room asks before
        // leaving.
        assertFalse(room.isFinishing());
    }

    @Test
    public void settingsTurnTheTeacherVideoAndChatOffAndOn() throws Exception {
        host.open(LiveOsRoomActivity.class, "build/launch/live.json");
        host.tap("设置");
        assertNotNull(host.find(SettingView.class));
        assertNotNull(host.find(OpenClassLiveChatView.class));

        // One switch covers both teacher video and chat: turning it off removes the chat view and
        // turning it on again brings it back.
        settingSwitch("老师视频/聊天").performClick();
        host.run();
        assertEquals(null, host.find(OpenClassLiveChatView.class));
        settingSwitch("老师视频/聊天").performClick();
        host.run();
        assertNotNull(host.find(OpenClassLiveChatView.class));
    }

    @Test
    public void playbackSettingsChooseThePlayer() throws Exception {
        host.open(PlaybackOsRoomActivity.class, "build/launch/playback.json");
        host.tap("设置");
        // The two player rows act as a pair: the default one starts checked, and checking the
        // built-in one unchecks it and sets the library-wide coursePlayerType to EXO_VIDEO.
        assertTrue(settingSwitch("默认播放器").isChecked());

        settingSwitch("内置播放器").performClick();
        host.run();
        assertTrue(settingSwitch("内置播放器").isChecked());
        assertFalse(settingSwitch("默认播放器").isChecked());
        assertEquals(CoursePlayerType.EXO_VIDEO, LiveRoomLibraryConfig.coursePlayerType);
    }

    @Test
    public void theFeedbackDialogsCancelOnlyClosesItAndItsReportButtonStartsTheUpload() throws Exception {
        host.open(LiveOsRoomActivity.class, "build/launch/live.json");
        host.tap("设置");
        // The spinner is looked up once and kept, so the checks below read the same view after
        // each dialog.
        View spinner = host.find(SettingFeedbackView.class).findViewById(R.id.live_loading_view);

        host.tap("问题反馈");
        // The dialog's button ids come from the common module's R class.
        ShadowDialog.getLatestDialog().findViewById(com.sybelio.library.liveroom.hx.common.R.id.bt_dialog_open_class_cancle).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancel must close the dialog and leave the spinner GONE, so no upload has started.
        assertEquals("cancel started the upload", View.GONE, spinner.getVisibility());

        host.tap("问题反馈");
        ShadowDialog.getLatestDialog().findViewById(com.sybelio.library.liveroom.hx.common.R.id.bt_dialog_open_class_submit).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("上报 did not start the upload", View.VISIBLE, spinner.getVisibility());
        // the spinner gives way to the icon again once the upload has finished
        host.await("the upload to finish", 10000, () -> spinner.getVisibility() == View.GONE);
    }
}
