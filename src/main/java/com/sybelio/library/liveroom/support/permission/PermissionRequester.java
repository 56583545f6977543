/*
 * Abstraction over where permissions are requested from and how the settings prompt appears.
 */
package com.sybelio.library.liveroom.support.permission;

import com.sybelio.library.liveroom.support.permission.v2.BasePermission;

public interface PermissionRequester {

    void requestPermissions(BasePermission permission);

    void showSettingsPrompt(BasePermission permission);

}
