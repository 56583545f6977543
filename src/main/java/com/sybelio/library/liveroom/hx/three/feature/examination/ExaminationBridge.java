/*
 * Connects an exam page shown in a CourseWebView to the native live-room code. The page calls in
 * through the two registered JavaScript interfaces, and sendMessage runs each message type on the
 * UI thread. Answer reports and completions become socket requests while live or in new playback,
 * and mocked socket responses in old playback. nativeCallJs builds the JSON sent back to the page,
 * including an init payload taken from whichever exam source the constructor picked. After a live
 * answer report, a one-second tick run by SubmitRetryHandler resends the stored result and later
 * posts a failure notice, unless resetTimer stops it first.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.entity.interaction.ExaminationAnswerInfo;
import com.sybelio.library.liveroom.hx.entity.interaction.ExaminationAnswerResult;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardType;
import com.sybelio.library.liveroom.hx.webkit.DownloadUtil;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.recycleview.RefreshCallback;
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView;
import com.sybelio.library.liveroom.support.widget.webkit.NativeCallJsNames;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExaminationBridgeInterface;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExternalJsCallNativeBridge;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.JsCallNativeInterface;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.LiveJsCallNativeInterface;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.BaseWebView;
import com.sybelio.webkit.NativeCallJsUtils;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  WebView与Native交互桥接器 , 处理练习界面回答完成,错误,通知后台... .
 */
public class ExaminationBridge extends RefreshCallback
        implements LiveJsCallNativeInterface, ExaminationBridgeInterface {
    private CourseWebView webView;
    private ExaminationParam examinationData;
    private JsCallNativeInterface jsCallNativeInterface; // Native提供给Js调用的接口对象实现
    /**
     * release sets this to null, and startCountdown builds a new one when it finds null, so the
     * countdown can still start after release.
     */
    public ExaminationBridge.SubmitRetryHandler handler = new ExaminationBridge.SubmitRetryHandler(this);
    private Context context;
    /**
     * Ticks left before a resend. It drops by one per tick, and the resend fires on the tick that
     * finds it below zero, so a start value of 3 waits five ticks.
     */
    private int retryCountdown;
    /**
     * Message code shared by tickRunnable, SubmitRetryHandler and release; the handler ignores any
     * other code.
     */
    private static final int TICK_MSG_WHAT = 1150;
    private final long tickIntervalMs = 1000L;
    /**
     * Counts resend cycles that ran out; the second one posts the failure notice and sets it back
     * to 0.
     */
    private int failedSubmitCount;
    /**
     * Raw JSON of the latest examinationReportResult message; the retry handler passes it to
     * reportExaminationResult again.
     */
    private String pendingResult;
    /**
     * Right or wrong flag of the last reported answer; it starts as true and is returned by
     * isRight.
     */
    private boolean isCorrect;
    /**
     * Set by setExaminationDuration and sent to the page in the complete and close callbacks.
     */
    private long examinationDuration;
    private String teacherId;
    /**
     * Question index of the last report, echoed in examinationReportCallback.
     */
    private int questionIndex;
    private int bufferedCount;
    private String examinationId;
    /**
     * Set in the constructor; nativeCallJs reports the gap to readyTimeMillis as the load time.
     */
    private long startTimeMillis;
    /**
     * Stays 0 until the page sends examinationReady.
     */
    private long readyTimeMillis;
    /**
     * Running verdict over all answers reported in this session; reportExaminationResult moves it
     * between states.
     */
    private RewardType rewardState;
    private String loadSource;
    private Runnable tickRunnable;

    /**
     * Registers the bridge on the web view inside the constructor, so the page can call in as soon
     * as it loads. The teacher and exam ids come from the start broadcast when isStartBroadcast is
     * set, and from the by-id response otherwise; the chosen source must not be null, or reading
     * its fields throws.
     */
    public ExaminationBridge(CourseWebView webView, Context context, ExaminationParam examinationData) {
        this.retryCountdown = 3;
        this.failedSubmitCount = 0;
        this.isCorrect = true;
        this.examinationDuration = 0L;
        this.bufferedCount = 0;
        this.examinationId = "";
        this.startTimeMillis = 0L;
        this.readyTimeMillis = 0L;
        this.rewardState = RewardType.NONE;
        this.loadSource = "";
        // The tick only sends a message; the counting and resend work runs in
        // SubmitRetryHandler.onHandleMessage.
        this.tickRunnable = new Runnable() {
            @Override
            public void run() {
                Message msg = ExaminationBridge.this.handler.obtainMessage(TICK_MSG_WHAT);
                ExaminationBridge.this.handler.sendMessage(msg);
            }
        };
        this.webView = webView;
        this.context = context;
        this.examinationData = examinationData;
        this.jsCallNativeInterface = new JsCallNativeInterface(this);
        this.addJavascriptInterface(this.jsCallNativeInterface);
        this.handler = new ExaminationBridge.SubmitRetryHandler(this);
        if (examinationData.isStartBroadcast) {
            this.teacherId = examinationData.startExaminationBroadcast.teacher_id;
            this.examinationId = examinationData.startExaminationBroadcast.examination_id;
        } else {
            this.teacherId = examinationData.getExaminationByIdRes.teacher_id;
            this.examinationId = examinationData.getExaminationByIdRes.examination_id;
        }

        // Baseline for the load-time statistic sent with the init payload.
        this.startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Adds two objects to the web view: the JsCallNativeInterface wrapping this bridge under one
     * name and an ExternalJsCallNativeBridge under "external".
     */
    public void addJavascriptInterface(Object jsCallNativeInterface) {
        ((BaseWebView) this.webView)
                .addJavascriptInterface(jsCallNativeInterface, "__zyLiveNative2");
        ((BaseWebView) this.webView).addJavascriptInterface(new ExternalJsCallNativeBridge(this), "external");
    }

    @Override
    public void exportFileToDocument(String faceNo) {
        // Below API level 21 the request does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            DownloadUtil.requestSaveFromJson(LiveCourseGlobalConfig.getActivcity(), faceNo);
        }

    }

    @Override
    public String getInitParams() {
        // Returns a JSON object holding only the device id under "uuid"; any exception, such as a
        // failed device lookup, makes the result an empty string.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", DeviceInfoManager.getDeviceInfo().getDeviceId());
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Every counter key is the config token, a dash, the exam id and a suffix; with token T and id
     * e1 this gives "T-e1_pet". baseKey has no suffix, and countKey and energyKey add "_count" and
     * "_energy".
     */
    public String petKey(String examinationId) {
        String roomId = LiveCourseGlobalConfig.userShowPKStartToken();
        return roomId + "-" + examinationId + "_pet";
    }

    public int getPetCount(String examinationId) {
        // A key that was never written reads as 0.
        return LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(this.petKey(examinationId), 0);
    }

    public String baseKey(String examinationId) {
        String roomId = LiveCourseGlobalConfig.userShowPKStartToken();
        return roomId + "-" + examinationId;
    }

    public int getBaseCount(String examinationId) {
        return LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(this.baseKey(examinationId), 0);
    }

    /**
     * Sets the count, base and pet entries to 0; the energy entry is not changed here.
     */
    public void resetCounters(String examinationId) {
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(this.countKey(examinationId), 0);
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(this.baseKey(examinationId), 0);
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(this.petKey(examinationId), 0);
    }

    /**
     * Read, add one and write back; a missing key counts as 0, so the first call stores 1.
     */
    public void incrementCount(String examinationId) {
        int count = LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(this.countKey(examinationId), 0);
        ++count;
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(this.countKey(examinationId), count);
    }

    public void setLoadSource(String source) {
        this.loadSource = source;
    }

    @Override
    public void sendMessage(String command, final String msgType, final String data) {
        if (this.context != null && this.webView != null) {
            if (Utils.isStringEquals(msgType, "examinationReportResult")) {
                this.pendingResult = data;
            }
            // The handling runs only when the context is an Activity that is not finishing, and it
            // runs on that Activity's UI thread because it touches the web view.
            if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
                ((Activity) this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Utils.isStringEquals(msgType, "examinationReportResult")) {
                            ExaminationBridge.this.reportExaminationResult(data);
                            // Only a live class starts the resend countdown; startCountdown(3)
                            // leads to the first resend about five seconds later unless resetTimer
                            // cancels it.
                            if (LiveCourseGlobalConfig.isLiving()) {
                                ExaminationBridge.this.startCountdown(3);
                            }
                        }

                        if (Utils.isStringEquals(msgType, "examinationComplete")) {
                            ExaminationBridge.this.completeExamination(data);
                            // Event 70040 follows a completion, and is also sent for
                            // examinationCloseWebview below.
                            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70040);
                        }

                        if (Utils.isStringEquals(msgType, "examinationRefresh")) {
                            ExaminationBridge.this.onRefresh();
                            // Stores a flag in shared preferences marking that a refresh was asked
                            // for.
                            LiveCourseGlobalConfig.SHARED_REFERENCES
                                    .putBoolean("examination_from_refresh", true);
                        }

                        if (Utils.isStringEquals(msgType, "examinationReady")) {
                            LiveLog.d("===sendMessage", msgType + ":" + data);
                            // The ready signal ends the loader's timeout, stamps the ready time
                            // for the load statistic, then sends the init payload; readyTimeMillis
                            // must be set before nativeCallJs reads it.
                            if (ExaminationBridge.this.webView != null && ExaminationBridge.this.webView.getWebViewLoader() != null) {
                                ExaminationBridge.this.webView.getWebViewLoader().clearTimeout();
                            }

                            ExaminationBridge.this.readyTimeMillis = System.currentTimeMillis();
                            ExaminationBridge.this.nativeCallJs("examinationInit");
                        }

                        if (Utils.isStringEquals(msgType, "examinationCloseWebview")) {
                            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70040);
                        }

                    }
                });
            }

        }
    }

    /**
     * Builds a {msg_type, data} object for the event and hands it to the page through
     * SEND_MSG_TO_JS. An event type not listed here sends nothing.
     */
    public void nativeCallJs(String eventType) {
        JSONObject msg = new JSONObject();
        LiveLog.d("nativeCallJs", eventType);
        if ("examinationInit".equals(eventType)) {
            // The init payload comes from the start broadcast or from the by-id response,
            // following the same flag the constructor used; if the chosen source is null, no
            // payload is sent.
            if (this.examinationData.isStartBroadcast && this.examinationData.startExaminationBroadcast != null) {
                // Any exception while filling the JSON is swallowed, and the partly filled msg is
                // still sent below.
                try {
                    msg.put("msg_type", eventType);
                    JSONObject data = new JSONObject();
                    data.put("examination_id", this.examinationData.startExaminationBroadcast.examination_id);
                    data.put("examination", this.examinationData.startExaminationBroadcast.examination);
                    // In playback the page gets elapsed time rather than a start stamp. For
                    // example, with a clock of 100,000 and a converted start time of 40,000, it
                    // gets 60,000; live, it gets the converted 40,000.
                    if (LiveCourseGlobalConfig.isPlayback()) {
                        data.put("examination_start_time",
                                Calendar.getInstance().getTimeInMillis()
                                        - CourseToolSupport.changeLongTolong(Long.valueOf(this.examinationData.startExaminationBroadcast.examination_start_time)));
                    } else {
                        data.put("examination_start_time",
                                CourseToolSupport.changeLongTolong(Long.valueOf(this.examinationData.startExaminationBroadcast.examination_start_time)));
                    }

                    data.put("examination_type", this.examinationData.startExaminationBroadcast.examination_type);
                    JSONArray questionIndexList;
                    int questionTypeList;
                    // The lists are copied into JSONArrays only when they are non-empty; otherwise
                    // the key is left out of the data.
                    if (this.examinationData.startExaminationBroadcast.question_index_list != null
                            && this.examinationData.startExaminationBroadcast.question_index_list.size() > 0) {
                        questionIndexList = new JSONArray();

                        for (questionTypeList = 0; questionTypeList < this.examinationData.startExaminationBroadcast.question_index_list
                                .size(); ++questionTypeList) {
                            questionIndexList.put(this.examinationData.startExaminationBroadcast.question_index_list
                                    .get(questionTypeList));
                        }

                        data.put("question_index_list", questionIndexList);
                    }

                    if (this.examinationData.startExaminationBroadcast.question_type_list != null
                            && this.examinationData.startExaminationBroadcast.question_type_list.size() > 0) {
                        questionIndexList = new JSONArray();

                        for (questionTypeList = 0; questionTypeList < this.examinationData.startExaminationBroadcast.question_type_list
                                .size(); ++questionTypeList) {
                            questionIndexList.put(this.examinationData.startExaminationBroadcast.question_type_list
                                    .get(questionTypeList));
                        }

                        data.put("question_type_list", questionIndexList);
                    }

                    msg.put("data", data);
                    // The load time is ready minus start; for example, a start of 1,000 and ready
                    // of 1,850 logs "850", together with the load source set by setLoadSource.
                    LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_LOAD_SUCCESS, new String[]{ // 统计-------
                            this.examinationData.startExaminationBroadcast.examination_id,
                            String.valueOf(this.readyTimeMillis - this.startTimeMillis),
                            this.loadSource});
                    LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_SEND_INIT, new String[]{ // 统计---------
                            this.examinationData.startExaminationBroadcast.examination_id,
                            msg.toString()});
                } catch (Exception ignored) {
                }

                NativeCallJsUtils.invokeJsFunction(this.webView, NativeCallJsNames.SEND_MSG_TO_JS,
                        new Object[]{msg.toString()});
            } else if (!this.examinationData.isStartBroadcast && this.examinationData.getExaminationByIdRes != null) {
                try {
                    msg.put("msg_type", eventType);
                    JSONObject data = new JSONObject();
                    data.put("examination_id", this.examinationData.getExaminationByIdRes.examination_id);
                    data.put("examination", this.examinationData.getExaminationByIdRes.examination);
                    data.put("examination_start_time", this.examinationData.getExaminationByIdRes.examination_start_time);
                    data.put("examination_type", this.examinationData.getExaminationByIdRes.examination_type);
                    // These raw list values are put first; the JSONArray puts below replace them
                    // under the same key when the lists are non-empty.
                    data.put("question_index_list", this.examinationData.getExaminationByIdRes.question_index_list);
                    data.put("question_type_list", this.examinationData.getExaminationByIdRes.question_type_list);
                    // Reward shown to the page is the stored base plus pet counts for this exam;
                    // base 2 and pet 1 send 3.
                    data.put("examination_reward", this.getBaseCount(this.examinationId) + this.getPetCount(this.examinationId));
                    JSONArray questionIndexList;
                    int somethingList;
                    if (this.examinationData.getExaminationByIdRes.question_index_list != null
                            && this.examinationData.getExaminationByIdRes.question_index_list.size() > 0) {
                        questionIndexList = new JSONArray();

                        for (somethingList = 0; somethingList < this.examinationData.getExaminationByIdRes.question_index_list
                                .size(); ++somethingList) {
                            questionIndexList.put(this.examinationData.getExaminationByIdRes.question_index_list
                                    .get(somethingList));
                        }

                        data.put("question_index_list", questionIndexList);
                    }

                    if (this.examinationData.getExaminationByIdRes.question_type_list != null
                            && this.examinationData.getExaminationByIdRes.question_type_list.size() > 0) {
                        questionIndexList = new JSONArray();

                        for (somethingList = 0; somethingList < this.examinationData.getExaminationByIdRes.question_type_list
                                .size(); ++somethingList) {
                            questionIndexList.put(this.examinationData.getExaminationByIdRes.question_type_list
                                    .get(somethingList));
                        }

                        data.put("question_type_list", questionIndexList);
                    }

                    // Each answer becomes an object with question_index, examination_options,
                    // is_right and examination_answer; options is an empty array when the source
                    // list is null or empty.
                    if (this.examinationData.getExaminationByIdRes.examination_answers != null
                            && this.examinationData.getExaminationByIdRes.examination_answers.size() > 0) {
                        questionIndexList = new JSONArray();

                        for (somethingList = 0; somethingList < this.examinationData.getExaminationByIdRes.examination_answers
                                .size(); ++somethingList) {
                            JSONArray examinationOptionsList = new JSONArray();
                            JSONObject examinationAnswersMap = new JSONObject();
                            examinationAnswersMap.put("question_index",
                                    this.examinationData.getExaminationByIdRes.examination_answers.get(somethingList).question_index);
                            int optionIndex;
                            if (this.examinationData.getExaminationByIdRes.examination_answers
                                    .get(somethingList).examination_options != null
                                    && this.examinationData.getExaminationByIdRes.examination_answers.get(somethingList).examination_options
                                    .size() > 0) {
                                for (optionIndex = 0; optionIndex < this.examinationData.getExaminationByIdRes.examination_answers
                                        .get(somethingList).examination_options.size(); ++optionIndex) {
                                    examinationOptionsList.put(this.examinationData.getExaminationByIdRes.examination_answers
                                            .get(somethingList).examination_options.get(optionIndex));
                                }
                            }

                            examinationAnswersMap.put("examination_options", examinationOptionsList);
                            examinationAnswersMap.put("is_right",
                                    this.examinationData.getExaminationByIdRes.examination_answers.get(somethingList).is_right);
                            examinationAnswersMap.put("examination_answer",
                                    this.examinationData.getExaminationByIdRes.examination_answers.get(somethingList).examination_answer);
                            questionIndexList.put(examinationAnswersMap);
                        }

                        data.put("examination_answers", questionIndexList);
                    }

                    data.put("examination_duration", this.examinationData.getExaminationByIdRes.examination_duration);
                    msg.put("data", data);
                    LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_LOAD_SUCCESS, new String[]{ // 统计-------
                            this.examinationData.getExaminationByIdRes.examination_id,
                            String.valueOf(this.readyTimeMillis - this.startTimeMillis),
                            this.loadSource});
                    LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_SEND_INIT, new String[]{ // 统计---------
                            this.examinationData.getExaminationByIdRes.examination_id,
                            msg.toString()});
                } catch (Exception ignored) {
                }

                NativeCallJsUtils.invokeJsFunction(this.webView, NativeCallJsNames.SEND_MSG_TO_JS,
                        new Object[]{msg});
            }

            // Event 70005 is sent after every init call, whether or not a payload went to the
            // page.
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70005);
        } else if ("examinationRefreshCallback".equals(eventType)) {
            try {
                JSONObject intentFlags = new JSONObject();
                msg.put("msg_type", eventType);
                // Reads the id from the by-id response, whichever source the bridge was built
                // from.
                intentFlags.put("examination_id", this.examinationData.getExaminationByIdRes.examination_id);
                msg.put("data", intentFlags);
            } catch (Exception ignored) {
            }

            NativeCallJsUtils.invokeJsFunction(this.webView, NativeCallJsNames.SEND_MSG_TO_JS,
                    new Object[]{msg.toString()});
        } else if ("examinationReportCallback".equals(eventType)) {
            try {
                JSONObject intentFlags = new JSONObject();
                msg.put("msg_type", eventType);
                // Echoes the index from the most recent reportExaminationResult call.
                intentFlags.put("question_index", this.questionIndex);
                msg.put("data", intentFlags);
            } catch (Exception ignored) {
            }

            NativeCallJsUtils.invokeJsFunction(this.webView, NativeCallJsNames.SEND_MSG_TO_JS,
                    new Object[]{msg});
        } else if ("examinationCompleteCallback".equals(eventType)) {
            try {
                JSONObject intentFlags = new JSONObject();
                msg.put("msg_type", eventType);
                intentFlags.put("examination_duration", this.examinationDuration);
                // Same base plus pet total as in the init payload, read again so rewards added
                // since then are included.
                intentFlags.put("examination_reward", this.getBaseCount(this.examinationId) + this.getPetCount(this.examinationId));
                msg.put("data", intentFlags);
            } catch (Exception ignored) {
            }

            NativeCallJsUtils.invokeJsFunction(this.webView, NativeCallJsNames.SEND_MSG_TO_JS,
                    new Object[]{msg});
        } else if ("examinationCloseWebview".equals(eventType)) {
            try {
                JSONObject intentFlags = new JSONObject();
                msg.put("msg_type", eventType);
                // Carries the duration last set through setExaminationDuration; it stays 0 if that
                // was never called.
                intentFlags.put("examination_duration", this.examinationDuration);
                msg.put("data", intentFlags);
            } catch (Exception ignored) {
            }

            NativeCallJsUtils.invokeJsFunction(this.webView, NativeCallJsNames.SEND_MSG_TO_JS,
                    new Object[]{msg});
        }

    }

    /**
     * Only a live class sends the request; in playback nothing happens.
     */
    public void requestExaminationById(String data) {
        if (LiveCourseGlobalConfig.isLiving()) {
            LiveSocketManager.INSTANCE.getExanimationByIdReq(data); // 收到了试题信息发送到后台
        } else if (LiveCourseGlobalConfig.isPlayback()) {
            ;
        }

    }

    /**
     * Parses the page's completion JSON. Live and new playback send a completion request with the
     * parsed id, answer, score and start time. Old playback feeds a mocked completion response
     * with duration 0 through SocketSessionSupport, so the same response path runs without a
     * server. Any other mode does nothing.
     */
    public void completeExamination(String data) {
        ExaminationAnswerInfo info = (ExaminationAnswerInfo) GsonUtils.getGsson().fromJson(data, ExaminationAnswerInfo.class);
        if (!LiveCourseGlobalConfig.isLiving() && !LiveCourseGlobalConfig.isNewPlayback()) {
            if (LiveCourseGlobalConfig.isOldPlayback()) {
                ResponseMessage.StudentCompleteExaminationRes.Builder res = new ResponseMessage.StudentCompleteExaminationRes.Builder();
                res.examination_duration = Long.valueOf(0L);
                ResponseMessage.StudentCompleteExaminationRes data1 = res.build();
                SocketSessionSupport.getInstance().mockResponse(MsgType.STUDENT_COMPLETE_EXAMINATION_RES, data1);
            }
        } else {
            LiveSocketManager.INSTANCE.completeExanimationReq(info.getExaminationId(), info.getExaminationAnswer(), info.getExaminationScore(), Long.valueOf(info.getExaminationStartTime()));
        }

    }

    /**
     * Parses the page's answer JSON and sends it as in completeExamination: a request while live
     * or in new playback, and a mocked response with reward count 0 in old playback.
     */
    public void reportExaminationResult(String data) {
        ExaminationAnswerResult result = (ExaminationAnswerResult) GsonUtils.getGsson().fromJson(data, ExaminationAnswerResult.class);
        // Stored in every mode before the branch, so isRight and examinationReportCallback reflect
        // the last answer even in playback.
        this.questionIndex = result.getQuestionIndex();
        this.isCorrect = result.isRight();
        if (!LiveCourseGlobalConfig.isLiving() && !LiveCourseGlobalConfig.isNewPlayback()) {
            if (LiveCourseGlobalConfig.isOldPlayback()) {
                ResponseMessage.ReportExaminationResultRes.Builder res = new ResponseMessage.ReportExaminationResultRes.Builder();
                res.examination_id = result.getExaminationId();
                res.question_index = result.getQuestionIndex();
                res.reward_count = Integer.valueOf(0);
                ResponseMessage.ReportExaminationResultRes data1 = res.build();
                SocketSessionSupport.getInstance().mockResponse(MsgType.REPORT_EXAMINATION_RESULT_RES, data1);
            }
        } else {
            // NONE becomes RIGHT or WRONG on the first answer; a later answer of the other kind
            // turns either into PARTY_RIGHT, which no branch leaves. Right then wrong gives
            // PARTY_RIGHT. Resending the same result leaves the state as it is, so the retry
            // handler does not change it.
            if (result.isRight()) {
                if (RewardType.NONE.equals(this.rewardState)) {
                    this.rewardState = RewardType.RIGHT;
                } else if (RewardType.WRONG.equals(this.rewardState)) {
                    this.rewardState = RewardType.PARTY_RIGHT;
                }
            } else if (RewardType.NONE.equals(this.rewardState)) {
                this.rewardState = RewardType.WRONG;
            } else if (RewardType.RIGHT.equals(this.rewardState)) {
                this.rewardState = RewardType.PARTY_RIGHT;
            }

            LiveRoomSdkStatisticsManager.onEventAnyInfo("Submit_Venus_Click", new String[]{ // 统计-------- 提交答案
                    result.getExaminationId(), result.getQuestionId()});
            // The teacher id comes from the constructor's chosen source; the other values come
            // from the parsed answer.
            LiveSocketManager.INSTANCE.reportExaminationResultReq(result.getExaminationId(), result.getQuestionIndex(), result.isRight(), result.getExaminationOptions(), this.teacherId, result.getExaminationAnswer(), result.getQuestionId());
        }

    }

    /**
     * The refresh callback only asks for the exam status.
     */
    @Override
    public void onRefresh() {
        this.checkExaminationStatus();
    }

    /**
     * Only a live class asks the server; in playback nothing happens.
     */
    public void checkExaminationStatus() {
        if (LiveCourseGlobalConfig.isLiving()) {
            LiveSocketManager.INSTANCE.checkExanimationStatuReq();
        } else if (LiveCourseGlobalConfig.isPlayback()) {
            ;
        }

    }

    /**
     * Replaces the web view interface with null under an empty name, then clears the handler.
     * Removing all callbacks and messages also drops a queued tickRunnable, which ends any resend
     * cycle.
     */
    public void release() {
        ((BaseWebView) this.webView).addJavascriptInterface((Object) null, "");
        if (this.handler.hasMessages(TICK_MSG_WHAT)) {
            this.handler.removeMessages(TICK_MSG_WHAT);
        }

        this.handler.removeCallbacksAndMessages((Object) null);
        this.handler = null;
    }

    public String energyKey(String examinationId) {
        String roomId = LiveCourseGlobalConfig.userShowPKStartToken();
        return roomId + "-" + examinationId + "_energy";
    }

    public String countKey(String examinationId) {
        String roomId = LiveCourseGlobalConfig.userShowPKStartToken();
        return roomId + "-" + examinationId + "_count";
    }

    public void setExaminationDuration(long time) {
        this.examinationDuration = time;
    }

    public RewardType getRewardState() {
        return this.rewardState;
    }

    public boolean isRight() {
        return this.isCorrect;
    }

    /**
     * Same read, add and write as incrementCount, adding count to the pet total; addEnergyCount
     * and addBaseCount below do the same for their keys.
     */
    public void addPetCount(String examinationId, int count) {
        int total = LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(this.petKey(examinationId), 0);
        total += count;
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(this.petKey(examinationId), total);
    }

    public void addEnergyCount(String examinationId, int count) {
        int total = LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(this.energyKey(examinationId), 0);
        total += count;
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(this.energyKey(examinationId), total);
    }

    public void addBaseCount(String examinationId, int count) {
        int total = LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(this.baseKey(examinationId), 0);
        total += count;
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(this.baseKey(examinationId), total);
    }

    /**
     * The argument becomes the countdown value. The queued tick is removed first, so a repeated
     * call restarts the one-second wait instead of adding a second queued tick.
     */
    public void startCountdown(int examinationId) {
        this.retryCountdown = examinationId;
        if (this.handler == null) {
            this.handler = new ExaminationBridge.SubmitRetryHandler(this);
        }

        this.handler.removeCallbacks(this.tickRunnable);
        this.handler.postDelayed(this.tickRunnable, 1000L);

    }

    /**
     * Stops the queued tick and restores the starting values, so the next report starts a fresh
     * cycle. It uses handler directly and so expects it to be set.
     */
    public void resetTimer() {
        this.handler.removeCallbacks(this.tickRunnable);
        this.retryCountdown = 3;
        this.failedSubmitCount = 0;
    }

    @Override
    public void liveroomDisMissView(String param) {
    }

    @Override
    public void openSecondWebview(String params) {
    }

    @Override
    public void sendMessage(String msg) {
    }

    /**
     * Runs the resend countdown on each tick message and reads the outer bridge's fields directly;
     * the helper argument is not used.
     */
    public class SubmitRetryHandler extends ActivityHandler<ExaminationBridge> {
        public SubmitRetryHandler(ExaminationBridge t) {
            super(t);
        }

        @Override
        public void onHandleMessage(Message msg, ExaminationBridge helper) {
            if (msg.what == TICK_MSG_WHAT) {
                // The next tick is queued first, so the chain keeps going unless a branch below
                // removes it.
                ExaminationBridge.this.handler.postDelayed(ExaminationBridge.this.tickRunnable, 1000L);
                // Starting at 3, ticks one to four take the count to -1, and the fifth tick finds
                // it below zero and acts.
                if (ExaminationBridge.this.retryCountdown < 0) {
                    ++ExaminationBridge.this.failedSubmitCount;
                    // The first cycle that runs out triggers one resend; the second posts event
                    // 5001 with a "submit failed, please submit again" message and stops ticking.
                    if (ExaminationBridge.this.failedSubmitCount >= 2) {
                        ExaminationBridge.this.failedSubmitCount = 0;
                        ExaminationBridge.this.handler.removeCallbacks(ExaminationBridge.this.tickRunnable);
                        MessageManager.getEventSubscribe().sendMessage(5001, "提交失败，请重新提交");
                    } else {
                        ExaminationBridge.this.handler.removeCallbacks(ExaminationBridge.this.tickRunnable);
                        ExaminationBridge.this.retryCountdown = 3;
                        // Resends the stored report and starts a new countdown from 3.
                        ExaminationBridge.this.reportExaminationResult(ExaminationBridge.this.pendingResult);
                        ExaminationBridge.this.startCountdown(ExaminationBridge.this.retryCountdown);
                    }
                }

                // This runs after the branches as well, so right after a resend the count goes
                // from 3 to 2. The second cycle takes four ticks, and the failure notice comes
                // about nine seconds after the first start.
                --ExaminationBridge.this.retryCountdown;
            }

        }
    }
}
