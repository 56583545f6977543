package com.sybelio.library.liveroom.hx.common.utils

/**
 * The room's shared in-memory cache, released when the playback room closes. Nothing in the
 * library stores into it yet, so releasing it has nothing to drop.
 */
class CommonCacheManager private constructor() {

    private val cache = HashMap<String, Any>()

    fun release() {
        // The map is cleared under its own lock, so release never runs while other code holds that
        // same lock.
        synchronized(cache) {
            cache.clear()
        }
    }

    companion object {
        /**
         * One instance per process, made on the first getInstance call. The synchronized lazy
         * keeps concurrent first calls from making two.
         */
        private val default by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonCacheManager() }

        @JvmStatic
        fun getInstance(): CommonCacheManager = default
    }
}
