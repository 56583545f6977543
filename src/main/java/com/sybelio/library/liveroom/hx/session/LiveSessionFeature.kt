package com.sybelio.library.liveroom.hx.session

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.session.LogicSessionRegistry
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder

/**
 * Key-back policy for the live session: views do not destroy themselves on detach, and every key
 * back clears the current session registry.
 */
class LiveSessionFeature : KeyBackHolder() {
    private var sessionManager: LogicSessionRegistry = LogicSessionRegistry()


    fun setSessionManager(sessionManager: LogicSessionRegistry) {
        this.sessionManager = sessionManager
    }

    override fun destroysViewsOnDetach(): Boolean {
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
     * Feature control of input and keyboard, and the session's own key-back handling, follow the
     * small-class flag, which is read again on every call.
     */
    override fun featuresControlInput(): Boolean {
        return isSmallClass()
    }

    override fun featuresControlKeyboard(): Boolean {
        return isSmallClass()
    }

    /**
     * Features control the touch model no matter what kind of class this is.
     */
    override fun featuresControlTouchModel(): Boolean {
        return true
    }

    override fun handlesOwnKeyBack(): Boolean {
        return isSmallClass()
    }

    fun getSessionManager(): LogicSessionRegistry {
        return sessionManager
    }

    fun isSmallClass() = LiveCourseGlobalConfig.isSmallClass()

}
