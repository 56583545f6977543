/*
 * Records playback statistics for a course replay view and reports them. Each public tracking call
 * posts a message to a handler, and the handler's dispatchMessage runs the matching inner method.
 * The inner methods move a shared PlayTrack state machine through events such as loading, first
 * screen, pause, seek, buffering, speed switch and quit. At some transitions they fill a
 * PlaybackStatistic and pass it to PlayerLogReporter. Subclasses supply the error code placed in
 * every report through getErrorWhat. After onDestroy the handler is dropped, and every tracking
 * call then does nothing.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.track;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.PlayTrack;
import com.sybelio.library.liveroom.entity.meta.StopReason;
import com.sybelio.library.liveroom.entity.meta.TrackEvent;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackStatistic;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.player.PlayerTimeoutTimer;
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler;
import com.sybelio.library.liveroom.support.widget.CourseFlipRelativeLayout;

public abstract class OpenClassPlaybackTrackView extends CourseFlipRelativeLayout implements PlayerTimeoutTimer {
    /**
     * Message codes that TrackHandler.dispatchMessage maps to inner methods. Each needs a value
     * distinct from the others so that the switch picks exactly one case.
     */
    private static final int MSG_TRACK_RESET = 3000;
    private static final int MSG_TRACK_START_PLAYER = 3001;
    private static final int MSG_TRACK_STOP_PLAYER = 3002;
    private static final int MSG_TRACK_FIRST_SCREEN = 3003;
    private static final int MSG_TRACK_PAUSE_PLAYER = 3004;
    private static final int MSG_TRACK_RESUME_PLAYER = 3005;
    private static final int MSG_TRACK_PREPARE_SEEK_START_PLAYER = 3006;
    private static final int MSG_TRACK_SEEK_START_PLAYER = 3007;
    private static final int MSG_TRACK_SEEK_END_PLAYER = 3008;
    private static final int MSG_TRACK_START_LOADING_BUFFERING_PLAYER = 309;
    private static final int MSG_TRACK_FINISH_LOADING_BUFFERING_PLAYER = 3010;
    private static final int MSG_TRACK_SWITCH_SPEED_PLAYER = 3011;
    /**
     * Set by innerStartPlayTrack and copied into each report's currentPlayUrl.
     */
    protected String playUrl = "";
    /**
     * Sent as the report's speed. This class never writes it, so any change comes from a subclass.
     */
    protected String speedStr = "1.0";
    /**
     * Shared by all inner methods. Its last and previous committed states decide which branch runs
     * and which report, if any, is sent.
     */
    protected PlayTrack stateMachine = new PlayTrack();
    /**
     * Created with async false and set to null in onDestroy, which is why every send helper checks
     * it for null.
     */
    private TrackHandler trackHandler = new TrackHandler(this, false);
    //回放统计器
    private PlaybackStatistic playbackStatistic = null;

    public OpenClassPlaybackTrackView(Context context) {
        super(context);
    }

    public OpenClassPlaybackTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassPlaybackTrackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument View constructor exists only from API 21.
     */
    @TargetApi(21)
    public OpenClassPlaybackTrackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //重置追踪
    public void resetTracks() {
        // The reset is posted like every other event instead of running directly, so it also takes
        // effect on the handler side.
        sendEmptyTrackMessage(MSG_TRACK_RESET);
    }

    //播放统计,开始
    public void startPlayTrack(String playUrl) {
        sendTrackMessage(MSG_TRACK_START_PLAYER, playUrl);
    }

    //播放统计,结束
    public void stopPlayTrack(StopReason stopReason, long time) {
        sendTrackMessage(MSG_TRACK_STOP_PLAYER, stopReason, time);
    }

    //播放统计,首屏
    public void firstScreenTrack() {
        sendEmptyTrackMessage(MSG_TRACK_FIRST_SCREEN);
    }

    //播放统计,暂停
    public void pausePlayTrack(boolean dragSeek, long time) {
        sendTrackMessage(MSG_TRACK_PAUSE_PLAYER, dragSeek, time);
    }

    //播放统计,继续播放
    public void resumePlayTrack(long time) {
        sendTrackMessage(MSG_TRACK_RESUME_PLAYER, time);
    }

    //播放统计,Seek开始准备
    public void preparsSeekStartTrack(long time) {
        sendTrackMessage(MSG_TRACK_PREPARE_SEEK_START_PLAYER, time);
    }

    //播放统计,Seek开始
    public void seekStartTrack() {
        sendEmptyTrackMessage(MSG_TRACK_SEEK_START_PLAYER);
    }

    //播放统计,Seek结束
    public void seekEndTrack(long time) {
        sendTrackMessage(MSG_TRACK_SEEK_END_PLAYER, time);
    }

    //开始追踪卡顿
    public boolean startLoadingBufferTrack(long time) {
        // The return value is computed from the state at call time, before the posted message
        // runs. It is true unless the last state is pause, loading or seek. The message is sent
        // either way, and innerStartLoadingBufferTrack repeats these checks on its own.
        boolean needInnerMessage =
                !stateMachine.isLastState(TrackEvent.PLAY_PAUSE)
                        && !stateMachine.isLastState(TrackEvent.LOADING)
                        && !stateMachine.isLastState(TrackEvent.START_SEEK);//正在Seek不重复记录卡顿
        //只用在加载,暂停,对齐中非法
        sendTrackMessage(MSG_TRACK_START_LOADING_BUFFERING_PLAYER, time);
        return needInnerMessage;
    }

    //结束追踪卡顿
    public void finishLoadingBufferTrack(long time) {
        sendTrackMessage(MSG_TRACK_FINISH_LOADING_BUFFERING_PLAYER, time);
    }

    //切换倍速
    public void switchSpeed(long time) {
        sendTrackMessage(MSG_TRACK_SWITCH_SPEED_PLAYER, time);
    }

    //播放统计,开始
    private void innerStartPlayTrack(TrackMessage msg) {
        // A null message keeps the previous playUrl. dispatchMessage passes the START_PLAYER
        // payload through without a null check.
        if (msg != null) {
            playUrl = msg.playUrl;
        }
        // LOADING is committed without a progress value, and the first-screen timeout starts
        // waiting for the first frame.
        stateMachine.setState(TrackEvent.LOADING);
        stateMachine.advanceAll();
        stateMachine.logBackState("开始");

        startFirstScreenTimeoutTimer();
    }

    //播放统计,结束
    private void innerStopPlayTrack(StopReason stopReason, long time) {
        // The timers are stopped before the validity check, so even a stop in NONE or QUIT clears
        // pending timeouts.
        stopBufferTimeoutTimer();
        stopFirstScreenTimeoutTimer();
        // After QUIT has been committed, a second stop returns here and sends no duplicate report.
        if (isInvalidateState()) return;

        // The QUIT event is recorded before the branches below are chosen. They still test isLastState
        // for LOADING, START_SEEK, FIRST_SCREEN and the rest to pick which report to send.
        stateMachine.setStateAndProgress(TrackEvent.QUIT, time);

        // If quitting while loading or seeking, the first frame was never shown. The report is
        // type 2 with fromProgress set to toProgress, so the range is empty. In a last state that
        // no branch lists, such as PLAY_PAUSE, QUIT is committed but nothing is reported.
        if (stateMachine.isLastState(TrackEvent.LOADING) || stateMachine.isLastState(TrackEvent.START_SEEK) ||
                stateMachine.isPrevState(TrackEvent.START_SEEK) || stateMachine.isLastState(TrackEvent.SEEK_END)) {
            stateMachine.advanceAll();
            stateMachine.fromProgress = stateMachine.toProgress;
            stateMachine.logBackProgress("首屏中" + stopReason.getDesc());

            // 首屏中退出统计
            PlayerLogReporter.reportPlaybackLog(createPlaybackData(stopReason, 2));
        } else if (stateMachine.isLastState(TrackEvent.FIRST_SCREEN) || stateMachine.isLastState(TrackEvent.BUFFER_FINISH)) {
            stateMachine.advanceAll();
            stateMachine.logBackProgress("播放中" + stopReason.getDesc());
            // A report is type 1 only if progress moved. For example, from 30000 to 30000 it stays
            // type 2, and createPlaybackData then writes a videoEnd of 0.
            int logType = 2;
            if (stateMachine.fromProgress != stateMachine.toProgress) {
                logType = 1;
            }
            PlayerLogReporter.reportPlaybackLog(createPlaybackData(stopReason, logType));
        } else if (stateMachine.isLastState(TrackEvent.BUFFER_START)) {
            stateMachine.advanceAll();
            stateMachine.logBackProgress("卡顿中" + stopReason.getDesc());

            // 卡顿中退出统计
            PlayerLogReporter.reportPlaybackLog(createPlaybackData(stopReason, 2));
        }
    }

    //播放统计,暂停
    private void innerPausePlayTrack(boolean dragSeek, long time) {
        // dragSeek separates a pause caused by dragging the progress bar from a pause caused by a
        // click. The reason code differs: SEEK_PROGRESS or PAUSE.
        stateMachine.setStateAndProgress(TrackEvent.PLAY_PAUSE, time);
        if (dragSeek) { //进度条拖到暂停
            // The player was stalled or seeking, so a type 2 report is sent with an empty range.
            // Both timers stop because no frame is awaited while paused.
            if (stateMachine.isLastState(TrackEvent.BUFFER_START)
                    || stateMachine.isLastState(TrackEvent.START_SEEK)
                    || stateMachine.isLastState(TrackEvent.SEEK_END)) {//卡顿或Seek中拖动进度条
                stateMachine.advanceAll();
                stateMachine.fromProgress = stateMachine.toProgress;
                stateMachine.logBackProgress("卡顿中拖动进度暂停");

                // 卡顿或者Seek过程中退出统计
                PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.SEEK_PROGRESS, 2));

                stopBufferTimeoutTimer();
                stopFirstScreenTimeoutTimer();
            } else if (stateMachine.isLastState(TrackEvent.FIRST_SCREEN) || stateMachine.isLastState(TrackEvent.BUFFER_FINISH)) {//播放中拖动进度条
                stateMachine.advanceAll();
                stateMachine.logBackProgress("拖动进度");

                // 中途拖动退出统计
                PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.SEEK_PROGRESS, 1));
            }
        } else {//点击暂停
            // A click during buffering closes the stall as type 2 and stops both timers.
            if (stateMachine.isLastState(TrackEvent.BUFFER_START)) {
                stateMachine.advanceAll();
                stateMachine.logBackProgress("卡顿中点击暂停");

                // 卡顿过程中退出统计
                PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.PAUSE, 2));

                stopBufferTimeoutTimer();
                stopFirstScreenTimeoutTimer();
            } else if (stateMachine.isLastState(TrackEvent.FIRST_SCREEN) || stateMachine.isLastState(TrackEvent.BUFFER_FINISH)) {
                stateMachine.advanceAll();
                stateMachine.logBackProgress("点击暂停");

                // 点击退出统计
                PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.PAUSE, 1));
            }
        }
    }

    //播放统计,首屏
    private void innerFirstScreenTrack() {
        // Progress is staged as 0. setStateAndProgress does not change what isLastState sees until
        // an advance call, so the check below still tests the earlier state. A first-screen signal
        // after seeking or buffering is ignored, and only the first one after LOADING is
        // committed.
        stateMachine.setStateAndProgress(TrackEvent.FIRST_SCREEN, 0L);
        if (!stateMachine.isLastState(TrackEvent.LOADING)) {
            return;
        }
        stateMachine.advanceAll();
        stateMachine.logBackProgress("首屏");
        stopBufferTimeoutTimer();
        stopFirstScreenTimeoutTimer();
    }

    //播放统计,继续播放
    private void innerResumePlayTrack(long time) {
        // Resume only commits FIRST_SCREEN at the resume time and sends no report. The next pause,
        // stall or stop reports from this point.
        if (isInvalidateState()) return;

        stateMachine.setStateAndProgress(TrackEvent.FIRST_SCREEN, time);
        stateMachine.advanceAll();
        stateMachine.logBackState("恢复播放!!!!!");
    }

    //播放统计,Seek开始准备
    private void innerPreparsSeekStartTrack(long time) {
        // Unlike innerSeekStartTrack this records the event with its time and uses
        // advanceStateAndProgress rather than advanceAll.
        stateMachine.setStateAndProgress(TrackEvent.START_SEEK, time);

        stateMachine.advanceStateAndProgress();
        stateMachine.logBackState("开始seek:");

        // The timeout waits for the seek to finish, and innerSeekEndTrack stops it.
        startFirstScreenTimeoutTimer();
    }

    //播放统计,Seek开始
    private void innerSeekStartTrack() {
        // No position is known here, so only the state is staged, followed by a full advance.
        stateMachine.setState(TrackEvent.START_SEEK);

        stateMachine.advanceAll();
        stateMachine.logBackState("开始seek:");

        startFirstScreenTimeoutTimer();
    }

    //播放统计,Seek结束
    private void innerSeekEndTrack(long time) {
        // The timeout is stopped even when the state turns out to be invalid.
        stopFirstScreenTimeoutTimer();
        if (isInvalidateState()) return;

        stateMachine.setStateAndProgress(TrackEvent.SEEK_END, time);
        // If the last state is START_SEEK, no stall happened during the seek, so the seek is
        // complete. Otherwise, for example when innerStartLoadingBufferTrack committed
        // BUFFER_START during the seek, only a partial advance is made and the timeout restarts
        // while buffering continues.
        if (stateMachine.isLastState(TrackEvent.START_SEEK)) {//seek对齐完成
            stateMachine.advanceAll();
            stateMachine.logBackState("seek缓冲结束");
        } else {
            stateMachine.advanceStateAndProgress();
            stateMachine.logBackState("seek中");

            startFirstScreenTimeoutTimer();
        }
    }

    //开始追踪卡顿
    private void innerStartLoadingBufferTrack(long time) {
        if (isInvalidateState()) return;

        // A stall after a user pause is not counted as lag.
        if (stateMachine.isLastState(TrackEvent.PLAY_PAUSE)) {//点击暂停后出现卡顿
            return;
        } else if (stateMachine.isLastState(TrackEvent.LOADING)) {//加载中出现卡顿
            stateMachine.logBackState("加载中");
            return;
        } else if (stateMachine.isLastState(TrackEvent.START_SEEK)) {//seek中出现卡顿
            stateMachine.setStateAndProgress(TrackEvent.BUFFER_START, time);
            stateMachine.advanceStateAndProgress();
            stateMachine.logBackState("seek中");
            return;
        }

        // A stall during playback ends the played span. A type 1 PLAING_CATON report carries the
        // time played before the stall, and the first-screen timeout is swapped for the buffer
        // timeout.
        stateMachine.setStateAndProgress(TrackEvent.BUFFER_START, time);
        stateMachine.advanceAll();
        stateMachine.logBackProgress("卡顿开始，上报播放时长");

        // 上报卡顿前播放时长
        PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.PLAING_CATON, 1));

        stopFirstScreenTimeoutTimer();
        startBufferTimeoutTimer();
    }

    //结束追踪卡顿
    private void innerFinishLoadingBufferTrack(long time) {
        if (isInvalidateState()) return;

        stateMachine.setStateAndProgress(TrackEvent.BUFFER_FINISH, time);
        // If buffering finishes while loading or paused, it counts as the first frame. The staged
        // BUFFER_FINISH is replaced by FIRST_SCREEN, and no report is sent.
        if (stateMachine.isLastState(TrackEvent.LOADING)
                || stateMachine.isLastState(TrackEvent.PLAY_PAUSE)) { //首次首屏
            //加载中或暂停中结束缓冲
            stateMachine.setStateAndProgress(TrackEvent.FIRST_SCREEN, time);

            stateMachine.advanceAll();
            stateMachine.logBackProgress("首屏【BUFFER_FINISH】");

            stopBufferTimeoutTimer();
            stopFirstScreenTimeoutTimer();
        } else if (stateMachine.isLastState(TrackEvent.SEEK_END)) {//seek缓冲结束
            if (stateMachine.isPrevState(TrackEvent.BUFFER_START)) { //首次首屏
                stateMachine.setStateAndProgress(TrackEvent.FIRST_SCREEN, time);

                stateMachine.advanceAll();
                stateMachine.logBackProgress("首屏【BUFFER_FINISH】");
            } else {
                stateMachine.advanceAll();
                stateMachine.logBackProgress("seek缓冲【BUFFER_FINISH】");
            }
            stopBufferTimeoutTimer();
            stopFirstScreenTimeoutTimer();
        } else { //播放中卡顿结束
            stateMachine.advanceAll();
            stateMachine.logBackProgress("卡顿结束");

            // 卡顿结束统计
            PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.PLAING_CATON, 2));
            stopBufferTimeoutTimer();
        }
    }

    //切换倍速
    private void innerSwitchSpeed(long time) {
        if (isInvalidateState()) return;

        // The speed-change time is applied first. In the playing branch it is applied again, so
        // the playing report ends at the switch time.
        stateMachine.resetStateWithProgress(time);
        // Switching speed during buffering closes the stall with type 2.
        if (stateMachine.isLastState(TrackEvent.BUFFER_START)) {
            stateMachine.advanceAll();
            stateMachine.logBackProgress("卡顿中切换倍速");

            // 卡顿中切换倍速退出统计
            PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.SWITCH_SPEED, 2));
        } else if (stateMachine.isLastState(TrackEvent.FIRST_SCREEN) || stateMachine.isLastState(TrackEvent.BUFFER_FINISH)) {
            stateMachine.resetStateWithProgress(time);
            stateMachine.advanceAll();
            stateMachine.logBackProgress("播放中换倍速");

            // 播放中切换倍速退出统计
            PlayerLogReporter.reportPlaybackLog(createPlaybackData(StopReason.SWITCH_SPEED, 1));
        }
    }

    //重置播放追踪
    private void innerResetTracks() {
        // After a reset the next session must begin with startPlayTrack.
        stateMachine.reset();
    }

    /**
     * NONE and QUIT mean that no session is running. Stop, resume, seek end, both buffering
     * handlers and the speed switch return early on them.
     */
    private boolean isInvalidateState() {
        return stateMachine.isLastState(TrackEvent.NONE) || stateMachine.isLastState(TrackEvent.QUIT);
    }

    /**
     * Empty messages carry no obj, so dispatchMessage sees a null TrackMessage for them.
     */
    private void sendEmptyTrackMessage(int what) {
        if (null != trackHandler) {
            trackHandler.sendEmptyMessage(what);
        }
    }

    /**
     * Each sendTrackMessage overload wraps its arguments in a new TrackMessage. Fields that a
     * constructor leaves unset keep their Java defaults: false, 0 or null.
     */
    private void sendTrackMessage(int what, String playUrl) {
        if (null != trackHandler) {
            Message msg = trackHandler.obtain();
            msg.what = what;
            msg.obj = new TrackMessage(playUrl);
            trackHandler.sendMessage(msg);
        }
    }

    private void sendTrackMessage(int what, long time) {
        if (null != trackHandler) {
            Message msg = trackHandler.obtain();
            msg.what = what;
            msg.obj = new TrackMessage(time);
            trackHandler.sendMessage(msg);
        }
    }

    private void sendTrackMessage(int what, boolean dragSeek, long time) {
        if (null != trackHandler) {
            Message msg = trackHandler.obtain();
            msg.what = what;
            msg.obj = new TrackMessage(dragSeek, time);
            trackHandler.sendMessage(msg);
        }
    }

    private void sendTrackMessage(int what, StopReason stopReason, long time) {
        if (null != trackHandler) {
            Message msg = trackHandler.obtain();
            msg.what = what;
            msg.obj = new TrackMessage(stopReason, time);
            trackHandler.sendMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        // The handler is destroyed and cleared, so tracking calls made after this are ignored by
        // the null checks.
        super.onDestroy();

        if (null != trackHandler) {
            trackHandler.destroy();
            trackHandler = null;
        }
    }

    /**
     * 创建统计数据
     */
    private PlaybackStatistic createPlaybackData(StopReason stopReason, int type) {
        // The same cached instance is returned each time, and the per-report fields below are
        // overwritten on every call.
        PlaybackStatistic playbackData = createPlaybackDataOnce();

        //播放时长
        playbackData.durationPlayback = stateMachine.getPlayDuration();

        //加载时长
        playbackData.durationLag = stateMachine.getLoadDuration();

        //上报时间
        playbackData.logTime = System.currentTimeMillis();

        //返回退出时间戳
        playbackData.endTime = System.currentTimeMillis();

        playbackData.beginTime = stateMachine.getNetDuration();

        //播放起止时间开始
        playbackData.videoBegin = stateMachine.getFromProgressSeconds();

        //播放起止时间结束
        playbackData.videoEnd = type == 2 ? 0L : stateMachine.getToProgressSeconds();

        //日志上报类型
        playbackData.dataFlag = type;

        //播放倍速
        playbackData.speed = speedStr;

        //播放退出原因
        playbackData.stopReason = stopReason.getCode();

        //播放地址
        playbackData.currentPlayUrl = playUrl;

        // 播放内核错误码
        playbackData.errorWhat = getErrorWhat();

        // Logs only the reason, not the whole report.
        LiveLog.d("PlayTrack", "stopReason : " + stopReason);
        return playbackData;
    }

    /**
     * 创建回播的基础统计数据
     */
    private PlaybackStatistic createPlaybackDataOnce() {
        // Session fields are read from the global config once, at the first report. Later changes
        // to that config do not reach later reports.
        if (null == playbackStatistic) {
            playbackStatistic = new PlaybackStatistic();
            playbackStatistic.appVersion = SystemUtil.getVersionName();
            playbackStatistic.clientIp = LiveCourseGlobalConfig.DNS_CONFIG.USER_IP;
            playbackStatistic.liveId = LiveCourseGlobalConfig.COURSE_DATA.liveId;
            playbackStatistic.liveName = LiveCourseGlobalConfig.COURSE_DATA.courseName;
            playbackStatistic.userId = LiveCourseGlobalConfig.COURSE_DATA.userId;
            playbackStatistic.sessionId = String.valueOf(LiveCourseGlobalConfig.COURSE_DATA.sessionId);
        }
        return playbackStatistic;
    }

    /**
     * Its result is copied into errorWhat in every report.
     */
    public abstract int getErrorWhat();

    /*****************************************************  MSG  *******************************************************/
    private static class TrackHandler extends AbstractThreadWeakReferenceHandler<OpenClassPlaybackTrackView> {

        /**
         * The async flag is passed straight to the base handler. The view itself creates the
         * handler with false.
         */
        public TrackHandler(OpenClassPlaybackTrackView ref, boolean async) {
            super(ref, async);
        }

        /**
         * Every obj set by the send helpers is a TrackMessage. Cases that need a time return early
         * on null. SEEK_START, FIRST_SCREEN and RESET need no payload. An exception thrown by an
         * inner method is caught and passed to ExceptionExecute, so it does not escape dispatch.
         */
        @Override
        public void dispatchMessage(Message msg, OpenClassPlaybackTrackView outerRef) {
            try {
                TrackMessage trackMessage = (TrackMessage) msg.obj;
                switch (msg.what) {
                    case MSG_TRACK_START_LOADING_BUFFERING_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerStartLoadingBufferTrack(trackMessage.time);
                        break;
                    case MSG_TRACK_FINISH_LOADING_BUFFERING_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerFinishLoadingBufferTrack(trackMessage.time);
                        break;
                    case MSG_TRACK_RESUME_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerResumePlayTrack(trackMessage.time);
                        break;
                    case MSG_TRACK_PREPARE_SEEK_START_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerPreparsSeekStartTrack(trackMessage.time);
                        break;
                    case MSG_TRACK_SEEK_START_PLAYER:
                        outerRef.innerSeekStartTrack();
                        break;
                    case MSG_TRACK_SEEK_END_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerSeekEndTrack(trackMessage.time);
                        break;
                    case MSG_TRACK_FIRST_SCREEN:
                        outerRef.innerFirstScreenTrack();
                        break;
                    case MSG_TRACK_START_PLAYER:
                        // No null check is needed here because innerStartPlayTrack handles a null
                        // message itself.
                        outerRef.innerStartPlayTrack(trackMessage);
                        break;
                    case MSG_TRACK_STOP_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerStopPlayTrack(trackMessage.stopReason, trackMessage.time);
                        break;
                    case MSG_TRACK_RESET:
                        outerRef.innerResetTracks();
                        break;
                    case MSG_TRACK_PAUSE_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerPausePlayTrack(trackMessage.dragSeek, trackMessage.time);
                        break;
                    case MSG_TRACK_SWITCH_SPEED_PLAYER:
                        if (null == trackMessage) {
                            return;
                        }
                        outerRef.innerSwitchSpeed(trackMessage.time);
                        break;
                }
            } catch (Exception e) {
                ExceptionExecute.process(e);
            }
        }
    }

    /**
     * One payload class with a constructor per event shape. Each event uses only the fields its
     * constructor sets.
     */
    private static class TrackMessage {
        public boolean dragSeek;
        public long time;
        public StopReason stopReason;
        public String playUrl;

        public TrackMessage(String playUrl) {
            this.playUrl = playUrl;
        }

        public TrackMessage(long time) {
            this.time = time;
        }

        public TrackMessage(boolean dragSeek, long time) {
            this.dragSeek = dragSeek;
            this.time = time;
        }

        public TrackMessage(StopReason reason, long time) {
            this.time = time;
            stopReason = reason;
        }
    }
}
