/*
 * Keeps the live room's shared session state in step with whether an Activity is in the
 * foreground, using static state in LiveCourseGlobalConfig. On stop, unless the activity is
 * finishing or the class is in large-class mode, it marks the session as background, posts event
 * 109, and sends a leave report over the socket if the live has started and the user is online;
 * small classes skip all of this for a user on stage. On start, it first validates course data for
 * a BaseLiveFragmentActivity and finishes it if the data fail. If onStop had set the background
 * flag, it then clears the flag, confirms it and posts event 108 under the same class-mode rules.
 * Last, it checks the network unless a small class is coming back from background. Resume and
 * pause both post event 2001.
 */
package com.sybelio.library.liveroom.hx.support.lifecycle.androidx;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.LiveErrorMessage;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.CourseStudentInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.support.activity.BaseLiveFragmentActivity;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.view.toast.YQZYToast;

import org.jetbrains.annotations.NotNull;

/**
 * The pause and stop handlers cast the owner to Activity, so this observer must be added to an
 * Activity's lifecycle.
 */
public class ActivityLifecycleObserver implements LifecycleObserver {

    /**
     * In large-class mode, onStart and onStop both skip background bookkeeping; only the network
     * check in onStart still runs.
     */
    private boolean isLargeClassMode() {
        return LiveCourseGlobalConfig.LIVE_INFO.largeClassMode;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(@NotNull LifecycleOwner owner) {
        LiveLog.d("===Activity===", "===onResume===");
        // Posted on every resume whatever the state; onPause posts the same code.
        MessageManager.getEventSubscribe2().sendEmptyMessage(2001);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(@NotNull LifecycleOwner owner) {
        LiveLog.d("===Activity===", "===onPause===");
        // Skips the pause message when ContextUtil reports the activity as invalid.
        if (!ContextUtil.isActivityInviladate((Activity) owner)) {
            MessageManager.getEventSubscribe2().sendEmptyMessage(2001);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NotNull LifecycleOwner owner) {
        LiveLog.d("===Activity===", "===onStart===");
        if (owner instanceof BaseLiveFragmentActivity) {
            BaseLiveFragmentActivity activity = (BaseLiveFragmentActivity) owner;
            // A live session checks live data and any other session checks playback data; a
            // non-null result means the data can't be used, so the activity shows a toast and
            // finishes.
            LiveErrorMessage validErrMsg = activity.isLiving() ? LiveCourseGlobalConfig.COURSE_DATA.validateLiveData()
                    : LiveCourseGlobalConfig.COURSE_DATA.validatePlaybackData();
            if (validErrMsg != null) {
                YQZYToast.getCustomToast("\u6570\u636e\u5f02\u5e38\uff0c\u9000\u51fa\u623f\u95f4\uff5e").show();
                activity.finish();
                return;
            }
            // A missing or empty product line counts as bad data too, with the same toast and
            // exit.
            if (StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.productLine)) {
                YQZYToast.getCustomToast("\u6570\u636e\u5f02\u5e38\uff0c\u9000\u51fa\u623f\u95f4\uff5e").show();
                activity.finish();
                return;
            }
        }

        // True only if an earlier onStop marked the session as background and nothing has cleared
        // it since.
        if (LiveCourseGlobalConfig.SESSION_CONFIG.isActivityBackground()) {
            if (LiveCourseGlobalConfig.isSmallClass()) {
                // For an on-stage user the flag stays set and nothing is posted, but the method
                // still returns before the network check.
                if (!isCurrentUserOnStage()) {
                    LiveCourseGlobalConfig.SESSION_CONFIG.setActivityBackground(false);
                    LiveCourseGlobalConfig.SESSION_CONFIG.confirmActiveBackground();
                    // Posted asynchronously once the flag is cleared, the counterpart of the 109
                    // sent when onStop set it.
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(108);
                }
                // Small classes skip the network check when coming back from background
                return;
            }
            else if (!isLargeClassMode()) {
                LiveCourseGlobalConfig.SESSION_CONFIG.setActivityBackground(false);
                LiveCourseGlobalConfig.SESSION_CONFIG.confirmActiveBackground();
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(108);
            }
        }
        // Reached by every class type except a small class returning from background.
        LiveRoomService.checkNetwork();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NotNull LifecycleOwner owner) {
        LiveLog.d("===Activity===", "===onStop===");

        // A finishing activity skips background handling, so leaving the room for good sends no
        // leave report.
        if (((Activity) owner).isFinishing()) {
            return;
        }

        // A small-class user on stage stays in the foreground state: no flag, no event, no leave
        // report.
        if (LiveCourseGlobalConfig.isSmallClass()) {
            if (isCurrentUserOnStage()) {
                return;
            }
            LiveCourseGlobalConfig.SESSION_CONFIG.setActivityBackground(true);
            MessageManager.getEventSubscribe().sendEmptyMessage(109);

            // The leave report is sent only when the live status is started and the user is
            // online, so a stop before the class begins or while offline sends nothing.
            if (LiveStatus.LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.getLiveStatus())
                    && LiveOnlineState.ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState)) {
                LiveSocketManager.INSTANCE.studentReportLeaveLiveReq();
            }
        }
        else if (!isLargeClassMode()) {
            LiveCourseGlobalConfig.SESSION_CONFIG.setActivityBackground(true);
            MessageManager.getEventSubscribe().sendEmptyMessage(109);

            if (LiveStatus.LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.getLiveStatus())
                    && LiveOnlineState.ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState)) {
                LiveSocketManager.INSTANCE.studentReportLeaveLiveReq();
            }
        }

    }

    /**
     * Returns false in playback. Otherwise it returns true only when the current user's student
     * record exists and has isHidden set, and a missing record gives false.
     */
    private boolean isCurrentUserOnStage() {
        CourseStudentInfo studentInfo = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(LiveCourseGlobalConfig.COURSE_DATA.userId);
        boolean isOnStage = false;
        if (LiveCourseGlobalConfig.isPlayback()) return false;
        if (studentInfo != null && studentInfo.isHidden) {
            isOnStage = true;
        }
        return isOnStage;
    }
}
