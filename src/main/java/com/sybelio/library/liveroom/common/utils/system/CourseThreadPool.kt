/*
 * Provides one shared executor, created lazily, that runs course tasks on at most two background
 * threads. Tasks wait in a queue capped at 1024, and once it is full the oldest waiting task is
 * dropped. onDestory shuts the pool down and clears the singleton, so the next instance call
 * builds a new pool.
 */
package com.sybelio.library.liveroom.common.utils.system

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * @description :线程池
 */
class CourseThreadPool {
    private val executorService: ExecutorService?

    private constructor() {
        // With core size 0 the first task is queued and a single worker starts; a second thread is
        // added only when 1024 tasks are already waiting. Idle workers exit at once because
        // keep-alive is 0.
        executorService = ThreadPoolExecutor(0, 2, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(1024), ThreadFactory { runnable -> Thread(runnable) }, ThreadPoolExecutor.DiscardOldestPolicy())
    }

    private fun shutdown() {
        try {
            // shutdown lets queued tasks finish but refuses new ones, which the discard policy
            // then drops silently.
            if (executorService != null && !executorService.isShutdown && !executorService.isTerminated) {
                executorService.shutdown()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun execute(runnable: Runnable?) {
        // A null runnable is ignored.
        if (executorService != null && runnable != null) {
            executorService.execute(runnable)
        }
    }

    companion object {
        private var cachedThreadPool: CourseThreadPool? = null

        @JvmStatic
        val instance: CourseThreadPool?
            get() {
                if (cachedThreadPool == null) {
                    synchronized(CourseThreadPool::class.java) {
                        if (cachedThreadPool == null) {
                            cachedThreadPool = CourseThreadPool()
                        }
                    }
                }
                return cachedThreadPool
            }

        @JvmStatic
        fun onDestory() {
            if (cachedThreadPool != null) {
                cachedThreadPool!!.shutdown()
                // Clearing the field makes the next instance call create a fresh pool.
                cachedThreadPool = null
            }
        }
    }
}
