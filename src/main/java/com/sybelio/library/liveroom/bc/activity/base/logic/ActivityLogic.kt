/*
 * Base class for logic tied to an Activity that also observes course session events. startLogic
 * creates a CourseSessionEventDispatcher and binds this observer to it. stopLogic unbinds the
 * dispatcher and clears the reference, so a second stopLogic call does nothing.
 */
package com.sybelio.library.liveroom.bc.activity.base.logic

import android.app.Activity

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver

abstract class ActivityLogic<T : Activity>(protected var activity: T?) : LiveLogic, CourseSessionObserver {
    protected var courseCommonSessionObserver: CourseSessionEventDispatcher? = null

    init {
        LiveLog.d("SESSION", javaClass.simpleName + " 初始化逻辑代码 ")
    }

    override fun startLogic() {
        courseCommonSessionObserver = CourseSessionEventDispatcher(this)
        courseCommonSessionObserver?.binding(this)
    }

    override fun stopLogic() {
        courseCommonSessionObserver?.unbinding()
        courseCommonSessionObserver = null
    }

}
