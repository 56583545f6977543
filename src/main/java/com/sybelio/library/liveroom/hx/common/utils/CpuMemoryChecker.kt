/*
 * Samples this process's CPU usage and the device memory on a timer, and reports averages and
 * peaks in batches. start() posts the first exec message, and each exec() arms a 1500 ms timeout
 * and then runs the current CpuChecker. The result callback goes through finish(), which schedules
 * the next run after 2000 ms; timeout() instead retries after 500 ms. Samples go into a time-keyed
 * map capped at 60 entries, and every 30th sample triggers statistics(). Ten timeouts without a
 * result switch the checker to CPUWeightUsage and clear the samples; nothing shown switches it
 * back.
 */
package com.sybelio.library.liveroom.hx.common.utils

import android.os.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.utils.HxFeatureFlags
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * 周期性采集 CPU 与内存使用情况，并按批次上报统计结果
 */
class CpuMemoryChecker {

    /**
     * One sample: usage is the checker's CPU figure, and the memory fields come from
     * HxFeatureFlags.getMemoryInfo, with usedMem computed as total minus available.
     */
    inner class CpuMemInfo {
        var usage: Double = 0.0
        var availMem: Long = 0
        var totalMem: Long = 0
        var usedMem: Long = 0
    }

    /**
     * Sample counter kept modulo 30; statistics() runs each time it wraps to 0.
     */
    private var statisticsCount = 0
    /**
     * Keyed by System.currentTimeMillis() at insertion, so iteration runs oldest first, and two
     * samples in the same millisecond share one entry.
     */
    private var useages = LinkedHashMap<Long, CpuMemInfo>()
    private var execHandler = CpuCheckerHandler(this, false)

    private var timeOutHandler = CpuCheckerHandler(this, false)

    /**
     * Starts true, so exec() does nothing until start() passes its config check.
     */
    private var isStop = AtomicBoolean(true)

    /**
     * Cleared by finish() or timeout(); TopCpuChecker stops reading top output once it turns
     * false, which is how a timeout cuts a slow run short.
     */
    private var isRunning = AtomicBoolean(false)

    /**
     * Counts timeouts since the last result; timeout() caps it at 10 and finish() resets it.
     */
    private var timeoutCount = AtomicLong(0)

    /**
     * Set once the checker switches to CPUWeightUsage; it changes the event name in statistics()
     * and makes tenTimesCpu() return an empty result.
     */
    private var isWeightUsage = AtomicBoolean(false)

    private var cpuChecker: CpuChecker = TopCpuChecker()

    /**
     * 将执行消息与超时消息分发给检测器
     */
    class CpuCheckerHandler(target: CpuMemoryChecker?, looperOpt: Boolean) :
        AbstractThreadWeakReferenceHandler<CpuMemoryChecker>(target, looperOpt) {

        // Routes by message id and does nothing when checker is null.
        override fun onHandleMessage(msg: Message?, checker: CpuMemoryChecker?) {
            when (msg?.what) {
                EXEC_MSG -> checker?.exec()
                TIMEOUT_MSG -> checker?.timeout()
            }
        }
    }

    companion object {
        const val TAG = "CpuMemoryChecker"

        @JvmStatic
        val instance: CpuMemoryChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CpuMemoryChecker() }

        const val MAX_DATA_COUNT = 60

        const val EXEC_INTERVAL_MS = 2000

        const val TIMEOUT_MS = 1500

        const val MINUTE_MS = (60 * 1000).toLong()

        const val EXEC_MSG = 1

        const val TIMEOUT_MSG = 2
    }

    /**
     * Success path: ends the run, resets the timeout streak, cancels the pending timeout and
     * schedules the next sample 2000 ms out.
     */
    private fun finish() {
        isRunning.set(false)
        timeoutCount.set(0)
        timeOutHandler.removeMessage(TIMEOUT_MSG)
        execHandler.removeMessage(EXEC_MSG)
        execHandler.postMessageDelayed(EXEC_MSG, EXEC_INTERVAL_MS.toLong())
    }

    /**
     * 统计最近 MAX_DATA_COUNT / 2 个数据并上报
     */
    private fun statistics() {
        if (useages.isEmpty()) return
        // Works on a copy trimmed to the newest 30 entries, so a full map of 60 reports only its
        // latest half.
        val copy = LinkedHashMap(useages)
        val copyKs = ArrayList(copy.keys)
        synchronized(TAG) {
            while (copy.size > MAX_DATA_COUNT / 2) {
                copy.remove(copyKs.removeAt(0))
            }
        }

        var usageMax = 0
        var usageKey = 0L
        var memoryMax = 0L
        var memoryKey = 0L
        var usageSum = 0
        var memorySum = 0L
        var totalMax = 0L
        for (entry in copy.entries) {
            // Usage is truncated before max, sum and average, e.g. 12.7 becomes 12.
            val usage: Int = entry.value.usage.toInt()
            if (usage > usageMax) {
                usageKey = entry.key
                usageMax = usage
            }

            // Overwritten on every entry, so it ends as the total memory in MB of the newest
            // sample.
            totalMax = unitMem(entry.value.totalMem)
            val mem = unitMem(entry.value.usedMem)
            if (mem > memoryMax) {
                memoryKey = entry.key
                memoryMax = mem
            }
            usageSum += usage
            memorySum += mem
        }

        // Integer averages; copy.size is at least 1 here because of the empty check above.
        val usageAve = usageSum / copy.size
        val memoryAve = memorySum / copy.size

        if (isWeightUsage.get()) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                "cpu_weight_memory_usage",
                usageAve,
                usageMax,
                usageKey,
                memoryAve,
                memoryMax,
                memoryKey,
                totalMax
            )
        } else {
            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                "cpu_memory_usage",
                usageAve,
                usageMax,
                usageKey,
                memoryAve,
                memoryMax,
                memoryKey,
                totalMax
            )
        }
    }

    /**
     * Returns recent usages as a comma list such as "12,30,8" together with their max (30); in
     * weight mode it returns ("", 0).
     */
    fun tenTimesCpu(): Pair<String, Int> {
        return if (isWeightUsage.get()) {
            return Pair("", 0)
        } else {
            val usageByCount = getUsageByCount(10)
            var usageMax = 0

            val builder = StringBuffer()
            usageByCount.forEach { m ->
                val curUsage = m.usage.toInt()
                // Takes this value whenever it is at least the current max, so usageMax ends as
                // the largest truncated usage.
                if (!(usageMax > m.usage)) {
                    usageMax = curUsage
                }
                builder.append("$curUsage,")
            }
            // Drops the trailing comma; skipped when there are no samples.
            if (builder.isNotEmpty()) {
                builder.delete(builder.length - 1, builder.length)
            }
            return Pair(builder.toString(), usageMax)
        }
    }

    /**
     * 从字节到兆字节
     */
    private fun unitMem(mem: Long): Long {
        // Integer division, e.g. 1572864 bytes gives 1.
        return mem / 1024 / 1024
    }

    private fun addInfo(usage: CpuMemInfo) {
        val statis = synchronized(TAG) {
            useages[System.currentTimeMillis()] = usage

            /**
             * 只保留最近 MAX_DATA_COUNT 个数据
             */
            if (useages.size > MAX_DATA_COUNT) {
                // Removes the oldest keys beyond 60; with 61 entries, subList(0, 1) drops just the
                // first.
                val ks = ArrayList<Long>(useages.keys)
                val removeKs = ks.subList(0, ks.size - MAX_DATA_COUNT)
                removeKs.forEach {
                    useages.remove(it)
                }
            }

            // The counter runs 1 to 29 and then wraps to 0, so every 30th sample triggers
            // statistics(), which runs outside the lock.
            statisticsCount++
            statisticsCount %= MAX_DATA_COUNT / 2
            statisticsCount
        }
        if (statis % (MAX_DATA_COUNT / 2) == 0) {
            statistics()
        }
    }

    fun start() {
        // Sampling stays off unless the grey config flag uploadCpuMem is set.
        val uploadCpuMem = LiveCourseGlobalConfig.grayConfig.uploadCpuMem
        LiveLog.i(TAG, "start() $uploadCpuMem")
        if (!uploadCpuMem) {
            return
        }
        isStop.set(false)
        execHandler.postMessage(EXEC_MSG)
    }

    fun stop() {
        isStop.set(true)
        timeOutHandler.removeMessage(TIMEOUT_MSG)
        execHandler.removeMessage(EXEC_MSG)
        useages.clear()
    }

    /**
     * Timeout path: counts the miss, marks the run over so a running TopCpuChecker stops, and
     * retries after 1500 / 3 = 500 ms.
     */
    fun timeout() {
        if (timeoutCount.get() < 10) {
            timeoutCount.set(timeoutCount.get() + 1)
        }
        isRunning.set(false)
        timeOutHandler.removeMessage(TIMEOUT_MSG)
        execHandler.removeMessage(EXEC_MSG)
        execHandler.postMessageDelayed(EXEC_MSG, TIMEOUT_MS / 3L)
    }

    /**
     * 最近几个点的数据统计
     */
    private fun getUsageByCount(count: Int): MutableList<CpuMemInfo> {
        val agvs = ArrayList<CpuMemInfo>()
        synchronized(TAG) {
            val allKs = ArrayList(useages.keys)
            val removeKs = if (allKs.size > count) {
                // With more than count keys, it takes count entries ending just before the newest;
                // e.g. 15 keys and count 10 give indices 4 to 13.
                allKs.subList(allKs.size - count - 1, allKs.size - 1)
            } else {
                allKs
            }
            for (kData in removeKs) {
                val get = useages[kData]
                agvs.add(get!!)
            }
        }
        return agvs
    }


    fun exec() {
        // After stop(), a late message only clears pending messages and schedules nothing.
        if (isStop.get()) {
            timeOutHandler.removeMessage(TIMEOUT_MSG)
            execHandler.removeMessage(EXEC_MSG)
            return
        }

        // 重置状态
        isRunning.set(true)
        execHandler.removeMessage(EXEC_MSG)
        // Arms the 1500 ms timeout, which finish() cancels if a result arrives first.
        timeOutHandler.postMessageDelayed(TIMEOUT_MSG, TIMEOUT_MS.toLong())

        // 超时次数过多时切换检测方式并清空数据
        if (timeoutCount.get() >= 10 && cpuChecker is TopCpuChecker) {
            cpuChecker = CPUWeightUsage()
            isWeightUsage.set(true)
            synchronized(TAG) {
                useages.clear()
                statisticsCount = 0
            }
        }

        // 计算和超时竞争
        cpuChecker.exec(isStop, isRunning, object : CpuCheckerCallback {
            override fun onResult(usage: Double) {
                finish()
                // Memory is read when the result arrives, not when the run started.
                val info = HxFeatureFlags.getMemoryInfo(LiveCourseGlobalConfig.getActivcity())
                val memInfo = CpuMemInfo()
                memInfo.usage = usage
                memInfo.availMem = info.availMem
                memInfo.totalMem = info.totalMem
                memInfo.usedMem = info.totalMem - info.availMem
                addInfo(memInfo)
            }
        })
    }

}
