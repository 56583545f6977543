/*
 * Immutable pair of a status code and its text, describing a failed request or download.
 */
package com.sybelio.statuscode;

/**
 * 请求或下载失败时的状态码与说明
 */
public class StatusMessage {

    private final int statusCode;
    private final String statusMessage;

    public StatusMessage(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        // Code 404 with message "Not Found" prints as "404:Not Found".
        return statusCode + ":" + statusMessage;
    }
}
