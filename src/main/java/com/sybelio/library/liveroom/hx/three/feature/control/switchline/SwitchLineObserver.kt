/*
 * Passes a SwitchLineRefreshUINotify message to the bound SwitchLineViewNew, whose notifyList
 * re-reads the current definition and line index and rebinds its rows.
 * SwitchLineViewNew.bindObserver attaches it during init. Any other notify class, or a null view,
 * leaves everything unchanged.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import android.content.Context

import com.sybelio.library.liveroom.hx.notify.SwitchLineRefreshUINotify
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.BaseMessageObserver

class SwitchLineObserver : BaseMessageObserver<SwitchLineViewNew>() {
    override fun onNotify(notifyClass: Class<out MessageNotify>?, view: SwitchLineViewNew?, data: Any?, message: MessageData<Class<out MessageNotify>>?) {
        when (notifyClass) {
            SwitchLineRefreshUINotify::class.java -> {
                view?.notifyList()
            }
            else -> {}
        }
    }

    override fun subscribeMessages(context: Context?) {
        // Only this notification is subscribed, so onNotify sees no other class from here.
        subscribeNotifies(SwitchLineRefreshUINotify::class.java)
    }
}
