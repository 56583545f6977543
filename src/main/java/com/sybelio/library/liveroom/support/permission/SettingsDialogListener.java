/*
 * Handles the two buttons of the permission-denied dialog. Both dismiss the dialog if it is
 * showing. Then, if the activity is still usable, confirm opens app settings on the UI thread,
 * while cancel reports failure back to the activity.
 */
package com.sybelio.library.liveroom.support.permission;

import android.app.Activity;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.support.permission.v2.BasePermission;
import com.sybelio.library.liveroom.support.widget.AuthDialog;

final class SettingsDialogListener implements AuthDialog.ConfirmDialogListener {

    final AuthDialog dialog;
    final Activity activity;
    final BasePermission permission;

    SettingsDialogListener(AuthDialog dialog, Activity activity,
                                   BasePermission permission) {
        this.dialog = dialog;
        this.activity = activity;
        this.permission = permission;
    }

    @Override
    public void onConfirm() {
        if (dialog != null && dialog.isShowing()) {
            dialog.setListener(null);
            dialog.dismiss();
        }
        if (ContextUtil.isActivityInviladate(activity)) return;
        // runOnUiThread runs the runnable at once if already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new OpenSettingsRunnable(this));
    }

    @Override
    public void onCancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.setListener(null);
            dialog.dismiss();
        }
        // After this guard the activity is cast to PermissionResultCallback, so an activity that
        // does not implement it throws ClassCastException.
        if (ContextUtil.isActivityInviladate(activity)) return;
        ((PermissionResultCallback) activity)
                .premissionFail(permission);

    }
}
