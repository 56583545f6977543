/*
 * Tests DanmukuFeature inside a ThreeScreenRoom opened with a user, a live id and a play mode: 1
 * in the live test and 2 in the playback test. In live mode, chats reach the feature as event
 * 10020 on the MessageManager, and the room's danmu switch stops them. In playback mode, a switch
 * record and a chat are stored first, then PlaybackTimeManager progress is stepped to the chat's
 * offset. drawn() lays out the feature's first DanmakuView, lets the queue run and records the
 * drawn text. tearDown closes the room after each test.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory;
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.DanmuSwitchLoader;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.playbacktime.PlaybackTimeManager;
import com.sybelio.library.liveroom.hx.socket.kodec.Chat;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

/** Bullet comments as the room's danmaku feature gets them: chat in the live class, the switch, the playback replay. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * The play mode is spliced into the room's JSON as a bare number. Because each test picks its
     * own mode, the room is opened here rather than in a setUp.
     */
    private void openRoom(int playMode) throws Exception {
        room = new ThreeScreenRoom("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":" + playMode + "}");
        room.add(new DanmukuFeature(room.activity, BoardType.CONTAINER_BOARD));
    }

    /** What the danmaku view draws once its queue (one danmaku every 230 ms, on its own timer) has had time. */
    private List<String> drawn() throws Exception {
        // Takes the first DanmakuView the feature put in the room, and fails if there is none.
        DanmakuView view = room.views(DanmakuView.class).get(0);
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 300);
        // 12 rounds give 600 ms of real sleep for the queue's timer and 1.2 s of main-looper time.
        for (int i = 0; i < 12; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        final List<String> texts = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void chatShowsAsBulletCommentsUntilTheSwitchTurnsThemOff() throws Exception {
        openRoom(1);
        // The teacher opens the chat mode; the chat presenter hands each group chat on as 10020.
        LiveCourseGlobalConfig.LIVE_INFO.setChatMode(true);
        // Sent after chat mode is on, so the presenter passes it to the feature.
        MessageManager.getEventSubscribe().sendMessage(10020, new Chat.Builder().content("老师好").user_id("2002").build());
        assertTrue(drawn().contains("老师好"));

        // The danmaku switch of the teacher's video.
        LiveCourseGlobalConfig.LIVE_INFO.toggleDanmu();
        // Lets the switch change reach the feature before the next chat arrives.
        room.idle();
        MessageManager.getEventSubscribe().sendMessage(10020, new Chat.Builder().content("看不见我").user_id("2003").build());
        assertFalse(drawn().contains("看不见我"));
    }

    @Test
    public void playbackReplaysTheOperationChatAtItsTime() throws Exception {
        openRoom(2);
        // The data helper and the interaction factory must be ready before the switch record is
        // parsed and the chat is saved.
        CourseInfoDataManager.initHelper();
        PlaybackInteractionInfoFactory.getInstance().init();
        // A single switch record at offset 0 with bullet_chat_op 1, in force from the start of
        // playback.
        new DanmuSwitchLoader().parseJSON("chatControl_info", new JSONArray("[{\"offset_time\":0,\"data\":{\"bullet_chat_op\":1}}]"));
        DecoratedChatInfo chat = new DecoratedChatInfo();
        // A chat of msgType 2 at offset 3. The test expects it at a progress of 3000 ms but not at
        // 2000 ms.
        chat.msgType = 2;
        chat.setOffsetTime(3);
        chat.content = "回放弹幕";
        chat.setUserId("2002");
        CourseInfoDataManager.getDataHelper().save(chat);

        PlaybackTimeManager.init(room.activity);
        PlaybackTimeManager player = PlaybackTimeManager.getInstance(room.activity);
        player.play(0);
        // Reports 0, 1000 and 2000 ms, with an idle after each. All are before the chat's offset,
        // so nothing may be drawn yet.
        for (int second = 0; second <= 2; second++) {
            player.onProgress(second * 1000L);
            room.idle();
        }
        assertFalse(drawn().contains("回放弹幕"));
        player.onProgress(3000L);
        room.idle();
        assertTrue(drawn().contains("回放弹幕"));
        // Releases the manager created for this activity by init.
        PlaybackTimeManager.destroy(room.activity);
    }
}
