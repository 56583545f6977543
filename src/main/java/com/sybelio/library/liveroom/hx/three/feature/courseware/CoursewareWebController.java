/*
 * Connects a courseware WebView page with the native live room. sendMessage takes requests from
 * the page and routes them by address id: answer submission, init, recording and file choice.
 * callJsFunction and its variants push results back into the page under the "webCourseware"
 * namespace. During live or new playback, handleSubmitAnswer parses an answer and holds it, and a
 * delayed handler message later runs uploadAnswerFile, which may upload an extra JSON file before
 * submitReport sends the socket report. State on that path lives in fields (question, jsonData,
 * history, voice addresses, submitPending), and reset cancels a pending submit and clears that
 * state.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.entity.interaction.CourseWareAnswerInfo;
import com.sybelio.library.liveroom.hx.file.FileChooser;
import com.sybelio.library.liveroom.hx.file.UploadResponse;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.oss.FileOssUpload.UploadCallback;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder;
import com.sybelio.library.liveroom.hx.webkit.DownloadUtil;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.recycleview.RefreshCallback;
import com.sybelio.library.liveroom.support.widget.webkit.NativeCallJsNames;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExaminationBridgeInterface;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExternalJsCallNativeBridge;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.JsCallNativeInterface;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.LiveJsCallNativeInterface;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybelio.webkit.NativeCallJsUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 课件与H5交互辅助类
 */
public class CoursewareWebController extends RefreshCallback implements LiveJsCallNativeInterface, ExaminationBridgeInterface {
    public static final String TAG = "e";

    /**
     * Handler message code whose delayed delivery makes CoursewareHandler run uploadAnswerFile.
     */
    private static final int MESSAGE_SUBMIT = 1138;

    private Context context;
    private WebView webView;
    /**
     * Built around this controller and registered on the WebView under two names in
     * addJavascriptInterface.
     */
    private JsCallNativeInterface jsCallNativeInterface;

    /** 页面启动时间 **/
    private long startTime = 0L;

    /** 页码 **/
    private int pageNum;

    /** 原始答案 **/
    private String originalAnswerJson;

    /** 习题ID **/
    public String coursewareExerciseId;

    /** 课件ID **/
    public String coursewareId;

    /** 标记当前习题的完成情况，默认赋值为其他 **/
    private CoursewareCompleteLevel completeLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;

    /** 是否提交状态 **/
    private boolean submitPending = false;

    /*
    * 提交答案触发的handler
    */
    public CoursewareHandler handler = new CoursewareHandler(this);

    /**
     * Answer parsed from the last submit; submitReport reads it when the delayed upload fires, so
     * it must stay set until then.
     */
    private CourseWareAnswerInfo question;
    /**
     * Per-slot voice answer URLs filled by updateVoiceAnswer; submitReport pads the list with "[]"
     * up to the number of user answers before sending.
     */
    private List<String> answerVoiceAddrs;
    /**
     * Taken from the parsed answer when it carries one, otherwise an empty list, and sent as
     * wrong_answer_history.
     */
    private ArrayList<String> wrongAnswerHistory;

    /**
     * Raw submit JSON kept for uploadAnswerFile, which looks in it for file-related keys.
     */
    private String jsonData;

    /**
     * Registers the JavaScript bridges immediately, so webView must be non-null here.
     */
    public CoursewareWebController(WebView webView, Context context) {
        this.originalAnswerJson = "";
        this.context = context;
        this.webView = webView;
        jsCallNativeInterface = new JsCallNativeInterface(this);
        addJavascriptInterface(jsCallNativeInterface);
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object) {
        // The same object is exposed under two global names, so the page can reach it by either
        // one; the external bridge is a separate object that also wraps this controller.
        webView.addJavascriptInterface(object, "__zyLiveCoursewareNative");
        webView.addJavascriptInterface(object, "webCourseware");
        // 为外部JS提供桥接
        webView.addJavascriptInterface(new ExternalJsCallNativeBridge(this), "external");
    }

    /**
     * jsonData and the history are replaced before the null check, so a payload that parses to
     * null still discards the previous values, and question becomes null.
     */
    public void handleSubmitAnswer(String originalJson, String data) {
        jsonData = data;
        wrongAnswerHistory = new ArrayList<String>();
        question = GsonUtils.getGsson().fromJson(data, CourseWareAnswerInfo.class);
        if (question == null) {
            return;
        }
        originalAnswerJson = originalJson;
        completeLevel = CoursewareCompleteLevel.fromValue(question.getCompleteLevel());

        // 提交的是最后一题时发送通知
        if (question.getQuestionIndex() + 1 == LiveCourseGlobalConfig.SHARED_REFERENCES.getInt("courseware_question_num", -1)) {
            MessageManager.getEventSubscribe().sendAsyncMessage(60176,
                    String.valueOf(question.getSubmitDelay()));
        }

        // 存储回退的history
        if (question.getWrongAnswerHistory() != null) {
            wrongAnswerHistory = question.getWrongAnswerHistory();
        }

        // Live or new playback defer the report through the handler, old playback reports at once
        // over the socket, and any other mode sends nothing.
        if (LiveCourseGlobalConfig.isLiving() || LiveCourseGlobalConfig.isNewPlayback()) {
            // 保存点赞历史
            savePraiseHistory(coursewareExerciseId, question);

            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70010);
            // The delay is passed straight to sendMessageDelayed, which counts milliseconds.
            scheduleSubmit(question.getSubmitDelay());

            // 提交在延迟后发生，因此此处不提交
            submitPending = true;
        } else if (LiveCourseGlobalConfig.isOldPlayback()) {
            // Old playback reports only the exercise id and question index, then posts one of two
            // events depending on whether the level is all right.
            ResponseMessage.CoursewareQuestionReportRes.Builder reqBuilder = new ResponseMessage.CoursewareQuestionReportRes.Builder();
            reqBuilder.courseware_exercise_id = coursewareExerciseId;
            reqBuilder.question_index = question.getQuestionIndex();
            ResponseMessage.CoursewareQuestionReportRes quesReq = reqBuilder.build();
            SocketSessionSupport.getInstance().send(MsgType.COURSEWARE_QUESTION_REPORT_RES, quesReq);
            if (completeLevel.equals(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT)) {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60195);
            } else {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60196);
            }
        }
    }

    /**
     * Only the "innerSubmitComplete" type reaches the page, with a fixed question index of 0 in
     * the payload.
     */
    public void notifySubmitComplete(String msgtype) {
        if ("innerSubmitComplete".equals(msgtype)) {
            JSONObject json = new JSONObject();
            try {
                json.put("msg_type", msgtype);
                json.put("question_index", 0);
            } catch (Exception e) {
            }
            NativeCallJsUtils.invokeJsFunction(webView, NativeCallJsNames.INNER_SUBMIT_COMPLETE, new Object[] { json.toString() });
        }
    }

    public void clearVoiceAddrs() {
        if (answerVoiceAddrs != null) {
            answerVoiceAddrs.clear();
        }
    }

    /**
     * Drops what the last exercise left (a pending submit, its answer and voice addresses), so the
     * page can be reused for the next one.
     */
    public void reset() {
        // Cancelling queued messages first keeps a scheduled submit from running submitReport
        // after question is nulled below.
        handler.removeCallbacksAndMessages(null);
        submitPending = false;
        completeLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;
        originalAnswerJson = "";
        jsonData = null;
        question = null;
        clearVoiceAddrs();
    }

    @Override
    public void liveroomDisMissView(String argsJson) {

    }

    @Override
    public void exportFileToDocument(String fileParams) {
        // Below Android 5.0 (API 21) the export request is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DownloadUtil.requestSaveFromJson(LiveCourseGlobalConfig.getActivcity(), fileParams);
        }
    }

    /**
     * A null key renders an empty object; otherwise the cache lookup keyed by initParams supplies
     * a file whose JSON is rendered, and a lookup error falls back to the empty object; every
     * render adds showResult true.
     */
    public void loadCachedUserData(String initParams) {
        if (initParams == null) {
            try {
                // The anonymous JSONObject subclass runs its initializer after the constructor has
                // parsed the text, so showResult is added to the parsed content.
                callJsFunctionWithObject("renderUserData", new JSONObject("{}") {
                    {
                        put("showResult", true);
                    }
                });
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
            return;
        }
        CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
            @Override
            public void onResourcesCompleted(String uniqueId, CompletedResource completeResource) {
                try {
                    // This local initParams shadows the method parameter and holds the file's JSON
                    // text; a read or parse failure is only printed, and the page then gets no
                    // render call.
                    String initParams = FileUtils.read(completeResource.getCompleteFile().getPath());
                    callJsFunctionWithObject("renderUserData", new JSONObject(initParams) {
                        {
                            put("showResult", true);
                        }
                    });
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onResourcesError(String uniqueId, StatusMessage errorMessage) {
                try {
                    callJsFunctionWithObject("renderUserData", new JSONObject("{}") {
                        {
                            put("showResult", true);
                        }
                    });
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onProgress(int progress, String uniqueId) {
            }
        }, initParams);
    }

    @Override
    public void openSecondWebview(String argsJson) {

    }

    @Override
    public void sendMessage(String s) {

    }

    public void setKeyboardShown(boolean isShown) {
        if (webView == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            if (isShown) {
                json.put("result", "show");
            } else {
                json.put("result", "hidden");
            }
            // The argument is a one-element JSON array string, e.g. [{"result":"show"}], passed as
            // a single string argument.
            callJsFunction("nativeKeyboardShow", "[" + json.toString() + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The third argument carries the payload: the answer JSON for a submit, the value forwarded
     * with the start-recording events, and the argument for the file chooser.
     */
    @Override
    public void sendMessage(String msg, String addrId, String pageNum) {
        if (context == null || webView == null) {
            return;
        }
        LiveLog.d(TAG, "sendMessage msg= " + msg);

        // A non-Activity context or a finishing Activity ends the call; the file chooser branch
        // below casts the context to FragmentActivity.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        } else {
            return;
        }
        // Submit and init ids must match exactly, while recording and upload ids only need to be
        // contained in addrId; the first matching branch wins, and both stop ids send the same
        // event.
        if (Utils.isStringEquals(addrId, "reactive_submit_answer")) {
            try {
                handleSubmitAnswer(msg, pageNum);
            } catch (Throwable ignored) {
            }
        } else if (Utils.isStringEquals(addrId, "reactive_init_finished")) {
            LiveLog.d("courseWare", "H5 response REACTIVE_INIT_FINISHED ");
            MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(2011);
        } else if (Utils.isStringContains(addrId, "start_record_multiple_choice")) {
            MessageManager.getEventSubscribe2().sendAsyncMessage(2015, pageNum);
        } else if (Utils.isStringContains(addrId, "stop_record_multiple_choice")) {
            MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(2017);
        } else if (Utils.isStringContains(addrId, "start_record_climb_choice")) {
            MessageManager.getEventSubscribe2().sendAsyncMessage(2016, pageNum);
        } else if (Utils.isStringContains(addrId, "stop_record_climb_choice")) {
            MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(2017);
        } else if (Utils.isStringContains(addrId, "uploadFile")) {
            // 点击上传按钮弹出选择框
            try {
                // A context that is an Activity but not a FragmentActivity throws here, and the
                // exception is only printed.
                FileChooser.INSTANCE.choose((FragmentActivity) context, pageNum);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public String getInitParams() {
        return "";
    }

    /**
     * Call before a submit: the ids, page number and start time are copied into the report, and
     * the exercise id into the praise key.
     */
    public void setCoursewareInfo(String coursewareExerciseId, String coursewareId, int pageNum, long startTime) {
        this.coursewareExerciseId = coursewareExerciseId;
        this.coursewareId = coursewareId;
        this.startTime = startTime;
        this.pageNum = pageNum;
    }

    /**
     * Builds <cache dir>/json_cache/<current millis>.json and creates the folder if needed; two
     * calls in the same millisecond return the same path.
     */
    public String getJsonCacheFilePath() {
        String cachePath = LiveRoomCacheUtil.getCacheDir() + "/json_cache";
        File cacheDir = new File(cachePath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        String localPath = cachePath + "/" + System.currentTimeMillis() +
                ".json";
        return localPath;
    }

    /**
     * Returns true only when the string was written and the stream closed; bytes use the platform
     * default charset, and an existing file is overwritten.
     */
    public boolean writeJsonToFile(String json, String fileName) {
        try {
            final File file = new File(fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            bufferedOutputStream.write(json.getBytes());
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 给h5回执消息
     *
     * @param jsFunc
     * @param result
     */
    public void callJsFunction(String jsFunc, String result) {
        LiveLog.d(TAG, "nativeCallJs: jsFunc: " + jsFunc + "result: " + result);
        NativeCallJsFunctionName function = new NativeCallJsFunctionName(jsFunc, "webCourseware");
        Object[] args;
        // A null or empty result calls the function with no arguments instead of passing an empty
        // string.
        if (TextUtils.isEmpty(result)) {
            args = new Object[0];
        } else {
            args = new Object[] { result };
        }
        NativeCallJsUtils.invokeJsFunction(webView, function, args);
    }

    /**
     * 给h5回执消息
     *
     * @param jsFunc
     * @param result
     */
    public void callJsFunctionWithObject(String jsFunc, Object result) {
        LiveLog.d(TAG, "nativeCallJs: jsFunc: " + jsFunc + "result: " + result);
        NativeCallJsFunctionName function = new NativeCallJsFunctionName(jsFunc, "webCourseware");
        Object[] args;
        // Only null drops the argument here; an empty string is still passed through.
        if (result == null) {
            args = new Object[0];
        } else {
            args = new Object[] { result };
        }
        NativeCallJsUtils.invokeJsFunction(webView, function, args);
    }

    /**
     * Skips recording when the submit type is 1 or 2 and the complete level is 1; every other
     * combination stores true under the key built from the exercise id and "answer".
     */
    private void savePraiseHistory(String exerciseId, CourseWareAnswerInfo question) {

        // 提交类型为1或2且完成等级为1时不记录
        if ((question.getSubmitType() == 1 || question.getSubmitType() == 2) && question.getCompleteLevel() == 1) {
            return;
        }
        // 直播状态保存点赞状态
        String key = PraiseKeyBuilder.buildKey(exerciseId, "answer");
        PraiseHistorySP.getInstance().putBoolean(context, key, true);
    }

    public CoursewareCompleteLevel getCompleteLevel() {
        return completeLevel;
    }

    public String getJsonData() {
        return jsonData;
    }

    public boolean isSubmitPending() {
        return submitPending;
    }

    /**
     * As an inner class it calls uploadAnswerFile on its enclosing controller directly, not
     * through the target argument; any other message code is ignored.
     */
    public class CoursewareHandler extends ActivityHandler<CoursewareWebController> {

        public CoursewareHandler(CoursewareWebController target) {
            super(target);
        }

        @Override
        public void handleMessage(Message msg, CoursewareWebController activity) {
            switch (msg.what) {
                case MESSAGE_SUBMIT:
                    uploadAnswerFile();
                    break;
            }
        }

    }

    /**
     * Keeps at most one pending submit: every earlier message and callback on the handler is
     * removed before the new one is queued.
     */
    public void scheduleSubmit(int submitSecond) {
        handler.removeCallbacksAndMessages(null);
        Message msg = handler.obtainMessage(MESSAGE_SUBMIT);
        handler.sendMessageDelayed(msg, submitSecond);
    }

    // 题目中有文件选择 提交时需要先上传到服务器
    private void uploadAnswerFile() {
        try {
            JSONObject body = new JSONObject(jsonData);
            // opt returns null only for absent keys, so if any of the three keys is present, even
            // with a JSON null value, the upload path is taken.
            if (body.opt("courseFiles") != null || body.opt("execResult") != null || body.opt("studentFilesUsedSize") != null) {
                // Only these three values go into the uploaded file; the rest of the answer
                // travels in the socket report.
                JSONObject extra = new JSONObject();
                extra.put("courseFiles", body.opt("courseFiles"));
                extra.put("execResult", body.opt("execResult"));
                extra.put("studentFilesUsedSize", body.opt("studentFilesUsedSize"));

                // optInt gives 0 when codeLines is missing or not numeric; 0 is also what the
                // no-file path sends.
                final int codeLines = body.optInt("codeLines");
                final String tempFile = getJsonCacheFilePath();
                writeJsonToFile(extra.toString(), tempFile);
                FileChooser.INSTANCE.uploadFile(tempFile, coursewareId, new UploadCallback() {
                    @Override
                    public void onUploadResult(boolean isSuccess, String url, String desc) {
                        if (isSuccess) {
                            submitReport(url, codeLines);
                        } else {
                            YQZYToast.getCustomToast("提交失败~").show();
                        }
                    }
                });

            } else {
                submitReport("", 0);
            }

        } catch (Throwable tr) {
            // A jsonData that fails to parse also ends in the failure toast, with no report sent.
            tr.printStackTrace();
            YQZYToast.getCustomToast("提交失败~").show();
        }
    }

    // 回调课件并更新语音答案地址
    public void updateVoiceAnswer(final CoursewarePage page) {
        if (page == null) {
            return;
        }
        // The page is told first by calling the function named by page.name with thumbnailUrl,
        // even when width selects neither branch below.
        callJsFunction(page.name, page.thumbnailUrl);
        if (answerVoiceAddrs == null) {
            answerVoiceAddrs = new ArrayList<String>();
        }
        try {
            // width 1 replaces the whole list with one address; width 2 uses durationSeconds as a
            // slot index, e.g. with two addresses an index of 5 is past the last index 1 and is
            // appended at position 2, while index 0 overwrites the first.
            if (page.width == 1) {
                answerVoiceAddrs.clear();
                answerVoiceAddrs.add(page.imageUrl);
            } else if (page.width == 2) {
                if (page.durationSeconds > answerVoiceAddrs.size() - 1) {
                    answerVoiceAddrs.add(page.imageUrl);
                } else {
                    answerVoiceAddrs.set(page.durationSeconds, page.imageUrl);
                }
            }

        } catch (Exception e) {
            // A negative slot index makes set throw; it is caught and printed, and the list is
            // left unchanged.
            e.printStackTrace();
        }

    }

    /**
     * The upload response is serialized with Gson and passed to the page's uploadRes function as
     * one JSON string.
     */
    public void sendResultToJs(UploadResponse response) {
        try {
            String resp = GsonUtils.getGsson().toJson(response);
            NativeCallJsUtils.invokeJsFunction(webView, uploadResFunction, new Object[] { resp });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static NativeCallJsFunctionName uploadResFunction = new NativeCallJsFunctionName("uploadRes", "webCourseware");

    private void submitReport(String url, int codeLines) {

        // The pending flag is cleared before building, so isSubmitPending turns false as soon as
        // the report is attempted.
        submitPending = false;
        RequestMessage.CoursewareQuestionReportReq.Builder builder = new RequestMessage.CoursewareQuestionReportReq.Builder();
        builder.courseware_exercise_id = coursewareExerciseId;
        builder.courseware_id = coursewareId;
        builder.code_lines = codeLines;
        // question must be non-null here; it comes from the handleSubmitAnswer call that scheduled
        // this submit.
        builder.question_index = question.getQuestionIndex();
        builder.courseware_exercise_answers = question.getUserAnswer();
        builder.courseware_exercise_right_answers = question.getRightAnswer();
        builder.user_answer_text = question.getUserAnswerText();
        if (StringUtil.isNotEmpty(url)) {
            builder.courseware_exercise_answers_file_addr = url;
        }
        builder.right_answer_text = question.getRightAnswerText();
        builder.courseware_question_type = question.getQuestionType();
        builder.complete_level = CoursewareCompleteLevel.fromValue(question.getCompleteLevel());
        builder.page_num = pageNum;
        builder.original_answer_json = originalAnswerJson;
        builder.retry_times = question.getRetryTimes();
        builder.wrong_answer_history = wrongAnswerHistory;
        builder.submit_type = CoursewareExerciseSubmitType.fromValue(question.getSubmitType());
        builder.courseware_exercise_start_time = startTime;
        // Voice addresses are padded in place with "[]" up to the user answer count, e.g. 3
        // answers and 1 address add two entries for a list of 3; a longer list is sent as it is,
        // and an empty or missing one is left out.
        if (answerVoiceAddrs != null && answerVoiceAddrs.size() > 0) {
            int maxsiz = question.getUserAnswer().size() - answerVoiceAddrs.size();
            if (maxsiz > 0) {
                for (int i = 0; i < maxsiz; i++) {
                    answerVoiceAddrs.add("[]");
                }
            }
            builder.courseware_exercise_answers_voice_addr = answerVoiceAddrs;
        }
        LiveSocketManager.INSTANCE.courseWareAnswerReq(builder);
        // A statistics event with the courseware and exercise ids is logged after the request is
        // handed to the socket manager.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_submit", new String[] { coursewareId,
                coursewareExerciseId });
    }

}
