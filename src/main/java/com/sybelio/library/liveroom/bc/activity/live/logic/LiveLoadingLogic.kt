/*
 * Connects the live room activity to its course loader. On entering the foreground it creates the
 * loader if the activity has none, keeps it on the activity and shows it. It then passes the
 * loader's success on to the activity. On failure it records the error on the course session,
 * shows it as a toast and finishes the activity.
 */
package com.sybelio.library.liveroom.bc.activity.live.logic

import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity
import com.sybelio.library.liveroom.hx.loading.CourseLoadingListener
import com.sybelio.library.liveroom.hx.manager.loading.LoadingManager
import com.sybelio.view.toast.YQZYToast

/**
 * Starts the room's loading (DNS, socket connect and join) once the launcher has finished, and
 * closes the room when it fails.
 */
class LiveLoadingLogic(activity: LiveOsRoomActivity?) :
    ActivityLogic<LiveOsRoomActivity>(activity), CourseLoadingListener {

    fun onActivityEnterFrontand(data: Any?) {
        val activity = activity ?: return
        // The loader is created only when the activity has none, so a later return to the
        // foreground reuses the same loader.
        if (activity.courseLoading == null) {
            activity.courseLoading = LoadingManager.createLoading(activity, this,
                activity.loginCourseData, activity.courseSession)
        }
        activity.courseLoading?.show()
    }

    override fun courseLoadingSuccess(needTquery: Boolean) {
        activity?.courseLoadingSuccess(needTquery)
    }

    override fun courseLoadingFail(e: Exception?) {
        val activity = activity ?: return
        activity.courseSession.cause = e
        activity.courseSession.message = e?.message
        YQZYToast.getCustomToast(e?.message).show()
        activity.finish()
    }
}
