/*
 * Receives progress text and, once, the final outcome of a log upload.
 */
package com.sybelio.library.liveroom.log.callback;

/**
 * 日志上报的进度与结果
 */
public interface ILiveLogCallBackUploacInfoInterface {

    void callback(String msg);

    void onFinished(boolean success, String message);
}
