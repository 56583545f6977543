/*
 * Holds three process-wide strings that init sets together and static getters read. Each starts
 * empty, and a null argument is stored as an empty string, so the getters never return null.
 */
package com.sybelio.config;

/**
 * 宿主应用的信息: appKey, 服务环境 ("test" 为测试环境, 其余为线上) 与接口域名。
 * 由宿主应用在打开直播间前设置。
 */
public class BaseAppInfoConfig {

    private static String appKey = "";
    private static String appServerType = "";
    private static String host = "";

    public static void init(String appKey, String appServerType, String host) {
        BaseAppInfoConfig.appKey = appKey == null ? "" : appKey;
        BaseAppInfoConfig.appServerType = appServerType == null ? "" : appServerType;
        BaseAppInfoConfig.host = host == null ? "" : host;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppServerType() {
        return appServerType;
    }

    public static String getHost() {
        return host;
    }
}
