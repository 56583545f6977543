/*
 * Reads this process's CPU time from its /proc stat line, converts clock ticks to microseconds
 * using the kernel tick rate, and keeps a short rolling window of readings for logging deltas. The
 * constructor fixes the stat path and tick rate once. Each getProcessUserTimeUs call parses one
 * line, appends a snapshot, trims the window and logs absolute and delta values. Only user time
 * (own plus children) is returned; system time is only stored and logged.
 */
package com.sybelio.library.liveroom.hx.common.utils;

import android.os.Build;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 使用proc/[pid]/stat 文件监控CPU Jiffies
 *
 */

public class CpuJiffiesMonitor {
    /**
     * One million, used to scale seconds to microseconds.
     */
    private static final long MICROS_PER_SECOND = TimeUnit.SECONDS.toMicros(1);
    /**
     * Oldest-first window of at most five snapshots; index 0 is the baseline for the logged
     * deltas.
     */
    private List<CpuSnapshot> samples = new ArrayList<>();
    private final String statPath;

    /**
     * Ticks per second reported by sysconf, or -1 below API 21, in which case every converted time
     * comes out negative.
     */
    private final long clockTicksPerSecond;

    public CpuJiffiesMonitor() {
        final int pid = android.os.Process.myPid();
        statPath = "/proc/" + pid + "/stat";

        clockTicksPerSecond = readClockTicks();
    }

    /**
     * Os.sysconf is only called from API 21 upward, which is why the SDK level is checked first.
     */
    private long readClockTicks() {
        return (Build.VERSION.SDK_INT >= 21) ?
                Os.sysconf(OsConstants._SC_CLK_TCK) :
                -1L;
    }

    /**
     * 读取进程用户态消耗的CPU时间（User CPU）
     *
     * @return 用户态CPU时间（微秒）
     */
    public long getProcessUserTimeUs() {
        // Stays 0 when the file can't be read or parsed, so callers can't tell a failure from zero
        // CPU time.
        long result = 0L;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(statPath));
            try {
                String line = reader.readLine();
                // 使用空格分隔字段
                // Index    Field     Description
                // 0        pid       进程 id
                // 1        tcomm     进程名字
                // 2        state     进程状态
                // 3        ppid      Parent Process ID
                // 4        pgrp      Process Group Id
                // 5        sid       Session Id
                // 6        tty_nr    Controlling Terminal
                // 7        tty_pgrp  Controlling Terminal Process Group ID
                // 8        flags     Kernel flags for process
                // 9        min_flt   Number Of minor faults
                // 10       cmin_flt  Number of minor faults with child's
                // 11       maj_flt   Number of major faults
                // 12       cmaj_flt  Number of major faults
                // 13       utime     running in user mode
                // 14       stime     running in kernel mode
                // 15       cutime    time the child process running in user mode
                // 16       cstime    time the child process running in kernel mode
                String[] splitName = line.split(" ");
                // Fields are picked by position after splitting on single spaces, so indices 13 to
                // 16 are utime, stime, cutime and cstime in clock ticks.
                long utime = Long.parseLong(splitName[13]);
                long stime = Long.parseLong(splitName[14]);
                long cutime = Long.parseLong(splitName[15]);
                long cstime = Long.parseLong(splitName[16]);

                // The snapshot is added before its microsecond fields are filled, so on the first
                // call samples.get(0) is this same snapshot and every delta logs as 0.
                CpuSnapshot snapshot = new CpuSnapshot(utime, stime, cutime, cstime);
                samples.add(snapshot);
                // Drops the oldest entry once a sixth is added, so the window never holds more
                // than five.
                if (samples.size() > 5) {
                    samples.remove(0);
                }

                long cpuTimeUs = ticksToMicros(stime + cstime);
                // With 100 ticks per second, utime 250 plus cutime 50 gives 300 ticks, which
                // becomes 3,000,000 µs.
                result = ticksToMicros(utime + cutime);
                snapshot.systemTimeUs = cpuTimeUs;
                snapshot.userTimeUs = result;
                LiveLog.e("CpuJiffies",
                        "sctime: " + SystemClock.elapsedRealtime() + " utime: " + utime + " stime: " + stime + " cutime: " +cutime + " cstime: " + cstime);
                // The baseline is the oldest kept snapshot, up to four calls back, so the deltas
                // span several calls rather than just the last one.
                CpuSnapshot prev = samples.get(0);
                long _usertime = result - prev.userTimeUs;
                long _systemtime = cpuTimeUs - prev.systemTimeUs;
                long _utime = utime - prev.utime;
                long _stime = stime - prev.stime;
                LiveLog.e("CpuJiffies",
                        "sctime: " + SystemClock.elapsedRealtime() + " systemtimeus: " + cpuTimeUs + " usertimeus: " + result +" _utime: " + _usertime + " _stime: " + _systemtime);
                LiveLog.e("CpuJiffies",
                        "sctime: " + SystemClock.elapsedRealtime() + " systemtimeus: " + cpuTimeUs + " _utime2: " + _utime + " _stime2: " + _stime);

            } finally {
                // Closing in finally releases the file handle even when parsing throws.
                reader.close();
            }
        } catch (IOException e) {
            LiveLog.e("CpuJiffies","Unable to read 'proc/[pid]/stat' file: " + e.getMessage());
        } catch (NumberFormatException | NullPointerException | ArrayIndexOutOfBoundsException e) {
            LiveLog.e("CpuJiffies", "Unexpected '/proc/[pid]/stat' file format encountered: " + e.getMessage());
        }
        return result;
    }

    /**
     * Done in double and then rounded; for example, 7 ticks at 100 per second gives 0.07 ×
     * 1,000,000 = 70,000 µs.
     */
    private long ticksToMicros(long cpuTicks) {
        return Math.round(
                ((double) cpuTicks) / ((double) clockTicksPerSecond) * ((double) MICROS_PER_SECOND));
    }

    /**
     * Holds the raw tick counts of one reading plus its converted user and system times in
     * microseconds.
     */
    private class CpuSnapshot {
        public long utime;
        public long stime;
        public long cutime;
        public long cstime;

        public long userTimeUs;
        public long systemTimeUs;

        public CpuSnapshot(long utime, long stime, long cutime, long cstime) {
            this.utime = utime;
            this.stime = stime;
            this.cutime = cutime;
            this.cstime = cstime;
        }
    }
}
