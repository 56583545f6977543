/*
 * Callback for when the stream has played to its end.
 */
package com.sybelio.library.liveroom.player.listener;

public interface YQPlayerCompletionListener {
    void onCompletion();
}
