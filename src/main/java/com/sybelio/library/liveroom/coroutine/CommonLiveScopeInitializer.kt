/*
 * Builds a main-dispatcher coroutine scope under a SupervisorJob, so a failing child coroutine
 * does not cancel its siblings.
 */
package com.sybelio.library.liveroom.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object CommonLiveScopeInitializer : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

}
