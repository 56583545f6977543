/*
 * Manages a student's connection to the class stage. It shows a connect-mic prompt view, publishes
 * the local camera and microphone through the adapter from RtcFactory, and starts an
 * RtcVideoPlayer whose views are drawn into the video-board preview feature. Three fields hold
 * state: surfaceV is the local view that stageUpRtc or smallStoveRtc creates and releaseVideo
 * removes; connectMicrophoneView is replaced through dismissView before each new prompt;
 * webrtcRenderHelper is replaced in showRtcView and dropped by releaseRtcView. initialFeature must
 * run first, because it builds liveItemInfo, which the enable and disable calls receive. Shared
 * stage state lives in LiveCourseGlobalConfig, and releaseVideo clears it.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmic;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.StringBundle;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.STREAM_TYPE;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.connectmic.observer.ConnectMicObserver;
import com.sybelio.library.liveroom.hx.three.feature.preview.CoursePreviewFeature;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.webrtc.RtcVideoPlayer;
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.support.permission.PermissionUtil;

import java.util.List;

/**
 * Registers itself as the listener of each prompt view it shows. Going to the background releases
 * local publishing, and a local status change dismisses the prompt.
 */
public class ConnectMicFeature extends LiveFeature implements ConnectMicrophoneView.OpenClassConnectMirophoneViewListener, CourseActivityEnterbackgroundObserver, CourseLocalStatusChangeObserver {

    /**
     * At most one prompt exists at a time, since checkPermission and showConnectMicroPhoneView
     * both call dismissView before creating a new one; null when none is shown.
     */
    private ConnectMicrophoneView connectMicrophoneView;
    private RtcVideoPlayer webrtcRenderHelper;
    /**
     * Null until initialFeature runs, so RTC calls made earlier would receive null.
     */
    private StringBundle liveItemInfo;
    /**
     * A non-null value means local publishing was set up, and it is the only case in which
     * releaseVideo disables the streams and reports unpublish.
     */
    private View surfaceV;
    private String tag = "connectMic-rtc";

    public ConnectMicFeature(Context context, BoardType boardType, int position) {
        super(context, boardType, position);
    }

    public ConnectMicFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // Key and id text are both the current user id, so one value identifies the local stream
        // in every adapter call.
        liveItemInfo = new StringBundle();
        liveItemInfo.setKey(LiveCourseGlobalConfig.COURSE_DATA.userId);
        liveItemInfo.setIdText(LiveCourseGlobalConfig.COURSE_DATA.userId);

        bingingObserverHandler(new ConnectMicObserver(this));
        bingingObserverHandler(new CourseSessionEventDispatcher(this));

        exclusiveFeature(BoardType.VOICE_READ_BOARD, BoardType.VOICE_SCORE_BOARD, BoardType.RECOMMEND_BOARD);
    }

    public void checkPermission(String bestOne) {
        // The view created here is not added to the layout and gets no listener; it is used only
        // to run its permission check.
        dismissView();
        connectMicrophoneView = new ConnectMicrophoneView(parent.getContext(), bestOne);
        connectMicrophoneView.checkPermission();
    }

    public void confirmStageUp() {
        LiveLog.d(tag, "confirmStageUp()");
        if (connectMicrophoneView != null) {
            // Sends the hands-up report only while the prompt has a stage id and is in the
            // WAIT_CONFITM state. A repeated confirm after the state has moved on does nothing.
            if (connectMicrophoneView.stageId != null && ConnectMicrophoneView.ConnectMicState.WAIT_CONFITM.equals(connectMicrophoneView.connectMicrophone)) {
                LiveSocketManager.INSTANCE.publicClassHandsUpReport(connectMicrophoneView.stageId);
                connectMicrophoneView.waitingForTheTeacherInvitation();
            }
        }
    }

    //学生端的摘麦
    public void stopPickHandsUpUserToStageP2p() {
        LiveLog.d(tag, "stopPickHandsUpUserToStageP2p()");
        // Releases only when the stove stage or the picked stage holds someone. Because
        // releaseVideo clears both in its finally block, a second call in a row finds both empty
        // and does nothing.
        if (!LiveCourseGlobalConfig.LIVE_INFO.isStoveStageEmpty()
                || !LiveCourseGlobalConfig.LIVE_INFO.isPickedStageEmpty()) {
            releaseVideo();
        }
    }

    public void localRtcRequestPlayer() {
        LiveLog.d(tag, "localRtcRequestPlayer()");
        // Looks up the preview feature by the VIDEO_BOARD name and casts it. The result is null
        // when that board is not registered, so the call is skipped.
        CoursePreviewFeature coursePreviewFeature = (CoursePreviewFeature) CourseFeatureManager.getGlobalInstance(LiveCourseGlobalConfig.getActivcity())
                .getFeature(BoardType.VIDEO_BOARD.name());
        if (coursePreviewFeature != null) {
            coursePreviewFeature.getLivePreviewView().localRtcRequestPlayer();
        }
    }

    /**
     * Order matters: start capture, build the local view, publish, set the mute state, then send
     * the agree request to the socket. Publish and the request still run when createRtcView
     * returns null.
     */
    public void smallStoveRtc() {
        LiveLog.d(tag, "smallStoveRtc()");
        if (RtcFactory.getAdapter() != null) {
            RtcFactory.getAdapter().startPreview();
            // The view is created with a null bundle, while the enable calls below receive
            // liveItemInfo.
            surfaceV = RtcFactory.getAdapter().createRtcView((StringBundle) null);
            if (surfaceV != null) {
                buildSurfaceView();
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_LOCAL_STREAM, LiveCourseGlobalConfig.LIVE_INFO.groupId);
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_PUBLISH, LiveCourseGlobalConfig.LIVE_INFO.groupId);
            }
            RtcFactory.getAdapter().enableAudio(liveItemInfo);

            // Chooses between the two calls by the audioOnly flag. Both receive surfaceV even when
            // it is null.
            if (LiveCourseGlobalConfig.LIVE_INFO.audioOnly) {
                // 音频
                RtcFactory.getAdapter().disabledVideo(liveItemInfo, surfaceV);
            } else {
                // 视频
                RtcFactory.getAdapter().enableVideo(liveItemInfo, surfaceV);
            }

            String classId = LiveCourseGlobalConfig.LIVE_INFO.channelId;
            String studentId = LiveCourseGlobalConfig.COURSE_DATA.userId;
            String icon = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl;
            String realName = LiveCourseGlobalConfig.COURSE_DATA.nickname;
            String groupId = LiveCourseGlobalConfig.LIVE_INFO.groupId;
            String token = LiveCourseGlobalConfig.LIVE_INFO.token;

            // The agree request is sent whether or not a local view was created.
            LiveSocketManager.INSTANCE.smallStoveAgreeConnectReq(classId, studentId, icon, realName, groupId, token);
        }
    }

    private void buildSurfaceView() {
        // The view is added to the parent before its layout params are set. The alignment rules
        // only take effect if the parent is a RelativeLayout.
        parent.addView(surfaceV);
        RelativeLayout.LayoutParams layoutParams = new
                RelativeLayout.LayoutParams(ScreenUtils.dp2px(parent.getContext(), 106), ScreenUtils.dp2px(parent.getContext(), 80));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = ScreenUtils.dp2px(parent.getContext(), 63);
        surfaceV.setLayoutParams(layoutParams);
        // The view is placed at 106 by 80 dp, bottom-right, 63 dp above the bottom, and then
        // hidden, so it stays in the hierarchy without showing.
        surfaceV.setVisibility(View.GONE);
    }

    public void stageUpRtc() {
        LiveLog.d(tag, "stageUpRtc()");
        if (RtcFactory.getAdapter() != null) {
            RtcFactory.getAdapter().startPreview();
            surfaceV = RtcFactory.getAdapter().createRtcView((StringBundle) null);
            if (surfaceV != null) {
                buildSurfaceView();
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_LOCAL_STREAM, LiveCourseGlobalConfig.LIVE_INFO.groupId);
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_PUBLISH, LiveCourseGlobalConfig.LIVE_INFO.groupId);
            }
            RtcFactory.getAdapter().enableAudio(liveItemInfo);

            // Unlike smallStoveRtc, video is enabled here regardless of audioOnly.
            RtcFactory.getAdapter().enableVideo(liveItemInfo, surfaceV);
            // The user id string is parsed to a long for this request, so a non-numeric id fails
            // inside parseIdAsLong.
            LiveSocketManager.INSTANCE.publicClassUserStageUpReq(LiveCourseGlobalConfig.LIVE_INFO.groupId, liveItemInfo.parseIdAsLong(), LiveCourseGlobalConfig.LIVE_INFO.teacherId);
        }
    }

    public void smallStoveGiveAuthReq() {
        LiveLog.d(tag, "smallStoveGiveAuthReq()");
        // Video is offered only when both permissions are granted. For example, if the camera is
        // granted but audio is not, the stream type is AUDIO_ONLY.
        boolean isGrantedCamera = PermissionUtil.isGranted(getActivity(), new String[]{Manifest.permission.CAMERA});
        boolean isGrantedAudio = PermissionUtil.isGranted(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO});
        String icon = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl;
        String realName = LiveCourseGlobalConfig.COURSE_DATA.nickname;
        STREAM_TYPE streamType = (isGrantedAudio && isGrantedCamera) ? STREAM_TYPE.VIDEO_AUDIO : STREAM_TYPE.AUDIO_ONLY;
        // Reads stageId from connectMicrophoneView without a null check, so a prompt view must
        // exist when this is called.
        LiveSocketManager.INSTANCE.smallStoveGiveAuthReq(connectMicrophoneView.stageId, streamType, icon, realName);
        PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_USER_STAGE_UP, connectMicrophoneView.stageId,
                (isGrantedAudio && isGrantedCamera) ? "audio_video" : "only_audio");
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData layoutData) {
        releaseVideo();
    }

    @Override
    public void releaseFeature() {
        super.releaseFeature();
        // Runs after the base release, so local publishing is stopped only when a stage list is
        // non-empty.
        stopPickHandsUpUserToStageP2p();
    }

    @Override
    public BoardType feature() {
        return BoardType.CONNECT_MIC_BOARD;
    }

    public void showUnCheckedUser() {
        if (connectMicrophoneView != null) {
            connectMicrophoneView.unCheckedUser();
        }
    }

    @Override
    public void onCourseLocalStatusChange() {
        dismissView();
    }

    @Override
    public void dismissFeatureView(boolean isReleaseFeature) {

        // Outside small classes, video is released whether or not a prompt exists. In a small
        // class, release happens only through dismissView, which needs a prompt view.
        if (!LiveCourseGlobalConfig.isSmallClass()) {
            //停流
            releaseVideo();
        }
        dismissView();

        super.dismissFeatureView(isReleaseFeature);
    }

    @Override
    public void close() {
        dismissView();
    }

    public void dismissView() {
        if (connectMicrophoneView != null) {
            // Local publishing is stopped before the prompt view is torn down, so dismissing a
            // prompt always ends publishing as well.
            releaseVideo();

            connectMicrophoneView.releaseView();
            removeView(connectMicrophoneView);
            connectMicrophoneView = null;
        }
    }

    public void showConnectMicroPhoneView(String iconUrl) {
        dismissView();
        connectMicrophoneView = new ConnectMicrophoneView(parent.getContext(), iconUrl);
        addView(connectMicrophoneView);
        connectMicrophoneView.updateViewLayout();
        // The listener is attached after the view is added and laid out.
        connectMicrophoneView.setOpenClassConnectMirophoneViewListener(this);
    }

    public void showRtcView() {
        LiveLog.d(tag, "showRtcView()");
        LiveLog.e("PlayTrackLive", "RTC startStageUp !!! ");
        // Drops any previous player first, so at most one RtcVideoPlayer is held.
        releaseRtcView();
        CoursePreviewFeature coursePreviewFeature = (CoursePreviewFeature) CourseFeatureManager.getGlobalInstance(getActivity())
                .getFeature(BoardType.VIDEO_BOARD.name());
        if (coursePreviewFeature != null) {
            // Stops the preview's own playback before the RTC player takes over its drawing.
            coursePreviewFeature.getLivePreviewView().stopPlayerByRtc();
        }
        // The live token serves as both the id and the value of the player's bundle.
        webrtcRenderHelper = new RtcVideoPlayer(getActivity(), StringBundle.ofIdValue(LiveCourseGlobalConfig.LIVE_INFO.token, LiveCourseGlobalConfig.LIVE_INFO.token));
        webrtcRenderHelper.start();
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.e("PlayTrackLive", "RTC播放器启动 !!! ");
        }
        List<View> pairViews = webrtcRenderHelper.getViews();
        // Draws into the preview only when the preview feature exists, like the stopPlayerByRtc call above.
        if (coursePreviewFeature != null) {
            coursePreviewFeature.getLivePreviewView().drawTextureView(pairViews);
        }
        // The player is told it is ready only after its views have been handed to the preview.
        webrtcRenderHelper.notifyReady();
        LiveLog.d(tag, "showRtcView() end");
    }

    public void releaseVideo() {
        LiveLog.d(tag, "releaseVideo()");
        if (RtcFactory.getAdapter() != null) {
            // Preview capture is stopped whenever an adapter exists, even if nothing was
            // published.
            RtcFactory.getAdapter().stopPreview();
        }
        try {
            if (surfaceV != null) {
                if (RtcFactory.getAdapter() != null) {
                    RtcFactory.getAdapter().disabledAudio(liveItemInfo);
                    RtcFactory.getAdapter().disabledVideo(liveItemInfo, surfaceV);
                }
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_UNPUBLISH, LiveCourseGlobalConfig.LIVE_INFO.groupId);
                if (parent != null) {
                    // Removes surfaceV only if it is still a child of the parent, so a view that
                    // was already removed causes no error.
                    int count = parent.getChildCount();
                    for (int i = 0; i < count; i++) {
                        if (parent.getChildAt(i).equals(surfaceV)) {
                            parent.removeView(surfaceV);
                            break;
                        }
                    }
                }
                surfaceV = null;
            }
        } finally {
            // Clears the picked student and the small-stove list even if disabling or removing the
            // view throws, so the stage lists end up empty after every call.
            LiveCourseGlobalConfig.LIVE_INFO.setPickedStudent(null);
            LiveCourseGlobalConfig.LIVE_INFO.setSmallStoveStudents(null);
        }
    }

    public void releaseRtcView() {
        LiveLog.d(tag, "releaseRtcView()");
        if (null != webrtcRenderHelper) {
            // Detaches the player's views before dropping the reference. Calling this again is
            // harmless because the field is then null.
            webrtcRenderHelper.detachView();
            webrtcRenderHelper = null;
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.e("PlayTrackLive", "RTC播放器销毁 !!! ");
            }
        }
    }

    public void stopRtc() {
        LiveLog.d(tag, "stopRtc()");
        // The preview is told to stop only when the preview feature exists, as in showRtcView.
        // When no player exists, stopRtc receives null views.
        CoursePreviewFeature coursePreviewFeature = (CoursePreviewFeature) CourseFeatureManager.getGlobalInstance(getActivity())
                .getFeature(BoardType.VIDEO_BOARD.name());
        if (webrtcRenderHelper != null) {
            if (coursePreviewFeature != null) {
                coursePreviewFeature.getLivePreviewView().stopRtc(webrtcRenderHelper.getViews());
            }
            LiveLog.e("PlayTrackLive", "RTC stopStageUp !!! ");
            releaseRtcView();
        } else if (coursePreviewFeature != null) {
            coursePreviewFeature.getLivePreviewView().stopRtc(null);
        }
        LiveLog.d(tag, "stopRtc() end");
    }

    public void stopSmallStoveConnectMicP2p() {
        LiveLog.d(tag, "stopSmallStoveConnectMicP2p()");
        // Equivalent to releaseVideo apart from the extra log line.
        releaseVideo();
    }
}
