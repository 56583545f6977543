/*
 * Robolectric test of BaseImageCodeViewSimple against a local CaptchaServer. The view fetches its
 * captcha when attached and refuses to submit an empty code, showing a toast. With a code typed,
 * it posts the phone, the code and the captcha token. waitFor() is shared with other tests to let
 * background network work call back onto the main looper.
 */
package com.sybelio.library.views.imagecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ImageCodeViewTest {

    private final CaptchaServer server = new CaptchaServer(CaptchaServer.png(60, 24, 0x3366CC), "{\"success\":true}");

    @After
    public void stopServer() {
        server.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 passes of 10 ms each, about five seconds; each pass idles the looper so
        // callbacks posted from other threads run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsTheCaptchaFromTheHostAndPostsTheTypedCodeWithItsToken() throws Exception {
        // Points the app config's host at the local server before the view is made, since the view
        // loads its captcha when attached.
        BaseAppInfoConfig.init("key", "test", server.start().getBaseUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        BaseImageCodeViewSimple view = new BaseImageCodeViewSimple(activity) {
            @Override
            public void onStatus(boolean success, String msg) {
                results.add("image " + success);
            }

            @Override
            public void callbackMessage(boolean status, String codeResult, int codeType) {
                results.add("verify " + status + " " + codeResult);
            }
        };
        activity.setContentView(view);
        waitFor(() -> results.contains("image true"));
        String token = view.imageCodeHelper.getToken();
        assertTrue(server.requests.get(0).startsWith("GET /captcha?module=login&token=" + token + "&t="));

        view.findViewById(R.id.base_image_code_ok).performClick();
        assertEquals("输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Still only the captcha GET: the empty code made no request.
        assertEquals(1, server.requests.size());

        view.setPhone("13800000000");
        ((EditText) view.findViewById(R.id.login_input_message_code)).setText("ab12");
        view.findViewById(R.id.base_image_code_ok).performClick();
        waitFor(() -> results.size() == 2);
        assertEquals("verify true {\"success\":true}", results.get(1));
        String post = server.requests.get(1);
        assertTrue(post, post.startsWith("POST /v2/user/parent/verifycode/get.vpage?"));
        // The form must carry the typed code, the token from the captcha request and the phone.
        assertTrue(post, post.contains("captchaCode=ab12") && post.contains("captchaToken=" + token)
                && post.contains("user_code=13800000000"));
    }
}
