/*
 * Static helpers for screen metrics and for opening pages through the "live_sdk" service. The
 * deprecated methods forward unchanged to ContextUtil. openWebView and enterLiveroom look up the
 * service, pack a Bundle and hand it to openActivity with a named PostMan route. Failures in those
 * two are caught and printed rather than thrown.
 */
package com.sybelio.library.liveroom.common.utils.system;

import android.app.Activity;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.ServiceCenterManager;

/**
 * 系统工具类，提供一些常用的系统信息获取
 */
public class SystemUtil {

    @Deprecated
    public static final String SYS_MIUI = "sys_miui";
    @Deprecated
    public static final String SYS_EMUI = "sys_emui";
    @Deprecated
    public static final String SYS_FLYME = "sys_flyme";
    @Deprecated
    public static final String SYS_OTHER = "sys_other";

    @Deprecated
    public static int getScreenWidth(Activity mContext) {
        DisplayMetrics dm2 = mContext.getResources().getDisplayMetrics();
        // Returns the longer side whatever the orientation, so a 1080 by 2340 display gives 2340.
        return dm2.widthPixels > dm2.heightPixels ? dm2.widthPixels : dm2.heightPixels;
    }

    /**
     * 获取 Android进程中的 可用屏幕高度 (如果设备是横屏,获取宽度)
     * @param mContext
     * @return
     */
    public static int getScreenHeight(Activity mContext) {
        DisplayMetrics dm2 = mContext.getResources().getDisplayMetrics();
        // Returns the shorter side, so a 1080 by 2340 display gives 1080 in both portrait and
        // landscape.
        return dm2.widthPixels < dm2.heightPixels ? dm2.widthPixels : dm2.heightPixels;
    }

    /**
     * 释放ViewGroup所有内存
     *
     * @param parent
     */
    @Deprecated
    public static void clearSubViews(ViewGroup parent) {
        ContextUtil.clearSubViews(parent);
    }

    /**
     * 是否显示导航栏
     *
     * @param context
     * @return
     */
    @Deprecated
    public static boolean hasNavigationBar(Activity context) {
        return ContextUtil.hasNavigationBar(context);
    }

    /**
     * 获取导航栏的高度
     *
     * @param context
     * @return
     */
    @Deprecated
    public static int getNavigationBarHeight(Activity context) {
        return ContextUtil.getNavigationBarHeight(context);
    }

    /**
     * 获取真正的屏幕高度
     *
     * @param mContext
     * @return
     */
    @Deprecated
    public static int getRealHeight(Activity mContext) {
        return ContextUtil.getRealHeight(mContext);
    }

    /**
     * 判断activity是否有效
     *
     * @param activity
     * @return
     */
    @Deprecated
    public static boolean isActivityInviladate(Activity activity) {
        return ContextUtil.isActivityInviladate(activity);

    }

    @Deprecated
    public static boolean isNetworkAvailable(final Activity context) {
        return ContextUtil.isNetworkAvailable(context);
    }

    /**
     * 获取应用版本号
     *
     * @return
     */
    @Deprecated
    public static synchronized long getVersionCode() {
        return ContextUtil.getVersionCode();
    }

    /**
     * 获取应用版本名称
     *
     * @return
     */
    @Deprecated
    public static synchronized String getVersionName() {
        return ContextUtil.getVersionName();
    }

    @Deprecated
    public static boolean isActivityDestroyed(Activity activity) {
        return ContextUtil.isActivityDestroyed(activity);
    }

    /**
     * 是否为Pad
     *
     * @param context
     * @return
     */
    @Deprecated
    public static boolean isPad(Activity context) {
        return ContextUtil.isPad(context);
    }

    /**
     * 获取屏幕宽度
     *
     * @param activity
     * @return
     */
    @Deprecated
    public static int getWidth(Activity activity) {
        return ContextUtil.getWidth(activity);
    }

    @Deprecated
    public static String getSystem() {
        return ContextUtil.getSystem();
    }

    @Deprecated
    public static Point getScreenSize(Activity activity) {
        return ContextUtil.getScreenSize(activity);
    }

    /**
     * 通过服务打开网页
     *
     * @param activity
     * @param url
     * @param userId
     */

    public static void openWebView(final Activity activity, String url, String userId) {
        try {
            IService userLogicService = ServiceCenterManager.getService("live_sdk");
            // A missing service, URL or activity ends the call without opening anything or
            // reporting an error.
            if (userLogicService == null || url == null || activity == null) {
                return;
            }
            if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
                Uri uri = Uri.parse(url);
                // An opaque URI, one without a hierarchical part, is rejected before any session
                // state is touched.
                if (uri.isOpaque()) {
                    return;
                }
                // activeBackground runs before openActivity, so an exception from openActivity
                // reaches the catch below after it has already been called.
                LiveRoomLibraryConfig.SESSION_CONFIG.activeBackground();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // The target page receives the URL under the "url" key through the
                // "live_sdk_webview" route.
                userLogicService.openActivity(activity,
                        new PostMan("live_sdk_webview", bundle));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the try block leads here, including one thrown before
            // activeBackground was called.
            LiveRoomLibraryConfig.SESSION_CONFIG.inactiveBackground();
        }
    }

    /**
     * 进入直播间接口
     * @param activity
     * @param userId
     * @param liveId
     */
    public static void enterLiveroom(final Activity activity, String userId, String liveId){
        try {
            IService userLogicService = ServiceCenterManager.getService("live_sdk");
            // All four values must be non-null; otherwise nothing is opened and no error is
            // reported.
            if (userLogicService == null || userId == null || liveId == null || activity == null) {
                return;
            }
            // The "live_sdk_enter_live_room" route receives the keys "userid", "liveid" and
            // "live_sdk_version", the last taken from LiveRoomLibraryConfig.ENV.SDK_VERSION.
            Bundle bundle = new Bundle();
            bundle.putString("userid", userId);
            bundle.putString("liveid", liveId);
            bundle.putString("live_sdk_version", LiveRoomLibraryConfig.ENV.SDK_VERSION);
            userLogicService.openActivity(activity,
                    new PostMan("live_sdk_enter_live_room", bundle));
        } catch (Exception e) {
            // Errors are only printed, so the caller cannot tell whether the room opened.
            e.printStackTrace();
        }
    }
}
