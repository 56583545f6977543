/*
 * Callback contract for player events: flips, play-time updates, replay and reset, loading start
 * and end, play, pause and stop.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.playback;

public interface PlayVideoListener {

    void onFlip(float flip, boolean force, boolean byUser);

    void onVideoPlayTime(long currentPosition, long duration);

    void onVideoReplay();

    void onVideoResetPlay();

    void onVideoLoadingStart();

    void onVideoLoadingEnd();

    void onVideoPlay();

    void onVideoPause(boolean byUser);

    void onVideoStop(boolean byUser);
}
