/*
 * Estimates CPU load as the average, over all cores, of each core's current frequency divided by
 * its maximum, both read from the kernel's sysfs files. exec finds the core count by trying the
 * possible file, then the present file, then counting cpuN directories, and passes that count to
 * getProcessCpuRate, which reads both frequencies for each core. Every reader catches its own
 * errors and falls back to 0 or -1, so a failed read lowers the reported rate instead of throwing.
 */
package com.sybelio.library.liveroom.hx.common.utils

import android.os.Build
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.utils.IOUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean

class CPUWeightUsage : CpuChecker {
    /**
     * 统计CPU核数
     * @return CPU核数
     */
    private fun getCoresFromCPUFileList(): Int {
        // A null result from listFiles throws here; getNumberOfCPUCores catches it and keeps -1.
        return File("/sys/devices/system/cpu").listFiles(cpuDirFilter).size
    }

    /**
     * 计算CPU使用率并回调结果
     */
    override fun exec(
        isStop: AtomicBoolean,
        isRunning: AtomicBoolean,
        callback: CpuCheckerCallback?
    ) {
        // When stopped or not running, nothing is read and the callback gets no result for this
        // call.
        if (isStop.get() || !isRunning.get()) {
            return
        }
        val rate = getProcessCpuRate(getNumberOfCPUCores())
        callback?.onResult(rate)
    }

    /**
     * 获取CPU利用率
     * @param cpuCount CPU核数
     * @return CPU使用率
     */
    fun getProcessCpuRate(cpuCount: Int): Double {
        var cpuRate = 0.0
        val numerator = 1.0
        val denominator = cpuCount.toDouble()
        val cpuPercent = 100.0
        // Each core weighs 1/cpuCount, and a core with no readable max frequency still counts in
        // the divisor. Example: with 4 cores, core 0 at 1000000 of 2000000 kHz adds 0.25 * 100 *
        // 0.5 = 12.5.
        val scale = numerator / denominator
        // A count of zero or -1 runs no iterations, giving 0.0.
        for (i in 0 until cpuCount) {
            val cpuMaxFrequency = getMaxFreq(i)
            if (cpuMaxFrequency <= 0.0) continue
            val cpuCurrentFrequency = getCurrentFreq(i).toFloat()
            cpuRate += scale * cpuPercent * cpuCurrentFrequency / cpuMaxFrequency
        }
        return cpuRate
    }

    private fun getCoresFromFileString(str: String?): Int {
        // The whole string must match, so "0-7" gives 7 + 1 = 8 cores; any other form, including a
        // lone "0", gives -1.
        if (str != null && Regex("0-[\\d]+\$").matches(str)) {
            val substring = str.substring(2)
            val core = substring.toInt() + 1
            return core
        }
        return -1
    }


    /**
     * 获取CPU核数
     * @return CPU核数
     */
    fun getNumberOfCPUCores(): Int {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            // 该版本及以下按单核处理
            return 1
        }
        val notFound = -1
                // Each source is tried only while the previous one returned -1; an exception stops
                // the chain and returns the last value.
                var cores = notFound
        try {
            cores = getCoresFromFileInfo("/sys/devices/system/cpu/possible");
            if (notFound == cores) {
                cores = getCoresFromFileInfo("/sys/devices/system/cpu/present");
            }
            if (notFound == cores) {
                cores = getCoresFromCPUFileList();
            }
        } catch (ex: Throwable) {
        }
        return cores
    }

    /**
     * 获取CPU最大频率（单位KHZ）
     * "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq" 存储最大频率的文件的路径
     * @return CPU最大频率
     */
    fun getMaxFreq(index: Int): Double {
        var freq = 0.0
            val maxfreq_path =
                "/sys/devices/system/cpu/cpu" + index + "/cpufreq/cpuinfo_max_freq"
            val file = File(maxfreq_path)
            // 0.0 marks the core as unusable, so getProcessCpuRate skips it.
            if (!file.exists()) return 0.0

            var fis: FileInputStream? = null
            try {
                // 构造一个InputStream对象
                fis = FileInputStream(file)
                val buf = ByteArray(128)
                // 读取文件内容
                fis.read(buf)
                // Only the leading run of digits is parsed, dropping the trailing newline; with no
                // digits parseDouble throws and the result stays 0.0.
                var output = 0;
                while (Character.isDigit(buf[output].toInt()) && output < buf.size) {
                    output++;
                }
                // 转换为String
                val s = String(buf, 0, output)
                freq = java.lang.Double.parseDouble(s)
            } catch (ex: Throwable) {
                ex.printStackTrace()
            } finally {
                IOUtils.closeStream(fis)
            }
        return freq
    }

    private fun getCoresFromFileInfo(fileLocation: String): Int {
        var inputStream: FileInputStream? = null
        val cores: Int
        try {
            inputStream = FileInputStream(fileLocation)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val checkText = bufferedReader.readLine()
            // Close the stream here, just in case we error and fall out early
            inputStream.close()
            // Nulling the reference means the finally block closes the stream only when reading
            // failed before this point.
            inputStream = null
            cores = getCoresFromFileString(checkText)

        } catch (e: Throwable) {
            return -1
        } finally {

            if (null != inputStream) {
                try {
                    inputStream.close()
                } catch (t: Throwable) {
                    LiveLog.e("CPUWeightUsage", "close file stream " + t.message)
                }
            }
        }
        return cores
    }


    /**
     * 获取CPU当前频率（单位KHZ）
     * "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq" 存储频率的文件的路径
     * @return CPU当前频率
     */
    fun getCurrentFreq(index: Int): Int {
        var freq = 0
        var ref: RandomAccessFile? = null
                val currentFreqPath =
                    "/sys/devices/system/cpu/cpu" + index + "/cpufreq/scaling_cur_freq"
                try {
                    // 构造一个RandomAccessFile对象
                    ref = RandomAccessFile(currentFreqPath, "r")
                    val curfreg = ref.readLine()
                    // A missing file, missing line or non-numeric text lands in the catch and
                    // returns 0, so the core adds nothing to the rate.
                    freq = curfreg.toInt()
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                } finally {
                    IOUtils.closeStream(ref)
                }
        return freq
    }

    companion object {
        // 只接受 cpu 后跟数字的目录名，例如 cpu0、cpu1
        private val cpuDirFilter = FileFilter { pathname ->
            val path = pathname.name
            // Every character after the prefix must be a digit; a bare "cpu" name passes because
            // the loop has nothing to check.
            if (path.startsWith("cpu")) {
                val length = path.length
                for (i in 3 until length) {
                    if (!Character.isDigit(path[i])) {
                        return@FileFilter false
                    }
                }
                return@FileFilter true
            }
            false
        }
    }
}
