/*
 * Swaps the live room's screen layout whenever a layout-switch notification arrives. startLogic
 * subscribes to LiveRoomLayoutSwitchNotify and stopLogic unsubscribes, so handleMessage only runs
 * between those two calls. Each notification compares the global layout type with the current
 * adapter's type. On a mismatch it tears down the old adapter, turns master full screen off,
 * builds and initialises a new adapter, and sends a reward query.
 */
package com.sybelio.library.liveroom.bc.activity.live.logic

import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomLayoutSwitchNotify
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.layout.LiveRoomCourseLayoutAdapter
import com.sybelio.library.liveroom.hx.three.layout.ThreeScreenLiveLayoutAdapter
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 *
 * 处理布局切换广播和布局切换需要的动作
 *
 */
class LiveRoomLayoutLogic(activity: LiveOsRoomActivity?) : ActivityLogic<LiveOsRoomActivity>(activity), CourseNotifyObserver {

    /**
     * Null until the first rebuild; while null, type() yields null, so a non-null configured
     * layout type forces a rebuild.
     */
    private var layoutAdapter: LiveRoomCourseLayoutAdapter? = null

    override fun startLogic() {
        MessageManager.getNotifySubscribe().subscribe(this, LiveRoomLayoutSwitchNotify::class.java)
    }

    override fun stopLogic() {
        super.stopLogic()

        // Unsubscribing ends notification delivery; a later switch is ignored until startLogic
        // runs again.
        MessageManager.getNotifySubscribe().unsubscribe(this)
    }


    override fun handleMessage(notifyClass: Class<out MessageNotify>?, data: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        if (notifyClass == LiveRoomLayoutSwitchNotify::class.java) {
            //布局切换过了
            if (LiveCourseGlobalConfig.getLayoutType() != layoutAdapter?.type()) {
                // The old adapter is destroyed and dropped before its replacement is built, so
                // only one adapter is held at a time.
                layoutAdapter?.onDestroy()
                layoutAdapter = null
                LiveCourseGlobalConfig.switchMasterFullScreen(false)
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportInjectLog) {
                    CourseFeatureManager.getGlobalInstance(activity).logAllViews()
                }

                // The new adapter is always a ThreeScreenLiveLayoutAdapter, whatever the
                // configured type, and init() runs right after construction.
                layoutAdapter = ThreeScreenLiveLayoutAdapter(activity, true)
                layoutAdapter?.init()

                LiveSocketManager.rewardQuery(1)
            }
        }
    }

}
