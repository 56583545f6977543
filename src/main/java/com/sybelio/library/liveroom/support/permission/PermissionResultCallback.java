package com.sybelio.library.liveroom.support.permission;

import com.sybelio.library.liveroom.support.permission.v2.BasePermission;

/**
 * 基于Activity的对权限的操作，在结果回调的时候使用，参数的意义是判断用户是否拒绝授权的时候，统一做的判断
 */
public interface PermissionResultCallback<T extends BasePermission> {

    /**
     * 权限申请成功
     *
     * @param permission 成功授权的权限组
     */
    void premissionSuccess(T permission);

    /**
     * 权限申请失败
     *
     * @param permission 拒绝授权的权限组
     */
    void premissionFail(T permission);
}
