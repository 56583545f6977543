/*
 * Holds the eye-protection setting, off by default; LiveCourseGlobalConfig keeps one instance as
 * SETTING_CONFIG.
 */
package com.sybelio.library.liveroom.hx.common.config;

/**
 * 直播间设置项
 */
public class SettingConfig {

    private boolean protectEye = false;

    public boolean getProtectEye() {
        return protectEye;
    }

    public void setProtectEye(boolean protectEye) {
        this.protectEye = protectEye;
    }
}
