/*
 * Routes runtime permission requests for the library's current activity and delivers their
 * results. requestPermission either reports success at once when everything is already granted, or
 * records the request in a static map keyed by its code as a string, so repeat calls within 30
 * seconds only attach their callback instead of raising another dialog. The host activity must
 * forward its result to onRequestPermissionsResult, which updates the shared flags per permission
 * and then calls handleResult. handleResult finds the request through the registered
 * PermissionProvider, drops it from the map and fires the gathered callbacks. All state is static
 * and shared.
 */
package com.sybelio.library.liveroom.support.permission.v2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.support.permission.ActivityPermissionRequester;
import com.sybelio.library.liveroom.support.permission.PermissionResultCallback;
import com.sybelio.library.liveroom.support.permission.PermissionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionManager {

    /**
     * Pending requests keyed by the request code as a string; guarded by the class lock and
     * emptied by clearAll or handleResult.
     */
    private static final Map<String, BasePermission> requests = new HashMap<>();
    /**
     * Per-permission flags, updated for camera, audio, read storage and write storage on each
     * grant or result.
     */
    private static final PermissionFlags handler = new PermissionFlags();
    /**
     * Without a provider, findRequest returns null and handleResult delivers nothing, so the
     * request stays in the map until clearAll or until a call after 30 seconds replaces it.
     */
    private static PermissionProvider requestFinder = null;

    public static PermissionFlags getHandler() {
        return handler;
    }

    /**
     * Resets the flags first, then empties the map under the same lock used elsewhere.
     */
    public static void clearAll() {
        handler.reset();
        synchronized (PermissionManager.class) {
            requests.clear();
        }
    }

    public static void resetRequestFinder() {
        requestFinder = null;
    }

    public static void setRequestFinder(PermissionProvider provider) {
        requestFinder = provider;
    }

    public static BasePermission findRequest(int req) {
        if (requestFinder != null) {
            return requestFinder.getRequest(req);
        }
        return null;
    }

    /**
     * Returns false when no usable activity is configured, so a missing activity counts as not
     * granted.
     */
    public static boolean hasPermissions(String... permissions) {
        Activity activity = LiveRoomLibraryConfig.getActivity();
        if (ContextUtil.isActivityInviladate(activity)) {
            return false;
        }
        if (SystemUtil.isActivityInviladate(activity)) {
            return false;
        }
        return PermissionUtil.isGranted(activity, permissions);
    }


    public static boolean hasPermissionsFor(BasePermission request) {
        return hasPermissions(request.getPermissions());
    }

    public static void requestPermission(BasePermission request) {
        requestPermission(request, null);
    }

    /**
     * The callback may be null; it is still added to the list, and dispatch skips it.
     */
    public static void requestPermission(BasePermission request, PermissionCallback callback) {
        Activity activity = LiveRoomLibraryConfig.getActivity();
        if (ContextUtil.isActivityInviladate(activity)) {
            return;
        }
        // Already granted: flags advance for each permission, the activity (if it implements
        // PermissionResultCallback) and the callback are told at once, and nothing is stored.
        if (hasPermissionsFor(request)) {
            notifyHandler(request.getPermissions(), 0);
            if ((activity instanceof PermissionResultCallback)) {
                ((PermissionResultCallback) activity).premissionSuccess(request);
            }
            if (callback != null)
                callback.onGranted();
        } else {
            synchronized (PermissionManager.class) {
                // Example: code 100 sent at t=0; a second call at t=20000 ms finds key "100", and
                // since 20000 < 30000 its callback joins the first request with no new dialog; at
                // t=31000 the new request replaces the entry and a dialog is raised.
                BasePermission req = requests.get(request.getRequestCode() + "");
                if (req != null && (System.currentTimeMillis() - req.getTimestamp() < 30000L)) {
                    //30秒内已请求，弹窗回调时往列表里加回调，后续走回调处理，避免重复弹窗
                    req.addCallback(callback);
                    return;
                }
                // The timestamp is set inside the lock, so the 30 second window starts before the
                // dialog is requested.
                request.addCallback(callback);
                request.setTimestamp(System.currentTimeMillis());
                requests.put(request.getRequestCode() + "", request);
            }
            // When a rationale should be shown, the request goes through
            // ActivityPermissionRequester; otherwise the system dialog is requested directly with
            // the request code, whose result returns through onRequestPermissionsResult.
            if (PermissionUtil.shouldShowRationale(activity, request.getPermissions())) {//调用是否显示系统提示框
                new ActivityPermissionRequester(activity).requestPermissions(request);

            } else {
                ActivityCompat.requestPermissions(activity, request.getPermissions(), request.getRequestCode());
            }
        }
    }

    /**
     * Code 0 advances the matching flag and any other value commits it; camera maps to first,
     * audio to second, read storage to third and write storage to fourth.
     */
    private static final void notifyHandler(String[] permissions, int code) {
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (Manifest.permission.CAMERA.equals(permission)) {
                if (code == 0) {
                    handler.advanceFirst();
                } else {
                    handler.commitFirst();
                }
            }
            if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                if (code == 0) {
                    handler.advanceSecond();
                } else {
                    handler.commitSecond();
                }
            }
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                if (code == 0) {
                    handler.advanceFourth();
                } else {
                    handler.commitFourth();
                }
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                if (code == 0){
                    handler.advanceThird();
                } else{
                    handler.commitThird();
                }
            }
        }
    }

    /**
     * Must be called from the activity's result hook. A missing grant entry counts as -1, not
     * granted, so that permission's flag is committed; the mapping matches notifyHandler.
     */
    public static final void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int grantResult = -1;
            if (grantResults.length > i) {
                grantResult = grantResults[i];
            }
            if (Manifest.permission.CAMERA.equals(permission)) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    handler.advanceFirst();
                } else {
                    handler.commitFirst();
                }
            }
            if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    handler.advanceSecond();
                } else {
                    handler.commitSecond();
                }
            }
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    handler.advanceFourth();
                } else {
                    handler.commitFourth();
                }
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                if(grantResult == PackageManager.PERMISSION_GRANTED){
                    handler.advanceThird();
                }else {
                    handler.commitThird();
                }
            }
        }
        // Flags are updated before callbacks run, so callbacks see the new state.
        handleResult(activity, requestCode, grantResults);
    }

    public static void handleResult(Activity activity, int requestCode, int[] grantResults) {
        // Looked up through the provider, not the pending map; the map entry is removed only when
        // the provider finds the request.
        BasePermission request = findRequest(requestCode);
        if (request == null) {
            return;
        }
        synchronized (PermissionManager.class) {
            requests.remove(requestCode + "");
        }
        // Callbacks are taken and cleared before dispatch, so a callback that requests again
        // starts a fresh list.
        List<PermissionCallback> callbacks = request.getCallbacks();
        request.clearCallbacks();//手动显式回收
        if (PermissionUtil.allGranted(grantResults)) {//全部成功，回调activity上
            if ((activity instanceof PermissionResultCallback)) {
                ((PermissionResultCallback) activity).premissionSuccess(request);
            }
            if (callbacks != null) {
                for (PermissionCallback callback : callbacks) {
                    if (callback != null)
                        callback.onGranted();
                }
            }
        } else {//出现任意一个有一个失败的应提示失败
            // Holds what the last non-null callback's onDenied returned; if that is false, or
            // there are no callbacks, the settings prompt is shown.
            boolean processed = false;
            if (callbacks != null) {
                for (PermissionCallback callback : callbacks) {
                    if (callback != null)
                        processed = callback.onDenied();
                }
            }
            if (!processed)
                ActivityPermissionRequester.showSettingsPrompt(activity, request);
        }
    }

}
