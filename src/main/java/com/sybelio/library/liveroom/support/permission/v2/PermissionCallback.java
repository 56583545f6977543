/*
 * Result listener for a permission request; onDenied reports whether the denial was handled.
 */
package com.sybelio.library.liveroom.support.permission.v2;

public interface PermissionCallback {
    void onGranted();

    /**
     * 返回true代表已处理，否则自行处理权限回显
     */
    boolean onDenied();

}
