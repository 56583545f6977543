/*
 * Button listener for the voice game permission dialog. It closes the dialog and requests the
 * voice game permission code, passing a callback that starts the game on grant.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import android.app.Dialog;

import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;

class VoiceGamePermissionListener implements LiveCommonDialog2.CommonDialog2Listener {
    final CoursewareFeature feature;
    final CoursewareExercise exercise;

    VoiceGamePermissionListener(CoursewareFeature feature, CoursewareExercise exercise) {
        this.feature = feature;
        this.exercise = exercise;
    }

    @Override
    public void onButtonClick(Dialog dialog, boolean confirm) {
        // The confirm flag is not read, so the permission request is made whichever button is
        // pressed.
        dialog.dismiss();
        PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10041,
                new VoiceGamePermissionCallback(this));
    }
}
