/*
 * Builds and sends every HTTP call of the library over one lazily created OkHttpClient. Each
 * public overload captures its request in a Supplier and passes it to send. send builds the
 * request, makes a per-call client copy carrying the given timeout, and enqueues it. enqueue
 * retries once on a connection error when asked, then posts the outcome to the main thread. The
 * shared interceptor reads hostOverrides and userAgent at request time, so changes apply from the
 * next request on, and every result arrives asynchronously, even when the request cannot be built.
 */
package com.sybelio.library.liveroom.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * The library's HTTP client over OkHttp: GET/DELETE send the parameter map as the query, POST/PUT
 * send it as a form or send a JSON string body (gzipped for postGzip). Callbacks run on the main
 * thread. isShowLoadingView is accepted for the callers' signatures; there is no view here to show.
 * Hosts listed with {@link #setHostOverride} are sent to the given base address instead.
 */
public class RequestHelper {
    /**
     * 30000 ms: the base client's connect and read timeout, and the timeout of the overloads that
     * take none.
     */
    public static final long DEFAULT_TIMEOUT = 30 * 1000L;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A concurrent map because setHostOverride can run on any thread while the interceptor reads
     * it on OkHttp's threads.
     */
    private static final Map<String, HttpUrl> hostOverrides = new ConcurrentHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read by the interceptor for every request; null means no User-Agent is added.
     */
    private static volatile String userAgent;
    /**
     * Volatile so the double-checked creation in getClient publishes a fully built client to other
     * threads.
     */
    private static volatile OkHttpClient client;

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    /**
     * Sends every request for {@code host} to {@code baseUrl} (scheme, host and port), e.g. a
     * stand-in server on this machine; a null baseUrl removes the entry.
     */
    public static void setHostOverride(String host, String baseUrl) {
        if (baseUrl == null) {
            // Removing a host that has no entry does nothing.
            hostOverrides.remove(host);
        } else {
            // HttpUrl.get throws IllegalArgumentException for a malformed base, leaving the map
            // unchanged. Only its scheme, host and port are used later, so any path it contains is
            // ignored.
            hostOverrides.put(host, HttpUrl.get(baseUrl));
        }
    }

    public static OkHttpClient getClient() {
        // Double-checked locking: the lock is taken only while no client exists, and every caller
        // then shares the same instance.
        if (client == null) {
            synchronized (RequestHelper.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .addInterceptor(chain -> {
                                Request request = chain.request();
                                // Lookup uses the request's host string alone, so the original
                                // scheme and port do not matter for matching.
                                HttpUrl target = hostOverrides.get(request.url().host());
                                Request.Builder builder = request.newBuilder();
                                if (target != null) {
                                    // Only scheme, host and port are replaced; the path, query and
                                    // headers of the request are kept.
                                    builder.url(request.url().newBuilder().scheme(target.scheme())
                                            .host(target.host()).port(target.port()).build());
                                }
                                // A User-Agent supplied in the caller's headers wins over the
                                // global one.
                                if (userAgent != null && request.header("User-Agent") == null) {
                                    builder.header("User-Agent", userAgent);
                                }
                                return chain.proceed(builder.build());
                            })
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Cancels every call still running (the room is closing).
     */
    public static void onDestory() {
        // Per-call copies made in send and in DownloadTools.fetch share this dispatcher, so their
        // calls are cancelled too. They then fail as cancelled, without retry, and callers still
        // receive onFailure.
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    // ---- GET

    public static Call get(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback) {
        // GET with the default 30-second timeout and no retry.
        return get(url, params, headers, callback, DEFAULT_TIMEOUT);
    }

    public static Call get(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, long timeout) {
        // Wrapping the build in a Supplier lets send catch a bad URL and report it as a failure
        // instead of throwing to the caller.
        return send(() -> query("GET", url, params, headers), callback, false, timeout);
    }

    public static Call get(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, boolean isShowLoadingView, long timeout) {
        return get(url, params, headers, callback, timeout);
    }

    public static Call get(String url, Map<String, ?> params, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, long timeout) {
        return get(url, params, headers, callback, timeout);
    }

    public static Call get(String url, Map<String, ?> params, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, boolean retryIfConnectionError, long timeout) {
        // The only GET path that can retry once after a connection error.
        return send(() -> query("GET", url, params, headers), callback, retryIfConnectionError, timeout);
    }

    // ---- DELETE

    public static Call delete(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, long timeout) {
        // Same query building as GET; the parameters go into the URL and no body is sent.
        return send(() -> query("DELETE", url, params, headers), callback, false, timeout);
    }

    public static Call delete(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, boolean isShowLoadingView, long timeout) {
        return delete(url, params, headers, callback, timeout);
    }

    // ---- POST

    public static Call post(String url, String body, Map<String, String> headers, HttpCallback<String> callback, long timeout) {
        // The string is sent as a JSON body; a null string is sent as an empty body.
        return send(() -> withBody("POST", url, json(body, false), headers), callback, false, timeout);
    }

    public static Call post(String url, String body, Map<String, String> headers, HttpCallback<String> callback, boolean isShowLoadingView, long timeout) {
        return post(url, body, headers, callback, timeout);
    }

    public static Call post(String url, String body, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, long timeout) {
        return post(url, body, headers, callback, timeout);
    }

    public static Call post(String url, String body, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, boolean retryIfConnectionError, long timeout) {
        // Same JSON body as the five-argument post, with the retry option passed through.
        return send(() -> withBody("POST", url, json(body, false), headers), callback, retryIfConnectionError, timeout);
    }

    public static Call post(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, long timeout) {
        // The map becomes a form body; null values are sent as empty strings.
        return send(() -> withBody("POST", url, form(params), headers), callback, false, timeout);
    }

    public static Call post(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, boolean isShowLoadingView, long timeout) {
        return post(url, params, headers, callback, timeout);
    }

    public static Call post(String url, Map<String, ?> params, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, long timeout) {
        return post(url, params, headers, callback, timeout);
    }

    public static Call post(String url, Map<String, ?> params, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, boolean retryIfConnectionError, long timeout) {
        return send(() -> withBody("POST", url, form(params), headers), callback, retryIfConnectionError, timeout);
    }

    public static Call postGzip(String url, String body, Map<String, String> headers, HttpCallback<String> callback, long timeout) {
        // The JSON text is gzipped in memory, and Content-Encoding: gzip replaces any value the
        // caller supplied for that header.
        return send(() -> gzip(withBody("POST", url, json(body, true), headers)), callback, false, timeout);
    }

    public static Call postGzip(String url, String body, Map<String, String> headers, HttpCallback<String> callback, boolean isShowLoadingView, long timeout) {
        return postGzip(url, body, headers, callback, timeout);
    }

    public static Call postGzip(String url, String body, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, long timeout) {
        return postGzip(url, body, headers, callback, timeout);
    }

    public static Call postGzip(String url, String body, Map<String, String> headers, boolean isShowLoadingView, HttpCallback<String> callback, boolean retryIfConnectionError, long timeout) {
        // Gzip variant with the retry option passed through.
        return send(() -> gzip(withBody("POST", url, json(body, true), headers)), callback, retryIfConnectionError, timeout);
    }

    // ---- PUT

    public static Call put(String url, String body, Map<String, String> headers, HttpCallback<String> callback, long timeout) {
        // PUT with a JSON string body; a null string is sent empty.
        return send(() -> withBody("PUT", url, json(body, false), headers), callback, false, timeout);
    }

    public static Call put(String url, String body, Map<String, String> headers, HttpCallback<String> callback, boolean isShowLoadingView, long timeout) {
        return put(url, body, headers, callback, timeout);
    }

    public static Call put(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, long timeout) {
        // PUT with the map as a form body.
        return send(() -> withBody("PUT", url, form(params), headers), callback, false, timeout);
    }

    public static Call put(String url, Map<String, ?> params, Map<String, String> headers, HttpCallback<String> callback, boolean isShowLoadingView, long timeout) {
        return put(url, params, headers, callback, timeout);
    }

    // ---- building and sending

    private static Request.Builder builder(String url, Map<String, String> headers) {
        // A null or malformed url throws here, and send turns that into a failure callback.
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null name or value are skipped. header replaces earlier values,
                // so names differing only in case keep whichever comes last in the map's order.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return builder;
    }

    private static Request.Builder query(String method, String url, Map<String, ?> params, Map<String, String> headers) {
        // Parameters are appended after any query already in the URL: a url ending in
        // "/list?page=1" with {size: 20} becomes "/list?page=1&size=20", with values encoded by
        // addQueryParameter.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue() == null ? "" : String.valueOf(param.getValue()));
            }
        }
        // A null body is what GET and DELETE require from OkHttp here.
        return builder(urlBuilder.build().toString(), headers).method(method, null);
    }

    private static Request.Builder withBody(String method, String url, RequestBody body, Map<String, String> headers) {
        // form and json never return null, which POST and PUT need.
        return builder(url, headers).method(method, body);
    }

    private static Request.Builder gzip(Request.Builder builder) {
        return builder.header("Content-Encoding", "gzip");
    }

    private static RequestBody form(Map<String, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                // Form values are encoded by FormBody; a null value becomes an empty field.
                form.add(param.getKey(), param.getValue() == null ? "" : String.valueOf(param.getValue()));
            }
        }
        return form.build();
    }

    private static RequestBody json(String body, boolean gzip) {
        // Null becomes empty text, still labelled as UTF-8 JSON.
        String text = body == null ? "" : body;
        if (!gzip) {
            return RequestBody.create(JSON, text);
        }
        Buffer buffer = new Buffer();
        // The sink is closed by try-with-resources before the buffer is read, which writes the
        // gzip trailer; reading inside the block would yield an incomplete stream.
        try (BufferedSink sink = Okio.buffer(new GzipSink(buffer))) {
            sink.writeUtf8(text);
        } catch (IOException e) {
            // Writing to an in-memory Buffer is not expected to fail; any IOException is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        return RequestBody.create(JSON, buffer.readByteString());
    }

    /**
     * Returns the enqueued Call, or null when the request could not be built, so callers must
     * allow a null result.
     */
    private static Call send(Supplier<Request.Builder> request, HttpCallback<String> callback, boolean retryIfConnectionError, long timeout) {
        Request built;
        try {
            // The Supplier runs here on the caller's thread, which is where URL and header errors
            // surface.
            built = request.get().build();
        } catch (IllegalArgumentException | NullPointerException e) {
            // no usable URL (a host not configured yet): the caller hears of it as a failure
            deliverFailure(callback, e);
            return null;
        }
        // The copy shares the base client's dispatcher, pool and interceptor. callTimeout bounds
        // the whole call, including reading the reply. With a timeout of 5000, connecting, each
        // read and the whole call are each limited to 5 seconds.
        OkHttpClient timed = getClient().newBuilder()
                .callTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        Call call = timed.newCall(built);
        // The returned Call is the first attempt; a retry runs as a clone that the caller never
        // sees.
        enqueue(call, callback, retryIfConnectionError);
        return call;
    }

    private static void enqueue(Call call, HttpCallback<String> callback, boolean retry) {
        // Both callbacks run on OkHttp's threads; each result is posted to the main thread from
        // there.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                // Only a call that was not cancelled and failed with a connection error is
                // retried, so cancelling through onDestory never triggers a retry.
                if (retry && !failed.isCanceled() && isConnectionError(e)) {
                    // The clone repeats the same request on the same timed client, and passing
                    // false caps the attempts at two.
                    enqueue(failed.clone(), callback, false);
                    return;
                }
                deliverFailure(callback, e);
            }

            @Override
            public void onResponse(Call done, Response response) {
                try {
                    // The body is read completely on OkHttp's thread before the status check,
                    // because it cannot be read once the response is closed below.
                    String body = response.body() == null ? null : response.body().string();
                    // Any status outside 200 to 299 becomes an IOException naming the code and
                    // URL; the body text is dropped.
                    if (!response.isSuccessful()) {
                        deliverFailure(callback, new IOException("HTTP " + response.code() + " " + done.request().url()));
                        return;
                    }
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onSuccess(body);
                        }
                    });
                } catch (IOException e) {
                    deliverFailure(callback, e);
                } finally {
                    // Closing in finally releases the connection on the success, error-status and
                    // exception paths alike.
                    response.close();
                }
            }
        });
    }

    static boolean isConnectionError(IOException e) {
        // Refused connections, failed DNS lookups and socket timeouts count as connection errors;
        // other IOExceptions, such as an HTTP error status, are never retried.
        return e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketTimeoutException;
    }

    static void deliverFailure(HttpCallback<?> callback, Exception e) {
        // Always posts, even before any call exists, so failures never reach the caller
        // synchronously; a null callback is checked on the main thread.
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure(e);
            }
        });
    }
}
