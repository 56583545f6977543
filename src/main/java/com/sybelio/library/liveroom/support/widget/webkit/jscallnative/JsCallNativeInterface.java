package com.sybelio.library.liveroom.support.widget.webkit.jscallnative;

import android.webkit.JavascriptInterface;

/**
 * The object a room page calls as its native bridge; it hands each call on to its host.
 */
public class JsCallNativeInterface {
    private final LiveJsCallNativeInterface host;

    public JsCallNativeInterface(LiveJsCallNativeInterface host) {
        this.host = host;
    }

    /**
     * Only annotated methods can be called from page script, and they run on the WebView's bridge
     * thread, not the main thread.
     */
    @JavascriptInterface
    public void sendMessage(String from, String action, String data) {
        // With no host, the call is dropped.
        if (host != null) {
            host.sendMessage(from, action, data);
        }
    }
}
