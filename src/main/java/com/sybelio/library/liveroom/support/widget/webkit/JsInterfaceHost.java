/*
 * Contract for a web host: expose objects to JavaScript, message it, and release.
 */
package com.sybelio.library.liveroom.support.widget.webkit;

public interface JsInterfaceHost {
    void addJavascriptInterface(Object obj);

    void onSubmitComplete();

    void sendToJs(String callbackUrlMsg);

    void release();
}
