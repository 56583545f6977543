/*
 * Public mutable fields, each of which starts as an empty string rather than null.
 */
package com.sybelio.library.liveroom.hx.common.config;

/**
 * 学员选中的头像框与弹幕框
 */
public class GradingConfig {
    /**
     * 头像框地址
     */
    public String avatarFrame = "";
    /**
     * 弹幕框
     */
    public String danmuFrame = "";
    public String boxRgb = "";
    public String boxPre = "";
    public String boxEnd = "";
}
