/*
 * Bridges a questionnaire web page to the live socket. The constructor exposes a JS-callable
 * interface on the web view and subscribes to QUESTIONNAIRE_ANSWER_RES. When the page calls
 * sendMessage with action surveyCommit, the JSON answer is parsed into QuestionnaireInfo and sent
 * through LiveSocketManager with course and broadcast identifiers. When the answer response
 * arrives, handleMessage invokes the page's show-result function. release must be called to
 * unsubscribe.
 */
package com.sybelio.library.liveroom.hx.feature.questionanswer;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.interaction.QuestionnaireInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.recycleview.RefreshCallback;
import com.sybelio.library.liveroom.support.widget.webkit.JsInterfaceHost;
import com.sybelio.library.liveroom.support.widget.webkit.NativeCallJsNames;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.JsCallNativeInterface;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.LiveJsCallNativeInterface;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsUtils;

public class SurveyWebPresenter extends RefreshCallback implements JsInterfaceHost, LiveJsCallNativeInterface, CourseMsgObserver<MsgType> {

    private WebView webView;
    private Context context;
    /**
     * Supplies teacher_id and questionnaire_num for the submitted answer.
     */
    private ResponseMessage.QuestionnaireBroadcast broadcast;
    /**
     * Wraps this presenter; the same object is exposed to the page under two names.
     */
    private JsCallNativeInterface jsInterface;

    public SurveyWebPresenter(WebView webView, Context context, ResponseMessage.QuestionnaireBroadcast broadcast) {
        this.webView = webView;
        this.context = context;
        this.broadcast = broadcast;
        jsInterface = new JsCallNativeInterface(this);
        // The bridge is attached before subscribing, so the page interface already exists by the
        // time a response can trigger a JS call.
        addJavascriptInterface(jsInterface);
        registerEventListener();
    }

    @Override
    public void handleMessage(MsgType msgType, Message<?, ?> message, MessageData<MsgType> observable) {
        switch (msgType) {
            // Any response of this type triggers the result display, and exceptions from the JS
            // call are printed and swallowed.
            case QUESTIONNAIRE_ANSWER_RES:
                try {
                    onSubmitComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void addJavascriptInterface(Object object) {
        // Registered under two global names, so a page using either __zyLiveNative or external
        // reaches the same object.
        webView.addJavascriptInterface(object, "__zyLiveNative");
        webView.addJavascriptInterface(object, "external");
    }

    @Override
    public void onSubmitComplete() {
        NativeCallJsUtils.invokeJsFunction(webView, NativeCallJsNames.SHOW_SURVEY_RESULT);
    }

    /**
     * A survey page has no refresh behaviour.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void release() {
        // Unsubscribing stops onSubmitComplete from running against a web view whose dialog has
        // already been dismissed.
        unregisterEventListener();
        webView.addJavascriptInterface(null, "");
    }

    public void registerEventListener() {
        // Logging is gated by a support flag, but the subscription happens either way.
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(SurveyWebPresenter.class.getSimpleName(), "addEventListener");
        }
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.QUESTIONNAIRE_ANSWER_RES);
    }

    public void unregisterEventListener() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(SurveyWebPresenter.class.getSimpleName(), "deleteEventListener");
        }
        MessageManager.getObserverSubscribe().unsubscribe(this, MsgType.QUESTIONNAIRE_ANSWER_RES);
    }

    @Override
    public void sendMessage(String from, String action, String data) {
        // The instanceof check also rules out a null context, and only an Activity offers
        // runOnUiThread.
        if (context != null && webView != null && context instanceof Activity) {
            // JS interface calls arrive off the main thread, so the work is posted to the UI
            // thread and skipped once the Activity is finishing.
            if (!((Activity) context).isFinishing()) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //js调native：用户点了提交
                        if (Utils.isStringEquals(action, "surveyCommit")) {
                            // Despite its name, sendToJs sends the answer to the server; any
                            // action other than surveyCommit is ignored.
                            sendToJs(data);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void sendToJs(String answer) {
        //通信：用户点了提交
        QuestionnaireInfo info = GsonUtils.getGsson().fromJson(answer, QuestionnaireInfo.class);
        // The page's commit payload is deserialized by Gson and forwarded with the global liveId
        // and userId plus the broadcast's teacher and questionnaire numbers.
        LiveSocketManager.INSTANCE.questionnaireAnswer(LiveCourseGlobalConfig.COURSE_DATA.liveId, LiveCourseGlobalConfig.COURSE_DATA.userId,
                broadcast.teacher_id, broadcast.questionnaire_num, info);
    }
}
