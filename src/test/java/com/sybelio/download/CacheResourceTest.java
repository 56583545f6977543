/*
 * Checks CacheResource against a real HTTP server on the loopback address. A URL must be
 * downloaded once into CacheManager's cache directory and later served from there. A 404 must
 * reach the observer as an error. Two simultaneous requests for one URL must both end with the
 * same complete file. Robolectric runs the main looper PAUSED, so the tests sleep and idle it by
 * hand until callbacks arrive or about two seconds pass.
 */
package com.sybelio.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CacheResourceTest {

    private HttpServer server;
    /**
     * Counts requests for /res.json; JUnit makes a new instance per test, so it starts at 0.
     */
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress; the cached pool
        // lets the slow handler block without holding up other requests.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/res.json", exchange -> {
            hits.incrementAndGet();
            // The 7-byte body {"a":1}, which the first test compares with the cached file's text.
            byte[] body = "{\"a\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            // Length -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Observer that keeps the last progress value and whichever completed resource or error it
     * receives, for the poll loops to read.
     */
    private static class Result implements GetResourcesObserver {
        CompletedResource completed;
        StatusMessage error;
        int progress;

        @Override
        public void onProgress(int progress, String uniqueId) {
            this.progress = progress;
        }

        @Override
        public void onResourcesCompleted(String uniqueId, CompletedResource completedResource) {
            completed = completedResource;
        }

        @Override
        public void onResourcesError(String uniqueId, StatusMessage statusMessage) {
            error = statusMessage;
        }
    }

    private Result fetch(String url) throws InterruptedException {
        Result result = new Result();
        CacheResource.getInstance().getCacheResource(result, url);
        // Up to 200 rounds of 10 ms; a result still empty after that leaves both fields null, so
        // the caller's assertions fail.
        for (int i = 0; i < 200 && result.completed == null && result.error == null; i++) {
            Thread.sleep(10);
            // In PAUSED mode, callbacks posted to the main looper run only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void aUrlIsDownloadedIntoTheCacheOnceAndAFailureIsReported() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/res.json";
        Result first = fetch(url);
        assertNotNull(first.completed);
        assertTrue(first.completed.getCompleteFile().getPath().startsWith(CacheManager.getInstance().getCacheDirectory().getPath()));
        assertEquals("{\"a\":1}", FileUtils.read(first.completed.getCompleteFile().getPath()));

        Result second = fetch(url);
        assertEquals(first.completed.getCompleteFile(), second.completed.getCompleteFile());
        // A single request in total proves the second fetch was answered from the cache.
        assertEquals(1, hits.get());

        Result missing = fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/missing");
        assertEquals(404, missing.error.getStatusCode());
    }

    @Test
    public void twoCallersFetchingOneUrlAtOnceBothGetTheFile() throws Exception {
        CountDownLatch rest = new CountDownLatch(1);
        server.createContext("/slow.json", exchange -> {
            byte[] body = "{\"slow\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // Sends 5 of the 10 bytes of {"slow":1} and flushes them, then waits up to 5
                // seconds on the latch before sending the other 5.
                out.write(body, 0, body.length / 2);
                out.flush();
                rest.await(5, TimeUnit.SECONDS);
                out.write(body, body.length / 2, body.length - body.length / 2);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/slow.json";
        Result first = new Result();
        Result second = new Result();
        CacheResource.getInstance().getCacheResource(first, url);
        CacheResource.getInstance().getCacheResource(second, url);
        // both downloads have written the first half before either gets the rest
        for (int i = 0; i < 200 && (first.progress == 0 || second.progress == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Releases the second half once both observers report nonzero progress, or after about two
        // seconds.
        rest.countDown();
        // Stops early if either side reports an error, which the assertions below then expose.
        for (int i = 0; i < 200 && (first.completed == null || second.completed == null) && first.error == null && second.error == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(first.error);
        assertNull(second.error);
        assertEquals("{\"slow\":1}", FileUtils.read(first.completed.getCompleteFile().getPath()));
        assertEquals(first.completed.getCompleteFile(), second.completed.getCompleteFile());
    }
}
