package com.sybelio.webkit;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A chrome client that passes the page's progress and title on to a callback.
 */
public class BaseWebChromeClient extends WebChromeClient {
    /**
     * May be null, in which case events are only passed to the superclass.
     */
    private final AbstractWebClientCallback callback;

    public BaseWebChromeClient(AbstractWebClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (callback != null) {
            callback.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) {
            callback.onReceivedTitle(view, title);
        }
    }

    /** Overridden for the events a caller wants. */
    public abstract static class AbstractWebClientCallback {
        public void onProgressChanged(WebView view, int newProgress) {
        }

        public void onReceivedTitle(WebView view, String title) {
        }
    }
}
