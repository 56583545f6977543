/*
 * Permission callback for the voice game: on grant it starts the game with the feature and
 * exercise held by the listener that created it. On denial it returns false and does nothing
 * further.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import com.sybelio.library.liveroom.support.permission.v2.PermissionCallback;

class VoiceGamePermissionCallback implements PermissionCallback {
    final VoiceGamePermissionListener listener;

    VoiceGamePermissionCallback(final VoiceGamePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        listener.feature.startVoiceGame(listener.exercise);
    }

    @Override
    public boolean onDenied() {
        return false;
    }
}
