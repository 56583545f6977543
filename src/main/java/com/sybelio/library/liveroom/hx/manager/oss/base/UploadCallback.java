package com.sybelio.library.liveroom.hx.manager.oss.base;

/**
 * Callback that OssUploadHelper.ensureOssConfig reports to, either success or failure.
 */
public interface UploadCallback {
    void onSuccess();
    void onFailure(Exception e);
}
