/*
 * Wraps WebView so page loads are tracked. The inner client forwards page start, page finish and
 * main-frame errors to overridable methods. These clear or set an error flag and report success or
 * failure to the registered callback. Progress is stored from onPageLoadProgress and reset at each
 * page start. A subclass can turn on local resources so requests are served from its streams and
 * otherwise fall back to the network. HTTP errors are handed on wrapped in the hydra request and
 * response interfaces.
 */
package com.sybelio.webkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

import java.io.InputStream;
import java.util.Map;

/**
 * The app's web view: JavaScript and DOM storage on, the user agent extended by {@link #syncUserAgent()},
 * page loads reported to an {@link OnWebViewCallBack}, and, while {@link #isOpenLoadLocalRes()} is true,
 * requests answered from {@link #getLocalInputStream(Uri)} where it has the resource.
 */
public class BaseWebView extends WebView {
    /**
     * Optional; with none set, load results are not reported.
     */
    private OnWebViewCallBack onWebViewCallBack;
    /**
     * True once a main-frame error arrives for the current page; cleared in onPageStarted.
     */
    private boolean pageError;
    /**
     * Last value passed to onPageLoadProgress, reset to 0 at each page start.
     */
    private int pageProgress;

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Called once on construction, so the suffix extends the platform's default user agent.
        syncUserAgent();
        setWebViewClient(new BaseWebViewClient());
    }

    public void setOnWebViewCallBackListener(OnWebViewCallBack back) {
        this.onWebViewCallBack = back;
    }

    /** Extends the default user agent with {@link #appendUserAgent()}. */
    public void syncUserAgent() {
        WebSettings settings = getSettings();
        // Appends to whatever string is current, so calling this twice leaves the suffix twice.
        settings.setUserAgentString(settings.getUserAgentString() + " " + appendUserAgent());
    }

    /** The part every user agent of the app ends with: the device model and Android version. */
    public String appendUserAgent() {
        return "(" + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ")";
    }

    /** Whether requests are first looked up in the local resources. */
    public boolean isOpenLoadLocalRes() {
        // Returning false makes interceptRequest send every request to the network unless a
        // subclass overrides it.
        return false;
    }

    /** The local copy of the resource at {@code uri}, or null to load it from the network. */
    public InputStream getLocalInputStream(Uri uri) {
        return null;
    }

    public void onPageLoadProgress(int progress) {
        this.pageProgress = progress;
    }

    public int getPageLoadProgress() {
        return pageProgress;
    }

    /** A main-frame load failed. */
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // WebView still calls onPageFinished after a failed load; this flag keeps that load from
        // being reported as a success.
        pageError = true;
        if (onWebViewCallBack != null) {
            onWebViewCallBack.onPageLoadError(failingUrl);
        }
    }

    /** A request was answered with an HTTP error status. */
    public void onReceivedHttpError(IWebResourceRequest request, IWebResourceResponse errorResponse) {
    }

    protected void onPageStarted(String url) {
        pageError = false;
        pageProgress = 0;
    }

    protected void onPageFinished(String url) {
        if (!pageError && onWebViewCallBack != null) {
            onWebViewCallBack.onPageLoadSuccess(url);
        }
    }

    WebResourceResponse interceptRequest(Uri uri) {
        // Runs on the thread WebView uses for shouldInterceptRequest, not necessarily the main
        // thread; null means load normally.
        if (uri == null || !isOpenLoadLocalRes()) {
            return null;
        }
        InputStream stream = getLocalInputStream(uri);
        if (stream == null) {
            return null;
        }
        // The MIME type comes from the URL's extension, such as "png" for a URL ending in ".png".
        // An unknown or missing extension gives application/octet-stream, and the encoding is
        // always UTF-8.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return new WebResourceResponse(mimeType != null ? mimeType : "application/octet-stream", "UTF-8", stream);
    }

    /**
     * Inner class so each callback reaches the enclosing view's hooks; the super calls keep
     * WebViewClient's default behaviour.
     */
    private class BaseWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            BaseWebView.this.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            BaseWebView.this.onPageFinished(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse local = interceptRequest(request.getUrl());
            // A null from interceptRequest falls back to WebViewClient's own handling.
            return local != null ? local : super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures are passed on; failed images, scripts and other
            // subresources stop here.
            if (request.isForMainFrame()) {
                // getDescription returns a CharSequence, which String.valueOf turns into a String,
                // or "null".
                BaseWebView.this.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, final WebResourceRequest request,
                                        final WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Reported for every frame, main or not; the anonymous wrappers read the live request
            // and response each time a getter is called.
            BaseWebView.this.onReceivedHttpError(new IWebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return request.getUrl();
                }

                @Override
                public String getMethod() {
                    return request.getMethod();
                }

                @Override
                public boolean isForMainFrame() {
                    return request.isForMainFrame();
                }

                @Override
                public Map<String, String> getRequestHeaders() {
                    return request.getRequestHeaders();
                }
            }, new IWebResourceResponse() {
                @Override
                public int getStatusCode() {
                    return errorResponse.getStatusCode();
                }

                @Override
                public String getReasonPhrase() {
                    return errorResponse.getReasonPhrase();
                }

                @Override
                public String getMimeType() {
                    return errorResponse.getMimeType();
                }
            });
        }
    }
}
