/*
 * Holds the SDK version string and a WebRTC switch. On each call it answers camera support and the
 * phone-or-pad device type from the application context.
 */
package com.sybelio.library.liveroom.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.sybelio.utils.ContextProvider;

/**
 * 运行环境: SDK 版本与设备能力
 */
public class EnvConfig {

    /**
     * 设备类型: 手机
     */
    public static final int DEVICE_TYPE_PHONE = 1;
    /**
     * 设备类型: 平板
     */
    public static final int DEVICE_TYPE_PAD = 2;

    public String SDK_VERSION = "1.0.0";

    private boolean supportWebRtc = true;

    public void setSekVersion(String version) {
        // A null or empty version is ignored, and the previous value is kept.
        if (version != null && version.length() > 0) {
            SDK_VERSION = version;
        }
    }

    public boolean isEnvSupportWebRtc() {
        return supportWebRtc;
    }

    public void disableEnvSupportWebRtc() {
        // Nothing here sets it back to true, so once disabled, WebRTC stays off for this instance.
        supportWebRtc = false;
    }

    public boolean isEnvSupportCamera() {
        Context context = ContextProvider.getApplicationContext();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * 最短边不小于 600dp 的设备为平板
     */
    public int getDeviceType() {
        Context context = ContextProvider.getApplicationContext();
        // With no application context the device counts as a phone.
        if (context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            return DEVICE_TYPE_PAD;
        }
        return DEVICE_TYPE_PHONE;
    }
}
