/*
 * Wraps a WebView in a vertical pull-to-refresh container. A pull from either end calls
 * OnWebRefreshListener without a direction, so the caller typically reloads. The refresh ends by
 * itself when the page reports full load progress through chromeClient. Pull readiness is read
 * from the WebView's scroll position and content height, and saving or restoring state is passed
 * to the WebView.
 */
package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sybelio.library.pulltorefresh.internal.PullDirection;

public class PullToRefreshWebView extends PullToRefreshBase<WebView> {
    public interface OnWebRefreshListener{
        public void onRefresh(WebView refreshView);
    }
    private OnWebRefreshListener refreshListener = null;
    /**
     * Both directions lead to the same onRefresh call, so the listener cannot tell a top pull from
     * a bottom pull.
     */
    private PullToRefreshBase.OnRefreshListener<WebView> internalRefreshListener = new PullToRefreshBase.OnRefreshListener<WebView>() {
        @Override
        public void onPullDownToRefresh(final PullToRefreshBase<WebView> refreshView) {
            if (refreshListener != null) {
                refreshListener.onRefresh(refreshView.getRefreshableView());
            }
        }

        @Override
        public void onPullUpToRefresh(final PullToRefreshBase<WebView> refreshView) {
            if (refreshListener != null) {
                refreshListener.onRefresh(refreshView.getRefreshableView());
            }
        }
    };

    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            // Full progress ends the refresh. A page that never reaches 100 leaves the refresh
            // indicator running.
            if (newProgress == 100) {
                PullToRefreshWebView.this.onRefreshComplete();
            }
        }
    };

    public PullToRefreshWebView(final Context context) {
        super(context);

        // Every constructor runs the same two steps after the base class has created the WebView.
        setOnRefreshListener(internalRefreshListener);

        /**
         * Added so that the ChromeClient is used by default
         */
        getRefreshableView().setWebChromeClient(chromeClient);
    }

    public PullToRefreshWebView(final Context context, final PullDirection mode) {
        super(context, mode);

        setOnRefreshListener(internalRefreshListener);

        /**
         * Added so that the ChromeClient is used by default
         */
        getRefreshableView().setWebChromeClient(chromeClient);
    }

    public PullToRefreshWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOnRefreshListener(internalRefreshListener);

        /**
         * Added so that the ChromeClient is used by default
         */
        getRefreshableView().setWebChromeClient(chromeClient);
    }

    @Override
    public final PullToRefreshBase.ScrollDirection getPullToRefreshScrollDirection() {
        return PullToRefreshBase.ScrollDirection.VERTICAL_SCROLL;
    }

    public void setRefreshListener(OnWebRefreshListener  listener) {
        this.refreshListener = listener;
    }

    @Override
    protected WebView createRefreshableView(final Context context, final AttributeSet attrs) {
        final WebView webView = new WebView(context, attrs);
        return webView;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // Content height is scaled to pixels and rounded down. For a content height of 1000 at
        // scale 1.5 the page is 1500 px, so a view 800 px tall is ready once scrollY is at least
        // 700.
        final double exactContentHeight = Math.floor(getRefreshableView().getContentHeight()
                * getRefreshableView().getScale());
        return getRefreshableView().getScrollY() >= (exactContentHeight - getRefreshableView().getHeight());
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Ready only at the very top, when nothing is scrolled.
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected void onRestoreState(final Bundle savedInstanceState) {
        // The WebView restores its own history and page state from the bundle that onSaveState
        // filled.
        getRefreshableView().restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveState(final Bundle saveState) {
        getRefreshableView().saveState(saveState);
    }
}
