/*
 * Wraps one platform MediaPlayer behind IMediaPlayer and forwards each platform callback to the
 * single Listener, if one is set. A prepared flag, raised by the platform's prepared callback,
 * guards the calls that are only valid after preparation; before that, those getters return 0 or
 * false. Callers set the listener and data source, call prepareAsync, then start once onPrepared
 * arrives. release drops the listener, so later platform callbacks reach no one.
 */
package com.sybelio.library.liveroom.player.media;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;

import java.io.IOException;

/**
 * Decodes through the platform's android.media.MediaPlayer. The speed is applied whenever the
 * stream plays, since setting a speed on a paused platform player would start it.
 */
public class AndroidMediaPlayer implements IMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private Listener listener;
    /**
     * Cleared by release; until the prepared callback sets it, seekTo, pause and the getters leave
     * the platform player alone.
     */
    private boolean prepared;
    /**
     * The requested speed, kept while paused and pushed to the platform on the next start.
     */
    private float speed = 1f;

    public AndroidMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            if (listener != null) {
                listener.onSeekComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onError(what, extra);
            }
            // Returning true marks the error as handled, so the platform does not go on to call
            // the completion listener.
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onInfo(what, extra);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setDataSource(String url) throws IOException {
        player.setDataSource(url);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
        // Applied after every start, so a speed chosen while paused takes effect as soon as
        // playback resumes.
        applySpeed();
    }

    @Override
    public void pause() {
        // Pausing a player that is not prepared or not playing is skipped, so repeated pauses do
        // nothing.
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void release() {
        prepared = false;
        // Cleared before the platform release, so any callback arriving afterwards finds no
        // listener to call.
        listener = null;
        player.release();
    }

    @Override
    public void seekTo(long position) {
        if (prepared) {
            // The platform seek takes int milliseconds, so the position is narrowed here.
            player.seekTo((int) position);
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return prepared ? player.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return prepared ? player.getVideoHeight() : 0;
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public void setVolume(float left, float right) {
        // Each channel is capped at 1: a gain of 1.5 is sent as 1.
        player.setVolume(Math.min(1f, left), Math.min(1f, right));
    }

    @Override
    public void setSpeed(float speed) {
        // Zero or negative speeds are ignored and the previous speed stays; an accepted speed is
        // pushed to the platform at once only while playing.
        if (speed > 0) {
            this.speed = speed;
            if (isPlaying()) {
                applySpeed();
            }
        }
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    private void applySpeed() {
        try {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
