package com.sybelio.webkit.hydra;

/**
 * The answer to an {@link IWebResourceRequest}.
 */
public interface IWebResourceResponse {
    int getStatusCode();

    /**
     * The text that goes with the status code, such as "Not Found" with 404.
     */
    String getReasonPhrase();

    String getMimeType();
}
