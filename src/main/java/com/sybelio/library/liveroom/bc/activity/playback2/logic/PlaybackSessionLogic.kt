/*
 * Session reactions for the playback room fragment. An exit request is checked against the
 * configured exit interrupts before the fragment's back action runs. An immersive request turns on
 * global immersive mode. A player start failure shows a toast and finishes the activity.
 * TransformNextLessionNotify, received while subscribed, tells the host PlaybackOsRoomActivity to
 * replace its root fragment.
 */
package com.sybelio.library.liveroom.bc.activity.playback2.logic

import com.sybelio.library.liveroom.bc.activity.base.logic.FragmentLogic
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackRoomFragment
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.notify.TransformNextLessionNotify
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.kvo.session.CourseAskExitRoomObserver
import com.sybelio.library.liveroom.kvo.session.CourseAskImmersiveObserver
import com.sybelio.library.liveroom.kvo.session.CoursePlayerInitFailObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.view.toast.YQZYToast

class PlaybackSessionLogic : FragmentLogic<PlaybackRoomFragment>
        , CourseAskExitRoomObserver
        , CourseAskImmersiveObserver
        , CoursePlayerInitFailObserver
        , CourseNotifyObserver {

    constructor(fragment: PlaybackRoomFragment?) : super(fragment)

    override fun startLogic() {
        super.startLogic()
        MessageManager.getNotifySubscribe().subscribe(this,
                TransformNextLessionNotify::class.java)
    }

    override fun stopLogic() {
        super.stopLogic()
        MessageManager.getNotifySubscribe().unsubscribe(this)
    }

    // Exit proceeds only if every interrupt returns false; the first interrupt whose blocksExit() is
    // true stops the back action.
    override fun onAskExitRoom() {
        LiveLog.d("LiveStateLogic", "onAskExitRoom")
        //根据退出对退出条件检查是否可以进行退出
        LiveCourseGlobalConfig.EXIT_ROOM_CONFIG.getInterrupts().forEach { interrupt ->
            if (interrupt.blocksExit()) {
                // forEach is inline, so this return leaves onAskExitRoom itself, not just the
                // lambda, and skips the back action.
                return
            }
        }
        fragment?.onActivityBackAction()
    }

    override fun onAskImmersive() {
        LiveCourseGlobalConfig.switchImmersive(true)
    }

    override fun onPlayerInitFail() {
        YQZYToast.getCustomToast("播放器启动失败，请清理手机内存或者重装软件后重试").show()
        // With no attached activity, only the toast appears.
        fragment?.activity?.finish()
    }

    override fun handleMessage(notify: Class<out MessageNotify>?, ext: Any?, data: MessageData<Class<out MessageNotify>>?) {
        when (notify) {
            TransformNextLessionNotify::class.java -> {
                // The lambda parameter holds the activity, possibly null. The safe cast turns null
                // or any other activity type into a no-op.
                fragment?.activity.let { fragment ->
                    val activity = fragment as? PlaybackOsRoomActivity
                    activity?.replaceRootFragment()
                }
            }
        }
    }
}
