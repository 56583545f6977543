package com.sybelio.library.liveroom.player;

import com.sybelio.library.liveroom.player.core.MediaPlayerProxy;
import com.sybelio.library.liveroom.player.core.YQBaseMediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the players' log events and keeps the stalls of the session (until release) for them.
 */
public class YQMediaPlayerLog {

    /**
     * What is buffered and decoded. The platform decoder exposes only the buffered share of the
     * stream, so the buffer times come from it and the other values are -1 (unknown).
     */
    public static class QosInfo {
        public long audioBufferByteLength = -1;
        public long audioBufferTimeLength;
        public long audioTotalDataSize = -1;
        public long videoBufferByteLength = -1;
        public long videoBufferTimeLength;
        public long videoTotalDataSize = -1;
        public long totalDataSize = -1;
        public float videoDecodeFPS = -1;
        public float videoRefreshFPS = -1;
    }

    /**
     * Totals across all players until release; guarded by the class lock.
     */
    private static int sessionStalls;
    private static long sessionStallTime;

    public static synchronized void onStall(long stallTime) {
        sessionStalls++;
        sessionStallTime += stallTime;
    }

    public static synchronized void release() {
        sessionStalls = 0;
        sessionStallTime = 0;
    }

    /** The buffer state of a player's current stream, or null when it plays none. */
    public static QosInfo getQosInfo(YQBaseMediaPlayer player) {
        MediaPlayerProxy mediaPlayer = player == null ? null : player.getMediaPlayer();
        if (mediaPlayer == null) {
            return null;
        }
        QosInfo info = new QosInfo();
        // Example: duration 200000 at 30% gives 60000 buffered; at position 45000, 15000 is ahead.
        long buffered = mediaPlayer.getDuration() * mediaPlayer.getBufferPercentage() / 100;
        // Clamped at zero when playback is past the buffered point.
        long ahead = Math.max(0, buffered - mediaPlayer.getCurrentPosition());
        // Audio and video share one figure, since only the buffered share of the whole stream is
        // known.
        info.audioBufferTimeLength = ahead;
        info.videoBufferTimeLength = ahead;
        return info;
    }

    /** A log event of the player's current stream, with info_type set to the event's name. */
    public static synchronized JSONObject event(YQBaseMediaPlayer player, String infoType) {
        // The player must be non-null; unlike getQosInfo it is not checked here.
        JSONObject data = new JSONObject();
        try {
            data.put("info_type", infoType);
            data.put("player", player.getPlayerName());
            data.put("media_type", player.getSettings().getMediaType().name());
            data.put("play_url", player.getPlayUrl());
            data.put("position", player.getCurrentPosition());
            data.put("duration", player.getDuration());
            data.put("speed", player.getSpeed());
            data.put("first_screen_ms", player.getFirstScreenTime());
            MediaPlayerProxy mediaPlayer = player.getMediaPlayer();
            // Zero stalls are reported when no stream is playing.
            data.put("stall_count", mediaPlayer == null ? 0 : mediaPlayer.getStallCount());
            data.put("stall_ms", mediaPlayer == null ? 0 : mediaPlayer.getStallTime());
            // Session totals are read under the same class lock onStall takes.
            data.put("session_stall_count", sessionStalls);
            data.put("session_stall_ms", sessionStallTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
