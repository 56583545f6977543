package com.sybelio.library.liveroom.player.listener;

import android.view.View;

import com.sybelio.library.liveroom.player.PlayerMessage;

import java.util.List;

/**
 * A new player is about to load a stream into the given views, or the current one is being released.
 */
public interface OnPlayerListener {
    /**
     * The list may hold any View subclass and can only be read, not added to.
     */
    void onStartPlayer(PlayerMessage message, List<? extends View> textureViews);

    boolean onReleasePlayer(PlayerMessage message);
}
