/*
 * Replaces an Android Handler's mCallback, reached by reflection, with this object so each message
 * it dispatches passes through here first. The old callback and a weak reference to the handler
 * are saved for handleMessage to forward to.
 */
package com.sybelio.library.liveroom.common.utils.system

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

class SafelyHandlerHooker : Handler.Callback  {

    var handler: WeakReference<Handler>? = null

    var callback: Handler.Callback? = null

    constructor(any: Any?, name: String) {
        try {
            // getDeclaredField finds only fields declared on the object's own class, not inherited
            // ones.
            val field = any?.javaClass?.getDeclaredField(name)
            field?.isAccessible = true
            val mH = field?.get(any) as? Handler
            handler = WeakReference(mH)
            val mH2 = Handler::class.java
            val fieldCallback = mH2.getDeclaredField("mCallback")
            fieldCallback?.isAccessible = true
            callback = fieldCallback?.get(mH) as? Handler.Callback
            // The old callback is read before this overwrite so handleMessage can still reach it.
            fieldCallback?.set(mH, this)
        } catch (t: Throwable) {
        }
    }

    constructor(handlerObj: Handler?) {
        try {
            this.handler = WeakReference(handlerObj)
            val mH = Handler::class.java
            val field = mH.getDeclaredField("mCallback")
            field?.isAccessible = true
            callback = field?.get(handlerObj) as? Handler.Callback
            field?.set(handlerObj, this)
        } catch (t: Throwable) {
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        try {
            val handle = this.callback?.handleMessage(msg)
            // A null result (no earlier callback) or false both fall through to the handler
            // itself.
            if (handle != true) {
                handler?.get()?.handleMessage(msg)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Returning true keeps Handler.dispatchMessage from running the handler's handleMessage a
        // second time.
        return true
    }
}
