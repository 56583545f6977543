/*
 * Shows an image that reads a circle flag from its XML attributes once, at inflation, and passes
 * it with each URL to ImageLoader2, together with a default image resource that is 0 unless the
 * caller gives one.
 */
package com.sybelio.library.liveroom.support.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

public class LiveImageView extends AppCompatImageView {

    private boolean circle = false;

    public LiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.live_image_view_style);
        // The flag defaults to false when the attribute is absent.
        circle = a.getBoolean(R.styleable.live_image_view_style_base_auto_download_view_is_circle, false);
    }

    public void setUrl(String url) {
        ImageLoader2.loadImage(this, url, 0, circle);
    }

    public void setUrl(String url, int def) {
        ImageLoader2.loadImage(this, url, def, circle);
    }
}
