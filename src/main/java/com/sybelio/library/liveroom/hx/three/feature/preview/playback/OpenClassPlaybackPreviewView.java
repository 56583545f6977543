/*
 * Shows the playback of a recorded open class: it lays out a main video area, a teacher area, a
 * play-button layer and a cover strip, and runs one CoursePlayer through them. init inflates the
 * views and then calls initialPlayer. initialPlayer creates the player and registers callbacks
 * that toggle loading, placeholders and the play button, feed the stall-tracking methods of the
 * parent, and forward events to the PlayVideoListener. Session events such as loading, background
 * and foreground, exit room, line change, status change and layout refresh, together with the
 * control calls for speed, seek and toggle, become PlayerMessage requests. State is shared through
 * LiveCourseGlobalConfig: live status, playback progress and layout data. Most methods use
 * courseVideoPlayer without a null check, so init must run first.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.playback;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseThreadPool;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataHelper;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.ChatTabType;
import com.sybelio.library.liveroom.entity.meta.FlipDirection;
import com.sybelio.library.liveroom.entity.meta.StopReason;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper;
import com.sybelio.library.liveroom.hx.kvo.session.CourseNoticeChangeLineObserver;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.playbacktime.PlaybackTimeManager;
import com.sybelio.library.liveroom.hx.player.CoursePlayer;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.player.PlaybackPlayerLoader;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.preview.observer.OpenClassPlaybackPreviewObserver;
import com.sybelio.library.liveroom.hx.three.feature.preview.track.OpenClassPlaybackTrackView;
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.CoursePlaybackTeacherHolderView;
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.CoursePlaybackVideoView;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterFrontandObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingStartObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.kvo.session.CourseUserExitRoomObserver;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.player.PlayerMessage;
import com.sybelio.library.liveroom.player.PlayerState;
import com.sybelio.library.liveroom.player.listener.OnPlayerActionListener;
import com.sybelio.library.liveroom.player.listener.OnPlayerListener;
import com.sybelio.library.liveroom.player.listener.OnPlayerTimeListener;
import com.sybelio.library.liveroom.player.listener.OnPrepareStartListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerCompletionListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerErrorListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerPreparedListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerSeekCompleteListener;
import com.sybelio.library.liveroom.support.widget.CourseFlipRelativeLayout;
import com.sybelio.library.liveroom.support.widget.RoundOutlineProvider;

import java.util.List;

/**
 * 回放预览窗口
 */

public class OpenClassPlaybackPreviewView extends OpenClassPlaybackTrackView implements PlayVideoControlListener, View.OnClickListener,
        CourseLoadingSuccessObserver, CourseLoadingStartObserver, CourseUserExitRoomObserver, CourseActivityEnterbackgroundObserver,
        CourseActivityEnterFrontandObserver, CourseNoticeChangeLineObserver, CourseLocalStatusChangeObserver, CourseRefreshLayoutObserver {

    /**
     * Tag used by the destroy log and the screenshot error logs below.
     */
    protected static final String TAG = "PlaybackPreview";

    /**
     * Receives the video events. It may be null, so every use is null-checked, and onDestroy
     * clears it.
     */
    private PlayVideoListener videoListener;

    /**
     * Created in initialPlayer. getErrorWhat, the control callbacks and the session callbacks use
     * it without a null check, so they must only run after init.
     */
    private CoursePlayer courseVideoPlayer;

    /**
     * Main video container. init marks it as master, and the player's first view is attached to it
     * in the start callback.
     */
    private CoursePlaybackVideoView rlMasterTexture;

    /**
     * Teacher area. updatePreivewLayout shows it only in three-screen mode when the master is not
     * full screen.
     */
    private CoursePlaybackTeacherHolderView rlTeacherTexture;
    /**
     * Play-button layer. Pause and completion make it visible; start, seek, resume, accepted
     * buffering and a click on the button hide it. The player callbacks use it without a null
     * check, so it must be found in init before any playback starts.
     */
    protected RelativeLayout rlPlayBtnLayout;

    /**
     * Cover strip. It is shown only when the master is full screen, with its width set to the
     * second-column width.
     */
    private View previewLayoutCovert;
    /**
     * Rate passed into every start request from onStartPlayer. It starts at 1 and
     * onControlVideoSpeed replaces it.
     */
    public float speed = 1;

    /**
     * Wall-clock milliseconds taken when the activity went to the background. It stays 0 until the
     * first backgrounding, so a foreground event before that sees a huge gap and takes the reload
     * path.
     */
    private long enterBackgroundTime = 0;

    public OpenClassPlaybackPreviewView(Context context) {
        super(context);
    }

    public OpenClassPlaybackPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassPlaybackPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassPlaybackPreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Returns the chat count from the data helper, or 0 when no helper is available.
     */
    private static long chatCount() {
        CourseInfoDataHelper helper = CourseInfoDataManager.getDataHelper();
        if (helper != null) {
            return helper.countChat();
        }
        return 0;
    }

    /**
     * Allows a swipe only when PAYBACK_INFO has flipping enabled and the board feature has a first
     * view with no children. The result of the isAnswering call is not used here.
     */
    private boolean checkFlip() {
        PlaybackInfoHelper.isAnswering(this);
        if (LiveCourseGlobalConfig.PAYBACK_INFO.flipDisabled) {
            return false;
        }

        Feature feature_board = CourseFeatureManager.getGlobalInstance(this).getFeature(BoardType.STATUS_BOARD.name());
        // A board view with children blocks the swipe, and so does a missing board view, which
        // falls through to the final false.
        if (feature_board.findFirstView() != null) {
            if (feature_board.findFirstView().getChildCount() == 0) {
                /**
                 * 只有当图形批注层内部为空时、支持滑动切换
                 * */
                return true;
            } else {
                return false;
            }

        }
        return false;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Inflates the layout with this view as the attached parent, so the findViewById calls
        // below resolve against its children.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_playback_preview_view, this, true);
        rlMasterTexture = findViewById(R.id.rl_kstexture);
        rlTeacherTexture = findViewById(R.id.rl_kstexture_teacher);
        previewLayoutCovert = findViewById(R.id.preview_layout_covert);
        rlMasterTexture.setMaster(true);
        rlPlayBtnLayout = findViewById(R.id.rl_play_btn_layout);
        // A tap on the whole view dumps all feature views when inject logging is on, and does
        // nothing else while answering. Otherwise it schedules a screen switch only when
        // hiteTestFlip reports that the tap was not consumed by the flip gesture.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportInjectLog()) {
                    CourseFeatureManager.getGlobalInstance(OpenClassPlaybackPreviewView.this).logAllViews();
                }
                if (PlaybackInfoHelper.isAnswering(OpenClassPlaybackPreviewView.this)) {
                    return;
                }
                if (!hiteTestFlip()) {/** 若是受该手势影响、则不触发切屏动画*/
                    LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());/*切换屏幕*/
                }
            }
        });
        findViewById(R.id.live_tx_play_btn).setOnClickListener(this);
        // Only the stopped and not-started states are shown at once. A started state waits for
        // changeLiveStatus, which also starts the player.
        if (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_STOP
                || LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_NOT_START) {
            showLiveStateView(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
        }
        // Binds two observer handlers built around this view. initialPlayer runs last, after all
        // the views the player callbacks touch have been found.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        bingingObserverHandler(new OpenClassPlaybackPreviewObserver(this));
        initialPlayer();
    }

    private void initialPlayer() {
        // Creates the player and registers it with the shared log support before any callbacks are
        // attached.
        courseVideoPlayer = new CoursePlayer(true);
        MediaPlayerLogSupport.INSTANCE.setPlayer(courseVideoPlayer);

        // The seek time is in milliseconds and is turned into whole seconds by integer division,
        // for example 95999 becomes 95.
        PlaybackInfoHelper.handlePkRoundResult(courseVideoPlayer.getCurrentSeekToTime() / 1000, true);
        //播放器开始播放
        courseVideoPlayer.setOnPlayerListener(new OnPlayerListener() {
            @Override
            public void onStartPlayer(PlayerMessage message, List<? extends View> list) {
                if (list != null && list.size() > 0) {
                    View v = list.get(0);
                    if (null != rlMasterTexture) {
                        //设置视频
                        rlMasterTexture.setVideoView(v);

                    }
                    rlPlayBtnLayout.setVisibility(View.INVISIBLE);
                }
                if (null != rlMasterTexture) {
                    rlMasterTexture.showPlaceholder();
                }
                if (null != rlTeacherTexture) {
                    rlTeacherTexture.showPlaceholder();
                }
                showLiveStateView(LiveStatus.LIVE_STATUS_START);
            }

            @Override
            public boolean onReleasePlayer(PlayerMessage message) {
                // onReleaseVideoView always returns true.
                return onReleaseVideoView(message);
            }
        });

        courseVideoPlayer.setOnPrepareStartListener(new OnPrepareStartListener() {
            @Override
            public void onPrepareStart() {
                if (videoListener != null) {
                    videoListener.onVideoLoadingStart();
                }
                // 打点检测卡顿:开始加载
                resetTracks();
                startPlayTrack(courseVideoPlayer.getPlayUrl());
                if (rlMasterTexture != null) {
                    rlMasterTexture.showTexture();
                }
            }
        });

        // 打点检测卡顿:数据已准备好,开始播放
        courseVideoPlayer.setOnPreparedListener(new YQPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                // The prepared event is only logged.
                LiveLog.d("PlayTrack", "playback stuck end: " + 2);
            }
        });
        courseVideoPlayer.setOnSeekCompleteListener(new YQPlayerSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // 打点检测卡顿:跳转结束
                seekEndTrack(courseVideoPlayer.getCurrentPosition());
                if (videoListener != null) {
                    videoListener.onVideoPlay();
                }

            }
        });

        courseVideoPlayer.setOnPlayerTimeListener(new OnPlayerTimeListener() {
            @Override
            public void onPlayerTime(long current, long duration) {
                // A zero position is dropped completely, so neither the stored progress nor the
                // listener sees it.
                if (current == 0) {
                    return;
                }

                // Progress is stored only while the player is actually playing. The listener still
                // gets every non-zero tick.
                if (courseVideoPlayer.isPlaying()) {
                    LiveCourseGlobalConfig.PAYBACK_INFO.updatePlayProgress(current, false);
                }
                if (videoListener != null) {
                    videoListener.onVideoPlayTime(current, duration);
                }
            }
        });

        courseVideoPlayer.setOnPlayerErrorListener(new YQPlayerErrorListener() {
            @Override
            public void onError(int what, int extra) {


                // Any player error is tracked as a CLICK_BACK stop at the current position. The
                // master then shows its placeholder and loading state. No restart happens here; a
                // line change arrives through onCourseNoticeLineChange.
                StopReason stopReason;
                stopReason = StopReason.CLICK_BACK;
                stopPlayTrack(stopReason, getCurrentPosition());

                if (rlMasterTexture != null) {
                    rlMasterTexture.showPlaceholder();
                    rlMasterTexture.showLoading();
                }
                if (rlTeacherTexture != null) {
                    rlTeacherTexture.showPlaceholder();
                }
            }
        });

        courseVideoPlayer.setOnPlayerActionListener(new OnPlayerActionListener() {
            @Override
            public void onSpeedSwitch(PlayerMessage msg) {
                // A speed change hands the current position to the inherited switchSpeed.
                switchSpeed(getCurrentPosition());
            }

            @Override
            public void onSeekStart(PlayerMessage msg) {
                // A seek start opens a seek track, shows loading, hides the play button and
                // reports playback to the listener, before the seek-complete callback fires.
                seekStartTrack();
                if (null != rlMasterTexture) {
                    rlMasterTexture.showLoading();
                }
                rlPlayBtnLayout.setVisibility(View.INVISIBLE);
                if (videoListener != null) {
                    videoListener.onVideoPlay();
                }
            }

            @Override
            public void onPlayerPause(PlayerMessage msg) {
                // A pause caused by seeking is flagged separately for tracking. The listener gets
                // false only when the pause came from entering the background.
                boolean isSeekPause = (PlayerState.STATE_USER_SEEK_PAUSE.equals(msg.state));
                pausePlayTrack(isSeekPause, getCurrentPosition());
                rlPlayBtnLayout.setVisibility(View.VISIBLE);
                if (rlMasterTexture != null) {
                    rlMasterTexture.hideTexture();
                }
                if (videoListener != null) {
                    videoListener.onVideoPause(!PlayerState.STATE_ENTER_BACKGROUND.equals(msg.state));
                }
            }

            @Override
            public void onPlayerResume(PlayerMessage msg) {
                // A resume is tracked at the current position, hides the play button and tells the
                // listener to replay.
                resumePlayTrack(getCurrentPosition());
                rlPlayBtnLayout.setVisibility(View.INVISIBLE);
                if (videoListener != null) {
                    videoListener.onVideoReplay();
                }
            }
        });

        courseVideoPlayer.setOnCompletionListener(new YQPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                // Uses the larger of duration and position. For example, duration 60000 and
                // position 60350 give 60350, and that value is used both for the final progress
                // and for the stop track.
                long duration = getDuration();
                long currentPosition = getCurrentPosition();
                if (duration < currentPosition) {
                    duration = currentPosition;
                }
                // A zero duration, as before any media is known, skips the final progress write.
                // The true flag marks the write as final.
                if (duration > 0) {
                    LiveCourseGlobalConfig.PAYBACK_INFO.updatePlayProgress(duration, true);
                }
                stopPlayTrack(StopReason.COMPLETION, duration);

                rlPlayBtnLayout.setVisibility(View.VISIBLE);
                if (videoListener != null) {
                    // false here separates a natural finish from a release, which passes true.
                    videoListener.onVideoStop(false);
                }

                if (rlMasterTexture != null) {
                    rlMasterTexture.resetViews();
                    // The master view is reset and given a screenshot taken from the player.
                    rlMasterTexture.captureScreenshot(courseVideoPlayer);
                }
                if (null != rlTeacherTexture) {
                    rlTeacherTexture.hidePlaceholder();
                }
            }
        });

        courseVideoPlayer.setOnInfoListener(new YQPlayerInfoListener() {
            @Override
            public void onBufferingEnd() {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                    // 打点检测卡顿:缓冲结束
                }
                // The buffer track closes at the current position, and the round result is
                // refreshed with that position in seconds.
                finishLoadingBufferTrack(getCurrentPosition());
                PlaybackInfoHelper.handlePkRoundResult(courseVideoPlayer.getCurrentPosition() / 1000, true);
                if (videoListener != null) {
                    videoListener.onVideoLoadingEnd();
                }
                if (rlMasterTexture != null) {
                    rlMasterTexture.resetViews();
                    rlMasterTexture.hideLoading();
                }
                if (rlTeacherTexture != null) {
                    rlTeacherTexture.hidePlaceholder();
                }
            }

            @Override
            public void onBufferingStart() {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                    // 打点检测卡顿:开始缓冲
                }
                // The UI switches to loading only when startLoadingBufferTrack accepts this
                // buffering start. A rejected one leaves the screen unchanged.
                if (startLoadingBufferTrack(getCurrentPosition())) {
                    if (videoListener != null) {
                        videoListener.onVideoLoadingStart();
                    }
                    if (rlMasterTexture != null) {
                        rlMasterTexture.showLoading();
                        // A player screenshot is captured into the master view while it shows
                        // loading.
                        rlMasterTexture.captureScreenshot(courseVideoPlayer);
                    }
                    rlPlayBtnLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFirstScreen(View v) {

                // Handles the first frame the same way as the end of buffering, but records a
                // first-screen track instead of a buffer track.
                firstScreenTrack();

                PlaybackInfoHelper.handlePkRoundResult(courseVideoPlayer.getCurrentPosition() / 1000, true);

                if (null != rlMasterTexture) {
                    rlMasterTexture.resetViews();
                    rlMasterTexture.hideLoading();
                }
                if (rlTeacherTexture != null) {
                    rlTeacherTexture.hidePlaceholder();
                }
            }
        });
    }

    /**
     * Both timeout timers are stopped and the listener is told stop(true) before anything else. A
     * stop track is written only while the player still has texture views.
     */
    private boolean onReleaseVideoView(PlayerMessage msg) {
        stopFirstScreenTimeoutTimer();
        stopBufferTimeoutTimer();
        if (null != videoListener) {
            videoListener.onVideoStop(true);
        }
        if (courseVideoPlayer != null && courseVideoPlayer.hasTextureViews()) {
            StopReason stopReason = StopReason.NONE;
            // Maps the release state to a stop reason. For example, STATE_BUFFER_LOADING_TIMEOUT
            // and STATE_AUTO_CHANGE_LINE both give PLAING_CATON, and a user resume gives PAUSE.
            switch (msg.state) {
                case STATE_USER_TOUCH_RESUME:
                    stopReason = StopReason.PAUSE;
                    break;
                case STATE_AUTO_CHANGE_LINE:
                case STATE_BUFFER_LOADING_TIMEOUT:
                    stopReason = StopReason.PLAING_CATON;
                    break;
                case STATE_CHANGE_SPEED:
                    stopReason = StopReason.SWITCH_SPEED;
                    break;
                case STATE_EXIT_ROOM:
                case STATE_TEACHER_ON_LINE:
                case STATE_TEACHER_OFF_LINE:
                    stopReason = StopReason.CLICK_BACK;
                    break;
                case STATE_MANUAL_CHANGE_LINE:
                    stopReason = StopReason.SWITCH_LINE;
                    break;
                case STATE_USER_SEEK_PAUSE:
                case STATE_USER_SEEK_RESUME:
                    stopReason = StopReason.SEEK_PROGRESS;
                    break;
                case STATE_PLAY_FINISH:
                    stopReason = StopReason.COMPLETION;
                    break;
                case STATE_ENTER_BACKGROUND:
                    stopReason = StopReason.BACKGROUND;
                    break;
                case STATE_PLAY_ERROR:
                    stopReason = StopReason.CLICK_BACK;
                    break;
                case STATE_SCREEN_TIMEOUT:
                    stopReason = StopReason.FIRST_SCREEN_CATON;
                    break;
                default:

            }

            // States that do not appear in the switch keep NONE and skip the stop track, but the
            // texture view is still cleared.
            if (!StopReason.NONE.equals(stopReason)) {
                stopPlayTrack(stopReason, getCurrentPosition());
            }
            courseVideoPlayer.clearTextureView();
        }
        return true;
    }

    /**
     * 显示特殊状态处理
     */
    private void showLiveStateView(LiveStatus status) {
        if (status == null) {
            return;
        }
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            Log.e("status", "status :" + status.name());
        }

        if (null != rlTeacherTexture) {
            rlTeacherTexture.applyStatus(status);
        }
        if (rlMasterTexture != null) {
            rlMasterTexture.updateStatus(status);
        }
    }

    /**
     * True while playing or while paused by the user. False before init and after a finish or
     * forced stop that is neither.
     */
    public boolean isPlayable() {
        return (null != courseVideoPlayer) && (courseVideoPlayer.isPlaying() || courseVideoPlayer.isUserPause());
    }

    /**
     * Returns 0 when no player exists.
     */
    public long getCurrentPosition() {
        if (courseVideoPlayer == null) {
            return 0;
        }
        return courseVideoPlayer.getCurrentPosition();
    }

    public long getDuration() {
        if (courseVideoPlayer == null) {
            return 0;
        }
        return courseVideoPlayer.getDuration();
    }

    @Override
    public int getErrorWhat() {
        return courseVideoPlayer.getErrorWhat();
    }

    /**
     * The URL comes through the loader callback, and the message is built inside it. The state and
     * silent flag are captured now, but speed is read when the callback runs.
     */
    public void onStartPlayer(final PlayerState state, final boolean silent) {

        PlaybackPlayerLoader.load(new PlaybackPlayerLoader.Callback() {
            @Override
            public void onUrlReady(@NonNull String playUrl) {
                PlayerMessage playMsg = PlayerMessage.of(playUrl, state, speed, silent);
                courseVideoPlayer.requestPlayer(playMsg);
            }
        });
    }

    @Override
    public boolean onControlVideoSpeed(float speed, String speedStr
    ) {
        // Stores the rate and its label so that later start requests reuse them. speedStr is
        // inherited.
        this.speedStr = speedStr;
        this.speed = speed;


        courseVideoPlayer.requestPlayer(PlayerMessage.ofSpeed(PlayerState.STATE_CHANGE_SPEED, speed));
        if (StringUtil.isNotEmpty(speedStr)) {
            // The toast message is sent only when a label is present.
            MessageManager.getEventSubscribe().sendMessage(5001, "已切换至" + speedStr + "倍");
        }
        LiveCourseGlobalConfig.scheduleDelayedTouch();
        return true;
    }

    @Override
    public void onControlVideoTime(long duration, long currentPosition, boolean isCover) {
        // Seeks the player to the new position, moves the shared playback clock to the same value,
        // refreshes the round result with the position in seconds, and sends the seek event.
        courseVideoPlayer.requestPlayer(PlayerMessage.ofSeek(PlayerState.STATE_USER_SEEK_RESUME, currentPosition));
        PlaybackTimeManager.getInstanceByView(this).seek(currentPosition);
        PlaybackInfoHelper.handlePkRoundResult(currentPosition / 1000, false);
        MessageManager.getEventSubscribe().sendEmptyMessage(60143);
        LiveCourseGlobalConfig.scheduleDelayedTouch();
    }

    @Override
    public boolean onSeekPauseVideo() {
        // Returns false without sending a request when nothing is playing or paused by the user.
        if (!isPlayable()) {
            return false;
        }
        courseVideoPlayer.requestPlayer(PlayerMessage.ofStateCommand(PlayerState.STATE_USER_SEEK_PAUSE));
        return true;
    }

    @Override
    public boolean onUserToggleVideoPLay() {
        if (!isPlayable()) {
            if (courseVideoPlayer.isFinished()) {
                onStartPlayer(PlayerState.STATE_USER_TOUCH_RESUME, false);
                if (videoListener != null) {
                    videoListener.onVideoResetPlay();
                }
                if (videoListener != null) {
                    videoListener.onVideoPlayTime(-1, 0);
                }
                return true;
            }
            return false;
        }
        if (courseVideoPlayer.isLoadingOrPlaying()) {
            // The position is handed to the shared playback clock before the pause request is
            // sent.
            PlaybackTimeManager.getInstanceByView(this).play(courseVideoPlayer.getCurrentPosition());
            courseVideoPlayer.requestPlayer(PlayerMessage.ofStateCommand(PlayerState.STATE_USER_TOUCH_PAUSE));
        } else {
            if (courseVideoPlayer.isFinished()) {
                onStartPlayer(PlayerState.STATE_USER_TOUCH_RESUME, false);
            } else {
                courseVideoPlayer.requestPlayer(PlayerMessage.ofStateEvent(PlayerState.STATE_USER_TOUCH_RESUME));
            }
        }
        return true;
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData cald) {
        // Records the position before the forced stop so the clock keeps the last real value, then
        // stamps the background time.
        PlaybackTimeManager.getInstanceByView(this).play(courseVideoPlayer.getCurrentPosition());
        courseVideoPlayer.requestPlayer(PlayerMessage.ofForcedStop(PlayerState.STATE_ENTER_BACKGROUND));
        enterBackgroundTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityEnterFrontand(CourseActivityLayoutData cald) {
        // After more than 10000 ms away, for example 12000 ms, the stream is force-stopped and
        // started again. After a shorter absence, for example 4000 ms, only a foreground event is
        // sent.
        if (System.currentTimeMillis() - enterBackgroundTime > 1000 * 10) {// 从台下返回十秒,强制从新拉流
            courseVideoPlayer.requestPlayer(PlayerMessage.ofForcedStop(PlayerState.STATE_TEACHER_OFF_LINE));
            onStartPlayer(PlayerState.STATE_TEACHER_ON_LINE, false);
        } else {
            courseVideoPlayer.requestPlayer(PlayerMessage.ofStateEvent(PlayerState.STATE_ENTER_FRONTAND));
        }
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData cald) {
        // The seek times are saved before startPlayback sends its start request.
        courseVideoPlayer.saveAllTimeToSeek(LiveCourseGlobalConfig.PAYBACK_INFO.getChannelNameMap());
        startPlayback();
        setVisibility(VISIBLE);
        updatePreivewLayout();
    }

    @Override
    public void onCourseLoadingStart(CourseActivityLayoutData cald) {
        setVisibility(INVISIBLE);
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData cald, boolean forceSwitch) {
        updatePreivewLayout();
    }

    @Override
    public void onCourseLocalStatusChange() {
        changeLiveStatus(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
    }


    /**
     * 按当前屏幕模式调整主画面、老师画面和播放按钮的布局
     */
    private void updatePreivewLayout() {
        // Recomputes the margins of the master, cover, play button and teacher areas from the
        // shared layout data on every call, because the modes can change between calls.
        CourseActivityLayoutData cald = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlMasterTexture.getLayoutParams();
        // FILL_PARENT is the older name for MATCH_PARENT.
        lp.height = RelativeLayout.LayoutParams.FILL_PARENT;

        if (LiveCourseGlobalConfig.isThreeScreen()) {
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                // Shifts the full-width master right by half the second column. For example, a
                // second width of 400 gives a left margin of 200 and a right margin of -200.
                lp.leftMargin = cald.getLandscapeSecondWidth() / 2;
                lp.rightMargin = -cald.getLandscapeSecondWidth() / 2;
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                lp.width = cald.getLandscapeScreenWidth();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    int height = cald.getLandscapeFirstHeight();
                    rlMasterTexture.setClipToOutline(true);
                    // The outline width is height / 0.75, so a height of 600 gives 800.
                    rlMasterTexture.setOutlineProvider(new RoundOutlineProvider(0, (int) (height / 0.75F), height));
                }
            } else {
                lp.setMargins(0, 0, 0, 0);
                lp.width = RelativeLayout.LayoutParams.FILL_PARENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rlMasterTexture.setClipToOutline(false);
                    rlMasterTexture.setOutlineProvider(null);
                }
            }
            // false selects the three-screen placeholder layout. The other branch passes true.
            rlMasterTexture.layoutPlaceholder(cald, false);
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                RelativeLayout.LayoutParams previewLayoutCovertLayoutParams = (RelativeLayout.LayoutParams) previewLayoutCovert.getLayoutParams();
                previewLayoutCovertLayoutParams.width = cald.getLandscapeSecondWidth();
                // The cover takes the second-column width and hangs half of it past the right
                // edge, matching the master's negative right margin.
                previewLayoutCovertLayoutParams.rightMargin = -cald.getLandscapeSecondWidth() / 2;
                previewLayoutCovert.setLayoutParams(previewLayoutCovertLayoutParams);
                previewLayoutCovert.setVisibility(VISIBLE);
            } else {
                previewLayoutCovert.setVisibility(INVISIBLE);
            }
        } else {
            lp.width = RelativeLayout.LayoutParams.FILL_PARENT;
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                RelativeLayout.LayoutParams previewLayoutCovertLayoutParams = (RelativeLayout.LayoutParams) previewLayoutCovert.getLayoutParams();
                previewLayoutCovertLayoutParams.width = cald.getLandscapeSecondWidth();
                previewLayoutCovertLayoutParams.rightMargin = -cald.getLandscapeSecondWidth() / 2;
                previewLayoutCovert.setLayoutParams(previewLayoutCovertLayoutParams);
                previewLayoutCovert.setVisibility(VISIBLE);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                lp.setMargins(0, 0, 0, 0);
            } else {
                // Passing 0 as the subject clears the CENTER_IN_PARENT rule set in the full-screen
                // branch.
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                previewLayoutCovert.setVisibility(INVISIBLE);
                // Leaves a right gap equal to the second-column width beside the master.
                lp.setMargins(0, 0, cald.getLandscapeSecondWidth(), 0);
            }
            rlMasterTexture.layoutPlaceholder(cald, true);
        }
        rlMasterTexture.setLayoutParams(lp);
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) rlPlayBtnLayout.getLayoutParams();
            // In full screen the button layer is centred with half-width margins on both sides.
            // Otherwise it is pushed left by the full second width. Its width is always the
            // first-column width.
            btnLayoutParams.setMargins(cald.getLandscapeSecondWidth() / 2, 0, cald.getLandscapeSecondWidth() / 2, 0);
            btnLayoutParams.width = cald.getLandscapeFirstWidth();
            rlPlayBtnLayout.setLayoutParams(btnLayoutParams);
        } else {
            RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) rlPlayBtnLayout.getLayoutParams();
            btnLayoutParams.setMargins(0, 0, cald.getLandscapeSecondWidth(), 0);
            btnLayoutParams.width = cald.getLandscapeFirstWidth();
            rlPlayBtnLayout.setLayoutParams(btnLayoutParams);
        }
        // The teacher area is sized to the teacher height by the second-column width, and is
        // visible only in this one mode.
        if (LiveCourseGlobalConfig.isThreeScreen() && !LiveCourseGlobalConfig.isMasterFullScreen()) {
            rlTeacherTexture.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rlTeacherTexture.getLayoutParams();
            lp2.height = cald.getLandscapeTeacherHeight();
            lp2.width = cald.getLandscapeSecondWidth();
            rlTeacherTexture.setLayoutParams(lp2);
        } else {
            rlTeacherTexture.setVisibility(INVISIBLE);
        }
    }

    public void startPlayback() {
        // Writes START into the global status and then applies it, which sends a start request
        // with STATE_TEACHER_ON_LINE.
        LiveCourseGlobalConfig.LIVE_INFO.liveStatus = LiveStatus.LIVE_STATUS_START;
        changeLiveStatus(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
    }

    @Override
    public void onUserExitRoom() {
        // Progress is saved before the forced stop, while the player can still report its
        // position.
        storeCurrentVideoProgress();

        courseVideoPlayer.requestPlayer(PlayerMessage.ofForcedStop(PlayerState.STATE_EXIT_ROOM));

    }

    public void changeLiveStatus(LiveStatus newStatus) {
        // Ignores null. START starts the player before updating the views, STOP force-stops it
        // with the exit-room state, and NOT_START only updates the views. Other statuses do
        // nothing.
        if (newStatus == null) {
            return;
        }
        switch (newStatus) {
            case LIVE_STATUS_START:
                onStartPlayer(PlayerState.STATE_TEACHER_ON_LINE, false);
                showLiveStateView(newStatus);
                break;
            case LIVE_STATUS_STOP:
                PlayerMessage playerMessage = PlayerMessage.ofForcedStop(PlayerState.STATE_EXIT_ROOM);
                courseVideoPlayer.requestPlayer(playerMessage);
                showLiveStateView(newStatus);
                break;
            case LIVE_STATUS_NOT_START://都显示封面
                showLiveStateView(newStatus);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The play button restarts a finished replay from zero, resetting the listener time and
        // the round result. Otherwise it sends a resume event.
        if (id == R.id.live_tx_play_btn) {
            rlPlayBtnLayout.setVisibility(View.INVISIBLE);
            if (courseVideoPlayer.isFinished()) {//回放播放完成时，再次播放则是STATE_USER_TOUCH_RESUME
                onStartPlayer(PlayerState.STATE_USER_TOUCH_RESUME, false);

                if (videoListener != null) {
                    videoListener.onVideoResetPlay();
                }
                if (videoListener != null) {
                    videoListener.onVideoPlayTime(-1, 0);
                }
                PlaybackInfoHelper.handlePkRoundResult(0, false);
            } else {
                courseVideoPlayer.requestPlayer(PlayerMessage.ofStateEvent(PlayerState.STATE_USER_TOUCH_RESUME));
            }
        }
    }


    /**
     * Null is accepted. Every use of the listener is null-checked.
     */
    public void setVideoListener(PlayVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void onDestroy() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d(TAG, "销毁");
        }
        // The parent is torn down first, then the player. After that the listener and click
        // handler are dropped and both video areas are destroyed.
        super.onDestroy();
        courseVideoPlayer.onDestory();

        videoListener = null;
        setOnClickListener(null);
        if (rlTeacherTexture != null) {
            rlTeacherTexture.onDestroy();
        }
        if (rlMasterTexture != null) {
            rlMasterTexture.onDestroy();
        }
    }

    @Override
    public void onCourseNoticeLineChange(boolean isLive, LineSwitchReason noticeReason) {
        // A non-live change is a manual line switch. For a live change the reason picks the state,
        // and a null or unlisted reason sends nothing. The silent flag passed on is isLive itself.
        if (!isLive) {
            onStartPlayer(PlayerState.STATE_MANUAL_CHANGE_LINE, isLive);
        } else if (noticeReason != null) {
            switch (noticeReason) {
                case PLAYER_ERROR:
                    onStartPlayer(PlayerState.STATE_PLAY_ERROR, isLive);
                    break;
                case BUFFER_LOADING:
                    onStartPlayer(PlayerState.STATE_AUTO_CHANGE_LINE, isLive);
                    break;
                case FIRST_SCREEN:
                    onStartPlayer(PlayerState.STATE_SCREEN_TIMEOUT, isLive);
            }
        }
    }

    @Override
    public void onFlip(FlipDirection flipDirection) {
        // With a listener, checkFlip must pass, or the method returns before any switch. Without a
        // listener, checkFlip is skipped and the green-screen switch still runs.
        if (null != videoListener) {
            if (!checkFlip()) {
                return;
            }
            videoListener.onFlip(0, false, true);
        }

        LiveLog.e("OpenClassPlaybackPreviewView", "结束滑动，需要触发倒计时和播放器恢复...");
        if (LiveCourseGlobalConfig.isGreenScreen()) {
            LiveCourseGlobalConfig.scheduleSwitchFlip(ChatTabType.PLAYBACK, flipDirection);
        }
    }

    @Override
    public void onFlipDragStart(CourseFlipRelativeLayout.FlipOrientation flipDirection, float x, float y) {
        if (!checkFlip()) {
            return;
        }
        if (CourseFlipRelativeLayout.FlipOrientation.LANDSCAPE.equals(flipDirection)) {
            LiveCourseGlobalConfig.scheduleUnImmersiveTouch(getActivity());
            if (null != videoListener) {
                videoListener.onFlip(x, true, false);
            }
        }

    }

    @Override
    public void onFlipDraging(CourseFlipRelativeLayout.FlipOrientation flipDirection, float x, float y) {
        if (!checkFlip()) {
            return;
        }
        if (CourseFlipRelativeLayout.FlipOrientation.LANDSCAPE.equals(flipDirection)) {
            if (null != videoListener) {
                videoListener.onFlip(x, false, false);
            }
            if (x > 0) {
                LiveLog.e("OpenClassPlaybackPreviewView", "向右滑..." + x);
            } else if (x < 0) {
                LiveLog.e("OpenClassPlaybackPreviewView", "向左滑..." + x);
            }
        } else {
            if (x > 0) {
                LiveLog.e("OpenClassPlaybackPreviewView", "向下滑..." + x);
            } else if (x < 0) {
                LiveLog.e("OpenClassPlaybackPreviewView", "向上滑..." + x);
            }
        }
    }

    /**
     * Both stamps start at construction time, so screenshots are refused during the first 2000 ms.
     * clickTime gates the call itself, and saveTime gates the save on the worker.
     */
    long clickTime = System.currentTimeMillis();
    long saveTime = System.currentTimeMillis();

    public void startVideoScreenShot() {
        // Calls less than 2000 ms apart are dropped before any work is queued.
        if (System.currentTimeMillis() - clickTime < 2000) {
            return;
        }
        clickTime = System.currentTimeMillis();

        CourseThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Without a player or texture views, only the notice message is posted, on the UI
                // thread.
                if (null == courseVideoPlayer || !courseVideoPlayer.hasTextureViews()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MessageManager.getEventSubscribe().sendMessage(5001, "老师没有上课，功能暂不可用哦");
                        }
                    });
                } else {
                    try {
                        if (PlaybackInfoHelper.isAnswering(OpenClassPlaybackPreviewView.this)) {
                            return;
                        }
                        // The second 2000 ms check runs on the worker, and both stamps are
                        // refreshed once it passes.
                        if (System.currentTimeMillis() - saveTime < 2000) {
                            return;
                        }
                        saveTime = System.currentTimeMillis();
                        clickTime = System.currentTimeMillis();
                        // From API 23 the save runs on the worker thread. Below that it runs
                        // inside the UI-thread runnable, which then posts the success message.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            courseVideoPlayer.saveVideoScreenShot();
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    try {
                                        courseVideoPlayer.saveVideoScreenShot();
                                    } catch (Throwable e) {
                                        Log.e(TAG, e.toString());
                                        e.printStackTrace();
                                    }
                                }
                                MessageManager.getEventSubscribe().sendMessage(5001, "截图成功\n(保存至相册)");
                            }
                        });
                    } catch (Throwable e) {
                        Log.e(TAG, e.toString());
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void reportLog() {
        // Forwards to the player and needs init to have run.
        courseVideoPlayer.reportLog();
    }

    @Override
    public void startFirstScreenTimeoutTimer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.startFirstScreenTimeoutTimer();
        }
    }

    @Override
    public void startBufferTimeoutTimer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.startBufferTimeoutTimer();
        }
    }

    @Override
    public void stopBufferTimeoutTimer() {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.stopBufferTimeoutTimer();
        }
    }

    @Override
    public void stopFirstScreenTimeoutTimer() {
        if (null != courseVideoPlayer) {
            courseVideoPlayer.stopFirstScreenTimeoutTimer();
        }
    }

    public void storeCurrentVideoProgress() {
        // The duration is raised to at least the position, so a zero duration with a non-zero
        // position still stores progress. For example, duration 0 and position 5000 store 5000,
        // while 0 and 0 store nothing.
        long currentPosition = courseVideoPlayer.getCurrentPosition();
        long duration = courseVideoPlayer.getDuration();
        if (duration < currentPosition) {
            duration = currentPosition;
        }
        if (duration > 0) {
            LiveCourseGlobalConfig.PAYBACK_INFO.storePlayProgress(currentPosition, false, true);
        }
    }
}
