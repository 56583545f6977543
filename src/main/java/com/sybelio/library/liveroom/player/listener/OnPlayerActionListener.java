package com.sybelio.library.liveroom.player.listener;

import com.sybelio.library.liveroom.player.PlayerMessage;

/**
 * What the course player did on a request: speed switched, seek started, paused or resumed.
 */
public interface OnPlayerActionListener {
    /**
     * Each callback gets the PlayerMessage that the action belongs to.
     */
    void onSpeedSwitch(PlayerMessage msg);

    void onSeekStart(PlayerMessage msg);

    void onPlayerPause(PlayerMessage msg);

    void onPlayerResume(PlayerMessage msg);
}
