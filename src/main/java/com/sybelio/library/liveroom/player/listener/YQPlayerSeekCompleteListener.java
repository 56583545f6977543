/*
 * Callback for when a requested seek has finished on the decoder.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerSeekCompleteListener {
    void onSeekComplete();
}
