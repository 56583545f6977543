/*
 * Hosts a live course's video preview: a main video surface, a second teacher surface, a cover
 * strip and a transfer page, all sized from the global course layout data. Course status changes,
 * assistant-teacher events, RTC events and line-switch notices each become a stop or play request
 * to one CoursePlayer, tagged with a PlayerState that says why. Play URLs come from the stream
 * item at AutoSwitchLineManager's current index, optionally resolved through HttpDnsManager, with
 * the assistant id appended when the assistant teacher is the source. Player callbacks switch
 * placeholders, loading and screenshots on the surfaces and drive the inherited playback tracking.
 * Most shared state is read from and written to LiveCourseGlobalConfig.LIVE_INFO, and init must
 * run first because many methods use the views and player without null checks.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.live;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseThreadPool;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.ChatTabType;
import com.sybelio.library.liveroom.entity.meta.FlipDirection;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.entity.meta.StopTrackReason;
import com.sybelio.library.liveroom.entity.meta.TeacherRole;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.UserLiveDuration;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.kvo.session.CourseNoticeChangeLineObserver;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.AutoSwitchLineManager;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager;
import com.sybelio.library.liveroom.hx.player.CoursePlayer;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.preview.observer.OpenClassLivePreviewObserver;
import com.sybelio.library.liveroom.hx.three.feature.preview.track.OpenClassLiveTrackView;
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.CourseLiveTeacherHolderView;
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.CourseLiveVideoView;
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.CourseTeacherHolderView;
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.CourseVideoView;
import com.sybelio.library.liveroom.http.httpdns.HttpDnsCallback;
import com.sybelio.library.liveroom.http.httpdns.HttpDnsManager;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.kvo.session.CourseFullscreenObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.kvo.session.CourseUserExitRoomObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.player.PlayerMessage;
import com.sybelio.library.liveroom.player.PlayerState;
import com.sybelio.library.liveroom.player.listener.OnPlayerListener;
import com.sybelio.library.liveroom.player.listener.OnPrepareStartListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerErrorListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerPreparedListener;
import com.sybelio.library.liveroom.support.widget.RoundOutlineProvider;

import java.util.List;

import static com.sybelio.library.liveroom.entity.meta.LiveOnlineState.OFFLINE;
import static com.sybelio.library.liveroom.entity.meta.LiveOnlineState.ONLINE;
import static com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus.LIVE_STATUS_NOT_START;
import static com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus.LIVE_STATUS_PAUSED;
import static com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus.LIVE_STATUS_START;
import static com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus.LIVE_STATUS_STOP;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_ASISTANT_TEACHER_OFF_LINE;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_ASISTANT_TEACHER_ON_LINE;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_ENTER_BACKGROUND;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_EXIT_ROOM;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_START_RTC;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_STOP_RTC;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_TEACHER_OFF_LINE;
import static com.sybelio.library.liveroom.player.PlayerState.STATE_TEACHER_ON_LINE;

/**
 * Registers as observer for layout refresh, fullscreen switch, loading success, background entry,
 * room exit and line-change notices through the two handlers bound in init; tracking start, stop
 * and timers come from OpenClassLiveTrackView.
 */
public class OpenClassLivePreviewView extends OpenClassLiveTrackView
        implements CourseRefreshLayoutObserver, CourseFullscreenObserver, CourseLoadingSuccessObserver, CourseActivityEnterbackgroundObserver, CourseUserExitRoomObserver, CourseNoticeChangeLineObserver {

    /**
     * Tag for log lines that are written only when isSupportPlayerLog is on.
     */
    protected static final String TAG = "LivePreview";
    /**
     * Outer container; its background is made transparent in the small-class,
     * non-master-fullscreen layout.
     */
    private RelativeLayout root;
    /**
     * Video container whose size, margins, outline and background are set by updatePreivewLayout,
     * and whose click listener routes touches to switching or flipping.
     */
    private RelativeLayout previewLayout;
    /**
     * Cover strip shown only when the master video is fullscreen and the course is not a small
     * class, to mask the area beside the 4:3 window.
     */
    private View previewLayoutCovert;
    /**
     * Main video host; the player's first texture view is attached to it and it shows loading,
     * placeholders and screenshots.
     */
    private CourseLiveVideoView rlMasterTexture;
    /**
     * Created in initialPlayer and set to null in onDestroy; resumePlayer creates a new one if it
     * is null.
     */
    private CoursePlayer courseVideoPlayer;
    /**
     * Second teacher surface, visible only in three-screen layout when the master is not
     * fullscreen.
     */
    private CourseLiveTeacherHolderView rlTeacherTexture;
    /**
     * Last status seen by changeLiveStatus while assistant stage-up is supported; reset to null in
     * init so the first status after init does not count as a change.
     */
    private LiveStatus localLiveStatus;
    /**
     * Page shown over the video while waiting for the teacher or after class ends.
     */
    private TransferPageView transferView;
    /**
     * Stays true until changeLiveStatus sees a new status differing from a non-null previous one;
     * while true, a stop does not show the transfer page.
     */
    private boolean isFristEntry = true;

    public OpenClassLivePreviewView(Context context) {
        super(context);
    }

    public OpenClassLivePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassLivePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null status is ignored; otherwise the status goes to both surfaces, each skipped if not
     * yet inflated.
     */
    private void showLiveStateView(LiveStatus status) {
        if (status == null) {
            return;
        }

        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d(TAG, "status :" + status.name());
        }
        if (rlMasterTexture != null) {
            rlMasterTexture.updateStatus(status);
        }
        if (rlTeacherTexture != null) {
            rlTeacherTexture.applyStatus(status);
        }
    }

    /**
     * Reads COURSE_LAYOUT_DATA, which must be set, and needs the views from init; the preview
     * container and cover are set only outside green screen, while master, teacher and transfer
     * layouts are set in every mode.
     */
    private void updatePreivewLayout() {

        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        if (LiveCourseGlobalConfig.isGreenScreen()) {
            LiveLog.d("updatePreivewLayout", "课程布局类型：绿幕");
        } else if (LiveCourseGlobalConfig.isSmallClass()) {
            LiveLog.d("updatePreivewLayout", "课程布局类型：小班课");
        } else if (LiveCourseGlobalConfig.isThreeScreen()) {
            LiveLog.d("updatePreivewLayout", "课程布局类型：三分屏");
        } else {
            LiveLog.d("updatePreivewLayout", "课程布局类型：普通");
        }
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            LiveLog.d("updatePreivewLayout", "视频布局类型：主视频全屏");
        } else {
            LiveLog.d("updatePreivewLayout", "视频布局类型：主视频不全屏");
        }

        //直播布局
        if (!LiveCourseGlobalConfig.isGreenScreen()) {
            // Green screen skips this whole block, so the container and cover keep whatever params
            // they had.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                // Master fullscreen in a small class fills the parent; clearing the outline
                // provider removes any rounded clipping from an earlier layout.
                if (LiveCourseGlobalConfig.isSmallClass()) {
                    //布局设置
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    //设置圆角
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        previewLayout.setOutlineProvider(null);
                    }
                } else {
                    //布局设置
                    layoutParams.leftMargin = data.getLandscapeSecondWidth() / 2;
                    layoutParams.rightMargin = (-data.getLandscapeSecondWidth() / 2);
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    layoutParams.width = data.getLandscapeScreenWidth();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    //设置圆角
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The outline is sized as a 4:3 window from the first column height; a
                        // height of 600 gives width 600 and height 600 / 0.75 = 800, with corner
                        // radius 0.
                        int width = data.getLandscapeFirstHeight();
                        int height = (int) (width / 0.75f);
                        previewLayout.setClipToOutline(true);
                        previewLayout.setOutlineProvider(new RoundOutlineProvider(0.0f, height, width));
                    }
                }
            } else {
                if (LiveCourseGlobalConfig.isSmallClass()) {
                    root.setBackgroundColor(Color.TRANSPARENT);

                    // Small-class margins come straight from the layout data rect, and the size is
                    // the first column size, so the window floats inside the root.
                    Rect rect = data.getCourseVideoMarin();
                    layoutParams.leftMargin = rect.left;
                    layoutParams.rightMargin = rect.right;
                    layoutParams.topMargin = rect.top;
                    layoutParams.bottomMargin = rect.bottom;

                    int width = data.getLandscapeFirstWidth();
                    int height = data.getLandscapeFirstHeight();

                    //设置圆角
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Corner radius 28 is used on both pad and phone layouts.
                        previewLayout.setClipToOutline(true);
                        if(LiveCourseGlobalConfig.isPadLayout()){
                            previewLayout.setOutlineProvider(new RoundOutlineProvider(28.0f, width, height));
                        }else{
                            previewLayout.setOutlineProvider(new RoundOutlineProvider(28.0f, width, height));
                        }
                    }

                    layoutParams.width = width;
                    layoutParams.height = height;
                } else {
                    //布局设置
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    layoutParams.width = data.getLandscapeScreenWidth();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    //主视频窗口
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        previewLayout.setOutlineProvider(null);
                    }
                }
            }
            // Passing 0 to addRule removes CENTER_VERTICAL, so the window is vertically centered
            // in every case except a small class on a pad layout.
            if (LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isPadLayout()) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            previewLayout.setLayoutParams(layoutParams);

            //显示背景
            if (LiveCourseGlobalConfig.isSmallClass()) {
                // Small class gets a transparent background so the root shows through; the other
                // modes use the base background colour.
                previewLayout.setBackgroundResource(R.color.live_background_transparent);
            } else {
                previewLayout.setBackgroundResource(R.color.open_class_base_bg);
            }

            //显示遮罩层 - 仅主视频全屏显示
            if (LiveCourseGlobalConfig.isMasterFullScreen() && !LiveCourseGlobalConfig.isSmallClass()) {
                // Cover width is the space on one side of a centered 4:3 window; with screen width
                // 2000 and first height 600, real width is 800 and the cover is (2000 - 800) / 2 =
                // 600 wide.
                layoutParams = (RelativeLayout.LayoutParams) previewLayoutCovert.getLayoutParams();

                int width = data.getLandscapeFirstHeight();                //有效宽度 = 4:3窗口的高度
                int realWidth = (int) (width / 0.75f);                            //4:3下的真实宽度
                int rightWidth = (data.getLandscapeScreenWidth() - realWidth) / 2;//4:3窗口距右侧距离

                layoutParams.width = rightWidth;

                previewLayoutCovert.setLayoutParams(layoutParams);
                previewLayoutCovert.setAlpha(1.0f);
                previewLayoutCovert.setBackgroundResource(R.color.open_class_base_bg);
                previewLayoutCovert.setVisibility(VISIBLE);

            } else {
                // INVISIBLE rather than GONE, so the cover keeps its place in the layout when
                // hidden.
                previewLayoutCovert.setVisibility(INVISIBLE);
            }
        }

        //主画面窗口布局
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMasterTexture.getLayoutParams();

        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Three-screen, fullscreen and small class fill the container; the normal layout uses the
        // first column width with the second column width kept free on the right.
        if (LiveCourseGlobalConfig.isThreeScreen() || LiveCourseGlobalConfig.isFullScreen() || LiveCourseGlobalConfig.isSmallClass()) {
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.setMargins(0, 0, data.getLandscapeSecondWidth(), 0);
            layoutParams.width = data.getLandscapeFirstWidth();
        }
        rlMasterTexture.setLayoutParams(layoutParams);

        // The placeholder flag is false only for three-screen layout.
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            rlMasterTexture.layoutPlaceholder(data, false);
        } else {
            rlMasterTexture.layoutPlaceholder(data, true);
        }

        //第二画面显示布局
        if (LiveCourseGlobalConfig.isThreeScreen() && !LiveCourseGlobalConfig.isMasterFullScreen()) {
            // Teacher surface is sized to the second column width and the teacher height from the
            // layout data.
            rlTeacherTexture.setVisibility(View.VISIBLE);
            layoutParams = (RelativeLayout.LayoutParams) rlTeacherTexture.getLayoutParams();
            layoutParams.height = data.getLandscapeTeacherHeight();
            layoutParams.width = data.getLandscapeSecondWidth();
            rlTeacherTexture.setLayoutParams(layoutParams);
        } else {
            rlTeacherTexture.setVisibility(View.INVISIBLE);
        }

        layoutParams = (RelativeLayout.LayoutParams) transferView.getLayoutParams();
        // In three-screen the transfer page covers only the first column, matching the master
        // video's column; in every other mode it fills the container.
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = data.getLandscapeSecondWidth();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.width = data.getLandscapeFirstWidth();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        transferView.setLayoutParams(layoutParams);
    }

    /**
     * Only NOT_START and STOP are handled; other statuses do nothing. When the assistant is on
     * stage and online, the teacher type becomes assistant and the video starts with
     * STATE_TEACHER_OFF_LINE; otherwise the assistant stream is stopped.
     */
    public void asistantTeacherChangeLiveStatus(final LiveStatus status) {
        if (status == null) {
            return;
        }
        rlMasterTexture.setBackgroundColor(getResources().getColor(R.color.live_white));
        switch (status) {
            case LIVE_STATUS_NOT_START:
            case LIVE_STATUS_STOP:
                if (rlMasterTexture != null) {
                    rlMasterTexture.hideLoading();
                }
                showLiveStateView(status);
                if (LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantTeacherOn && ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineStatus)) {
                    LiveCourseGlobalConfig.LIVE_INFO.setTeacherType(TeacherRole.ASISTANT_TEACHER);
                    hideTransferView();
                    onStartVideo(STATE_TEACHER_OFF_LINE);
                } else {
                    offLineOfAsistantTeacher();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the interaction state and, for small-class video source, re-applies the layout before
     * checking the course status.
     */
    public void asistantTeacherDownStage() {
        LiveCourseGlobalConfig.LIVE_INFO.interaction.reset();
        if (LiveCourseGlobalConfig.isSmallClassVideoSource()) {
            LiveCourseGlobalConfig.LIVE_INFO.updateLayout();
        }
        // While the course is live the teacher stream keeps playing, so nothing is stopped or
        // shown.
        if (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LIVE_STATUS_START) {
            return;
        }
        //助教下台
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_TEACHER_OFF_LINE));
        if (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LIVE_STATUS_NOT_START) {
            transferView.setSmTransferBackground(R.drawable.live_hx_common_teacher_coming);
            transferView.setVisibility(View.VISIBLE);
        } else if (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LIVE_STATUS_STOP) {
            transferView.setSmTransferBackground(R.drawable.live_hx_common_class_finish);
            transferView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 改变课程状态
     */
    public void changeLiveStatus(LiveStatus status) {
        // A null status is ignored. While on stage only the player is stopped with STATE_START_RTC
        // and the method returns, so neither localLiveStatus nor the views change.
        if (status == null) {
            return;
        }

        if (LiveCourseGlobalConfig.isOnStage()) {
            courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_START_RTC));
            return;
        }

        // Example: first call START with localLiveStatus null leaves isFristEntry true; a later
        // STOP differs from the non-null START, so isFristEntry becomes false.
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()) {
            if (!status.equals(localLiveStatus)) {
                if (localLiveStatus != null) {
                    isFristEntry = false;
                }
            }
            localLiveStatus = status;
        }

        rlMasterTexture.setBackgroundColor(getResources().getColor(R.color.live_white));

        switch (status) {
            case LIVE_STATUS_START:
                // offlineStatus decides the START case: OFFLINE stops the teacher stream and shows
                // the status, ONLINE records the teacher role, starts the duration count and plays
                // with STATE_TEACHER_ON_LINE; any other value does nothing.
                if (OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.offlineStatus)) {
                    offLineOfTeacher();
                    showLiveStateView(status);
                } else if (ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.offlineStatus)) {
                    hideTransferView();
                    //记录是助教上课还是老师上课
                    LiveCourseGlobalConfig.LIVE_INFO.setTeacherType(TeacherRole.TEACHERS);
                    UserLiveDuration.INSTANCE.startCountLiveDuration();
                    onStartVideo(STATE_TEACHER_ON_LINE);
                }
                break;
            // Before class, an on-stage assistant (with stage-up support) is played instead, and
            // the early return skips the status view.
            case LIVE_STATUS_NOT_START:
                if (rlMasterTexture != null) {
                    rlMasterTexture.hideLoading();
                }
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState() && LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantTeacherOn) {
                    LiveCourseGlobalConfig.LIVE_INFO.setTeacherType(TeacherRole.ASISTANT_TEACHER);
                    hideTransferView();
                    onStartVideo(STATE_ASISTANT_TEACHER_ON_LINE);
                    return;
                }
                showLiveStateView(status);
                break;
            case LIVE_STATUS_STOP:
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()) {
                    // The global status is set to STOP here so later checks such as isCanPlay see
                    // it, and an online on-stage assistant keeps the video going with
                    // STATE_TEACHER_OFF_LINE.
                    LiveCourseGlobalConfig.LIVE_INFO.liveStatus = LIVE_STATUS_STOP;
                    if (LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantTeacherOn && ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineStatus)) {
                        LiveCourseGlobalConfig.LIVE_INFO.setTeacherType(TeacherRole.ASISTANT_TEACHER);
                        hideTransferView();
                        onStartVideo(STATE_TEACHER_OFF_LINE);
                        return;
                    }
                }
                // The teacher-coming page appears on stop only when stage-up is supported and a
                // status change has already been seen; without stage-up support the page is
                // hidden.
                offLineOfTeacher();//老师下课 - 隐藏老师的流
                if (isFristEntry) {
                } else {
                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()) {
                        showTransferView(false, true);
                    }
                }
                if (!LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()) {
                    hideTransferView();

                }
                showLiveStateView(status);
                break;
            // A pause only updates the status view and leaves the player as it is; a status with
            // no case here does nothing.
            case LIVE_STATUS_PAUSED:
                showLiveStateView(status);
                break;
        }
    }

    /**
     * 在直播过程中改变视频线路
     */
    public void changeVideoLine(StreamItem streamItem, PlayerState playerState, boolean isSwitch) {
        //先停掉播放器重新开始播放
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(playerState));
        // After the stop above, the status view is refreshed and loading hidden before any new
        // play request, so the old stream is gone even if no new one is started.
        showLiveStateView(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
        if (rlMasterTexture != null) {
            rlMasterTexture.hideLoading();
        }
        //老师已经下课
        if (LiveCourseGlobalConfig.LIVE_INFO.teacherType == TeacherRole.TEACHERS && !LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d(TAG, "changeVideoLine igron !!!!");
            }
            return;
        }
        // With HTTP DNS on, the assistant URL is the play url plus "_" plus the assistant id,
        // while the teacher URL goes through SwitchLineManager.getPlayUrl; the resolved url and
        // the origin go into the play request.
        if (CourseToolSupport.changeBooleanToBool(streamItem.is_http_dns_enabled)) {
            final String stream = streamItem.rtmp_play_url;
            final String lineType = streamItem.line_type; //切换线路类型
            HttpDnsManager.resolveVideoDns(LiveCourseGlobalConfig.LIVE_INFO.teacherType == TeacherRole.ASISTANT_TEACHER ? streamItem.rtmp_play_url + "_" + LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantId : SwitchLineManager.Companion.getInstance().getPlayUrl(stream), lineType, new HttpDnsCallback() {
                @Override
                public void onDnsResolved(String origin, String lineType, String url) {
                    LiveLog.d("switchLine", "is_http_dns_enabled -> getVideoDns: "
                            + "origin:" + origin + ", new:" + url);
                    // The player is checked again inside the callback because onDestroy sets the
                    // field to null.
                    if (courseVideoPlayer != null) {
                        courseVideoPlayer.requestPlayer(PlayerMessage.of(url, origin, lineType, streamItem.line_id, playerState, isSwitch));
                    }
                }
            });
        } else {
            // Without HTTP DNS the same string is both url and origin, and the line type is empty.
            if (LiveCourseGlobalConfig.LIVE_INFO.teacherType == TeacherRole.ASISTANT_TEACHER) {
                final String stream = streamItem.rtmp_play_url + "_" + LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantId;
                if (courseVideoPlayer != null) {
                    courseVideoPlayer.requestPlayer(PlayerMessage.of(stream, stream, "", streamItem.line_id, playerState, isSwitch));
                }
            } else {
                if (courseVideoPlayer != null) {
                    final String stream = SwitchLineManager.Companion.getInstance().getPlayUrl(streamItem.rtmp_play_url);
                    courseVideoPlayer.requestPlayer(PlayerMessage.of(stream, stream, "", streamItem.line_id, playerState, isSwitch));
                }
            }
        }
    }

    @Override
    public boolean disableFlipEvent() {
        return !LiveCourseGlobalConfig.isGreenScreen();
    }

    /**
     * Only the first view of the list is attached; onStartPlayer checks the list is not empty
     * before calling this.
     */
    public void drawTextureView(List<? extends View> textureViews) {
        if (textureViews == null) {
            return;
        }
        View textureView = textureViews.get(0);
        //绑定到当前界面
        if (rlMasterTexture != null) {
            rlMasterTexture.setVideoView(textureView);
        }
    }

    /**
     * True only when the main surface currently holds the first view of the list; stopRtc uses
     * this to tell if its RTC view is shown.
     */
    public boolean hasRtcView(List<? extends View> textureViews) {
        if (textureViews == null) {
            return false;
        }
        View textureView = textureViews.get(0);
        return rlMasterTexture != null && rlMasterTexture.isVideoView(textureView);
    }

    public boolean hasVideoView() {
        return rlMasterTexture != null && rlMasterTexture.hasVideoView();
    }

    public void hideTransferView() {
        transferView.setVisibility(View.GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_preview_view, this, true);
        root = (RelativeLayout) findViewById(R.id.preview_root);
        previewLayout = (RelativeLayout) findViewById(R.id.preview_layout);
        previewLayoutCovert = findViewById(R.id.preview_layout_covert);
        rlMasterTexture = (CourseLiveVideoView) findViewById(R.id.rl_kstexture);
        rlTeacherTexture = (CourseLiveTeacherHolderView) findViewById(R.id.rl_kstexture_teacher);
        //标记主视频
        rlMasterTexture.setMaster(true);
        transferView = (TransferPageView) findViewById(R.id.transfer_view_container);
        //关乎手势处理
        previewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disableFlipEvent()) {
                    LiveLog.d("PlayTrackLive", "preview onTouchEvent");
                    LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
                } else {
                    if (!hiteTestFlip()) {
                        LiveLog.d("PlayTrackLive", "preview onTouchEvent");
                        LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
                    }
                }

            }
        });
        rlMasterTexture.setBackgroundColor(getResources().getColor(R.color.live_hx_three_video_default_color));
        localLiveStatus = null;
        // Binds two observer objects wrapping this view through the inherited
        // bingingObserverHandler; the observer interfaces this class implements are called through
        // them.
        bingingObserverHandler(new OpenClassLivePreviewObserver(this));
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        //初始化播放器
        initialPlayer();
        //改变课程显示状态
        changeLiveStatus(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
    }

    /**
     * Creates a new player, registers it with MediaPlayerLogSupport and attaches all listeners;
     * resumePlayer calls it again when the player was destroyed.
     */
    public void initialPlayer() {
        //播放器初始化
        courseVideoPlayer = new CoursePlayer();
        MediaPlayerLogSupport.INSTANCE.setPlayer(courseVideoPlayer);
        courseVideoPlayer.setOnPlayerErrorListener(new YQPlayerErrorListener() {
            @Override
            public void onError(int errorCode, int extra) {
                // Every player error stops play tracking with reason USER_QUIT; error codes are
                // not read.
                stopPlayTrack(StopTrackReason.USER_QUIT);
            }
        });
        courseVideoPlayer.setOnPlayerListener(new OnPlayerListener() {
            @Override
            public void onStartPlayer(PlayerMessage message, List<? extends View> textureViews) {
                // Frames are bound only when isCanPlay holds and the player gave at least one
                // texture view, so a start while no one is live leaves the surfaces unchanged.
                if (isCanPlay() && textureViews != null && textureViews.size() > 0) {
                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                        LiveLog.e("PlayTrackLive", "onStartPlayer");
                    }
                    drawTextureView(textureViews);
                    if (rlMasterTexture != null) {
                        rlMasterTexture.clearScreenshot();
                        rlMasterTexture.hideLoading();
                        rlMasterTexture.showPlaceholder();
                    }
                    if (rlTeacherTexture != null) {
                        rlTeacherTexture.showPlaceholder();
                    }
                }
            }

            @Override
            public boolean onReleasePlayer(PlayerMessage message) {
                // Delegates to the outer onReleasePlayer, which always returns false.
                return OpenClassLivePreviewView.this.onReleasePlayer(message);
            }
        });
        courseVideoPlayer.setOnPrepareStartListener(new OnPrepareStartListener() {
            @Override
            public void onPrepareStart() {
                // Each new preparation resets and restarts the play tracking, so tracking counts
                // begin again for every line switch or restart.
                if (rlMasterTexture != null) {
                    rlMasterTexture.layoutLeavePlaceholder();
                    rlMasterTexture.showTexture();
                }
                resetTracks();
                startPlayTrack();
            }
        });
        courseVideoPlayer.setOnPreparedListener(new YQPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                // Placeholders on both surfaces are hidden once the player is prepared.
                if (rlMasterTexture != null) {
                    rlMasterTexture.hidePlaceholder();
                }
                if (rlTeacherTexture != null) {
                    rlTeacherTexture.hidePlaceholder();
                }
            }
        });
        courseVideoPlayer.setOnInfoListener(new YQPlayerInfoListener() {

            @Override
            public void onBufferingStart() {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.d(TAG, "开始缓冲数据, 卡顿开始");
                }
                // Buffering starts count only while the player has texture views and
                // startLoadingTrack accepts the start; then loading shows over a screenshot taken
                // from the player.
                if (courseVideoPlayer != null && courseVideoPlayer.hasTextureViews()) {
                    if (startLoadingTrack()) {
                        if (rlMasterTexture != null) {
                            rlMasterTexture.showLoading();
                            rlMasterTexture.captureScreenshot(courseVideoPlayer);
                        }
                    }
                }
            }

            @Override
            public void onBufferingEnd() {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.d(TAG, "数据缓冲完毕，卡顿结束");
                }
                // Mirrors buffering start: only when finishLoadingTrack accepts the end are the
                // master views reset and the teacher placeholder hidden.
                if (courseVideoPlayer != null && courseVideoPlayer.hasTextureViews()) {
                    if (finishLoadingTrack()) {
                        if (rlMasterTexture != null) {
                            rlMasterTexture.resetViews();
                        }
                        if (rlTeacherTexture != null) {
                            rlTeacherTexture.hidePlaceholder();
                            rlMasterTexture.hideTexture();
                        }
                    }
                }
            }

            @Override
            public void onFirstScreen(View videoview) {
                // First frame: views are reset, the video size is logged when enabled, and
                // firstScreenTrack records the event, all only while textures exist.
                if (courseVideoPlayer != null && courseVideoPlayer.hasTextureViews()) {
                    if (rlMasterTexture != null) {
                        rlMasterTexture.resetViews();
                    }
                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                        LiveLog.d(TAG, "视频尺寸：" + "width" + courseVideoPlayer.getVideoWidth() + " height" + courseVideoPlayer.getVideoHeight());
                    }
                    if (rlTeacherTexture != null) {
                        rlTeacherTexture.hidePlaceholder();
                        rlMasterTexture.hideTexture();
                    }
                    firstScreenTrack();
                }
            }
        });
    }

    public boolean isCanPlay() {
        // Playable when someone online is teaching before or after class (assistant case), or the
        // teacher is online during class. Example: status STOP with onlineStatus ONLINE returns
        // true; status START with offlineStatus OFFLINE returns false.
        if (ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineStatus) && (LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus) || LIVE_STATUS_NOT_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus))) {
            return true;
        }
        return ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.offlineStatus) && LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
    }

    /**
     * Unlike stopPlayerByRtc, this hides placeholders instead of showing them; both mute the
     * player before stopping with STATE_START_RTC.
     */
    public void localRtcRequestPlayer() {
        if (rlTeacherTexture != null) {
            rlTeacherTexture.hidePlaceholder();
        }
        if (rlMasterTexture != null) {
            rlMasterTexture.hidePlaceholder();
            rlMasterTexture.hideLoading();
        }
        courseVideoPlayer.setVolume(0, 0);
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_START_RTC));
    }

    /**
     * Stops with a state that onReleasePlayer maps to TEACHER_OFFLINE.
     */
    public void offLineOfAsistantTeacher() {
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_ASISTANT_TEACHER_OFF_LINE));
    }

    /**
     * Same stop reason as the assistant version; only the PlayerState differs.
     */
    public void offLineOfTeacher() {
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_TEACHER_OFF_LINE));
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData layoutData) {
        // Order matters: the status view is shown with the status before the pause, and only then
        // is the global status overwritten with PAUSED.
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_ENTER_BACKGROUND));
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d(TAG, "退出或暂停");
        }
        //显示状态
        showLiveStateView(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
        //改变课程状态
        LiveCourseGlobalConfig.LIVE_INFO.liveStatus = LIVE_STATUS_PAUSED;
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData layoutData) {
        // The teacher role is reset and the live config requested before the layout is applied.
        onStartPreview();
        updatePreivewLayout();
    }

    @Override
    public void onCourseNoticeLineChange(boolean isAlive, LineSwitchReason reason) {
        // Any line change uses the stream item at the manager's current index, which stream_items
        // must contain; the event reports it one-based, so index 0 is reported as "1".
        int currentIndex = AutoSwitchLineManager.getInstance().getCurrentIndex();
        // A notice that is not alive is treated as a manual switch whatever the reason.
        if (!isAlive) {
            PlayerLogReporter.reportEvent(LogEventType.ROUTE_SWITCH, (currentIndex + 1) + "");
            changeVideoLine(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.get(currentIndex),
                    PlayerState.STATE_MANUAL_CHANGE_LINE, isAlive);
            return;
        }
        // For alive notices the reason picks the PlayerState; a null reason, or one without a case
        // here, switches nothing.
        if (reason != null) {
            switch (reason) {
                case FIRST_SCREEN:
                    PlayerLogReporter.reportEvent(LogEventType.ROUTE_SWITCH, (currentIndex + 1) + "");
                    changeVideoLine(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.get(currentIndex),
                            PlayerState.STATE_SCREEN_TIMEOUT, isAlive);
                    break;
                case BUFFER_LOADING:
                    PlayerLogReporter.reportEvent(LogEventType.ROUTE_SWITCH, (currentIndex + 1) + "");
                    changeVideoLine(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.get(currentIndex),
                            PlayerState.STATE_AUTO_CHANGE_LINE, isAlive);
                    break;
                case PLAYER_ERROR:
                    PlayerLogReporter.reportEvent(LogEventType.ROUTE_SWITCH, (currentIndex + 1) + "");
                    changeVideoLine(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.get(currentIndex),
                            PlayerState.STATE_PLAY_ERROR, isAlive);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first; afterwards methods with player null checks do nothing
        // until resumePlayer creates a new player.
        super.onDestroy();
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d(TAG, "销毁");
        }
        if (rlMasterTexture != null) {
            rlMasterTexture.onDestroy();
        }
        if (rlTeacherTexture != null) {
            rlTeacherTexture.onDestroy();
        }
        if (courseVideoPlayer != null) {
            courseVideoPlayer.onDestory();
            courseVideoPlayer = null;
        }
        setOnClickListener(null);
    }

    @Override
    public void onFlip(FlipDirection direction) {
        // Flips are ignored in small-class layout; otherwise they go to the live chat tab switch.
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
        LiveCourseGlobalConfig.scheduleSwitchFlip(ChatTabType.LIVE, direction);
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData layoutData, boolean needRefresh) {
        // Both arguments are ignored; the layout is always read from the global layout data.
        updatePreivewLayout();
    }

    public boolean onReleasePlayer(PlayerMessage message) {
        // Runs only while the player still has texture views, so releasing a player that never
        // showed frames stops no tracking. Example: STATE_MANUAL_CHANGE_LINE stops tracking with
        // SWITCH_LINE, and a state with no case keeps NONE, so only the screenshot, loading and
        // texture are cleared.
        if (courseVideoPlayer != null && courseVideoPlayer.hasTextureViews()) {
            StopTrackReason reason = StopTrackReason.NONE;
            switch (message.state) {
                case STATE_PLAY_FINISH:
                case STATE_EXIT_ROOM:
                case STATE_STOP_RTC:
                case STATE_START_RTC:
                    reason = StopTrackReason.USER_QUIT;
                    break;
                case STATE_SCREEN_TIMEOUT:
                    reason = StopTrackReason.FIRST_SCREEN_CATON;
                    break;
                case STATE_BUFFER_LOADING_TIMEOUT:
                case STATE_AUTO_CHANGE_LINE:
                    reason = StopTrackReason.PLAING_CATON;
                    break;
                case STATE_TEACHER_ON_LINE:
                case STATE_ASISTANT_TEACHER_ON_LINE:
                    reason = StopTrackReason.USER_QUIT;
                    break;
                case STATE_TEACHER_OFF_LINE:
                case STATE_ASISTANT_TEACHER_OFF_LINE:
                    reason = StopTrackReason.TEACHER_OFFLINE;
                    break;
                case STATE_MANUAL_CHANGE_LINE:
                    reason = StopTrackReason.SWITCH_LINE;
                    break;
                case STATE_ENTER_BACKGROUND:
                    reason = StopTrackReason.BACKGROUND;
                    break;
                case STATE_PLAY_ERROR:
                    reason = StopTrackReason.USER_QUIT;
                    break;
                default:
                    break;
            }
            if (!StopTrackReason.NONE.equals(reason)) {
                stopPlayTrack(reason);
            }
            if (rlMasterTexture != null) {
                rlMasterTexture.clearScreenshot();
                rlMasterTexture.hideLoading();
            }
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PlayTrackLive", "播放器销毁【地址：" + message.url + "】 ");
            }
            courseVideoPlayer.clearTextureView();
        }
        // Always false, whether or not anything was released.
        return false;
    }

    /**
     * The teacher role is reset to TEACHERS before the live config is requested from the socket
     * manager.
     */
    public void onStartPreview() {

        //更改老师身份
        LiveCourseGlobalConfig.LIVE_INFO.setTeacherType(TeacherRole.TEACHERS);
        //获取请求
        LiveSocketManager.INSTANCE.getLiveConfig();
    }

    /**
     * Does nothing while the player is in the background state. With stream items the current line
     * is played; with none, a URL is built from ALI_URL_PRIFIX plus the live id, with "_" and the
     * assistant id added for the assistant role.
     */
    public void onStartVideo(PlayerState state) {
        if (courseVideoPlayer.isBackground()) {
            return;
        }
        LiveCourseGlobalConfig.LIVE_INFO.updateLayout();
        if (LiveCourseGlobalConfig.LIVE_INFO.liveConfig != null && LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items != null && LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.size() > 0) {
            int currentIndex = AutoSwitchLineManager.getInstance().getCurrentIndex();
            changeVideoLine(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.get(currentIndex), state, false);
        } else {
            if (LiveCourseGlobalConfig.LIVE_INFO.teacherType == TeacherRole.ASISTANT_TEACHER) {
                final String stream = LiveCourseGlobalConfig.HTTP_CONFIG.ALI_URL_PRIFIX + LiveCourseGlobalConfig.COURSE_DATA.liveId + "_" + LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantId;
                if (courseVideoPlayer != null) {
                    courseVideoPlayer.requestPlayer(PlayerMessage.of(stream, stream, "", "", state));
                }
            } else {
                final String stream = LiveCourseGlobalConfig.HTTP_CONFIG.ALI_URL_PRIFIX + LiveCourseGlobalConfig.COURSE_DATA.liveId;
                if (courseVideoPlayer != null) {
                    courseVideoPlayer.requestPlayer(PlayerMessage.of(stream, stream, "", "", state));
                }
            }
        }
    }

    @Override
    public void onSwitchFullScreen(CourseActivityLayoutData layoutData) {
        onRefreshLayout(layoutData, false);
    }

    @Override
    public void onUserExitRoom() {
        //退出停止播放
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_EXIT_ROOM));
    }

    /**
     * Pauses only the live player; the play tracking state is not touched here.
     */
    public void pausePlayer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.pauseLivePlayer();
        }
    }

    /**
     * Marks the assistant online and reruns the assistant status handler, so before or after class
     * the assistant stream starts playing.
     */
    public void pullAsistantTeacherVideoStream() {
        LiveCourseGlobalConfig.LIVE_INFO.setOnlineStatus(ONLINE);
        asistantTeacherChangeLiveStatus(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
    }

    /**
     * Uses the player without a null check, so it must not be called after onDestroy.
     */
    public void reportLog() {
        courseVideoPlayer.reportLog();
    }

    public void resumePlayer() {
        // Skips resuming when the teacher is offline during class, or when no one is online before
        // or after class.
        if (LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus) && OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.offlineStatus)) {
            return;
        }
        if ((LIVE_STATUS_NOT_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus) ||
                LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) && OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineStatus)) {
            return;
        }
        // Resuming needs a live config with at least one stream item; the player is created again
        // if onDestroy released it.
        if (LiveCourseGlobalConfig.LIVE_INFO.liveConfig != null) {
            if (LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items != null && LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.size() > 0) {
                if (courseVideoPlayer == null) {
                    //播放器初始化
                    initialPlayer();
                }
                int currentIndex = AutoSwitchLineManager.getInstance().getCurrentIndex();
                // Precondition: stream_items must contain currentIndex. As in the changeVideoLine
                // path, the assistant URL here carries the id suffix.
                StreamItem streamItem = LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items.get(currentIndex);
                String stream;
                if (LiveCourseGlobalConfig.LIVE_INFO.teacherType != TeacherRole.ASISTANT_TEACHER) {
                    stream = SwitchLineManager.Companion.getInstance().getPlayUrl(streamItem.rtmp_play_url);
                } else {
                    stream = streamItem.rtmp_play_url + "_" + LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantId;
                }
                courseVideoPlayer.requestPlayer(PlayerMessage.of(stream, stream, "", streamItem.line_id, PlayerState.STATE_USER_PLAY_RESUME));
            }
        }
    }

    /**
     * Shows the page with the teacher-coming image.
     */
    public void showTransferView(boolean isTeacher, boolean clean) {
        transferView.setVisibility(View.VISIBLE);
        transferView.setSmTransferBackground(R.drawable.live_hx_common_teacher_coming);
    }

    @Override
    public void startBufferTimeoutTimer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.startBufferTimeoutTimer();
        }
    }

    @Override
    public void startFirstScreenTimeoutTimer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.startFirstScreenTimeoutTimer();
        }
    }

    /**
     * The texture check runs on a pool thread and the save on the UI thread; message 5001 is sent
     * after the save attempt even if saving threw, and the other message is sent when there is no
     * video.
     */
    public void startVideoScreenShot() {
        CourseThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (courseVideoPlayer != null && courseVideoPlayer.hasTextureViews()) {
                    try {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    courseVideoPlayer.saveVideoScreenShot();
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                MessageManager.getEventSubscribe().sendMessage(5001, "截图成功\n(保存至相册)");
                            }
                        });
                    } catch (Throwable e) {
                        Log.e(TAG, e.toString());
                        e.printStackTrace();
                    }
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MessageManager.getEventSubscribe().sendMessage(5001, "老师没有上课，功能暂不可用哦");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void stopBufferTimeoutTimer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.stopBufferTimeoutTimer();
        }
    }

    @Override
    public void stopFirstScreenTimeoutTimer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.stopFirstScreenTimeoutTimer();
        }
    }

    /**
     * Like stopPlayerByRtc but without muting, and it also logs a statistics event for the
     * connect-mic start.
     */
    public void stopPlayerByNewRtc() {
        //RTC启动后隐藏老师视频
        if (rlTeacherTexture != null) {
            rlTeacherTexture.showPlaceholder();
        }
        if (rlMasterTexture != null) {
            rlMasterTexture.showPlaceholder();
            rlMasterTexture.hideLoading();
        }
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_START_RTC));
        LiveRoomSdkStatisticsManager.onEventAnyInfo("connect_mic_start_teacher_rtc");
    }

    /**
     * Shows placeholders and mutes before stopping, so the stopped stream makes no sound.
     */
    public void stopPlayerByRtc() {
        //RTC启动后隐藏老师视频
        if (rlTeacherTexture != null) {
            rlTeacherTexture.showPlaceholder();
        }
        if (rlMasterTexture != null) {
            rlMasterTexture.showPlaceholder();
            rlMasterTexture.hideLoading();
        }
        courseVideoPlayer.setVolume(0, 0);
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStop(STATE_START_RTC));
    }

    /**
     * The live video restarts with STATE_STOP_RTC when the main surface holds this RTC view or
     * holds no video at all; if it holds another view, nothing is restarted.
     */
    public void stopRtc(List<? extends View> textureViews) {
        LiveLog.e("PlayTrackLive", "RTC stopStageUp !!! ");
        if (hasRtcView(textureViews)) {
            onStartVideo(STATE_STOP_RTC);
        } else if (!hasVideoView()) {
            onStartVideo(STATE_STOP_RTC);
        }
    }

    /**
     * The countdown shows the transfer page only when no assistant is on stage, so an assistant's
     * video stays visible.
     */
    public void teacherStartCourseCountDown() {
        if (!LiveCourseGlobalConfig.LIVE_INFO.interaction.assistantTeacherOn) {
            showTransferView(true, false);
        }
    }


}
