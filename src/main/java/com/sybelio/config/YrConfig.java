package com.sybelio.config;

/**
 * 宿主应用设置的全局配置
 */
public class YrConfig {

    /**
     * 宿主应用的 User-Agent, 为空时由本库按包名与版本生成
     */
    public static String sUserAngent;
}
