package com.sybelio.library.liveroom.hx.manager.oss.base;

/**
 * An upload task of OssUploadHelper's queue: once the OSS credentials are there it uploads
 * (execUpload), else it reports the failure (execOssError).
 */
public abstract class OssRunner extends OssUploadTask {
    /**
     * True from the start of execUpload until the upload ends.
     */
    public boolean isUploading;

    public OssRunner(String name) {
        super(name);
    }

    /**
     * The flag is set before execUpload runs. Subclasses clear it in their upload listeners and in
     * execOssError.
     */
    @Override
    public void onSucceeded() {
        isUploading = true;
        execUpload();
    }

    @Override
    public void onFailed() {
        execOssError();
    }

    public abstract void execUpload();

    public abstract void execOssError();
}
