/*
 * A full-screen overlay that slides in from the bottom, opens a camera preview once it has
 * arrived, and lets the user take, retake and submit a photo before it slides out again and
 * reports the outcome. The order is: showAt stores the callback, attaches the view and starts the
 * entry animation. When that animation ends, the camera starts after 300 ms and cancel becomes
 * clickable. onClick then handles capture, retake, submit and cancel. The end of the exit
 * animation runs closeCamera, which calls the callback and then onDestroy. The flags captured,
 * readyToTake and canceled, together with path, are shared between the click handler and the
 * picture-result listener.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall.camera

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.library.liveroom.support.widget.CourseImageView
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

import java.io.File

/**
 * Photo wall camera overlay: shows a live preview, takes a photo and reports the result through [CallBack].
 */
class CameraCaptureView(context: Context?) : CourseRelativeLayout(context),
    View.OnClickListener,
    Animation.AnimationListener {
    /**
     * onAnimationEnd compares against these two fields by identity to tell the entry animation
     * from the exit animation.
     */
    private var startAnim: Animation? = null
    private var dismissAnim: Animation? = null

    private var switchView: CourseImageView? = null
    private var resetView: TextView? = null
    private var captureView: CourseImageView? = null
    private var cancelView: TextView? = null
    private var framePreview: RelativeLayout? = null
    private var cameraView: CameraView? = null
    private var imagePreview: CourseImageView? = null

    /**
     * Set only by the cancel button; closeCamera reports success only when a photo is captured and
     * this is still false.
     */
    private var canceled: Boolean = false
    /**
     * Gate against overlapping shots: takePhoto does nothing while this is false.
     */
    private var readyToTake = true
    /**
     * File from the first argument of the picture result; it is handed to the callback as is.
     */
    private var path: File? = null
    private var flashOn = false
    private var callback: CallBack? = null
    /**
     * Switches the capture button between taking a photo (false) and submitting it (true).
     */
    private var captured = false

    override fun init(context: Context?) {
        super.init(context)
        // Picks the pad or phone layout; it is inflated unattached and added later with
        // MATCH_PARENT on both sides.
        val inflatView =
            if (LiveCourseGlobalConfig.isPadLayout()) LayoutInflater.from(
                context
            ).inflate(R.layout.live_hx_three_open_class_camera_pad_capture, this, false)
            else LayoutInflater.from(context).inflate(
                R.layout.live_hx_three_open_class_camera_capture_layout, this, false
            )
        // Swallow clicks on the overlay
        setOnClickListener { }
        framePreview = inflatView.findViewById(R.id.frame_preview)
        LiveLog.d(
            "setSupportCamera11",
            LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportCamera1.toString()
        )

        // Camera2 needs API 21, so older devices always get CAMERA1; newer ones follow the config
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportCamera1) {
                cameraView = CameraView.create(context, CameraView.CameraType.CAMERA1)
            } else {
                cameraView = CameraView.create(context, CameraView.CameraType.CAMERA2)
            }
        } else {
            cameraView = CameraView.create(context, CameraView.CameraType.CAMERA1)
        }
        // Index 0 places the preview beneath any other children of the frame.
        framePreview?.addView(cameraView, 0)

        imagePreview = inflatView.findViewById(R.id.image_preview)
        switchView = inflatView.findViewById(R.id.open_class_camera_switch)
        resetView = inflatView.findViewById(R.id.open_class_camera_reset)
        captureView = inflatView.findViewById(R.id.open_class_camera_trl)
        cancelView = inflatView.findViewById(R.id.open_class_camera_cancel)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(inflatView, params)
        captureView?.setOnClickListener(this)
        resetView?.setOnClickListener(this)
        switchView?.setOnClickListener(this)
        // Retake stays hidden until a photo exists.
        resetView?.visibility = INVISIBLE

        ImageLoader2.loadImage(captureView, R.drawable.live_hx_three_open_class_camera_capture)

        captured = false
        // Height-to-width ratio: the preview fills the screen height and the width is derived from
        // it, e.g. 1080 / 0.75 = 1440 px, which can exceed the screen width.
        val cameraRatio = 0.75f
        val layoutData: CourseActivityLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA


        val screenHeight = layoutData.getDeviceScreenHeight()
        val previewHeight: Int = screenHeight
        val previewWidth = (previewHeight / cameraRatio).toInt()
        if (framePreview != null) {
            val layoutParams = framePreview?.getLayoutParams()
            // The frame keeps its inflated size when it has no layout params.
            if (layoutParams != null) {
                layoutParams.width = previewWidth
                layoutParams.height = previewHeight
                framePreview?.setLayoutParams(layoutParams)
            }
        }
    }


    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        LiveLog.d("onAnimationEnd", animation?.toString() ?: "")
        // The end of the exit animation is the only path into closeCamera in this class.
        if (animation != null && animation == dismissAnim) {
            closeCamera()
        }

        if (null != animation && animation == startAnim) {
            // Posted only if a camera view exists; at run time the safe call skips init if the
            // camera was released in the meantime. Cancel gets its listener here, so it cannot be
            // pressed during the slide-in.
            cameraView?.postDelayed(
                object : Runnable {
                    override fun run() {
                        cameraView?.initCameraView()
                        // Forces landscape once the camera is running.
                        LiveCourseGlobalConfig.getActivcity()?.setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        )
                        cancelView?.setOnClickListener(this@CameraCaptureView)
                    }
                }, 300
            )
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onClick(v: View?) {
        val id = v?.getId()
        if (id == R.id.open_class_camera_switch) {
            cameraView?.switchCamera()
            LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Switch")
        } else if (id == R.id.open_class_camera_reset) {
            // Retake restores the pre-capture state: the live preview, the capture icon, an empty
            // still, no path and the switch button visible again.
            captured = false
            readyToTake = true
            cameraView?.startPreview()
            ImageLoader2.loadImage(captureView, R.drawable.live_hx_three_open_class_camera_capture)
            imagePreview?.setImageDrawable(null)
            path = null

            resetView?.visibility = INVISIBLE
            switchView?.visibility = VISIBLE
            LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Remake")
        } else if (id == R.id.open_class_camera_trl) {
            // A second press after a successful shot means submit. closeCamera later removes any
            // 70053 message still pending, so that message is sent only if its 1000 ms delay runs
            // out before the exit animation ends.
            if (captured) {
                releaseCamera()
                MessageManager.getEventSubscribe()
                    .sendEmptyMessageDelayed(70053, 1000)
                dissmissAnima()
                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Submit")
            } else {
                takePhoto()
                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_TakePictures")
            }
        } else if (id == R.id.open_class_camera_cancel) {
            // All listeners are detached so no click can act during the slide-out. canceled makes
            // the callback report false even if a photo was taken.
            cancelView?.setOnClickListener(null)
            captureView?.setOnClickListener(null)
            resetView?.setOnClickListener(null)
            switchView?.setOnClickListener(null)
            releaseCamera()
            canceled = true
            dissmissAnima()
            LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Cancel")
        }
    }


    /**
     * The listener is reinstalled on each shot. A failed result re-enables shooting. A successful
     * one stops the preview, shows the ok icon and the still from the second file, and stores the
     * first file as path.
     */
    fun takePhoto() {
        if (readyToTake) {
            if (cameraView != null) {
                cameraView!!.setOnTakePictureInfo(object : CameraView.OnTakePictureInfo {
                    override fun onTakePicture(
                        result: Boolean,
                        score: File?,
                        percentage: File?
                    ) {
                        // Leaves captured and path unchanged, so the user can simply try again.
                        if (!result) {
                            readyToTake = true
                            return
                        }
                        cameraView?.stopPreview()

                        ImageLoader2.loadImage(
                            captureView,
                            R.drawable.live_hx_three_open_class_camera_ok
                        )
                        // If the still cannot be decoded, the error is dropped and the shot still
                        // counts as captured.
                        try {
                            imagePreview?.setImageDrawable(
                                BitmapDrawable.createFromPath(percentage.toString())
                            )
                        } catch (ignored: Throwable) {
                        }
                        captured = true
                        path = score
                        resetView?.visibility = VISIBLE
                        switchView?.visibility = INVISIBLE
                    }
                })
            }
            // Blocks further shots until the user presses reset, which sets this back to true; a
            // second tap before the result arrives is ignored. Set before the request so a failure
            // reported during takePicture can clear it again.
            readyToTake = false
            cameraView?.takePicture()
        }
    }

    /**
     * Detaches from the parent, releases the camera and clears path and callback, so it must run
     * after the callback has been delivered.
     */
    override fun onDestroy() {
        (this.getParent() as? ViewGroup)?.removeView(this)
        super.onDestroy()
        releaseCamera()
        path = null
        callback = null
        LiveLog.d("onDestroy", "" + this.getParent() as? ViewGroup)
    }

    /**
     * Can be called repeatedly: after the first call cameraView is null and later calls do
     * nothing. The listener is cleared before stopAll so no result arrives after release.
     */
    fun releaseCamera() {
        if (cameraView != null) {
            cameraView?.setOnTakePictureInfo(null)
            cameraView?.stopAll()
            cameraView = null
        }
    }

    /**
     * Any running animation is cleared first, so the new one starts from the beginning.
     */
    fun startAnima() {
        startAnim = AnimationUtils.loadAnimation(
            getContext(), R.anim.live_hx_three_slide_in_from_bottom
        )
        startAnim?.setAnimationListener(this)
        LiveLog.d("startAnima", startAnim?.toString() ?: "")
        clearAnimation()
        startAnimation(startAnim)
    }

    /**
     * The order matters here. The view is hidden and detached before the callback runs, and
     * onDestroy runs last because it nulls callback and path. Example: capture then submit gives
     * finished(true, file); capture then cancel gives finished(false, file).
     */
    fun closeCamera() {
        MessageManager.getEventSubscribe()
            .removeMessages(70053)
        // Cleared so that a later end event cannot match the exit animation again.
        dismissAnim = null
        clearAnimation()
        visibility = GONE
        (this.getParent() as? ViewGroup)?.removeView(this)
        callback?.finished(captured && !canceled, path)

        onDestroy()
    }


    /**
     * Its end event drives closeCamera through onAnimationEnd.
     */
    fun dissmissAnima() {
        dismissAnim = AnimationUtils.loadAnimation(
            getContext(), R.anim.live_hx_three_slide_out_bottom
        )
        dismissAnim?.setAnimationListener(this)
        LiveLog.d("dissmissAnima", dismissAnim?.toString() ?: "")
        clearAnimation()
        startAnimation(dismissAnim)
    }

    /**
     * The entry point: it attaches this view to the root board's feature view and starts the
     * slide-in.
     */
    fun showAt(callback: CallBack?) {
        this.callback = callback
        CourseFeatureManager.getGlobalInstance(this).getFeature(BoardType.ROOT_BOARD.name).addView(this)
        startAnima()
    }

    /**
     * capture is true only for a submitted photo; path can be non-null even when capture is false.
     */
    interface CallBack {
        fun finished(capture: Boolean, path: File?)
    }

}
