/*
 * Read-only holder whose is-prefixed getters return the fields unchanged: remoteIcon starts null
 * and both labels start at 0.
 */
package com.sybelio.library.liveroom.hx.common.config;

/**
 * 视频头饰的选择: 远程头饰图标, 或本次与上次的本地标签
 */
public class HeaddressConfig {

    private String remoteIcon;
    private int currentLocalLabel;
    private int previousLocalLabel;

    public String isRemoteIcon() {
        return remoteIcon;
    }

    public int isCurrentLocalLable() {
        return currentLocalLabel;
    }

    public int isPreviousLocalLable() {
        return previousLocalLabel;
    }
}
