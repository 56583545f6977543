/*
 * Tracks the quality of live-stream playback by driving a shared PlayTrack state machine and
 * sending CourseLiveLogEntry reports through PlayerLogReporter. The public tracking methods only
 * post message codes to a TrackHandler; the handler calls the matching inner method, which changes
 * state, logs, starts or stops the PlayerTimeoutTimer timers and reports. init must run before
 * tracking starts, because it creates the handler, and every post made while the handler is null
 * is dropped, including posts after onDestroy. The startLoadingTrack and firstScreenTrack guards
 * read the state machine on the caller's side before posting.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.track;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.PlayTrack;
import com.sybelio.library.liveroom.entity.meta.StopTrackReason;
import com.sybelio.library.liveroom.entity.meta.TeacherRole;
import com.sybelio.library.liveroom.entity.meta.TrackEvent;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.live.CourseLiveLogEntry;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.AutoSwitchLineManager;
import com.sybelio.library.liveroom.hx.player.PlayerTimeoutTimer;
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler;
import com.sybelio.library.liveroom.support.widget.CourseFlipRelativeLayout;

/**
 * 播放埋点状态监测
 */
public abstract class OpenClassLiveTrackView extends CourseFlipRelativeLayout implements PlayerTimeoutTimer {

    /**
     * Message codes that TrackHandler switches on; each public tracking method posts exactly one
     * of them.
     */
    private static final int MSG_TRACK_RESET = 3000;

    private static final int MSG_TRACK_STATY_PLAYER = 3003;
    private static final int MSG_TRACK_STOP_PLAYER = 3004;
    private static final int MSG_TRACK_FIRST_SCREEN = 3005;
    private static final int MSG_TRACK_START_BUFFER = 3006;
    private static final int MSG_TRACK_FINISH_BUFFER = 3007;

    protected String sourceUrl = "";
    protected String playUrl = "";
    protected String playIp = "";

    /**
     * Every inner method reads the last state of this machine to decide whether to advance, log,
     * report or stop timers.
     */
    protected PlayTrack stateMachine = new PlayTrack();

    /**
     * Built on first use by createLiveDataOnce and reused afterwards, so each createLiveData call
     * overwrites and returns this same object.
     */
    private CourseLiveLogEntry liveStatistic = null;

    /**
     * Created in init and released and nulled in onDestroy; while it is null, all send methods
     * drop their messages.
     */
    private TrackHandler trackHandler;

    public OpenClassLiveTrackView(Context context) {
        super(context);
    }

    public OpenClassLiveTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassLiveTrackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassLiveTrackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The msg.obj carrier for handler messages; stop messages fill only reason, and the other
     * constructor fills only ip and url.
     */
    private static class TrackPayload {

        // Stop Player Track
        public StopTrackReason reason;

        // Start Player Track
        public String ip;
        public String url;

        public TrackPayload(StopTrackReason reason) {
            this.reason = reason;
        }

        public TrackPayload(String ip, String url) {
            this.ip = ip;
            this.url = url;
        }
    }

    private class TrackHandler extends AbstractThreadWeakReferenceHandler<OpenClassLiveTrackView> {

        public TrackHandler(OpenClassLiveTrackView view, boolean highThreadPriority) {
            super(view, highThreadPriority);
        }

        @Override
        public void dispatchMessage(Message msg, OpenClassLiveTrackView view) {
            try {
                // Empty messages have a null obj and the cast of null succeeds, so payload is null
                // for every message except those built by sendTrackMessage.
                TrackPayload payload = (TrackPayload) msg.obj;
                switch (msg.what) {
                    case MSG_TRACK_STATY_PLAYER:
                        view.innerStartPlayTrack();
                        break;
                    case MSG_TRACK_STOP_PLAYER:
                        // A stop message without a payload is ignored, leaving the state machine
                        // and timers unchanged.
                        if (payload != null) {
                            view.innerStopPlayTrack(payload.reason);
                        }
                        break;
                    case MSG_TRACK_FIRST_SCREEN:
                        view.innerFirstScreenTrack();
                        break;
                    case MSG_TRACK_FINISH_BUFFER:
                        view.innerFinishLoadingTrack();
                        break;
                    case MSG_TRACK_START_BUFFER:
                        view.innerStartLoadingTrack();
                        break;
                    case MSG_TRACK_RESET:
                        view.innerResetTracks();
                        break;
                }
            } catch (Exception e) {
                ExceptionExecute.process(e);
            }
        }
    }

    /**
     * firstScreenTime becomes durationLive and stopTime becomes durationLag. Callers pass playing
     * time as (duration, 0, 1) and lag time as (0, duration, 2). For example, a 5000 ms playing
     * segment ended by a stall gives durationLive 5000, durationLag 0 and dataFlag 1. stopReason
     * is dereferenced here, so it must be non-null.
     */
    protected CourseLiveLogEntry createLiveData(long firstScreenTime, long stopTime, int status,
                                                StopTrackReason stopReason) {
        CourseLiveLogEntry entry = createLiveDataOnce();
        entry.durationLive = firstScreenTime;
        entry.durationLag = stopTime;
        entry.dataFlag = status;//状态类型
        entry.retryCount = stopReason.getRetryCount();  // 重试次数
        entry.appVersion = SystemUtil.getVersionName();
        entry.logTime = System.currentTimeMillis();
        entry.endTime = System.currentTimeMillis();
        LoginCourseData loginCourseData = LiveCourseGlobalConfig.COURSE_DATA;
        entry.sessionId = loginCourseData.sessionId;
        // The IP and line are taken from AutoSwitchLineManager at report time, not from the
        // sourceUrl, playUrl or playIp fields.
        String videoIp = AutoSwitchLineManager.getInstance().getCurrentIp();
        String url = AutoSwitchLineManager.getInstance().getCurrentLine();
        entry.videoIp = videoIp;
        entry.videoUrl = url;
        // userType is 3 only when teacherRole is TEACHERS; every other role, including null, gives
        // 2.
        entry.userType = (TeacherRole.TEACHERS == LiveCourseGlobalConfig.LIVE_INFO.teacherRole) ? 3 : 2;
        return entry;
    }

    /**
     * Only the first call copies client IP, liveId, course name, userId and from out of the global
     * config. Later calls return the cached entry without reading the config again, so changes to
     * COURSE_DATA after the first report don't reach these fields.
     */
    protected CourseLiveLogEntry createLiveDataOnce() {
        if (liveStatistic == null) {
            liveStatistic = new CourseLiveLogEntry();
            liveStatistic.clientIp = LiveCourseGlobalConfig.DNS_CONFIG.USER_IP;
            LoginCourseData loginCourseData = LiveCourseGlobalConfig.COURSE_DATA;
            liveStatistic.liveId = loginCourseData.liveId;
            liveStatistic.liveName = loginCourseData.courseName;
            liveStatistic.userId = loginCourseData.userId;
            liveStatistic.from = loginCourseData.getFrom();
        }
        return liveStatistic;
    }

    /**
     * 完成卡顿
     */
    public boolean finishLoadingTrack() {
        // Posts with no state check and so always returns true; the validity checks run later in
        // innerFinishLoadingTrack.
        sendEmptyTrackMessage(MSG_TRACK_FINISH_BUFFER);
        return true;
    }

    /**
     * 首屏出画面
     */
    public boolean firstScreenTrack() {
        // Returns false without posting when the last state is not LOADING, so the caller knows
        // this first-frame signal was ignored.
        if (!stateMachine.isLastState(TrackEvent.LOADING)) {
            return false;
        }

        sendEmptyTrackMessage(MSG_TRACK_FIRST_SCREEN);
        return true;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // The tracking handler is created only here, so tracking calls made before init are lost.
        trackHandler = new TrackHandler(this, false);
    }

    public void innerFinishLoadingTrack() {
        // Buffer-end events are ignored in NONE, QUIT, DNS and DNS_END.
        if (isInvalidateState()) {
            return;
        }

        stateMachine.setState(TrackEvent.BUFFER_FINISH);
        // When the state before BUFFER_FINISH is LOADING, the end of buffering is recorded as the
        // first screen. Both timers are stopped and nothing is reported.
        if (stateMachine.isPrevState(TrackEvent.LOADING)) {
            stateMachine.setState(TrackEvent.FIRST_SCREEN);
            stateMachine.advanceAll();

            stateMachine.logLiveDuration("");
            stopBufferTimeoutTimer();
            stopFirstScreenTimeoutTimer();
        } else {
            // A stall that ends after playback began is reported as lag: durationLag holds the
            // event duration, with status 2 and reason PLAING_CATON. Only the buffer timer is
            // stopped.
            stateMachine.advanceAll();

            stateMachine.logLiveDuration("");
            PlayerLogReporter.reportLiveLog(createLiveData(0, stateMachine.getEventDuration(),
                    2, StopTrackReason.PLAING_CATON));
            stopBufferTimeoutTimer();
        }
    }

    private void innerFirstScreenTrack() {
        // There is no isInvalidateState guard here. If the LOADING check below fails, nothing is
        // advanced, logged or stopped.
        stateMachine.setStateAndProgress(TrackEvent.FIRST_SCREEN, 0);
        if (!stateMachine.isLastState(TrackEvent.LOADING)) {
            return;
        }

        stateMachine.advanceAll();

        stateMachine.logLiveDuration("");
        stopBufferTimeoutTimer();
        stopFirstScreenTimeoutTimer();
    }

    private void innerResetTracks() {
        stateMachine.reset();
    }

    private void innerStartLoadingTrack() {
        // Buffer-start events are ignored in the same invalid states as buffer-end events.
        if (isInvalidateState()) {
            return;
        }

        stateMachine.setState(TrackEvent.BUFFER_START);
        // While still loading, the state advances and is logged, but nothing is reported and no
        // buffer timer starts; the first-screen timer from innerStartPlayTrack keeps running.
        if (stateMachine.isLastState(TrackEvent.LOADING)) {
            stateMachine.advanceState();

            stateMachine.logLiveState("");
        } else {
            // A stall during playback closes the playing segment: its duration is reported as
            // durationLive with status 1, and then the buffer timeout starts.
            stateMachine.advanceAll();

            stateMachine.logLiveDuration("卡顿开始，上报播放时长");
            PlayerLogReporter.reportLiveLog(createLiveData(stateMachine.getEventDuration(), 0,
                    1, StopTrackReason.PLAING_CATON));

            startBufferTimeoutTimer();
        }
    }

    /**
     * There is no state guard: every start moves to LOADING and starts the first-screen timer.
     * That timer is stopped by a first screen, by buffering that ends straight from loading, or by
     * a stop.
     */
    private void innerStartPlayTrack() {
        stateMachine.setState(TrackEvent.LOADING);
        stateMachine.advanceAll();

        stateMachine.logLiveState("");
        startFirstScreenTimeoutTimer();
    }

    private void innerStopPlayTrack(StopTrackReason reason) {
        // Both timers are stopped before the validity check, so a stop cancels them even when it
        // reports nothing.
        stopBufferTimeoutTimer();
        stopFirstScreenTimeoutTimer();

        if (isInvalidateState()) {
            return;
        }

        stateMachine.setState(TrackEvent.QUIT);
        // With no frame shown yet, the whole wait is reported as lag (status 2) with the caller's
        // reason.
        if (stateMachine.isLastState(TrackEvent.LOADING)) {
            stateMachine.advanceAll();

            stateMachine.logLiveDuration("" + reason.getCode());
            PlayerLogReporter.reportLiveLog(createLiveData(0, stateMachine.getEventDuration(),
                    2, reason));
        } else if (stateMachine.isLastState(TrackEvent.FIRST_SCREEN)
                || stateMachine.isLastState(TrackEvent.BUFFER_FINISH)) {
            stateMachine.advanceAll();

            stateMachine.logLiveDuration("" + reason.getCode());
            PlayerLogReporter.reportLiveLog(createLiveData(stateMachine.getEventDuration(), 0,
                    1, reason));
        } else if (stateMachine.isLastState(TrackEvent.BUFFER_START)) {
            stateMachine.advanceAll();

            stateMachine.logLiveDuration("" + reason.getCode());
            PlayerLogReporter.reportLiveLog(createLiveData(0, stateMachine.getEventDuration(),
                    2, reason));
        }
    }

    /**
     * Lists the states in which buffer and stop events are ignored; start and first-screen events
     * don't check it.
     */
    private boolean isInvalidateState() {
        return stateMachine.isLastState(TrackEvent.NONE)
                || stateMachine.isLastState(TrackEvent.QUIT)
                || stateMachine.isLastState(TrackEvent.DNS)
                || stateMachine.isLastState(TrackEvent.DNS_END);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing and nulling the handler turns every later tracking call into a no-op.
        if (trackHandler != null) {
            trackHandler.release();
            trackHandler = null;
        }
    }

    private void sendEmptyTrackMessage(int message) {
        if (trackHandler != null) {
            trackHandler.sendEmptyMessage(message);
        }
    }

    private void sendTrackMessage(int message, String ip, String url) {
        if (trackHandler != null) {
            Message msg = trackHandler.obtainMessage();
            msg.what = message;
            // Wraps the ip and url in a TrackPayload so the handler can read them from msg.obj.
            msg.obj = new TrackPayload(ip, url);
            trackHandler.sendMessage(msg);
        }
    }

    private void sendTrackMessage(int message, StopTrackReason reason) {
        if (trackHandler != null) {
            Message msg = trackHandler.obtainMessage();
            msg.what = message;
            msg.obj = new TrackPayload(reason);
            trackHandler.sendMessage(msg);
        }
    }

    public void resetTracks() {
        // Posted like the other events, so the reset runs after any tracking messages already
        // queued.
        sendEmptyTrackMessage(MSG_TRACK_RESET);
    }

    /**
     * 开始卡顿
     */
    public boolean startLoadingTrack() {
        // Returns false without posting while the last state is LOADING.
        if (stateMachine.isLastState(TrackEvent.LOADING)) {
            return false;
        }

        sendEmptyTrackMessage(MSG_TRACK_START_BUFFER);
        return true;
    }


    /**
     * 开始播放
     */
    public void startPlayTrack() {
        // Always posts, even during an existing session, and that restarts the tracking from
        // LOADING.
        sendEmptyTrackMessage(MSG_TRACK_STATY_PLAYER);
    }

    /**
     * 中断播放
     */
    public void stopPlayTrack(StopTrackReason reason) {
        // The reason is dereferenced while the report is built, so it must be non-null for a
        // report to be sent.
        sendTrackMessage(MSG_TRACK_STOP_PLAYER, reason);
    }
}
