/*
 * Tests two SVGA loaders. The support SvgaLoader singleton parses an animation from a URL into a
 * ParseCompletion. The v2 SvgaLoader builder loads an asset, applies a text replacement and sets
 * the drawable on an SVGAImageView. setUp initialises ContextProvider and SVGAParserHelper with an
 * activity, and tearDown releases the helper. svga() builds a minimal animation zip in memory, so
 * the URL test knows its frame count and image size.
 */
package com.sybelio.library.liveroom.support.svga;

import static com.sybelio.library.views.imagecode.ImageCodeViewTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper;
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaText;
import com.sybelio.library.views.imagecode.CaptchaServer;
import com.sybelio.utils.ContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SvgaLoaderTest {

    private Activity activity;
    /**
     * Synchronized because completions may arrive off the test thread while the test polls the
     * size.
     */
    private final List<Object> results = Collections.synchronizedList(new ArrayList<>());

    /**
     * Stores the entity on success or the string "error" on failure, so each load's outcome can be
     * checked by index.
     */
    private final SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            results.add(videoItem);
        }

        @Override
        public void onError() {
            results.add("error");
        }
    };

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SVGAParserHelper.getInstance().init(activity);
    }

    @After
    public void tearDown() {
        SVGAParserHelper.getInstance().release();
    }

    /** An SVGA 1.x file: one 8x8 image shown for the given number of frames. */
    static byte[] svga(int frames) throws Exception {
        // Writes one frame object per frame, with a comma before every object but the first. For
        // example, frames=3 gives three identical 8x8 layouts.
        StringBuilder sprite = new StringBuilder();
        for (int i = 0; i < frames; i++) {
            sprite.append(i == 0 ? "" : ",").append("{\"alpha\":1,\"layout\":{\"x\":0,\"y\":0,\"width\":8,\"height\":8}}");
        }
        // The spec sets an 8x8 view box, 20 fps and the frame count. Its images map points key
        // "img" at the name "img", which is stored as img.png in the zip.
        String spec = "{\"movie\":{\"viewBox\":{\"width\":8,\"height\":8},\"fps\":20,\"frames\":" + frames + "},"
                + "\"images\":{\"img\":\"img\"},\"sprites\":[{\"imageKey\":\"img\",\"frames\":[" + sprite + "]}]}";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the zip, which writes its directory before toByteArray reads
        // the bytes.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(spec.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("img.png"));
            zip.write(CaptchaServer.png(8, 8, 0x3366FF));
        }
        return bytes.toByteArray();
    }

    @Test
    public void anAnimationByUrlIsDecodedAndCachedAndAMissingAssetFails() throws Exception {
        // Serves the 12-frame animation built above. The URL path is /star.svga.
        CaptchaServer server = new CaptchaServer(svga(12), "").start();
        String url = server.getBaseUrl() + "/star.svga";

        SvgaLoader.getInstance().load(url, completion);
        waitFor(() -> results.size() == 1);
        SVGAVideoEntity entity = (SVGAVideoEntity) results.get(0);
        // The frame count of 12 and the image width of 8 both come from the spec and PNG built in
        // svga().
        assertEquals(12, entity.getFrames());
        assertEquals(8, entity.getImageMap().get("img").getWidth());

        SvgaLoader.getInstance().load(url, completion);
        waitFor(() -> results.size() == 2);
        assertTrue(results.get(1) instanceof SVGAVideoEntity);
        // The second load of the same URL made no new request, so the entity came from a cache.
        assertEquals(1, server.requests.size());
        server.stop();

        // A bare name with no matching asset ends in onError, stored as "error".
        SvgaLoader.getInstance().load("no_such_animation.svga", completion);
        waitFor(() -> results.size() == 3);
        assertEquals("error", results.get(2));
    }

    @Test
    public void anAssetIsShownWithItsTextReplacementApplied() throws Exception {
        SVGAImageView view = new SVGAImageView(activity);
        List<Boolean> finished = new ArrayList<>();
        // Loads the asset, swaps the text at key img_704 for "thanks" at size 20, and attaches the
        // callback. setImageView comes last in the chain. Only onLoadFinished records anything.
        com.sybelio.library.liveroom.support.svga.v2.SvgaLoader.Companion.load(activity, "gift_thank.svga")
                .addItem(new SvgaText.Builder("img_704").withText("thanks").withSize(20).build2())
                .withCallback(new com.sybelio.library.liveroom.support.svga.v2.SvgaLoader.Callback2() {
                    @Override
                    public void onLoadFinished(boolean successed) {
                        finished.add(successed);
                    }

                    @Override
                    public void onLoadSuccess() {
                    }

                    @Override
                    public void onAnimationFinished() {
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }
                })
                .setImageView(view);
        // Waits for onLoadFinished, which reports success with true.
        waitFor(() -> !finished.isEmpty());

        assertEquals(List.of(true), finished);
        SVGADrawable drawable = (SVGADrawable) view.getDrawable();
        // The text replacement is carried on the drawable's dynamic item under the same key.
        assertEquals("thanks", drawable.getDynamicItem().getDynamicStaticLayoutText().get("img_704").getText().toString());
        // Only checks for a positive frame count, since the asset's length is not fixed by the
        // test.
        assertTrue(drawable.getVideoItem().getFrames() > 0);
    }
}
