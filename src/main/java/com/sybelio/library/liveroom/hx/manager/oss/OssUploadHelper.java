/*
 * Queues upload tasks and sends single files or byte arrays to object storage using short-lived
 * credentials fetched over HTTP. One process-wide instance owns a HandlerThread. addTask, enqueue,
 * removeTask and runNext only post messages, and UploadHandler applies them on that thread, so the
 * task map and the queue are changed only there; destroy reads the map from the caller's thread.
 * ensureOssConfig has to succeed before uploadBytes or uploadFile, because executeUpload quietly
 * does nothing while ossConfig is null. Credentials stay cached in ossConfig until an upload error
 * clears them.
 */
package com.sybelio.library.liveroom.hx.manager.oss;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.HttpRequests;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.live.CourseLiveInfo;
import com.sybelio.library.liveroom.hx.manager.oss.base.OssUploadTask;
import com.sybelio.library.liveroom.hx.manager.oss.base.ReportListener;
import com.sybelio.library.liveroom.hx.manager.oss.base.UploadCallback;
import com.sybelio.library.liveroom.hx.manager.oss.bean.StsCredentials;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class OssUploadHelper {
    /**
     * Tasks by task id. An entry stays after its task runs and is dropped only by a same-name
     * replacement or a MSG_QUIT message.
     */
    private Map<String, OssUploadTask> tasks = new HashMap<>();
    // ids of tasks waiting to run, in order
    private List<String> queue = new ArrayList<>();
    /**
     * Cached credentials stored in CourseLiveInfo fields: liveId holds security_token, title the
     * access key id, coverUrl the secret, startTime the expiration, endTime the bucket name,
     * replayUrl the endpoint and roomName the bucket domain. It is null until a fetch parses a
     * response and is reset to null on an upload error.
     */
    public CourseLiveInfo ossConfig;
    public OssUploadHelper.UploadHandler handler;
    public HandlerThread thread;
    /**
     * Message codes handled by UploadHandler; each only has to be distinct from the others.
     */
    private static final int MSG_NEXT = 10001;
    private static final int MSG_POST = 10003;
    private static final int MSG_ADD_TASK = 10004;
    private static final int MSG_QUIT = 10005;
    private static OssUploadHelper instance;
    /**
     * Creation is synchronized, but release is not, so calls to the two from different threads are
     * not ordered against each other.
     */
    public static synchronized OssUploadHelper getInstance() {
        if (instance == null) {
            instance = new OssUploadHelper();
        }
        return instance;
    }
    /**
     * Stops all tasks and the worker thread, then clears the instance so the next getInstance
     * builds a new one with a fresh thread.
     */
    public static void release() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }
    /**
     * Looks only at the head of the queue. For example, with queue ["a","b"] and task a not
     * running, "a" is removed and a.exec() is called, while "b" waits for the next NEXT, POST or
     * ADD message.
     */
    private void runNextTask() {
        if (queue.size() == 0) {
            return;
        }
        String vid = queue.get(0);

        OssUploadTask task = tasks.get(vid);
        // A head task that is already running stays at the head, so this call starts nothing.
        if (task != null && task.isRunning()) {
            return;
        }
        // The id leaves the queue before exec even when its task is unknown or has no uploader, so
        // such an id cannot hold up the ids behind it.
        queue.remove(0);
        if (task != null && task.getUploader() != null) {
            task.exec();
        }
    }

    public void addTask(OssUploadTask task) {
        LiveLog.d("OssUpload ", "add " + task.getTaskId());
        // The uploader is set here on the caller's thread before posting, because runNextTask
        // skips any task whose uploader is null.
        task.setUploader(this);
        // After destroy the handler is null, so the task is dropped without notice; enqueue,
        // removeTask and runNext behave the same way.
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_ADD_TASK;
            msg.obj = task;
            handler.sendMessage(msg);
        }
    }

    public void destroy() {

        try {
            // Iterates over a copy of the ids. Any Throwable from stop ends the loop, and the
            // tasks after it are not stopped.
            for (String taskId : new HashSet<String>(tasks.keySet())) {
                OssUploadTask task = tasks.get(taskId);
                task.stop();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (handler != null) {
            // Discards messages not yet handled before quit stops the looper.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    /**
     * Playback path for credentials. A null body returns without calling the callback. After
     * parsing, the callback gets onSuccess even if parseOssConfig left ossConfig null.
     */
    private void fetchOssConfig(final UploadCallback callback) {
        if (ossConfig != null) {
            LiveLog.d("OssUpload ", "OSSConfig exists");
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        LiveLog.d("OssUpload ", "getOSSConfig");
        PlaybackHttpManager.getDefault().getOssConfig(new HttpCallback<String>() {
            @Override
            public void onSuccess(String msgInfo) {
                LiveLog.d("OssUpload ", "get ossconfig successed~! ");
                if (msgInfo == null) {
                    return;
                }
                parseOssConfig(msgInfo);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Exception excepiton) {
                LiveLog.d("OssUpload ", "get ossconfig failed~! ");
                if (callback != null) {
                    callback.onFailure(excepiton);
                }
            }

        });
    }

    public void enqueue(String taskId) {
        LiveLog.d("OssUpload ", "post " + taskId);
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_POST;
            msg.obj = taskId;
            handler.sendMessage(msg);
        }
    }

    public void removeTask(String taskId) {
        LiveLog.d("OssUpload ", "quit " + taskId);
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_QUIT;
            msg.obj = taskId;
            handler.sendMessage(msg);
        }
    }

    /**
     * Malformed JSON is logged and ignored, leaving ossConfig as it was. Fields missing from data
     * become empty strings through optString, and validateCredentials later rejects those.
     */
    public void parseOssConfig(String content) {
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            return;
        }
        // A response without a "data" object is dropped, as one that is not JSON is.
        JSONObject dataObject = jsonObject.optJSONObject("data");
        if (dataObject == null) {
            return;
        }
        // A fresh object replaces the cache, so values from an earlier response never mix with
        // these.
        ossConfig = new CourseLiveInfo();
        ossConfig.setLiveId(dataObject.optString("security_token"));
        ossConfig.setTitle(dataObject.optString("accesskey_id"));
        ossConfig.setCoverUrl(dataObject.optString("accesskey_secret"));
        ossConfig.setStartTime(dataObject.optString("expiration"));
        ossConfig.setEndTime(dataObject.optString("bucket_name"));
        ossConfig.setReplayUrl(dataObject.optString("endpoint"));
        ossConfig.setRoomName(dataObject.optString("bucket_domain"));
    }


    /**
     * Runs on the HandlerThread's looper and calls the outer instance's members directly rather
     * than going through ref.
     */
    public class UploadHandler extends ActivityHandler<OssUploadHelper> {


        public UploadHandler(Looper looper, OssUploadHelper ref) {
            super(looper, ref);
        }

        @Override
        public void handleMessage(Message msg, OssUploadHelper ref) {

            switch (msg.what) {
                case MSG_NEXT:
                    runNextTask();
                    break;

                case MSG_POST:
                    String postTaskId = (String) msg.obj;

                    // Returning from handleMessage on a null id has the same effect as a break
                    // here.
                    if (postTaskId == null) {
                        return;
                    }

                    // An id that is already queued is not added twice, but runNextTask is still
                    // tried.
                    if (!queue.contains(postTaskId)) {
                        queue.add(postTaskId);
                    }
                    runNextTask();

                    break;

                case MSG_ADD_TASK:
                    OssUploadTask task = (OssUploadTask) msg.obj;
                    if (task == null || task.getTaskId() == null) {
                        return;
                    }
                    String taskId = task.getTaskId();

                    //cancel the same name task
                    Set<String> ids = new HashSet<>(tasks.keySet());
                    for (String id : ids) {
                        OssUploadTask t = tasks.get(id);
                        if (t.getName().equals(task.getName()) && !t.isDone()) {
                            if (!task.isDone()) {
                                t.stop();
                                tasks.remove(id);
                                queue.remove(id);
                            }
                        }
                    }

                    // put replaces any entry with the same id, and the id is appended to the queue
                    // without a duplicate check.
                    tasks.put(taskId, task);
                    queue.add(taskId);

                    runNextTask();
                    break;


                case MSG_QUIT:
                    String quitTaskId = (String) msg.obj;
                    if (quitTaskId == null) {
                        return;
                    }
                    // Removing a queued id does not start the next task; that waits for the next
                    // NEXT, POST or ADD message.
                    queue.remove(quitTaskId);
                    OssUploadTask t = tasks.remove(quitTaskId);
                    if (t != null) {
                        t.stop();
                    }

                    break;

                default:
                    break;
            }
        }
    }

    public OssUploadHelper() {
        // The thread is started before getLooper so that its looper exists, and the handler is
        // bound to that looper.
        thread = new HandlerThread("OssUploadHelper");
        thread.start();
        handler = new OssUploadHelper.UploadHandler(thread.getLooper(), this);
    }

    /**
     * Live path for credentials. It needs urlConfig on the global live info and returns without
     * calling the callback when that is null. Concatenating the token with an empty string turns a
     * null token into the text "null".
     */
    private void fetchLiveOssConfig(final UploadCallback callback) {
        if (ossConfig != null) {
            LiveLog.d("OssUpload ", "OSSConfig exists");
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        LiveLog.d("OssUpload ", "getOSSConfig");

        Map<String, String> header = new HashMap<String, String>();
        header.put("message-token", "" + LiveCourseGlobalConfig.LIVE_INFO.messageToken);
        if (null == LiveCourseGlobalConfig.LIVE_INFO.urlConfig) {
            return;
        }


        String url = LiveCourseGlobalConfig.LIVE_INFO.urlConfig.logical_short_base_url + "/i/logical/get-oss-sts-config";
        HttpRequests.request(url, null, header, new HttpCallback<String>() {
            @Override
            public void onSuccess(String msgInfo) {
                LiveLog.d("OssUpload ", "get ossconfig successed~! ");
                if (msgInfo == null) {
                    return;
                }
                parseOssConfig(msgInfo);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Exception excepiton) {
                LiveLog.d("OssUpload ", "get ossconfig failed~! ");
                if (callback != null) {
                    callback.onFailure(excepiton);
                }
            }

        });
    }

    public void runNext() {
        LiveLog.d("OssUpload ", "next");
        if (handler != null) {
            handler.sendEmptyMessage(MSG_NEXT);
        }
    }

    /**
     * Picks the live request while a live session is on and the playback request otherwise. Either
     * one calls onSuccess at once when credentials are already cached.
     */
    public void ensureOssConfig(UploadCallback callback) {

        if (LiveCourseGlobalConfig.isLiving()) {
            fetchLiveOssConfig(callback);
        } else {
            fetchOssConfig(callback);
        }

    }


    /**
     * The object name is set after the data, and the upload itself starts only in executeUpload.
     */
    public void uploadBytes(byte[] bytes, String filename, String objectName, final ReportListener listener) {
        OssUploader uploader = new OssUploader();
        uploader.uploadBytes(bytes, filename);
        uploader.setObjectName(objectName);
        executeUpload(uploader, listener);
    }

    public void uploadFile(String filePath, String filename, String objectName, final ReportListener listener) {
        OssUploader uploader = new OssUploader();
        uploader.uploadFromPath(filePath, filename);
        uploader.setObjectName(objectName);
        executeUpload(uploader, listener);
    }

    /**
     * Returns without calling the listener when ossConfig is null or when any credential field is
     * empty.
     */
    private void executeUpload(OssUploader uploader, final ReportListener listener) {
        LiveLog.d("OssUpload ", "execOss");
        if (ossConfig == null) {
            return;
        }
        // The current time in milliseconds becomes the file name prefix.
        uploader.setFileNamePrefix("" + System.currentTimeMillis());
        uploader.setUseServerDir(false);
        // Reads the cached fields back with the same mapping that parseOssConfig used to write
        // them.
        StsCredentials credentials = new StsCredentials();
        credentials.setAccessKeyId(ossConfig.getTitle());
        credentials.setAccessKeySecret(ossConfig.getCoverUrl());
        credentials.setBucketName(ossConfig.getEndTime());
        credentials.setEndpoint(ossConfig.getReplayUrl());
        credentials.setExpiration(ossConfig.getStartTime());
        credentials.setSecurityToken(ossConfig.getLiveId());


        if (validateCredentials(credentials)) {
            uploader.setCallback(new OssUploader.UploadCallback() {

                @Override
                public void onProgress2(int current) {

                }

                @Override
                public void onError(int requestId, String msg) {
                    LiveLog.d("OssUpload ", "requestError: " + msg);
                    // drop the cached credentials so the next upload fetches new ones
                    ossConfig = null;
                    if (null != listener) {
                        listener.onErrorCode(requestId, msg);
                    }

                }

                @Override
                public void onSuccess2(String name, String putUrl) {
                    LiveLog.d("OssUpload ", "requestSuccess: " + putUrl);
                    if (null != listener) {
                        listener.onUploaded(name, putUrl);
                    }
                }
            });

            uploader.setTokenInfo(credentials);
            uploader.uploadFile();
        }
    }

    /**
     * All six fields have to be non-empty; the first empty one ends the check with false.
     */
    private boolean validateCredentials(StsCredentials token) {
        if (StringUtil.isEmpty(token.getAccessKeyId())) {
            return false;
        }
        if (StringUtil.isEmpty(token.getAccessKeySecret())) {
            return false;
        }
        if (StringUtil.isEmpty(token.getBucketName())) {
            return false;
        }
        if (StringUtil.isEmpty(token.getEndpoint())) {
            return false;
        }
        if (StringUtil.isEmpty(token.getExpiration())) {
            return false;
        }
        if (StringUtil.isEmpty(token.getSecurityToken())) {
            return false;
        }

        return true;
    }
}
