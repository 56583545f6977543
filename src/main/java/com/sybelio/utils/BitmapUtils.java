/*
 * Turns an image file's EXIF orientation into degrees and rotates a decoded bitmap by such an
 * angle.
 */
package com.sybelio.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * 图片方向处理
 */
public class BitmapUtils {

    /**
     * 读取图片 exif 中的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Normal, undefined, flipped and transposed orientations all map to 0, as does any
                // read failure below.
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // Any multiple of 360, including 0 and -360, returns the input unchanged.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The original is recycled only when a new bitmap was made, so the caller must keep using
        // only the returned one; 90 degrees on 400x300 gives 300x400.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
