/*
 * Robolectric tests of AutoDownloadImgView drawn as a circle. One loads a PNG from a local
 * CaptchaServer, checks the reported status, then draws the view on a 40x40 canvas and inspects
 * the circle drawn. The other does the same drawing check with a shape drawable instead of a
 * bitmap.
 */
package com.sybelio.library.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import com.sybelio.library.R;
import com.sybelio.library.views.imagecode.CaptchaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

import static com.sybelio.library.views.imagecode.ImageCodeViewTest.waitFor;

@RunWith(RobolectricTestRunner.class)
public class AutoDownloadImgViewTest {

    @Test
    public void downloadsAndShowsTheImageCircledAndReportsItsStatus() throws Exception {
        // Every GET is answered with a 40x40 red PNG; the POST reply is empty, as the view only
        // downloads.
        CaptchaServer server = new CaptchaServer(CaptchaServer.png(40, 40, 0xFF0000), "").start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoDownloadImgView view = new AutoDownloadImgView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.base_auto_download_view_is_circle, "true").build());
        activity.setContentView(view, new ViewGroup.LayoutParams(40, 40));
        List<String> statuses = new ArrayList<>();
        view.setOnDownStatusListener((success, uri, msg) -> statuses.add(success + " " + uri));

        String url = server.getBaseUrl() + "/head.png";
        view.setUrl(url);
        // waitFor pumps the main looper until the download listener has reported, and fails after
        // about five seconds.
        waitFor(() -> !statuses.isEmpty());
        assertEquals("true " + url, statuses.get(0));
        assertNotNull(view.getDrawable());
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas.CirclePaintHistoryEvent circle = shadowOf(canvas).getDrawnCircle(0);
        // A 40x40 view gives a circle of radius 20, half its side.
        assertEquals(20f, circle.radius, 0f);
        // A shader on the paint means the picture is painted through the circle, not as a plain
        // fill.
        assertNotNull(circle.paint.getShader());

        server.stop();
        // With the server stopped, a different URL forces a new request, which must fail and
        // report false with that URL.
        view.setUrl(url + "?again");
        waitFor(() -> statuses.size() == 2);
        assertEquals("false " + url + "?again", statuses.get(1));
    }

    @Test
    public void showsAShapeDrawableCircled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoDownloadImgView view = new AutoDownloadImgView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.base_auto_download_view_is_circle, "true").build());
        activity.setContentView(view, new ViewGroup.LayoutParams(40, 40));
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFF00FF00);

        view.setImageDrawable(shape);
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        assertNotNull(shadowOf(canvas).getDrawnCircle(0).paint.getShader());
    }
}
