/*
 * Loads a thumbnail of a picked uri into an image view at the given resize size.
 */
package com.sybelio.imageselect.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 加载所选图片的缩略图
 */
public interface ImageEngine {

    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
