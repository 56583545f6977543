/*
 * Reacts to live-room session callbacks by finishing the activity, requesting a back action,
 * switching to immersive mode or clearing pending network popup data, and it manages one warning
 * dialog. showWarnStudentDialog creates the dialog and records its start time. The dialog's
 * confirm button routes to dissMisDialog, which reports how long the dialog stayed up. The kick,
 * unauthorized and player-failure callbacks each show a toast before finishing the activity.
 */
package com.sybelio.library.liveroom.bc.activity.live.logic

import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.config.UserLiveDuration
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.kvo.session.CourseAskExitRoomObserver
import com.sybelio.library.liveroom.kvo.session.CourseAskImmersiveObserver
import com.sybelio.library.liveroom.kvo.session.CourseFrontBackSwitchObserver
import com.sybelio.library.liveroom.kvo.session.CourseNetworkBadpopShowObserver
import com.sybelio.library.liveroom.kvo.session.CoursePlayerInitFailObserver
import com.sybelio.library.liveroom.kvo.session.CourseUserKickObserver
import com.sybelio.library.liveroom.kvo.session.CourseUserUnauthorizedObserver
import com.sybelio.library.liveroom.support.widget.CourseSwitchTipDialog2
import com.sybelio.view.toast.YQZYToast

/**
 * 包含如下功能
 * 1.网络状态监听
 * 2.用户交互事件
 * 3.直播间功能监听
 * 4.sdk错误监听
 * 5.弹框提示功能
 */
class LiveStateLogic(activity: LiveOsRoomActivity?) :
        ActivityLogic<LiveOsRoomActivity>(activity), CourseUserKickObserver, CourseUserUnauthorizedObserver,
        CourseAskImmersiveObserver, CourseNetworkBadpopShowObserver, CourseAskExitRoomObserver ,
        CoursePlayerInitFailObserver, CourseFrontBackSwitchObserver
{

    // Holds the dialog from showWarnStudentDialog until dissMisDialog releases it; null means
    // there is nothing to close.
    private var mDialog: CourseSwitchTipDialog2? = null
    // Set when the dialog is created and subtracted from popEndTime to get the shown duration in
    // milliseconds.
    private var popStartTime: Long = 0L
    private var popEndTime: Long = 0L

    // Acts only when a dialog exists and is showing; otherwise nothing is reported and mDialog
    // keeps its value.
    fun dissMisDialog() {
        mDialog?.let {
            it.run {
                if (isShowing()) {
                    popEndTime = System.currentTimeMillis()
                    // The duration is sent as a string of end minus start, e.g. created at 10000
                    // and closed at 13500 gives "3500".
                    PlayerLogReporter.reportEvent(LogEventType.CLOSE_LISTEN_CAREFULLY,
                            LiveCourseGlobalConfig.COURSE_DATA.nickname, (popEndTime - popStartTime).toString())
                    // The listener is cleared before dismissing and mDialog is nulled after, so a
                    // repeated call reports no second close event.
                    setListener(null)
                    dismiss()
                    mDialog = null
                }
            }
        }

    }

    override fun onAskExitRoom() {
        LiveLog.d("LiveStateLogic", "onAskExitRoom")

        //没有打断就退出
        if (LiveCourseGlobalConfig.EXIT_ROOM_CONFIG.getInterrupts().all { !it.blocksExit() }) {
            // all() on an empty interrupt list is true, so with no interrupts registered the back
            // action runs; a single interrupt that blocks exit keeps the user in the room.
            activity?.onActivityBackAction()
        }
    }

    override fun onAskImmersive() {
        LiveLog.d("LiveStateLogic", "onAskImmersive")

        LiveCourseGlobalConfig.switchImmersive(true)
    }

    override fun onNetworkBadStatePopShow() {
        LiveLog.d("LiveStateLogic", "onNetworkBadStatePopShow")

        // Before the first load finishes the request is ignored, and any stored popup data is left
        // in place.
        if (!LiveCourseGlobalConfig.isFirstLoadingFinished()) {
            return
        }

        //清楚掉之前的弹框显示
        LiveCourseGlobalConfig.LIVE_INFO.networkPopData = null
        LiveCourseGlobalConfig.LIVE_INFO.smallStoveStudents = null
    }

    override fun onPlayerInitFail() {
        YQZYToast.getCustomToast("播放器启动失败，请清理手机内存或者重装软件后重试").show()
        activity?.finish()
    }

    override fun onUserKickRoom() {
        LiveLog.d("LiveStateLogic", "onUserKickRoom")

        // Live-duration counting is stopped only on a kick; the unauthorized and player-failure
        // exits do not stop it here.
        UserLiveDuration.INSTANCE.stopCountLiveDuration()
        YQZYToast.getCustomToast(activity?.getString(R.string.live_user_is_kick_tip)).show()
        activity?.finish()
    }

    override fun onUserUnauthorized() {
        LiveLog.d("LiveStateLogic", "onUserUnauthorized")

        YQZYToast.getCustomToast(activity?.getString(R.string.live_user_unauthorized)).show()
        activity?.finish()
    }

    override fun showWarnStudentDialog() {
        popStartTime = System.currentTimeMillis()
        PlayerLogReporter.reportEvent(LogEventType.SHOW_LISTEN_CAREFULLY,
                LiveCourseGlobalConfig.COURSE_DATA.nickname)

        // activity!! throws if this logic holds no activity. The confirm callback goes through
        // dissMisDialog, so closing by confirm reports the close event and its duration.
        mDialog = CourseSwitchTipDialog2.SwitchTipDialogBuilder(activity!!).build()
        mDialog?.setListener(object : CourseSwitchTipDialog2.SwitchTipDialogListener {
            override fun onConfirm() {
                dissMisDialog()
            }
        })
    }

}
