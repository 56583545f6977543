/*
 * Robolectric tests for the fu-card view that OpenClassLotteryFeature opens when a
 * SYS_PUSH_COMMODITY_P2P message arrives. cardPush writes a red 30x40 PNG to a temp file and sends
 * its path as reward_image, so the loaded pixel can be checked. The tests cover a card showing and
 * leaving by itself, a dismiss while the picture still loads, and the timer of a second card
 * pushed while the first still shows.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.views.imagecode.CaptchaServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** The fu-card the teacher pushes: the student sees the card's picture for two seconds, then it goes. */
@RunWith(RobolectricTestRunner.class)
public class FuCardJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /** A fu-card push whose picture is a red 30x40 image on disk. */
    private static ResponseMessage.SysPushCommodity cardPush() throws Exception {
        // Each call makes a new temp file, and deleteOnExit removes it when the JVM ends.
        File card = File.createTempFile("fu-card", ".png");
        card.deleteOnExit();
        Files.write(card.toPath(), CaptchaServer.png(30, 40, 0xFF0000));
        return new ResponseMessage.SysPushCommodity.Builder().reward_image(card.getPath()).build();
    }

    @Test
    public void theCardShowsItsPictureThenGoes() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new OpenClassLotteryFeature(room.activity, BoardType.CONTAINER_BOARD));

        room.receive(MsgType.SYS_PUSH_COMMODITY_P2P, cardPush());
        room.await("the card", () -> !room.shown(OpenClassFuCardLotteryView.class).isEmpty());
        ImageView picture = room.shown(OpenClassFuCardLotteryView.class).get(0).findViewById(R.id.iv_fu_card);
        // The picture is written as RGB 0xFF0000, which the bitmap reads back as ARGB 0xFFFF0000
        // with full alpha.
        assertEquals(0xFFFF0000, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));

        // The test then waits for the card to leave by itself, with no dismiss from the test.
        room.await("the card to go", () -> room.shown(OpenClassFuCardLotteryView.class).isEmpty());
    }

    @Test
    public void aCardDismissedWhileItsPictureLoadsNeverShows() throws Exception {
        room = new ThreeScreenRoom();
        OpenClassLotteryFeature feature = new OpenClassLotteryFeature(room.activity, BoardType.CONTAINER_BOARD);
        room.add(feature);

        room.receive(MsgType.SYS_PUSH_COMMODITY_P2P, cardPush());
        // The dismiss comes straight after the push, before the picture has had time to load.
        feature.dismissFeatureView(true);
        long end = System.currentTimeMillis() + 1000;
        // await serves as a one-second wait here, since its condition turns true only once the
        // clock passes end, which gives the load time to finish.
        room.await("the picture to load", () -> System.currentTimeMillis() > end);
        // views is used rather than shown, so the card must not have been added at all, whether
        // shown or hidden.
        assertTrue(room.views(OpenClassFuCardLotteryView.class).isEmpty());
    }

    @Test
    public void aSecondCardPushedWhileTheFirstShowsStaysItsFullTime() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new OpenClassLotteryFeature(room.activity, BoardType.CONTAINER_BOARD));
        ResponseMessage.SysPushCommodity push = cardPush();

        room.receive(MsgType.SYS_PUSH_COMMODITY_P2P, push);
        room.await("the first card", () -> !room.shown(OpenClassFuCardLotteryView.class).isEmpty());
        OpenClassFuCardLotteryView first = room.shown(OpenClassFuCardLotteryView.class).get(0);
        // The first card has been up 1000 ms when the same push arrives again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        room.receive(MsgType.SYS_PUSH_COMMODITY_P2P, push);
        room.await("the second card", () -> room.shown(OpenClassFuCardLotteryView.class).stream().anyMatch(shown -> shown != first));
        // The second card is the shown view that is not the first.
        OpenClassFuCardLotteryView second = room.shown(OpenClassFuCardLotteryView.class).stream().filter(shown -> shown != first).findFirst().get();

        // past the first card's two seconds, not the second's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // The first card showed at about 0 ms and the second at about 1000 ms, so at about 2200 ms
        // the first's 2000 ms are over and the second's, ending at about 3000 ms, are not.
        assertEquals("only the second card shows", Collections.singletonList(second), room.shown(OpenClassFuCardLotteryView.class));
    }
}
