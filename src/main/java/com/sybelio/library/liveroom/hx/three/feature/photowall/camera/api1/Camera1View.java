/*
 * Android camera API-1 preview and capture view. It adds a SurfaceView to the inflated preview
 * frame, opens the camera whose facing matches cameraFacing, and drives that camera from the
 * SurfaceHolder callbacks. initCameraView must run first; surfaceCreated then binds the preview,
 * applies sizes chosen by aspect ratio, and starts preview and autofocus. surfaceDestroyed
 * releases the camera and posts MSG_CAMERA_RELEASED to the optional handler. Touches on the frame
 * move the focus marker and set focus and metering areas in the camera's -1000..1000 space.
 * takePicture saves the decoded image plus a mirrored copy for the front camera. The capturing
 * flag blocks new captures and touch focus until startPreview, a failure or a missing listener
 * clears it.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall.camera.api1;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.CameraView;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.PreviewFrameLayout;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照相机类
 */
@TargetApi(value = 9)
public class Camera1View extends CameraView implements SurfaceHolder.Callback {

    private static final String TAG = "Camera1View";
    private Context context = null;
    /**
     * Open camera, or null before initCameraView, after stopAll, after the current surface is
     * destroyed, or when opening failed; most methods do nothing while it is null.
     */
    private Camera camera = null;

    private SurfaceHolder surfaceHolder = null;
    /**
     * Surface replaced by switchCamera; it stays in the frame until the next surfaceCreated
     * removes it.
     */
    private android.view.SurfaceView oldSurfaceView = null;
    private SurfaceView surfaceView = null;
    private PreviewFrameLayout previewFrame = null;

    /**
     * Last measured size from onMeasure; while either value is 0 the size choosers use a target
     * ratio of 0.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    /**
     * Sent to handler once surfaceDestroyed has released the camera.
     */
    public static final int MSG_CAMERA_RELEASED = 111;
    private View focusView = null;
    private PreviewFrameLayout frameLayout = null;
    private boolean cameraReady = false;
    private FocusState focusState = FocusState.NONE;
    /**
     * Uses the Camera.CameraInfo.facing values, 0 for back and 1 for front; switchCamera toggles
     * it and getCameraInstance opens by it.
     */
    private int cameraFacing = 0; // 0: back camera
    /**
     * Limits initCameraView to one run; switchCamera builds its own surface instead.
     */
    private boolean initialized = false;
    private Handler handler;

    /**
     * True only after surfaceCreated bound and started the preview without an exception;
     * surfaceChanged runs autofocus only when it is set.
     */
    private boolean focusable;
    /**
     * Set by takePicture; blocks further captures and touch focus until startPreview or a failure
     * path resets it.
     */
    private boolean capturing;

    private enum FocusState {
        NONE, FOCUSING, FOCUSED, FOCUSFAIL
    }

    public Camera1View(Context context) {
        super(context);
        this.context = context;
        focusable = false;
        capturing = false;
        // Inflates the preview layout into this view: frame_layout receives touches, frame_preivew
        // later holds the SurfaceView, and the focus marker starts hidden.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_preview_frame, this);
        frameLayout = (PreviewFrameLayout) findViewById(R.id.frame_layout);
        previewFrame = (PreviewFrameLayout) findViewById(R.id.frame_preivew);
        focusView = findViewById(R.id.view_focus);
        focusView.setVisibility(View.INVISIBLE);
        frameLayout.setOnTouchListener(touchListener);
        initialized = false;
        LiveLog.i(TAG, "INIT");
        LiveLog.i(TAG, "INIT");
    }

    /**
     * Returns the open camera if there is one; otherwise opens the first camera whose facing
     * matches cameraFacing, then camera 0 as fallback. Returns null if nothing can be opened.
     */
    private Camera getCameraInstance() {
        Camera c = camera;
        if (c != null) {
            return c;
        } else {
            c = null;
            try {
                final Camera.CameraInfo info = new Camera.CameraInfo();
                int numCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numCameras; i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == cameraFacing) {
                        try {
                            // The loop stops after a successful open, so only one matching
                            // camera is held.
                            c = Camera.open(i);
                            break;
                        } catch (RuntimeException e) {
                            // Camera is not available (in use or does not exist)
                        }
                    }
                }
                // Reached when no camera has the wanted facing or every matching open failed;
                // camera 0 may then face the other way, and a failure here leaves c null.
                if (c == null) {
                    c = Camera.open(0); // attempt to get a Camera instance
                }
            } catch (Exception e) {
                // Camera is not available (in use or does not exist)
            }

            return c;
        }
    }

    /**
     * Reads the max zoom only as a probe: it returns null when no camera is open or reading the
     * parameters throws.
     */
    private Integer getMaxZoom() {
        try {
            Camera camera = this.camera;
            if (camera != null) {
                return camera.getParameters().getMaxZoom();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when a camera is already open and its parameters can be read, so it is false
     * before initCameraView.
     */
    public boolean checkCamera() {
        Integer integer = getMaxZoom();
        return integer != null;
    }

    /**
     * Used only when the camera reports no size list; the display metrics give the screen size in
     * pixels.
     */
    protected DisplayMetrics getScreenWH() {
        return getResources().getDisplayMetrics();
    }

    /**
     * Runs once: it adds a fresh SurfaceView whose holder calls back into this view, then opens
     * the camera right away so that surfaceCreated, which comes after layout, can bind it.
     */
    public void initCameraView() {
        if (!initialized) {
            initialized = true;
            surfaceView = new SurfaceView(getContext());
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
            previewFrame.addView(surfaceView);
            // Without the camera feature, camera stays null and surfaceChanged later hides this
            // whole view.
            if (hasCameraFeature()) {
                camera = getCameraInstance();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Never keep the aspect ratio as we will obtain the picture size that
        // best fit our ratio from the list of available sizes
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Forcing EXACTLY makes the frame take the full spec size on both axes, whatever its
        // children ask for.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Switches the torch on or off; any exception from reading or writing the parameters is
     * swallowed.
     */
    public void setFlash(boolean open) {
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters != null) {
                    if (open) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                    } else {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    }
                }
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Sets flash to auto or off; startPreview passes true and stopPreview passes false, and
     * failures are swallowed.
     */
    public void setFlashAuto(boolean auto) {
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters != null) {
                    if (auto) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                        camera.setParameters(parameters);
                    } else {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    }
                }
            } catch (Throwable e) {
            }
        }

    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void startPreview() {
        if (camera != null) {
            // Clearing capturing here re-enables takePicture and touch focus after a capture that
            // reported to a listener.
            capturing = false;
            try {
                camera.startPreview();
                setFlashAuto(true);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void stopAll() {
        // Only releases and clears camera; unlike surfaceDestroyed, it sends no
        // MSG_CAMERA_RELEASED.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void stopPreview() {
        if (camera != null) {
            try {
                // Flash goes off before preview stops; a failure there does not prevent the stop.
                setFlashAuto(false);
            } catch (Throwable e) {
            }
            camera.stopPreview();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int arg1, int arg2, int arg3) {
        LiveLog.i(TAG, "surfaceChanged");
        // Only the current holder counts, so the old surface left by switchCamera is ignored. With
        // no camera the view is hidden; otherwise, once surfaceCreated has succeeded, autofocus
        // runs and the parameters are reapplied when it succeeds.
        if (holder != null && holder == surfaceHolder) {
            if (camera == null) {
                setVisibility(View.GONE);
            } else {
                if (focusable) {
                    try {
                        camera.autoFocus(new Camera.AutoFocusCallback() {

                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                if (success) {
                                    applyCameraParameters();
                                }

                            }
                        });
                    } catch (Exception e) {
                        LiveLog.e(TAG, "surfaceChanged autoFocus false");
                    }

                }
            }


        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        LiveLog.i(TAG, "surfaceCreated");
        // Removes the surface replaced by switchCamera now that a new surface has been created.
        if (oldSurfaceView != null) {
            previewFrame.removeView(oldSurfaceView);
            oldSurfaceView = null;
        }
        if (holder != null && holder == surfaceHolder) {
            if (camera != null) {
                try {
                    // Order matters: the display is bound and the parameters, including preview
                    // size, are set before startPreview, and autoFocus is only valid once preview
                    // is running.
                    camera.setPreviewDisplay(surfaceHolder);
                    focusState = FocusState.FOCUSING;
                    applyCameraParameters();
                    camera.startPreview();
                    // On focus success the parameters are reapplied, which restores continuous
                    // focus where supported and cancels the finished autofocus.
                    camera.autoFocus(new Camera.AutoFocusCallback() {

                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            if (success) {
                                applyCameraParameters();
                            }

                        }
                    });
                    // Reached only when every step above succeeded; any exception leaves focusable
                    // false.
                    focusable = true;
                } catch (IOException e) {
                    focusable = false;
                    System.out.println(e);
                } catch (Exception e) {
                    focusable = false;
                }
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        LiveLog.i(TAG, "surfaceDestroyed");
        // Acts only for the current holder, so destroying the surface replaced by switchCamera
        // does not release the newly opened camera.
        if (camera != null && holder != null && holder == surfaceHolder) {
            // Clears the preview callback and stops preview before release; nulling camera then
            // turns later calls into no-ops until a camera is opened again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            cameraReady = false;
            if (handler != null) {
                handler.sendEmptyMessage(MSG_CAMERA_RELEASED);
            }
        }
    }

    /**
     * Returning true consumes every event, which keeps ACTION_UP arriving after ACTION_DOWN.
     */
    OnTouchListener touchListener = new OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            // Focus and metering areas need API 14, so older devices get no touch focus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (camera != null && !capturing) {
                    // Down centres the focus marker on the touch in view coordinates; up requests
                    // focus at the raw screen position.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int vw = focusView.getWidth();
                        int vh = focusView.getHeight();
                        ImageLoader2.displayResource(focusView, R.drawable.live_hx_three_open_class_ic_focus_focusing);
                        focusView.setX(event.getX() - vw / 2);
                        focusView.setY(event.getY() - vh / 2);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        focusState = FocusState.FOCUSING;
                        focusOnTouch(event);
                    }
                }
            }
            return true;
        }
    };

    /**
     * Releases the current camera, flips cameraFacing and builds a fresh SurfaceView so that
     * surfaceCreated binds the new camera; the old surface stays in oldSurfaceView until that
     * callback removes it.
     */
    public void switchCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.lock();
            camera.release();
            camera = null;
        }
        cameraReady = false;
        focusable = false;
        if (cameraFacing == 1) {
            cameraFacing = 0;
        } else if (cameraFacing == 0) {
            cameraFacing = 1;
        }
        oldSurfaceView = surfaceView;
        if (surfaceView != null) {
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
        }
        surfaceView = new SurfaceView(getContext());
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        previewFrame.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Opens the camera for the new facing at once; getCameraInstance falls back to camera 0 if
        // that facing cannot be opened.
        if (hasCameraFeature()) {
            camera = getCameraInstance();
            LiveLog.i("CustomCameraView", "mCamera" + camera);
        }
        LiveLog.i(TAG, "CHANGE");
    }

    /**
     * 拍照
     */
    public void takePicture() {
        // Ignores repeat calls while a capture is in flight or waiting for startPreview.
        if (capturing) {
            return;
        }
        capturing = true;
        if (camera != null) {
            try {

                // Only the JPEG callback is passed, with no shutter or raw callback, and it runs
                // later, after this method has returned.
                camera.takePicture(null, null, new Camera.PictureCallback() {

                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        // Stopping preview also turns the flash off, so the preview stays frozen
                        // until startPreview is called.
                        stopPreview();
                        try {
                            // The unmirrored image is saved first because mirrorBitmap recycles
                            // its input. For the front camera (facing 1) the second file holds the
                            // horizontally flipped copy; otherwise it is a second identical copy.
                            File sourceFile = saveBitmap(bitmap, createCaptureFile());
                            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                bitmap = mirrorBitmap(bitmap);
                            }
                            File saveFile = saveBitmap(bitmap, createCaptureFile());
                            bitmap.recycle();

                            // With a listener, capturing stays true until startPreview is called;
                            // without one it is cleared at once.
                            if (pictureListener != null) {
                                pictureListener.onTakePicture(true, sourceFile, saveFile);
                            } else {
                                capturing = false;
                            }
                        } catch (Exception e) {
                            // A failure while saving or mirroring shows the low-storage toast,
                            // clears capturing and reports failure.
                            LiveLog.i(TAG, e + "");
                            YQZYToast.getCustomToast("存储空间不足！").show();
                            capturing = false;
                            if (pictureListener != null) {
                                focusState = FocusState.NONE;
                                pictureListener.onTakePicture(false, null, null);
                            }
                        }

                    }
                });
            } catch (Throwable e) {
                // Reached when takePicture itself throws; capturing is cleared and failure is
                // reported.
                LiveLog.i(TAG, e + "");
                capturing = false;
                if (pictureListener != null) {
                    pictureListener.onTakePicture(false, null, null);
                }
            }
            // Runs right after the request, before the JPEG callback arrives.
            focusState = FocusState.NONE;
        }
    }

    /**
     * Indicates whether or not this device can support a camera
     */
    private boolean hasCameraFeature() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Applies the configured camera parameters to the camera service provider.
     */
    @SuppressLint("InlinedApi")
    private void applyCameraParameters() {
        // Called from surfaceCreated and after autofocus success. It selects continuous-picture
        // focus when offered, ratio-matched preview and picture sizes, and JPEG output. Any
        // exception abandons the remaining steps, including cancelAutoFocus.
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();

            // Supported Focus Modes
            List<String> modes = params.getSupportedFocusModes();
            if (modes != null) {
                if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            }

            params.setGpsTimestamp(System.currentTimeMillis());

            // Preview Size
            Camera.Size size = choosePreviewSize(params);
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }

            // PictureSize
            size = choosePictureSize(params);
            if (size != null) {
                params.setPictureSize(size.width, size.height);
            }

            LiveLog.i("CustomCameraView", "this.context.getResources().getConfiguration().orientation：" + this.context.getResources().getConfiguration().orientation);
            params.setPictureFormat(PixelFormat.JPEG);

            camera.setParameters(params);
            camera.cancelAutoFocus();
        } catch (Throwable e) {
        }
        LiveLog.i("CustomCameraView", "cancelAutoFocus");
    }

    /**
     * Gets the optimal preview size.
     *
     * @param parameters the camera parameters
     * @return the optimal preview size, or null if none found
     */
    private Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        // Supported preview sizes
        String supportedPreviewSizes = parameters.get("preview-size-values");
        // Reads the raw comma-separated size list such as 1280x720,640x480, falling back to a
        // second key.
        if (supportedPreviewSizes == null) {
            supportedPreviewSizes = parameters.get("preview-size-value");
        }

        if (supportedPreviewSizes == null) {
            // With no list, the screen size in pixels is returned as it is.
            return camera.new Size(getScreenWH().widthPixels, getScreenWH().heightPixels);
        }
        // Ratio of preview
        float ratio = 0;
        // The ratio is short side over long side, so orientation does not matter; it stays 0 while
        // the view is unmeasured.
        if (viewWidth != 0 && viewHeight != 0) {
            ratio = (float) Math.min(viewWidth, viewHeight) / (float) Math.max(viewWidth, viewHeight);
        }
        // Find the best preview size
        float bestWidth = 0;
        float bestHeight = 0;
        float re = 0;
        String[] dimensions = supportedPreviewSizes.split("\\,", -1);
        for (String dimension : dimensions) {
            dimension = dimension.trim();

            int dimensionSeparator = dimension.indexOf('x');
            if (dimensionSeparator != -1) {
                float width;
                float height;
                try {
                    width = Float.parseFloat(dimension.substring(0, dimensionSeparator));
                    height = Float.parseFloat(dimension.substring(dimensionSeparator + 1));
                } catch (NumberFormatException nfe) {
                    continue;
                }
                // Only aspect ratio counts, not resolution, and the strict < keeps the earlier
                // entry on ties. For example, a 1080x1920 view gives 0.5625; from 640x480 (0.75),
                // 1280x720 (0.5625) and 1920x1080 (0.5625), the result is 1280x720.
                float r = Math.min(width, height) / Math.max(width, height);
                // re is 0 only before the first parsed size, since a positive size always has r
                // above 0.
                if (re == 0) {
                    // Use the first one
                    bestWidth = width;
                    bestHeight = height;
                    re = r;
                } else if (Math.abs(r - ratio) < Math.abs(re - ratio)) {
                    // Use the size which ratio is more similar
                    bestWidth = width;
                    bestHeight = height;
                    re = r;

                }
            }
        }
        // Returns null when no entry parsed to positive dimensions.
        return bestWidth > 0 && bestHeight > 0 ? camera.new Size((int) bestWidth, (int) bestHeight) : null;
    }

    /**
     * Gets the optimal picture size.
     *
     * @param parameters the camera parameters
     * @return the optimal picture size, or null if none found
     */
    private Camera.Size choosePictureSize(Camera.Parameters parameters) {
        // Supported picture sizes
        String supportedPictureSizes = parameters.get("picture-size-values");
        // Uses the same ratio-only selection as choosePreviewSize on the picture size list, so the
        // photo follows the view's shape rather than taking the largest size.
        if (supportedPictureSizes == null) {
            supportedPictureSizes = parameters.get("picture-size-value");
        }

        if (supportedPictureSizes == null) {
            return camera.new Size(getScreenWH().widthPixels, getScreenWH().heightPixels);
        }

        // Ratio of picture
        float ratio = 0;
        if (viewWidth != 0 && viewHeight != 0) {
            ratio = (float) Math.min(viewWidth, viewHeight) / (float) Math.max(viewWidth, viewHeight);
        }

        // Find the best picture size
        float bestWidth = 0;
        float bestHeight = 0;
        float re = 0;
        String[] dimensions = supportedPictureSizes.split("\\,", -1);
        for (String dimension : dimensions) {
            dimension = dimension.trim();

            int dimensionSeparator = dimension.indexOf('x');
            if (dimensionSeparator != -1) {
                float width;
                float height;
                try {
                    width = Float.parseFloat(dimension.substring(0, dimensionSeparator));
                    height = Float.parseFloat(dimension.substring(dimensionSeparator + 1));
                } catch (NumberFormatException nfe) {
                    continue;
                }
                float r = Math.min(width, height) / Math.max(width, height);
                if (re == 0) {
                    // Use the first one
                    bestWidth = width;
                    bestHeight = height;
                    re = r;
                } else if (Math.abs(r - ratio) < Math.abs(re - ratio)) {
                    // Use the size which ratio is more similar
                    bestWidth = width;
                    bestHeight = height;
                    re = r;

                }
            }
        }
        return bestWidth > 0 && bestHeight > 0 ? camera.new Size((int) bestWidth, (int) bestHeight) : null;
    }

    /**
     * 根据触摸屏幕的位置，计算出拍照对焦位置
     *
     * @param event 触摸事件
     */
    @SuppressLint("NewApi")
    public void focusOnTouch(MotionEvent event) {
        LiveLog.i(TAG, "focusOnTouch");
        try {
            // The frame bounds in screen coordinates match the event's raw coordinates, so both
            // rectangles are computed in one space: the focus area at the marker's size and the
            // metering area 1.5 times larger.
            int[] location = new int[2];
            frameLayout.getLocationOnScreen(location);
            Rect focusRect1 = calculateFocusRect(focusView.getWidth(), focusView.getHeight(), 1.0f, event.getRawX(), event.getRawY(), location[0],
                    location[0] + frameLayout.getWidth(), location[1], location[1] + frameLayout.getHeight());
            Rect focusRect2 = calculateFocusRect(focusView.getWidth(), focusView.getHeight(), 1.5f, event.getRawX(), event.getRawY(), location[0],
                    location[0] + frameLayout.getWidth(), location[1], location[1] + frameLayout.getHeight());
            // camera is not checked here; the touch listener calls this only while a camera is
            // open, and any exception is swallowed.
            Camera.Parameters params = camera.getParameters();
            // Replaces continuous focus with one-shot auto focus, which stays until
            // applyCameraParameters runs again.
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            // Areas are set only when the device supports at least one.
            if (params.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> list = new ArrayList<Camera.Area>();
                // 1000 is the top of the allowed area weight range of 1 to 1000.
                list.add(new Camera.Area(focusRect1, 1000));
                params.setFocusAreas(list);
                LiveLog.i("CustomCameraView", "focusAreas=" + list.size());
            }
            if (params.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> list = new ArrayList<Camera.Area>();
                list.add(new Camera.Area(focusRect2, 1000));
                params.setMeteringAreas(list);
            }
            camera.setParameters(params);
            // Starts a one-shot focus with no completion callback.
            camera.autoFocus(null);
        } catch (Throwable e) {
        }
    }

    /**
     * Maps a screen point into the camera area space, where the frame centre is 0 and each edge is
     * ±1000. The scale is pixels per unit, the rect's top-left sits half a rect left of and above
     * the touch, and every edge is clamped. For example, with a frame of 0..1080 x 0..1920, a
     * 100x100 rect at size 1.0 and a touch at (540,960), scaleX is 0.54 and scaleY is 0.96, giving
     * Rect(-92, -52, 93, 52).
     */
    public Rect calculateFocusRect(int vw, int vh, float focusSize, float x, float y, final int left, final int right, final int top, final int bottom) {
        int width = (int) (vw * focusSize);
        int height = (int) (vh * focusSize);
        int halfW = (left + right) / 2;
        int halfH = (top + bottom) / 2;
        double scaleX = (right - left) / (1000 * 2.0);
        double scaleY = (bottom - top) / (1000 * 2.0);
        int xx = clamp((int) ((x - width / 2 - halfW) / scaleX), -1000, 1000);
        int yy = clamp((int) ((y - height / 2 - halfH) / scaleY), -1000, 1000);
        return new Rect(xx, yy, clamp((int) (xx + width / scaleX), -1000, 1000), clamp((int) (yy + height / scaleY), -1000, 1000));
    }

    /**
     * Limits x to [min, max], with both bounds included.
     */
    public int clamp(int x, int min, int max) {
        return x > max ? max : (x < min ? min : x);
    }

}
