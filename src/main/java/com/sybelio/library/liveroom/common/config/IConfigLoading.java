/*
 * Implemented by configuration that can be loaded through a single loadConfig call.
 */
package com.sybelio.library.liveroom.common.config;

/**
 * 可加载的配置
 */
public interface IConfigLoading {

    void loadConfig();
}
