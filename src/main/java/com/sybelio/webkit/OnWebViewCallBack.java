package com.sybelio.webkit;

/**
 * Told when a page of a {@link BaseWebView} has loaded, or failed to.
 */
public interface OnWebViewCallBack {
    /**
     * Both calls carry the URL of the page the event is about.
     */
    void onPageLoadSuccess(String url);

    void onPageLoadError(String url);
}
