/*
 * Turns animated WebP and GIF images into lists of still Bitmap frames, and adds helpers that copy
 * an asset into a cache file and flatten a bitmap into RGBA bytes. Each load method asks Glide,
 * bound to the activity from the global course config, for a drawable. It then uses reflection to
 * pull the frame decoder out of the drawable's frame loader and steps that decoder once per frame.
 * The collected frames go to the callback set for that format, so a caller registers the GIF or
 * WebP callback before starting a load, and decoding errors are caught and written to the live
 * log.
 */
package com.sybelio.library.liveroom.hx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AnimatedImageLoader {
    /**
     * Read only when a GIF finishes loading, so it must be set before loadGif, or the call throws
     * inside the try and is only logged.
     */
    private AnimatedImageLoader.GifFrameCallback gifCallback;
    /**
     * Shared by loadWebpFromAssets and loadWebpFrames, so each WebP load reports to whichever
     * callback is set at the moment it finishes.
     */
    private AnimatedImageLoader.WebpFrameCallback webpCallback;

    public AnimatedImageLoader() {
    }

    /**
     * The asset is first copied to the cache directory so Glide can read it as a File, and it is
     * then split into frames the same way as in loadWebpFrames.
     */
    public void loadWebpFromAssets(String fileName) {
        File imgFile = getCachedAssetFile(LiveCourseGlobalConfig.getActivcity(), fileName);
        Glide.with(LiveCourseGlobalConfig.getActivcity()).as(WebpDrawable.class).load(imgFile).into(new SimpleTarget<WebpDrawable>() {
            @Override
            public void onResourceReady(@NonNull WebpDrawable resource, @Nullable Transition<? super WebpDrawable> transition) {
                try {
                    // Reach the decoder held by the drawable's frame loader to read every frame
                    Drawable.ConstantState constantState = resource.getConstantState();
                    // getDeclaredField searches only the concrete constant-state class and throws
                    // NoSuchFieldException when the field is absent, which the catch below logs,
                    // and setAccessible lets a non-public field be read.
                    Field field = constantState.getClass().getDeclaredField("frameLoader");
                    if (field == null) {
                        return;
                    }

                    field.setAccessible(true);
                    Object object = field.get(constantState);
                    if (object == null) {
                        return;
                    }

                    Field decoderField = object.getClass().getDeclaredField("webpDecoder");
                    if (decoderField == null) {
                        return;
                    }

                    decoderField.setAccessible(true);
                    WebpDecoder decoder = (WebpDecoder)decoderField.get(object);
                    if (decoder == null) {
                        return;
                    }

                    List<Bitmap> frameList = new ArrayList<>();

                    // Each pass advances the decoder and takes the frame it now points at, so the
                    // list ends up with getFrameCount() bitmaps in decode order, and a count of 0
                    // sends an empty list.
                    for(int i = 0; i < decoder.getFrameCount(); ++i) {
                        decoder.advance();
                        frameList.add(decoder.getNextFrame());
                    }

                    AnimatedImageLoader.this.webpCallback.onFramesReady(frameList);
                } catch (Exception e) {
                    e.printStackTrace();
                    LiveLog.d("webp", "onResourceReady 解析失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Only this asset path logs load failures, and the other two targets leave them to
                // the default SimpleTarget handling.
                super.onLoadFailed(errorDrawable);
                LiveLog.d("webp", "onLoadFailed 解析失败");
            }
        });
    }

    /**
     * Loads a GIF from the given string source and sends its frames to the GIF callback, and a
     * failed load is not logged here.
     */
    public void loadGif(String url) {
        Glide.with(LiveCourseGlobalConfig.getActivcity()).asGif().load(url).into(new SimpleTarget<GifDrawable>() {
            @Override
            public void onResourceReady(@NonNull GifDrawable drawable, @Nullable Transition<? super GifDrawable> transition) {
                try {
                    // Reach the decoder held by the drawable's frame loader to read every frame
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    Field field = constantState.getClass().getDeclaredField("frameLoader");
                    if (field == null) {
                        return;
                    }

                    field.setAccessible(true);
                    Object object = field.get(constantState);
                    if (object == null) {
                        return;
                    }

                    // The GIF frame loader keeps its decoder in a field named gifDecoder, whereas
                    // the WebP paths read webpDecoder.
                    Field decoderField = object.getClass().getDeclaredField("gifDecoder");
                    if (decoderField == null) {
                        return;
                    }

                    decoderField.setAccessible(true);
                    StandardGifDecoder decoder = (StandardGifDecoder)decoderField.get(object);
                    if (decoder == null) {
                        return;
                    }

                    List<Bitmap> frameList = new ArrayList<>();

                    for(int i = 0; i < decoder.getFrameCount(); ++i) {
                        decoder.advance();
                        frameList.add(decoder.getNextFrame());
                    }

                    AnimatedImageLoader.this.gifCallback.onFramesReady(frameList);
                } catch (Exception e) {
                    e.printStackTrace();
                    LiveLog.d("gif", "gif 解析失败");
                }
            }
        });
    }

    /**
     * Uses the same frame extraction as loadWebpFromAssets, but the string goes to Glide directly
     * instead of through the asset cache.
     */
    public void loadWebpFrames(String url) {
        Glide.with(LiveCourseGlobalConfig.getActivcity()).as(WebpDrawable.class).load(url).into(new SimpleTarget<WebpDrawable>() {
            @Override
            public void onResourceReady(@NonNull WebpDrawable resource, @Nullable Transition<? super WebpDrawable> transition) {
                try {
                    LiveLog.d("webp", "getWebpBitMap 解析中");
                    // Reach the decoder held by the drawable's frame loader to read every frame
                    Drawable.ConstantState constantState = resource.getConstantState();
                    Field field = constantState.getClass().getDeclaredField("frameLoader");
                    if (field == null) {
                        return;
                    }

                    field.setAccessible(true);
                    Object object = field.get(constantState);
                    if (object == null) {
                        return;
                    }

                    Field decoderField = object.getClass().getDeclaredField("webpDecoder");
                    if (decoderField == null) {
                        return;
                    }

                    decoderField.setAccessible(true);
                    WebpDecoder decoder = (WebpDecoder)decoderField.get(object);
                    if (decoder == null) {
                        return;
                    }

                    List<Bitmap> frameList = new ArrayList<>();

                    for(int i = 0; i < decoder.getFrameCount(); ++i) {
                        decoder.advance();
                        frameList.add(decoder.getNextFrame());
                    }

                    AnimatedImageLoader.this.webpCallback.onFramesReady(frameList);
                } catch (Exception e) {
                    e.printStackTrace();
                    LiveLog.d("webp", "webp 解析失败");
                }
            }
        });
    }

    public void setGifCallback(GifFrameCallback callback) {
        this.gifCallback = callback;
    }

    public void setWebpCallback(WebpFrameCallback callback) {
        this.webpCallback = callback;
    }

    /**
     * Returns width*height*4 bytes in R, G, B, A order for each pixel, row by row from the top
     * left.
     */
    @RequiresApi(
            api = 19
    )
    public static byte[] bitmapToBytes(Bitmap bmp) {
        // A converted copy is read, so the bitmap passed in keeps its config.
        if (bmp.getConfig() != Bitmap.Config.ARGB_4444) {
            bmp = bmp.copy(Bitmap.Config.ARGB_4444, false);
        }

        int bytes = bmp.getWidth() * bmp.getHeight();
        int[] pixels = new int[bytes];
        byte[] rgbas = new byte[bytes * 4];
        // getPixels fills packed ARGB ints with a stride equal to the width, so pixel k sits at
        // row k / width and column k % width.
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        int pixel;
        for(int k = 0; k < bytes; ++k) {
            pixel = pixels[k];
            // For example, pixel 0x80FF4020 gives R 0xFF, G 0x40, B 0x20 and A 0x80, stored at
            // rgbas[4k..4k+3] as FF 40 20 80, so alpha moves from the front to the back.
            int R = pixel >> 16 & 255;
            int G = pixel >> 8 & 255;
            int B = pixel & 255;
            int A = pixel >> 24 & 255;
            rgbas[k * 4] = (byte)R;
            rgbas[k * 4 + 1] = (byte)G;
            rgbas[k * 4 + 2] = (byte)B;
            rgbas[k * 4 + 3] = (byte)A;
        }

        return rgbas;
    }

    /**
     * Returns the asset's copy in the res_cache folder under the live-room cache directory,
     * copying it from the app assets only when no file with that name exists yet.
     */
    public static File getCachedAssetFile(Context context, String fileName) {
        String cacheDirApp = LiveRoomCacheUtil.getCacheDir() + "/res_cache";
        File dir = new File(cacheDirApp);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(cacheDirApp, fileName);
        // Existence is the only test, so any file already at this path is returned without a new
        // copy, and copy errors are printed while the file is still returned.
        if (!file.exists()) {
            FileOutputStream fos = null;
            InputStream inputStream = null;

            try {
                file.createNewFile();
                fos = new FileOutputStream(file);
                inputStream = context.getAssets().open(fileName);
                byte[] buffer = new byte[1024];

                int len;
                // Copies in 1 KB chunks until read returns -1 at the end of the asset.
                while((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // The output stream is flushed and closed before the input stream, and an
                // IOException from either close is printed, not rethrown.
                try {
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }

                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        return file;
    }

    /**
     * Receives decoded WebP frames on the main thread, where Glide delivers onResourceReady.
     */
    public interface WebpFrameCallback {
        void onFramesReady(List<Bitmap> frames);
    }

    public interface GifFrameCallback {
        void onFramesReady(List<Bitmap> frames);
    }
}
