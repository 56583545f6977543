/*
 * Tests DanmakuController against a real DanmakuView. A chat BarrageData is turned into a
 * DanmakuLayout by DanmakuFactory, queued on the controller's queue manager, then laid out and
 * drawn by the view. Drawing is checked through a Canvas subclass that records every drawText
 * string instead of reading pixels. The controller is used in the order setPlayer, initialize,
 * resume, queue, release. A separate test checks that resume after release brings back a queue
 * manager, and the last test compares measured bubble widths without a view.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;

import com.sybelio.library.liveroom.hx.feature.danmuku.bean.BarrageData;
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuDimens;
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuFactory;
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.ui.widget.DanmakuView;

@RunWith(RobolectricTestRunner.class)
public class DanmakuControllerTest {

    /**
     * Only the content is set, so each test adds the bubble images or colour it needs on top.
     */
    private static BarrageData chat(String content) {
        BarrageData barrage = new BarrageData();
        barrage.content = content;
        return barrage;
    }

    @Test
    public void aQueuedChatIsLaidOutAndDrawnWithItsText() throws Exception {
        // The view gets an exact 800 by 300 size, the same size as the bitmap it is drawn into
        // later.
        DanmakuView view = new DanmakuView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 300);
        DanmakuController controller = new DanmakuController(RuntimeEnvironment.getApplication());
        controller.setPlayer(view);
        controller.initialize();
        controller.resume();
        // Runs the work that initialize and resume posted to the main looper before anything is
        // queued.
        shadowOf(Looper.getMainLooper()).idle();

        DanmakuLayout layout = DanmakuFactory.create(chat("hello class"));
        controller.getQueueManager().addNormal(layout);
        // The queue hands one danmaku to the view every 230 ms on its own timer.
        for (int i = 0; i < 40 && layout.getWidth() == 0; i++) {
            // The sleep gives the queue's own timer thread real time to run, and idleFor moves the
            // main looper on 300 ms. The loop stops once the layout has a width, or after 40
            // rounds (about 2 s of real sleep).
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertTrue(layout.getWidth() > 0);

        final List<String> texts = new ArrayList<>();
        // Overriding drawText records the strings the view draws. The bitmap only gives the canvas
        // a target.
        view.draw(new Canvas(Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        assertTrue(texts.contains("hello class"));
        controller.release();
    }

    @Test
    public void resumingAfterAReleaseGivesANewChatQueue() {
        DanmakuController controller = new DanmakuController(RuntimeEnvironment.getApplication());
        controller.setPlayer(new DanmakuView(RuntimeEnvironment.getApplication()));
        controller.initialize();
        // Releasing straight after initialize, without a resume, sets up the case the next call
        // must recover from.
        controller.release();

        // After a release, resume must build a queue manager again rather than leave it empty.
        controller.resume();
        assertNotNull(controller.getQueueManager());
        controller.release();
    }

    @Test
    public void aBubbleNeedsItsFrontAndBackImagesAndColour() {
        BarrageData framed = chat("hi");
        framed.frontBarrageImage = "front.png";
        framed.backBarrageImage = "back.png";
        framed.color = "#FF8800";
        BarrageData noColour = chat("hi");
        noColour.frontBarrageImage = "front.png";
        noColour.backBarrageImage = "back.png";

        float framedWidth = measure(DanmakuFactory.create(framed));
        float plainWidth = measure(DanmakuFactory.create(noColour));

        // The two bubbles differ only in colour, so the colourless one must measure narrower by
        // exactly DanmakuDimens.expandedWidth, within 0.01.
        assertEquals(DanmakuDimens.expandedWidth, framedWidth - plainWidth, 0.01f);
    }

    private static float measure(DanmakuLayout layout) {
        // Measures the layout into a fresh d_2 and reads back its q. The bubble test subtracts two
        // such readings.
        d_2 danmaku = new d_2(1);
        layout.measure(danmaku, new TextPaint(), new HashMap<Float, Float>());
        return danmaku.q;
    }
}
