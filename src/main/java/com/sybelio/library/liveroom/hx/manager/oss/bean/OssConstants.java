/*
 * Shared strings for uploads: the STS token request path, a bucket config key and media file
 * suffixes.
 */
package com.sybelio.library.liveroom.hx.manager.oss.bean;

public class OssConstants {
    public static final String STS_TOKEN_PATH = "/v1/sts/token.vpage";
    public static final String BUCKET_CONFIG_KEY = "bucket_config_name";
    public static final String MP4_SUFFIX = ".mp4";
    public static final String MP3_SUFFIX = ".mp3";
}
