package com.sybelio.library.liveroom.hx.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;

import com.sybelio.utils.ContextProvider;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * What the device offers: CPU cores and clock, memory, battery, and whether it can run the
 * head-wear effect (which needs a 64-bit ABI for the AI image SDK).
 */
public final class HxFeatureFlags {
    private HxFeatureFlags() {
    }

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static int getCpuCoreCount() {
        return getCpuCores();
    }

    /** The highest clock of the first core in kHz, 0 when it can't be read. */
    public static long getCpuFrequency() {
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        Context ctx = context != null ? context : ContextProvider.getApplicationContext();
        ActivityManager am = ctx == null ? null : (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }

    public static long getTotalMemory(Context context) {
        return getMemoryInfo(context).totalMem;
    }

    /** Battery charge in percent, -1 when unknown. */
    public static int getBatteryLevel() {
        Context ctx = ContextProvider.getApplicationContext();
        BatteryManager bm = ctx == null ? null : (BatteryManager) ctx.getSystemService(Context.BATTERY_SERVICE);
        return bm == null ? -1 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static boolean isHeadWareSupported() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }

    public static boolean isHeadWearEnabled() {
        return isHeadWareSupported();
    }
}
