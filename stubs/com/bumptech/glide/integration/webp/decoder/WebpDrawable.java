// Stand-in for glide's WebP integration (com.bumptech.glide.integration.webp), which no registry
// serves: an animated drawable over WebpDecoder's frames. Its ConstantState keeps the frames in a
// field "frameLoader", whose field "webpDecoder" is the decoder.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class WebpDrawable extends Drawable implements Animatable {
    public static final int LOOP_FOREVER = -1;
    public static final int LOOP_INTRINSIC = 0;

    private final WebpState state;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap current;
    private boolean running;
    private int loopCount = LOOP_INTRINSIC;
    private int loops;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    public WebpDrawable(WebpDecoder decoder) {
        this.state = new WebpState(new WebpFrameLoader(decoder));
        // Decodes the first frame on the calling thread, in the constructor; glide's WebpDrawable
        // gets its frames from a loader that decodes in the background.
        showNext();
    }

    private void showNext() {
        WebpDecoder decoder = state.frameLoader.webpDecoder;
        boolean lastFrame = decoder.getCurrentFrameIndex() == decoder.getFrameCount() - 1;
        if (running && lastFrame) {
            loops++;
            int max = loopCount == LOOP_INTRINSIC ? decoder.getLoopCount() : loopCount;
            if (max > 0 && loops >= max) {
                running = false;
                return;
            }
        }
        decoder.advance();
        Bitmap frame = decoder.getNextFrame();
        if (frame != null) {
            current = frame;
        }
        invalidateSelf();
        if (running && decoder.getFrameCount() > 1) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + decoder.getNextDelay());
        }
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getFrameCount() {
        return state.frameLoader.webpDecoder.getFrameCount();
    }

    public Bitmap getFirstFrame() {
        return current;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            loops = 0;
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + state.frameLoader.webpDecoder.getNextDelay());
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void recycle() {
        stop();
        state.frameLoader.webpDecoder.clear();
        current = null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null && !current.isRecycled()) {
            canvas.drawBitmap(current, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return current != null ? current.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return current != null ? current.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    static final class WebpFrameLoader {
        final WebpDecoder webpDecoder;

        WebpFrameLoader(WebpDecoder webpDecoder) {
            this.webpDecoder = webpDecoder;
        }
    }

    static final class WebpState extends ConstantState {
        final WebpFrameLoader frameLoader;

        WebpState(WebpFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override
        public Drawable newDrawable() {
            return new WebpDrawable(frameLoader.webpDecoder);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
