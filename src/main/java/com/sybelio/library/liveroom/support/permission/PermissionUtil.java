package com.sybelio.library.liveroom.support.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.sybelio.library.liveroom.support.app.PermissionFragmentHost;
import com.sybelio.library.liveroom.support.permission.test.PermissionTestHelper;

public final class PermissionUtil {

    // 权限需要运行时检查的最低 SDK 版本
    private static final SimpleArrayMap<String, Integer> SDK_VERSIONS = new SimpleArrayMap<>(4);

    static {
        SDK_VERSIONS.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        SDK_VERSIONS.put("android.permission.WRITE_EXTERNAL_STORAGE", 16);
        SDK_VERSIONS.put("android.permission.CAMERA", 23);
        SDK_VERSIONS.put("android.permission.RECORD_AUDIO", 23);
    }

    private PermissionUtil() {
    }

    private static String withAndroidPrefix(String simpleClassName, String simpleMemberName) {
        return joinNames("android", simpleClassName, simpleMemberName);
    }

    private static String withPermissionPrefix(String permissionName) {
        return withAndroidPrefix("permission", permissionName);
    }

    /**
     * Joins the three names with dots.
     *
     * @param packageName      the package name
     * @param simpleClassName  the simple class name
     * @param simpleMemberName the simple member name
     * @return the joined name
     */
    public static String joinNames(String packageName, String simpleClassName, String simpleMemberName) {
        return packageName + "." + simpleClassName + "." + simpleMemberName;
    }

    private static boolean needsRuntimeCheck(String permission) {
        Integer sdkVersion = SDK_VERSIONS.get(permission);
        // A permission counts as needing a runtime check when it is unknown or the device API
        // level is at or above its entry; e.g. CAMERA on API 22 is treated as granted.
        return sdkVersion == null || Build.VERSION.SDK_INT >= sdkVersion;
    }

    /**
     * Checks whether all grant results are granted.
     *
     * @param grantResults the grant results
     * @return true if there is at least one result and all are granted
     */
    public static boolean allGranted(int... grantResults) {
        // An empty result array counts as not granted, since a cancelled request returns no
        // results.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks whether all given permissions are granted.
     *
     * @param context     the context
     * @param permissions the permissions
     * @return true if every permission is granted
     */
    public static boolean isGranted(Context context, String... permissions) {
        // Every permission is checked, none is skipped early, so a simulated denial and a real
        // denial are both applied.
        boolean granted = true;
        for (String p : permissions) {
            // 测试环境下，模拟权限是否允许，以便单元测试
            if (p != null && PermissionTestHelper.needsLegacyCheck(p)) {
                if (!PermissionTestHelper.isPermissionGranted(context, p)) {
                    granted = false;
                }
            }
            // A test permission still goes through the real check as well, so it passes only if
            // both report it granted.
            if (needsRuntimeCheck(p) && !isPermissionGranted(context, p)) {
                granted = false;
            }
        }
        return granted;
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        boolean result = false;
        // Any runtime failure during the check is reported as not granted.
        try {
            int res = PermissionChecker.checkPermission(context, permission
                    , Process.myPid(), Process.myUid(), context.getPackageName());
            result = res == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
        }
        return result;
    }

    /**
     * Checks whether a rationale should be shown for any of the permissions.
     *
     * @param activity    the activity
     * @param permissions the permissions
     * @return true if a rationale should be shown for any permission
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(PermissionFragmentHost host, String... permissions) {
        for (String permission : permissions) {
            // The host must be a Fragment; any other implementation throws ClassCastException
            // here.
            if (((Fragment)host).shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

}
