/*
 * Resolves a path or url to a local file for a GetResourcesObserver. A plain path to an existing
 * file is returned as is. A valid url maps to a cache file named by Utils.md5 of the url inside
 * CacheManager's folder, which is reused when non-empty and otherwise downloaded with the
 * HttpManager client. Progress, completion and errors are each posted to the main looper by their
 * own helper, which drops them when the observer is null.
 */
package com.sybelio.download;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 按地址取资源: 本地已有的文件直接返回; 网址先查缓存目录 (文件名为地址的 md5), 没有则下载。
 * 回调都在主线程。
 */
public class CacheResource {

    private static final CacheResource INSTANCE = new CacheResource();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CacheResource getInstance() {
        return INSTANCE;
    }

    /**
     * Checks run in this order: empty uri, existing local file (only when the string has no
     * "://"), url validity, cached file, then download.
     */
    public void getCacheResource(final GetResourcesObserver observer, final String uri) {
        if (Utils.isStringEmpty(uri)) {
            error(observer, uri, new StatusMessage(-1, "empty uri"));
            return;
        }
        File local = new File(uri);
        if (!uri.contains("://") && local.isFile()) {
            complete(observer, uri, local);
            return;
        }
        if (!Utils.isValidUrl(uri)) {
            error(observer, uri, new StatusMessage(-1, "file not found: " + uri));
            return;
        }
        final File target = new File(CacheManager.getInstance().getCacheDirectory(), Utils.md5(uri));
        // A zero-length cache file counts as missing and is downloaded again.
        if (target.isFile() && target.length() > 0) {
            complete(observer, uri, target);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(uri).build();
        } catch (IllegalArgumentException e) {
            error(observer, uri, new StatusMessage(-1, String.valueOf(e.getMessage())));
            return;
        }
        HttpManager.initClient().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(observer, uri, new StatusMessage(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // An unsuccessful status reports the HTTP code and message, and the response
                    // is closed before returning.
                    error(observer, uri, new StatusMessage(response.code(), response.message()));
                    response.close();
                    return;
                }
                File temp = null;
                InputStream input = null;
                OutputStream output = null;
                try {
                    long total = body.contentLength();
                    input = body.byteStream();
                    // The download goes to a temp file in the cache folder and is renamed onto the
                    // md5 name only when it is complete, so an interrupted download never sits
                    // under the cache name.
                    temp = File.createTempFile(target.getName(), ".tmp", target.getParentFile());
                    output = new FileOutputStream(temp);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    int n;
                    while ((n = input.read(buffer)) != -1) {
                        output.write(buffer, 0, n);
                        done += n;
                        // Progress is sent only when the length is known and the whole percent
                        // changes: 8192 of 100000 bytes gives 8, and a later read still at 8 posts
                        // nothing.
                        if (total > 0) {
                            int progress = (int) (done * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                progress(observer, uri, progress);
                            }
                        }
                    }
                    output.flush();
                    // The output is closed before the rename so the file is complete on disk, and
                    // it is nulled so that finally does not close it again.
                    IOUtils.closeStream(output);
                    output = null;
                    if (!temp.renameTo(target)) {
                        throw new IOException("cannot move " + temp + " to " + target);
                    }
                    complete(observer, uri, target);
                } catch (IOException e) {
                    // Any IO failure, including a failed rename, deletes the temp file and posts
                    // an error with code -1.
                    if (temp != null) {
                        temp.delete();
                    }
                    error(observer, uri, new StatusMessage(-1, String.valueOf(e.getMessage())));
                } finally {
                    IOUtils.closeStream(output);
                    IOUtils.closeStream(input);
                    response.close();
                }
            }
        });
    }

    private void progress(final GetResourcesObserver observer, final String uri, final int progress) {
        if (observer == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.onProgress(progress, uri);
            }
        });
    }

    private void complete(final GetResourcesObserver observer, final String uri, final File file) {
        if (observer == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.onResourcesCompleted(uri, new CompletedResource(file, null));
            }
        });
    }

    private void error(final GetResourcesObserver observer, final String uri, final StatusMessage message) {
        if (observer == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.onResourcesError(uri, message);
            }
        });
    }
}
