/*
 * Downloads playback sprite sheets and cuts single frame cells out of them. startImageLoading
 * cancels pending "playback_image" downloads, then fetches the sheets in info.path one after
 * another, mapping each URL to its saved file in info.extras. loadFrame turns a time into a sheet
 * and a cell, and decodes that cell if the sheet's file exists. If the file is missing, it starts
 * one download, but only when no sequence or other on-demand download is running. Two static flags
 * shared by every call do this gating, and reset calls FileUtils.clearImagePath and clears both
 * flags.
 */
package com.sybelio.library.liveroom.hx.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.FileUtils;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.SpriteInfo;
import com.sybelio.library.liveroom.http.LiveHttpClient;
import com.sybelio.utils.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PlaybackImageLoader {
    /**
     * Set by startImageLoading and cleared by reset or when the chain runs past the last path;
     * while true, loadFrame starts no download of its own.
     */
    private static boolean sequenceLoading = false;
    /**
     * True while loadFrame's on-demand download is pending, so at most one such request runs at a
     * time.
     */
    private static boolean regionRequesting = false;

    /**
     * Each completion, success or failure, recurses with index + 1, so one failed sheet does not
     * stop the rest; the chain ends when the flag is cleared or index passes the end, and then it
     * clears the flag itself.
     */
    private static void loadImageSequence(final SpriteInfo info, final int index) {
        if (!sequenceLoading) {
            return;
        }
        if (info == null || info.path == null || info.path.size() <= index) {
            sequenceLoading = false;
            return;
        }
        final String url = info.host + info.path.get(index);
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog()) {
            LiveLog.d("PlaybackImageLoading", "load image data==>:" + index + " path:" + url);
        }
        LiveHttpClient.getInstance().download(url, "playback_image", new LiveHttpClient.DownloadCallback() {
            @Override
            public void onSuccess(String savePath) {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog()) {
                    LiveLog.d("PlaybackImageLoading", "load image data success path==>:" + url);
                    LiveLog.d("PlaybackImageLoading", "load image data success savePath==>:" + savePath);
                }
                // Storing the full URL as key lets loadFrame find the local sheet without
                // downloading it again.
                info.extras.put(url, savePath);
                loadImageSequence(info, index + 1);
            }

            @Override
            public void onFailure() {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog()) {
                    LiveLog.d("PlaybackImageLoading", "load image data error path==>:" + url);
                }
                loadImageSequence(info, index + 1);
            }
        });
    }

    public static void startImageLoading(SpriteInfo info) {
        if (info == null) {
            return;
        }
        sequenceLoading = true;
        // Cancels pending downloads under the shared tag, including a previous sequence's request,
        // before restarting at index 0.
        LiveHttpClient.getInstance().cancel("playback_image");
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog()) {
            LiveLog.d("PlaybackImageLoading", "load image data size==>:" + info.path.size());
        }
        loadImageSequence(info, 0);
    }

    /**
     * Answers with a Bitmap, or null when none is ready yet, always passing back the requested
     * time.
     */
    public static void loadFrame(final SpriteInfo info, final long time, final BitmapCallback callback) {
        // An interval of 0 would divide by zero below, so it is answered with null.
        if (info == null || info.interval == 0 || info.host == null || info.path.size() == 0) {
            if (callback != null) {
                callback.onBitmapLoaded(null, time);
            }
            return;
        }
        // Each sheet holds 100 cells; with interval 2000 and time 250000, frame is 125, so sheet
        // index is 1 and cellIndex is 25.
        int frame = (int) (time / info.interval);
        int index = frame / 100;
        final int cellIndex = frame % 100;
        if (info.path.size() <= index) {
            if (callback != null) {
                callback.onBitmapLoaded(null, time);
            }
            return;
        }
        final String url = info.host + info.path.get(index);
        String savePath = info.extras.get(url);
        // For a missing or deleted file, the caller gets null now, and a later call decodes the
        // sheet once onSuccess has stored its path.
        if (savePath == null || !(new File(savePath).exists())) {
            if (sequenceLoading || regionRequesting) {
                if (callback != null) {
                    callback.onBitmapLoaded(null, time);
                }
                return;
            }
            regionRequesting = true;
            LiveHttpClient.getInstance().download(url, "playback_image", new LiveHttpClient.DownloadCallback() {
                @Override
                public void onSuccess(String paramString) {
                    if (paramString != null) {
                        info.extras.put(url, paramString);
                    }
                    regionRequesting = false;
                }

                @Override
                public void onFailure() {
                    if (callback != null) {
                        callback.onBitmapLoaded(null, time);
                    }
                    regionRequesting = false;
                }
            });
            if (callback != null) {
                callback.onBitmapLoaded(null, time);
            }
        } else {
            decodeRegion(info, savePath, cellIndex, time, callback);
        }
    }

    /**
     * 读取图片文件字节数据
     */
    private static byte[] readFileBytes(String fileName) throws IOException {
        // Reads the whole file in 1024-byte chunks; any exception returns null instead of
        // propagating.
        ByteArrayOutputStream byte_load = new ByteArrayOutputStream();
        FileInputStream input = null;
        try {
            input = new FileInputStream(fileName);
            byte[] buff = new byte[1024];
            int index = 0;
            while ((index = input.read(buff, 0, buff.length)) != -1) {
                byte_load.write(buff, 0, index);
                byte_load.flush();
            }
            return byte_load.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            IOUtils.closeStream(input);
            IOUtils.closeStream(byte_load);
        }
    }

    /**
     * Every failure reports null through callback, and the decoder is recycled in finally whether
     * or not decoding succeeded.
     */
    private static void decodeRegion(SpriteInfo info, String path, int index, long time, BitmapCallback callback) {
        // Cells run 10 per row, so cell 25 is column 5, row 2: x = 5 * cellWidth, y = 2 *
        // cellHeight.
        int x = (index % 10) * info.cellWidth;
        int y = (index / 10) * info.cellHeight;
        BitmapRegionDecoder decoder = null;
        Bitmap bitmap = null;
        byte[] data = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            data = readFileBytes(path);
            // A null from readFileBytes makes data.length throw here, which the catch reports as a
            // null bitmap.
            decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);

            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            // A bounds-only decode reads the sheet's width and height without allocating pixels,
            // to check that the cell lies inside it.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, boundsOptions);

            if (boundsOptions.outWidth < (x + info.cellWidth) || boundsOptions.outHeight < (y + info.cellHeight)) {
                if (callback != null) {
                    callback.onBitmapLoaded(null, time);
                }
                return;
            }
            Rect rect = new Rect();
            rect.left = x;
            rect.top = y;
            // Small-class mode cuts a cellWidth-wide cell; otherwise the width is cellHeight /
            // 0.75, a 4:3 rectangle, e.g. cellHeight 90 gives width 120.
            if (LiveCourseGlobalConfig.isSmallClass()) {
                rect.right = rect.left + info.cellWidth;
            } else {
                rect.right = rect.left + (int) (info.cellHeight / 0.75f);
            }
            rect.bottom = rect.top + info.cellHeight;
            bitmap = decoder.decodeRegion(rect, options);
            if (callback != null) {
                callback.onBitmapLoaded(bitmap, time);
            }
        } catch (Exception e) {
            LiveLog.d("PlaybackImageLoading", e.getMessage());
            if (bitmap != null) {
                try {
                    bitmap.recycle();
                } catch (Exception ex) {
                    // ignore
                }
            }
            if (callback != null) {
                callback.onBitmapLoaded(null, time);
            }
        } finally {
            if (decoder != null) {
                try {
                    decoder.recycle();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Clearing sequenceLoading stops a running chain at its next step, and clearing
     * regionRequesting lets loadFrame download again.
     */
    public static void reset() {
        FileUtils.clearImagePath();
        sequenceLoading = false;
        regionRequesting = false;
    }

    /**
     * The time is echoed back so callers can match each reply to its request, since replies may be
     * null or arrive later.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap, long time);
    }
}
