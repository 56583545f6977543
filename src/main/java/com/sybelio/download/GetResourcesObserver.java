/*
 * Callbacks keyed by uniqueId, which CacheResource fills with the requested uri; progress is a
 * whole percentage.
 */
package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;

/**
 * 资源获取的进度、完成与失败回调 (主线程)
 */
public interface GetResourcesObserver {

    void onProgress(int progress, String uniqueId);

    void onResourcesCompleted(String uniqueId, CompletedResource completedResource);

    void onResourcesError(String uniqueId, StatusMessage statusMessage);
}
