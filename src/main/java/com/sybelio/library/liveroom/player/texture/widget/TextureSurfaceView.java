package com.sybelio.library.liveroom.player.texture.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.sybelio.library.liveroom.player.core.YQBaseMediaPlayer;

/**
 * The view a player draws its video in. Its surface goes to the player while it is available and
 * the surface is allowed (setSurfaceAvailable); the video keeps its aspect ratio, fitted inside the
 * view or cropped to fill it.
 */
public class TextureSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {
    private final YQBaseMediaPlayer player;
    private Surface surface;
    /**
     * True by default, so the surface goes to the player as soon as it exists.
     */
    private boolean surfaceAvailable = true;
    private int scalingMode = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private int videoWidth;
    private int videoHeight;

    public TextureSurfaceView(Context context, YQBaseMediaPlayer player) {
        super(context);
        this.player = player;
        setSurfaceTextureListener(this);
    }

    public void setSurfaceAvailable(boolean available) {
        surfaceAvailable = available;
        // Turning this off detaches the surface from the player but keeps the Surface for a later
        // re-enable.
        player.setSurface(available ? surface : null);
    }

    public void setScalingMode(int mode) {
        scalingMode = mode;
        updateTransform();
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        updateTransform();
    }

    /**
     * Callers give the video view a backdrop colour; a texture view draws none, so it is ignored
     * (as TextureView itself does for apps that target Android 6 or lower) rather than refused.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (surfaceAvailable) {
            player.setSurface(surface);
        }
        updateTransform();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player loses the surface before it is released, so the decoder never draws into a
        // released one.
        player.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the view release the SurfaceTexture itself; the Surface built on it
        // is released just above.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    private void updateTransform() {
        int width = getWidth();
        int height = getHeight();
        // There is nothing to fit until both the view and the video have a size.
        if (width == 0 || height == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        float scaleX = (float) videoWidth / width;
        float scaleY = (float) videoHeight / height;
        // The texture is stretched to the view, and the matrix undoes that. Fit divides by the
        // larger ratio, crop by the smaller. Example: a 1920x1080 video in a 1000x500 view gives
        // ratios 1.92 and 2.16. Fit scales by 0.889 and 1 (889x500); crop scales by 1 and 1.125
        // (1000x563).
        float scale = scalingMode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        Matrix matrix = new Matrix();
        // Scaled about the centre, so letterboxing or cropping is even on both sides.
        matrix.setScale(scaleX / scale, scaleY / scale, width / 2f, height / 2f);
        setTransform(matrix);
    }
}
