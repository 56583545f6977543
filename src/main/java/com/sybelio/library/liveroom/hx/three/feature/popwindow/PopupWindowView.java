/*
 * Hosts a JavaScript-enabled CourseWebView in a dimmed, rounded overlay for three kinds of pop-up:
 * a free-live page from a plain URL, a LivePopWindow ad and a LiveStudentPopUpWindow. Each show
 * method appends live_id and user_id to the URL, loads it, logs a statistics event and schedules a
 * message that forces the close button visible after 5 seconds. Until that message arrives, the
 * page can show or hide the close button through sendMessage, and it can ask to be dismissed
 * through liveroomDisMissView, using the "external" bridge. A close click or a dismissal calls the
 * feature's removeSpecificView, which in turn calls release() here.
 */
package com.sybelio.library.liveroom.hx.three.feature.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.config.IOnKeyBack;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindow;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStudentPopUpWindow;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.popwindow.callback.IBaseFV;
import com.sybelio.library.liveroom.hx.webkit.DownloadUtil;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.keyback.KeyBackManager;
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExaminationBridgeInterface;
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExternalJsCallNativeBridge;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupWindowView extends BaseObserverView implements View.OnClickListener, IOnKeyBack, ExaminationBridgeInterface, IBaseFV {

    private PopupWindowFeature mFeature;
    private CourseWebView webView;
    private RelativeLayout root;
    private String mUrl;
    private ImageView ivClose;
    /**
     * Set to true only by the student overload. While true, the back key is intercepted and a
     * close click sends event 70039. release() resets it.
     */
    private boolean isStudentPopWindow;
    //广告页面名字
    private String name;
    /**
     * Set only by the free-live overload. A close click then reports how long the page was open.
     */
    private boolean isShowFreeLive = false;

    private static final String JS_MSG_TYPE_FREELIVE = "freeLive";
    private static final String JS_MSG_TYPE_TEACHEREVALUATE = "teacherEvaluate";
    /**
     * Holds the last "close" value sent by the page; it stays false if the JSON was unreadable.
     */
    private boolean isJSNotifyClose = false;
    /**
     * Becomes true once the 5-second message fires. After that, the page can no longer hide the
     * close button.
     */
    private boolean is5Later = false;

    private static final int MSG_WHAT_CHANGE_VISIBLE = 20001;
    /**
     * The Handler is built without a Looper, so it uses the looper of the thread that constructs
     * the view. The JavaScript bridge callbacks post their UI work through it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (MSG_WHAT_CHANGE_VISIBLE == msg.what) {
                is5Later = true;
                // The close button is shown whatever the page last requested. It is only changed
                // if it is not already visible.
                if (ivClose != null && ivClose.getVisibility() != View.VISIBLE) {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
    });
    //h5 出现的时间点（免价体验上课 h5页面会出现的那个时间点）
    private long mFreeLiveH5ShowTime = 0;

    public PopupWindowView(Context context, PopupWindowFeature feature) {
        super(context);
        this.mFeature = feature;
    }

    private void adjustLayout() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int screenWidth = SystemUtil.getScreenWidth(activity);
        int screenHeight = SystemUtil.getScreenHeight(activity);
        // The XML size is kept when the screen exceeds 546x306 dp plus a 48 dp margin on both
        // axes. Otherwise the height becomes screen height minus 48 dp and the width is 16:9 of
        // that, capped at screen width minus 48 dp. At density 1, a 600x330 px screen fails the
        // height test (330 <= 354), so height = 282 and width = 282*16/9 = 501, which is under the
        // 552 cap.
        if (!(screenWidth > Utils.dip2px(activity, 546) + Utils.dip2px(activity, 48)
                && screenHeight > Utils.dip2px(activity, 306) + Utils.dip2px(activity, 48))) {
            int height = screenHeight - Utils.dip2px(activity, 48);
            int width = height * 16 / 9;
            if (width > screenWidth - Utils.dip2px(activity, 48)) {
                width = screenWidth - Utils.dip2px(activity, 48);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    webView.getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = height;
                webView.setLayoutParams(params);
            }
        }
    }

    //上报点击免价体验h5页面表状事件
    private void reportFreeLiveLog() {
        // Elapsed milliseconds since the free-live page was shown. If the free-live overload never
        // ran, the start time is still 0 and the value is the raw current time.
        long inTime = System.currentTimeMillis() - mFreeLiveH5ShowTime;
        LiveRoomSdkStatisticsManager.onEventAnyInfo("freelive_orderpop_close_click",
                LiveCourseGlobalConfig.COURSE_DATA.liveId,inTime);
    }

    //重置免价体验参数
    private void resetFreeLiveParam() {
        LiveCourseGlobalConfig.COURSE_DATA.setActivityUrlWhenOut(null);
    }

    /**
     * Chooses the separator by whether a query already exists. For example, "page?a=1" becomes
     * "page?a=1&live_id=L&user_id=U" and "page" becomes "page?live_id=L&user_id=U". Null or empty
     * input is returned unchanged.
     */
    public String contactUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                url += String.format("&live_id=%s&user_id=%s",
                        LiveCourseGlobalConfig.COURSE_DATA.liveId,
                        LiveCourseGlobalConfig.COURSE_DATA.userId);
            } else {
                url += String.format("?live_id=%s&user_id=%s",
                        LiveCourseGlobalConfig.COURSE_DATA.liveId,
                        LiveCourseGlobalConfig.COURSE_DATA.userId);
            }
        }
        return url;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        LiveLog.d("123456", "是否是广告页面");
        View mLiveView = LayoutInflater.from(context).inflate(R.layout.
                live_hx_three_pop_window, this, true);
        root = mLiveView.findViewById(R.id.root);
        webView = mLiveView.findViewById(R.id.webview);
        // Transparent web view background lets the dimmed root show through. mutate() keeps the
        // alpha change from spreading to other drawables that share the same state.
        webView.setBackgroundColor(0);
        webView.getBackground().mutate().setAlpha(0);
        // adjustLayout needs webView already looked up, so it has to run after findViewById.
        adjustLayout();
        //设置关闭按钮
        ivClose = mLiveView.findViewById(R.id.iv_btn_close);
        ivClose.setOnClickListener(this);
        // An alpha of 190 out of 255 dims the area around the pop-up.
        root.getBackground().mutate().setAlpha(190);//设置背景透明度

        webView.getSettings().setJavaScriptEnabled(true);
        //js 交互
        webView.addJavascriptInterface(new ExternalJsCallNativeBridge(this), "external");

        //设置弹窗圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setClipToOutline(true);
            webView.setOutlineProvider(new ViewOutlineProvider() {
                public void getOutline(View view, Outline outline) {
                    if (outline == null || view == null || getContext() == null) {
                        return;
                    }
                    // The outline covers the whole view with 15 dp corners, and clipToOutline
                    // crops the web content to it.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Utils.dip2px
                            (getContext(), 15f));
                }
            });
        }
    }

    @Override
    public boolean interceptOnKeyBackEvent() {
        //如果是学生端，拦截返回健
        return isStudentPopWindow;
    }

    @Override
    public boolean isEnableKeyBoard() {
        return false;
    }


    @Override
    public void onClick(View v) {
        if (v == ivClose) {
            // Student pop-ups announce their closing as an event before removal; all three kinds
            // then go through the feature's removeSpecificView.
            if (isStudentPopWindow) {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70039);
            }
            if (isShowFreeLive) {
                reportFreeLiveLog();
            }
            if (mFeature != null) {
                mFeature.removeSpecificView(this);
            }
        }
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    @Override
    public void release() {
        // Pending messages are cleared first, so the delayed visibility message cannot touch a
        // destroyed view. The web view is detached from its parent before destroy().
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            webView.removeJavascriptInterface("__zyLiveNative2");
            if (webView.getParent() != null) {
                ((ViewGroup)webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        // Exceptions from the close logging and the back-key unregistration are swallowed, so
        // release() never throws from this block. The close event is logged only when an ad or
        // student name was set.
        try {
            isStudentPopWindow = false;
            if (!TextUtils.isEmpty(name)) {
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.MIDDLE_ADVERTISEMENT_CLOSE,
                        name);
            }
            KeyBackManager.removeBackPressListener(this, courseSessionData());

        } catch (Exception e) {

        }
    }

    @Override
    public void updateViewLayout() {

    }

    @Override
    public void releaseView() {
        // This only cancels pending messages; the web view stays loaded.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void openSecondWebview(String url) {

    }

    @Override
    public void sendMessage(String msg) {
        // Input without a true "close" field, or that is not valid JSON, leaves the button hidden.
        // The flag is stored even after the 5-second mark, but the button is then left as it is.
        boolean jsClose = false;
        try {
            JSONObject json = new JSONObject(msg);
            jsClose = json.optBoolean("close");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        isJSNotifyClose = jsClose;

        if (is5Later) {
            return;
        }

        if (ivClose != null) {
            // Bridge calls can arrive off the thread that owns the views, so the visibility change
            // is posted to the handler.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ivClose.setVisibility(isJSNotifyClose ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public String getInitParams() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Returns a JSON object with the device id under "uuid", or an empty string if
            // building it fails.
            jsonObject.put("uuid", DeviceInfoManager.getDeviceInfo().getDeviceId());
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void exportFileToDocument(String msg) {
        // Below Lollipop the export request is silently ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DownloadUtil.requestSaveFromJson(LiveCourseGlobalConfig.getActivcity(), msg);
        }
    }

    @Override
    public void liveroomDisMissView(String msg) {
        try {
            final JSONObject json = new JSONObject(msg);
            String msgType = json.optString("msgType");
            // teacherEvaluate removes this view and then shows the rating result; a missing
            // startCount is read as 0 and produces only the toast. mFeature is cleared so later
            // dismissal calls do nothing. Unknown msgType values and malformed JSON are ignored.
            if (JS_MSG_TYPE_TEACHEREVALUATE.equals(msgType)) {
                int startCount = json.optInt("startCount");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mFeature != null) {
                            mFeature.removeSpecificView(PopupWindowView.this);
                            mFeature.showTeacherRateResult(startCount);
                            mFeature = null;
                        }
                    }
                });

            } else if (JS_MSG_TYPE_FREELIVE.equals(msgType)) {
                // freeLive reports time on page even if this view was not opened as a free-live
                // page, then removes it once.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reportFreeLiveLog();
                        if (mFeature != null) {
                            mFeature.removeSpecificView(PopupWindowView.this);
                            mFeature = null;
                        }
                    }
                });
            }
        } catch (JSONException e) {

        }
    }

    public void showPopWindowView(String url){
        isShowFreeLive = true;
        //免费直播记录
        mFreeLiveH5ShowTime = System.currentTimeMillis();
        // Clears the stored activity URL in the shared course data before the page loads.
        resetFreeLiveParam();
        mUrl = contactUrl(url);
        if (webView != null) {
            webView.loadUrl(mUrl);
        }
        //上报免费直播记录
        LiveRoomSdkStatisticsManager.onEventAnyInfo("freelive_orderpop_show",
                LiveCourseGlobalConfig.COURSE_DATA.liveId);
        // The close button appears after 5 seconds no matter what the page asks for.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHANGE_VISIBLE, 5000);
    }

    public void showPopWindowView(LivePopWindow mLivePopWindow) {
        // A null message returns before anything is loaded, logged or scheduled.
        if (mLivePopWindow == null) {
            return;
        }
        mUrl = contactUrl(mLivePopWindow.url);
        if (webView != null) {
            webView.loadUrl(mUrl);
        }
        name = mLivePopWindow.name;
        if (!TextUtils.isEmpty(name)) {
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.MIDDLE_ADVERTISEMENT_SHOW, name);
        }
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHANGE_VISIBLE, 5000);
    }

    public void showPopWindowView(LiveStudentPopUpWindow mPopWindow) {
        if (mPopWindow == null) {
            return;
        }
        isStudentPopWindow = true;
        //注册返回健监听
        KeyBackManager.addBackPressListener(this, courseSessionData());

        mUrl = contactUrl(mPopWindow.url);
        if (webView != null) {
            webView.loadUrl(mUrl);
        }
        name = mPopWindow.name;
        if (!TextUtils.isEmpty(name)) {
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.MIDDLE_ADVERTISEMENT_SHOW, name);
        }
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHANGE_VISIBLE, 5000);
    }
}
