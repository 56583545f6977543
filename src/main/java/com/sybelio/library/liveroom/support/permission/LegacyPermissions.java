/*
 * Static facade that forwards each call to PermissionManager. The Activity parameters of
 * hasPermissions, checkPermissions and requestPermissions are ignored; only
 * onRequestPermissionsResult passes its activity on.
 */
package com.sybelio.library.liveroom.support.permission;

import android.app.Activity;

import com.sybelio.library.liveroom.support.permission.v2.BasePermission;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;

/**
 * @deprecated 使用 {@link PermissionManager} 代替
 */
@Deprecated
public class LegacyPermissions {

    /**
     * 释放静态变量
     */
    @Deprecated
    public static void release() {
        // Static state lives in PermissionManager, so release clears it there.
        PermissionManager.clearAll();
    }

    /**
     * 检查是否已申请过需要的权限
     *
     * @param permission 待检查的权限组
     * @return true - 已申请过，false - 未申请权限
     */
    @Deprecated
    public static boolean hasPermissions(Activity activity, BasePermission permission) {
        return PermissionManager.hasPermissions(permission.getPermissions());
    }

    @Deprecated
    public static boolean checkPermissions(Activity activity, String... permissions) {
        return PermissionManager.hasPermissions(permissions);
    }

    /**
     * 申请权限
     */
    @Deprecated
    public static void requestPermissions(Activity activity, BasePermission permission) {
        // No result callback is supplied here; the outcome comes back only through
        // onRequestPermissionsResult.
        PermissionManager.requestPermission(permission,null);
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Deprecated
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        PermissionManager.handleResult(activity, requestCode, grantResults);
    }
}
