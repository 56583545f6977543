// Stand-in for glide's WebP integration (com.bumptech.glide.integration.webp), which no registry
// serves: decodes WebP data into a WebpDrawable for glide.
package com.bumptech.glide.integration.webp.decoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebpDrawableDecoder {
    private WebpDrawableDecoder() {
    }

    static Resource<WebpDrawable> decode(byte[] data) {
        WebpDecoder decoder = new WebpDecoder(data);
        if (decoder.getFrameCount() == 0) {
            return null;
        }
        return new DrawableResource<WebpDrawable>(new WebpDrawable(decoder)) {
            @Override
            public Class<WebpDrawable> getResourceClass() {
                return WebpDrawable.class;
            }

            @Override
            public int getSize() {
                WebpDrawable d = get();
                return Math.max(0, d.getIntrinsicWidth() * d.getIntrinsicHeight() * 4);
            }

            @Override
            public void recycle() {
                drawable.recycle();
            }
        };
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, WebpDrawable> {
        @Override
        public boolean handles(InputStream source, Options options) throws IOException {
            byte[] header = new byte[12];
            int read = source.read(header);
            // Accepts any RIFF/WEBP header, still images too; glide's WebP drawable decoders take
            // only animated WebP.
            return read == 12 && WebpDecoder.isWebp(header);
        }

        /**
         * Width, height and options are ignored here: the whole stream is read and decoded at full
         * size, unlike glide, which samples down to the requested size.
         */
        @Override
        public Resource<WebpDrawable> decode(InputStream source, int width, int height, Options options)
                throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = source.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return WebpDrawableDecoder.decode(out.toByteArray());
        }
    }

    public static final class BufferDecoder implements ResourceDecoder<ByteBuffer, WebpDrawable> {
        @Override
        public boolean handles(ByteBuffer source, Options options) {
            ByteBuffer copy = source.duplicate();
            if (copy.remaining() < 12) {
                return false;
            }
            byte[] header = new byte[12];
            copy.get(header);
            return WebpDecoder.isWebp(header);
        }

        @Override
        public Resource<WebpDrawable> decode(ByteBuffer source, int width, int height, Options options) {
            return WebpDrawableDecoder.decode(ByteBufferUtil.toBytes(source));
        }
    }
}
