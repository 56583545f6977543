// Stand-in: the room's HTTP API servers (HTTP DNS, playback proxy /i/playback?interface=..&method=..,
// playback base status, rank, lucky bag, commodity, lottery, grayscale, sts config, ...), which can't
// be had here. A small local server on 127.0.0.1: each reply comes from the request and from the data
// file the run supplies, never from answers fixed in code.
package com.sybelio.stub.httpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Routes: a proxy call {@code ?interface=I&method=M} is keyed "I.M", any other call by its path. The
 * data file is a JSON object {"routes": {key: reply}}; a reply is {"code", "msg", "data"} (sent as
 * {code, msg, success: code == 0, data}) or {"raw": body} (sent as it is). In both, a string
 * "${name}" is replaced by the request's parameter of that name, "${remote_ip}" by the caller's
 * address. A key without a reply gets HTTP 404.
 * <p>
 * What is posted is kept: every request is recorded ({@link #requests}); answers submitted through
 * answer.PBAnswerLoader.submitStudentAnswer come back from findStudentAnswer; sea stars granted by
 * gainStarfish (one grant per unique_key, a repeat is code -2) are counted by
 * loadStudentGetLiveStarfishBySId and found by existenceUniqueKeyByKey.
 */
public class ApiStubServer {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([A-Za-z0-9_.-]+)}");
    private static final String[] QUESTION_KEYS = {"question_id", "courseware_exercise_id", "examination_id", "experimentation_id"};

    private final JsonObject routes;
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, JsonArray> answers = new LinkedHashMap<>();
    private final Map<String, Set<String>> grantedKeys = new LinkedHashMap<>();
    private final Map<String, Integer> starCounts = new LinkedHashMap<>();
    private HttpServer server;

    /** One request as the server read it: the route key, method, headers and merged parameters. */
    public static class Request {
        public final String key;
        public final String method;
        public final Map<String, String> headers;
        public final JsonObject params;

        Request(String key, String method, Map<String, String> headers, JsonObject params) {
            this.key = key;
            this.method = method;
            this.headers = headers;
            this.params = params;
        }
    }

    public ApiStubServer(File dataFile) throws IOException {
        this(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    public ApiStubServer(String data) {
        JsonObject root = JsonParser.parseString(data).getAsJsonObject();
        routes = root.has("routes") ? root.getAsJsonObject("routes") : new JsonObject();
    }

    /** Starts on 127.0.0.1 at the given port (0: any free one). */
    public ApiStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-stub");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received under a route key, oldest first. */
    public synchronized List<Request> requests(String key) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (request.key.equals(key)) {
                found.add(request);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            JsonObject params = new JsonObject();
            parseForm(query, params);
            String body = readBody(exchange);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!body.isEmpty()) {
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(body, params);
                } else {
                    JsonElement json = JsonParser.parseString(body);
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                            params.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            String key = params.has("interface") && params.has("method")
                    ? params.get("interface").getAsString() + "." + params.get("method").getAsString()
                    : exchange.getRequestURI().getPath();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            synchronized (this) {
                requests.add(new Request(key, exchange.getRequestMethod(), headers, params));
            }
            String remoteIp = exchange.getRemoteAddress().getAddress().getHostAddress();
            JsonElement reply = answer(key, params, remoteIp);
            if (reply == null) {
                JsonObject missing = envelope(404, "no reply for " + key, JsonNull.INSTANCE);
                send(exchange, 404, missing);
            } else {
                send(exchange, 200, reply);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, envelope(400, String.valueOf(e.getMessage()), JsonNull.INSTANCE));
        }
    }

    private synchronized JsonElement answer(String key, JsonObject params, String remoteIp) {
        JsonObject configured = routes.has(key) ? fill(routes.get(key), params, remoteIp).getAsJsonObject() : null;
        String user = text(params, "live_id") + "/" + firstText(params, "user_id", "student_id", "studentId");
        switch (key) {
            case "answer.PBAnswerLoader.submitStudentAnswer": {
                JsonObject kept = new JsonObject();
                kept.addProperty("questionId", firstText(params, QUESTION_KEYS));
                kept.addProperty("questionIndex", params.has("question_index") ? params.get("question_index").getAsInt() : 0);
                kept.addProperty("answerType", text(params, "message_type"));
                answers.computeIfAbsent(user, k -> new JsonArray()).add(kept);
                boolean gain = params.has("whether_gain_star") && params.get("whether_gain_star").getAsBoolean();
                int fixed = gain ? intOf(params, "gain_star_count", dataInt(configured, "fixed")) : 0;
                starCounts.merge(user, fixed, Integer::sum);
                JsonObject data = new JsonObject();
                data.addProperty("fixed", fixed);
                data.addProperty("add", gain ? dataInt(configured, "add") : 0);
                return envelope(0, "ok", data);
            }
            case "answer.PBAnswerLoader.findStudentAnswer": {
                JsonObject data = new JsonObject();
                data.add("answerIndexList", answers.getOrDefault(user, new JsonArray()).deepCopy());
                return envelope(0, "ok", data);
            }
            case "starfish.service.StudentGetStarfishService.gainStarfish": {
                String uniqueKey = text(params, "unique_key");
                if (!grantedKeys.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(uniqueKey)) {
                    return envelope(-2, "already granted: " + uniqueKey, JsonNull.INSTANCE);
                }
                int fixed = intOf(params, "count", dataInt(configured, "fixed"));
                int add = intOf(params, "pet_reward_count", dataInt(configured, "add"));
                starCounts.merge(user, fixed + add, Integer::sum);
                JsonObject data = new JsonObject();
                data.addProperty("fixed", fixed);
                data.addProperty("add", add);
                return envelope(0, "ok", data);
            }
            case "starfish.service.StarfishUniqueKeyService.existenceUniqueKeyByKey": {
                JsonObject data = new JsonObject();
                data.addProperty("existence", grantedKeys.getOrDefault(user, new LinkedHashSet<>()).contains(text(params, "unique_key")));
                return envelope(0, "ok", data);
            }
            case "starfish.service.StudentGetStarfishService.loadStudentGetLiveStarfishBySId": {
                JsonObject data = new JsonObject();
                data.addProperty("count", dataInt(configured, "count") + starCounts.getOrDefault(user, 0));
                return envelope(0, "ok", data);
            }
            default:
                break;
        }
        if (configured == null) {
            return null;
        }
        if (configured.has("raw")) {
            return configured.get("raw");
        }
        int code = configured.has("code") ? configured.get("code").getAsInt() : 0;
        String msg = configured.has("msg") ? configured.get("msg").getAsString() : "ok";
        return envelope(code, msg, configured.has("data") ? configured.get("data") : JsonNull.INSTANCE);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.addProperty("success", code == 0);
        reply.add("data", data);
        return reply;
    }

    /** A copy of the configured reply with each "${name}" replaced from the request. */
    private static JsonElement fill(JsonElement element, JsonObject params, String remoteIp) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), fill(entry.getValue(), params, remoteIp));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(fill(item, params, remoteIp));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = PLACEHOLDER.matcher(element.getAsString());
            StringBuffer filled = new StringBuffer();
            while (matcher.find()) {
                String name = matcher.group(1);
                String value = "remote_ip".equals(name) ? remoteIp : text(params, name);
                matcher.appendReplacement(filled, Matcher.quoteReplacement(value));
            }
            matcher.appendTail(filled);
            return new JsonPrimitive(filled.toString());
        }
        return element;
    }

    private static String text(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String firstText(JsonObject params, String... names) {
        for (String name : names) {
            if (!text(params, name).isEmpty()) {
                return text(params, name);
            }
        }
        return "";
    }

    private static int intOf(JsonObject params, String name, int fallback) {
        String value = text(params, name);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static int dataInt(JsonObject configured, String name) {
        if (configured == null || !configured.has("data") || !configured.get("data").isJsonObject()) {
            return 0;
        }
        JsonElement value = configured.getAsJsonObject("data").get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static void parseForm(String form, JsonObject params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(name, value);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding")) && bytes.length > 0) {
            bytes = readAll(new GZIPInputStream(new ByteArrayInputStream(bytes)));
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, JsonElement reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
