package com.sybelio.library.liveroom.support.widget.webkit.jscallnative;

/**
 * What a room page sends to native code through {@link JsCallNativeInterface}: a message from a
 * sender, with an action and its data.
 */
public interface LiveJsCallNativeInterface {
    /**
     * Runs on the WebView's bridge thread, so UI work must be posted to the main thread.
     */
    void sendMessage(String from, String action, String data);
}
