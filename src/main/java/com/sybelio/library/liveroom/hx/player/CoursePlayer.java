/*
 * Wraps a single video player for live and review courses and moves it through a small state
 * machine of PlayAction values. Callers pass PlayerMessage requests to requestPlayer, which queues
 * them on the handler. restorePlayer turns each request into a pause, resume, seek, speed change,
 * or a full stop and re-prepare. preparePlayer builds the player through PlayerFactory and wires
 * its error, prepare, seek, completion, buffering and first-frame callbacks before it sets the
 * URL. Those callbacks and the timer methods share the state fields, the seek points and the
 * delayed handler messages. In review mode, preSeekToTime and currentSeekToTime let playback
 * continue from the saved position after an error or a rebuild.
 */
package com.sybelio.library.liveroom.hx.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Pair;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType;
import com.sybelio.library.liveroom.entity.meta.TeacherRole;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.utils.CpuMemoryChecker;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterFrontandObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchRegistry;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager;
import com.sybelio.library.liveroom.hx.player.video.PlayerMessageHandler;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.player.PlayerFactory;
import com.sybelio.library.liveroom.player.PlayerMessage;
import com.sybelio.library.liveroom.player.PlayerState;
import com.sybelio.library.liveroom.player.YQMediaLineTest;
import com.sybelio.library.liveroom.player.YQTextureRenderType;
import com.sybelio.library.liveroom.player.YQTextureView;
import com.sybelio.library.liveroom.player.core.YQBaseMediaPlayer;
import com.sybelio.library.liveroom.player.listener.OnPlayerActionListener;
import com.sybelio.library.liveroom.player.listener.OnPlayerListener;
import com.sybelio.library.liveroom.player.listener.OnPlayerTimeListener;
import com.sybelio.library.liveroom.player.listener.OnPrepareStartListener;
import com.sybelio.library.liveroom.player.listener.PreparedSeekListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerCompletionListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerErrorListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerLogListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerPreparedListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerSeekCompleteListener;
import com.sybelio.library.liveroom.player.media.MediaType;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.MediaUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.COURSE_DATA;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.DNS_CONFIG;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.ENV;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.LIVE_INFO;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.PAYBACK_INFO;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.SESSION_CONFIG;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.SUPPORT_CONFIG;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.grayConfig;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isGreenScreen;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isSmallClassVideoSource;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isSmallStoveVideoSource;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isThreeScreen;

/**
 * The constructors bind the session dispatcher to this instance. onDestory must run at the end to
 * unbind it and release the handler, because most timer and request methods use the handler
 * without a null check.
 */
public class CoursePlayer implements PlayerTimeoutTimer, CourseActivityEnterFrontandObserver, CourseActivityEnterbackgroundObserver {

    /**
     * Sentinel meaning no pending seek point. isInvalidateSeekTime compares currentSeekToTime with
     * it, and the report code also compares lineSwitchBetweenTime with it.
     */
    protected static final long SEEK_TIME_NONE = -1L;

    /**
     * Picks a 4:3 frame from the shorter side using integer math. For example, 1920x1080 gives
     * 1080*4/3 = 1440, so the target is 1440x1080. Portrait 1080x1920 gives a height of 1440, so
     * the target is 1080x1440. leftCrop keeps the region that starts at the top-left corner, and
     * it may recycle the input bitmap.
     */
    public static Bitmap centerCrop4To3(Bitmap crop) {
        int srcWidth = crop.getWidth();
        int srcHeight = crop.getHeight();
        if (srcWidth > srcHeight){
            srcWidth = srcHeight * 4 / 3;
        } else {
            srcHeight = srcWidth * 4 / 3;
        }
        return leftCrop(crop, srcWidth, srcHeight);

    }


    /**
     * Only the ratio of cropWidth to cropHeight matters; the result keeps the full source extent
     * on one axis. With a 1920x1080 source and 1440x1080 as the target, the source ratio of 1.78
     * is wider than 1.33, so the width becomes (int)(1.333f*1080) = 1440 and the height stays
     * 1080.
     */
    public static Bitmap leftCrop(Bitmap bitmap, int cropWidth, int cropHeight)
    {
        Bitmap reslutBitmap = null;
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float src_ratio = (src_w * 1.0f) / src_h;
        float target_ratio = (cropWidth * 1.0f) / cropHeight;
        // Exact float equality: only a ratio that matches exactly returns the same bitmap object
        // without copying.
        if (src_ratio == target_ratio) {
            reslutBitmap = bitmap;
        } else {
            if (src_ratio > target_ratio) {
                src_w = (int) (target_ratio * src_h);
            } else {
                src_h = (int) (src_w / target_ratio);
            }
            reslutBitmap =  Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h);
        }
        // When a new bitmap was made, the source is recycled, so callers must use only the
        // returned bitmap from then on.
        if (bitmap != reslutBitmap)
        {
            bitmap.recycle();
        }
        return reslutBitmap;
    }

    /**
     * Each constant carries a readable label, and toString joins it to the name, as in
     * "ACTION_PLAYING:" followed by the label.
     */
    enum PlayAction {

        ACTION_NONE("无"), //空
        ACTION_START_LOADING("初始化加载"), //初始化加载
        ACTION_PLAYING("播放"), //播放
        ACTION_BACKGROUND_PAUSE("后台并且暂停"),  //后台并且暂停
        ACTION_BACKGROUND("后台"), //后台
        ACTION_USER_PAUSE("用户暂停"), //用户暂停
        ACTION_SEEK("跳转"), //跳转
        ACTION_PLAY_ERROR("异常"), //异常
        ACTION_PLAY_FINISHED("结束"); //结束

        private String value;

        PlayAction(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return name() + ":" + value;
        }

    }

    /**
     * Snapshot of an action and the wall-clock millis at which notifyState recorded it. Being an
     * inner class, it holds a reference to its CoursePlayer.
     */
    public class StateData {

        private PlayAction state;
        private long time;

        public StateData(PlayAction action, long time) {
            this.state = action;
            this.time = time;
        }

        public PlayAction getState() {
            return state;
        }

        public long getTime() {
            return time;
        }

        /**
         * Reads the recorded action, not the live state field. The two can differ after
         * notifyState(action, false) or notifyStateOnlySave.
         */
        public boolean isPlaying2() {
            return PlayAction.ACTION_PLAYING.equals(state);
        }

        @Override
        public String toString() {
            return "action=" + state + "(" + state.value + ")" + ", time=" + time;
        }

        /**
         * Equal only when both the action and the time match. A snapshot with a null action never
         * matches anything except itself.
         */
        public boolean isSameAs(StateData that) {
            if (this == that) return true;
            if (that == null) return false;
            if (state == null) return false;
            if (time != that.time || !state.equals(that.state)) return false;
            return true;
        }

    }

    /**
     * Carries requests (104), timers (101, 102, 103, 106) and the review message 122. onDestory
     * releases it and sets it to null.
     */
    private PlayerMessageHandler handler;
    private CourseSessionEventDispatcher courseCommonSessionObserver;

    private OnPrepareStartListener onPrepareStartListener;
    private OnPlayerListener onPlayerListener;
    private YQPlayerCompletionListener onCompletionListener;
    private YQPlayerPreparedListener onPreparedListener;
    private YQPlayerInfoListener onInfoListener;
    private YQPlayerErrorListener onPlayerErrorListener;
    private OnPlayerTimeListener onPlayerTimeListener;
    private YQPlayerSeekCompleteListener onSeekCompleteListener;

    private OnPlayerActionListener onPlayerActionListener;

    /**
     * Live-mode guard: after a pause, only the first resume request is acted on, until the next
     * pause clears it.
     */
    private boolean isResumeCoursePlayer;
    private boolean liveCourseWarePause; //避免暂停后，推流结束，收到播放器切流播放
    /**
     * Set by the activity foreground and background callbacks. isBackground also needs state to be
     * ACTION_BACKGROUND.
     */
    private boolean background;
    /**
     * Source of the line now playing. It stays empty until the first prepare and is then compared
     * on each prepare to detect a line switch.
     */
    private String lineId;
    /**
     * lineSwitchStartTime is when the current line began. lineSwitchBetweenTime is how long the
     * previous line lasted, and stays -1 until the first switch.
     */
    private long lineSwitchStartTime;
    private long lineSwitchBetweenTime;

    /**
     * Null before the first prepare and after stopPlayer or onDestory. The getters return 0 or -1
     * in that case instead of calling it.
     */
    private YQTextureView courseVideoPlayer;
    /**
     * Any running line test is stopped and dropped before a prepare, on stop and on destroy.
     */
    private YQMediaLineTest courseVideoLineTest;
    /**
     * The request now playing. It is set in preparePlayer before the listeners are installed and
     * cleared at the end of stopPlayer. The report, error and retry paths read url, title, tag and
     * source from it.
     */
    private PlayerMessage videoPlayData;

    /**
     * Review mode turns on seek-point saving, speed setting, the completion and end-of-stream
     * checks, and message 122.
     */
    private boolean isReview;
    /**
     * Current action used by every is* check. notifyState(action, false) and notifyStateOnlySave
     * let it differ from stateData.
     */
    private PlayAction state;
    private StateData stateData;
    private StateData preStateData;
    private long stateTime;
    private PlayAction preState;
    private long preStateTime;
    /**
     * preSeekToTime holds the previous seek point; currentSeekToTime holds the pending one, or -1
     * when none is pending.
     */
    protected long preSeekToTime;
    protected long currentSeekToTime;
    /**
     * Starts at 2, and restorePlayer sets it back to 2 before each prepare. preparePlayer applies
     * it to both channels.
     */
    private float volume;
    /**
     * Last what code from the player error callback. It is reset to 0 when a new path is set.
     */
    private int errorWhat;
    /**
     * Cleared when each prepare installs its listeners and set by the first-frame callback, so it
     * describes only the current stream.
     */
    private boolean isFirstScreenFinished;

    /**
     * Live-mode constructor. Apart from isReview it repeats the other constructor, so a field
     * added here must be initialised in both.
     */
    public CoursePlayer() {
        isReview = false;
        volume = 2f;
        state = PlayAction.ACTION_NONE;
        errorWhat = 0;
        stateTime = -1;
        videoPlayData = null;
        preStateData = null;
        stateData = null;
        preState = PlayAction.ACTION_NONE;
        preStateTime = -1;
        preSeekToTime = -1;
        currentSeekToTime = -1;
        handler = new PlayerMessageHandler(this, true);
        courseCommonSessionObserver = new CourseSessionEventDispatcher();
        liveCourseWarePause = false;
        isResumeCoursePlayer = false;
        lineId = "";
        lineSwitchStartTime = -1;
        lineSwitchBetweenTime = -1;
        isFirstScreenFinished = false;
        courseCommonSessionObserver.binding(this);
    }

    /**
     * Same initialisation as the default constructor, with the mode chosen by the caller.
     */
    public CoursePlayer(boolean isReview) {
        this.isReview = isReview;
        volume = 2f;
        state = PlayAction.ACTION_NONE;
        errorWhat = 0;
        stateTime = -1;
        videoPlayData = null;
        preStateData = null;
        stateData = null;
        preState = PlayAction.ACTION_NONE;
        preStateTime = -1;
        preSeekToTime = -1;
        currentSeekToTime = -1;
        handler = new PlayerMessageHandler(this, true);
        courseCommonSessionObserver = new CourseSessionEventDispatcher();
        liveCourseWarePause = false;
        isResumeCoursePlayer = false;
        lineId = "";
        lineSwitchStartTime = -1;
        lineSwitchBetweenTime = -1;
        isFirstScreenFinished = false;
        courseCommonSessionObserver.binding(this);
    }

    /**
     * Does nothing without a player, and the action listener is told only when the speed was
     * actually applied.
     */
    private void changeSpeed(PlayerMessage playerMessage) {
        if (courseVideoPlayer != null) {
            courseVideoPlayer.setSpeed(playerMessage.speed);
            if (onPlayerActionListener != null) {
                onPlayerActionListener.onSpeedSwitch(playerMessage);
            }
        }
    }

    private void notifyState(PlayAction action) {
        notifyState(action, true);
    }

    /**
     * Changes only state, leaving stateData and preStateData untouched, so no snapshot or log line
     * is produced.
     */
    private void notifyStateOnlySave(PlayAction action) {
        state = action;
    }

    /**
     * Shifts the last snapshot into preStateData before recording the new one, so the history is
     * always exactly two deep. With isSetState false, the action is logged and kept in history
     * while state stays the same. For example, a seek records ACTION_SEEK this way and then sets
     * state to PLAYING through notifyStateOnlySave.
     */
    private void notifyState(PlayAction action, boolean isSetState) {
        if (isSetState) {
            state = action;
        }
        preStateData = stateData;
        stateData = new StateData(action, System.currentTimeMillis());
        if (SUPPORT_CONFIG.isSupportPlayerLog()) {
            if (preStateData != null) {
                LiveLog.d("PLAYER", "notifyState:" + stateData.toString() + " preState:" + preStateData.toString());
            } else {
                LiveLog.d("PLAYER", "notifyState:" + stateData.toString());
            }
        }
    }

    /**
     * Cancels the buffer and first-screen timers first, so a paused stream does not trigger
     * timeouts. The action listener is told even when no player exists.
     */
    private final void pausePlayer(PlayerMessage playerMessage) {
        stopBufferTimeoutTimer();
        stopFirstScreenTimeoutTimer();
        if (courseVideoPlayer != null) {
            // Review keeps the position to resume from, unless a seek point is already pending,
            // and stops the review message 122 while paused.
            if (isReview) {
                savePlayTimePointToSeek();
                handler.removeMessages(122);
            }
            // A pause caused by going to background keeps a user pause as BACKGROUND_PAUSE, so
            // resumePlayer can restore it as a user pause later.
            if (PlayerState.STATE_ENTER_BACKGROUND.equals(playerMessage.state)) {
                if (PlayAction.ACTION_PLAY_FINISHED.equals(state)) {
                    // Returns from the whole method: a finished stream is not paused and the
                    // action listener is not told.
                    return;
                } else {
                    if (PlayAction.ACTION_USER_PAUSE.equals(state)) {
                        notifyState(PlayAction.ACTION_BACKGROUND_PAUSE);
                    } else {
                        notifyState(PlayAction.ACTION_BACKGROUND);
                    }
                }
            } else {
                notifyState(PlayAction.ACTION_USER_PAUSE);
            }
            courseVideoPlayer.pause();
        }
        if (onPlayerActionListener != null) {
            onPlayerActionListener.onPlayerPause(playerMessage);
        }
    }

    /**
     * Called only from restorePlayer after stopPlayer, so the player is normally null on entry and
     * is created here. It is created only when onPlayerListener is set and an activity exists;
     * otherwise the method returns at the null check.
     */
    private final void preparePlayer(PlayerMessage playerMessage) {
        if (courseVideoLineTest != null) {
            courseVideoLineTest.stopTest();
            courseVideoLineTest = null;
        }
        // Line-switch timing. If line A starts at t=1000 and line B arrives at t=4000,
        // lineSwitchBetweenTime becomes 3000 and the start time becomes 4000. A repeat of the same
        // source changes neither value.
        if (StringUtil.isEmpty(lineId)) {
            lineId = playerMessage.source;
            lineSwitchStartTime = System.currentTimeMillis();
        } else {
            if(!lineId.equals(playerMessage.source)) {
                lineId = playerMessage.source;
                lineSwitchBetweenTime = System.currentTimeMillis() - lineSwitchStartTime;
                lineSwitchStartTime = System.currentTimeMillis();
            }
        }
        if (onPlayerListener != null) {
            Activity activity = LiveCourseGlobalConfig.getActivcity();
            if (activity != null) {
                Settings settings = Settings.defaultSettings();
                // For the EXO player type, HLS is forced only when m3u8 use is on and the course
                // is not live; otherwise the media type is detected automatically.
                if (CoursePlayerType.EXO_VIDEO.equals(LiveRoomLibraryConfig.coursePlayerType)) {
                    if (LiveCourseGlobalConfig.isUseM3u8() && !LiveCourseGlobalConfig.isLiving()) {
                        settings.setMediaType(MediaType.HLS);
                    } else {
                        settings.setMediaType(MediaType.AUTO);
                    }
                }
                courseVideoPlayer = PlayerFactory.create(activity, settings);
            }
            if (courseVideoPlayer == null) {
                return;
            }
            // Both Exception and Error are caught. Either posts async message 20 and aborts before
            // onStartPlayer, leaving the new player without listeners and without videoPlayData.
            try {
                courseVideoPlayer.supportRenderType(YQTextureRenderType.INNER);
            }catch (Exception se){
                se.printStackTrace();
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(20);
                return;
            }catch (Error er){
                er.printStackTrace();
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(20);
                return;
            }
            onPlayerListener.onStartPlayer(playerMessage, courseVideoPlayer.getViews());

        }
        if (courseVideoPlayer == null) {
            return;
        }

        // Assigned before the listeners because the report and error callbacks read it.
        videoPlayData = playerMessage;
        // Debug lines go out as async message 70062. onReport adds line, device and class fields
        // to the player's report, then wraps it with category, time, live id and user id for
        // writeLog.
        courseVideoPlayer.setLogListener(new YQPlayerLogListener() {
            @Override
            public void onDebugLog(String s) {
                MessageManager.getEventSubscribe().sendAsyncMessage(70062, s);
            }

            @Override
            public void onReport(String s, JSONObject reportData) {
                MediaPlayerLogSupport.stat(reportData);
                try {
                    String sdkVersion = ENV.SDK_VERSION;
                    reportData.put("line_url", videoPlayData.title);
                    reportData.put("play_url_str", videoPlayData.url);
                    reportData.put("line_ip", videoPlayData.tag);
                    reportData.put("line_id", videoPlayData.source);
                    reportData.put("player_version", "1.8.35");

                    // Network state and line interval are added only for the YQ_VIDEO player type.
                    // The interval is reported as 0 until a real line switch has happened.
                    if (CoursePlayerType.YQ_VIDEO.equals(LiveCourseGlobalConfig.getCoursePlayerType())) {
                        if (ContextUtil.isNetworkAvailable(LiveCourseGlobalConfig.getActivcity())) {
                            reportData.put("net_break_off", 0);
                        } else {
                            reportData.put("net_break_off", 1);
                        }
                        if (lineSwitchBetweenTime != SEEK_TIME_NONE) {
                            reportData.put("line_interval", lineSwitchBetweenTime);
                        } else {
                            reportData.put("line_interval", 0);
                        }
                    }

                    // CPU samples are attached only to the two stuck events, and only when the
                    // gray config enables it. The pair gives a sample string and a count.
                    if (grayConfig.getUploadCpuMem() && ("event_stuck".equals(s) || "event_display_stuck".equals(s))) {
                        Pair<String, Integer> cpu_total = CpuMemoryChecker.getInstance().tenTimesCpu();
                        reportData.put("recent_cpu_str", cpu_total.getFirst());
                        reportData.put("recent_max_cpu_num", cpu_total.getSecond());
                    }

                    // The first matching branch wins, so the assistant-teacher role is reported as
                    // tutor whatever the screen type.
                    if (LIVE_INFO.teacherRole == TeacherRole.ASISTANT_TEACHER) {
                        reportData.put("class_type", "tutor");
                    } else if (isThreeScreen()) {
                        reportData.put("class_type", "zylecture");
                    } else if (isGreenScreen()) {
                        reportData.put("class_type", "green");
                    } else if (isSmallStoveVideoSource()){
                        reportData.put("class_type", "zystove");
                    } else if (isSmallClassVideoSource()) {
                        reportData.put("class_type", "zyteacher");
                    } else {
                        reportData.put("class_type", "other");
                    }

                    reportData.put("speed_str", "" + MediaPlayerLogSupport.INSTANCE.getSpeed());

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("category", s);
                    jsonObject.put("content", reportData);
                    jsonObject.put("log_time", System.currentTimeMillis());
                    String liveId = COURSE_DATA.liveId;
                    String userId = COURSE_DATA.userId;
                    String userIp = DNS_CONFIG.USER_IP;
                    jsonObject.put("live_id", liveId);
                    jsonObject.put("user_id", userId);
                    LiveRoomStatisticsManager.writeLog("yqplayerlog", userIp, sdkVersion, userId, jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Errors that arrive while in background or after a user pause are ignored, so no retry
        // timer starts then.
        courseVideoPlayer.setErrorListener(new YQPlayerErrorListener() {
            @Override
            public void onError(int what, int extra) {
                if (isBackground()) {
                    return;
                }
                if (isUserPause()) {
                    return;
                }
                try {
                    CoursePlayer.this.errorWhat = what;
                    if (isReview) {
                        savePlayTimePointToSeek();
                        // The count of what codes -1004 and 1 lives in PAYBACK_INFO and persists
                        // across rebuilds. At 10 and above, rendering is switched off on each such
                        // error. At 3, 6, 12, 18 and so on, only a log line is written. For
                        // example, count 9 does nothing extra, while 12 both logs and disables.
                        if (what == -1004 || what == 1) {
                            PAYBACK_INFO.ioErrorCount++;
                            LiveLog.e("PlayTrack", "IO异常：" + PAYBACK_INFO.ioErrorCount);
                            if (PAYBACK_INFO.ioErrorCount >= 10) {
                                LiveLog.e("PlayTrack", "关闭自研渲染");
                                SUPPORT_CONFIG.disableGlesAndVideoSplit();
                            }
                            if (PAYBACK_INFO.ioErrorCount > 0 && (PAYBACK_INFO.ioErrorCount % 6 == 0 || PAYBACK_INFO.ioErrorCount == 3)) {
                                LiveLog.e("PlayTrack", "探测一遍所有线路");
                            }

                        }
                    }

                    notifyState(PlayAction.ACTION_PLAY_ERROR);
                    if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                        LiveLog.e("PlayTrack", "异常重新播放");
                    }
                    // The retry runs through the error timer only while a request is current;
                    // after stopPlayer, videoPlayData is null and no retry is scheduled.
                    if (videoPlayData != null) {
                        startPlayErrorTimer();
                    }

                } catch (Exception e) {
                    ExceptionExecute.process(e);
                }
            }
        });
        // Chooses between a plain start and a start from the pending seek point. A user pause
        // suppresses both the PLAYING state and the start.
        courseVideoPlayer.setPreparedListener(new YQPlayerPreparedListener() {
            @Override
            public void onPrepared() {//准备好了
                LiveLog.d("PLAYER","playback stuck end: 2");
                if (!isUserPause()) {
                    notifyState(PlayAction.ACTION_PLAYING);
                }
                if (isReview && handler != null) {
                    handler.removeMessages(122);
                    handler.sendEmptyMessage(122);
                }
                // With no seek point, the external prepared listener is told, and review mode
                // rotates the cleared seek point before starting.
                if (isInvalidateSeekTime()) {
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared();
                    }
                    if (!isUserPause()) {
                        if (isReview) {
                            resetPlaySeekTime();
                        }
                        courseVideoPlayer.start();
                    }
                } else {
                    // With a seek point, only a PreparedSeekListener hears about it, through
                    // onPreparedSeek; a plain prepared listener gets no call on this path.
                    if (onPreparedListener != null && onPreparedListener instanceof PreparedSeekListener) {
                        ((PreparedSeekListener) onPreparedListener).onPreparedSeek(currentSeekToTime);
                    }
                    // The history records SEEK while state is left as it was. State becomes
                    // PLAYING only if playback actually starts. The seek point is cleared later by
                    // onSeekComplete.
                    if (courseVideoPlayer != null) {
                        notifyState(PlayAction.ACTION_SEEK, false);
                        courseVideoPlayer.seekTo(currentSeekToTime);
                        if (!isUserPause()) {
                            courseVideoPlayer.start();
                            notifyStateOnlySave(PlayAction.ACTION_PLAYING);
                        }
                    }
                }
            }
        });
        // Installed only in review mode, so a live stream never runs this restart logic.
        if (isReview) {
            courseVideoPlayer.setSeekCompleteListener(new YQPlayerSeekCompleteListener() {

                @Override
                public void onSeekComplete() {
                    if (isUserPause()) {
                        return;
                    }
                    // Records PLAYING in history without changing state. The seek point is cleared
                    // only after the external listener has run, so that listener can still read it
                    // through getCurrentSeekToTime.
                    notifyState(PlayAction.ACTION_PLAYING, false);
                    if (onSeekCompleteListener != null) {
                        onSeekCompleteListener.onSeekComplete();
                    }
                    resetPlaySeekTime();
                    if (handler != null) {
                        handler.removeMessages(122);
                        handler.sendEmptyMessage(122);
                    }
                    courseVideoPlayer.start();
                }
            });
        }


        courseVideoPlayer.setCompletionListener(new YQPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                // Live completion is ignored. Review also ignores a completion that follows an
                // error, because the retry timer already owns recovery.
                if(isReview) {
                    if (state == PlayAction.ACTION_PLAY_ERROR) {
                        return;
                    }
                    if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                        LiveLog.e("PlayTrack", "播放完毕了！！！！！onCompletion");
                    }
                    MessageManager.getCourseEventSubscribe().sendAsyncEmptyMessage(2013);
                    notifyState(PlayAction.ACTION_PLAY_FINISHED);
                    if (onCompletionListener != null) {
                        // An end reported more than 60 s before the duration is treated as a
                        // broken stream: the position is saved as the seek point and playback
                        // retried. With a duration of 3,600,000, a position of 1,200,000 takes the
                        // retry path, while 3,560,000 completes. Without a completion listener,
                        // the state just stays FINISHED.
                        if ((courseVideoPlayer.getDuration() - 60 * 1000) > courseVideoPlayer.getCurrentPosition()) {
                            saveAllTimeToSeek(courseVideoPlayer.getCurrentPosition());
                            notifyState(PlayAction.ACTION_PLAY_ERROR);
                            if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                                LiveLog.e("PlayTrack", "异常重新播放");
                            }
                            if (videoPlayData != null) {
                                startPlayErrorTimer();
                            }
                        } else {
                            resetAllPlaySeekTime();
                            onCompletionListener.onCompletion();
                        }
                    }
                }
            }
        });
        // Reset before the info listener is installed, so the flag reflects only this stream's
        // first frame.
        isFirstScreenFinished = false;
        courseVideoPlayer.setInfoListener(new YQPlayerInfoListener() {
            @Override
            public void onBufferingStart() {
                if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.e("PlayTrack", "onBufferingStart !!!");
                }
                // Review treats buffering in the final second as the end of the stream. Positions
                // are compared as whole seconds, so a total of 125,900 and a current position of
                // 125,100 both give 125 and count as finished.
                if (isReview) {
                    try {
                        if (courseVideoPlayer != null) {
                            long total = courseVideoPlayer.getDuration();
                            long current = courseVideoPlayer.getCurrentPosition();
                            if (current / 1000 >= total / 1000 && total > 0) {
                                if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                                    LiveLog.e("PlayTrackRunLoop", "播放完毕了！！！！！: " + current + " => " + total);
                                }
                                notifyState(PlayAction.ACTION_PLAY_FINISHED);
                                if (onCompletionListener != null) {
                                    resetAllPlaySeekTime();
                                    onCompletionListener.onCompletion();
                                }
                                // Queues a stop marked as finished and returns before the info
                                // listener sees the buffering start.
                                requestPlayer(PlayerMessage.ofStop(PlayerState.STATE_PLAY_FINISH));
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Otherwise remembers where buffering began, unless a seek point is already
                    // pending.
                    savePlayTimePointToSeek();
                }
                if (onInfoListener != null) {
                    onInfoListener.onBufferingStart();
                }
            }

            @Override
            public void onBufferingEnd() {
                if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.e("PlayTrack", "onBufferingEnd !!!");
                }
                if (onInfoListener != null) {
                    onInfoListener.onBufferingEnd();
                }
            }

            @Override
            public void onFirstScreen(View textureView) {
                isFirstScreenFinished = true;
                if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.e("PlayTrack", "onFirstScreen !!!");
                }
                // The first frame ends the first-screen timeout armed below.
                stopFirstScreenTimeoutTimer();
                if (onInfoListener != null) {
                    onInfoListener.onFirstScreen(textureView);
                }
            }
        });
        if (isReview) {
            courseVideoPlayer.setSpeed(videoPlayData.speed);
        }
        notifyState(PlayAction.ACTION_START_LOADING);
        try {
            if (onPrepareStartListener != null) {
                onPrepareStartListener.onPrepareStart();
            }

            // Armed before setVideoPath so that a hanging load still times out. If setVideoPath
            // throws, only a stack trace is printed, and the state stays START_LOADING with the
            // timer still running.
            startFirstScreenTimeoutTimer();

            errorWhat = 0;
            courseVideoPlayer.setVideoPath(videoPlayData.url);
            courseVideoPlayer.setVolume(volume, volume);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the request was fully handled. False makes restorePlayer stop and
     * re-prepare the stream.
     */
    private boolean resumePlayer(PlayerMessage playerMessage) {
        // A finished stream resets the position to 0, rotates the seek point and returns false, so
        // it is rebuilt from the request rather than resumed.
        if (isFinished()) {//播放完了
            playerMessage.position = 0;
            resetPlaySeekTime();
            return false;
        } else {
            // Returning from background after a user pause restores the user pause without
            // starting playback.
            if (PlayAction.ACTION_BACKGROUND_PAUSE.equals(state)) {
                notifyState(PlayAction.ACTION_USER_PAUSE);
                return true;
            }
        }
        if (courseVideoPlayer != null) {
            if (onPlayerActionListener != null) {
                onPlayerActionListener.onPlayerResume(playerMessage);
            }
            resetPlaySeekTime();
            // Below API 21 the method returns false, so resuming there always goes through a full
            // rebuild.
            if (Build.VERSION.SDK_INT >= 21) {
                notifyState(PlayAction.ACTION_PLAYING);
                handler.removeMessages(122);
                handler.sendEmptyMessage(122);
                courseVideoPlayer.start();
                return true;
            }
        }
        return false;
    }

    /**
     * A finished stream returns false, as does a missing player, so restorePlayer rebuilds instead
     * of seeking.
     */
    private boolean seekPlayer(PlayerMessage playerMessage) {
        if (isFinished()) {
            playerMessage.position = 0;
            resetPlaySeekTime();
            return false;
        }
        if (courseVideoPlayer != null) {
            if (onPlayerActionListener != null) {
                onPlayerActionListener.onSeekStart(playerMessage);
            }
            // The target becomes the pending seek point until onSeekComplete clears it.
            // Afterwards, state is PLAYING even if the user had paused.
            saveTimeToSeek(playerMessage.position);
            notifyState(PlayAction.ACTION_SEEK, false);
            courseVideoPlayer.seekTo(playerMessage.position);
            notifyStateOnlySave(PlayAction.ACTION_PLAYING);
            return true;
        }
        return false;
    }

    /**
     * Cancels all three timers so none of them fires against a released player. Afterwards, state
     * is BACKGROUND for a background request and FINISHED for any other, so isFinished stays true
     * until the next prepare.
     */
    private final void stopPlayer(PlayerMessage playerMessage) {
        stopBufferTimeoutTimer();
        stopFirstScreenTimeoutTimer();
        stopPlayErrorTimer();
        boolean isNotFinished = true;
        // Review decides whether to keep a resume point. A reached end clears both seek points;
        // otherwise the current position is saved if none is pending. For example, a position of
        // 600,000 against a total of 0 is saved.
        if (courseVideoPlayer != null && isReview) {
            long total = getDuration();
            long current = getCurrentPosition();
            // An unknown or zero duration does not count as finished, so the seek points are kept.
            if (total > 0 && current >= total) {
                isNotFinished = false;
            }
            if (PlayAction.ACTION_PLAY_FINISHED.equals(state) || !isNotFinished) {
                resetAllPlaySeekTime();
            } else {
                savePlayTimePointToSeek();
            }

        }
        if (PlayerState.STATE_ENTER_BACKGROUND.equals(playerMessage.state)) {
            notifyState(PlayAction.ACTION_BACKGROUND);
        } else {
            notifyState(PlayAction.ACTION_PLAY_FINISHED);
        }
        if (courseVideoLineTest != null) {
            courseVideoLineTest.stopTest();
            courseVideoLineTest = null;
        }
        if (courseVideoPlayer != null) {
            if (isReview) {
                handler.removeMessages(122);
            }
            // onReleasePlayer is called before stopPlayback, so the listener can still detach
            // views, and it is called even when no player existed.
            if (onPlayerListener != null) {
                onPlayerListener.onReleasePlayer(playerMessage);
            }
            courseVideoPlayer.stopPlayback();
            courseVideoPlayer = null;
        } else {
            if (onPlayerListener != null) {
                onPlayerListener.onReleasePlayer(playerMessage);
            }
        }
        // Cleared last; restorePlayer copies the fields it needs from videoPlayData before calling
        // this.
        videoPlayData = null;
    }

    /**
     * Detaches every player view from its parent, then empties the list returned by getViews. Does
     * nothing without a player.
     */
    public void clearTextureView() {
        if (courseVideoPlayer == null) {
            return;
        }
        List<View> textureViews = courseVideoPlayer.getViews();
        if (textureViews != null) {
            for (View textureView : textureViews) {
                if (textureView.getParent() != null) {
                    ((ViewGroup) textureView.getParent()).removeView(textureView);
                }
            }
            textureViews.clear();
        }
    }

    /**
     * Playback position in the player's units, or 0 when no player exists.
     */
    public long getCurrentPosition() {
        if (courseVideoPlayer == null) {
            return 0;
        }
        return courseVideoPlayer.getCurrentPosition();
    }

    /**
     * Pending seek point, or -1 when none is pending.
     */
    public long getCurrentSeekToTime() {
        return currentSeekToTime;
    }

    /**
     * Stream duration, or 0 without a player. stopPlayer's end check treats 0 as not finished.
     */
    public long getDuration() {
        if (courseVideoPlayer == null) {
            return 0;
        }
        return courseVideoPlayer.getDuration();
    }

    public int getErrorWhat() {
        return errorWhat;
    }

    public YQBaseMediaPlayer getMediaPlayer() {
        return courseVideoPlayer;
    }

    public String getPlayUrl() {
        if (videoPlayData == null) {
            return "";
        }
        return videoPlayData.url;
    }

    public StateData getPreStateData() {
        return preStateData;
    }

    /**
     * No null check: callers must ensure a player exists.
     */
    public Bitmap getScreenShot(View textureView) {
        return courseVideoPlayer.getScreenShot(textureView);
    }

    /**
     * Uses the player's first texture view and returns null when no player exists.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap = null;
        if (courseVideoPlayer != null) {
            bitmap = courseVideoPlayer.getScreenShot(courseVideoPlayer.getFirstTextureView());
        }
        return bitmap;
    }

    /**
     * Returns -1 when no player exists.
     */
    public long getSeiNtp(){
        if (courseVideoPlayer == null)
            return -1;
        return courseVideoPlayer.getSeiNtp();
    }

    public StateData getStateData() {
        return stateData;
    }

    public int getVideoHeight() {
        if (courseVideoPlayer == null) {
            return 0;
        }
        return courseVideoPlayer.getVideoHeight();
    }

    public int getVideoWidth() {
        if (courseVideoPlayer == null) {
            return 0;
        }
        return courseVideoPlayer.getVideoWidth();
    }

    /**
     * True only when a player exists and reports at least one view; getViews is called twice.
     */
    public boolean hasTextureViews() {
        return null != courseVideoPlayer && null != courseVideoPlayer.getViews() && courseVideoPlayer.getViews().size() > 0;
    }

    /**
     * Needs both the background state and the activity flag. A stop made while in background
     * leaves the state as BACKGROUND, but the activity callbacks alone decide the flag.
     */
    public boolean isBackground() {
        return PlayAction.ACTION_BACKGROUND.equals(state) && background;
    }

    public boolean isFinished() {
        return PlayAction.ACTION_PLAY_FINISHED.equals(state);
    }

    public boolean isFirstScreenFinished() {
        return isFirstScreenFinished;
    }

    /**
     * True when no seek point is pending. The prepared callback uses it to choose between a plain
     * start and a seek.
     */
    protected boolean isInvalidateSeekTime() {
        return currentSeekToTime == SEEK_TIME_NONE;
    }

    /**
     * True during START_LOADING as well as PLAYING, so a stream that is still loading counts.
     */
    public boolean isLoadingOrPlaying() {
        return PlayAction.ACTION_START_LOADING.equals(state) || PlayAction.ACTION_PLAYING.equals(state);
    }

    public boolean isPlaying() {
        return PlayAction.ACTION_PLAYING.equals(state);
    }

    public boolean isUserPause() {
        return PlayAction.ACTION_USER_PAUSE.equals(state);
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData data) {
        background = true;
    }

    @Override
    public void onActivityEnterFrontand(CourseActivityLayoutData data) {
        background = false;
    }

    /**
     * Stops the player directly before calling stopPlayer. That call therefore skips seek-point
     * handling, but it still tells onPlayerListener and moves the state to FINISHED. Listeners are
     * cleared only after that call. The handler is released last because stopPlayer's timer calls
     * still use it.
     */
    public final void onDestory() {
        clearTextureView();
        if (courseVideoLineTest != null) {
            courseVideoLineTest.stopTest();
            courseVideoLineTest = null;
        }
        if (courseVideoPlayer != null) {
            courseVideoPlayer.stopPlayback();
            courseVideoPlayer = null;
        }

        stopPlayErrorTimer();
        stopPlayer(PlayerMessage.ofStop(PlayerState.STATE_NONE));

        onCompletionListener = null;
        onPreparedListener = null;
        onPrepareStartListener = null;
        onInfoListener = null;
        onPlayerListener = null;
        onSeekCompleteListener = null;
        onPlayerTimeListener = null;
        onPlayerActionListener = null;
        onPlayerErrorListener = null;

        if (courseCommonSessionObserver != null) {
            courseCommonSessionObserver.unbinding();
            courseCommonSessionObserver = null;
        }
        if (handler != null) {
            handler.release();
            handler = null;
        }

    }

    /**
     * Queued like every other request; in live mode restorePlayer then stops the stream and arms
     * the 30 s pause timer.
     */
    public final void pauseLivePlayer() {
        LiveLog.d("PLAYER", "pauseLivePlayer");
        requestPlayer(PlayerMessage.ofState(PlayerState.STATE_USER_PLAY_PAUSE));
    }

    /**
     * With a network connection the error goes to the line switcher;
     * without one the current stream is requested again.
     */
    public void playError() {
        // The offline path reads videoPlayData without a check, so this requires a current
        // request.
        try {
            if (CourseNetworkManager.isNetworkConnected()) {
                if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.e("PlayTrack", "notificationWatcher !!!");
                }
                // With a connection, recovery is handed to the line switcher, which gets this
                // handler, and line-switch listeners are told the reason was a player error.
                SwitchLineManager.Companion.getInstance().happenTimeOut(handler);
                LineSwitchRegistry.getInstance().notifyListeners(LineSwitchReason.PLAYER_ERROR);
            } else {
                if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.e("PlayTrack", "requestPlayer !!!");
                }
                // Offline, the same line is requested again with STATE_PLAY_ERROR, which
                // restorePlayer handles as a stop followed by a fresh prepare.
                requestPlayer(PlayerMessage.of(videoPlayData.url, videoPlayData.title, videoPlayData.tag, videoPlayData.source, PlayerState.STATE_PLAY_ERROR));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            requestPlayer(PlayerMessage.of(videoPlayData.url, videoPlayData.title, videoPlayData.tag, videoPlayData.source, PlayerState.STATE_PLAY_ERROR));
        }
    }

    /**
     * Calls the externally set error listener with (0, 0); the player's own error callback and
     * retry logic are not involved.
     */
    public void playErrorImmediate() {
        if (onPlayerErrorListener != null) {
            onPlayerErrorListener.onError(0, 0);
        }
    }

    public void reportLog() {
        if (courseVideoPlayer == null) {
            return;
        }
        courseVideoPlayer.reportLog();
    }

    /**
     * Requests go to the handler as message 104 instead of acting at once, so they are handled one
     * at a time in the order they were posted.
     */
    public final void requestPlayer(PlayerMessage playerMessage) {
        if (SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PlayTrack ", playerMessage.toString());
        }
        Message msg = handler.obtainMessage();
        msg.what = 104;
        msg.obj = playerMessage;
        handler.sendMessage(msg);
    }

    /**
     * Only with a connection. Offline, both seek points are kept, so a later rebuild can still
     * resume from them.
     */
    protected void resetAllPlaySeekTime() {
        if (CourseNetworkManager.isNetworkConnected()) {
            preSeekToTime = SEEK_TIME_NONE;
            currentSeekToTime = SEEK_TIME_NONE;
        }
    }

    /**
     * The pending point becomes the previous one and nothing stays pending. For example, a current
     * value of 300,000 gives pre 300,000 and current -1.
     */
    protected void resetPlaySeekTime() {
        preSeekToTime = currentSeekToTime;
        currentSeekToTime = SEEK_TIME_NONE;
    }

    /**
     * Central handler for queued requests: a null request is ignored. The error timer is cancelled
     * first, so a retry already scheduled does not run on top of the new request.
     */
    public void restorePlayer(PlayerMessage playerMessage) {
        if (playerMessage != null) {
            if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PlayTrack", "执行操作 " + playerMessage.toString());
            }
        } else {
            return;
        }
        stopPlayErrorTimer();
        // Live mode. A pause tears down the stream and arms the pause timeout. A resume replays
        // the line as an error request only once per pause. Any other request is dropped while
        // paused.
        if (!isReview) {
            if (PlayerState.STATE_USER_PLAY_PAUSE.equals(playerMessage.state)) {
                if (courseVideoPlayer != null) {
                    stopPlayer(PlayerMessage.ofStop(PlayerState.STATE_EXIT_ROOM));
                }
                startLivePauseTimeoutTimer();
                liveCourseWarePause = true;
                isResumeCoursePlayer = false;
                return;
            } else if (PlayerState.STATE_USER_PLAY_RESUME.equals(playerMessage.state)) {
                if (isResumeCoursePlayer) {
                    return;
                }
                isResumeCoursePlayer = true;
                if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                    LiveLog.d("PlayTrack", "liveCourseWarePause " + liveCourseWarePause);
                }
                stopLivePauseTimeoutTimer();
                requestPlayer(PlayerMessage.of(playerMessage.url, playerMessage.title, playerMessage.tag, playerMessage.source, PlayerState.STATE_PLAY_ERROR));
                liveCourseWarePause = false;
                return;
            } else {
                if (liveCourseWarePause) {
                    return;
                }
            }
        }
        if (isReview) {
            // Review keeps the URL of the stream already playing when there is one, so pause and
            // resume requests need not carry it.
            String url = playerMessage.url;
            if (videoPlayData != null) {
                url = videoPlayData.url;
            }
            if (PlayerState.STATE_CHANGE_SPEED.equals(playerMessage.state)) {
                changeSpeed(PlayerMessage.of(url, playerMessage.state, playerMessage.position, playerMessage.speed));
                return;
            }
            // Pause-type requests are rebuilt from the current stream so that pausePlayer sees its
            // title and tag together with the new state.
            if (PlayerState.STATE_USER_SEEK_PAUSE.equals(playerMessage.state)
                    || PlayerState.STATE_USER_TOUCH_PAUSE.equals(playerMessage.state)
                    || PlayerState.STATE_ENTER_BACKGROUND.equals(playerMessage.state)) {
                if (videoPlayData != null) {
                    pausePlayer(PlayerMessage.of(videoPlayData.url, videoPlayData.title, videoPlayData.tag, playerMessage.state));
                } else {
                    pausePlayer(playerMessage);
                }
                return;
            } else if (PlayerState.STATE_USER_TOUCH_RESUME.equals(playerMessage.state)) {
                playerMessage = PlayerMessage.of(url, playerMessage.state, playerMessage.position, playerMessage.speed);
                if (resumePlayer(playerMessage)) {
                    return;
                }
            } else if (PlayerState.STATE_ENTER_FRONTAND.equals(playerMessage.state)) {
                // Coming to the foreground after the end leaves the finished stream alone instead
                // of rebuilding it.
                if (PlayAction.ACTION_PLAY_FINISHED.equals(state)) {
                    return;
                }
                playerMessage = PlayerMessage.of(url, playerMessage.state, playerMessage.position, playerMessage.speed);
                if (resumePlayer(playerMessage)) {
                    return;
                }
            } else if (PlayerState.STATE_USER_SEEK_RESUME.equals(playerMessage.state)) {
                playerMessage = PlayerMessage.of(url, playerMessage.state, playerMessage.position, playerMessage.speed);
                if (seekPlayer(playerMessage)) {
                    return;
                }
            }
        }
        // Every request that is not handled in place arrives here: a stop, then an optional fresh
        // prepare. The stop uses the current stream's data with the new request's state.
        liveCourseWarePause = false;
        if (videoPlayData != null) {
            stopPlayer(PlayerMessage.of(videoPlayData.url, videoPlayData.title, videoPlayData.tag, playerMessage.state));
        } else {
            stopPlayer(playerMessage);
        }

        // Only a request that is not stopped and has both a title and a URL reaches preparePlayer.
        // It is also skipped while in background or before live info reports both play and stream
        // ready.
        if (!playerMessage.stopped && playerMessage.title != null && playerMessage.url != null) {// !stopped =播放需要操作
            if (isBackground()) {
                return;
            }
            if (SESSION_CONFIG.isActivityBackground()) {
                return;
            }
            if (LIVE_INFO.isPlayReady() && LIVE_INFO.isStreamReady()) {
                volume = 2;
                preparePlayer(playerMessage);
            }
        }
    }

    /**
     * Called periodically. It applies the same whole-second end check as buffering start; for
     * example, a total of 90,400 and a current position of 90,000 both give 90 and finish the
     * stream. Otherwise it reports the duration and position to the time listener.
     */
    public void runloopNotifyVideoTime() {
        try {
            if (courseVideoPlayer != null) {
                long total = courseVideoPlayer.getDuration();
                long current = courseVideoPlayer.getCurrentPosition();
                if (current / 1000 >= total / 1000 && total > 0) { //播放完毕
                    if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                        LiveLog.e("PlayTrackRunLoop", "播放完毕了！！！！！: " + current + " => " + total);
                    }
                    notifyState(PlayAction.ACTION_PLAY_FINISHED);
                    if (onCompletionListener != null) {
                        resetAllPlaySeekTime();
                        onCompletionListener.onCompletion();
                    }
                    requestPlayer(PlayerMessage.ofStop(PlayerState.STATE_PLAY_FINISH));
                    return;
                }
                if (onPlayerTimeListener != null) {
                    onPlayerTimeListener.onPlayerTime(total, current);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets both points to the same position. The completion path uses it so that a retry seeks to
     * where playback stopped.
     */
    public void saveAllTimeToSeek(long time) {
        preSeekToTime = time;
        currentSeekToTime = time;
    }

    /**
     * Review only. A pending seek point is never overwritten, so a rebuild after several failures
     * still returns to the first saved position. Requires a player, since it reads the position
     * without a null check.
     */
    protected void savePlayTimePointToSeek() {
        if (!isReview) {
            return;
        }
        if (currentSeekToTime == SEEK_TIME_NONE) {
            saveTimeToSeek(courseVideoPlayer.getCurrentPosition());
        }
    }

    /**
     * The old pending point moves into preSeekToTime before the new time replaces it.
     */
    public void saveTimeToSeek(long time) {
        preSeekToTime = currentSeekToTime;
        currentSeekToTime = time;
    }

    /**
     * Crops to 4:3 for three-screen classes and saves a PNG named with the current millis.
     * Exceptions are only printed, and the finally block recycles the bitmap on every path.
     */
    public void saveVideoScreenShot( ) throws Throwable {
        if (courseVideoPlayer == null) {
            return;
        }
        if (!hasTextureViews()) {
            return;
        }
        Bitmap bitmap = null;
        try {
            bitmap = getScreenShot();
            if (isThreeScreen()) {
                bitmap = centerCrop4To3(bitmap);
            }
            String pictureName = System.currentTimeMillis() + ".png";
            MediaUtil.saveBitmap(ContextProvider.getApplicationContext(), bitmap, pictureName);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Listeners are read when the callbacks fire, so setting one after preparePlayer still takes
     * effect; onDestory sets them all back to null.
     */
    public void setOnCompletionListener(YQPlayerCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnInfoListener(YQPlayerInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    public void setOnPlayerActionListener(OnPlayerActionListener onPlayerActionListener) {
        this.onPlayerActionListener = onPlayerActionListener;
    }

    public void setOnPlayerErrorListener(YQPlayerErrorListener onPlayerErrorListener) {
        this.onPlayerErrorListener = onPlayerErrorListener;
    }

    public void setOnPlayerListener(OnPlayerListener onPlayerListener) {
        this.onPlayerListener = onPlayerListener;
    }

    public void setOnPlayerTimeListener(OnPlayerTimeListener onPlayerTimeListener) {
        this.onPlayerTimeListener = onPlayerTimeListener;
    }

    public void setOnPrepareStartListener(OnPrepareStartListener onPrepareStartListener) {
        this.onPrepareStartListener = onPrepareStartListener;
    }

    public void setOnPreparedListener(YQPlayerPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setOnSeekCompleteListener(YQPlayerSeekCompleteListener onSeekCompleteListener) {
        this.onSeekCompleteListener = onSeekCompleteListener;
    }

    /**
     * No null check: a player must exist.
     */
    public void setVideoScalingMode(View textureView, int mode) {
        courseVideoPlayer.setVideoScalingMode(textureView, mode);
    }

    /**
     * Ignored without a player. Only leftVolume is kept, and restorePlayer sets the stored value
     * back to 2 before each prepare.
     */
    public void setVolume(float leftVolume, float rightVolume) {
        if (courseVideoPlayer == null) {
            return;
        }
        volume = leftVolume;
        courseVideoPlayer.setVolume(leftVolume, rightVolume);
    }

    /**
     * Replaces any pending buffer timeout and arms nothing during a live pause. Message 102 fires
     * after 5000 ms.
     */
    @Override
    public void startBufferTimeoutTimer() {
        stopBufferTimeoutTimer();
        if (liveCourseWarePause) {
            return;
        }
        if (SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PLAYER", "START MSG_BUFFER_LOADING_TIMEOUT DELAYED 10 Sec");
        }
        Message msg = handler.obtainMessage();
        msg.what = 102;
        handler.sendMessageDelayed(msg, 5000L);
    }

    /**
     * Replaces any pending timeout and arms nothing during a live pause. Message 101 fires after
     * 10 s for green screen and after 5 s otherwise, unless the first frame, a pause or a stop
     * removes it.
     */
    @Override
    public void startFirstScreenTimeoutTimer() {
        stopFirstScreenTimeoutTimer();
        if (liveCourseWarePause) {
            return;
        }
        if (SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PLAYER", "START MSG_FIRST_SCREEN_TIMEOUT DELAYED 10 Sec");
        }
        Message msg = handler.obtainMessage();
        msg.what = 101;
        if (isGreenScreen()) {
            handler.sendMessageDelayed(msg, 10000L);
        } else {
            handler.sendMessageDelayed(msg, 5000L);
        }
    }

    /**
     * Message 106 fires after 30000 ms unless a live resume request removes it first.
     */
    public void startLivePauseTimeoutTimer() {
        stopLivePauseTimeoutTimer();
        if (SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PLAYER", "START MSG_LIVE_PAUSE_LOADING_TIMEOUT DELAYED 30 Sec");
        }
        Message msg = handler.obtainMessage();
        msg.what = 106;
        handler.sendMessageDelayed(msg, 30000L);
    }

    /**
     * Posts message 105 at once and message 103 after 3000 ms. Only 103 is cancelled by
     * stopPlayErrorTimer, so 105 is never withdrawn.
     */
    public void startPlayErrorTimer() {
        stopPlayErrorTimer();
        handler.sendEmptyMessage(105);
        if (SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PLAYER", "START MSG_PLAY_ERROR DELAYED 10 Sec");
        }
        Message msg = handler.obtainMessage();
        msg.what = 103;
        handler.sendMessageDelayed(msg, 3000L);
    }

    @Override
    public void stopBufferTimeoutTimer() {
        // The hasMessages check only gates the log line; removeMessages alone would behave the
        // same when nothing is pending.
        if (handler.hasMessages(102)) {
            if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PLAYER", "REMOVE MSG_BUFFER_LOADING_TIMEOUT");
            }
            handler.removeMessages(102);
        }
    }

    @Override
    public void stopFirstScreenTimeoutTimer() {
        if (handler.hasMessages(101)) {
            if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PLAYER", "REMOVE MSG_FIRST_SCREEN_TIMEOUT");
            }
            handler.removeMessages(101);
        }
    }

    public void stopLivePauseTimeoutTimer() {
        if (handler.hasMessages(106)) {
            if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PLAYER", "REMOVE MSG_LIVE_PAUSE_LOADING_TIMEOUT");
            }
            handler.removeMessages(106);
        }
    }

    public void stopPlayErrorTimer() {
        // Removes only the delayed message 103; message 105 from startPlayErrorTimer is left in
        // the queue.
        if (handler.hasMessages(103)) {
            if (SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PLAYER", "REMOVE MSG_PLAY_ERROR");
            }
            handler.removeMessages(103);
        }
    }
}
