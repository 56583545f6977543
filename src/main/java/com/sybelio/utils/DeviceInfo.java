/*
 * Holds a device id fixed at construction; the model and Android release are read from Build on
 * each call.
 */
package com.sybelio.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceInfo {

    private final String deviceId;

    public DeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
