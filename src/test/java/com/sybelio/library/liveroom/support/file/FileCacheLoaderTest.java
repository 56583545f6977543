/*
 * Tests the shared default FileCacheLoader against a local JDK HttpServer. URLs queued with
 * startLoad are fetched one after another, the invalid entry and the repeated one are skipped, and
 * each body is saved in the cache dir under the MD5 hex of its URL. The handler counts requests
 * that overlap, which proves the downloads run in series. The test polls the loader's complete
 * list, URL queue and loading flag until it goes idle.
 */
package com.sybelio.library.liveroom.support.file;

import static com.sybelio.library.views.imagecode.ImageCodeViewTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.sybelio.utils.ContextProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FileCacheLoaderTest {

    private HttpServer server;

    @After
    public void stop() {
        // The loader is a process-wide default, so the register call made in the test is undone
        // after each test.
        FileCacheLoader.getDefault().unregister();
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 makes the digest read as a positive number. %032x pads with leading zeros, so a
        // digest that starts with a zero byte still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void queuedUrlsAreDownloadedOneAtATimeIntoMd5NamedFiles() throws Exception {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger inFlight = new AtomicInteger();
        AtomicInteger mostInFlight = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back when building base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets the server answer requests in parallel, so any overlap from the
        // loader would push mostInFlight above 1.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            // Raises mostInFlight to the number of requests open right now.
            mostInFlight.accumulateAndGet(inFlight.incrementAndGet(), Math::max);
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            try {
                // The 100 ms pause keeps each request open long enough for a second, concurrent
                // download to overlap it.
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            byte[] body = ("content of " + path).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            inFlight.decrementAndGet();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String first = base + "/a.svga";
        String second = base + "/b.png";

        FileCacheLoader.getDefault().register();
        // The queue holds four entries: "not-a-url" and the second copy of first must produce no
        // request. That leaves exactly a then b.
        FileCacheLoader.startLoad(List.of(first, "not-a-url", second, first));
        FileCacheLoader loader = FileCacheLoader.getDefault();
        waitFor(() -> loader.getComplete().size() == 2 && loader.getUrls().isEmpty() && !loader.getLoading());

        assertEquals(List.of("/a.svga", "/b.png"), requests);
        assertEquals(1, mostInFlight.get());
        for (String url : List.of(first, second)) {
            File file = new File(FileCacheLoader.getSavePath(url));
            assertEquals(md5(url), file.getName());
            assertEquals(FileCacheLoader.getCacheDir(), file.getParent());
            // The body is "content of " plus the path. For example, the first URL gives "content
            // of /a.svga".
            assertEquals("content of " + url.substring(base.length()), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }
}
