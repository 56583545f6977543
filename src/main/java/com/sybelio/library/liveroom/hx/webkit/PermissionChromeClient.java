package com.sybelio.library.liveroom.hx.webkit;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.support.permission.v2.BasePermission;
import com.sybelio.library.liveroom.support.permission.v2.PermissionCallback;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;
import com.sybelio.webkit.BaseWebChromeClient;

/**
 * The chrome client of the room's web pages: progress and title go to the callback, and a page's
 * ask for the microphone or the camera goes through the room's permission flow, so the page gets
 * the device only when the app holds the permission.
 */
public class PermissionChromeClient extends BaseWebChromeClient {

    private final View host;

    public PermissionChromeClient(View host, AbstractWebClientCallback callback, WebView webView) {
        super(callback);
        this.host = host;
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        boolean audio = false;
        boolean video = false;
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                audio = true;
            } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                video = true;
            }
        }
        if (!audio && !video) {
            request.deny();
            return;
        }
        BasePermission permission = audio && video ? LivePermissionCode.PERMISSION_10021
                : audio ? LivePermissionCode.PERMISSION_10015 : LivePermissionCode.PERMISSION_10014;
        PermissionManager.requestPermission(permission, new PermissionCallback() {
            @Override
            public void onGranted() {
                if (host.isAttachedToWindow()) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public boolean onDenied() {
                request.deny();
                return false;
            }
        });
    }
}
