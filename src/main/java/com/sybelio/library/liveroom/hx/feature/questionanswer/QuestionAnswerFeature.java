/*
 * Runs the questionnaire board of a live course. initialFeature binds the course-session and
 * questionnaire observers. showSurveyView opens a non-cancelable dialog holding a web view and a
 * SurveyWebPresenter, and every close path goes through dismissSurveyView. The dialog and
 * presenter are held as paired state and are released together. The survey is closed when the
 * course goes offline, when the live status stops, or when the feature view is dismissed.
 */
package com.sybelio.library.liveroom.hx.feature.questionanswer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.questionanswer.observer.QuestionnaireObserver;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView;

/**
 * 功能描述：问卷
 */

public class QuestionAnswerFeature extends LiveFeature implements CourseLocalStatusChangeObserver {

    /**
     * Non-null only while a survey is open; dismissSurveyView clears it.
     */
    private AlertDialog surveyDialog;
    /**
     * Owns the JS bridge and the socket subscription for the open survey, so it must be released
     * before the reference is dropped or it keeps receiving answer responses.
     */
    private SurveyWebPresenter surveyWebPresenter;

    public QuestionAnswerFeature(Context context, BoardType boardType, int flag) {
        super(context, boardType, flag);
    }

    public QuestionAnswerFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        //绑定课堂状态(上课，下课）监听
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        //绑定问卷推送
        bingingObserverHandler(new QuestionnaireObserver(this));
        //问卷互斥上面的推荐白板
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    @Override
    public BoardType feature() {
        return BoardType.QUESTION_ANSWER_BOARD;
    }

    @Override
    public void onCourseLocalStatusChange() {
        // Either condition alone closes the survey, e.g. an offline state while the live status
        // has not yet reached stop.
        if (LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState)
                || LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.getLiveStatus())) {
            dismissSurveyView();
        }
    }

    @Override
    public void dismissFeatureView(boolean recycle) {
        // The survey is torn down first, so the dialog and presenter are released before the base
        // class handles the feature view.
        dismissSurveyView();
        super.dismissFeatureView(recycle);
    }

    /**
     * Each null check makes repeat calls from the close icon, status changes and showSurveyView do
     * nothing once the state is cleared.
     */
    public void dismissSurveyView() {
        if (surveyDialog != null) {
            surveyDialog.dismiss();
            surveyDialog = null;
        }
        if (surveyWebPresenter != null) {
            surveyWebPresenter.release();
            surveyWebPresenter = null;
        }
    }

    public void showSurveyView(ResponseMessage.QuestionnaireBroadcast broadcast) {
        //dismiss之前的surveyPresenter
        dismissSurveyView();

        // dismissSurveyView has just nulled the dialog, so a new one is built on every call, and
        // setCancelable(false) leaves the close icon as the way out.
        if (surveyDialog == null) {
            surveyDialog = new AlertDialog.Builder(parent.getContext(), R.style.dialog).create();
            surveyDialog.setCancelable(false);
        }
        int layout;
        // Only the horizontal layout is used.
        layout = R.layout.live_hx_common_survey_dialog_horizontal;
        View root = View.inflate(parent.getContext(), layout, null);
        CourseWebView webSystem = root.findViewById(R.id.survey_webview);
        // JavaScript must be enabled for the survey page to run and to call back into the
        // presenter's bridge objects.
        webSystem.getSettings().setJavaScriptEnabled(true);
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSurveyView();
            }
        });
        //绑定新的surveyPresenter
        surveyWebPresenter = new SurveyWebPresenter(webSystem, parent.getContext(), broadcast);

        // Showing first lets the AlertDialog install its default content, so the inflated layout
        // set afterwards replaces it instead of being overwritten by it.
        surveyDialog.show();
        surveyDialog.setContentView(root);
        // The URL is loaded last, after the presenter has attached its JS interfaces, because
        // interfaces added to a WebView only become visible to pages loaded afterwards.
        webSystem.loadUrl(broadcast.questionnaire_url);
    }
}
