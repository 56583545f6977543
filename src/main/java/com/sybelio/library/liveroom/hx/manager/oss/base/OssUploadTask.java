/*
 * Base class for an upload job: a subclass gets an OssUploadHelper through setUploader, and exec()
 * asks that helper to ensure its OSS configuration, then routes the helper's callback to the
 * subclass's onSucceeded or onFailed. Without a helper, exec fails at once. Because stop() drops
 * the helper, an exec after stop also goes straight to onFailed.
 */
package com.sybelio.library.liveroom.hx.manager.oss.base;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper;

public abstract class OssUploadTask {
    protected OssUploadHelper uploader;
    protected boolean running;
    private String taskId;
    private String name;
    protected boolean done;
    protected long startTime;

    public OssUploadTask(String name) {
        this.name = name;
        // The id is the name, a dash and the creation time in milliseconds, so two tasks with the
        // same name made in the same millisecond share an id.
        taskId = name + "-" + System.currentTimeMillis();
    }

    public void setUploader(OssUploadHelper uploader) {
        this.uploader = uploader;
    }

    public OssUploadHelper getUploader() {
        return uploader;
    }

    public final String getTaskId() {
        return taskId;
    }

    public String getName() {
        return name;
    }

    public final boolean isDone() {
        return done;
    }

    public final boolean isRunning() {
        return running;
    }

    /**
     * Marks the task finished and not running, and drops the helper reference.
     */
    public void stop() {
        this.running = false;
        this.done = true;
        this.uploader = null;
    }

    public final void exec() {
        LiveLog.d("OssUpload " + getTaskId(), "exec");
        if (uploader == null) {
            onFailed();
        } else {
            this.running = true;
            // Only the first exec stamps startTime, so a repeated exec keeps the original start.
            if (this.startTime == 0) {
                startTime = System.currentTimeMillis();
                LiveLog.d("OssUpload " + getTaskId(), "exec startTime:" + startTime);
            }
            uploader.ensureOssConfig(new UploadCallback() {
                @Override
                public void onSuccess() {
                    LiveLog.d("OssUpload " + getTaskId(), "execUpload");
                    OssUploadTask.this.onSucceeded();
                }

                @Override
                public void onFailure(Exception e) {
                    LiveLog.d("OssUpload " + getTaskId(), "execOssError");
                    OssUploadTask.this.onFailed();
                }
            });
        }
    }

    /**
     * 上传失败后是否立即重试
     */
    public boolean shouldRetry(){
        // Defaults to no retry; subclasses override it to ask for one.
        return false;
    }

    public abstract void onSucceeded();

    public abstract void onFailed();
}
