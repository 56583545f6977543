/*
 * Tests that ImageLoader2.loadImage shows a remote image in an ImageView and falls back to the
 * given placeholder when the server is gone or the URL is empty. A CaptchaServer serves a 20x10
 * PNG. The test polls the view's drawable because the network loads finish asynchronously.
 */
package com.sybelio.library.liveroom.support.image;

import static com.sybelio.library.views.imagecode.ImageCodeViewTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.views.imagecode.CaptchaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoader2Test {

    @Test
    public void loadsTheImageThroughGlideAndShowsThePlaceholderWhenItFails() throws Exception {
        // The PNG is 20 wide and 10 high, and the width of 20 is what the first wait looks for.
        CaptchaServer server = new CaptchaServer(CaptchaServer.png(20, 10, 0x00FF00), "").start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        int placeholder = R.drawable.live_hx_common_asistant_head_default_icon;

        ImageLoader2.loadImage(view, server.getBaseUrl() + "/head.png", placeholder, false);
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 20);
        // The first image took exactly one request to the server.
        assertEquals(1, server.requests.size());

        server.stop();
        // The server is stopped, so this URL cannot load and the view must switch to the
        // placeholder resource.
        ImageLoader2.loadImage(view, server.getBaseUrl() + "/gone.png", placeholder, false);
        waitFor(() -> shadowOf(view.getDrawable()).getCreatedFromResId() == placeholder);

        // With an empty URL, the placeholder is checked right away with no wait. The load shows it
        // before returning.
        ImageLoader2.loadImage(view, "", placeholder, false);
        Drawable empty = view.getDrawable();
        assertTrue(shadowOf(empty).getCreatedFromResId() == placeholder);
    }
}
