// Stand-in: the cloud object storage (OSS) server that the served OSS client uploads to, which can't be
// had here. A small local server on 127.0.0.1 for the client's PUT and multipart upload (initiate, part,
// complete, abort) and GET, storing the bytes under bucket and object key.
package com.sybelio.stub.ossserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP/1.1 is served on plain sockets so that header names go out spelled as OSS spells them (the
 * client reads them case-sensitively). Objects are addressed path-style, /bucket/key (the client uses that form for an IP endpoint), or by
 * a Host of bucket.endpoint. A Content-MD5 that doesn't match the body is refused (InvalidDigest);
 * with {@link #requireCredentials} set, a request must be signed with that access key id and carry
 * that security token. Replies carry the ETag (MD5) and the CRC-64 (ECMA-182) of the stored bytes.
 */
public class OssStubServer {
    private static final Pattern PART = Pattern.compile("<PartNumber>(\\d+)</PartNumber>");

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private String accessKeyId;
    private String securityToken;
    private ServerSocket server;
    private ExecutorService workers;

    /** One request, read off the socket. */
    private static class Exchange {
        String method;
        URI uri;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body;
        int status;
        final Map<String, String> replyHeaders = new LinkedHashMap<>();
        byte[] reply = new byte[0];
    }

    public OssStubServer requireCredentials(String accessKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.securityToken = securityToken;
        return this;
    }

    /** Starts on 127.0.0.1 at the given port (0: any free one). */
    public OssStubServer start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        workers = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "oss-stub");
            thread.setDaemon(true);
            return thread;
        });
        workers.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    workers.execute(() -> serve(socket));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return this;
    }

    public void stop() throws IOException {
        if (server != null) {
            server.close();
            workers.shutdownNow();
            server = null;
        }
    }

    /** The endpoint to give the client, e.g. http://127.0.0.1:PORT */
    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket open = socket) {
            InputStream in = new BufferedInputStream(open.getInputStream());
            OutputStream out = open.getOutputStream();
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) {
                    return;
                }
                Exchange exchange = new Exchange();
                String[] request = line.split(" ");
                exchange.method = request[0];
                exchange.uri = URI.create(request[1]);
                for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
                    int colon = header.indexOf(':');
                    exchange.headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
                exchange.body = readBody(in, exchange.headers);
                handle(exchange);
                StringBuilder head = new StringBuilder("HTTP/1.1 " + exchange.status + " " + (exchange.status < 300 ? "OK" : "Error") + "\r\n");
                exchange.replyHeaders.put("Content-Length", String.valueOf(exchange.reply.length));
                for (Map.Entry<String, String> header : exchange.replyHeaders.entrySet()) {
                    head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
                }
                out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                out.write(exchange.reply);
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent what this server doesn't read: drop the connection
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c < 0 && line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                 size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            readLine(in);
        } else if (headers.containsKey("Content-Length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("Content-Length"))));
        }
        return body.toByteArray();
    }

    /** The stored bytes of an object, or null. */
    public byte[] getObject(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    private void handle(Exchange exchange) throws IOException {
        String method = exchange.method;
        Map<String, String> query = query(exchange.uri.getRawQuery());
        String path = exchange.uri.getPath().substring(1);
        String host = exchange.headers.get("Host");
        String bucket;
        String key;
        if (host != null && !host.startsWith("127.0.0.1") && host.indexOf('.') > 0) {
            bucket = host.substring(0, host.indexOf('.'));
            key = path;
        } else {
            int slash = path.indexOf('/');
            bucket = slash < 0 ? path : path.substring(0, slash);
            key = slash < 0 ? "" : path.substring(slash + 1);
        }
        byte[] body = exchange.body;
        if (!authorized(exchange)) {
            error(exchange, 403, "AccessDenied", "The access key or security token is not the one this server was given.");
            return;
        }
        String md5 = exchange.headers.get("Content-MD5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(body)))) {
            error(exchange, 400, "InvalidDigest", "The Content-MD5 you specified did not match what we received.");
            return;
        }
        String object = bucket + "/" + key;
        if ("POST".equals(method) && query.containsKey("uploads")) {
            String uploadId = UUID.randomUUID().toString().replace("-", "");
            uploads.put(uploadId, new TreeMap<>());
            xml(exchange, 200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>", null);
        } else if ("PUT".equals(method) && query.containsKey("uploadId")) {
            TreeMap<Integer, byte[]> parts = uploads.get(query.get("uploadId"));
            if (parts == null) {
                error(exchange, 404, "NoSuchUpload", "The specified upload does not exist.");
                return;
            }
            // Parts of any size are accepted here. OSS refuses to complete an upload when a part
            // other than the last is smaller than 100 KB (EntityTooSmall).
            synchronized (parts) { // the client sends parts side by side
                parts.put(Integer.parseInt(query.get("partNumber")), body);
            }
            xml(exchange, 200, null, body);
        } else if ("POST".equals(method) && query.containsKey("uploadId")) {
            TreeMap<Integer, byte[]> parts = uploads.remove(query.get("uploadId"));
            if (parts == null) {
                error(exchange, 404, "NoSuchUpload", "The specified upload does not exist.");
                return;
            }
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            // Only the part numbers in the completion list are read here; their ETags are not
            // compared and their order is not checked. OSS answers InvalidPart when an ETag
            // doesn't match and InvalidPartOrder when the numbers are out of order.
            Matcher listed = PART.matcher(new String(body, StandardCharsets.UTF_8));
            while (listed.find()) {
                byte[] part;
                synchronized (parts) {
                    part = parts.get(Integer.parseInt(listed.group(1)));
                }
                if (part == null) {
                    error(exchange, 400, "InvalidPart", "Part " + listed.group(1) + " was not uploaded.");
                    return;
                }
                joined.write(part);
            }
            byte[] stored = joined.toByteArray();
            objects.put(object, stored);
            // The ETag here is the MD5 of the joined bytes, whereas OSS gives an object built by
            // multipart upload an ETag that is not the MD5 of its content.
            xml(exchange, 200, "<CompleteMultipartUploadResult><Location>" + getEndpoint() + "/" + object
                    + "</Location><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><ETag>\"" + hex(digest(stored))
                    + "\"</ETag></CompleteMultipartUploadResult>", stored);
        } else if ("DELETE".equals(method) && query.containsKey("uploadId")) {
            // An unknown upload id is also answered 204 here, where OSS answers NoSuchUpload.
            uploads.remove(query.get("uploadId"));
            exchange.status = 204;
        } else if ("PUT".equals(method)) {
            objects.put(object, body);
            xml(exchange, 200, null, body);
        } else if ("GET".equals(method) && objects.containsKey(object)) {
            byte[] stored = objects.get(object);
            exchange.status = 200;
            // A Range header is ignored and no x-oss-hash-crc64ecma header is sent, unlike an OSS
            // GET, which honours Range and reports the CRC-64.
            exchange.replyHeaders.put("ETag", "\"" + hex(digest(stored)) + "\"");
            exchange.reply = stored;
        } else {
            // HEAD, an object DELETE and a GET of a missing key all end here as NoSuchKey. OSS
            // answers HEAD with the object's metadata and DELETE with 204, and no bucket has to
            // exist here, unlike OSS, which answers NoSuchBucket.
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
        }
    }

    private boolean authorized(Exchange exchange) {
        if (accessKeyId == null) {
            return true;
        }
        String authorization = exchange.headers.get("Authorization");
        String token = exchange.headers.get("x-oss-security-token");
        // Only the key id before the colon and the token are compared; the signature after the
        // colon is not checked. OSS recomputes the signature and answers SignatureDoesNotMatch.
        return authorization != null && authorization.startsWith("OSS " + accessKeyId + ":")
                && (securityToken == null || securityToken.equals(token));
    }

    private static void xml(Exchange exchange, int status, String text, byte[] stored) {
        exchange.status = status;
        exchange.replyHeaders.put("x-oss-request-id", UUID.randomUUID().toString());
        if (stored != null) {
            exchange.replyHeaders.put("ETag", "\"" + hex(digest(stored)) + "\"");
            exchange.replyHeaders.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(stored)));
        }
        exchange.replyHeaders.put("Content-Type", "application/xml");
        exchange.reply = text == null ? new byte[0] : ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + text).getBytes(StandardCharsets.UTF_8);
    }

    private static void error(Exchange exchange, int status, String code, String message) {
        xml(exchange, status, "<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>stub</RequestId><HostId>127.0.0.1</HostId></Error>", null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}
