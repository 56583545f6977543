/*
 * Static helpers that report on the device, window, network and app package, plus a recursive view
 * teardown. Each one reads fresh from the Activity, its display or the application context on
 * every call, and none keeps state. The screen helpers compare the display's real size with the
 * size the app can use. The package helpers turn any error into 0 or an empty string.
 */
package com.sybelio.library.liveroom.common.utils.system;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.utils.ContextProvider;

/**
 * 系统与界面信息
 */
public class ContextUtil {

    /**
     * 宿主的服务环境既不是 "test" 也不是 "dev" 时为线上环境
     */
    public static boolean isProdEnv() {
        String type = BaseAppInfoConfig.getAppServerType();
        // A null or unknown server type counts as production; e.g. "prod" or null both return
        // true.
        return !"test".equals(type) && !"dev".equals(type);
    }

    public static void clearSubViews(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // Nested groups are emptied depth first before this group drops its children, so each
        // nested ViewGroup is left empty rather than only detached.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                clearSubViews((ViewGroup) child);
            }
        }
        parent.removeAllViews();
    }

    /**
     * 屏幕实际尺寸大于应用可用尺寸时, 有导航栏占位
     */
    public static boolean hasNavigationBar(Activity context) {
        Point real = getScreenSize(context);
        Point size = new Point();
        context.getWindowManager().getDefaultDisplay().getSize(size);
        // E.g. a real size of 1080x2340 against a usable 1080x2210 gives true; equal sizes give
        // false.
        return real.x > size.x || real.y > size.y;
    }

    public static int getNavigationBarHeight(Activity context) {
        Resources res = context.getResources();
        // The height is looked up by name in the platform's resources. If that dimen is absent the
        // id is 0 and the method returns 0 instead of throwing.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getRealHeight(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full display height with the system bars, unlike the
        // resources' display metrics.
        context.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * activity 为空、正在结束或已销毁时返回 true
     */
    public static boolean isActivityInviladate(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context falls back to the application context.
        Context ctx = context != null ? context : ContextProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only an active network that reports itself connected counts; with no active network the
        // result is false.
        return info != null && info.isConnected();
    }

    public static long getVersionCode() {
        try {
            Context context = ContextProvider.getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read; older releases only have the int field.
            // Any lookup failure gives 0.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName() {
        try {
            Context context = ContextProvider.getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 屏幕最短边不小于 600dp 的设备为平板
     */
    public static boolean isPad(Activity context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= 600;
    }

    public static int getWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 按厂商区分系统: SystemUtil.SYS_MIUI / SYS_EMUI / SYS_FLYME / SYS_OTHER; 取不到厂商时为 ""
     */
    public static String getSystem() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null || manufacturer.isEmpty()) {
            return "";
        }
        // Lower-casing lets each contains check match the name in any letter case. A name with no
        // listed match falls through to SYS_OTHER.
        manufacturer = manufacturer.toLowerCase();
        if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
            return SystemUtil.SYS_MIUI;
        }
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return SystemUtil.SYS_EMUI;
        }
        if (manufacturer.contains("meizu")) {
            return SystemUtil.SYS_FLYME;
        }
        return SystemUtil.SYS_OTHER;
    }

    /**
     * 屏幕的实际像素尺寸 (含系统栏)
     */
    public static Point getScreenSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }
}
