package com.sybelio.library.liveroom.player.listener;

import org.json.JSONObject;

/**
 * The player's debug lines, and its statistics events (a category with its data) to report.
 */
public interface YQPlayerLogListener {
    void onDebugLog(String log);

    /**
     * Categories include event_first_screen, event_stuck, event_error and event_play_summary.
     */
    void onReport(String category, JSONObject reportData);
}
