/*
 * Callback for when preparation finishes; PreparedSeekListener extends it with a seek step.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerPreparedListener {
    void onPrepared();
}
