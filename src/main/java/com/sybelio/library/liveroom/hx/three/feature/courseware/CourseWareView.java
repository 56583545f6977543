/*
 * Shows one courseware exercise as a web page inside this layout during a live or playback course,
 * with a countdown, a loading dialog, a refresh button and an optional close button.
 * showCourseWareView prepares the WebView, builds the page URL, starts the per-second countdown on
 * mhandler and wires loader callbacks that feed statistics events and hand session data to
 * CoursewareWebController once the page is ready. onLoadJSPageFinished completes a load by
 * clearing the loader timeout and checking for a single-colour screen, and dismissCourseWareView
 * or showViewRunable tears the page down again. A second handler, CourseWareHandler, runs a
 * separate submit countdown that retries once and then posts a failure message. init must run
 * before showCourseWareView, and onReleaseAll destroys the WebView, the controller and both
 * handlers.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import com.sybelio.library.liveroom.common.config.IOnKeyBack;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.file.UploadResponse;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel;
import com.sybelio.library.dialog.LoadingDialog;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.courseware.view.CountDownCodeView;
import com.sybelio.library.liveroom.hx.three.feature.courseware.view.CountDownView;
import com.sybelio.library.liveroom.hx.utils.UserUtil;
import com.sybelio.library.liveroom.hx.webkit.PermissionChromeClient;
import com.sybelio.library.liveroom.hx.widget.keyboard.KeyboardHeightListener;
import com.sybelio.library.liveroom.hx.widget.keyboard.KeyboardHeightPopup;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.keyback.KeyBackManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView;
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewCallback;
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewLoader;
import com.sybelio.webkit.BaseWebChromeClient;


public class CourseWareView extends CourseRelativeLayout implements CourseLocalStatusChangeObserver, IOnKeyBack, View.OnClickListener, KeyboardHeightListener {
    private static final String BLANK_URL = "about:blank";
    
    /**
     * Delay in milliseconds between ticks of the submit countdown, used both when it starts and
     * when each tick schedules the next.
     */
    private final long ONECE_TIME = 1000;
    private RelativeLayout llCourseware;
    private LinearLayout rlWebView;
    private ScrollView slWebView;
    private CountDownView countDownContent;
    private CountDownCodeView countDownCodeContent;
    private ImageView tvClose;
    private TextView tvRefresh;
    private LoadingDialog mLoadingDialog;
    
    private Context mCtx;
    private CourseWebView webView;
    private CoursewareWebController mPrenter;
    private TextView ivTip;

    private KeyboardHeightPopup keyboardHeightProvider;
    
    /**
     * Drives the submit countdown through MSG_COUNTDOWN_TIME messages; onReleaseAll sets it to
     * null, after which ticks and reportCountDown do nothing.
     */
    public CourseWareHandler handler = new CourseWareHandler(this);
    private static final int MSG_COUNTDOWN_TIME = 1158;
    /**
     * Seconds left in the submit countdown, decremented once per tick; a tick that finds it below
     * zero either restarts the countdown or reports failure.
     */
    private int TOTAL_TIME_SEC = 3;
    /**
     * Counts expired submit countdowns; the second expiry sends the failure message and resets it
     * to 0.
     */
    private int reportCount = 0;
    private CoursewareExercise courseWareData;
    
    /**
     * Values waiting to be passed to setCoursewareInfo after a load; whichever of
     * onPageLoadSuccess or onLoadJSPageFinished runs first uses them and sets this to null, so the
     * controller gets them once per showCourseWareView.
     */
    private SessionData sessionData;
    
    public CourseWareView(Context context) {
        super(context);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CourseWareView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    private ViewGroup parent;
    
    public CourseWareView(ViewGroup parentView, Context context) {
        super(context);
        this.parent = parentView;
    }
    
    /**
     * Runs timeRunable and showViewRunable; removeHandlerMsg sets it to null, so each method that
     * posts to it creates a new Handler first.
     */
    private Handler mhandler = new Handler();
    /**
     * Seconds left in the exercise, shown as minutes and seconds and decremented once per second
     * by timeRunable.
     */
    private int startTime;
    /**
     * The exercise's countdownSeconds; when it is 0 both countdown views are hidden.
     */
    private int mTotalTime = 0;
    public int questionTotalIndex = 0;
    /**
     * Questions already answered; if it equals the question count the page is not loaded and the
     * view is dismissed.
     */
    private int answerNumber = 0;
    /**
     * Fixed when the exercise is shown, so statistics events report time since the first attempt,
     * while startLoadTime is reset on each reload to time the current attempt.
     */
    private long initTime = 0;
    private long startLoadTime = 0;
    /**
     * The user id joined with a millisecond timestamp, sent with every statistics event so events
     * from one showing can be grouped.
     */
    private String initToken = "";
    /**
     * Set by onLocalResourceMatched and reported as "local" or "online" in the load success event.
     */
    private boolean loadLocal = false;
    
    /**
     * Inflates the layout, binds the child views and the session dispatcher, and starts a keyboard
     * height popup on the global activity that calls onKeyboardHeightChanged; the views bound here
     * are used without null checks by showCourseWareView and dismissCourseWareView.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.live_hx_three_courseware_green, this, true);
        mCtx = context;
        llCourseware = (RelativeLayout) inflate.findViewById(R.id.ll_courseware);
        rlWebView = (LinearLayout) inflate.findViewById(R.id.rl_webview);
        slWebView = (ScrollView) inflate.findViewById(R.id.sl_webview);
        
        countDownContent = (CountDownView) inflate.findViewById(R.id.countdown_tent);
        countDownCodeContent = (CountDownCodeView) inflate.findViewById(R.id.countdown_code_tent);
        tvRefresh = (TextView) inflate.findViewById(R.id.tv_refresh);
        tvClose = (ImageView) inflate.findViewById(R.id.tv_close);
        tvRefresh.setOnClickListener(this);
        tvRefresh.setVisibility(VISIBLE);
        ivTip = (TextView) inflate.findViewById(R.id.iv_tip);
        
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        keyboardHeightProvider = new KeyboardHeightPopup(LiveCourseGlobalConfig.getActivcity());
        keyboardHeightProvider.setListener(this);
        keyboardHeightProvider.show();
    }
    
    /**
     * Closes the courseware after totalTime milliseconds by posting showViewRunable; a value of 0
     * means 3000 ms. removeHandlerMsg first cancels the running countdown and clears mhandler,
     * which is why it is recreated before posting.
     */
    public void setFinishView(long totalTime) {
        removeHandlerMsg();
        if (mhandler == null) {
            mhandler = new Handler();
        }
        if (totalTime == 0) {
            totalTime = 3000;
        }
        mhandler.postDelayed(showViewRunable, totalTime);
        
    }
    
    public void showCourseWareView(final CoursewareExercise exercise) {
        
        // Both timers start together here; startLoadTime alone is reset by later reloads.
        initTime = System.currentTimeMillis();
        initToken = LiveCourseGlobalConfig.COURSE_DATA.userId + "_" + System.currentTimeMillis();
        startLoadTime = System.currentTimeMillis();
        logURL = exercise.courseUrl;
        this.courseWareData = exercise;
        
        // Coding exercises move the refresh button to the top left corner and use the code
        // countdown view; in experience mode a close button is also shown that dismisses through
        // the globally registered CoursewareFeature.
        if (exercise.hasPythonQuestion()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRefresh.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            tvRefresh.setLayoutParams(layoutParams);
            
            countDownCodeContent.setVisibility(View.VISIBLE);
            countDownContent.setVisibility(GONE);
            if (exercise.experience) {
                tvClose.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CoursewareFeature coursewareFeature = (CoursewareFeature) CourseFeatureManager.getGlobalInstance()
                                .getFeature(BoardType.COURSE_WARE.name());
                        coursewareFeature.dismissCourseWareView();
                    }
                });
                tvClose.setVisibility(View.VISIBLE);
            }
        } else {
            countDownContent.setVisibility(View.VISIBLE);
            countDownCodeContent.setVisibility(GONE);
        }

        // Registers for back key events; dismissCourseWareView removes the registration with the
        // same session data.
        KeyBackManager.addBackPressListener(this, courseSessionData());
        // Stops any countdown left from a previous exercise; this leaves mhandler null until it is
        // recreated below.
        removeHandlerMsg();
        mTotalTime = exercise.countdownSeconds;
        if (mTotalTime == 0) {
            countDownContent.setVisibility(GONE);
            countDownCodeContent.setVisibility(GONE);
        }
        // Cleared so the first successful load of this exercise is logged even if it has the same
        // URL as an earlier one.
        webviewLoadFinishedURL = null;
        loadLocal = false;
        
        try {
            // initWebView reuses an existing WebView and creates one only when none exists; if
            // creation fails the error is logged and the method returns before anything is shown.
            initWebView();
            if (webView == null) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_webview_error",
                        new String[]{logURL, "webview init err", exercise.coursewareId, exercise.exerciseId, "" + initToken});
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_webview_error",
                    new String[]{logURL, e.getMessage(), exercise.coursewareId, exercise.exerciseId, "" + initToken});
            
            return;
        }
        
        rlWebView.addView(webView);
        // In playback exerciseStartTime is treated as a millisecond offset, in live as an epoch
        // time. Example live case: countdownSeconds 300 and a start 65,000 ms ago give 300 - 65 =
        // 235 seconds, displayed as 3:55.
        if (LiveCourseGlobalConfig.isPlayback()) {
            startTime = mTotalTime - (int) (exercise.exerciseStartTime / 1000);
        } else {
            startTime = mTotalTime - (int) (System.currentTimeMillis() - exercise.exerciseStartTime) / 1000;
        }
        llCourseware.setVisibility(View.VISIBLE);
        showLoadingDialog();
        questionTotalIndex = exercise.questionCount;

        // The question count is stored in shared preferences under "courseware_question_num".
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt("courseware_question_num", questionTotalIndex);

        answerNumber = exercise.progress;
        // Loads the page only while some questions remain unanswered; a finished exercise is
        // dismissed at once.
        if (exercise.questionCount != answerNumber) {
            if (mhandler == null) {
                mhandler = new Handler();
            }
            if (timeRunable != null) {
                // Posted with no delay so the first countdown value appears immediately;
                // timeRunable then reposts itself every second.
                mhandler.postDelayed(timeRunable, 0);
            }
            String urlParam = getUrlParams(exercise.coursewareId, exercise.pageNum, exercise.progress);
            String showURL = exercise.courseUrl + urlParam;
            // Note the argument order: the exercise id goes into pageUrl, the courseware id into
            // coursewareExerciseId and the page number into currTest.
            sessionData = new SessionData(exercise.exerciseId, exercise.coursewareId, exercise.exerciseStartTime, exercise.pageNum);
            
            LiveLog.d("coursewareview", "courseware_url = " + exercise.courseUrl);
            LiveLog.d("coursewareview", "showURL = " + showURL);
            CourseWebViewLoader loader = webView.getWebViewLoader();
            // The cache key is the live id together with the courseware URL; after 10 seconds
            // without completion the loader calls onLoadTimeout, which reloads the page.
            loader.setCacheDirKey(LiveCourseGlobalConfig.COURSE_DATA.liveId, new String[]{exercise.courseUrl});
            loader.setLoadTimeout(10 * 1000);
            loader.setMatchTagUrl(exercise.courseUrl);
            loader.setCourseWebViewCallback(new CourseWebViewCallback() {
                @Override
                public void onPageLoadSuccess(@Nullable String s) {
                    LiveLog.e("coursewareview", "onPageLoadSuccess=" + s);
                    if (sessionData != null) {
                        mPrenter.setCoursewareInfo(sessionData.pageUrl, sessionData.coursewareExerciseId, sessionData.currTest, sessionData.startTime);
                        sessionData = null;
                    }
                    // The exercise object is read when the callback fires, so if its progress has
                    // reached the question count by then, the countdown shows 0:0 and refresh is
                    // hidden.
                    if (exercise.questionCount == exercise.progress) {
                        CourseWareView.this.show(0, 0);
                        tvRefresh.setVisibility(View.INVISIBLE);
                    }
                    // Repeated success callbacks for the first URL that finished are not logged
                    // again. Example: success for A records A and logs; a second A is skipped; a
                    // later B is logged, but A stays recorded.
                    if (s.equals(webviewLoadFinishedURL)) {
                        return;
                    }
                    
                    if (webviewLoadFinishedURL == null) {
                        webviewLoadFinishedURL = s;
                    }
                    try {
                        long endLoadTime = System.currentTimeMillis();
                        String loadTime = String.valueOf(endLoadTime - startLoadTime);
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_load_finished",
                                new String[]{logURL, s, String.valueOf(endLoadTime - initTime), loadTime,
                                exercise.coursewareId, exercise.exerciseId, CourseNetworkManager.getNetworkDesc(), "" + initToken});
                        
                    } catch (Throwable e) {
                    
                    }
                }
                
                @Override
                public void onPageLoadError(int i, @Nullable String s, @Nullable String s1) {
                    LiveLog.e("coursewareview", "onPageLoadError=" + s1 + "-" + i + "-" + s);
                    try {
                        // Only failures of URLs ending in "index.html" are reported; errors for
                        // other resources are only logged locally.
                        if (s1.endsWith("index.html")) {
                            long endLoadTime = System.currentTimeMillis();
                            String loadTime = String.valueOf(endLoadTime - startLoadTime);
                            LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_load_error",
                                    new String[]{logURL, s1, String.valueOf(endLoadTime - initTime), loadTime, String.valueOf(i),
                                    s, s1, exercise.coursewareId, exercise.exerciseId, CourseNetworkManager.getNetworkDesc(), "" + initToken});
                        }
                    } catch (Throwable e) {
                    
                    }
                }
                
                @Override
                public void onLoadTimeout(@Nullable String s) {
                    LiveLog.d("coursewareview", "onPageLoadTimeout");
                    reLoadWebView("COURSEWARE_LOAD_TIMEOUT");
                }
                
                @Override
                public void onLocalResourceMatched(@Nullable String s, @Nullable String s1, boolean b) {
                    LiveLog.d("coursewareview", "onPageLoading");
                    loadLocal = b;
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_load_resource", new String[]{logURL, b ? "local" : "online",
                            exercise.coursewareId, exercise.exerciseId, CourseNetworkManager.getNetworkDesc(), "" + initToken});
                }
            });
            
            LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_start_load", new String[]{logURL, exercise.coursewareId, exercise.exerciseId,
                    CourseNetworkManager.getNetworkDesc(), "" + initToken});
            
            // If the same full URL was already loaded and not cleared by dismissCourseWareView,
            // the page is reloaded in place; otherwise the new URL is remembered and loaded.
            if (!StringUtil.isEmpty(webviewURL) && showURL.equals(webviewURL)) {
                webView.reloadIfNotBlank(webviewURL);
            } else {
                webviewURL = showURL;
                webView.loadUrl(showURL);
            }
        } else {
            removeHandlerMsg();
            dismissCourseWareView();
        }
        
    }
    
    /**
     * Values handed to CoursewareWebController.setCoursewareInfo once the page has loaded; see the
     * argument order used in showCourseWareView.
     */
    public static class SessionData {
        public String pageUrl = "";
        public String coursewareExerciseId = "";
        public long startTime = 0;
        public int currTest = 0;
        
        public SessionData(String pageUrl, String coursewareExerciseId, long startTime, int currTest) {
            this.pageUrl = pageUrl;
            this.coursewareExerciseId = coursewareExerciseId;
            this.startTime = startTime;
            this.currTest = currTest;
        }
    }
    
    /**
     * Creates the WebView and its controller only once; later calls keep both. The touch listener
     * returns false so the WebView still receives every touch, and only schedules immersive mode
     * when a finger lifts.
     */
    private void initWebView() {
        if (webView == null) {
            webView = new CourseWebView(mCtx, null);
            webView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        LiveCourseGlobalConfig.scheduleImmersiveTouch(getActivity());
                    }
                    return false;
                }
            });
            
            webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setMinimumFontSize(1);
            webView.getSettings().setMinimumLogicalFontSize(1);
            // The controller is bound to this WebView and replaced only when a new WebView is
            // created here.
            mPrenter = new CoursewareWebController(webView, mCtx);
            PermissionChromeClient chromeClient = new PermissionChromeClient(webView, new BaseWebChromeClient.AbstractWebClientCallback() {
                public void onProgressChanged(WebView view, int newProgress) {
                    // On API 18 and lower, network images are unblocked once progress passes 99;
                    // every progress value is also forwarded to the WebView.
                    if (Build.VERSION.SDK_INT <= 18 && newProgress > 99) {
                        webView.getSettings().setBlockNetworkImage(false);
                    }
                    webView.onPageLoadProgress(newProgress);
                }
            }, webView);
            webView.setWebChromeClient(chromeClient);
            if (Build.VERSION.SDK_INT >= 16) {
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }
    }
    
    /**
     * Builds a fragment, not a query string: the result starts with "#". Example: courseware id
     * "c1", page 2 and question index 0 end with "&courseware_id=c1&page_num=2&question_index=0"
     * after the user, device, room, loading and live id fields.
     */
    private String getUrlParams(String courseWareId, int opt, int questionIndex) {
        String urlParam = "";
        String userStr = "#user_id=";
        urlParam = userStr + LiveCourseGlobalConfig.COURSE_DATA.userId;
        String userType = "&user_type=1";
        urlParam += userType;
        String nicknameStr = "&nickname=";
        urlParam += nicknameStr + UserUtil.getNickname();
        String deviceTypeStr = "&device_type=2";
        urlParam += deviceTypeStr;
        String roomIndexStr = "&room_index=";
        urlParam += roomIndexStr + LiveCourseGlobalConfig.COURSE_DATA.roomIndex;
        String loadingStr = "&is_show_loading=true";
        urlParam += loadingStr;
        String liveidStr = "&live_id=";
        urlParam += liveidStr + LiveCourseGlobalConfig.COURSE_DATA.liveId;
        
        String courseIdStr = "&courseware_id=";
        urlParam += courseIdStr + courseWareId;
        
        String optionStr = "&page_num=";
        urlParam += optionStr + opt;
        String questionIndexStr = "&question_index=";
        urlParam += questionIndexStr + questionIndex;
        return urlParam;
    }

    /**
     * Last full URL loaded, used by every reload; set to "" on dismiss so the next show loads the
     * URL again instead of reloading.
     */
    private String webviewURL = null;
    /**
     * Courseware URL without the parameters, sent as the first field of the statistics events.
     */
    private String logURL = null;
    /**
     * First URL whose load succeeded in the current attempt; reset to null before each reload.
     */
    private String webviewLoadFinishedURL = null;
    
    public void clearVoiceAddrList() {
        if (mPrenter != null) {
            mPrenter.clearVoiceAddrs();
        }
    }
    
    public void courseVoiceCallback(CoursewarePage page) {
        if (mPrenter == null) {
            return;
        }
        mPrenter.updateVoiceAnswer(page);
    }
    
    /**
     * Hides the courseware, resets the controller and WebView and detaches the WebView so the next
     * showCourseWareView can add it again. In playback this view is also removed from the
     * courseware feature.
     */
    public void dismissCourseWareView() {
        if (llCourseware != null) {
            llCourseware.setVisibility(View.GONE);
        }
        
        if (mPrenter != null) {
            mPrenter.reset();
        }
        if (webView != null) {
            webView.resetWebView();
            rlWebView.removeView(webView);
        }
        tvRefresh.setVisibility(View.VISIBLE);
        dismissLoadingDlg();
        countDownContent.setVisibility(GONE);
        countDownCodeContent.setVisibility(GONE);
        KeyBackManager.removeBackPressListener(this, courseSessionData());
        
        webviewURL = "";
        logURL = "";
        
        if (LiveCourseGlobalConfig.isPlayback()) {
            CourseFeatureManager.getInstance(getContext()).getFeature(BoardType.COURSE_WARE.name()).removeView(this);
        }
    }
    
    /**
     * Sets the dialog field to null so the null checks before showLoadingDialog open a new dialog
     * when none is showing.
     */
    public void dismissLoadingDlg() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
    
    /**
     * Without a controller, for example after onReleaseAll, the result is
     * COURSEWARE_COMPLETE_OTHER.
     */
    public CoursewareCompleteLevel getCourseResult() {
        if (mPrenter == null) {
            return CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;
        }
        return mPrenter.getCompleteLevel();
    }
    
    /**
     * Returns an empty string when no controller exists.
     */
    public String getH5AnswerResultJson() {
        if (mPrenter == null) {
            return "";
        }
        return mPrenter.getJsonData();
    }
    
    public boolean getReportAnswerStatu() {
        if (mPrenter != null) {
            return mPrenter.isSubmitPending();
        }
        return false;
    }
    
    @Override
    public boolean isEnableInput() {
        return false;
    }
    
    /**
     * Every back key event delivered to this listener is reported as handled.
     */
    @Override
    public boolean interceptOnKeyBackEvent() {
        return true;
    }
    
    public void nativeKeyboardShow(boolean keyboardShow) {
        if (mPrenter == null) {
            return;
        }
        mPrenter.setKeyboardShown(keyboardShow);
    }
    
    /**
     * In live mode the refresh button also resets load timing and the recorded success URL before
     * reloading; in playback it only reloads. In any other state it just logs the click and shows
     * the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == tvRefresh) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_refresh_click", new String[]{webviewURL});
            tvRefresh.setVisibility(View.VISIBLE);
            if (mLoadingDialog == null) {
                showLoadingDialog();
            }
            if (LiveCourseGlobalConfig.isLiving()) {
                if (webView != null) {
                    webviewLoadFinishedURL = null;
                    startLoadTime = System.currentTimeMillis();
                    webView.reloadIfNotBlank(webviewURL);
                }
            } else if (LiveCourseGlobalConfig.isPlayback()) {
                // 重新加载Webview
                if (webView != null) {
                    webView.reloadIfNotBlank(webviewURL);
                }
            }
        }
    }
    
    @Override
    public void onCourseLocalStatusChange() {
        
    }
    
    /**
     * Only detaches the WebView; destroying it is left to onReleaseAll.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rlWebView != null) {
            if (webView != null && webView.getParent() != null) {
                rlWebView.removeView(webView);
            }
        }
    }
    
    /**
     * While the keyboard is open, the content is fixed at the scroll view's current height and the
     * scroll view gets a bottom padding of the keyboard height, so the page can scroll above it.
     * Example: scroll view 1080 px and keyboard 600 px give content 1080 px tall with 600 px
     * padding.
     */
    @Override
    public void onKeyboardHeightChanged(boolean open, int keyboardHeight) {
        if (open) {
            rlWebView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, slWebView.getHeight()));
            slWebView.setPadding(0, 0, 0, keyboardHeight);
            
        } else {
            rlWebView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            slWebView.setPadding(0, 0, 0, 0);
        }
    }
    
    /**
     * Uses courseWareData at the end, so it must follow showCourseWareView. Clearing the loader
     * timeout here stops onLoadTimeout from reloading a page that has already finished.
     */
    public void onLoadJSPageFinished() {
        if (sessionData != null) {
            mPrenter.setCoursewareInfo(sessionData.pageUrl, sessionData.coursewareExerciseId, sessionData.currTest, sessionData.startTime);
            sessionData = null;
        }
        if (webView != null && webView.getWebViewLoader() != null) {
            webView.getWebViewLoader().clearTimeout();
        }
        long loadSuccessTime = System.currentTimeMillis();
        String loadTime = String.valueOf(loadSuccessTime - startLoadTime);
        LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_load_success", new Object[]{logURL, loadLocal ? "local" : "online",
                String.valueOf(loadSuccessTime - initTime),
                Long.valueOf(loadSuccessTime - initTime), loadTime, "" + initToken});
        dismissLoadingDlg();
        if ((webView != null) || (mPrenter != null)) {
            // The screen colour check is reported only while the WebView is running and the page
            // shows a single colour.
            CourseWebView.ScreenColor screenColor = webView.isBlankWhiteScreen(false);
            if (webView.getRunning()) {
                if (screenColor.getOnlyOnce()) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_white_screen", new String[]{webView.getUrl(), "" + screenColor.colorToHexString(),
                            mPrenter.coursewareId,
                            mPrenter.coursewareExerciseId, CourseNetworkManager.getNetworkDesc(), "" + initToken});
                    LiveLog.d("CourseWareView", "onLoadJSPageFinished:显示一种颜色：" + screenColor.colorToHexString());
                } else {
                    LiveLog.d("CourseWareView", "onLoadJSPageFinished:显示正常");
                }
            }
        }
        // In experience mode previously saved answers are loaded from the exercise's answers file
        // address.
        if (courseWareData.experience) {
            mPrenter.loadCachedUserData(courseWareData.answersFileAddr);
        }
    }
    
    /**
     * Afterwards every method that checks the controller does nothing, and timeRunable and the
     * submit countdown stop because their handlers are null.
     */
    public void onReleaseAll() {
        if (webView != null) {
            webView.destroyWebView();
            webView = null;
        }
        if (mPrenter != null) {
            mPrenter.reset();
            mPrenter = null;
        }
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
            mhandler = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        keyboardHeightProvider.release();
    }
    
    /**
     * Reports the failure with the time since the exercise was shown and since the last attempt,
     * then restarts attempt timing and reloads webviewURL.
     */
    public void reLoadWebView(String error) {
        long errorTime = System.currentTimeMillis();
        String loadTime = String.valueOf(errorTime - startLoadTime);
        LiveRoomSdkStatisticsManager.onEventAnyInfo("courseware_load_fail", new Object[]{logURL, String.valueOf(errorTime - initTime),
                Long.valueOf(errorTime - initTime), loadTime, error, "" + initToken});
        
        if (mLoadingDialog == null) {
            showLoadingDialog();
        }
        
        // 重新加载Webview
        if (webView != null) {
            webviewLoadFinishedURL = null;
            startLoadTime = System.currentTimeMillis();
            webView.reloadIfNotBlank(webviewURL);
        }
    }
    
    /**
     * Cancels everything on mhandler and sets it to null, which ends both timeRunable and a
     * pending showViewRunable; it does nothing when mhandler is already null.
     */
    public void removeHandlerMsg() {
        if (mhandler != null && timeRunable != null) {
            mhandler.removeCallbacks(timeRunable);
            mhandler.removeCallbacks(showViewRunable);
            mhandler.removeCallbacksAndMessages(null);
            mhandler = null;
        }
    }
    
    /**
     * Closes any existing dialog first so only one is open; the new one cannot be cancelled by the
     * user and is closed by dismissLoadingDlg.
     */
    public synchronized void showLoadingDialog() {
        dismissLoadingDlg();
        mLoadingDialog = new LoadingDialog(mCtx, "正在加载课件，请稍等…", null);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }
    
    /**
     * Restarts the submit countdown with totalTime seconds; the first tick comes after ONECE_TIME.
     * Example with 3: ticks count 3, 2, 1, 0 and -1, the fifth tick restarts once, and the failure
     * message is posted about 9 seconds after the call.
     */
    public void reportCountDown(int totalTime) {
        this.TOTAL_TIME_SEC = totalTime;
        if (handler != null) {
            handler.removeCallbacks(mCountDownRunnable);
            handler.postDelayed(mCountDownRunnable, ONECE_TIME);
        }
    }
    
    /**
     * Tells the page that an inner submit has completed; does nothing without a controller.
     */
    public void reportResultToJs() {
        if (mPrenter == null) {
            return;
        }
        mPrenter.notifySubmitComplete("innerSubmitComplete");
    }
    
    public void reportResultToJs(String action, String json) {
        if (mPrenter == null) {
            return;
        }
        mPrenter.callJsFunction(action, json);
    }
    
    /**
     * Updates both countdown views, whichever of them is visible.
     */
    public void show(int min, int sec) {
        countDownContent.show(min, sec);
        countDownCodeContent.show(min, sec);
    }
    
    /**
     * Any value other than VISIBLE hides the tip.
     */
    public void showTip(int visibility) {
        if (visibility == View.VISIBLE) {
            ivTip.setVisibility(View.VISIBLE);
            ImageLoader2.display(ivTip, R.drawable.live_hx_common_iv_record_voice_low);
        } else {
            ivTip.setVisibility(View.GONE);
        }
    }
    
    /**
     * Only sends MSG_COUNTDOWN_TIME, so all countdown logic runs in
     * CourseWareHandler.handleMessage.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                Message msg = handler.obtainMessage(MSG_COUNTDOWN_TIME);
                handler.sendMessage(msg);
            }
        }
    };
    
    public void uploadFileResult(UploadResponse response) {
        if (mPrenter != null) {
            mPrenter.sendResultToJs(response);
        }
    }

    /**
     * An inner class, so it reads and changes the outer view's fields directly and does not use
     * the activity argument.
     */
    public class CourseWareHandler extends ActivityHandler<CourseWareView> {

        public CourseWareHandler(CourseWareView activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, CourseWareView activity) {
            // The next tick is posted before the expiry check; an expiry either removes it and
            // restarts at 3 seconds, or removes it and sends message 5001 on the second expiry.
            // The decrement runs in both cases, so a restart continues from 2.
            if (msg.what == MSG_COUNTDOWN_TIME) {
                if (handler == null) {
                    return;
                }
                handler.postDelayed(mCountDownRunnable, ONECE_TIME);
                if (TOTAL_TIME_SEC < 0) {
                    reportCount++;
                    if (reportCount >= 2) {
                        reportCount = 0;
                        handler.removeCallbacks(mCountDownRunnable);
                        MessageManager.getEventSubscribe().sendMessage(5001, "提交失败，请重新提交");

                    } else {
                        // 未提交成功，重新开始倒计时
                        handler.removeCallbacks(mCountDownRunnable);
                        TOTAL_TIME_SEC = 3;
                        reportCountDown(TOTAL_TIME_SEC);
                    }

                }
                TOTAL_TIME_SEC--;
            }
        }
    }

    /**
     * Splits startTime into minutes and seconds, for example 125 into 2:05, and shows them. At
     * zero or below it shows 0:0 and stops through removeHandlerMsg; otherwise it decrements and
     * reposts itself while mhandler still exists.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            int min = startTime / 60;
            int sec = startTime - min * 60;
            if (min < 0 || sec < 0 || min == 0 && sec == 0) {
                show(0, 0);
                removeHandlerMsg();
                return;
            }
            final int minm = min;
            final int secm = sec;
            show(minm, secm);
            --startTime;
            if (mhandler != null) {
                mhandler.postDelayed(this, 1000);
            }
        }
    };
    
    /**
     * Posted by setFinishView; it forces 0:0, hides refresh and dismisses the courseware.
     */
    private Runnable showViewRunable = new Runnable() {
        
        @Override
        public void run() {
            show(0, 0);
            tvRefresh.setVisibility(View.INVISIBLE);
            LiveLog.d("CourseWareView", "dismissCourseWareView");
            dismissCourseWareView();
        }
    };
    
}
