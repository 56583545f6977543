/*
 * Routes three event codes from the message bus to the live room activity: it can open a web page
 * and finish, hide the navigation bar, or build the exit dialog. startLogic subscribes this
 * observer to exactly those codes and stopLogic unsubscribes it, so events arrive at handleMessage
 * between those two calls.
 */
package com.sybelio.library.liveroom.bc.activity.live.logic

import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity
import com.sybelio.library.liveroom.common.utils.system.CourseUrlUtils
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.common.utils.system.SystemUtil
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

class LiveOsRoomMessageLogic(activity: LiveOsRoomActivity?) :
    ActivityLogic<LiveOsRoomActivity>(activity), CourseEventObserver {
    override fun handleMessage(what: Int, obj: Any?, message: MessageData<Int>?) {
        when (what) {
            // open the given page (if any) and close the room
            114 -> {
                // A non-String obj becomes null here and fails the check, so only a non-empty
                // String is opened, after passing through addLandscape and then addHideBar.
                if (StringUtil.isNotEmpty(obj as? String)) {
                    SystemUtil.openWebView(activity, CourseUrlUtils.addHideBar(CourseUrlUtils.addLandscape(obj as? String)), "")
                }
                // The activity finishes whether or not a page was opened; every activity call uses
                // ?., so a null activity turns each case into a no-op.
                activity?.finish()
            }
            206 -> {
                activity?.hideNaviBar()
            }

            70039 -> {
                activity?.buildExitDialog()
            }
        }
    }

    override fun startLogic() {
        MessageManager.getEventSubscribe().subscribe(this,
            114,
            70039,
            206)
    }

    override fun stopLogic() {
        super.stopLogic()
        // The parent's stop logic runs before this observer leaves the event bus.
        MessageManager.getEventSubscribe().unsubscribe(this)
    }
}
