package com.sybelio.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CacheResourceTest {

    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/res.json", exchange -> {
            hits.incrementAndGet();
            byte[] body = "{\"a\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static class Result implements GetResourcesObserver {
        CompletedResource completed;
        StatusMessage error;

        @Override
        public void onProgress(int progress, String uniqueId) {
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
        for (int i = 0; i < 200 && result.completed == null && result.error == null; i++) {
            Thread.sleep(10);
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
        assertEquals(1, hits.get());

        Result missing = fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/missing");
        assertEquals(404, missing.error.getStatusCode());
    }
}
