/*
 * Drives the playback fragment through its course loader. onActivityStartFinished creates the
 * loader if the fragment has none and shows it. On success the playback clock is set up, the
 * fragment takes over, and then the base status is requested. On failure the error is recorded on
 * the activity's course session, shown as a toast, and the activity finishes. The loader and login
 * data come from the fragment, and the session comes from its hosting PlaybackOsRoomActivity; if
 * the fragment is gone or has another host, these steps do nothing.
 */
package com.sybelio.library.liveroom.bc.activity.playback2.logic

import com.sybelio.library.liveroom.bc.activity.base.logic.FragmentLogic
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackRoomFragment
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackBaseStatusData
import com.sybelio.library.liveroom.hx.kvo.notify.PlaybackSignUpInfoResultNotify
import com.sybelio.library.liveroom.hx.loading.CourseLoadingListener
import com.sybelio.library.liveroom.hx.manager.loading.LoadingManager
import com.sybelio.library.liveroom.hx.manager.playbacktime.PlaybackTimeManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.utils.GsonUtils
import com.sybelio.view.toast.YQZYToast

/**
 * Starts loading the playback data once the launcher has finished; on success the playback clock
 * starts, on failure the room closes.
 */
class PlaybackLoadingLogic(fragment: PlaybackRoomFragment?) :
    FragmentLogic<PlaybackRoomFragment>(fragment), CourseLoadingListener {

    fun onActivityStartFinished() {
        val fragment = fragment ?: return
        // Only a PlaybackOsRoomActivity carries the course session the loader is given, so any
        // other host ends the call.
        val activity = fragment.activity as? PlaybackOsRoomActivity ?: return
        if (fragment.courseLoading == null) {
            fragment.courseLoading = LoadingManager.createLoading(activity, this,
                fragment.loginCourseData, activity.courseSession)
        }
        fragment.courseLoading?.show()
    }

    override fun courseLoadingSuccess(needTquery: Boolean) {
        val fragment = fragment ?: return
        // The clock is set up before the fragment is told of success, so it already exists when
        // the fragment handles success.
        PlaybackTimeManager.init(fragment.activity)
        fragment.courseLoadingSuccess(needTquery)
        // The features are registered now; the sign-in and contract state they show comes from
        // the base status.
        PlaybackHttpManager.loadBaseStatus("", "", object : HttpCallback<String?> {
            override fun onSuccess(t: String?) {
                // A response that fails to parse becomes null through runCatching and is dropped,
                // so no notify is sent for it.
                val status = runCatching { GsonUtils.getGsson().fromJson(t, PlaybackBaseStatusData::class.java) }.getOrNull()
                    ?: return
                MessageManager.getNotifySubscribe().sendMessage(PlaybackSignUpInfoResultNotify::class.java, status)
            }

            override fun onFailure(e: Exception?) {
            }
        })
    }

    override fun courseLoadingFail(e: Exception?) {
        val activity = fragment?.activity as? PlaybackOsRoomActivity ?: return
        activity.courseSession.cause = e
        // A failure without an exception carries its text in the loader's error holder.
        activity.courseSession.message = e?.message ?: activity.courseSession.message
        YQZYToast.getCustomToast(activity.courseSession.message).show()
        activity.finish()
    }
}
