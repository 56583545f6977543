/*
 * Abstract base for the camera views: it picks an implementation, creates timestamped capture
 * files and turns a captured Bitmap into a JPEG file. create returns the API-2 or API-1 view
 * depending on CameraType. Subclasses report each capture through the shared pictureListener,
 * which is set with setOnTakePictureInfo. The mirror and crop helpers recycle their input whenever
 * they return a new bitmap, so callers must keep only the returned reference. saveBitmap writes
 * its data through compressBitmap, which shrinks any JPEG larger than 150 KB.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.FrameLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.api1.Camera1View;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.api2.Camera2View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@TargetApi(value = 9)
public abstract class CameraView extends FrameLayout implements CameraInterface {

    /**
     * Capture result callback set by setOnTakePictureInfo; it stays null until one is set, and
     * Camera1View then skips the notification.
     */
    protected OnTakePictureInfo pictureListener = null;
    public static final String CAPTURE_DIR = "liveroom_capture";

    public interface OnTakePictureInfo {
        /**
         * Camera1View passes false with both files null on failure; on success sourceFile holds
         * the image as decoded and saveFile the copy that may be mirrored.
         */
        void onTakePicture(boolean success, File sourceFile, File saveFile);
    }

    public CameraView(Context context) {
        super(context);
    }

    /**
     * 创建本地保存拍摄的照片文件的目录及文件
     *
     * @return 照片保存文件
     */
    public static File createCaptureFile() {
        // The directory is the shared file storage dir plus CAPTURE_DIR; mkdirs is attempted only
        // when that path is missing or is not a directory.
        String path = LiveRoomCacheUtil.getFileStorageDir() + File.separator + CAPTURE_DIR + File.separator;
        File folder = new File(path);
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        // The name is the current time in milliseconds followed by .jpg; the file itself is not
        // created here.
        return new File(path, System.currentTimeMillis() + ".jpg");
    }

    /**
     * 压缩bitmap
     */
    protected static ByteArrayOutputStream compressBitmap(Bitmap bitmap) {
        // Size limit in KB. The bitmap is first encoded as JPEG at quality 80. If that exceeds the
        // limit, each side is divided by sqrt(kb/150), so the pixel count drops by kb/150, and the
        // scaled bitmap is encoded again.
        double SAVE_IMAGE_BASE = 150.0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] datas = baos.toByteArray();
        // 判断存储的图片尺寸，使其尽量小
        int kbSize = datas.length / 1024;
        // For example, a 600 KB encoding of 2000x1500 gives ratio 4, so each side is halved and
        // 1000x750 is re-encoded. kbSize counts whole KB, so a 150.9 KB result counts as 150 and
        // is kept.
        if (kbSize > SAVE_IMAGE_BASE) {
            double ratio = kbSize / SAVE_IMAGE_BASE;
            double widthScale = bitmap.getWidth();
            double widthRatio = Math.sqrt(ratio);
            widthScale /= widthRatio;
            double heightScale = bitmap.getHeight();
            double heightRatio = Math.sqrt(ratio);
            heightScale /= heightRatio;
            bitmap = scaleBitmap(bitmap, widthScale, heightScale);
            // reset discards the first encoding, so the stream returned holds only the smaller
            // JPEG.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        }
        return baos;
    }

    /**
     * 缩放bitmap
     */
    protected static Bitmap scaleBitmap(Bitmap bitmap, double toWidth, double toHeight) {

        // Each scale factor is target over source on its axis, e.g. 1000 from 2000 gives 0.5; the
        // matrix is applied with filtering over the whole source.
        float srcWidth = (float) bitmap.getWidth();
        float srcHeight = (float) bitmap.getHeight();
        float scaleWidth = ((float) toWidth) / srcWidth;
        float scaleHeight = ((float) toHeight) / srcHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) srcWidth, (int) srcHeight, matrix, true);
    }

    /**
     * 镜像bitmap（供前置摄像头使用）
     */
    protected Bitmap mirrorBitmap(Bitmap bitmap) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);   //镜像水平翻转
        Bitmap convertBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        // createBitmap can hand back the input itself; the input is recycled only when a distinct
        // bitmap came back, so callers must use the return value.
        if (convertBmp != bitmap) {
            bitmap.recycle();
        }
        return convertBmp;
    }

    /**
     * 切掉多余部分Bitmap
     */
    protected Bitmap cropBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // rate is width over height; the target shape is 4:3, written as 1.3333334.
        float rate = (float) width * (float) 1 / ((float) 1 * (float) height);
        LiveLog.e("cropBitmap", "width:" + width + " height:" + height);
        LiveLog.e("cropBitmap", "size:" + rate + " " + (float) 1.3333334);
        int x = width;
        int y = height;
        // A frame narrower than 4:3 keeps its full width and loses height: 1080x1920 gives y =
        // 810, cut from top offset 555. A wider frame keeps its height: 1920x1080 gives x = 1440,
        // cut from left offset 240.
        if (rate < (float) 1.3333334) {
            y = (int) (width / (float) 1.3333334);
        } else {
            x = (int) (height * (float) 1.3333334);
        }
        // The halved differences centre the crop; a null matrix with no filtering copies the
        // pixels unchanged.
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, (width - x) / 2, (height - y) / 2, x, y, null, false);
        if (cropBitmap != bitmap) {
            bitmap.recycle();
        }
        return cropBitmap;
    }

    /**
     * 保存Bitmap
     */
    public static File saveBitmap(Bitmap bitmap, File saveFile) {
        // Any throwable while opening, compressing or writing returns null instead of propagating;
        // saveFile is returned only after the bytes are written and the stream is closed.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            ByteArrayOutputStream baos = compressBitmap(bitmap);
            fos.write(baos.toByteArray());
            fos.close();
        } catch (Throwable e) {
            String err = "" + e;
            return null;
        }
        return saveFile;
    }

    public void setOnTakePictureInfo(OnTakePictureInfo listener) {
        pictureListener = listener;
    }

    /**
     * 创建一个
     */
    public static CameraView create(Context context, CameraType type) {
        // Only CAMERA2 selects Camera2View; CAMERA1 and null both fall through to Camera1View.
        if (CameraType.CAMERA2.equals(type)) {
            return new Camera2View(context);
        } else {
            return new Camera1View(context);
        }
    }

    /**
     * The enum is package-private, so callers outside this package can only pass null, which
     * yields Camera1View.
     */
    enum CameraType {
        CAMERA1,
        CAMERA2
    }
}
