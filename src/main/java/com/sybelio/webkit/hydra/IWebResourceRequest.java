package com.sybelio.webkit.hydra;

import android.net.Uri;

import java.util.Map;

/**
 * A request the web view made, as {@link com.sybelio.webkit.BaseWebView} hands it on.
 */
public interface IWebResourceRequest {
    Uri getUrl();

    String getMethod();

    boolean isForMainFrame();

    /**
     * Header names mapped to values, one value per name.
     */
    Map<String, String> getRequestHeaders();
}
