/*
 * Offers a back press to registered listeners in registration order until one consumes it.
 */
package com.sybelio.library.liveroom.support.keyback

import android.view.View
import com.sybelio.library.liveroom.common.config.IOnKeyBack

/**
 * 需谨慎使用，没有多层传递的情况之前不需要使用
 */
class KeyBackDispatcher {

    /**
     * 保存有序的注册的控制器
     */
    var listeners = mutableListOf<IOnKeyBack>()

    fun clearListeners() {
        listeners.clear()
    }

    fun addListener(back: IOnKeyBack?) {
        if (null != back) {
            listeners.add(back)
        }
    }

    fun removeListener(back: IOnKeyBack?) {
        if (null != back) {
            listeners.remove(back)
        }
    }

    /**
     * @return true 代表该事件中断了。false 代表该事件不中断
     */
    fun dispatchBackPress(): Boolean {
        // The range is fixed before the loop, and getOrNull gives null instead of throwing if the
        // list shrinks during dispatch. Null entries and views with no parent are skipped.
        for (i in 0 until listeners.size) {
            val back = listeners.getOrNull(i)
            if (null == back || back is View && null == back.parent) continue
            try {
                if (back.interceptOnKeyBackEvent()) return true
            } catch (t: Throwable) {
                // A listener that throws is logged, and the next listener still gets the event.
                t.printStackTrace()
            }
        }
        return false
    }
}
