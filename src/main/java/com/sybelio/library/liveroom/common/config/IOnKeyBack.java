package com.sybelio.library.liveroom.common.config;

/**
 * 返回键监听: 返回 true 表示已处理, 不再继续返回
 */
public interface IOnKeyBack {

    boolean interceptOnKeyBackEvent();
}
