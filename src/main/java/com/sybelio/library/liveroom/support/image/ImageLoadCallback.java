package com.sybelio.library.liveroom.support.image;

/**
 * The result of an {@link ImageLoader2} load: the drawable, or the error. A failure is reported
 * through {@link #onError(Exception)}, which by default hands it to {@link #onFailure(Exception)}.
 */
public interface ImageLoadCallback {
    void onSuccess(Object result);

    /**
     * An implementer may override only onFailure; every error still reaches it unless onError
     * itself is overridden.
     */
    default void onError(Exception e) {
        onFailure(e);
    }

    default void onFailure(Exception e) {
    }
}
