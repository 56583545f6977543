/*
 * Asks the server whether an update is available and, if so, shows an update prompt on the given
 * Activity. checkUpdate sends a signed request and passes the JSON reply to handleUpdateResponse,
 * which callers may also call with a reply they fetched themselves. A forced prompt's back key
 * opens a logout confirmation, while an optional prompt can be dismissed with back. Pressing
 * submit reports the click, opens the update address in a viewer and, when the update is forced,
 * finishes the Activity.
 */
package com.sybelio.library.liveroom.hx.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.google.gson.annotations.SerializedName;
import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.bc.utils.LiveRoomUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.JsonRequestTools;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog;
import com.sybelio.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 检查升级工具类
 * 依赖于Activity
 */
public class UpdateChecker {
    public static final String UPDATE_QUERY_PATH = "/i/sdk/update/query";
    public static final String UPDATE_CLICK_PATH = "/i/sdk/update/click";
    /**
     * Before showing a dialog, opening the address or finishing after a forced update, the methods
     * check this Activity with isActivityInviladate.
     */
    private Activity activity;
    protected LiveCommonDialog commonDialog;
    /**
     * Both dialogs are created lazily and then reused; dismissUpdateDialog sets updateDialog back
     * to null.
     */
    protected LiveCommonDialog logoutDialog, updateDialog;

    /**
     * Gson fills this from the "data" field. handleUpdateResponse treats mode 0 as no prompt, 1 as
     * a forced update and any other value as an optional one.
     */
    public class UpdateInfo{
        @SerializedName("update_id")
        public String updateId;
        @SerializedName("mode")
        public int mode;
        @SerializedName("update_text")
        public String updateText;
        @SerializedName("version_url")
        public String versionUrl;
    }

    public UpdateChecker(Activity activity){
        this.activity = activity;
    }

    /**
     * 发起强制登出提示dialog
     */
    private void showLogoutConfirm() {
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        // Built once and shown again on later calls; only the confirm button acts, by dismissing
        // the dialog and finishing the Activity.
        if (logoutDialog == null) {
            logoutDialog = new LiveCommonDialog(activity, R.style.dialog, activity.getResources().getString(R.string.live_logout_confirm), new LiveCommonDialog.CommonDialogListener() {
                @Override
                public void onButtonClick(Dialog dialog, boolean confirmBtnPressed) {
                    if (confirmBtnPressed) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }
            });
        }
        logoutDialog.show();
    }

    /**
     * 隐藏更新dailog
     */
    public void dismissUpdateDialog(){
        if (updateDialog != null) {
            if (updateDialog.isShowing()) {
                updateDialog.dismiss();
            }
            // The reference is cleared even when the dialog was not showing, so the next reply
            // builds a fresh dialog.
            updateDialog = null;
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("course_type", LiveCourseGlobalConfig.COURSE_DATA.courseType + "");
        //1为Android
        params.put("system_type", "1");
        params.put("version", LiveCourseGlobalConfig.ENV.SDK_VERSION);
        params.put("app_id", LiveRoomUtil.getAppId());
        params.put("app_type", LiveCourseGlobalConfig.getAppType() + "");
        long currentTime = System.currentTimeMillis();
        params.put("timestamp", currentTime + "");
        // The signature covers the six parameters put before it.
        params.put("sign", LiveRoomUtil.getSign(params));
        // A copy of the map is sent. onFailure does nothing, so a failed request shows no prompt.
        JsonRequestTools.requestJson(LiveRoomUtil.getHost() + UPDATE_QUERY_PATH, new HashMap<String, String>(params), new HttpCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                handleUpdateResponse(response);
            }

            @Override
            public void onFailure(Exception ex) {
            }
        });
    }

    /**
     * 处理checkUpdate请求，外部需要接收数据的话可以调用，传入接口返回的JSon数据
     * @param response
     */
    public void handleUpdateResponse(JSONObject response){
        // The data field is read as a string and parsed again with Gson; if that gives null, the
        // method returns without showing anything.
        String data = response.optString("data");
        final UpdateInfo info = GsonUtils.getGsson().fromJson(data, UpdateInfo.class);
        if (info == null) {
            return;
        }
        if (info.mode == 0) {
            return;
        }
        if(SystemUtil.isActivityInviladate(activity)){
            return;
        }
        if (updateDialog == null) {
            updateDialog = new LiveCommonDialog(activity);
        }
        updateDialog.setTitleText("升级提示");
        updateDialog.setContent(info.updateText);
        // Mode 1 sets only the submit text, passes 0 and 8 and makes back not cancelable. Any
        // other non-zero mode, such as 2, also sets the cancel text, passes 0 for both and keeps
        // back cancelable.
        if (info.mode == 1) {//强制升级
            updateDialog.setSubmitText("立即升级");
            updateDialog.setButtonVisibility(0, 8);
            updateDialog.setBackCancelable(false);
        } else {//提示升级,显示提示按钮
            updateDialog.setSubmitText("立即升级");
            updateDialog.setCancelText("继续使用");
            updateDialog.setButtonVisibility(0, 0);
            updateDialog.setBackCancelable(true);
        }
        updateDialog.show();

        // The listener is set after show() and replaced on every call, so it always refers to the
        // latest info.
        updateDialog.setOnActionListener(new LiveCommonDialog.CommonDialogListener() {

            @Override
            public void onButtonClick(Dialog dialog, boolean confirmBtnPressed) {
                // Every button dismisses the prompt; only confirm reports the click and opens
                // versionUrl, and in forced mode the Activity is finished afterwards.
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                if (confirmBtnPressed) {
                    LoginCourseData courseData = LiveCourseGlobalConfig.COURSE_DATA;
                    reportUpdateClick(courseData.userId, info.updateId, courseData.courseType);
                    openUrl(info.versionUrl);
                    if (info.mode == 1) {
                        if(SystemUtil.isActivityInviladate(activity)){
                            return;
                        }
                        activity.finish();
                    }
                }
            }
        });

        updateDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // For key code 4 on its down action, an optional prompt is dismissed and a forced
                // prompt raises the logout confirmation. Returning true consumes every key event,
                // other keys included, so the dialog's default key handling never runs.
                if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (updateDialog != null) {
                        if (updateDialog.isBackCancelable()) {
                            updateDialog.dismiss();
                        } else {
                            showLogoutConfirm();
                        }
                    }

                }
                return true;
            }
        });
    }

    private void openUrl(String defaultUrl) {
        if(SystemUtil.isActivityInviladate(activity)){
            return;
        }
        // Any exception from building the intent or starting the activity, such as no app able to
        // handle the address, is caught and printed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(defaultUrl));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportUpdateClick(String userId, String updateId, int courseType) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("update_id", updateId);
        params.put("course_type", courseType + "");
        //1为Android
        params.put("system_type", "1");
        params.put("version", LiveCourseGlobalConfig.ENV.SDK_VERSION);
        params.put("app_id", LiveRoomUtil.getAppId());
        params.put("app_type", LiveCourseGlobalConfig.getAppType() + "");
        long currentTime = System.currentTimeMillis();
        params.put("timestamp", currentTime + "");
        params.put("sign", LiveRoomUtil.getSign(params));
        // The click report is sent without a callback, so its outcome is not observed.
        JsonRequestTools.sendRequest(LiveRoomUtil.getHost() + UPDATE_CLICK_PATH, new HashMap<String, String>(params));
    }

}
