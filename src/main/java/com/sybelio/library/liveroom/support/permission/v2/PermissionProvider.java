/*
 * Resolves a request code to its pending request for result delivery.
 */
package com.sybelio.library.liveroom.support.permission.v2;

public interface PermissionProvider {
    BasePermission getRequest(int req);
}
