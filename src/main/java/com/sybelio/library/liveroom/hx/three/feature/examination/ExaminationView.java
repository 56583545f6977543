/*
 * Shows an examination page in a web view. showExaminationView takes the examination id from the
 * given parameters and stores it, with a cleared refresh flag, in shared preferences. It then
 * creates an ExaminationBridge over the web view, shows a blocking loading dialog and loads a live
 * or playback URL. Before loading, it collects paper ids from the examination JSON so the web view
 * loader can key its local resource cache on them, and a load timeout reloads the page. Later
 * calls go through the bridge, which dismissExaminationView releases and nulls. Reward results
 * become an ExaminationRewardNotify message.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.entity.examination.ExaminationErrorObserver;
import com.sybelio.library.liveroom.hx.entity.examination.ExaminationRewardObserver;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.dialog.LoadingDialog;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.examination.reward.ExaminationRewardData;
import com.sybelio.library.liveroom.hx.three.feature.examination.reward.ExaminationRewardNotify;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardType;
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteErrorView;
import com.sybelio.library.liveroom.kvo.message.MessageObserverNotifySubscribe;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView;
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewCallback;
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewLoader;

import org.jetbrains.annotations.Nullable;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExaminationView extends CourseRelativeLayout implements CourseLocalStatusChangeObserver, ExaminationRewardObserver, ExaminationErrorObserver {

    private RelativeLayout llDialog;
    private RelativeLayout llExamination;
    private CourseWebView webView;
    private ExaminationBridge presenter;
    private Context mCtx;
    private String examinationId;
    private ViewGroup parent;
    private LoadingDialog mLoadingDialog;
    private OpenClassVoteErrorView voteErrorView;
    /**
     * Taken from the start broadcast's belong_continue_right and passed with the next reward
     * message, then set back to false so it applies to one reward only.
     */
    private boolean mBelongContinueRight = false;

    public ExaminationView(Context context) {
        super(context);
    }

    public ExaminationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExaminationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ExaminationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Keeps the parent group passed in by ExaminationFeature; the other constructors leave it
     * null.
     */
    public ExaminationView(ViewGroup parent, Context context) {
        this(context);
        this.parent = parent;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Inflates the layout into this view and enables JavaScript on the web view before any URL
        // is loaded.
        View view = LayoutInflater.from(context).inflate(R.layout.live_hx_three_push_examination_question, this, true);
        mCtx = context;
        webView = (CourseWebView) view.findViewById(R.id.examination_webview);
        llExamination = (RelativeLayout) view.findViewById(R.id.ll_examination);
        webView.getSettings().setJavaScriptEnabled(true);
        llDialog = (RelativeLayout) view.findViewById(R.id.ll_dialog);
    }

    @Override
    public void onCourseLocalStatusChange() {
        if (LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState) || LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
        }
    }

    public void showExaminationView(final ExaminationParam examinationParam) {
        // Registers a session event dispatcher with this view as its target on every show.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        // isStartBroadcast decides which payload supplies the id, so that payload must be
        // non-null.
        if (examinationParam.isStartBroadcast) {
            examinationId = examinationParam.startExaminationBroadcast.examination_id;
        } else {
            examinationId = examinationParam.getExaminationByIdRes.examination_id;
        }
        // Continue-right status comes only from a start broadcast; a get-by-id response sets it to
        // false.
        if(examinationParam.startExaminationBroadcast != null) {
            mBelongContinueRight = CourseToolSupport.changeBooleanToBool(examinationParam.startExaminationBroadcast.belong_continue_right);
        } else {
            mBelongContinueRight = false;
        }
        onAskHideKeyboard();
        LiveCourseGlobalConfig.SHARED_REFERENCES.putString("examination_id", examinationId);
        // Each new show clears the refresh flag that checkIfFromRefresh reads.
        LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean("examination_from_refresh", false);
        webView.setVisibility(VISIBLE);
        presenter = new ExaminationBridge(webView, mCtx, examinationParam);
        llExamination.setVisibility(VISIBLE);
        showLoadingDialog();


        String baseUrl = LiveCourseGlobalConfig.isPlayback() ? LiveCourseGlobalConfig.PAYBACK_INFO.examinationStudentWeb : LiveCourseGlobalConfig.LIVE_INFO.webUrlConfig.examination_student_web;
        // A missing base URL becomes empty so the contains check and the concatenation below still
        // work.
        if (baseUrl == null) {
            baseUrl = "";
        }
        // Uses & when the base already has a query and ? otherwise. For example, page?x=1 becomes
        // page?x=1& and then gets live_id and user_id appended.
        String finalBaseUrl = baseUrl + (baseUrl.contains("?") ? "&" : "?");
        // Playback also passes the page name and an is_playback flag, while live mode passes only
        // the live and user ids.
        if (LiveCourseGlobalConfig.isPlayback()) { //课程回看地址
            finalBaseUrl = finalBaseUrl + "html_name=student_examination&is_playback=true&live_id=" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "&user_id=" + LiveCourseGlobalConfig.COURSE_DATA.userId;
        } else { //课程直播地址
            finalBaseUrl = finalBaseUrl + "live_id=" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "&user_id=" + LiveCourseGlobalConfig.COURSE_DATA.userId;
        }
        LiveLog.d("showExaminationView", "finalBaseUrl=" + baseUrl);

        // The HashSet drops repeated paper ids, including ids that become equal once fixPaperId
        // strips a suffix.
        Set<String> paperIds = new HashSet<>();
        // Any parse error is printed and swallowed, which keeps the ids collected so far and lets
        // the page still load.
        try {
            String examination = "";
            if (examinationParam.startExaminationBroadcast != null) {
                examination = examinationParam.startExaminationBroadcast.examination;
            } else if (examinationParam.getExaminationByIdRes != null) {
                examination = examinationParam.getExaminationByIdRes.examination;
            }

            LiveLog.d("showExaminationView", "examination=" + examination);

            //paperIds 添加试题id
            if (!TextUtils.isEmpty(examination)) {
                // examination is read as a JSON array of question objects, each with an optional
                // paperIds array; empty entries are skipped.
                JSONArray questionArray = new JSONArray(examination);
                for (int i = 0; i < questionArray.length(); i++) {
                    JSONObject questionObject = questionArray.optJSONObject(i);

                    JSONArray paperIdsArray = questionObject.optJSONArray("paperIds");
                    if (paperIdsArray != null) {
                        for (int j = 0; j < paperIdsArray.length(); j++) {
                            String paperId = paperIdsArray.optString(j);
                            if (StringUtil.isNotEmpty(paperId)) {
                                paperIds.add(fixPaperId(paperId));
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }


        CourseWebViewLoader webViewLoader = webView.getWebViewLoader();
        // The loader's cache key is the live id plus the collected paper ids.
        webViewLoader.setCacheDirKey(LiveCourseGlobalConfig.COURSE_DATA.liveId, paperIds.toArray(new String[paperIds.size()]));
        // Sets the timeout to 10 seconds, after which onLoadTimeout reloads the page.
        webViewLoader.setLoadTimeout(10 * 1000);
        // Local resources are matched by the page name taken from the base URL's html_name value
        // (see filterHtmlName).
        webViewLoader.setMatchTagUrl(filterHtmlName(baseUrl), false);
        final String matchUrl = baseUrl;
        webViewLoader.setCourseWebViewCallback(new CourseWebViewCallback() {
            @Override
            public void onLoadTimeout(@Nullable String currentUrl) {
                reLoadWebView(currentUrl, "LOAD_TIMEOUT");
            }

            @Override
            public void onPageLoadSuccess(@Nullable String url) {
            }

            @Override
            public void onPageLoadError(int errorCode, @Nullable String description, @Nullable String failingUrl) {
                // Only failures whose URL starts with the base URL are reported as a load failure
                // of the examination page.
                if (failingUrl.startsWith(matchUrl)) {
                    LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_LOAD_FAIL, examinationId, webView.getLoadTime() + "", description, CourseNetworkManager.getNetworkDesc());
                }
            }

            @Override
            public void onLocalResourceMatched(@Nullable String url, @Nullable String tag, boolean loadLocalResult) {
                if (presenter != null) {
                    // Tells the bridge whether the page was served from the local cache or from
                    // the network.
                    presenter.setLoadSource(loadLocalResult ? "local" : "online");
                }
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_LOAD_RESOURCE, url, loadLocalResult ? "local" : "online", examinationId, CourseNetworkManager.getNetworkDesc());
            }
        });
        webView.loadUrl(finalBaseUrl);

        LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_START_LOAD, finalBaseUrl, examinationId,CourseNetworkManager.getNetworkDesc());
    }

    /**
     * Returns the text after a single html_name= marker, adding .html when it is missing. For
     * example, base?html_name=quiz gives quiz.html and quiz.html stays unchanged. No marker, an
     * empty value or two markers give just .html.
     */
    private String filterHtmlName(String url) {
        if (url != null) {
            String[] split = url.split("html_name=");
            if (split.length == 2 && split[1].trim().length() > 0) {
                return split[1].contains(".html") ? split[1] : split[1] + ".html";
            }
        }

        return ".html";
    }

    /**
     * Strips a positive numeric suffix that follows a single hyphen. abc-3 becomes abc. abc-0
     * keeps its id, as do abc-x (the parse error is caught), a-b-c and -3 (empty prefix).
     */
    private String fixPaperId(String originId) {
        try {
            String[] split = originId.split("-");
            if (split.length == 2) {
                int i = Integer.parseInt(split[1]);
                if (i > 0 && split[0].length() > 0) {
                    originId = split[0];
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        LiveLog.d("fixPaperId", originId);
        return originId;

    }

    /**
     * Logs the failure with the current load time, then reloads the same page.
     */
    public void reLoadWebView(String url, String errorMsg) {
        LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_LOAD_FAIL, url, webView.getLoadTime() + "", errorMsg);
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Hides the examination and clears the dialog container but keeps the web view, which only
     * onDestroy destroys. Releasing and nulling the bridge turns the later null-checked calls into
     * no-ops.
     */
    public void dismissExaminationView() {
        if (llExamination != null) {
            llExamination.setVisibility(GONE);
        }
        if (llDialog != null) {
            llDialog.removeAllViews();
        }
        if (presenter != null) {
            onAskHideKeyboard();
            presenter.release();
            presenter = null;
        }
        dismissScoreView();
        dismissVoteErrorView();
        dismissLoadingDlg();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view and drops the reference once the view itself is destroyed.
        if (webView != null) {
            webView.destroyWebView();
            webView = null;
        }

    }

    @Override
    public boolean isEnableKeyBoard() {
        return false;
    }

    /**
     * Hides the soft keyboard for this view's window, and only when the input method is active.
     */
    public void onAskHideKeyboard() {
        InputMethodManager imm1 = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm1 != null && imm1.isActive()) {
            imm1.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Asks the page to report its result, then resets the bridge timer; a live bridge is required.
     */
    public void reportResultToJs() {
        presenter.nativeCallJs("examinationReportCallback");
        presenter.resetTimer();

    }

    public void setAnsweredQuestionCount() {
        if (presenter == null) return;
        // Counts against the examination currently shown, not an id passed in.
        presenter.incrementCount(examinationId);
    }

    public void saveExaminationSeeStarCount(String id, int count) {
        if (presenter != null) {
            presenter.addBaseCount(id, count);
        }
    }

    public void saveExaminationPetStarCount(String id, int count) {
        if (presenter != null) {
            presenter.addPetCount(id, count);
        }
    }

    public void saveExaminationEnergyCount(String id, int count) {
        if (presenter != null) {
            presenter.addEnergyCount(id, count);
        }
    }

    public int getExaminationSeeStarCount(String id) {
        if (presenter != null) {
            presenter.getBaseCount(id);
        }
        return 0;
    }

    public boolean getExaminationResult() {
        return presenter.isRight();
    }

    public String getExaminationSaveId(String id) {
        if (presenter != null) {
            presenter.baseKey(id);
        }
        return id;
    }

    public void resetExaminationAnsweredData(String id) {
        if (presenter != null) {
            presenter.resetCounters(id);
        }
    }

    public boolean checkIfFromRefresh() {
        // Reads the flag that showExaminationView and resetFromRefreshStatu set to false.
        return LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean("examination_from_refresh");
    }

    public void completeExaminationCallJs(long usedTime) {
        if (presenter != null) {
            // Stores the duration on the bridge first, then invokes the page's completion
            // callback.
            presenter.setExaminationDuration(usedTime);
            presenter.nativeCallJs("examinationCompleteCallback");
        }
    }

    public void resetFromRefreshStatu() {
        LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean("examination_from_refresh", false);
    }


    /**
     * Sends nothing when there is no bridge, no reward state, or the state is NONE. RIGHT and
     * PARTY_RIGHT also record a praise flag keyed by the examination id and "answer". The message
     * carries the reward, pet and energy counts, the state and the continue-right flag. The flag
     * is cleared afterwards, so any later reward from this show goes out with false.
     */
    @Override
    public void showVoteScoreView(final ResponseMessage.ReportExaminationResultRes res, final int reward, final int petRewardCount,final int energy) {
        dismissScoreView();
        if (presenter != null && presenter.getRewardState() != null) {
            if (RewardType.NONE.equals(presenter.getRewardState())) {
                return;
            }
            if (RewardType.RIGHT.equals(presenter.getRewardState()) || RewardType.PARTY_RIGHT.equals(presenter.getRewardState())) {
                PraiseHistorySP.getInstance().putBoolean(getContext(), PraiseKeyBuilder.buildKey(examinationId, "answer"), true);
            }
            MessageObserverNotifySubscribe messageObserverNotifySubscribe = MessageManager.getNotifySubscribe();
            ExaminationRewardData examinationRewardData = new ExaminationRewardData(examinationId, reward, petRewardCount, energy,presenter.getRewardState(),mBelongContinueRight);
            messageObserverNotifySubscribe.sendMessage(ExaminationRewardNotify.class, examinationRewardData);
            mBelongContinueRight = false;
        }
    }


    /**
     * Destroys the error view before clearing the container. The null check makes repeated calls,
     * such as the delayed one from showVoteErrorView, do nothing.
     */
    public void dismissVoteErrorView() {
        if (voteErrorView != null) {
            voteErrorView.onDestroy();
            llDialog.removeAllViews();
            voteErrorView = null;
        }
    }

    public void dismissScoreView() {
        if (llDialog != null) {
            llDialog.removeAllViews();
        }
    }



    public void showLoadingDialog() {
        // Synchronized on this view so one dialog replaces the previous one. The dialog cannot be
        // cancelled by the user and closes only through dismissLoadingDlg.
        synchronized (this) {
            dismissLoadingDlg();
            mLoadingDialog = new LoadingDialog(mCtx, "正在加载题目，请稍等…", null);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDlg() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Replaces any current error view with a new one in the dialog container, which removes itself
     * after 3000 ms through dismissVoteErrorView.
     */
    @Override
    public void showVoteErrorView() {
        dismissVoteErrorView();
        voteErrorView = new OpenClassVoteErrorView(mCtx);
        llDialog.removeAllViews();
        llDialog.addView(voteErrorView);
        voteErrorView.updateViewLayout();
        voteErrorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissVoteErrorView();
            }
        }, 3000);
    }

}
