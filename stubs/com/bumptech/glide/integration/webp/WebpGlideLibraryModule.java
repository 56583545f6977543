// Stand-in for glide's WebP integration (com.bumptech.glide.integration.webp), which no registry
// serves: registers the WebpDrawable decoders with glide.
package com.bumptech.glide.integration.webp;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableDecoder;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class WebpGlideLibraryModule extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Only the two WebpDrawable decoders are registered here; glide's WebP module also
        // registers decoders from WebP to Bitmap.
        registry.prepend(ByteBuffer.class, WebpDrawable.class, new WebpDrawableDecoder.BufferDecoder());
        registry.prepend(InputStream.class, WebpDrawable.class, new WebpDrawableDecoder.StreamDecoder());
    }
}
