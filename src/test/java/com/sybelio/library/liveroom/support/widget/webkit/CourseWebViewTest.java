/*
 * Tests that CourseWebView's client serves a page from a local cache dir tied to a live id, and
 * records which URLs came from disk and which did not. The loader is given a cache key, the URL to
 * match and a callback that logs events. A cached index.html is written into the first cache dir
 * at the URL's path. Requests go straight to shouldInterceptRequest as minimal
 * WebResourceRequests, and onPageFinished is called by hand.
 */
package com.sybelio.library.liveroom.support.widget.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewCallback;
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewLoader;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CourseWebViewTest {

    /**
     * A GET for the main frame with no headers. Only the URL changes between calls.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    @Test
    public void aPageIsServedFromTheLocalCacheOfItsLiveAndReportedToTheLoader() throws Exception {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseWebView webView = new CourseWebView(activity, null);
        String page = "https://cdn.example/course/index.html";
        List<String> events = new ArrayList<>();
        CourseWebViewLoader loader = webView.getWebViewLoader();
        // The key "live-1" together with the page picks the cache dirs read through getCacheDirs
        // below.
        loader.setCacheDirKey("live-1", page);
        loader.setMatchTagUrl(page);
        loader.setCourseWebViewCallback(new CourseWebViewCallback() {
            @Override
            public void onPageLoadSuccess(String url) {
                events.add("loaded " + url);
            }

            @Override
            public void onLocalResourceMatched(String url, String matchUrl, boolean local) {
                events.add("matched " + url + " " + local);
            }

            @Override
            public void onLoadTimeout(String url) {
                events.add("timeout " + url);
            }

            @Override
            public void onPageLoadError(int errorCode, String description, String failingUrl) {
                events.add("error " + failingUrl);
            }
        });
        // The file mirrors the URL path /course/index.html under the first cache dir, without the
        // host.
        File cached = new File(loader.getCacheDirs()[0], "course/index.html");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "<html>cached</html>".getBytes(StandardCharsets.UTF_8));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebResourceResponse response = client.shouldInterceptRequest(webView, get(page));
        // The intercepted page is served as text/html with the cached file's body.
        assertEquals("text/html", response.getMimeType());
        assertEquals("<html>cached</html>", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
        // app.js has no cached file, so interception returns null and leaves it to the network.
        assertNull(client.shouldInterceptRequest(webView, get("https://cdn.example/course/app.js")));
        // A URL whose path climbs with .. segments also gets null, so nothing is read from the
        // cache for it.
        assertNull(client.shouldInterceptRequest(webView, get("https://cdn.example/../../secret.txt")));
        client.onPageFinished(webView, page);

        // The match event reports local as true and comes before the loaded event from
        // onPageFinished. app.js produces no event.
        assertEquals(List.of("matched " + page + " true", "loaded " + page), events);
        // The page appears in getOnlineLoadList, and the uncached app.js in getOfflineLoadList.
        assertEquals(List.of(page), loader.getOnlineLoadList());
        assertTrue(loader.getOfflineLoadList().contains("https://cdn.example/course/app.js"));
    }
}
