/*
 * Pairs the base player with one TextureSurfaceView, created in the constructor and bound to this
 * player. The view list is what the host gets from getViews and what the first-frame callback and
 * video-size updates act on. onDestory stops the stream and empties the list; after that
 * getFirstTextureView, and with it the first-screen view, is null.
 */
package com.sybelio.library.liveroom.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import com.sybelio.library.liveroom.player.core.YQBaseMediaPlayer;
import com.sybelio.library.liveroom.player.media.MediaPlayerContext;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * A player with the texture view it draws in; the host puts the view (getViews) on screen. Only
 * the INNER render type is available.
 */
public class YQTextureView extends YQBaseMediaPlayer {
    private final List<View> views = new ArrayList<>();

    public YQTextureView(Context context, MediaPlayerContext playerContext, Settings settings) {
        super(context, playerContext, settings);
        // The view is given this player, which ties it to this player's stream.
        views.add(new TextureSurfaceView(context, this));
    }

    /** Throws when the player can't draw with the given render type. */
    public void supportRenderType(YQTextureRenderType renderType) {
        // Every type but INNER throws, null included, with the message "render type null is not
        // available".
        if (renderType != YQTextureRenderType.INNER) {
            throw new UnsupportedOperationException("render type " + renderType + " is not available");
        }
    }

    public List<View> getViews() {
        // The live list itself is returned, so a change made by the caller changes the player's
        // views.
        return views;
    }

    public View getFirstTextureView() {
        // Null once onDestory has emptied the list.
        return views.isEmpty() ? null : views.get(0);
    }

    public Bitmap getScreenShot(View textureView) {
        // Gives null for a view that is not a TextureView.
        return textureView instanceof TextureView ? ((TextureView) textureView).getBitmap() : null;
    }

    /** Mode is MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT or _WITH_CROPPING. */
    public void setVideoScalingMode(View textureView, int mode) {
        // Views of other types are left as they are.
        if (textureView instanceof TextureSurfaceView) {
            ((TextureSurfaceView) textureView).setScalingMode(mode);
        }
    }

    public void onDestory() {
        // Playback stops before the views are dropped, so the decoder is released first.
        stopPlayback();
        views.clear();
    }

    @Override
    protected View getFirstScreenView() {
        // The first frame is reported with the first texture view, or null after onDestory.
        return getFirstTextureView();
    }

    @Override
    protected void onVideoSize(int width, int height) {
        // Every video size change is passed to each texture view, so each can keep its frame in
        // the video's proportions.
        for (View view : views) {
            if (view instanceof TextureSurfaceView) {
                ((TextureSurfaceView) view).setVideoSize(width, height);
            }
        }
    }
}
