/*
 * Overlay that guides a student onto the stage in an open class. init inflates the layout and sets
 * the state to WAIT_CONFITM. waitingForTheTeacherInvitation moves the state to WAIT_INVITATION,
 * and unCheckedUser, only from that state, moves to NOT_INVITATION and starts a countdown of 2000
 * that calls the listener's close. The confirm button and checkPermission each either show a
 * permission dialog or, when the permissions are held, post an empty async event. releaseView
 * detaches the click listeners, clears backgrounds and ends the countdown.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.countdown.CountDownManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.widget.GifImageView;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;

public class ConnectMicrophoneView extends BaseObserverView {

    private ImageButton btnConnectMicClose;
    private GifImageView connectMicImg;
    private TextView tvConnecMic;
    private TextView btnConnectMicConfirm;
    private TextView tvLinkMicTip;
    /**
     * May stay null. Both close paths check it before calling.
     */
    private OpenClassConnectMirophoneViewListener openClassConnectMirophoneViewListener;
    private CountDownManager countDownManager;
    /**
     * This class assigns WAIT_CONFITM in init, then WAIT_INVITATION and NOT_INVITATION later. Only
     * unCheckedUser reads it, as a guard.
     */
    public ConnectMicState connectMicrophone;

    /**
     * Passed as the extra field of every log event this view reports: confirm click, close click
     * and the permission dialog button.
     */
    public String stageId;

    public ConnectMicrophoneView(Context context, String stageId) {
        super(context);
        this.stageId = stageId;
    }

    public void setOpenClassConnectMirophoneViewListener(OpenClassConnectMirophoneViewListener openClassConnectMirophoneViewListener) {
        this.openClassConnectMirophoneViewListener = openClassConnectMirophoneViewListener;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Captured once as final so the click handler can check at click time whether this
        // activity is finishing.
        final Activity activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.live_hx_three_open_class_link_mic, null, false);
        connectMicImg = view.findViewById(R.id.link_mic_icon);
        tvConnecMic = view.findViewById(R.id.tv_link_mic_text);
        tvLinkMicTip = view.findViewById(R.id.tv_link_mic_tip);
        btnConnectMicConfirm = view.findViewById(R.id.btn_link_mic_confirm);
        ImageLoader2.loadResource(btnConnectMicConfirm, R.drawable.live_hx_common_link_mic_confirm);
        btnConnectMicConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is logged before the activity check, so it is reported even when the
                // activity is finishing and nothing else happens.
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_USER_STAGE_UP, stageId);

                if (activity == null || activity.isFinishing()) {
                    return;
                }

                /**上台需要获取相机权限和麦克风权限**/
                if (!LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10012)) {
                    // When the permissions are missing, this click only shows the dialog and posts
                    // no event. Event 60164 is posted only on a click made while the permissions
                    // are already held.
                    getMicAndCameraPermssionDialog(LivePermissionCode.PERMISSION_10012).show();
                } else {
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60164);
                }
            }
        });

        btnConnectMicClose = (ImageButton) view.findViewById(R.id.btn_connect_mic_close);
        btnConnectMicClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_USER_CLICK_CLOSE, stageId);
                if (openClassConnectMirophoneViewListener != null) {
                    openClassConnectMirophoneViewListener.close();
                }
            }
        });
        addView(view);
        // The state is set after the inflated layout is attached, so the view starts in the
        // accept-invitation step.
        connectMicrophone = ConnectMicState.WAIT_CONFITM; //接受邀请
        ImageLoader2.loadResource((View) connectMicImg, R.drawable.live_hx_common_link_mic_accept_notify_status_icon);
    }

    /**
     * Builds a single-button dialog. Its callback ignores the ok flag, so any button click
     * requests the permissions for the given code, dismisses the dialog and logs a media-check
     * event.
     */
    private LiveCommonDialog2 getMicAndCameraPermssionDialog(final LivePermissionCode code) {
        final Activity activity = getActivity();
        LiveCommonDialog2 dialog = new LiveCommonDialog2(activity, R.style.dialog,
                activity.getResources().getString(R.string.live_hx_three_mic_camera_permissions_text),
                new LiveCommonDialog2.CommonDialog2Listener() {
                    @Override
                    public void onButtonClick(Dialog dialog, boolean ok) {
                        LegacyPermissions.requestPermissions(activity, code);
                        dialog.dismiss();
                        //上报用户消息
                        PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_CHECK_MEDIA,
                                ConnectMicrophoneView.this.stageId);
                    }
                });
        dialog.setSubmitText("好的");
        dialog.setSingleButtonStyle(true);
        dialog.setButtonVisibility(View.VISIBLE, View.GONE);
        return dialog;
    }

    /**
     * Same gate as the confirm button, but it uses permission code 10028 and event 60200. It
     * returns silently for an invalid activity and logs no click event.
     */
    public void checkPermission() {

        final Activity activity = getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }

        //点击上台必须申请权限，没有权限弹出提示框提示去申请
        if (!LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10028)) {
            //这里只是用来弹提示框而已。。请注意。
            getMicAndCameraPermssionDialog(LivePermissionCode.PERMISSION_10028).show();
        } else {
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60200);
        }
    }

    /**
     * Calls the base onDestroy first, then ends and drops the countdown so its finish can no
     * longer reach the close listener.
     */
    @Override
    public void releaseView() {
        onDestroy();

        if (countDownManager != null) {
            countDownManager.destroy();
            countDownManager = null;
        }

        if (connectMicImg != null) {
            connectMicImg.setBackground(null);
        }
        if (btnConnectMicConfirm != null) {
            btnConnectMicConfirm.setBackground(null);
            btnConnectMicConfirm.setOnClickListener(null);
        }

        if (btnConnectMicClose != null) {
            btnConnectMicClose.setOnClickListener(null);
            btnConnectMicClose = null;
        }

    }

    /**
     * Creates a new 2000 countdown whose finish calls the listener's close if one is set. It is
     * held in the field so that releaseView can destroy it.
     */
    public void startCountDown() {
        countDownManager = new CountDownManager(2000);
        countDownManager.setFinishListener(new CountDownManager.OnFinishListener() {
            @Override
            public void onFinish() {
                if (openClassConnectMirophoneViewListener != null) {
                    openClassConnectMirophoneViewListener.close();
                }
            }
        });
        countDownManager.start();
    }

    public interface OpenClassConnectMirophoneViewListener {
        void close();
    }

    /**
     * Requires init to have run, because the views it touches are null before that.
     */
    public void waitingForTheTeacherInvitation() {
        connectMicrophone = ConnectMicState.WAIT_INVITATION;
        connectMicImg.setBackground(null);
        connectMicImg.setGifResource(R.drawable.live_hx_common_link_mic_waiting_icon);
        tvConnecMic.setText(R.string.live_hx_three_waiting_for_the_teacher_invitation);
        btnConnectMicConfirm.setVisibility(INVISIBLE);
        tvLinkMicTip.setVisibility(INVISIBLE);


    }

    /**
     * Does nothing in any other state, so a rejection that arrives before the student is waiting,
     * or a second time, changes nothing. In the waiting state it shows the rejection and closes
     * after the countdown.
     */
    public void unCheckedUser() {
        if (ConnectMicState.WAIT_INVITATION.equals(connectMicrophone)) {
            connectMicrophone = ConnectMicState.NOT_INVITATION;
            connectMicImg.setGifResource(R.drawable.live_hx_common_link_mic_out_icon);
            ImageLoader2.loadResource(connectMicImg, R.drawable.live_hx_common_link_mic_out_icon);
            tvConnecMic.setText(R.string.live_hx_three_sorry_for_user);
            btnConnectMicConfirm.setVisibility(INVISIBLE);
            tvLinkMicTip.setVisibility(INVISIBLE);
            startCountDown();
        }
    }


    public enum ConnectMicState {
        NONE,
        WAIT_CONFITM,//等待用户同意
        WAIT_INVITATION,//等待老师邀请
        NOT_INVITATION,
        FINISHED//已经上麦
    }

    /**
     * In full screen the view is centred. Otherwise it is centred vertically and placed
     * horizontally in the middle of the screen width minus the landscape second width.
     */
    @Override
    public void updateViewLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (openClassLayoutData.isFullscrean()) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            //获得右边的空间
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Worked example: a screen of 2000, a second width of 500 and a measured width of 600
            // give a left margin of (2000 − 500 − 600) / 2 = 450.
            params.leftMargin = (SystemUtil.getScreenWidth(getActivity()) - openClassLayoutData.getLandscapeSecondWidth() - this.getMeasuredWidth()) / 2;
        }
        setLayoutParams(params);
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }
}
