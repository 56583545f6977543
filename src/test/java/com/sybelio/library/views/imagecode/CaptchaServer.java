/*
 * HTTP server on the loopback address for tests. start() binds to a free port and installs one
 * handler for every path, which records the request and answers with the fixed image or reply.
 * getBaseUrl() works only after start(), and stop() ends the server. png() makes the images it
 * serves.
 */
package com.sybelio.library.views.imagecode;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A local server for the image-code views in tests and the example: a GET answers the image it was
 * given (the captcha, or any picture), a POST the reply it was given. It keeps each request as
 * "METHOD path?query-or-form".
 */
public class CaptchaServer {

    /**
     * Synchronized because the handler adds on server threads while the test thread reads.
     */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final byte[] image;
    private final String reply;
    private HttpServer server;

    public CaptchaServer(byte[] image, String reply) {
        this.image = image;
        this.reply = reply;
    }

    public CaptchaServer start() throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean get = "GET".equals(exchange.getRequestMethod());
            // A GET with no query records "?null", since getRawQuery() returns null.
            requests.add(exchange.getRequestMethod() + " " + uri.getPath() + "?" + (get ? uri.getRawQuery() : body));
            byte[] out = get ? image : reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", get ? "image/png" : "application/json");
            // To HttpServer a length of 0, as for an empty reply, means a chunked body, which
            // closing the stream ends.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(out);
            }
        });
        server.start();
        return this;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A one-colour PNG. */
    public static byte[] png(int width, int height, int rgb) {
        // TYPE_INT_RGB has no alpha, so only the low 24 bits of rgb count.
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
