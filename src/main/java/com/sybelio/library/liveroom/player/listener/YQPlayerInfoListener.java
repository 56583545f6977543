package com.sybelio.library.liveroom.player.listener;

import android.view.View;

/**
 * Buffering starts and ends, and the first frame is shown in the given view.
 */
public interface YQPlayerInfoListener {
    /**
     * In weak-network mode this waits STALL_GRACE_MS, and each start gets one end.
     */
    void onBufferingStart();

    void onBufferingEnd();

    void onFirstScreen(View textureView);
}
