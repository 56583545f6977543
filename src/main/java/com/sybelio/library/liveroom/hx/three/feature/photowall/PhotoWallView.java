/*
 * Shows the photo-wall capture bar over the main video area. The bar has a take-photo button, a
 * collapse/expand toggle and a seconds countdown. showTakePhotoView starts a round: it stores the
 * wall id, clears the last photo path, starts the countdown on the handler and, once per user,
 * adds a guide view through the feature. A tap on the button checks the activity, the camera
 * permission and a two-second debounce, marks the local student hidden, then opens a
 * CameraCaptureView whose callback unhides the student and keeps the captured file path.
 * uploadPhotoWallImage later queues that path with the wall id for OSS upload, and dismissView
 * stops the countdown and removes the guide.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.CourseStudentInfo;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper;
import com.sybelio.library.liveroom.hx.manager.oss.PhotoWallOssUpload;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.CameraCaptureView;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.CameraView;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog;
import com.sybelio.view.toast.YQZYToast;

import org.jetbrains.annotations.Nullable;

import java.io.File;

public class PhotoWallView extends CourseRelativeLayout implements View.OnClickListener, CourseRefreshLayoutObserver {

    private static final int MSG_COUNTDOWN_TIME = 1166;
    private ViewGroup parent;

    // 布局
    private RelativeLayout llTakePhoto, root;
    private ImageView btnTakePhoto, btnHide;
    private TextView ivTimeContent;

    /**
     * Tracks whether the bar was last expanded; init sets it to false, so the first tap on the
     * hide button takes the expand branch.
     */
    private boolean isShow = true;
    /**
     * Path of the last captured photo; empty means nothing to upload, and each new round clears it
     * so a photo from an earlier wall is not sent with a new id.
     */
    public String imgUrl = "";
    private Context mCtx;
    private CameraCaptureView cameraWindow;
    /**
     * Id of the current photo wall, sent with statistics events and with the upload task.
     */
    private String photoWallId = "";
    public PhotoWallHandler handler = new PhotoWallHandler(this);

    private PhotoWallGuideView guideView;
    /**
     * Remaining countdown in seconds; the timer runnable decrements it once per tick.
     */
    private int startTime;

    /**
     * Handler bound to the outer view; in this class it only carries the countdown runnable
     * through postDelayed.
     */
    public class PhotoWallHandler extends ActivityHandler<PhotoWallView> {

        public PhotoWallHandler(PhotoWallView obj) {
            super(obj);
        }

        @Override
        public void onHandleMessage(Message msg, PhotoWallView outter) {
            switch (msg.what) {
            }
        }
    }

    private boolean isSystemCamera = false;


    private final Feature feature;

    /**
     * Keeps the feature so the guide view can later be added to and removed from it.
     */
    public PhotoWallView(ViewGroup parent, Feature feature, Context context) {
        super(context, feature);
        this.parent = parent;
        this.feature = feature;
    }

    @Override
    public boolean isShowInModel() {
        return false;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // Inflates with attachToRoot true, so every findViewById below searches this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_photo_wall, this, true);

        mCtx = context;

        // 布局
        root = (RelativeLayout) findViewById(R.id.root);
        llTakePhoto = (RelativeLayout) findViewById(R.id.ll_take_photo);
        btnHide = (ImageView) findViewById(R.id.iv_btn_hide);
        btnTakePhoto = (ImageView) findViewById(R.id.btn_take_photo);
        ivTimeContent = (TextView) findViewById(R.id.iv_time_content);

        isShow = false;
        btnTakePhoto.setOnClickListener(this);
        btnHide.setOnClickListener(this);

        // Applies margins and height once at init; onRefreshLayout repeats this whenever the
        // course layout changes.
        updateViewLayout();
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    public void updateViewLayout() {
        CourseActivityLayoutData layoutData =
                LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;

        // 更新底部相机View横屏布局
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) root.getLayoutParams();
        // The left margin follows the main video's left margin.
        params.leftMargin = layoutData.getCourseVideoMarin().left;
        // The right margin adds the main video's right margin, both second-video margins and the
        // landscape second-video width, so the bar spans only the main video column.
        params.rightMargin = layoutData.getCourseVideoMarin().right
                + layoutData.getSecondVideoMarin().left
                + layoutData.getSecondVideoMarin().right
                + layoutData.getLandscapeSecondWidth();
        root.setLayoutParams(params);

        RelativeLayout.LayoutParams ivparams = (RelativeLayout.LayoutParams) llTakePhoto.getLayoutParams();
        // Pad layouts get a 104dp bar and other layouts 92dp, converted to pixels for the current
        // density.
        if (LiveCourseGlobalConfig.isPadLayout()){
            ivparams.height = ScreenUtils.dp2px(getContext(), 104);
        } else {
            ivparams.height = ScreenUtils.dp2px(getContext(), 92);
        }
        llTakePhoto.setLayoutParams(ivparams);

    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData courseActivityLayoutData, boolean isLandscape) {
        updateViewLayout();
    }

    /**
     * Time of the last tap that got through the debounce; taps that are rejected do not update it.
     */
    private long touchCaptureTime = 0;

    private void openCamera() {
        Activity activity = getActivity();
        // A missing or finishing activity cannot host the permission dialog or the camera window,
        // so the tap is ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Without camera permission only the explanation dialog appears; the user must tap again
        // after granting it.
        if (!LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10014)) {
            getCameraPermssionDialog().show();
            return;
        }

        // Taps within 2000 ms of the last accepted one are dropped, so a double tap cannot open
        // two camera windows.
        if ((System.currentTimeMillis() - touchCaptureTime) < 2 * 1000) {
            return;
        }
        touchCaptureTime = System.currentTimeMillis();

        // Hides the local student before the camera opens; the capture callback always reverses
        // this.
        notifyRtcUseCapture(true);

        openCamera(1);
    }

    @Override
    public void onClick(View v) {
        if (v == btnHide) {
            if (isShow) {
                // 伸缩
                ImageLoader2.loadDrawable(btnHide, R.drawable.live_hx_three_liveroom_iv_takephoto_open_arrow_expand);

                llTakePhoto.setVisibility(GONE);
                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Minimize", photoWallId);
            } else {
                // 展开
                ImageLoader2.loadDrawable(btnHide, R.drawable.live_hx_three_liveroom_iv_takephoto_open_arrow);

                llTakePhoto.setVisibility(VISIBLE);
                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Maximize", photoWallId);
            }
            // The flag flips only after the visibility change, so each branch reads the state from
            // before the tap.
            isShow = !isShow;
        } else if (v == btnTakePhoto) {
            openCamera();
            LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Open", photoWallId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera window with the view so the capture surface does not outlive it.
        if (cameraWindow != null) {
            cameraWindow.onDestroy();
            cameraWindow = null;
        }
    }


    // 显示拍照button
    public void showTakePhotoView(String id, int time) {
        photoWallId = id;
        imgUrl = "";
        ivTimeContent.setText("");
        startTime = time;
        // removeHandlerMsg sets the handler to null when a countdown ends or the view is
        // dismissed, so it is rebuilt here before posting.
        if (handler == null) {
            handler = new PhotoWallHandler(this);
        }
        // Drops any countdown still running from an earlier round before posting a new one, so two
        // runnables never tick together.
        handler.removeCallbacks(timeRunable);
        handler.postDelayed(timeRunable, 0);

        // A guide left from an earlier round is torn down before a new one may be added.
        if (guideView != null) {
            guideView.onDestroy();
            if (feature != null) {
                feature.removeView(guideView);
            }
            guideView = null;
        }

        // The key is per user, so the capture guide shows only the first time a given user sees a
        // photo wall on this storage; the flag is written before the view is built.
        String key = "photo_wall_guide_capture_" + LiveCourseGlobalConfig.COURSE_DATA.userId;
        if (!LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(key, false)) {
            LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(key, true);

            guideView = new PhotoWallGuideView(getContext());
            guideView.showType(PhotoWallGuideView.GuideType.CAPTURE);
            if (feature != null) {
                feature.addView(guideView);
            }
        }
    }

    // 关闭相机
    public void closeCamera() {
        // Only closes the camera; the window object is kept until openCamera or onDestroy destroys
        // it.
        if (cameraWindow != null) {
            cameraWindow.closeCamera();
        }
    }

    private void notifyRtcUseCapture(boolean isCapture) {
        // Looks up the local user's own student entry; if there is none, neither the flag nor the
        // event is sent.
        CourseStudentInfo info =
                LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(LiveCourseGlobalConfig.COURSE_DATA.userId);
        if(info == null) {
            return;
        }
        info.isHidden = isCapture;
        // Sends event 70023 with the user id after the flag changes, so receivers read the new
        // hidden state.
        MessageManager.getEventSubscribe().sendAsyncMessage(70023,
                LiveCourseGlobalConfig.COURSE_DATA.userId);
    }

    public void dismissGuideView() {
        if (guideView != null) {
            guideView.onDestroy();
            if (feature != null) {
                feature.removeView(guideView);
            }
            guideView = null;
        }
    }

    /**
     * Reverses the capture hiding, removes the guide and stops the countdown, leaving the camera
     * window in place.
     */
    public void dismissView() {
        notifyRtcUseCapture(false);
        dismissGuideView();
        removeHandlerMsg();
    }

    public void onReleaseAll() {
        dismissView();
    }

    // 移除所有handler
    public void removeHandlerMsg() {
        if (handler != null && timeRunable != null) {
            handler.removeCallbacks(timeRunable);
            // Clears every pending callback and message on the handler; nulling it then makes the
            // running runnable's guard skip its next post.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // Splits seconds into minutes and seconds; for example 125 gives 2 and 5 and shows
            // "02:05", then 124 is shown one second later.
            int minute = startTime / 60;
            int second = startTime - minute * 60;
            // Zero or a negative start shows "00:00" and stops the countdown at once without
            // rescheduling.
            if (minute < 0 || second < 0 || (minute == 0 && second == 0)) {
                ivTimeContent.setText("00:00");
                // This also nulls the handler; a later showTakePhotoView call creates a new one.
                removeHandlerMsg();
                return;
            }
            // Minutes below 10 get a leading zero; 10 or more are shown as they are.
            String minuteStr = minute < 10 ? "0" + minute : "" + minute;
            String secondStr = second < 0 || second >= 10 ? "" + second : "0" + second;
            String time = minuteStr + ":" + secondStr;
            ivTimeContent.setText(time);
            startTime--;
            // The null check matters because removeHandlerMsg may have cleared the handler while
            // this tick ran.
            if (handler != null) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Does nothing until a capture has stored a path; the task takes the current wall id, so it
     * must run before the next showTakePhotoView.
     */
    public void uploadPhotoWallImage() {
        if(TextUtils.isEmpty(imgUrl)){
            return;
        }
        LiveLog.d("capture finished", imgUrl);
        if(isSystemCamera) {
            Bitmap bmp = decodeThumbBitmapForFile(imgUrl);
            imgUrl = CameraView.saveBitmap(bmp, CameraView.createCaptureFile()).toString();
        }
        OssUploadHelper.getInstance()
                .addTask(new PhotoWallOssUpload(imgUrl, photoWallId));
    }

    private Bitmap decodeThumbBitmapForFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image bounds into outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            options.outConfig = Bitmap.Config.RGB_565;
        }

        // 计算缩放比
        options.inSampleSize = computeScale(options, 800, 600);

        // Switches to a real decode for the second pass, using the sample size just computed.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    private int computeScale(BitmapFactory.Options options, int targetShortSize, int targetLongSize) {

        int adaptedShortSize = targetShortSize;
        int adaptedLongSize = targetLongSize;

        int inSampleSize = 1;
        // A zero target size keeps the scale at 1, so the image is decoded at full size.
        if (adaptedShortSize != 0 && adaptedLongSize != 0) {
            int srcWidth = options.outWidth;
            int srcHeight = options.outHeight;
            // The scale is computed only when either side is larger than the short target; a
            // 640x480 image stays at 1.
            if (srcWidth > adaptedShortSize || srcHeight > adaptedShortSize) {
                // Both sides are divided by the short target and rounded; for 3000x4000 and 800
                // that is round(3.75) = 4 and round(5.0) = 5, and the smaller value, 4, is used.
                int widthScale = Math.round((float) srcWidth / (float) adaptedShortSize);
                int heightScale = Math.round((float) srcHeight / (float) adaptedShortSize);
                inSampleSize = widthScale < heightScale ? widthScale : heightScale;
            }
        }
        return inSampleSize;
    }

    /**
     * Needs a live activity, and openCamera checks for one before calling this.
     */
    private LiveCommonDialog getCameraPermssionDialog() {
        final Activity activity = getActivity();
        LiveCommonDialog liveCommonDialog = new LiveCommonDialog(activity, R.style.dialog, activity.getResources().getString(R.string.live_hx_three_camera_permission_text), new LiveCommonDialog.CommonDialogListener() {
            @Override
            public void onButtonClick(Dialog dialog, boolean confirm) {
                // The button requests the permission whatever the confirm flag is, then closes the
                // dialog.
                LegacyPermissions.requestPermissions(activity, LivePermissionCode.PERMISSION_10014);
                dialog.dismiss();
            }
        });
        liveCommonDialog.setSubmitText("好的");
        liveCommonDialog.setSingleButtonStyle(true);
        // Only the submit button is shown, so the dialog offers a single way out.
        liveCommonDialog.setButtonVisibility(View.VISIBLE, View.GONE);
        return liveCommonDialog;
    }

    private void openCamera(int type) {
        isSystemCamera = false;
        // Destroys any earlier window before building a new one, so only one capture window is
        // open at a time.
        if (cameraWindow != null) {
            cameraWindow.onDestroy();
            cameraWindow = null;
        }

        // Writes a global camera setting that is true only when type is 1; this class always
        // passes 1.
        LiveCourseGlobalConfig.SUPPORT_CONFIG.setSupportCamera1(type == 1);
        LiveLog.d("setSupportCamera1", "" + LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportCamera1());

        cameraWindow = new CameraCaptureView(getContext());
        cameraWindow.showAt(new CameraCaptureView.CallBack() {
            @Override
            public void finished(boolean isReady, @Nullable File image) {
                // Unhides the student on every callback, whether the capture succeeded, failed or
                // was not ready.
                notifyRtcUseCapture(false);
                if (isReady) {
                    // A ready capture with a file stores its path for upload and sends event
                    // 70043; a ready capture without a file shows a retry toast and sends 70044.
                    if (image != null) {
                        LiveLog.d("self camera finished", image.toString());

                        PhotoWallView.this.imgUrl = image.toString();
                        YQZYToast.getCustomToast("拍照成功〜！").show();

                        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70043);
                    } else {
                        YQZYToast.getCustomToast("拍照失败，请重新拍照").show();

                        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70044);
                    }
                }
            }
        });
    }
}
