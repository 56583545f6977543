/*
 * Converts pixel data between packed ARGB ints, RGB bytes, planar I420 and interleaved-chroma YUV
 * layouts. It also encodes YUV frames to JPEG or Bitmap and blurs bitmaps with RenderScript. Every
 * method is static, and the only shared state is the three channel-offset constants. The
 * RGB-to-YUV paths share the same integer BT.601 formulas. The JPEG and Bitmap paths first reorder
 * planar chroma through swapNv21Chroma, then hand the buffer to YuvImage. blurBitmap and
 * bitmapToYuv420 recycle the Bitmap they are given, so callers must not reuse it.
 */
package com.sybelio.library.liveroom.hx.webrtc.agora;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

@TargetApi(17)
public class YuvImageUtils {

    /**
     * Offsets of the red, green and blue ints inside each three-int pixel group written by
     * yuv420ToArgb.
     */
    private static int rIndex = 0;
    private static int gIndex = 1;
    private static int bIndex = 2;

    /**
     * Writes planar I420 into yuv, which must hold width*height*3/2 bytes: a full Y plane, then a
     * quarter-size U plane, then a quarter-size V plane. For width 4 and height 2, Y fills bytes
     * 0-7, U starts at 8 and V starts at 10.
     */
    public static void argbToI420(byte[] yuv, int[] argb, int width, int height) {
        int yIndex = 0;
        int uIndex = width * height;
        int vIndex = width * height * 5 / 4;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = j * width + i;
                int r, g, b;
                r = (argb[index] & 0x00FF0000) >> 16;
                g = (argb[index] & 0x0000FF00) >> 8;
                b = (argb[index] & 0x000000FF) >> 0;
                // With these integer coefficients, pure white (255,255,255) gives y =
                // ((220*255+128)>>8)+16 = 235 and u = v = 128.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                yuv[yIndex++] = (byte) ((y < 0) ? 0 : ((y > 255) ? 255 : y));
                // Chroma is sampled only from the top-left pixel of each 2x2 block, so odd rows
                // and columns contribute luma alone.
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv[uIndex++] = (byte) ((u < 0) ? 0 : ((u > 255) ? 255 : u));
                    yuv[vIndex++] = (byte) ((v < 0) ? 0 : ((v > 255) ? 255 : v));
                }
            }
        }
    }

    /**
     * Writes a Y plane followed by one interleaved chroma plane starting at width*height, storing
     * each pair V first, then U.
     */
    public static void argbToNv12(byte[] yuv, int[] argb, int width, int height) {
        int yIndex = 0;
        int uvIndex = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = j * width + i;
                int r, g, b, y, u, v;
                r = (argb[index] & 0x00FF0000) >> 16;
                g = (argb[index] & 0x0000FF00) >> 8;
                b = (argb[index] & 0x000000FF) >> 0;
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                yuv[yIndex++] = (byte) (y < 0 ? 0 : (y > 255 ? 255 : y));
                if (j % 2 == 0 && index % 2 == 0) {
                    yuv[uvIndex++] = (byte) (v < 0 ? 0 : (v > 255 ? 255 : v));
                    yuv[uvIndex++] = (byte) (u < 0 ? 0 : (u > 255 ? 255 : u));
                }
            }
        }
    }

    /**
     * Reorders the planar chroma of nv21 into V/U pairs in a new buffer of length bytes. It then
     * JPEG-encodes the whole frame at quality 100 and returns the compressed bytes. Both YuvImage
     * row strides are set to the luma stride.
     */
    public static byte[] nv21ToJpeg(int width, int height, int degress, int length, byte[] nv21, int stride, int strideU, int strideV) {
        YuvImage image;
        byte[] reDstData = new byte[length];
        int y = stride;
        swapNv21Chroma(nv21, reDstData, width, height, stride, strideU, strideV);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int strides[] = new int[2];
        strides[0] = y;
        strides[1] = y;
        image = new YuvImage(reDstData, ImageFormat.NV21, width, height, strides);
        image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, baos);
        Matrix matrix = new Matrix();
        matrix.postRotate(degress);
        byte[] rawImage = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rawImage;
    }

    /**
     * Copies the luma plane and interleaves the V and U planes of {@code srcData} into {@code dstData}.
     */
    public static void swapNv21Chroma(byte[] srcData, byte[] dstData, int width, int height, int stride, int strideU, int strideV) {
        System.arraycopy(srcData, 0, dstData, 0, stride * height);
        // The chroma source is read as two consecutive planes of count bytes each, and each output
        // pair takes the byte from the second plane first. With stride 640 and height 480,
        // swapOffset is 307200 and count is 76800, so both arrays need at least 460800 bytes.
        int swapOffset = stride * height;
        int count = swapOffset / 4;
        for (int i = 0; i < count; i++) {
            byte first = srcData[swapOffset + count + i];
            byte next = srcData[swapOffset + i];
            dstData[swapOffset + i * 2 + 0] = first;
            dstData[swapOffset + i * 2 + 1] = next;
        }
    }

    /**
     * Follows the same steps as nv21ToJpeg, then decodes the JPEG into a Bitmap, so the YUV-to-RGB
     * conversion happens through the JPEG round-trip.
     */
    public static Bitmap nv21ToBitmap(int width, int height, int degress, int length, byte[] nv21, int stride, int strideU, int strideV) {
        YuvImage image;
        byte[] reDstData = new byte[length];
        swapNv21Chroma(nv21, reDstData, width, height, stride, strideU, strideV);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int strides[] = new int[2];
        strides[0] = stride;
        strides[1] = stride;
        image = new YuvImage(reDstData, ImageFormat.NV21, width, height, strides);
        image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, baos);
        Matrix matrix = new Matrix();
        matrix.postRotate(degress);
        byte[] rawImage = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
    }

    /**
     * Blurs into a new ARGB_8888 bitmap of the same size. The input bitmap is recycled and the
     * RenderScript context destroyed before returning, so the caller may use only the returned
     * bitmap. ScriptIntrinsicBlur accepts radii above 0 and up to 25.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float mBlurQuality) {
        RenderScript rs = RenderScript.create(context);
        Bitmap blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(mBlurQuality);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(blurredBitmap);
        bitmap.recycle();
        rs.destroy();
        return blurredBitmap;
    }

    /**
     * Reads width*height pixels from the bitmap's top-left corner into packed ints, converts them
     * to I420 and recycles the bitmap. The bitmap must be at least mLocalWidth by mLocalHeight.
     */
    public static byte[] bitmapToYuv420(int mLocalWidth, int mLocalHeight, Bitmap mLocalBitmap) {
        int argb[] = new int[mLocalWidth * mLocalHeight];
        mLocalBitmap.getPixels(argb, 0, mLocalWidth, 0, 0, mLocalWidth, mLocalHeight);
        byte[] yuv = new byte[mLocalWidth * mLocalHeight * 3 / 2];
        argbToI420(yuv, argb, mLocalWidth, mLocalHeight);
        mLocalBitmap.recycle();
        return yuv;
    }

    /**
     * Decodes an I420 buffer into three ints per pixel (red, green, blue, each 0-255), not packed
     * ARGB. Each 2x2 block shares one U and one V sample. For width 4, row 3 column 2 reads U at
     * size + (3/2)*(4/2) + 1 = size + 3.
     */
    public static int[] yuv420ToArgb(byte[] yuvDatas, int width, int height) {
        int size = width * height;
        int vStart = size + (size / 4);
        int[] rgb = new int[width * height * 3];
        for (int i = 0; i < height; i++) {
            int startY = i * width;
            int c = (i / 2) * (width / 2);
            int startU = size + c;
            int startV = c + vStart;
            for (int j = 0; j < width; j++) {
                int sY = startY + j;
                int sU = (j / 2) + startU;
                int sV = (j / 2) + startV;
                int index = sY * 3;
                Rgb BRg = yuvToRgb(yuvDatas[sY], yuvDatas[sU], yuvDatas[sV]);
                rgb[index + rIndex] = BRg.red;
                rgb[index + gIndex] = BRg.green;
                rgb[index + bIndex] = BRg.blue;
            }
        }
        return rgb;
    }

    /**
     * Keeps the first three of every four bytes in the bitmap's raw pixel copy. For an ARGB_8888
     * bitmap those bytes are R, G, B, A per pixel, so the result is packed RGB without alpha.
     */
    public static byte[] bitmapToRgb(Bitmap bitmap) {
        ByteBuffer dst = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(dst);
        byte[] rgba = dst.array();
        byte[] rgb = new byte[rgba.length / 4 * 3];
        int num = rgba.length / 4;
        for (int i = 0; i < num; i++) {
            rgb[i * 3] = rgba[i * 4];
            rgb[i * 3 + 1] = rgba[i * 4 + 1];
            rgb[i * 3 + 2] = rgba[i * 4 + 2];
        }
        return rgb;
    }

    private static class Rgb {
        public int red;
        public int green;
        public int blue;
    }

    /**
     * Masks each sample with 0xff to treat it as unsigned, applies floating-point coefficients,
     * truncates toward zero and clamps to 0-255. For Y 128 and Cr 255, red = 128 + 1.4075*127 =
     * 306.75, which truncates to 306 and clamps to 255.
     */
    private static Rgb yuvToRgb(byte Y, byte Cb, byte Cr) {
        Rgb rgb = new Rgb();
        rgb.red = (int) ((Y & 0xff) + 1.4075 * ((Cr & 0xff) - 128));
        rgb.green = (int) ((Y & 0xff) - 0.3455 * ((Cb & 0xff) - 128) - (0.7169 * ((Cr & 0xff) - 128)));
        rgb.blue = (int) ((Y & 0xff) + 1.779 * ((Cb & 0xff) - 128));
        rgb.red = rgb.red < 0 ? 0 : rgb.red > 255 ? 255 : rgb.red;
        rgb.green = rgb.green < 0 ? 0 : rgb.green > 255 ? 255 : rgb.green;
        rgb.blue = rgb.blue < 0 ? 0 : rgb.blue > 255 ? 255 : rgb.blue;
        return rgb;
    }

    /**
     * Allocates and returns a buffer with a Y plane followed by interleaved V/U pairs. Red is read
     * from the lowest byte and blue from bits 16-23 of each int, and alpha is ignored.
     */
    public static byte[] argbToNv21(int[] argb, int width, int height) {
        int size = width * height;
        byte[] yuv = new byte[size * 3 / 2];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = j * width + i;
                int color = argb[index] & 0xFFFFFF;
                int r = color & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = (color >> 16) & 0xFF;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                // Luma is clamped to at least 16, the lower studio-range bound, while chroma keeps
                // the full 0-255 range.
                y = y < 16 ? 16 : y > 255 ? 255 : y;
                u = u < 0 ? 0 : u > 255 ? 255 : u;
                v = v < 0 ? 0 : v > 255 ? 255 : v;
                yuv[index] = (byte) y;
                // Every pixel of a 2x2 block writes the same pair slot, so the last one visited,
                // the bottom-right pixel, supplies the stored chroma. With width 8 and height 4,
                // size is 32, and pixel i 5, j 3 writes V at 1*8+32+4 = 44 and U at 45.
                int uvIndex = (j >> 1) * width + size + (i & ~1);
                yuv[uvIndex + 0] = (byte) v;
                yuv[uvIndex + 1] = (byte) u;
            }
        }
        return yuv;
    }
}
