package com.sybelio.library.liveroom.hx.session

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.session.LogicSessionRegistry
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder

/**
 * Key-back policy for the live session: back press is refused, and every key back clears the
 * current session registry.
 */
class LiveSessionFeature : KeyBackHolder() {
    private var sessionManager: LogicSessionRegistry = LogicSessionRegistry()


    fun setSessionManager(sessionManager: LogicSessionRegistry) {
        this.sessionManager = sessionManager
    }

    override fun allowsBackPress(): Boolean {
        return false
    }

    /**
     * The registry is cleared after the base handling runs, and only the one currently set through
     * setSessionManager is affected.
     */
    override fun onKeyBack() {
        super.onKeyBack()
        sessionManager.clear()

    }

    /**
     * Key interception, fullscreen blocking and video playing follow the small-class flag, which
     * is read again on every call.
     */
    override fun isInterceptingKeyDown(): Boolean {
        return isSmallClass()
    }

    override fun isFullscreenBlocked(): Boolean {
        return isSmallClass()
    }

    /**
     * Audio is reported as muted no matter what kind of class this is.
     */
    override fun isAudioMuted(): Boolean {
        return true
    }

    override fun isVideoPlaying(): Boolean {
        return isSmallClass()
    }

    fun getSessionManager(): LogicSessionRegistry {
        return sessionManager
    }

    fun isSmallClass() = LiveCourseGlobalConfig.isSmallClass()

}
