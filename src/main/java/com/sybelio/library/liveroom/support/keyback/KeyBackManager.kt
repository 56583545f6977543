package com.sybelio.library.liveroom.support.keyback

import com.sybelio.library.liveroom.common.config.IOnKeyBack
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder

/**
 * Routes listeners to the holder's dispatcher while it handles its own key back, otherwise to the
 * session-wide list.
 */
object KeyBackManager {

    /**
     * @param holder 当前界面自己处理返回键时注册进去。否则注册到公共区
     */
    @JvmStatic
    fun addBackPressListener(back: IOnKeyBack?, holder: KeyBackHolder?) {
        when {
            null != holder && holder.handlesOwnKeyBack() -> holder.keyBack.addListener(back)
            // The session-wide list holds each listener only once.
            !LiveRoomLibraryConfig.SESSION_CONFIG.ON_BACKPRESS_LIST.contains(back) -> LiveRoomLibraryConfig.SESSION_CONFIG.ON_BACKPRESS_LIST.add(back!!)
        }
    }

    /**
     * @param holder 当前界面自己处理返回键时注册进去。否则注册到公共区
     */
    @JvmStatic
    fun removeBackPressListener(back: IOnKeyBack?, holder: KeyBackHolder?) {
        // The session-wide list is always cleared, as the listener may have been added while the
        // holder did not handle its own key back.
        if (null != holder && holder.handlesOwnKeyBack()) holder.keyBack.removeListener(back)
        LiveRoomLibraryConfig.SESSION_CONFIG.ON_BACKPRESS_LIST.remove(back)
    }

    /**
     * @param holder 当前界面自己处理返回键时由它处理。否则处理公共区
     * @return true 代表该事件中断了。false 代表该事件不中断
     */
    @JvmStatic
    fun interceptBackPress(holder: KeyBackHolder?): Boolean {
        when {
            null != holder && holder.handlesOwnKeyBack() -> {
                return holder.keyBack.dispatchBackPress()
            }
            else -> {
                LiveRoomLibraryConfig.SESSION_CONFIG.ON_BACKPRESS_LIST.let {
                    if (it.size > 0) {
                        for (i in 0 until it.size) {
                            // Listeners are asked in registration order; the first returning true
                            // consumes the event.
                            if (it[i].interceptOnKeyBackEvent()) {
                                return true
                            }
                        }
                    }
                }
                return false
            }
        }
    }
}
