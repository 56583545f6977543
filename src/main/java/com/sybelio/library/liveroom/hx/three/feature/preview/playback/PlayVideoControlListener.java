/*
 * Callback contract for playback controls: pausing for a seek, changing speed, time updates and
 * user play toggles.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.playback;

public interface PlayVideoControlListener {

    boolean onSeekPauseVideo();

    boolean onControlVideoSpeed(float speed, String message);

    void onControlVideoTime(long position, long duration, boolean init);

    boolean onUserToggleVideoPLay();
}
