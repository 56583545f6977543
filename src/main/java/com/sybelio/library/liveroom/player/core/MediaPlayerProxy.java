/*
 * Wraps one decoder and registers itself as its listener, so every decoder event passes through
 * here before reaching the listener set on the proxy. Along the way it records the latest buffer
 * percentage and counts stalls from the buffering start and end infos. Calls from the player are
 * forwarded unchanged. YQBaseMediaPlayer creates one per URL, so the counters cover a single
 * stream.
 */
package com.sybelio.library.liveroom.player.core;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.Surface;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;

import java.io.IOException;

/**
 * Stands between a player and its decoder and counts what the decoder reports for the QoS log:
 * the buffered share of the stream, and the stalls with their total time.
 */
public class MediaPlayerProxy implements IMediaPlayer, IMediaPlayer.Listener {
    private final IMediaPlayer mediaPlayer;
    private Listener listener;
    /**
     * Latest percent from onBufferingUpdate, 0 until the first update.
     */
    private int bufferPercentage;
    private int stallCount;
    private long stallTime;
    /**
     * Elapsed-realtime start of the running stall, or -1 when none is running.
     */
    private long stallStart = -1;

    public MediaPlayerProxy(IMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        // From here on the decoder's events come to this object; the player's listener is set
        // separately on the proxy.
        mediaPlayer.setListener(this);
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public int getStallCount() {
        return stallCount;
    }

    /** Total stall time in ms, a stall still running included. */
    public long getStallTime() {
        // Example: with 800 ms of ended stalls and a stall started 500 ms ago, the result is 1300.
        return stallTime + (stallStart < 0 ? 0 : SystemClock.elapsedRealtime() - stallStart);
    }

    @Override
    public void setListener(Listener listener) {
        // Replaces the outer listener only; the decoder stays bound to the proxy.
        this.listener = listener;
    }

    @Override
    public void setDataSource(String url) throws IOException {
        mediaPlayer.setDataSource(url);
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void release() {
        // The listener is cleared first, so events the decoder sends while or after releasing are
        // not forwarded.
        listener = null;
        mediaPlayer.release();
    }

    @Override
    public void seekTo(long position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void setSpeed(float speed) {
        mediaPlayer.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mediaPlayer.getSpeed();
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void onPrepared() {
        if (listener != null) {
            listener.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public void onSeekComplete() {
        if (listener != null) {
            listener.onSeekComplete();
        }
    }

    @Override
    public void onError(int what, int extra) {
        if (listener != null) {
            listener.onError(what, extra);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // A buffering start while a stall is already running is not counted again.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && stallStart < 0) {
            stallStart = SystemClock.elapsedRealtime();
            // Example: a start at 1000 ms and an end at 1800 ms count one stall and add 800 ms.
            stallCount++;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && stallStart >= 0) {
            stallTime += SystemClock.elapsedRealtime() - stallStart;
            stallStart = -1;
        }
        // Counting happens whether or not a listener is set, and before the event is forwarded.
        if (listener != null) {
            listener.onInfo(what, extra);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Recorded before forwarding, so the QoS buffer estimate has it even when the listener
        // does nothing with it.
        bufferPercentage = percent;
        if (listener != null) {
            listener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }
}
