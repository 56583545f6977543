/*
 * Receives either the name and path of an uploaded file, or an error code with its message.
 */
package com.sybelio.library.liveroom.hx.manager.oss.base;

public interface ReportListener {
    void onUploaded(String fileName, String filePath);
    void onErrorCode(int errorCode, String errorMsg);
}
