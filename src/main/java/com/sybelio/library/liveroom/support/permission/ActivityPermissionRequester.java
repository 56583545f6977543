/*
 * Requests runtime permissions through a weakly held Activity. When permissions are refused, it
 * shows a confirm dialog naming the denied features, and the dialog's confirm button leads to this
 * app's system settings page. Each entry point first tests the activity with
 * ContextUtil.isActivityInviladate and returns silently if that fails. The dialog's buttons are
 * handled by SettingsDialogListener, which reaches openAppSettings through OpenSettingsRunnable.
 */
package com.sybelio.library.liveroom.support.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.support.widget.AuthDialog;
import com.sybelio.library.liveroom.support.permission.v2.BasePermission;

import java.lang.ref.WeakReference;

/**
 * 对权限申请封装的具体类
 */
public class ActivityPermissionRequester implements PermissionRequester {
    /**
     * A weak reference keeps this requester from holding a finished activity alive, so get() may
     * return null.
     */
    private final WeakReference<Activity> activityRef;

    public ActivityPermissionRequester(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void requestPermissions(BasePermission permission) {
        final Activity activity = activityRef.get();
        if (ContextUtil.isActivityInviladate(activity)) return;

        // The outcome is delivered to the activity's onRequestPermissionsResult together with this
        // request code.
        ActivityCompat.requestPermissions(activity, permission.getPermissions(), permission.getRequestCode());
    }

    @Override
    public void showSettingsPrompt(BasePermission permission) {
        Activity activity = activityRef.get();
        if (ContextUtil.isActivityInviladate(activity)) return;
        showSettingsPrompt(activity, permission);
    }

    public static void showSettingsPrompt(Activity activity, BasePermission permission) {
        String[] permissions = permission.getPermissions();
        // The dialog text names the features (storage, camera, microphone) derived from the
        // permission array.
        String desc = PermissionGroups.describePermissions(permissions);
        showDeniedDialog(activity, permission, desc);
    }

    public static void showDeniedDialog(Activity activity, BasePermission permission, String permissionTip) {
        AuthDialog.ConfirmDialogBuilder builder = new AuthDialog.ConfirmDialogBuilder(activity);
        builder.setTitle("提示").setContent("您的" + permissionTip + "功能被禁用。\n开启请点击 \"去设置\"-\"权限\"-打开所需权限。").setCancelText("取消").setConfirmText("去设置").setShowCancel(true);
        final AuthDialog dialog = builder.build();
        dialog.setListener(new SettingsDialogListener(dialog, activity, permission));
        dialog.show();
    }

    static void openAppSettings(Activity activity, BasePermission permission) {
        if (ContextUtil.isActivityInviladate(activity)) return;
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this app's own details page in system settings.
        final Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        // Started for result with the permission's request code, so the activity's
        // onActivityResult receives that code when the user returns.
        activity.startActivityForResult(intent, permission.getRequestCode());
    }
}
