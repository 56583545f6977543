/*
 * Holds one decoder at a time, wrapped in a MediaPlayerProxy, and remembers the surface, volume
 * and speed so each new decoder gets them. setVideoPath drops the old decoder and opens the new
 * URL; decoder events then arrive through the proxy as the Listener methods below. A stall is
 * tracked separately from the proxy: it reaches the info listener at once or after a grace delay,
 * and its length is added to the session totals in YQMediaPlayerLog before its event is reported.
 * Log output goes to the log listener only when one is set.
 */
package com.sybelio.library.liveroom.player.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import com.sybelio.library.liveroom.player.YQMediaPlayerLog;
import com.sybelio.library.liveroom.player.listener.YQPlayerCompletionListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerErrorListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerLogListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerPreparedListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerSeekCompleteListener;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.MediaPlayerContext;
import com.sybelio.library.liveroom.player.media.Settings;

import org.json.JSONObject;

/**
 * Plays one stream at a time from a URL through a decoder of its player kind, and turns the
 * decoder's events into the listeners' calls: prepared, first frame shown (MEDIA_INFO_VIDEO_RENDERING_START),
 * buffering start and end, seek complete, completion and errors. It reports first-screen time,
 * stalls ("event_stuck"), errors and a play summary to the log listener. A source that can't be
 * opened is reported as an error (MEDIA_ERROR_IO). Calls come on the main thread. A prepared
 * stream waits for the prepared listener to start it (the course player does, unless paused); with
 * no prepared listener set (the launch advert) it starts itself.
 */
public class YQBaseMediaPlayer implements IMediaPlayer.Listener {
    protected final Context context;
    private final MediaPlayerContext playerContext;
    private final Settings settings;
    /**
     * Main-thread handler that posts an open failure and the delayed stall notice.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayerProxy mediaPlayer;
    /**
     * Starts empty, not null, so logs and getPlayUrl always have a string.
     */
    private String playUrl = "";
    private Surface surface;
    private float speed = 1f;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    /**
     * Elapsed-realtime moment of setVideoPath; first-screen time is measured from it.
     */
    private long prepareStart;
    private long firstScreenTime = -1;
    /**
     * Start of the running stall in elapsed realtime, or -1; used only for event_stuck timing.
     */
    private long stallStart = -1;
    /**
     * True once onBufferingStart reached the listener, so each shown stall is matched by exactly
     * one onBufferingEnd.
     */
    private boolean stallShown;

    private YQPlayerPreparedListener preparedListener;
    private YQPlayerCompletionListener completionListener;
    private YQPlayerSeekCompleteListener seekCompleteListener;
    private YQPlayerErrorListener errorListener;
    private YQPlayerInfoListener infoListener;
    private YQPlayerLogListener logListener;

    /**
     * Runs at once or after the grace delay; if buffering ends first it is removed, so a short
     * stall is reported to the log but never shown.
     */
    private final Runnable showStall = new Runnable() {
        @Override
        public void run() {
            stallShown = true;
            if (infoListener != null) {
                infoListener.onBufferingStart();
            }
        }
    };

    public YQBaseMediaPlayer(Context context, MediaPlayerContext playerContext, Settings settings) {
        this.context = context;
        this.playerContext = playerContext;
        // Null settings fall back to the defaults.
        this.settings = settings != null ? settings : Settings.defaultSettings();
    }

    public void setVideoPath(String url) {
        // Ends any shown stall and releases the previous decoder before the new one is made.
        releasePlayer();
        playUrl = url == null ? "" : url;
        // A fresh proxy per URL restarts its stall counters for this stream.
        mediaPlayer = new MediaPlayerProxy(playerContext.createPlayer(context, settings));
        // The proxy's outer listener is this player; the proxy itself listens to the decoder.
        mediaPlayer.setListener(this);
        // Values set before this call or between streams are applied to the new decoder here.
        mediaPlayer.setSurface(surface);
        mediaPlayer.setVolume(leftVolume, rightVolume);
        mediaPlayer.setSpeed(speed);
        prepareStart = SystemClock.elapsedRealtime();
        // Reset so a log event of the new stream shows -1 until its first frame.
        firstScreenTime = -1;
        debug("prepare " + playerContext.getName() + " " + settings.getMediaType() + " " + playUrl);
        try {
            mediaPlayer.setDataSource(playUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            debug("open failed: " + e);
            final MediaPlayerProxy failed = mediaPlayer;
            // Posted instead of called directly, so setVideoPath returns before the error listener
            // runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Skipped if setVideoPath or stopPlayback has replaced or cleared the decoder
                    // in the meantime.
                    if (failed == mediaPlayer) {
                        onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                }
            });
        }
    }

    public void start() {
        // Without a decoder these calls do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public void stopPlayback() {
        releasePlayer();
    }

    public void setSpeed(float speed) {
        // Stored even with no decoder, so the next stream plays at this speed.
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public long getCurrentPosition() {
        // Reads give 0 when no decoder exists.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    /** The NTP time carried in the stream's SEI; the platform decoder doesn't expose it, so -1. */
    public long getSeiNtp() {
        return -1;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public MediaPlayerProxy getMediaPlayer() {
        return mediaPlayer;
    }

    public String getPlayerName() {
        return playerContext.getName();
    }

    public Settings getSettings() {
        return settings;
    }

    public float getSpeed() {
        return speed;
    }

    /** Time from prepare to the first frame in ms, or -1 before it. */
    public long getFirstScreenTime() {
        return firstScreenTime;
    }

    public void setPreparedListener(YQPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setCompletionListener(YQPlayerCompletionListener listener) {
        completionListener = listener;
    }

    public void setSeekCompleteListener(YQPlayerSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setErrorListener(YQPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setInfoListener(YQPlayerInfoListener listener) {
        infoListener = listener;
    }

    public void setLogListener(YQPlayerLogListener listener) {
        logListener = listener;
    }

    /** Reports the summary of the stream played so far. */
    public void reportLog() {
        report("event_play_summary", YQMediaPlayerLog.event(this, "event_play_summary"));
    }

    /** The view the first frame shows in. */
    protected View getFirstScreenView() {
        return null;
    }

    protected void onVideoSize(int width, int height) {
    }

    private void releasePlayer() {
        // A pending stall notice is cancelled; a stall still running is dropped without an
        // event_stuck report.
        handler.removeCallbacks(showStall);
        stallStart = -1;
        // Closes a stall the listener was shown, so it is never left in a buffering state.
        if (stallShown && infoListener != null) {
            infoListener.onBufferingEnd();
        }
        stallShown = false;
        if (mediaPlayer != null) {
            MediaPlayerProxy old = mediaPlayer;
            // The field is cleared before release, so the player never hands out a released
            // decoder.
            mediaPlayer = null;
            old.release();
        }
    }

    @Override
    public void onPrepared() {
        debug("prepared " + playUrl);
        // With a prepared listener set, that listener decides whether to start; otherwise the
        // stream starts itself.
        if (preparedListener != null) {
            preparedListener.onPrepared();
        } else {
            start();
        }
    }

    @Override
    public void onCompletion() {
        debug("completed " + playUrl);
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    @Override
    public void onSeekComplete() {
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete();
        }
    }

    @Override
    public void onError(int what, int extra) {
        debug("error " + what + "/" + extra + " " + playUrl);
        // The report is made first; a failure building it is caught, so the error listener is
        // still called.
        try {
            JSONObject data = YQMediaPlayerLog.event(this, "event_error");
            data.put("what", what);
            data.put("extra", extra);
            report("event_error", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (errorListener != null) {
            errorListener.onError(what, extra);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Example: prepared at 10000 ms and first frame at 10750 ms give a first-screen time
            // of 750.
            firstScreenTime = SystemClock.elapsedRealtime() - prepareStart;
            // Reported before the listener call, with firstScreenTime already set in the event.
            report("event_first_screen", YQMediaPlayerLog.event(this, "event_first_screen"));
            if (infoListener != null) {
                infoListener.onFirstScreen(getFirstScreenView());
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && stallStart < 0) {
            stallStart = SystemClock.elapsedRealtime();
            // With weak-network support the stall is shown only if it lasts STALL_GRACE_MS;
            // otherwise it is shown at once.
            if (YQPlayerWeakNetworkSupport.isSupported()) {
                handler.postDelayed(showStall, YQPlayerWeakNetworkSupport.STALL_GRACE_MS);
            } else {
                showStall.run();
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && stallStart >= 0) {
            long stalled = SystemClock.elapsedRealtime() - stallStart;
            stallStart = -1;
            handler.removeCallbacks(showStall);
            // Added to the session totals before the event is built, so its session_stall fields
            // include this stall; e.g. start 5000 ms, end 5400 ms gives stuck_ms 400.
            YQMediaPlayerLog.onStall(stalled);
            try {
                JSONObject data = YQMediaPlayerLog.event(this, "event_stuck");
                data.put("stuck_ms", stalled);
                report("event_stuck", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onBufferingEnd is sent only if the start was shown, so a stall shorter than the
            // grace delay gives neither call.
            if (stallShown) {
                stallShown = false;
                if (infoListener != null) {
                    infoListener.onBufferingEnd();
                }
            }
        }
    }

    /**
     * Nothing to do here; the proxy already keeps the percentage for the QoS log.
     */
    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Hands the size to the subclass hook, which does nothing here.
        onVideoSize(width, height);
    }

    private void debug(String text) {
        // Debug text and reports are dropped when no log listener is set.
        if (logListener != null) {
            logListener.onDebugLog(text);
        }
    }

    private void report(String category, JSONObject data) {
        if (logListener != null) {
            logListener.onReport(category, data);
        }
    }
}
