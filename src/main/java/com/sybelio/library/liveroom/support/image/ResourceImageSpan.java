package com.sybelio.library.liveroom.support.image;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * An image span showing a drawable resource at its own size, on the text's baseline.
 */
public class ResourceImageSpan extends ImageSpan {
    public ResourceImageSpan(Context context, int resId) {
        // Baseline alignment puts the image's bottom on the text baseline, above descenders.
        super(context, resId, ALIGN_BASELINE);
    }
}
