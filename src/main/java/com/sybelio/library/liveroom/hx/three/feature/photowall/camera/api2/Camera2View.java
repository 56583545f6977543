/*
 * Shows a Camera2 preview in a TextureView and takes still JPEG photos, handing the saved files to
 * the inherited pictureListener. Control starts in initCameraView: the TextureView's surface
 * listener picks a camera and size, sets the display transform and opens the device. onOpened then
 * builds the preview request, an ImageReader and a capture session, and onConfigured starts the
 * repeating preview. takePicture stops the repeating request and sends one still request to the
 * ImageReader, whose callback decodes, crops and saves the image before the result is posted to
 * the UI thread. Camera callbacks run on a private HandlerThread while cameraDevice,
 * captureSession, imageReader and previewSize are also touched from UI-thread calls, and
 * closeCamera is called before each reopen.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall.camera.api2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.CameraView;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.PreviewFrameLayout;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2View extends CameraView {

    private static final String TAG = "Camera2View";

    private TextureView textureView;
    private PreviewFrameLayout previewFrame;

    private CameraDevice cameraDevice;
    private String cameraId;
    private Surface previewSurface;
    private CaptureRequest.Builder previewRequestBuilder;
    private CaptureRequest previewRequest;
    /**
     * Chosen by selectCamera or switchCamera, then read by setupPreview for the buffer size, by
     * setupImageReader for the JPEG size and by configureTransform for the display matrix.
     */
    private Size previewSize;
    private ImageReader imageReader;
    /**
     * Starts as the back lens; selectCamera looks for this facing and switchCamera flips it.
     */
    private int lensFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * Every camera, session and ImageReader callback is given backgroundHandler, so all of them
     * run on this thread.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraCaptureSession captureSession;

    // Guards cameraDevice between the UI thread and the background thread. closeCamera bumps
    // openGeneration so an open requested before it is closed as soon as it arrives.
    private final Object cameraLock = new Object();
    private int openGeneration;

    /**
     * Recorded in onSurfaceTextureAvailable so switchCamera, which has no size of its own, can
     * reuse the last surface size.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Maps display rotation to the JPEG_ORIENTATION value in degrees and is read only by
     * takePicture; a display at Surface.ROTATION_0 gives 90.
     */
    private static final SparseIntArray orientations = new SparseIntArray();

    static {
        orientations.append(Surface.ROTATION_0, 90);
        orientations.append(Surface.ROTATION_90, 0);
        orientations.append(Surface.ROTATION_180, 270);
        orientations.append(Surface.ROTATION_270, 180);
    }

    public Camera2View(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.live_hx_three_open_class_preview2_frame, this);
        // previewFrame is the container that initCameraView later adds the TextureView to.
        previewFrame = findViewById(R.id.frame_preivew);

        if (backgroundHandler == null) {
            backgroundThread = new HandlerThread("CameraBackground");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    @Override
    public boolean checkCamera() {
        // No availability check is made; this always reports true.
        return true;
    }

    @Override
    public void initCameraView() {
        textureView = new TextureView(getContext());
        // Nothing opens until this TextureView is attached and its surface becomes available,
        // which triggers surfaceTextureListener.
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        previewFrame.addView(textureView);
        LiveLog.i(TAG, "INIT");
    }

    @Override
    public void startPreview() {
        LiveLog.i(TAG, "startPreview");

        // Depends on previewRequestBuilder and captureSession from setupPreview; the only shown
        // caller is the session's onConfigured callback, which sets both first.
        previewRequestBuilder.setTag(TAG);

        previewRequest = previewRequestBuilder.build();
        try {
            // The repeating request keeps frames flowing to previewSurface; captureCallback
            // ignores its results, and errors such as a session closed meanwhile are printed and
            // swallowed.
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopPreview() {
        LiveLog.i(TAG, "stopPreview");
        try {
            // With no session this does nothing, which matters because closeCamera calls it even
            // when nothing was opened.
            if (null != captureSession) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if(null != captureSession && captureSession.isReprocessable()){
                        captureSession.stopRepeating();
                    }
                }else{
                    captureSession.stopRepeating();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopAll() {
        LiveLog.i(TAG, "stopAll");

        closeCamera();

        // quitSafely lets messages already due finish before the looper stops; both references are
        // then cleared, so a second stopAll only repeats the null-checked closeCamera.
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
        }

        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
            backgroundHandler = null;
        }
    }

    @Override
    public void switchCamera() {
        LiveLog.i(TAG, "switchCamera");
        try {
            // Picks the first camera whose facing is the opposite of lensFacing and reuses the
            // size recorded when the surface appeared; with no such camera nothing changes.
            CameraManager cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);

            for (String id : cameraManager.getCameraIdList()) {

                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);

                StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size previewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class), viewWidth, viewHeight);

                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {

                    // State is updated before closeCamera so configureTransform sees the new
                    // previewSize and openCamera opens the new cameraId; closeCamera also bumps
                    // the generation, dropping any open still pending for the old camera.
                    this.previewSize = previewSize;
                    this.cameraId = id;
                    lensFacing = CameraCharacteristics.LENS_FACING_FRONT;
                    closeCamera();
                    configureTransform(this.viewWidth, this.viewHeight);
                    openCamera();
                    return;
                } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {

                    this.previewSize = previewSize;
                    this.cameraId = id;
                    lensFacing = CameraCharacteristics.LENS_FACING_BACK;
                    closeCamera();
                    configureTransform(this.viewWidth, this.viewHeight);
                    openCamera();
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takePicture() {
        LiveLog.i(TAG, "takePicture");
        try {
            // Needs cameraDevice, imageReader and captureSession from a completed open; if any is
            // missing the exception is caught and the listener is told the capture failed.
            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            //显示方向设置
            int rotation = LiveCourseGlobalConfig.getActivcity().getWindowManager().getDefaultDisplay().getRotation();

            captureBuilder.addTarget(imageReader.getSurface());
            // Rotation comes from the current display through the orientations table, so holding
            // the device at ROTATION_0 stores 90 in the JPEG.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, orientations.get(rotation));

            //自动对焦
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            //自动曝光
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            //自动白平衡
            captureBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);

            //停止预览模式等待拍摄
            stopPreview();

            // This listener only logs the focus state; the image itself arrives through the
            // ImageReader listener, and nothing in this method restarts the repeating preview.
            CameraCaptureSession.CaptureCallback listener = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    LiveLog.i("checkState", "afState--->" + result.get(CaptureResult.CONTROL_AF_STATE));
                }
            };

            // capture only queues the request, so success here says nothing about the photo; the
            // outcome is reported later by saveImage.
            captureSession.capture(captureBuilder.build(), listener, backgroundHandler);

        } catch (Throwable e) {
            e.printStackTrace();
            if (pictureListener != null) {
                pictureListener.onTakePicture(false, null, null);
            }
        }

    }

    TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            LiveLog.i(TAG, "onSurfaceTextureAvailable");

            viewWidth = width;
            viewHeight = height;

            // Closing first means a surface recreated while a camera is open starts from a closed
            // device, and any open still in flight is discarded.
            closeCamera();
            selectCamera(width, height);
            configureTransform(width, height);

            openCamera();
        }


        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            LiveLog.i(TAG, "onSurfaceTextureSizeChanged");

            // Only the display matrix is recomputed; previewSize and the open camera are kept.
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            LiveLog.i(TAG, "onSurfaceTextureDestroyed");
            closeCamera();
            // Returning false means TextureView does not release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * Reached only through the wrapper in openCamera, which calls onOpened while holding
     * cameraLock and only for the current generation.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {

            cameraDevice = camera;

            // Runs on the background thread with cameraLock held, so a closeCamera on another
            // thread waits until session creation has been requested.
            setupPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            LiveLog.i(TAG, "CameraDevice Disconnected");

            // The disconnect is only reported; cameraDevice is neither closed nor cleared here.
            MessageManager.getEventSubscribe().sendMessage(5001, "相机异常断开！！");
        }

        @Override
        public void onError(CameraDevice camera, int error) {

            showError(error);
            LiveLog.e(TAG, "CameraDevice Error");
        }
    };
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {

        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        }
    };

    /**
     * Called from onOpened with cameraDevice set; the buffer size must be set before the Surface
     * is made so the camera delivers frames at the size chosen by selectCamera or switchCamera.
     */
    public void setupPreview() {

        SurfaceTexture texture = textureView.getSurfaceTexture();
        texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

        LiveLog.i(TAG, "setDefaultBufferSize：" + previewSize.getWidth() + " " + previewSize.getHeight());
        previewSurface = new Surface(texture);

        try {
            getPreviewRequestBuilder();

            setupImageReader();

            // The session lists both the preview surface and the ImageReader surface because a
            // capture request may only target surfaces its session was configured with;
            // onConfigureFailed leaves captureSession null and only posts a message.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {


                @Override
                public void onConfigured(CameraCaptureSession session) {
                    captureSession = session;
                    startPreview();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    MessageManager.getEventSubscribe().sendMessage(5001, "创建相机失败了");
                }
            }, backgroundHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a preview template aimed only at previewSurface; continuous-picture autofocus with an
     * idle trigger keeps focus adjusting without starting a one-off focus scan.
     */
    private void getPreviewRequestBuilder() {
        LiveLog.i(TAG, "getPreviewRequestBuilder");

        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        previewRequestBuilder.addTarget(previewSurface);

        // The AF regions are read only to log the template's default.
        MeteringRectangle[] aeRegions = previewRequestBuilder.get(CaptureRequest.CONTROL_AF_REGIONS);
        if (aeRegions != null && aeRegions.length > 0) {
            LiveLog.d(TAG, "PreviewRequestBuilder: AF_REGIONS=" + aeRegions[0].getRect().toString());
        }

        previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraCharacteristics.CONTROL_MODE_AUTO);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
    }

    private void setupImageReader() {
        LiveLog.i(TAG, "setupImageReader");
        // JPEG at previewSize with a maximum of one image, so stills have the preview's resolution
        // and only one image can be held at a time.
        imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 1);
        LiveLog.i(TAG, "ImageReader：" + previewSize.getWidth() + " " + previewSize.getHeight());
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                LiveLog.i(TAG, "Image Available!");
                // acquireLatestImage can return null; saveImage then reports a failed capture.
                Image image = reader.acquireLatestImage();
                saveImage(image);
            }
        }, backgroundHandler);
    }

    private void openCamera() {

        CameraManager cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        // The generation is captured before opening; if closeCamera runs before onOpened, the
        // numbers differ and the new device is closed at once instead of stored, e.g. 3 captured,
        // closeCamera makes it 4, onOpened sees 3 != 4 and closes.
        final int generation;
        synchronized (cameraLock) {
            generation = openGeneration;
        }
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    synchronized (cameraLock) {
                        if (generation != openGeneration) {
                            camera.close();
                            return;
                        }
                        stateCallback.onOpened(camera);
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Disconnects and errors are forwarded without the generation check.
                    stateCallback.onDisconnected(camera);
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    stateCallback.onError(camera, error);
                }
            }, backgroundHandler);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first camera whose facing equals lensFacing and sets previewSize and cameraId from
     * it; if none matches, both keep their earlier values.
     */
    private void selectCamera(int width, int height) {
        CameraManager cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {

                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == this.lensFacing) {

                    StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    previewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
                    LiveLog.i(TAG, "setupCamera：" + previewSize.getWidth() + " " + previewSize.getHeight());

                    this.cameraId = id;
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private void configureTransform(int width, int height) {

        LiveLog.i(TAG, "configureTransform");
        if (null == textureView || null == previewSize) {
            return;
        }

        // Using the longer side as width and the shorter as height makes portrait and landscape
        // surface sizes produce the same matrix.
        int bufferWidth = Math.max(width, height);
        int bufferHeight = Math.min(width, height);

        Matrix matrix = new Matrix();

        RectF viewRect = new RectF(0, 0, bufferWidth, bufferHeight);
        // The preview's sides are swapped and the rectangle centred on the view, so setRectToRect
        // maps the view onto a rotated-shaped buffer; for a 1920x1080 view and 2048x1080 preview,
        // bufferRect is 1080x2048 centred at (960,540).
        RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());

        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);

        // The larger ratio fills the view, cropping the other axis; for that example scale =
        // max(1080/1080, 1920/2048 = 0.9375) = 1.0.
        float scale = Math.max(
                (float) bufferHeight / previewSize.getHeight(),
                (float) bufferWidth / previewSize.getWidth());

        matrix.postScale(scale, scale, centerX, centerY);

        // The rotation is a fixed -90 degrees about the centre whatever the display rotation is.
        int rotation = -90;
        matrix.postRotate(rotation, centerX, centerY);
        LiveLog.i(TAG, "configureTransform：" + scale + " " + centerX + " " + centerY + " " + rotation);
        textureView.setTransform(matrix);

    }

    private void closeCamera() {

        LiveLog.i(TAG, "closeCamera");
        // The reader's listener is detached before closing so no late image reaches saveImage once
        // teardown starts.
        if (null != imageReader) {
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
            imageReader = null;
        }

        stopPreview();
        try {
            if (null != captureSession) {
                captureSession.close();
                captureSession = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        synchronized (cameraLock) {
            // Bumped even when no device is open, so an open still pending at this point is
            // invalidated when its onOpened arrives.
            openGeneration++;
            if (null != cameraDevice) {
                cameraDevice.close();
                cameraDevice = null;
            }
        }

    }

    /**
     * Chooses the smallest-area output size larger than the surface; if none qualifies, the first
     * size the camera lists is used.
     */
    private Size getOptimalSize(Size[] outputSizes, int width, int height) {

        boolean isPerfect = false;
        List<Size> sizes = new ArrayList<>();

        for (Size option : outputSizes) {
            LiveLog.i("checkState", "getOptimalSize--->" + option.getWidth() + " " + option.getHeight() + " view size:" + width + " " + height);

            // Landscape: accepts sizes wider than the view and at least as tall; once one matches
            // the height exactly, later ones must match it exactly too, while earlier ones stay.
            // For a 1920x1080 view, 2560x1440 and 2048x1080 both qualify and 1280x720 does not.
            if (width > height) {
                if (isPerfect) {
                    if (option.getWidth() > width && option.getHeight() == height) {
                        sizes.add(option);
                    }
                } else if (option.getWidth() > width && option.getHeight() >= height) {
                    if (option.getHeight() == height) {
                        isPerfect = true;
                    }
                    sizes.add(option);

                }
            } else {
                // Portrait: the sizes are landscape, so each side is compared with the opposite
                // view side and must exceed it strictly; for a 1080x1920 view, 1920x1080 fails and
                // 2560x1440 qualifies.
                if (option.getWidth() > height && option.getHeight() > width) {
                    sizes.add(option);

                }
            }
        }

        if (sizes.size() > 0) {
            return Collections.min(sizes, new Comparator<Size>() {
                @Override
                public int compare(Size lhs, Size rhs) {
                    // Ordering by pixel count picks 2048x1080 (2,211,840) over 2560x1440
                    // (3,686,400) in the landscape example.
                    return Long.signum(lhs.getWidth() * lhs.getHeight() - rhs.getWidth() * rhs.getHeight());
                }
            });
        }

        return outputSizes[0];
    }

    private void onCaptureFinished(final File photo,final File thumb) {
        LiveLog.i(TAG, "captureFinished");
        // Posting to the TextureView runs the listener on the UI thread; success is reported only
        // when both files exist.
        textureView.post(new Runnable() {
            @Override
            public void run() {
                if (pictureListener != null) {
                    pictureListener.onTakePicture(photo != null && thumb != null ,photo,thumb);
                }
            }
        });
    }

    private void saveImage(Image image) {
        LiveLog.i(TAG, "saveImage");

        if (image == null || image.getPlanes().length == 0) {
            onCaptureFinished(null,null);
            return;
        }

        // Plane 0 holds the JPEG bytes; the Image is closed before decoding so the reader's single
        // slot is free for the next capture.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        image.close();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        try {
            Bitmap cropBitmap = cropBitmap(bitmap);
            // The first file is the cropped image as captured; the second is the same bitmap,
            // mirrored only for the front lens, so with the back lens both files hold the same
            // picture.
            File wholeFile = saveBitmap(cropBitmap,createCaptureFile());

            //镜像翻转头像
            if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                cropBitmap = mirrorBitmap(cropBitmap);
            }
            File thumbFile = saveBitmap(cropBitmap, createCaptureFile());

            cropBitmap.recycle();

            onCaptureFinished(wholeFile,thumbFile);
        } catch (Throwable e) {
            String ee = "" + e;
            onCaptureFinished(null,null);
        }
    }

    /**
     * Turns camera error codes into user messages on the same event id used for the class's other
     * camera failures; codes not listed are only logged.
     */
    private void showError(int error) {
        LiveLog.i(TAG, "showError:" + error);
        switch (error) {
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                MessageManager.getEventSubscribe().sendMessage(5001, "已打开相机数量到上限了，无法再打开新的相机了");
                break;
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                MessageManager.getEventSubscribe().sendMessage(5001, "当前相机设备已经在一个更高优先级的地方打开了");
                break;
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                MessageManager.getEventSubscribe().sendMessage(5001, "相机设备发生了一个致命错误");
                break;
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                MessageManager.getEventSubscribe().sendMessage(5001, "由于相关设备策略该相机设备无法打开");
                break;
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                MessageManager.getEventSubscribe().sendMessage(5001, "相机服务发生了一个致命错误");
                break;
        }
    }
}
