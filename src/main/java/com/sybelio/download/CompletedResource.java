/*
 * Immutable pair of a local file and an optional data string; CacheResource always passes null for
 * the data.
 */
package com.sybelio.download;

import java.io.File;

/**
 * 已获取的资源: 本地文件, 以及随结果返回的数据 (如上传接口的响应)
 */
public class CompletedResource {

    private final File completeFile;
    private final String data;

    public CompletedResource(File completeFile, String data) {
        this.completeFile = completeFile;
        this.data = data;
    }

    public File getCompleteFile() {
        return completeFile;
    }

    public String getData() {
        return data;
    }
}
