/*
 * Pairs an error code with its text; toString joins them, so code 1002 prints as "1002 : "
 * followed by the message.
 */
package com.sybelio.library.liveroom.entity;

/**
 * 进入直播间失败的错误码与说明
 */
public class LiveErrorMessage {

    public int errorCode;
    public String errorMsg;

    public LiveErrorMessage(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return errorCode + " : " + errorMsg;
    }
}
