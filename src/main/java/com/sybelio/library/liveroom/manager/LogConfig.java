package com.sybelio.library.liveroom.manager;

/**
 * 一条日志记录的公共字段
 */
public class LogConfig {
    public String sdkVersion;
    public String option;
    public String module;
    public String liveId;
    public String userId;
    public String liveName;
    public String clientIp;
    public String productLine;
}
