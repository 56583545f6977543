/*
 * Uploads a local file or an in-memory byte array to an OSS bucket using temporary STS
 * credentials, and reports progress, the resulting URL or an error through UploadCallback. A
 * caller first sets up the upload with uploadFromPath, uploadFileWithoutDirectory or uploadBytes,
 * plus any of setCallback, setFileNamePrefix, setObjectName and setUseServerDir, and then starts
 * it with requestTokenAndUpload or one of its wrappers. requestTokenAndUpload reuses cached
 * credentials for the bucket config name or fetches new ones, and uploadFile then picks a byte
 * put, a multipart upload or a single file put. Each upload path builds a new OSSClient from
 * tokenInfo and derives the object key from directory, the server type and a generated or custom
 * object name. All of this is mutable per-instance state, and the SDK completion callbacks read
 * tokenInfo when they fire, so reconfiguring the same instance mid-upload changes what they use.
 */
package com.sybelio.library.liveroom.hx.manager.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.sybelio.base.request.BaseCommonRequestManager;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.hx.manager.oss.bean.StsCredentials;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class OssUploader {

    public static final String APP_NAME = "17-pmc";

    /**
     * Module names a caller can pass as the directory; MODULE_DUBBING is the default used when no
     * non-empty directory has been set.
     */
    public static final String MODULE_RECOGNITION = "recognition";
    public static final String MODULE_HOMEWORK = "homework";
    private static final String MODULE_DUBBING = "dubbing";
    /**
     * Environment segments that buildObjectKey inserts after the directory when useServerDir is
     * true.
     */
    private static final String TEST_PREFIX = "test/";
    private static final String PROD_PREFIX = "prod/";
    private static final String HTTPS_PREFIX = "https://";

    // 上传失败提示
    private static final String UPLOAD_FAILED_MESSAGE = "云端上传失败!";

    // 大文件阈值（500KB）
    private static final int LARGE_FILE_THRESHOLD = 500 * 1024;

    // Token缓存过期时间（提前5分钟刷新）
    private static final Long TOKEN_EXPIRE_SKEW = 300 * 1000L;

    /**
     * Credentials for the current upload, taken from tokenCache, a token response or setTokenInfo;
     * initOssClient builds nothing while it is null, and resetState clears it.
     */
    private StsCredentials tokenInfo;
    /**
     * First part of every object key; setDirectory ignores empty values, so an empty name keeps
     * whatever directory was set before.
     */
    private String directory = MODULE_DUBBING; // 上传目录（模块名）
    /**
     * Joined with an underscore and the current millisecond time to form the default object name,
     * so an empty prefix yields names like _<millis>.mp4.
     */
    private String fileNamePrefix = ""; // 文件名前缀
    /**
     * Read only when data is null; setFilePath also clears data and objectName.
     */
    private String filePath; // 文件本地路径
    private OSSStsTokenCredentialProvider credentialProvider;
    private OSSClient ossClient;
    private UploadCallback callback;
    /**
     * Keyed by bucket config name; entries are only added or overwritten, so an expired token
     * stays here until requestTokenAndUpload replaces it.
     */
    private Map<String, StsCredentials> tokenCache = new HashMap(); // Token缓存（避免频繁请求）
    /**
     * Filled by buildObjectUrl before each upload and emptied by resetState; the URL passed to the
     * callback is rebuilt separately from the request.
     */
    private String objectUrl = ""; // OSS对象URL
    /**
     * Holds the generated name so that every buildObjectKey call within one upload gives the same
     * key; it must be emptied between uploads, or the previous name is used again.
     */
    private String objectName = ""; // 自定义对象名称（可选）
    private boolean useServerDir = true; // 是否按服务器环境分目录（test/prod）
    /**
     * When non-null, uploadFile sends these bytes instead of reading filePath.
     */
    byte[] data = null;


    /**
     * 初始化OSS客户端（使用STS Token）
     */
    private void initOssClient() {
        // Creates a new client on every upload call from the current tokenInfo; with null
        // tokenInfo the earlier ossClient is kept. Exceptions are only printed here, so a failure
        // shows up later in the caller's own try block.
        try {
            if (tokenInfo != null) {
                // 使用STS Token凭证提供者（支持临时安全凭证）
                credentialProvider = new OSSStsTokenCredentialProvider(
                        tokenInfo.getAccessKeyId(),
                        tokenInfo.getAccessKeySecret(),
                        tokenInfo.getSecurityToken()
                );

                // 配置客户端参数
                ClientConfiguration config = new ClientConfiguration();
                config.setConnectionTimeout(15 * 1000); // 连接超时15秒
                config.setSocketTimeout(30 * 1000); // 读写超时30秒
                config.setMaxConcurrentRequest(5); // 最大并发请求数
                config.setMaxErrorRetry(3); // 错误重试次数

                // The token's endpoint is used both for this client and for the bucket.endpoint
                // URLs built after the upload.
                ossClient = new OSSClient(
                        ContextProvider.getApplicationContext(),
                        tokenInfo.getEndpoint(),
                        credentialProvider,
                        config
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成OSS对象名称
     * 格式：前缀_时间戳.mp4
     *
     * @return 对象名称
     */
    private String generateObjectName() {
        // 如果已有自定义对象名称，直接返回
        if (!Utils.isStringEmpty(objectName)) {
            // A custom name set by setObjectName, or one generated earlier in this upload, is
            // returned as is.
            return objectName;
        }

        // 默认对象名称：前缀_时间戳.mp4
        objectName = getFileNamePrefix() + "_" + System.currentTimeMillis() + ".mp4";
        // Example: prefix rec at time 1234 gives rec_1234.mp4, and this value stays cached until
        // objectName is cleared.
        return objectName;
    }

    /**
     * 根据服务器类型设置上传路径前缀
     *
     * @return 最终对象键（OSS存储路径）
     */
    private String buildObjectKey() {
        // 是否需要按服务器环境分目录
        if (!useServerDir) {
            // No separator is added on this path, so directory hw and name a_1.mp4 give hwa_1.mp4.
            return directory + generateObjectName();
        }

        // Only the exact string test selects the test segment; an empty value or any other value
        // falls through to prod.
        String appServerType = BaseAppInfoConfig.getAppServerType();
        // On Android File.separator is a forward slash, so directory homework with type test
        // yields homework/test/ followed by the object name.
        String prefix = directory + File.separator + PROD_PREFIX;

        // 根据环境添加路径前缀（test/prod）
        if (!Utils.isStringEmpty(appServerType)) {
            if (appServerType.equals("test")) {
                prefix = directory + File.separator + TEST_PREFIX;
            } else {
                prefix = directory + File.separator + PROD_PREFIX;
            }
        }

        // 最终路径：directory/test/文件名 或 directory/prod/文件名
        return prefix + generateObjectName();
    }

    /**
     * 构建OSS文件访问URL
     */
    private void buildObjectUrl() {
        // 格式：https://bucketName.ossEndpoint/objectKey
        objectUrl = HTTPS_PREFIX
                + tokenInfo.getBucketName() + "."
                + tokenInfo.getEndpoint() + File.separator
                + buildObjectKey();
    }

    /**
     * 重置上传状态
     */
    private void resetState() {
        // Clears per-upload values so the next upload generates a new name and needs tokenInfo
        // again; directory, prefix, filePath and callback are kept.
        objectUrl = "";
        objectName = "";
        tokenInfo = null;
        data = null;
    }


    /**
     * 通用上传方法（根据文件大小自动选择上传方式）
     */
    public void uploadFile() {
        // Bytes take priority over the file path; a file of 600KB goes multipart, while one of
        // exactly 500KB, or a path that does not exist, goes to putFile.
        try {
            if (data != null) {
                putBytes();
            } else {
                File uploadFile = new File(filePath);
                // 大文件使用多段上传（提升稳定性）
                if (uploadFile.exists() && uploadFile.length() > LARGE_FILE_THRESHOLD) {
                    multipartUploadFile();
                } else {
                    putFile();
                }
            }
        } catch (Exception e) {
            // Any exception while choosing the route, such as new File throwing on a null
            // filePath, falls back to putFile.
            e.printStackTrace();
            putFile();
        }
    }


    /**
     * 上传字节数组（适用于内存中的数据）
     */
    private void putBytes() {
        // Guards direct calls; when reached from uploadFile, data is already non-null.
        if (data == null) {
            if (callback != null) {
                callback.onError(0, "数据为空");
            }
            return;
        }

        // tokenInfo must be set by this point; if it is null the request constructor throws and
        // the catch below reports the generic failure.
        try {
            // 初始化OSS客户端
            initOssClient();

            // 创建OSS上传请求
            PutObjectRequest put = new PutObjectRequest(
                    tokenInfo.getBucketName(),
                    buildObjectKey(),
                    data
            );
            // Runs after buildObjectKey, so it reuses the cached objectName and records the same
            // key in objectUrl.
            buildObjectUrl();
            // 设置文件元数据（包含MD5校验，确保完整性）
            ObjectMetadata metadata = new ObjectMetadata();
            // Content-MD5 lets the server check the received body against this digest and reject a
            // mismatch.
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(data));
            put.setMetadata(metadata);

            // 设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    String info = "currentSize: " + currentSize + " totalSize: " + totalSize;

                    if (callback != null) {
                        // The percent is computed in float and truncated, for example 256000 of
                        // 1024000 bytes gives 25.
                        int progress = (int) (currentSize / (float) totalSize * 100);
                        callback.onProgress2(progress);
                    }
                }
            });

            // 异步上传
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // 上传成功，返回URL
                    if (callback != null && result != null) {
                        // The URL is rebuilt from the request's own bucket and key, and the
                        // objectKey argument of onSuccess2 is always passed empty in this class.
                        String objectKey = request.getObjectKey();
                        String url = HTTPS_PREFIX + request.getBucketName() +
                                "." + tokenInfo.getEndpoint() + File.separator + objectKey;

                        // 优先使用HOST地址
                        if (!Utils.isStringEmpty(tokenInfo.getHost())) {
                            url = HTTPS_PREFIX + tokenInfo.getHost() + File.separator + objectKey;
                        }

                        callback.onSuccess2("", url);
                        // Among the three upload paths, only this byte path resets state after
                        // success, and only when a callback is set and a result exists.
                        resetState(); // 重置状态
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Details from both exception types are gathered, but the callback receives
                    // only code 0 with the fixed failure message.
                    String errorInfo = "";

                    if (clientExcepion != null) {
                        // 客户端异常（如网络问题）
                        clientExcepion.printStackTrace();
                        errorInfo += "clientExcepion:" + clientExcepion.getMessage();
                    }

                    if (serviceException != null) {
                        // 服务端异常（如权限验证失败）
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        errorInfo += ",serviceException:" + serviceException.getRawMessage();
                    }

                    // 上传失败处理
                    resetState();

                    if (callback != null) {
                        // State is already reset, so a retry must set the bytes again and obtain a
                        // token before uploading.
                        callback.onError(0, UPLOAD_FAILED_MESSAGE);
                    }
                }
            });

        } catch (Exception e) {
            // Catches synchronous failures such as a null tokenInfo or ossClient and reports them
            // the same way as an asynchronous failure.
            e.getMessage();

            if (callback != null) {
                callback.onError(0, UPLOAD_FAILED_MESSAGE);
            }
        }
    }

    /**
     * 多段上传（适用于大文件，提升稳定性）
     */
    private void multipartUploadFile() {
        // Hands the file path to the SDK, which splits and sends it in parts; instead of an
        // upfront MD5, CRC64 checking is turned on.
        try {
            // 初始化OSS客户端
            initOssClient();

            // 创建多段上传请求
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(
                    tokenInfo.getBucketName(),
                    buildObjectKey(),
                    getFilePath()
            );
            buildObjectUrl();
            // 设置CRC校验（确保数据完整性）
            multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);

            // 设置进度回调
            multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                    if (callback != null) {
                        int progress = (int) (currentSize / (float) totalSize * 100);
                        callback.onProgress2(progress);
                    }
                }
            });

            // 异步多段上传
            ossClient.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    // 上传成功
                    if (callback != null && result != null) {
                        // Neither multipart nor file uploads reset state, so objectName and
                        // tokenInfo remain until the next setFilePath, uploadBytes or token
                        // lookup.
                        String objectKey = request.getObjectKey();
                        String url = HTTPS_PREFIX + request.getBucketName() +
                                "." + tokenInfo.getEndpoint() + File.separator + objectKey;

                        // 优先使用HOST地址
                        if (!Utils.isStringEmpty(tokenInfo.getHost())) {
                            url = HTTPS_PREFIX + tokenInfo.getHost() + File.separator + objectKey;
                        }

                        callback.onSuccess2("", url);
                    }
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    String errorInfo = "";

                    if (clientException != null) {
                        clientException.printStackTrace();
                        clientException.getMessage();
                        errorInfo += "clientExcepion:" + clientException.getMessage();
                    }

                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        errorInfo += ",serviceException:" + serviceException.getRawMessage();
                    }

                    // 多段上传失败
                    if (callback != null) {
                        // Like the other paths, the caller sees only code 0 and the fixed message,
                        // whatever the cause.
                        callback.onError(0, UPLOAD_FAILED_MESSAGE);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

            if (callback != null) {
                callback.onError(0, UPLOAD_FAILED_MESSAGE);
            }
        }
    }

    /**
     * 上传本地文件（适用于小文件或本地文件路径）
     */
    private void putFile() {
        // Single-request upload of filePath; it is also the fallback when uploadFile's route
        // choice throws.
        try {
            initOssClient();

            // 创建OSS上传请求
            PutObjectRequest put = new PutObjectRequest(
                    tokenInfo.getBucketName(),
                    buildObjectKey(),
                    getFilePath()
            );
            buildObjectUrl();

            // 设置文件元数据（MD5校验）
            ObjectMetadata metadata = new ObjectMetadata();
            // The MD5 is computed by reading the whole file before sending; an unreadable path
            // throws here and reaches the catch below.
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(getFilePath()));
            put.setMetadata(metadata);

            // 设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    String info = "currentSize: " + currentSize + " totalSize: " + totalSize;

                    if (callback != null) {
                        int progress = (int) (currentSize / (float) totalSize * 100);
                        callback.onProgress2(progress);
                    }
                }
            });

            // 异步上传
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // 上传成功
                    if (callback != null && result != null) {
                        String objectKey = request.getObjectKey();
                        String url = HTTPS_PREFIX + request.getBucketName() +
                                "." + tokenInfo.getEndpoint() + File.separator + objectKey;

                        // 优先使用HOST地址
                        if (!Utils.isStringEmpty(tokenInfo.getHost())) {
                            url = HTTPS_PREFIX + tokenInfo.getHost() + File.separator + objectKey;
                        }

                        callback.onSuccess2("", url);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    String errorInfo = "";

                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        errorInfo += "clientExcepion:" + clientExcepion.getMessage();
                    }

                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        errorInfo += ",serviceException:" + serviceException.getRawMessage();
                    }

                    if (callback != null) {
                        callback.onError(0, UPLOAD_FAILED_MESSAGE);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

            if (callback != null) {
                callback.onError(0, UPLOAD_FAILED_MESSAGE);
            }
        }
    }

    public void setDirectory(String directory) {
        // An empty or missing value is ignored, so uploadFileWithoutDirectory keeps the current
        // directory.
        if (!Utils.isStringEmpty(directory)) {
            this.directory = directory;
        }
    }

    public void setFileNamePrefix(String fileNamePrefix) {
        this.fileNamePrefix = fileNamePrefix;
    }

    public String getFileNamePrefix() {
        return this.fileNamePrefix;
    }

    /**
     * 设置自定义OSS对象名称（上传前调用）
     */
    public void setObjectName(String objectName) {
        // Used verbatim as the last key segment; setFilePath and uploadBytes clear it, so call
        // this after them and before the upload starts.
        this.objectName = objectName;
    }

    /**
     * 设置本地文件路径（不更改上传目录）
     */
    public void uploadFileWithoutDirectory(String filePath) {
        // Passes an empty directory, which setDirectory ignores.
        uploadFromPath(filePath, "");
    }

    public void uploadWithBucketConfig(String bucketName) {
        // An empty token URL makes requestTokenAndUpload use its default token path.
        uploadWithTokenUrl("", bucketName);
    }

    /**
     * 上传文件（带Bucket配置和Token地址）
     */
    public void uploadWithTokenUrl(String tokenUrl, String bucketName) {
        requestTokenAndUpload(tokenUrl, null, bucketName);
    }

    private void setFilePath(String filePath) {
        // Clearing data makes uploadFile take the file route, and clearing objectName forces a new
        // timestamped name.
        this.data = null;
        this.filePath = filePath;
        setObjectName("");
    }

    public String getFilePath() {
        return this.filePath;
    }

    private void setData(byte[] data) {
        this.data = data;
    }

    /**
     * 设置待上传的字节数组和上传目录
     */
    public void uploadBytes(byte[] data, String bucketName) {
        // Only stores state; nothing is sent until a token lookup or uploadFile runs. The
        // bucketName argument here becomes the key directory, not the bucket.
        setData(data);
        setObjectName("");
        setDirectory(bucketName);
    }

    /**
     * 上传回调接口
     */
    public interface UploadCallback {
        void onError(int errorCode, String msg);
        void onProgress2(int percent);
        void onSuccess2(String objectKey, String url);
    }

    /**
     * 请求STS Token并开始上传
     */
    public void requestTokenAndUpload(String stsServerUrl, HashMap<String, String> params, String bucketName) {
        // 检查缓存中的Token是否有效
        tokenInfo = tokenCache.get(bucketName);
        // tokenInfo is overwritten from the cache even on a miss, which leaves it null until the
        // token response arrives.
        if (tokenInfo != null) {
            // 检查Token是否即将过期（提前5分钟刷新）
            if (DateUtil.getFixedSkewedTimeMillis() <= parseUtcTime(tokenInfo.getExpiration()) - TOKEN_EXPIRE_SKEW) {
                uploadFile(); // 使用缓存Token上传
                return;
            }
        }

        // 构建请求参数（添加Bucket配置）
        HashMap<String, String> hashParams = new HashMap<>();
        if (params != null) {
            // A map supplied by the caller is changed in place to carry bucket_config_name;
            // otherwise a new map holds it.
            params.put("bucket_config_name", bucketName);
        } else {
            hashParams.put("bucket_config_name", bucketName);
            params = hashParams;
        }

        // 使用默认Token服务器或自定义地址
        String tokenUrl = Utils.isStringEmpty(stsServerUrl)
                ? "/v1/sts/token.vpage"
                : stsServerUrl;

        // 发送Token请求
        BaseCommonRequestManager.getInstance().requestCode(
                tokenUrl,
                false,
                params,
                new BaseCommonRequestManager.OnCommonRequestCallBack() {
                    @Override
                    public void callbackMessage(boolean b, String s, int i) {
                        // When the flag is true the string is parsed into StsCredentials, which
                        // are cached for this bucket config name before the upload starts; the
                        // upload runs only if parsing yields an object.
                        if (b) {
                            // 解析Token信息
                            Gson gson = GsonUtils.getGsson();
                            tokenInfo = gson.fromJson(s, StsCredentials.class);

                            // 缓存Token并开始上传
                            if (tokenInfo != null) {
                                tokenCache.put(bucketName, tokenInfo);
                                uploadFile();
                            }
                        } else {
                            // Token请求失败
                            if (callback != null) {
                                // The failure values are passed to onError, and state is reset,
                                // only when a callback is set.
                                resetState();
                                callback.onError(i, s);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 直接设置Token信息（适用于已有Token的场景）
     */
    public void setTokenInfo(StsCredentials tokenInfo) {
        // Supplies credentials for a direct uploadFile call; requestTokenAndUpload overwrites them
        // from the cache or the network.
        this.tokenInfo = tokenInfo;
    }

    /**
     * 设置本地文件路径和上传目录
     */
    public void uploadFromPath(String filePath, String bucketName) {
        // setFilePath must run first because it also clears data and objectName before the
        // directory is applied.
        setFilePath(filePath);
        setDirectory(bucketName);
    }


    public void setUseServerDir(boolean useServerDir) {
        // When false, buildObjectKey skips the test or prod segment and joins directory and name
        // with no separator.
        this.useServerDir = useServerDir;
    }

    public void setCallback(UploadCallback bucketName) {

        callback = bucketName;
    }

    /**
     * Reads the yyyy-MM-dd'T'HH:mm:ss pattern as UTC; DateFormat.parse stops after the pattern, so
     * a trailing Z or fraction is ignored.
     */
    public long parseUtcTime(String utcTime) {
        try {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse(utcTime);
            return date.getTime();
        } catch (ParseException e) {
            if (OSSLog.isEnableLog()) {
                e.printStackTrace();
            }
        }

        // On a parse error, returning 30 seconds past now falls inside the five-minute refresh
        // window, so the token is treated as due for renewal.
        return DateUtil.getFixedSkewedTimeMillis() + 30 * 1000;
    }
}
