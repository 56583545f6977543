package com.sybelio.library.liveroom.hx.socket.manager

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

/**
 * Coroutine scopes tied to a lifecycle: a scope is cancelled when its owner is destroyed, so work
 * started for a room does not outlive it. Without an owner the scope lives as long as the process.
 */
object LifecycleCoroutineSupport {
    /**
     * Weak keys: an entry does not keep its owner alive and goes once the owner is collected.
     * Nothing removes an entry on destroy, so until then the same cancelled scope is returned.
     */
    private val scopes = WeakHashMap<LifecycleOwner, LifecycleCoroutine>()
    /**
     * Shared by every caller without an owner, and nothing ever cancels it.
     */
    private val detached by lazy { LifecycleCoroutine(null) }

    @JvmStatic
    @Synchronized
    fun getLifecycle(owner: LifecycleOwner?): LifecycleCoroutine {
        owner ?: return detached
        return scopes.getOrPut(owner) { LifecycleCoroutine(owner.lifecycle) }
    }

    class LifecycleCoroutine(lifecycle: Lifecycle?) : LifecycleEventObserver {
        /**
         * With SupervisorJob, one failing child does not cancel its siblings. Work runs on the
         * main thread.
         */
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        init {
            if (lifecycle != null) {
                // Observers may only be added on the main thread.
                Handler(Looper.getMainLooper()).post {
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        coroutineScope.cancel()
                    } else {
                        lifecycle.addObserver(this)
                    }
                }
            }
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                coroutineScope.cancel()
            }
        }
    }
}
