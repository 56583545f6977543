/*
 * Holds one runtime permission request: its request code, the permission names, the callbacks
 * waiting for its result and the time it was sent, which the manager compares to decide whether a
 * new request repeats a pending one.
 */
package com.sybelio.library.liveroom.support.permission.v2;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

public class BasePermission {
    private int requestCode;
    private String[] permissions;
    /**
     * Stays null until the first addCallback, and clearCallbacks sets it back to null, so readers
     * must handle null.
     */
    private List<PermissionCallback> callbacks;
    private long timestamp;

    public BasePermission() {

    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<PermissionCallback> getCallbacks() {
        return callbacks;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * True only when the array holds the camera permission string; a null array gives false.
     */
    public boolean hasCameraPermission() {
        if (permissions != null) {
            for (String permission : permissions) {
                if (Manifest.permission.CAMERA.equals(permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    public BasePermission(int requestCode, String[] permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    public void addCallback(PermissionCallback callback) {
        // Created on first use; null callbacks are added as well, and consumers skip them.
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void clearCallbacks() {
        callbacks = null;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }
}
