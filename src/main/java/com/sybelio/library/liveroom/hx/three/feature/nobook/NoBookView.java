/*
 * Shows an experiment page in a WebView panel with an elapsed-time label, a submit button that
 * unlocks after a delay, refresh and commit confirm dialogs, and a timed resubmission loop.
 * showNobookEView reads the address, id and start time from the push payload or the status
 * payload, then loads the page. It also starts a one-second clock on mhandler and a ten-second
 * countdown that unlocks submit and refresh. In a live class, confirming a commit sends it through
 * LiveSocketManager and starts the CountDownHandler loop, which resends once and then reports
 * failure unless removeCountDown stops it first. dismissView tears down timers, dialogs and the
 * back-key registration, and onReleaseAll destroys the WebView.
 */
package com.sybelio.library.liveroom.hx.three.feature.nobook;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import com.sybelio.library.liveroom.common.config.IOnKeyBack;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.support.ui.OpenClassDialog;
import com.sybelio.library.dialog.LoadingDialog;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder;
import com.sybelio.library.liveroom.hx.three.feature.voiceread.LiveCountDownManager;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.keyback.KeyBackManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView;
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewCallback;
import com.sybelio.library.liveroom.utils.LiveUtils;

public class NoBookView extends CourseRelativeLayout implements CourseLocalStatusChangeObserver, View.OnClickListener, IOnKeyBack {

    /**
     * Message code the retry loop sends to itself; handleMessage ignores any other code.
     */
    private static final int MSG_COUNTDOWN_TIME = 1155;
    private boolean isPause = false;
    private ImageView ivRefresh;
    private LinearLayout llBook;
    private TextView llBtn;
    private TextView llBottomTip;
    private Context mCtx;
    private LoadingDialog mLoadingDialog;
    private String nobookAdd;
    private NoBookCountDown presenter;
    private RelativeLayout rlTitle;
    private TextView tvRefresh;
    private TextView tvTime;
    private TextView tvTitle;
    private CourseWebView webView;
    private LinearLayout webViewContainer;
    /**
     * Drives timeRunable; removeHandlerMsg nulls it and showNobookEView creates a new one, so it
     * is null between a dismissal and the next show.
     */
    private Handler mhandler = new Handler();
    /**
     * Experiment start taken from the payload; in playback showNobookEView turns it into the
     * current time minus that value before the clock starts.
     */
    private long startTime = 0;
    /**
     * Time in ms fed to the elapsed label; it is set from the system clock when the page is shown,
     * then advanced by 1000 per tick rather than reread.
     */
    private long countTime = 0;
    /**
     * Ticks left in the current submit-retry round; it drops once per second and a round ends on
     * the tick that finds it below zero, so a start of 3 gives about five seconds.
     */
    private int TOTAL_TIME_SEC=3;
    private final long ONECE_TIME = 1000;
    public CountDownHandler handler = new CountDownHandler(this);
    private ViewGroup parent;
    /**
     * Single slot shared by the commit and refresh dialogs; dismisSubmitDlg clears it, and
     * showConfirmCommitDlg refuses to open while it is non-null.
     */
    private OpenClassDialog dialog ;
    private String experimentation_id;
    /**
     * Retry rounds that have run out; the second expiry ends the loop and sends the failure
     * message.
     */
    private int reportCount = 0;
    /**
     * Runs the submit retry loop: each MSG_COUNTDOWN_TIME message posts the next tick a second
     * later, so ticking continues until removeCallbacks runs here or through removeCountDown.
     */
    public class CountDownHandler extends ActivityHandler<NoBookView> {

        public CountDownHandler(NoBookView noBookView) {
            super(noBookView);
        }

        @Override
        public void handleMessage(Message msg, NoBookView noBookView) {
            if (msg.what == MSG_COUNTDOWN_TIME) {
                // Reschedules first so the loop keeps ticking; the branches below remove this post
                // when a round ends.
                handler.postDelayed(mCountDownRunnable,ONECE_TIME);
                // Trace from reportCountDown(3): ticks at 1–4 s leave 2, 1, 0, -1. The tick at 5 s
                // resends and restarts at 3, but the decrement below brings it to 2. So the tick
                // at 9 s finds -1 again, reportCount reaches 2 and the failure message goes out.
                if(TOTAL_TIME_SEC<0){
                    reportCount = reportCount+1;
                    if(reportCount>=2){
                        reportCount = 0;
                        handler.removeCallbacks(mCountDownRunnable);
                        MessageManager.getEventSubscribe().sendMessage(5001,"提交失败，请重新提交");
                       //超时处理
                    }else{
                        // First expiry: resend the same commit and start a new round at 3.
                        handler.removeCallbacks(mCountDownRunnable);
                        TOTAL_TIME_SEC =3;
                        LiveSocketManager.INSTANCE.commitNoBookReq(experimentation_id);
                        reportCountDown(TOTAL_TIME_SEC);
                    }
                }
                // Runs after either branch, so a restarted round really begins at 2 and a finished
                // loop leaves the value at -2 until reportCountDown or removeCountDown resets it.
                TOTAL_TIME_SEC = TOTAL_TIME_SEC-1;

            }
        }
    }
    /**
     * Elapsed-time clock: formats countTime against startTime into tvTime, advances countTime by
     * one second and reposts itself while isPause is false.
     */
    private Runnable timeRunable = new Runnable() {

        @Override
        public void run() {

            // 走时间
            tvTime.setText(LiveUtils.formatElapsed(countTime, startTime));

            countTime += 1000;

            // 是否走时间
            if (!isPause) {
                mhandler.postDelayed(this, 1000);
            }
        }

    };

    public NoBookView(ViewGroup parent, Context context) {
        super(context);
        this.parent = parent;

    }

    private LiveCountDownManager countDownManager;

    /**
     * 取消倒计时
     */
    private void cancelNobookCountDown() {
        if (countDownManager != null) {
            countDownManager.cancel();
        }
    }

    /**
     * 无书倒计时
     */
    private void noBookCountDown(TextView textView, long time) {
        // Ten-second lock shown on the submit button by LiveCountDownManager. When it ends, the
        // button becomes the yellow 提交 button at full opacity and the refresh controls become
        // clickable; init and showNobookEView leave them disabled until then.
        countDownManager = new LiveCountDownManager(textView, time, new LiveCountDownManager.OnCountDownFinishLinstener() {

            @Override
            public void onCountDownFinish() {
                llBtn.setText("提交");
                ImageLoader2.setBackgroundResource(llBtn, R.drawable.live_hx_three_bg_button_yellow_common);
                llBtn.setAlpha(1);
                llBtn.setClickable(true);
                tvRefresh.setClickable(true);
                ivRefresh.setClickable(true);

            }
        });
        countDownManager.start();
    }

    /**
     * Dismisses only a dialog that is showing, then clears the shared slot.
     */
    public void dismisSubmitDlg(){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
            dialog=null;
        }
    }
    public void dismissLoadingDlg() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Hides the panel and detaches the WebView but keeps the instance, so the next showNobookEView
     * reuses it. It also stops the unlock countdown and the elapsed clock, closes dialogs and
     * unregisters the back-key listener added in showNobookEView.
     */
    public void dismissView() {
        if (llBook != null) {
            llBook.setVisibility(GONE);
        }
        if (webViewContainer != null && webView != null) {
            if (webView.getParent() != null) {
                webViewContainer.removeView(webView);
            }
        }
        dismissLoadingDlg();
        cancelNobookCountDown();
        removeHandlerMsg();//异常处理
        dismisSubmitDlg();
        KeyBackManager.removeBackPressListener(NoBookView.this, courseSessionData());

    }

    @Override
    public void init(Context ctx) {
        super.init(ctx);
        View mView = LayoutInflater.from(ctx).inflate(R.layout.live_hx_three_push_nobook, this, true);
        mCtx = ctx;
        webViewContainer = (LinearLayout) mView.findViewById(R.id.webview_container);
        llBook = (LinearLayout) mView.findViewById(R.id.ll_nobook);
        rlTitle = (RelativeLayout) mView.findViewById(R.id.rl_title);
        tvTime = (TextView) mView.findViewById(R.id.tv_time);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        ivRefresh = (ImageView) mView.findViewById(R.id.iv_refresh);
        tvRefresh = (TextView) mView.findViewById(R.id.tv_refresh);
        ivRefresh.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        rlTitle.setOnClickListener(this);
        // Refresh and submit stay unclickable until the countdown in noBookCountDown finishes; the
        // submit button also stays hidden until the page shows.
        tvRefresh.setClickable(false);
        ivRefresh.setClickable(false);

        llBtn = (TextView) mView.findViewById(R.id.ll_nobook_btn);
        llBtn.setOnClickListener(this);
        llBtn.setClickable(false);
        llBtn.setVisibility(GONE);
        llBottomTip = (TextView) mView.findViewById(R.id.ll_bottom_tip);

        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    @Override
    public void onClick(View view) {
        // The refresh icon and its text open the same refresh dialog.
        if (view == ivRefresh || view == tvRefresh) {
            showConfirmRefreshDlg();
        }
        if (view == llBtn) {
           showConfirmCommitDlg();

        }
    }

    /**
     * Destroys the WebView and drops the reference, so the next showNobookEView builds a new one.
     */
    public void onReleaseAll() {
        if (presenter != null) {
            presenter.onRefresh();
            presenter = null;
        }
        if (webView != null) {
            webView.destroyWebView();
            webViewContainer.removeView(webView);
            webView = null;
        }

    }


    @Override
    public void onCourseLocalStatusChange() {

    }

    /**
     * Stops the retry loop and restores its starting values, so a later reportCountDown begins
     * with a count of 3 and two rounds.
     */
    public void removeCountDown(){
        handler.removeCallbacks(mCountDownRunnable);
        TOTAL_TIME_SEC =3;
        reportCount = 0;
    }
    /**
     * Stops the elapsed clock and nulls mhandler; a second call returns early on the null check.
     */
    public void removeHandlerMsg(){

        if (mhandler == null){
            return;
        }else{
            mhandler.removeCallbacks(timeRunable);
            mhandler = null;
        }
    }

    /**
     * Starts or restarts a retry round with the first tick one second later; removing any pending
     * post first keeps a single chain of ticks.
     */
    public void reportCountDown(int timeCount){
        TOTAL_TIME_SEC =timeCount;
        handler.removeCallbacks(mCountDownRunnable);
        handler.postDelayed(mCountDownRunnable,ONECE_TIME);

    }
    /**
     * Bridges each delayed post to the handler by sending a fresh MSG_COUNTDOWN_TIME message.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        public void run() {
            Message  mMessage = handler.obtainMessage(MSG_COUNTDOWN_TIME);
            handler.sendMessage(mMessage);
        }
    };

    public void showConfirmCommitDlg() {
        // Does nothing while a dialog object is held, so repeated taps do not stack commit
        // dialogs.
        if(dialog!=null){
            return;
        }
        OpenClassDialog.Builder builder = new OpenClassDialog.Builder(mCtx);
        builder.withTitle("是否确认提交").withCancelable(true).withCancelText("再检查一下").withConfirmText("立即提交");
        dialog = builder.create();
        // The commit runs in this cancel-click listener; the submit-click listener below only
        // closes the dialog.
        dialog.setOnCancleClickListener(new OpenClassDialog.OnCancelListener() {
            @Override
            public void onClick(@Nullable View v) {
                // Drops clicks that arrive after the dialog was closed or cleared.
                if (dialog == null||!dialog.isShowing()) {
                     return;
                }
                // First matching mode wins. Live: mark the experiment answered in PraiseHistorySP,
                // send the commit and start the retry loop. New playback: the same without
                // retries. Playback: no request, just stop the loop and show the submitted state.
                if (LiveCourseGlobalConfig.isLiving()) {
                    PraiseHistorySP.getInstance().putBoolean(getActivity(), PraiseKeyBuilder.buildKey(experimentation_id, "answer"), true);
                    LiveSocketManager.INSTANCE.commitNoBookReq(experimentation_id);
                    reportCountDown(3);
                    dismisSubmitDlg();
                } else if (LiveCourseGlobalConfig.isNewPlayback()) {
                    PraiseHistorySP.getInstance().putBoolean(getActivity(), PraiseKeyBuilder.buildKey(experimentation_id, "answer"), true);
                    LiveSocketManager.INSTANCE.commitNoBookReq(experimentation_id);
                    dismisSubmitDlg();
                } else if (LiveCourseGlobalConfig.isPlayback()) {
                    removeCountDown();
                    showViewAfterCommit();
                    dismisSubmitDlg();
                }
            }
        });
        dialog.setOnSubmitClickListener(new OpenClassDialog.OnSubmitListener() {
            @Override
            public void onClick(@Nullable View v) {
                dismisSubmitDlg();
            }
        });
        dialog.show();
    }

    public void showConfirmRefreshDlg() {
        // Overwrites the shared dialog slot. Confirming in a live class asks the server through
        // checkNoBookReq; in playback it reloads the WebView.
        OpenClassDialog.Builder builder = new OpenClassDialog.Builder(mCtx);
        builder.withTitle("是否确认刷新页面").withCancelable(true).withContent("刷新会清空当前页面的操作").withConfirmText("刷新");
        dialog = builder.create();
        dialog.setOnCancleClickListener(new OpenClassDialog.OnCancelListener() {
            @Override
            public void onClick(@Nullable View v) {
                if (dialog == null||!dialog.isShowing()){
                    return;
                }
                if (LiveCourseGlobalConfig.isLiving()) {
                    LiveSocketManager.INSTANCE.checkNoBookReq();
                    dismisSubmitDlg();
                } else if (LiveCourseGlobalConfig.isPlayback()) {
                    if (webView != null) {
                        webView.reload();
                        dismisSubmitDlg();
                    }
                }
            }
        });
        dialog.setOnSubmitClickListener(new OpenClassDialog.OnSubmitListener() {
            @Override
            public void onClick(@Nullable View v) {
                dismisSubmitDlg();
            }
        });
        dialog.show();
    }

    /**
     * Dismisses any current loading dialog first so the field holds one at a time; the user cannot
     * cancel it, and it closes on page load or in dismissView.
     */
    public synchronized void showLoadingDialog(String txt) {
        dismissLoadingDlg();
        mLoadingDialog = new LoadingDialog(mCtx, txt, null);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    public void showNobookEView(NoBookData data) {
        // Needs at least one payload; fromPush then picks the one that supplies address, id, start
        // time and title, and returns if that one is null. An empty name keeps the current title.
        if (data.pushBroadcast == null && data.checkStatus == null) {
            return;
        }
        if (data.fromPush) {
            if (data.pushBroadcast == null){
                return;
            }
            nobookAdd = data.pushBroadcast.experimentation_addr;
            experimentation_id = data.pushBroadcast.experimentation_id;
            startTime = CourseToolSupport.changeLongTolong(data.pushBroadcast.start_time);
            if (!TextUtils.isEmpty(data.pushBroadcast.experimentation_name)) {
                tvTitle.setText(data.pushBroadcast.experimentation_name);
            }
        } else {


            if (data.checkStatus == null){
                return;
            }

            nobookAdd = data.checkStatus.experimentation_addr;
            experimentation_id = data.checkStatus.experimentation_id;
            startTime = CourseToolSupport.changeLongTolong(data.checkStatus.start_time);
            if (!TextUtils.isEmpty(data.checkStatus.experimentation_name)) {
                tvTitle.setText(data.checkStatus.experimentation_name);
            }
        }

        // Registers for back presses before the panel appears; dismissView removes the
        // registration.
        KeyBackManager.addBackPressListener(NoBookView.this, courseSessionData());
        llBottomTip.setVisibility(View.INVISIBLE);
        llBook.setVisibility(VISIBLE);
        // The button keeps its space but stays invisible and half transparent until the page loads
        // and the countdown ends.
        llBtn.setVisibility(View.INVISIBLE);
        ImageLoader2.setBackgroundResource(llBtn, R.drawable.live_hx_three_bg_button_yellow_common);
        llBtn.setAlpha(0.5F);
        // Stops any clock left from an earlier show before a new handler is created below.
        removeHandlerMsg();//异常处理
        dismisSubmitDlg();
        showLoadingDialog("正在加载题目，请稍等…");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Reuses a WebView kept by dismissView; only a newly built one gets its cache cleared.
        if (webView == null) {
            webView = new CourseWebView(mCtx,null);
            webView.setLayoutParams(params);
            webView.clearCache(true);
        }
        webViewContainer.removeAllViews();
        webViewContainer.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getWebViewLoader().setCourseWebViewCallback(new CourseWebViewCallback() {

            @Override
            public void onPageLoadError(int arg0, @Nullable String arg1, @Nullable String arg2) {

            }

            @Override
            public void onPageLoadSuccess(@Nullable String url) {
                llBtn.setVisibility(View.VISIBLE);
                ImageLoader2.setBackgroundResource(llBtn, R.drawable.live_hx_three_bg_button_yellow_common);
                dismissLoadingDlg();
            }

            @Override
            public void onLoadTimeout(@Nullable String arg0) {

            }

            @Override
            public void onLocalResourceMatched(@Nullable String arg0, @Nullable String arg1, boolean arg2) {

            }
        });
        // In playback the payload start time acts as an offset: a value of 90000 makes startTime
        // the current time minus 90000 ms, which formatElapsed then receives alongside countTime.
        countTime = System.currentTimeMillis();
        if (LiveCourseGlobalConfig.isPlayback()) {
            startTime = countTime - startTime;
        }
        mhandler = new Handler();
        mhandler.postDelayed(timeRunable, 1000);
        // 10000 ms lock on the submit button before it can be pressed.
        noBookCountDown(llBtn, 10000);

        // Loads the experiment address with fullbtn-hidden=1 appended after an ampersand.
        webView.loadUrl(nobookAdd + "&fullbtn-hidden=1");
    }

    /**
     * Submitted state: hides and disables the submit button, shows the bottom tip and disables
     * refresh.
     */
    public void showViewAfterCommit(){
        llBtn.setVisibility(GONE);
        llBtn.setClickable(false);
        llBottomTip.setVisibility(View.VISIBLE);
        tvRefresh.setClickable(false);
        ivRefresh.setClickable(false);
    }

    @Override
    public boolean interceptOnKeyBackEvent() {
        return true;
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }
}
