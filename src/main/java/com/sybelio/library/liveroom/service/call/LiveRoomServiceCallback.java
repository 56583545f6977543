package com.sybelio.library.liveroom.service.call;

import org.json.JSONObject;

/**
 * Receives the hosting app's answer to a LiveRoomService call, possibly off the main thread.
 */
public interface LiveRoomServiceCallback {
    /**
     * A receiver that touches views must switch to the main thread itself.
     */
    void notify(JSONObject data);
}
