/*
 * Runnable that opens this app's system settings page, using the activity and permission held by a
 * SettingsDialogListener.
 */
package com.sybelio.library.liveroom.support.permission;

class OpenSettingsRunnable implements Runnable {

    final SettingsDialogListener listener;

    OpenSettingsRunnable(SettingsDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ActivityPermissionRequester.openAppSettings(
                listener.activity, listener.permission);
    }
}
