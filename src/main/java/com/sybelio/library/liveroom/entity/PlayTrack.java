/*
 * Tracks playback events for reporting in two phases. setState, setStateAndProgress, resetState
 * and resetStateWithProgress only stage a pending event, start time or progress. advanceAll,
 * advanceStateAndProgress and advanceState then commit what was staged, shifting lastState into
 * prevState and the old start time into prevStartTime. Durations and progress come from the
 * committed values, so a reading taken before advancing describes the earlier event. Staging and
 * advancing are synchronized on the instance, while reset and the duration getters are not.
 */
package com.sybelio.library.liveroom.entity;

import android.os.Build;
import android.os.SystemClock;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.meta.TrackEvent;

public class PlayTrack {

    /**
     * 播放事件埋點狀態：state 為待生效事件，lastState 為當前事件，prevState 為前一個事件
     */
    public TrackEvent state = TrackEvent.NONE;
    public TrackEvent lastState = TrackEvent.NONE;
    public TrackEvent prevState = TrackEvent.NONE;

    //事件耗時記錄
    //prevStartTime 記錄前一個事件的開始時間點 startTime 記錄當前事件開始時間點 兩者之差為當前事件發生耗時
    private long prevStartTime;
    private long startTime;
    /**
     * Zero means no start time is staged; pendingProgress follows the same convention.
     */
    private long pendingStartTime;
    private long endTime;

    public long pendingProgress;
    public long fromProgress;
    public long toProgress;


    private long nowMillis() {
        // On API 17 and above, the clock counts from boot and ignores wall-clock changes; older
        // devices fall back to wall time.
        return Build.VERSION.SDK_INT >= 17 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    /* 記錄待生效的事件及其開始時間 */
    public synchronized void setState(TrackEvent trackEvent) {
        state = trackEvent;
        pendingStartTime = nowMillis();
    }

    public synchronized boolean isPrevState(TrackEvent trackEvent) {
        return prevState.equals(trackEvent);
    }

    public synchronized boolean isLastState(TrackEvent trackEvent) {
        return lastState.equals(trackEvent);
    }

    /**
     * 當前事件結束時間戳減去當前事件耗時
     */
    public long getNetDuration() {
        return (endTime - ((startTime - prevStartTime)));
    }

    /**
     * 用於獲取當前事件總耗時
     */
    public long getEventDuration() {
        // With startTime 1000, a setState at 4000 followed by advanceAll gives prevStartTime 1000
        // and startTime 4000, so this returns 3000.
        return (startTime - prevStartTime);
    }

    /**
     * 剛結束的事件為播放（首屏或卡頓結束後）時，其耗時為播放時長，否則為 0
     */
    public long getPlayDuration() {
        return isPlaying(prevState) ? getEventDuration() : 0;
    }

    /**
     * 剛結束的事件為加載、卡頓或 seek 時，其耗時為加載時長，否則為 0
     */
    public long getLoadDuration() {
        return isPlaying(prevState) || prevState.equals(TrackEvent.PLAY_PAUSE) ? 0 : getEventDuration();
    }

    private static boolean isPlaying(TrackEvent event) {
        return event.equals(TrackEvent.FIRST_SCREEN) || event.equals(TrackEvent.BUFFER_FINISH);
    }

    /**
     * 當前事件結束時間戳
     */
    public long getEndTimestamp() {
        return endTime;
    }

    /**
     * 當前進度（秒）
     */

    public long getToProgressSeconds() {
        // Integer division truncates, so 12999 ms gives 12.
        return toProgress / 1000;
    }

    public long getFromProgressSeconds() {
        return fromProgress / 1000;
    }

    /*用於事件結束 事件狀態重置 */
    public synchronized void resetState() {
        // The state goes to NONE, so the next advance leaves prevState and lastState unchanged,
        // yet advanceAll still moves the start times using the staged time.
        state = TrackEvent.NONE;
        pendingStartTime = nowMillis();
    }

    /** 重置所有事件状态与进度 */
    public void reset() {
        // endTime is left as it is, so getEndTimestamp still returns the last committed end time.
        state = TrackEvent.NONE;
        lastState = TrackEvent.NONE;
        prevState = TrackEvent.NONE;
        prevStartTime = 0;
        startTime = 0;
        pendingStartTime = 0;
        fromProgress = 0;
        toProgress = 0;
        pendingProgress = 0;
    }

    /*用於埋點事件状态记录 */
    public synchronized void advanceAll() {
        // A staged NONE is skipped, so resetState never pushes NONE into the state history.
        if (!state.equals(TrackEvent.NONE)) {
            prevState = lastState;
            lastState = state;
        }
        if (pendingStartTime != 0) {
            prevStartTime = startTime;
            startTime = pendingStartTime;
            pendingStartTime = 0;
            endTime = System.currentTimeMillis();
        }
        // A staged progress of 0 counts as nothing staged, so a progress of 0 is never committed
        // this way and fromProgress and toProgress stay as they were.
        if (pendingProgress != 0) {
            fromProgress = toProgress;
            toProgress = pendingProgress;
            pendingProgress = 0;
        }
    }

    public void logBackState(String tag) {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PlayTrackBack", tag + " " + prevState.name() + " >> " + lastState.name());
        }
    }

    /* 記錄待生效的事件、進度及開始時間 */
    public synchronized void setStateAndProgress(TrackEvent trackEvent, long progress) {
        state = trackEvent;
        pendingProgress = progress;
        pendingStartTime = nowMillis();
    }

    /*用於事件結束 事件狀態重置，同時記錄待生效的進度 */
    public synchronized void resetStateWithProgress(long t) {
        state = TrackEvent.NONE;
        this.pendingProgress = t;
        pendingStartTime = nowMillis();
    }

    public void logBackProgress(String tag) {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PlayTrackBack", tag + " 视频进度：" + fromProgress + " >> " + toProgress + "【事件耗时：" + getEventDuration() + "】 " + prevState.name() + " >> " + lastState.name());
        }
    }

    /**
     * Unlike advanceAll, this does not move the times, so a staged start time stays pending until
     * a later advanceAll or until the next staging call overwrites it.
     */
    public synchronized void advanceStateAndProgress() {
        if (!state.equals(TrackEvent.NONE)) {
            prevState = lastState;
            lastState = state;
        }
        if (pendingProgress != 0) {
            fromProgress = toProgress;
            toProgress = pendingProgress;
            pendingProgress = 0;
        }
    }

    /*用於推進事件狀態 */
    public synchronized void advanceState() {
        if (!state.equals(TrackEvent.NONE)) {
            prevState = lastState;
            lastState = state;
        }
    }

    public void logLiveState(String tag) {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PlayTrackLive", tag + " " + prevState.name() + " >> " + lastState.name());
        }
    }

    public void logLiveDuration(String tag) {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d("PlayTrackLive", tag + "【事件耗时：" + getEventDuration() + "】 " + prevState.name() + " >> " + lastState.name());
        }
    }

}
