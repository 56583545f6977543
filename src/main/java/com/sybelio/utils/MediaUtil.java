/*
 * Writes a bitmap as a PNG file into the app's Pictures directory and returns that file.
 */
package com.sybelio.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 媒体文件保存
 */
public class MediaUtil {

    /**
     * 以 png 保存到应用的图片目录, 返回文件
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        File dir = context.getExternalFilesDir("Pictures");
        // getExternalFilesDir gives null when external storage is unavailable, so the internal
        // files directory is used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        // An existing file with the same name is overwritten; PNG is lossless, so the quality 100
        // has no effect.
        FileOutputStream output = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        } finally {
            IOUtils.closeStream(output);
        }
        return file;
    }
}
