/*
 * Saves bitmaps into a shared Pictures album through the MediaStore, and scores how far a bitmap's
 * colours stray from its centre pixel. The static block sets the album folder once.
 */
package com.sybelio.library.liveroom.hx.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;

public class BitmapUtils2 {
    public static final String ALBUM_NAME = "Zuoye";
    /**
     * Set to the Zuoye folder in the public Pictures directory, built from the same literal as
     * ALBUM_NAME.
     */
    private static File albumDir;

    public BitmapUtils2() {
    }

    /**
     * The last argument becomes the file name in the album, and false comes back only when an
     * exception is thrown, so a null insert uri still yields true with nothing written.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String png) {
        OutputStream os = null;

        try {
            albumDir.mkdirs();
            File height = new File(albumDir, png);
            String e = height.getAbsolutePath();
            ContentValues values = new ContentValues();
            ContentResolver resolver = context.getContentResolver();
            values.put("_data", e);
            values.put("_display_name", png);
            values.put("mime_type", "image/jpg");
            values.put("datetaken", String.valueOf(System.currentTimeMillis()));
            // The row records the file path in _data along with the name, mime type and capture
            // time, and the returned uri is where the bytes are written.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                os = resolver.openOutputStream(uri);
                // PNG is lossless, so the quality value 90 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        } finally {
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

        }

        return true;
    }

    /**
     * Averages the RGB Euclidean distance between the centre pixel and every other pixel, ignoring
     * alpha, and clamps the result to 0..255. A null bitmap returns 0, and a 1x1 bitmap, having no
     * other pixel, returns 255.
     */
    public static int getAverageColorDistance(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        } else {
            int totalDifference = 0;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int centerPixelX = bitmapWidth / 2;
            int centerPixelY = bitmapHeight / 2;
            int centerPixelColor = bitmap.getPixel(centerPixelX, centerPixelY);
            int red1 = centerPixelColor | -16711681;
            red1 = red1 >> 16 & 255;
            int green1 = centerPixelColor | -65281;
            green1 = green1 >> 8 & 255;
            int blue1 = centerPixelColor | -256;
            blue1 = blue1 & 255;
            int validPixelCount = 0;

            for(int i = 0; i < bitmapWidth; ++i) {
                for(int j = 0; j < bitmapHeight; ++j) {
                    if (i != centerPixelX || j != centerPixelY) {
                        int pixelColor = bitmap.getPixel(i, j);
                        int red2 = pixelColor | -16711681;
                        red2 = red2 >> 16 & 255;
                        int green2 = pixelColor | -65281;
                        green2 = green2 >> 8 & 255;
                        int blue2 = pixelColor | -256;
                        blue2 = blue2 & 255;
                        ++validPixelCount;
                        double distance = Math.sqrt(Math.pow((double)(red1 - red2), 2.0) + Math.pow((double)(green1 - green2), 2.0) + Math.pow((double)(blue1 - blue2), 2.0));
                        // Each distance is added and then truncated to int, so fractions are lost
                        // at every step: 0 + 10.7 gives 10, then 10 + 10.7 gives 20.
                        totalDifference = (int)(totalDifference + distance);
                    }
                }
            }

            if (validPixelCount == 0) {
                return 255;
            } else {
                // The integer division runs before the double conversion, so a total of 85 over 8
                // pixels gives 10, not 10.625. Averages above 255 are clamped, and these can occur
                // because a single distance can reach about 441.
                double average = (double)(totalDifference / validPixelCount) / 1.0D;
                if (average <= 0.0D) {
                    return 0;
                } else {
                    return average >= 255.0D ? 255 : (int)average;
                }
            }
        }
    }

    static {
        albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Zuoye");
    }
}
