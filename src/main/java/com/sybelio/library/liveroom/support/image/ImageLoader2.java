/*
 * Puts images into views along three paths. Drawable resources are set at once on a view. URLs are
 * loaded by Glide into an ImageView through a view target that mirrors each load event on the view
 * and an optional callback. URLs are also decoded by Glide into a drawable that is handed only to
 * an ImageLoadCallback. The many public entry points differ only in name and lead into
 * setImageResource, setBackgroundResource, into or loadDrawable. Request options are built per
 * call from the placeholder, error, circle and size arguments. An empty URL never reaches Glide
 * and is reported through onError.
 */
package com.sybelio.library.liveroom.support.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts images into views: drawable resources directly (an ImageView's image, or another view's
 * background), URLs through glide, with a placeholder while loading and the error image when the
 * load fails.
 */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    /** Glide sets itself up on first use; nothing is needed before the room starts. */
    public static void init() {
    }

    /** Drops the images glide keeps in memory, when a room closes. */
    public static void clear(Context context) {
        // A null context has no Glide instance to clear, so the call does nothing.
        if (context == null) {
            return;
        }
        // Glide requires this on the main thread; it empties the in-memory cache and pools but
        // leaves the disk cache untouched.
        Glide.get(context).clearMemory();
    }

    // ---- drawable resources as a view's image (a view that is not an ImageView gets a background)

    public static void load(View view, int resId) {
        // Every resource-as-image alias below leads to setImageResource, so a view that is not an
        // ImageView receives the resource as its background.
        setImageResource(view, resId);
    }

    public static void loadImage(View view, int resId) {
        setImageResource(view, resId);
    }

    public static void loadDrawable(View view, int resId) {
        setImageResource(view, resId);
    }

    public static void loadResource(View view, int resId) {
        setImageResource(view, resId);
    }

    public static void loadImageResource(View view, int resId) {
        setImageResource(view, resId);
    }

    public static void loadSrcResource(View view, int resId) {
        setImageResource(view, resId);
    }

    public static void display(View view, int resId) {
        setImageResource(view, resId);
    }

    public static void displayResource(View view, int resId) {
        setImageResource(view, resId);
    }

    public static void setImage(View view, int resId) {
        setImageResource(view, resId);
    }

    // ---- drawable resources as a view's background

    public static void loadBackground(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void loadBackgroundResource(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void loadViewBackground(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void setBackground(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void setViewBackground(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void setBackgroundDrawable(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void setBackgroundRes(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        // Resource id 0 is skipped rather than passed on, so it leaves the current background in
        // place instead of clearing it.
        if (view != null && resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setViewSelectorBackground(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    private static void setImageResource(View view, int resId) {
        // Same guard as setBackgroundResource: a null view or id 0 leaves the view's current image
        // untouched.
        if (view == null || resId == 0) {
            return;
        }
        // An ImageView shows the resource as its source; any other view, such as a TextView, gets
        // it as its background.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
        }
    }

    // ---- URLs into image views

    /** Loads [url] into the view with [placeholderResId] while loading and [errorResId] on failure (0 for none). */
    public static void loadImage(ImageView view, String url, int placeholderResId, int errorResId) {
        // Options start empty; an id of 0 adds nothing, so with both ids 0 the view shows nothing
        // while loading and keeps its content on failure.
        RequestOptions options = new RequestOptions();
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        into(view, url, options, null);
    }

    /** Loads [url] into the view, cropped to a circle when [circle]; [defResId] stands in while loading and on failure. */
    public static void loadImage(ImageView view, String url, int defResId, boolean circle) {
        // defResId doubles as placeholder and error image, so an avatar default shows both while
        // loading and when the URL fails; 0 sets neither.
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
        if (defResId != 0) {
            options = options.placeholder(defResId).error(defResId);
        }
        into(view, url, options, null);
    }

    public static void displayImage(ImageView view, String url, int defResId, boolean circle) {
        loadImage(view, url, defResId, circle);
    }

    public static void loadAvatar(ImageView view, String url, int defResId, boolean circle) {
        loadImage(view, url, defResId, circle);
    }

    public static void loadPendant(ImageView view, String url, int placeholderResId, int errorResId) {
        loadImage(view, url, placeholderResId, errorResId);
    }

    /** Loads [url] at [width] x [height] into the view and tells [callback] how it went. */
    public static void loadImage(ImageView view, String url, int width, int height, ImageLoadCallback callback) {
        RequestOptions options = new RequestOptions();
        // An override is set only when both sizes are positive; width 0 and height 200, for
        // example, fall through to the original size chosen in into.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        into(view, url, options, callback);
    }

    public static void load(ImageView view, String url, int width, int height, ImageLoadCallback callback) {
        loadImage(view, url, width, height, callback);
    }

    /**
     * Every URL load into an ImageView passes through here. Empty URLs are handled without Glide;
     * any other URL becomes a request bound to the view.
     */
    private static void into(final ImageView view, String url, RequestOptions options, final ImageLoadCallback callback) {
        // A null view returns before the callback is told anything, so a caller waiting for
        // onSuccess or onError gets no answer.
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Drawable error = options.getErrorPlaceholder();
            // The error resource id wins over an error drawable; with neither set, the view keeps
            // whatever it showed before.
            if (options.getErrorId() != 0) {
                view.setImageResource(options.getErrorId());
            } else if (error != null) {
                view.setImageDrawable(error);
            }
            if (callback != null) {
                callback.onError(new IllegalArgumentException("empty image url"));
            }
            return;
        }
        try {
            // Glide.with(view) ties the request to the view's fragment or activity. Without a
            // valid override the request asks for Target.SIZE_ORIGINAL, so Glide decodes at full
            // size and does not wait for the view to be measured.
            Glide.with(view).load(url)
                    .apply(options.isValidOverride() ? options : options.override(Target.SIZE_ORIGINAL))
                    .into(new CustomViewTarget<ImageView, Drawable>(view) {
                @Override
                public void onResourceLoading(Drawable placeholder) {
                    // A missing placeholder leaves the previous image showing while loading.
                    if (placeholder != null) {
                        view.setImageDrawable(placeholder);
                    }
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                    // CustomViewTarget does not start animated drawables itself, so a GIF or WebP
                    // would stay on its first frame without this start.
                    if (resource instanceof android.graphics.drawable.Animatable) {
                        ((android.graphics.drawable.Animatable) resource).start();
                    }
                    if (callback != null) {
                        callback.onSuccess(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // With a null drawable the view keeps what it showed, but the callback still
                    // hears of the failure.
                    if (errorDrawable != null) {
                        view.setImageDrawable(errorDrawable);
                    }
                    if (callback != null) {
                        // Glide's own cause is not forwarded; the callback only gets a generic
                        // exception.
                        callback.onError(new Exception("image load failed"));
                    }
                }

                @Override
                public void onResourceCleared(Drawable placeholder) {
                    // When Glide clears the request, the view must stop showing the resource Glide
                    // may reuse, so it falls back to the placeholder, which may be null.
                    view.setImageDrawable(placeholder);
                }
            });
        } catch (IllegalArgumentException e) {
            // Glide refuses views of a destroyed activity.
            if (callback != null) {
                // The refusal from Glide.with reaches the caller as onError; without a callback it
                // is dropped.
                callback.onError(e);
            }
        }
    }

    // ---- URLs to drawables handed to a callback (a GIF gives a GifDrawable, a WebP a WebpDrawable)

    public static void load(Context context, String url, ImageLoadCallback callback) {
        // AUTOMATIC lets Glide choose, for each source, what it writes to the disk cache.
        loadDrawable(context, url, DiskCacheStrategy.AUTOMATIC, callback);
    }

    /** Like {@link #load(Context, String, ImageLoadCallback)}, keeping the downloaded file on disk. */
    public static void loadCached(Context context, String url, ImageLoadCallback callback) {
        loadDrawable(context, url, DiskCacheStrategy.DATA, callback);
    }

    /**
     * Builds the same request as load; nothing in this call is specific to WebP.
     */
    public static void loadWebp(Context context, String url, ImageLoadCallback callback) {
        loadDrawable(context, url, DiskCacheStrategy.AUTOMATIC, callback);
    }

    public static void loadWebpCached(Context context, String url, ImageLoadCallback callback) {
        loadDrawable(context, url, DiskCacheStrategy.DATA, callback);
    }

    private static void loadDrawable(Context context, String url, DiskCacheStrategy strategy,
                                     final ImageLoadCallback callback) {
        // Glide.with throws for a destroyed Activity, so that case is refused here together with a
        // null context or an empty URL, all reported as onError.
        if (context == null || TextUtils.isEmpty(url)
                || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            if (callback != null) {
                callback.onError(new IllegalArgumentException("no context or url"));
            }
            return;
        }
        // Glide.with(context) follows the Activity's lifecycle when the context is an Activity;
        // otherwise the request follows the application's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(context).load(url).diskCacheStrategy(strategy);
        // A CustomTarget built without sizes asks for the original size, so the drawable arrives
        // unscaled.
        request.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The drawable reaches the callback as decoded, such as a GifDrawable for a GIF
                // URL, ready for ImageUtils.load to play it.
                if (callback != null) {
                    callback.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) {
                    callback.onError(new Exception("image load failed"));
                }
            }

            // This target keeps no reference to the drawable, so there is nothing to let go when
            // Glide clears it.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
