/*
 * Subscribes to message codes 106 and 107 and forwards them to a BaseObserverView. Code 107 always
 * calls permissionDeny. Code 106 acts only when its permission code is PERMISSION_10020, and then
 * it either calls permissionGranted or shows a settings prompt. Any other permission code under
 * 106 does nothing.
 */
package com.sybelio.library.liveroom.hx.kvo.session;

import android.content.Context;
import android.os.Build;

import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.support.permission.ActivityPermissionRequester;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;

public class PermissionObserver extends MessageObserver2<BaseObserverView, MsgType> {


    @Override
    public void subscribeMessages(Context context) {
        // onEvent handles only these two codes, so this array and the switch cases must change
        // together.
        int[] filters = new int[]{106, 107};
        subscribeCodes(filters);
    }

    @Override
    public void onEvent(int event, BaseObserverView target, Object extend, MessageData<Integer> data) {
        if (target == null) {
            return;
        }
        switch (event) {
            case 106:
                // For event 106, extend must be a LivePermissionCode, or this cast throws
                // ClassCastException.
                LivePermissionCode permissionCode = (LivePermissionCode) extend;
                if (LivePermissionCode.PERMISSION_10020.equals(permissionCode)) {
                    // Above API level 23, permissionGranted is called without any check; at 23 or
                    // lower, the legacy check runs only for the SystemUtil.getSystem() value
                    // matched below, and any other value reports nothing.
                    if (Build.VERSION.SDK_INT <= 23) {
                        if ("".equals(SystemUtil.getSystem())) {
                            // A missing permission opens the settings prompt and calls neither
                            // method on target.
                            if (!LegacyPermissions.hasPermissions(LiveCourseGlobalConfig.getActivcity(), permissionCode)) {
                                ActivityPermissionRequester
                                        .showSettingsPrompt(LiveCourseGlobalConfig.getActivcity
                                                (), permissionCode);
                            } else {
                                target.permissionGranted();
                            }
                        }
                    } else {
                        target.permissionGranted();
                    }


                }
                break;
            case 107:
                target.permissionDeny();
                break;
        }
    }
}
