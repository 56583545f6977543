/*
 * Loads the uri with Glide, scaled to resize by resize pixels and center-cropped to fill that
 * square, into the given image view.
 */
package com.sybelio.imageselect.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sybelio.imageselect.engine.ImageEngine;

/**
 * 用 glide 加载缩略图
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resize, resize).centerCrop().into(imageView);
    }
}
