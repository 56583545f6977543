/*
 * Decoder contract the player drives: set a listener and a data source, prepare asynchronously,
 * then start, pause, seek and query position, size and speed. Decoder events come back through the
 * nested Listener, and AndroidMediaPlayer is the platform-backed implementation.
 */
package com.sybelio.library.liveroom.player.media;

import android.view.Surface;

import java.io.IOException;

/**
 * A decoder the player drives. Times are in milliseconds; info and error codes are those of
 * android.media.MediaPlayer.
 */
public interface IMediaPlayer {

    /**
     * Receives decoder events; AndroidMediaPlayer calls each method from the matching platform
     * callback while a listener is set.
     */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onSeekComplete();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onBufferingUpdate(int percent);

        void onVideoSizeChanged(int width, int height);
    }

    void setListener(Listener listener);

    void setDataSource(String url) throws IOException;

    void prepareAsync();

    void start();

    void pause();

    void release();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    void setVolume(float left, float right);

    /**
     * AndroidMediaPlayer ignores speeds of zero or below and keeps the previous one.
     */
    void setSpeed(float speed);

    float getSpeed();

    void setSurface(Surface surface);
}
