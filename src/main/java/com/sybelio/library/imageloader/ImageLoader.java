/*
 * Builds one glide request from values collected by chained setters, and starts it in into(). Each
 * with() call returns a fresh builder that holds the context, so no setting carries over from one
 * load to the next. into() reads each field once and adds only the options that were set.
 */
package com.sybelio.library.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads a URL into an ImageView through glide: with(context).url(..).placeHolder(..).error(..).into(view).
 */
public final class ImageLoader {
    private final Context context;
    private String url;
    private int placeHolder;
    private int error;
    private DiskCacheStrategy diskCacheStrategy;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader url(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader placeHolder(int resId) {
        this.placeHolder = resId;
        return this;
    }

    public ImageLoader error(int resId) {
        this.error = resId;
        return this;
    }

    public ImageLoader diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public void into(ImageView view) {
        // With no view or no context there is nothing to load into, so the call returns without
        // building a request.
        if (view == null || context == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // A resource id of 0 means the option was not set, so glide's defaults stay in place; e.g.
        // placeHolder(0) gives no placeholder.
        if (placeHolder != 0) {
            request = request.placeholder(placeHolder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        if (diskCacheStrategy != null) {
            request = request.diskCacheStrategy(diskCacheStrategy);
        }
        request.into(view);
    }
}
