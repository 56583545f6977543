/*
 * Measures this process's CPU share by running top once and reading its output line by line. A
 * header line containing CPU fixes the column index, and the first later row starting with this
 * process's PID yields the value. That value is divided by the core count and passed to the
 * callback once. Reading stops early when isStop is set or isRunning is cleared. If no row is
 * parsed, the callback is never called, and the process is destroyed on exit.
 */
package com.sybelio.library.liveroom.hx.common.utils

import android.os.Build
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * « top -n 1 -d 0 »
 */
class TopCpuChecker : CpuChecker {
    override fun exec(isStop: AtomicBoolean, isRunning: AtomicBoolean, callback: CpuCheckerCallback?) {
        var exec: Process? = null
        try {
            // Below API 26 the command also passes -d 0; newer devices run plain top -n 1.
            exec = if (Build.VERSION.SDK_INT < 26) {
                //创建执行命令行的字符串
                Runtime.getRuntime().exec("top -n 1 -d 0")
            } else {
                Runtime.getRuntime().exec("top -n 1")
            }
            val reader = BufferedReader(InputStreamReader(exec.inputStream))
            var line: String? = null
            val PID = android.os.Process.myPid()
            var cpuIndex = -1
            // isRunning is cleared by the caller's timeout, so a slow top is abandoned at the next
            // line.
            while (!isStop.get() && isRunning.get() && reader.readLine().also {
                    line = it
                } != null) {
                line = line!!.trim { it <= ' ' }
                //排除空行
                if (line!!.isEmpty()) continue
                // A header line only updates cpuIndex and is not parsed as data.
                val tempIndex: Int = findCpuColumn(line!!)
                if (tempIndex != -1) {
                    cpuIndex = tempIndex
                    continue
                }
                // A prefix ending in 'm' within the first 11 characters is stripped so the row can
                // start with the PID.
                val index = line!!.indexOf("m")
                //如果top的首行出现m，提取出首行
                if (index <= 10 && index >= 0) {
                    line = line!!.substring(index + 1)
                }
                if (line!!.startsWith("" + PID)) {
                    if (cpuIndex == -1) continue  //首行没有搜索到，跳过

                    val param = line!!.split("\\s+".toRegex()).toTypedArray()
                    // Rows too short to hold the CPU column are skipped.
                    if (param.size <= cpuIndex) continue
                    var cpu = param[cpuIndex]
                    if (cpu.endsWith("%")) {
                        cpu = cpu.substring(0, cpu.lastIndexOf("%"))
                    }
                    try {
                        val double = cpu.toDouble()
                        val availableProcessors = Runtime.getRuntime().availableProcessors()
                        // Converts to a share of the whole device, e.g. 240% on 8 cores gives
                        // 30.0.
                        val occupyValue = double / availableProcessors
                        callback?.onResult(occupyValue)
                        break
                    } catch (e: NumberFormatException) {
                        LiveLog.e(
                            "CpuTopCmd",
                            "exec number error: " + e.message
                        )
                        continue
                    }
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            LiveLog.e("CpuTopCmd", "exec error: " + ex.message)
        } finally {
            exec?.destroy()
        }
    }

    /**
     * 查找CPU所在的列
     */
    private fun findCpuColumn(header: String): Int {
        //USER PR  NI VIRT  RES  SHR S[CPU] % MEM      TIME+  ARGS
        if (header.contains("CPU")) {
            val columns = header.split("\\s+".toRegex()).toTypedArray()
            for (index in columns.indices) {
                // For a header token starting with S[, data rows carry state and CPU as two
                // fields, so the value sits one index further right; e.g. index 7 becomes 8.
                if (columns[index].contains("CPU")) return if (columns[index].startsWith("S[")) index + 1 else index
            }
        }
        return -1
    }
}
